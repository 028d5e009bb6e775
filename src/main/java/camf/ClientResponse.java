/*
 * Holds one reply in a protocol-buffer exchange: an optional Status enum plus 29 optional response
 * sub-messages, each under a fixed wire tag. No field is required, and nothing limits how many of
 * them are set at once. Instances are immutable: the nested Builder collects fields and build()
 * creates the message, while newBuilder() copies a message back into a fresh Builder for edits.
 * The nested adapter sizes and writes every non-null field in ascending tag order and reads them
 * back. It keeps any tag it does not model as raw unknown-field bytes, so those survive a
 * decode–encode round trip. The constructor, Builder, newBuilder, equals, hashCode, toString and
 * all four adapter methods each list the same fields, so adding, removing or renumbering one means
 * changing every one of them together.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ClientResponse extends AndroidMessage<ClientResponse, ClientResponse.Builder> {
  /**
   * Single shared codec for this message type, also handed to the base class by the constructor.
   * Static fields initialize in textual order, and CREATOR on the next line captures this value,
   * so it must stay above CREATOR; swapping the two lines would pass a null adapter to newCreator.
   */
  public static final ProtoAdapter<ClientResponse> ADAPTER = new ProtoAdapter_ClientResponse();

  /**
   * Lets instances travel through an Android Parcel by encoding and decoding with ADAPTER.
   * Parcelled data therefore uses the same protobuf bytes as any other encoding, unknown fields
   * included.
   */
  public static final Parcelable.Creator<ClientResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Decoding does not substitute this value. A message with no tag 1 decodes with status null, and
   * encode writes status only when it is non-null, so this constant is a reference value rather
   * than an automatic fallback.
   */
  public static final Status DEFAULT_STATUS = Status.STATUS_NOT_SET;

  /**
   * Tag 1 is the only enum field; all the others are sub-messages. Each tag number is the field's
   * identity on the wire and must match the peer's schema, so changing a number breaks reading of
   * existing bytes even when the Java name stays the same. The adapter string names the codec used
   * for this field.
   */
  @WireField(
      tag = 1,
      adapter = "camf.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Tags 2 through 11 run without gaps. Each sub-message field below is null when absent; the
   * constructor performs no null checks, so any subset may be present.
   */
  @WireField(
      tag = 2,
      adapter = "camf.RegisterRsp#ADAPTER"
  )
  public final RegisterRsp register_request;

  @WireField(
      tag = 3,
      adapter = "camf.PairRsp#ADAPTER"
  )
  public final PairRsp pair_request;

  @WireField(
      tag = 4,
      adapter = "camf.ChallengePairingRsp#ADAPTER"
  )
  public final ChallengePairingRsp challenge_ltk;

  @WireField(
      tag = 5,
      adapter = "camf.EncryptRsp#ADAPTER"
  )
  public final EncryptRsp encrypt_request;

  @WireField(
      tag = 6,
      adapter = "camf.AuthorizationRsp#ADAPTER"
  )
  public final AuthorizationRsp authorize_session;

  @WireField(
      tag = 7,
      adapter = "camf.StartStopWifiRsp#ADAPTER"
  )
  public final StartStopWifiRsp start_stop_wifi;

  @WireField(
      tag = 8,
      adapter = "camf.StartStopPlaybackRsp#ADAPTER"
  )
  public final StartStopPlaybackRsp start_stop_playback;

  @WireField(
      tag = 9,
      adapter = "camf.StartStopLiveViewRsp#ADAPTER"
  )
  public final StartStopLiveViewRsp start_stop_live_view;

  @WireField(
      tag = 10,
      adapter = "camf.StartStopRecordingRsp#ADAPTER"
  )
  public final StartStopRecordingRsp start_stop_recording;

  @WireField(
      tag = 11,
      adapter = "camf.HelloRsp#ADAPTER"
  )
  public final HelloRsp hello;

  /**
   * The numbering jumps from 11 to 20 here, and later to 30, 50 and 66. A field that arrives under
   * a number not used by this class lands in unknownFields through decode's default branch, not in
   * any declared field.
   */
  @WireField(
      tag = 20,
      adapter = "camf.GetMediaListRsp#ADAPTER"
  )
  public final GetMediaListRsp get_media_list;

  @WireField(
      tag = 21,
      adapter = "camf.GetMediaInfoRsp#ADAPTER"
  )
  public final GetMediaInfoRsp get_media_info;

  @WireField(
      tag = 22,
      adapter = "camf.GetDvrStatusRsp#ADAPTER"
  )
  public final GetDvrStatusRsp get_dvr_status;

  @WireField(
      tag = 23,
      adapter = "camf.GetBatteryStatusRsp#ADAPTER"
  )
  public final GetBatteryStatusRsp get_battery_status;

  @WireField(
      tag = 24,
      adapter = "camf.SetMediaAnnotationRsp#ADAPTER"
  )
  public final SetMediaAnnotationRsp set_media_annotation;

  @WireField(
      tag = 25,
      adapter = "camf.SetMediaClientDataRsp#ADAPTER"
  )
  public final SetMediaClientDataRsp set_media_client_data;

  @WireField(
      tag = 26,
      adapter = "camf.AddGpsCoordinateRsp#ADAPTER"
  )
  public final AddGpsCoordinateRsp add_gps_coordinate;

  @WireField(
      tag = 30,
      adapter = "camf.ToggleStealthModeRsp#ADAPTER"
  )
  public final ToggleStealthModeRsp toggle_stealth_mode;

  @WireField(
      tag = 31,
      adapter = "camf.ToggleVibrationRsp#ADAPTER"
  )
  public final ToggleVibrationRsp toggle_vibration;

  @WireField(
      tag = 32,
      adapter = "camf.ChangeVolumeRsp#ADAPTER"
  )
  public final ChangeVolumeRsp change_volume;

  @WireField(
      tag = 33,
      adapter = "camf.ToggleLightsRsp#ADAPTER"
  )
  public final ToggleLightsRsp toggle_lights;

  @WireField(
      tag = 34,
      adapter = "camf.ToggleLightsAutoBrightnessRsp#ADAPTER"
  )
  public final ToggleLightsAutoBrightnessRsp toggle_lights_auto_brightness;

  @WireField(
      tag = 35,
      adapter = "camf.ChangeLightsBrightnessRsp#ADAPTER"
  )
  public final ChangeLightsBrightnessRsp change_lights_brightness;

  @WireField(
      tag = 36,
      adapter = "camf.ChangeScreenBacklightRsp#ADAPTER"
  )
  public final ChangeScreenBacklightRsp change_screen_backlight;

  @WireField(
      tag = 37,
      adapter = "camf.GetUserConfigRsp#ADAPTER"
  )
  public final GetUserConfigRsp get_user_config;

  @WireField(
      tag = 50,
      adapter = "camf.FetchThumbnailRsp#ADAPTER"
  )
  public final FetchThumbnailRsp fetch_thumbnail;

  @WireField(
      tag = 51,
      adapter = "camf.FetchPartialVideoFrameRsp#ADAPTER"
  )
  public final FetchPartialVideoFrameRsp fetch_partial_video_frame;

  @WireField(
      tag = 52,
      adapter = "camf.GetWifiStateRsp#ADAPTER"
  )
  public final GetWifiStateRsp get_wifi_state;

  /**
   * Tag 66 is the highest tag this message uses. Like every tag of 16 or more, its field key needs
   * two varint bytes instead of one, which the sizes in encodedSize already account for.
   */
  @WireField(
      tag = 66,
      adapter = "camf.TestRsp#ADAPTER"
  )
  public final TestRsp test;

  /**
   * Convenience constructor for callers with no unknown fields. It delegates with
   * ByteString.EMPTY, so unknownFields() is never null on an instance built this way.
   */
  public ClientResponse(Status status, RegisterRsp register_request, PairRsp pair_request,
      ChallengePairingRsp challenge_ltk, EncryptRsp encrypt_request,
      AuthorizationRsp authorize_session, StartStopWifiRsp start_stop_wifi,
      StartStopPlaybackRsp start_stop_playback, StartStopLiveViewRsp start_stop_live_view,
      StartStopRecordingRsp start_stop_recording, HelloRsp hello, GetMediaListRsp get_media_list,
      GetMediaInfoRsp get_media_info, GetDvrStatusRsp get_dvr_status,
      GetBatteryStatusRsp get_battery_status, SetMediaAnnotationRsp set_media_annotation,
      SetMediaClientDataRsp set_media_client_data, AddGpsCoordinateRsp add_gps_coordinate,
      ToggleStealthModeRsp toggle_stealth_mode, ToggleVibrationRsp toggle_vibration,
      ChangeVolumeRsp change_volume, ToggleLightsRsp toggle_lights,
      ToggleLightsAutoBrightnessRsp toggle_lights_auto_brightness,
      ChangeLightsBrightnessRsp change_lights_brightness,
      ChangeScreenBacklightRsp change_screen_backlight, GetUserConfigRsp get_user_config,
      FetchThumbnailRsp fetch_thumbnail, FetchPartialVideoFrameRsp fetch_partial_video_frame,
      GetWifiStateRsp get_wifi_state, TestRsp test) {
    this(status, register_request, pair_request, challenge_ltk, encrypt_request, authorize_session, start_stop_wifi, start_stop_playback, start_stop_live_view, start_stop_recording, hello, get_media_list, get_media_info, get_dvr_status, get_battery_status, set_media_annotation, set_media_client_data, add_gps_coordinate, toggle_stealth_mode, toggle_vibration, change_volume, toggle_lights, toggle_lights_auto_brightness, change_lights_brightness, change_screen_backlight, get_user_config, fetch_thumbnail, fetch_partial_video_frame, get_wifi_state, test, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by Builder.build() and by the convenience constructor. The arguments
   * follow tag order. Every parameter has a distinct type, so passing them in the wrong order
   * fails to compile rather than silently swapping fields.
   */
  public ClientResponse(Status status, RegisterRsp register_request, PairRsp pair_request,
      ChallengePairingRsp challenge_ltk, EncryptRsp encrypt_request,
      AuthorizationRsp authorize_session, StartStopWifiRsp start_stop_wifi,
      StartStopPlaybackRsp start_stop_playback, StartStopLiveViewRsp start_stop_live_view,
      StartStopRecordingRsp start_stop_recording, HelloRsp hello, GetMediaListRsp get_media_list,
      GetMediaInfoRsp get_media_info, GetDvrStatusRsp get_dvr_status,
      GetBatteryStatusRsp get_battery_status, SetMediaAnnotationRsp set_media_annotation,
      SetMediaClientDataRsp set_media_client_data, AddGpsCoordinateRsp add_gps_coordinate,
      ToggleStealthModeRsp toggle_stealth_mode, ToggleVibrationRsp toggle_vibration,
      ChangeVolumeRsp change_volume, ToggleLightsRsp toggle_lights,
      ToggleLightsAutoBrightnessRsp toggle_lights_auto_brightness,
      ChangeLightsBrightnessRsp change_lights_brightness,
      ChangeScreenBacklightRsp change_screen_backlight, GetUserConfigRsp get_user_config,
      FetchThumbnailRsp fetch_thumbnail, FetchPartialVideoFrameRsp fetch_partial_video_frame,
      GetWifiStateRsp get_wifi_state, TestRsp test, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes. unknownFields(), used by equals,
    // hashCode, newBuilder and the adapter, reads these bytes back.
    super(ADAPTER, unknownFields);
    // Each argument is stored as given, with no copying or validation; the fields are final, which
    // is what lets hashCode cache its result.
    this.status = status;
    this.register_request = register_request;
    this.pair_request = pair_request;
    this.challenge_ltk = challenge_ltk;
    this.encrypt_request = encrypt_request;
    this.authorize_session = authorize_session;
    this.start_stop_wifi = start_stop_wifi;
    this.start_stop_playback = start_stop_playback;
    this.start_stop_live_view = start_stop_live_view;
    this.start_stop_recording = start_stop_recording;
    this.hello = hello;
    this.get_media_list = get_media_list;
    this.get_media_info = get_media_info;
    this.get_dvr_status = get_dvr_status;
    this.get_battery_status = get_battery_status;
    this.set_media_annotation = set_media_annotation;
    this.set_media_client_data = set_media_client_data;
    this.add_gps_coordinate = add_gps_coordinate;
    this.toggle_stealth_mode = toggle_stealth_mode;
    this.toggle_vibration = toggle_vibration;
    this.change_volume = change_volume;
    this.toggle_lights = toggle_lights;
    this.toggle_lights_auto_brightness = toggle_lights_auto_brightness;
    this.change_lights_brightness = change_lights_brightness;
    this.change_screen_backlight = change_screen_backlight;
    this.get_user_config = get_user_config;
    this.fetch_thumbnail = fetch_thumbnail;
    this.fetch_partial_video_frame = fetch_partial_video_frame;
    this.get_wifi_state = get_wifi_state;
    this.test = test;
  }

  @Override
  public Builder newBuilder() {
    // A fresh Builder receives the same field references. Later setter calls on it replace the
    // builder's slots only, so this instance never changes.
    Builder builder = new Builder();
    builder.status = status;
    builder.register_request = register_request;
    builder.pair_request = pair_request;
    builder.challenge_ltk = challenge_ltk;
    builder.encrypt_request = encrypt_request;
    builder.authorize_session = authorize_session;
    builder.start_stop_wifi = start_stop_wifi;
    builder.start_stop_playback = start_stop_playback;
    builder.start_stop_live_view = start_stop_live_view;
    builder.start_stop_recording = start_stop_recording;
    builder.hello = hello;
    builder.get_media_list = get_media_list;
    builder.get_media_info = get_media_info;
    builder.get_dvr_status = get_dvr_status;
    builder.get_battery_status = get_battery_status;
    builder.set_media_annotation = set_media_annotation;
    builder.set_media_client_data = set_media_client_data;
    builder.add_gps_coordinate = add_gps_coordinate;
    builder.toggle_stealth_mode = toggle_stealth_mode;
    builder.toggle_vibration = toggle_vibration;
    builder.change_volume = change_volume;
    builder.toggle_lights = toggle_lights;
    builder.toggle_lights_auto_brightness = toggle_lights_auto_brightness;
    builder.change_lights_brightness = change_lights_brightness;
    builder.change_screen_backlight = change_screen_backlight;
    builder.get_user_config = get_user_config;
    builder.fetch_thumbnail = fetch_thumbnail;
    builder.fetch_partial_video_frame = fetch_partial_video_frame;
    builder.get_wifi_state = get_wifi_state;
    builder.test = test;
    // Carries the raw unknown bytes over, so a message rebuilt from this builder still re-encodes
    // tags this class does not model. redact clears them again afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut. The instanceof test below also rejects null, since null is never an
    // instance of any type.
    if (other == this) return true;
    if (!(other instanceof ClientResponse)) return false;
    ClientResponse o = (ClientResponse) other;
    // Raw unknown bytes are compared first. Two messages whose declared fields all match but whose
    // unknown fields differ are therefore unequal. Internal.equals treats two nulls as equal and a
    // null against a non-null as different, which matches how hashCode scores a null field as 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(register_request, o.register_request)
        && Internal.equals(pair_request, o.pair_request)
        && Internal.equals(challenge_ltk, o.challenge_ltk)
        && Internal.equals(encrypt_request, o.encrypt_request)
        && Internal.equals(authorize_session, o.authorize_session)
        && Internal.equals(start_stop_wifi, o.start_stop_wifi)
        && Internal.equals(start_stop_playback, o.start_stop_playback)
        && Internal.equals(start_stop_live_view, o.start_stop_live_view)
        && Internal.equals(start_stop_recording, o.start_stop_recording)
        && Internal.equals(hello, o.hello)
        && Internal.equals(get_media_list, o.get_media_list)
        && Internal.equals(get_media_info, o.get_media_info)
        && Internal.equals(get_dvr_status, o.get_dvr_status)
        && Internal.equals(get_battery_status, o.get_battery_status)
        && Internal.equals(set_media_annotation, o.set_media_annotation)
        && Internal.equals(set_media_client_data, o.set_media_client_data)
        && Internal.equals(add_gps_coordinate, o.add_gps_coordinate)
        && Internal.equals(toggle_stealth_mode, o.toggle_stealth_mode)
        && Internal.equals(toggle_vibration, o.toggle_vibration)
        && Internal.equals(change_volume, o.change_volume)
        && Internal.equals(toggle_lights, o.toggle_lights)
        && Internal.equals(toggle_lights_auto_brightness, o.toggle_lights_auto_brightness)
        && Internal.equals(change_lights_brightness, o.change_lights_brightness)
        && Internal.equals(change_screen_backlight, o.change_screen_backlight)
        && Internal.equals(get_user_config, o.get_user_config)
        && Internal.equals(fetch_thumbnail, o.fetch_thumbnail)
        && Internal.equals(fetch_partial_video_frame, o.fetch_partial_video_frame)
        && Internal.equals(get_wifi_state, o.get_wifi_state)
        && Internal.equals(test, o.test);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. If the real
    // hash happens to be 0, it is recomputed on every call; the answer is the same, only slower.
    int result = hashCode;
    if (result == 0) {
      // The unknown bytes seed the hash, so it stays consistent with equals, which also compares
      // them.
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null, wrapping on int overflow. For example, with an unknown-field hash of 5 and
      // only test set with hash 2, all 29 earlier steps add 0, and the result is 5 times 37 to the
      // 30th plus 2, wrapped to 32 bits.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (register_request != null ? register_request.hashCode() : 0);
      result = result * 37 + (pair_request != null ? pair_request.hashCode() : 0);
      result = result * 37 + (challenge_ltk != null ? challenge_ltk.hashCode() : 0);
      result = result * 37 + (encrypt_request != null ? encrypt_request.hashCode() : 0);
      result = result * 37 + (authorize_session != null ? authorize_session.hashCode() : 0);
      result = result * 37 + (start_stop_wifi != null ? start_stop_wifi.hashCode() : 0);
      result = result * 37 + (start_stop_playback != null ? start_stop_playback.hashCode() : 0);
      result = result * 37 + (start_stop_live_view != null ? start_stop_live_view.hashCode() : 0);
      result = result * 37 + (start_stop_recording != null ? start_stop_recording.hashCode() : 0);
      result = result * 37 + (hello != null ? hello.hashCode() : 0);
      result = result * 37 + (get_media_list != null ? get_media_list.hashCode() : 0);
      result = result * 37 + (get_media_info != null ? get_media_info.hashCode() : 0);
      result = result * 37 + (get_dvr_status != null ? get_dvr_status.hashCode() : 0);
      result = result * 37 + (get_battery_status != null ? get_battery_status.hashCode() : 0);
      result = result * 37 + (set_media_annotation != null ? set_media_annotation.hashCode() : 0);
      result = result * 37 + (set_media_client_data != null ? set_media_client_data.hashCode() : 0);
      result = result * 37 + (add_gps_coordinate != null ? add_gps_coordinate.hashCode() : 0);
      result = result * 37 + (toggle_stealth_mode != null ? toggle_stealth_mode.hashCode() : 0);
      result = result * 37 + (toggle_vibration != null ? toggle_vibration.hashCode() : 0);
      result = result * 37 + (change_volume != null ? change_volume.hashCode() : 0);
      result = result * 37 + (toggle_lights != null ? toggle_lights.hashCode() : 0);
      result = result * 37 + (toggle_lights_auto_brightness != null ? toggle_lights_auto_brightness.hashCode() : 0);
      result = result * 37 + (change_lights_brightness != null ? change_lights_brightness.hashCode() : 0);
      result = result * 37 + (change_screen_backlight != null ? change_screen_backlight.hashCode() : 0);
      result = result * 37 + (get_user_config != null ? get_user_config.hashCode() : 0);
      result = result * 37 + (fetch_thumbnail != null ? fetch_thumbnail.hashCode() : 0);
      result = result * 37 + (fetch_partial_video_frame != null ? fetch_partial_video_frame.hashCode() : 0);
      result = result * 37 + (get_wifi_state != null ? get_wifi_state.hashCode() : 0);
      result = result * 37 + (test != null ? test.hashCode() : 0);
      // Caching holds because every field is final, so the hash cannot change after construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and null fields are skipped; unknown
    // fields are never printed.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (register_request != null) builder.append(", register_request=").append(register_request);
    if (pair_request != null) builder.append(", pair_request=").append(pair_request);
    if (challenge_ltk != null) builder.append(", challenge_ltk=").append(challenge_ltk);
    if (encrypt_request != null) builder.append(", encrypt_request=").append(encrypt_request);
    if (authorize_session != null) builder.append(", authorize_session=").append(authorize_session);
    if (start_stop_wifi != null) builder.append(", start_stop_wifi=").append(start_stop_wifi);
    if (start_stop_playback != null) builder.append(", start_stop_playback=").append(start_stop_playback);
    if (start_stop_live_view != null) builder.append(", start_stop_live_view=").append(start_stop_live_view);
    if (start_stop_recording != null) builder.append(", start_stop_recording=").append(start_stop_recording);
    if (hello != null) builder.append(", hello=").append(hello);
    if (get_media_list != null) builder.append(", get_media_list=").append(get_media_list);
    if (get_media_info != null) builder.append(", get_media_info=").append(get_media_info);
    if (get_dvr_status != null) builder.append(", get_dvr_status=").append(get_dvr_status);
    if (get_battery_status != null) builder.append(", get_battery_status=").append(get_battery_status);
    if (set_media_annotation != null) builder.append(", set_media_annotation=").append(set_media_annotation);
    if (set_media_client_data != null) builder.append(", set_media_client_data=").append(set_media_client_data);
    if (add_gps_coordinate != null) builder.append(", add_gps_coordinate=").append(add_gps_coordinate);
    if (toggle_stealth_mode != null) builder.append(", toggle_stealth_mode=").append(toggle_stealth_mode);
    if (toggle_vibration != null) builder.append(", toggle_vibration=").append(toggle_vibration);
    if (change_volume != null) builder.append(", change_volume=").append(change_volume);
    if (toggle_lights != null) builder.append(", toggle_lights=").append(toggle_lights);
    if (toggle_lights_auto_brightness != null) builder.append(", toggle_lights_auto_brightness=").append(toggle_lights_auto_brightness);
    if (change_lights_brightness != null) builder.append(", change_lights_brightness=").append(change_lights_brightness);
    if (change_screen_backlight != null) builder.append(", change_screen_backlight=").append(change_screen_backlight);
    if (get_user_config != null) builder.append(", get_user_config=").append(get_user_config);
    if (fetch_thumbnail != null) builder.append(", fetch_thumbnail=").append(fetch_thumbnail);
    if (fetch_partial_video_frame != null) builder.append(", fetch_partial_video_frame=").append(fetch_partial_video_frame);
    if (get_wifi_state != null) builder.append(", get_wifi_state=").append(get_wifi_state);
    if (test != null) builder.append(", test=").append(test);
    // Swaps the first ", " for the class-name prefix. With only status set, ", status=X" becomes
    // "ClientResponse{status=X}". With nothing set the buffer is empty, and replace clamps its end
    // index to the length, giving "ClientResponse{}" rather than an exception.
    return builder.replace(0, 2, "ClientResponse{").append('}').toString();
  }

  /**
   * Mutable staging object for a ClientResponse. The public fields and the fluent setters write
   * the same slots. decode fills it one tag at a time, newBuilder fills it from an existing
   * message, and redact rewrites its slots directly.
   */
  public static final class Builder extends Message.Builder<ClientResponse, Builder> {
    public Status status;

    public RegisterRsp register_request;

    public PairRsp pair_request;

    public ChallengePairingRsp challenge_ltk;

    public EncryptRsp encrypt_request;

    public AuthorizationRsp authorize_session;

    public StartStopWifiRsp start_stop_wifi;

    public StartStopPlaybackRsp start_stop_playback;

    public StartStopLiveViewRsp start_stop_live_view;

    public StartStopRecordingRsp start_stop_recording;

    public HelloRsp hello;

    public GetMediaListRsp get_media_list;

    public GetMediaInfoRsp get_media_info;

    public GetDvrStatusRsp get_dvr_status;

    public GetBatteryStatusRsp get_battery_status;

    public SetMediaAnnotationRsp set_media_annotation;

    public SetMediaClientDataRsp set_media_client_data;

    public AddGpsCoordinateRsp add_gps_coordinate;

    public ToggleStealthModeRsp toggle_stealth_mode;

    public ToggleVibrationRsp toggle_vibration;

    public ChangeVolumeRsp change_volume;

    public ToggleLightsRsp toggle_lights;

    public ToggleLightsAutoBrightnessRsp toggle_lights_auto_brightness;

    public ChangeLightsBrightnessRsp change_lights_brightness;

    public ChangeScreenBacklightRsp change_screen_backlight;

    public GetUserConfigRsp get_user_config;

    public FetchThumbnailRsp fetch_thumbnail;

    public FetchPartialVideoFrameRsp fetch_partial_video_frame;

    public GetWifiStateRsp get_wifi_state;

    public TestRsp test;

    /**
     * Each setter assigns its slot and returns this, so calls chain. Passing null clears the slot,
     * and a cleared field is then left out of encoding, equals and toString output.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder register_request(RegisterRsp register_request) {
      this.register_request = register_request;
      return this;
    }

    public Builder pair_request(PairRsp pair_request) {
      this.pair_request = pair_request;
      return this;
    }

    public Builder challenge_ltk(ChallengePairingRsp challenge_ltk) {
      this.challenge_ltk = challenge_ltk;
      return this;
    }

    public Builder encrypt_request(EncryptRsp encrypt_request) {
      this.encrypt_request = encrypt_request;
      return this;
    }

    public Builder authorize_session(AuthorizationRsp authorize_session) {
      this.authorize_session = authorize_session;
      return this;
    }

    public Builder start_stop_wifi(StartStopWifiRsp start_stop_wifi) {
      this.start_stop_wifi = start_stop_wifi;
      return this;
    }

    public Builder start_stop_playback(StartStopPlaybackRsp start_stop_playback) {
      this.start_stop_playback = start_stop_playback;
      return this;
    }

    public Builder start_stop_live_view(StartStopLiveViewRsp start_stop_live_view) {
      this.start_stop_live_view = start_stop_live_view;
      return this;
    }

    public Builder start_stop_recording(StartStopRecordingRsp start_stop_recording) {
      this.start_stop_recording = start_stop_recording;
      return this;
    }

    public Builder hello(HelloRsp hello) {
      this.hello = hello;
      return this;
    }

    public Builder get_media_list(GetMediaListRsp get_media_list) {
      this.get_media_list = get_media_list;
      return this;
    }

    public Builder get_media_info(GetMediaInfoRsp get_media_info) {
      this.get_media_info = get_media_info;
      return this;
    }

    public Builder get_dvr_status(GetDvrStatusRsp get_dvr_status) {
      this.get_dvr_status = get_dvr_status;
      return this;
    }

    public Builder get_battery_status(GetBatteryStatusRsp get_battery_status) {
      this.get_battery_status = get_battery_status;
      return this;
    }

    public Builder set_media_annotation(SetMediaAnnotationRsp set_media_annotation) {
      this.set_media_annotation = set_media_annotation;
      return this;
    }

    public Builder set_media_client_data(SetMediaClientDataRsp set_media_client_data) {
      this.set_media_client_data = set_media_client_data;
      return this;
    }

    public Builder add_gps_coordinate(AddGpsCoordinateRsp add_gps_coordinate) {
      this.add_gps_coordinate = add_gps_coordinate;
      return this;
    }

    public Builder toggle_stealth_mode(ToggleStealthModeRsp toggle_stealth_mode) {
      this.toggle_stealth_mode = toggle_stealth_mode;
      return this;
    }

    public Builder toggle_vibration(ToggleVibrationRsp toggle_vibration) {
      this.toggle_vibration = toggle_vibration;
      return this;
    }

    public Builder change_volume(ChangeVolumeRsp change_volume) {
      this.change_volume = change_volume;
      return this;
    }

    public Builder toggle_lights(ToggleLightsRsp toggle_lights) {
      this.toggle_lights = toggle_lights;
      return this;
    }

    public Builder toggle_lights_auto_brightness(ToggleLightsAutoBrightnessRsp toggle_lights_auto_brightness) {
      this.toggle_lights_auto_brightness = toggle_lights_auto_brightness;
      return this;
    }

    public Builder change_lights_brightness(ChangeLightsBrightnessRsp change_lights_brightness) {
      this.change_lights_brightness = change_lights_brightness;
      return this;
    }

    public Builder change_screen_backlight(ChangeScreenBacklightRsp change_screen_backlight) {
      this.change_screen_backlight = change_screen_backlight;
      return this;
    }

    public Builder get_user_config(GetUserConfigRsp get_user_config) {
      this.get_user_config = get_user_config;
      return this;
    }

    public Builder fetch_thumbnail(FetchThumbnailRsp fetch_thumbnail) {
      this.fetch_thumbnail = fetch_thumbnail;
      return this;
    }

    /**
     * Same assign-and-return pattern as the other setters; the parameter only wraps onto a second
     * line.
     */
    public Builder fetch_partial_video_frame(
        FetchPartialVideoFrameRsp fetch_partial_video_frame) {
      this.fetch_partial_video_frame = fetch_partial_video_frame;
      return this;
    }

    public Builder get_wifi_state(GetWifiStateRsp get_wifi_state) {
      this.get_wifi_state = get_wifi_state;
      return this;
    }

    /**
     * Last setter, matching the highest tag, 66.
     */
    public Builder test(TestRsp test) {
      this.test = test;
      return this;
    }

    @Override
    public ClientResponse build() {
      // No validation happens here: any combination of fields, including all null, builds
      // successfully. buildUnknownFields returns the bytes gathered through addUnknownField or
      // addUnknownFields, or an empty value when none were added.
      return new ClientResponse(status, register_request, pair_request, challenge_ltk, encrypt_request, authorize_session, start_stop_wifi, start_stop_playback, start_stop_live_view, start_stop_recording, hello, get_media_list, get_media_info, get_dvr_status, get_battery_status, set_media_annotation, set_media_client_data, add_gps_coordinate, toggle_stealth_mode, toggle_vibration, change_volume, toggle_lights, toggle_lights_auto_brightness, change_lights_brightness, change_screen_backlight, get_user_config, fetch_thumbnail, fetch_partial_video_frame, get_wifi_state, test, super.buildUnknownFields());
    }
  }

  /**
   * Codec that turns ClientResponse into protobuf bytes and back. The static ADAPTER field holds
   * the one instance in use.
   */
  public static final class ProtoAdapter_ClientResponse extends ProtoAdapter<ClientResponse> {
    public ProtoAdapter_ClientResponse() {
      // LENGTH_DELIMITED is the wire type for an embedded message. When a ClientResponse is nested
      // in another message, it is written as a byte-length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, ClientResponse.class);
    }

    @Override
    public int encodedSize(ClientResponse value) {
      // The size must match exactly what encode writes, because an enclosing writer uses it for
      // the length prefix. A wrong sum would corrupt every byte that follows. Each non-null field
      // adds its key, its length prefix and its body. A tag of 15 or below has a one-byte key,
      // while tag 20 gives key 20 times 8 plus 2, which is 162 and needs two varint bytes. The
      // unknown bytes add their raw length last.
      return (value.status != null ? Status.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.register_request != null ? RegisterRsp.ADAPTER.encodedSizeWithTag(2, value.register_request) : 0)
          + (value.pair_request != null ? PairRsp.ADAPTER.encodedSizeWithTag(3, value.pair_request) : 0)
          + (value.challenge_ltk != null ? ChallengePairingRsp.ADAPTER.encodedSizeWithTag(4, value.challenge_ltk) : 0)
          + (value.encrypt_request != null ? EncryptRsp.ADAPTER.encodedSizeWithTag(5, value.encrypt_request) : 0)
          + (value.authorize_session != null ? AuthorizationRsp.ADAPTER.encodedSizeWithTag(6, value.authorize_session) : 0)
          + (value.start_stop_wifi != null ? StartStopWifiRsp.ADAPTER.encodedSizeWithTag(7, value.start_stop_wifi) : 0)
          + (value.start_stop_playback != null ? StartStopPlaybackRsp.ADAPTER.encodedSizeWithTag(8, value.start_stop_playback) : 0)
          + (value.start_stop_live_view != null ? StartStopLiveViewRsp.ADAPTER.encodedSizeWithTag(9, value.start_stop_live_view) : 0)
          + (value.start_stop_recording != null ? StartStopRecordingRsp.ADAPTER.encodedSizeWithTag(10, value.start_stop_recording) : 0)
          + (value.hello != null ? HelloRsp.ADAPTER.encodedSizeWithTag(11, value.hello) : 0)
          + (value.get_media_list != null ? GetMediaListRsp.ADAPTER.encodedSizeWithTag(20, value.get_media_list) : 0)
          + (value.get_media_info != null ? GetMediaInfoRsp.ADAPTER.encodedSizeWithTag(21, value.get_media_info) : 0)
          + (value.get_dvr_status != null ? GetDvrStatusRsp.ADAPTER.encodedSizeWithTag(22, value.get_dvr_status) : 0)
          + (value.get_battery_status != null ? GetBatteryStatusRsp.ADAPTER.encodedSizeWithTag(23, value.get_battery_status) : 0)
          + (value.set_media_annotation != null ? SetMediaAnnotationRsp.ADAPTER.encodedSizeWithTag(24, value.set_media_annotation) : 0)
          + (value.set_media_client_data != null ? SetMediaClientDataRsp.ADAPTER.encodedSizeWithTag(25, value.set_media_client_data) : 0)
          + (value.add_gps_coordinate != null ? AddGpsCoordinateRsp.ADAPTER.encodedSizeWithTag(26, value.add_gps_coordinate) : 0)
          + (value.toggle_stealth_mode != null ? ToggleStealthModeRsp.ADAPTER.encodedSizeWithTag(30, value.toggle_stealth_mode) : 0)
          + (value.toggle_vibration != null ? ToggleVibrationRsp.ADAPTER.encodedSizeWithTag(31, value.toggle_vibration) : 0)
          + (value.change_volume != null ? ChangeVolumeRsp.ADAPTER.encodedSizeWithTag(32, value.change_volume) : 0)
          + (value.toggle_lights != null ? ToggleLightsRsp.ADAPTER.encodedSizeWithTag(33, value.toggle_lights) : 0)
          + (value.toggle_lights_auto_brightness != null ? ToggleLightsAutoBrightnessRsp.ADAPTER.encodedSizeWithTag(34, value.toggle_lights_auto_brightness) : 0)
          + (value.change_lights_brightness != null ? ChangeLightsBrightnessRsp.ADAPTER.encodedSizeWithTag(35, value.change_lights_brightness) : 0)
          + (value.change_screen_backlight != null ? ChangeScreenBacklightRsp.ADAPTER.encodedSizeWithTag(36, value.change_screen_backlight) : 0)
          + (value.get_user_config != null ? GetUserConfigRsp.ADAPTER.encodedSizeWithTag(37, value.get_user_config) : 0)
          + (value.fetch_thumbnail != null ? FetchThumbnailRsp.ADAPTER.encodedSizeWithTag(50, value.fetch_thumbnail) : 0)
          + (value.fetch_partial_video_frame != null ? FetchPartialVideoFrameRsp.ADAPTER.encodedSizeWithTag(51, value.fetch_partial_video_frame) : 0)
          + (value.get_wifi_state != null ? GetWifiStateRsp.ADAPTER.encodedSizeWithTag(52, value.get_wifi_state) : 0)
          + (value.test != null ? TestRsp.ADAPTER.encodedSizeWithTag(66, value.test) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientResponse value) throws IOException {
      // Fields are written in ascending tag order, and only when non-null. Each call writes the
      // key, then the length or varint, then the body, matching the per-field terms in
      // encodedSize.
      if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.register_request != null) RegisterRsp.ADAPTER.encodeWithTag(writer, 2, value.register_request);
      if (value.pair_request != null) PairRsp.ADAPTER.encodeWithTag(writer, 3, value.pair_request);
      if (value.challenge_ltk != null) ChallengePairingRsp.ADAPTER.encodeWithTag(writer, 4, value.challenge_ltk);
      if (value.encrypt_request != null) EncryptRsp.ADAPTER.encodeWithTag(writer, 5, value.encrypt_request);
      if (value.authorize_session != null) AuthorizationRsp.ADAPTER.encodeWithTag(writer, 6, value.authorize_session);
      if (value.start_stop_wifi != null) StartStopWifiRsp.ADAPTER.encodeWithTag(writer, 7, value.start_stop_wifi);
      if (value.start_stop_playback != null) StartStopPlaybackRsp.ADAPTER.encodeWithTag(writer, 8, value.start_stop_playback);
      if (value.start_stop_live_view != null) StartStopLiveViewRsp.ADAPTER.encodeWithTag(writer, 9, value.start_stop_live_view);
      if (value.start_stop_recording != null) StartStopRecordingRsp.ADAPTER.encodeWithTag(writer, 10, value.start_stop_recording);
      if (value.hello != null) HelloRsp.ADAPTER.encodeWithTag(writer, 11, value.hello);
      if (value.get_media_list != null) GetMediaListRsp.ADAPTER.encodeWithTag(writer, 20, value.get_media_list);
      if (value.get_media_info != null) GetMediaInfoRsp.ADAPTER.encodeWithTag(writer, 21, value.get_media_info);
      if (value.get_dvr_status != null) GetDvrStatusRsp.ADAPTER.encodeWithTag(writer, 22, value.get_dvr_status);
      if (value.get_battery_status != null) GetBatteryStatusRsp.ADAPTER.encodeWithTag(writer, 23, value.get_battery_status);
      if (value.set_media_annotation != null) SetMediaAnnotationRsp.ADAPTER.encodeWithTag(writer, 24, value.set_media_annotation);
      if (value.set_media_client_data != null) SetMediaClientDataRsp.ADAPTER.encodeWithTag(writer, 25, value.set_media_client_data);
      if (value.add_gps_coordinate != null) AddGpsCoordinateRsp.ADAPTER.encodeWithTag(writer, 26, value.add_gps_coordinate);
      if (value.toggle_stealth_mode != null) ToggleStealthModeRsp.ADAPTER.encodeWithTag(writer, 30, value.toggle_stealth_mode);
      if (value.toggle_vibration != null) ToggleVibrationRsp.ADAPTER.encodeWithTag(writer, 31, value.toggle_vibration);
      if (value.change_volume != null) ChangeVolumeRsp.ADAPTER.encodeWithTag(writer, 32, value.change_volume);
      if (value.toggle_lights != null) ToggleLightsRsp.ADAPTER.encodeWithTag(writer, 33, value.toggle_lights);
      if (value.toggle_lights_auto_brightness != null) ToggleLightsAutoBrightnessRsp.ADAPTER.encodeWithTag(writer, 34, value.toggle_lights_auto_brightness);
      if (value.change_lights_brightness != null) ChangeLightsBrightnessRsp.ADAPTER.encodeWithTag(writer, 35, value.change_lights_brightness);
      if (value.change_screen_backlight != null) ChangeScreenBacklightRsp.ADAPTER.encodeWithTag(writer, 36, value.change_screen_backlight);
      if (value.get_user_config != null) GetUserConfigRsp.ADAPTER.encodeWithTag(writer, 37, value.get_user_config);
      if (value.fetch_thumbnail != null) FetchThumbnailRsp.ADAPTER.encodeWithTag(writer, 50, value.fetch_thumbnail);
      if (value.fetch_partial_video_frame != null) FetchPartialVideoFrameRsp.ADAPTER.encodeWithTag(writer, 51, value.fetch_partial_video_frame);
      if (value.get_wifi_state != null) GetWifiStateRsp.ADAPTER.encodeWithTag(writer, 52, value.get_wifi_state);
      if (value.test != null) TestRsp.ADAPTER.encodeWithTag(writer, 66, value.test);
      // The unknown bytes already carry their own keys and encodings, so they are copied verbatim
      // after all declared fields. After a round trip, a field first seen as unknown therefore
      // comes after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientResponse decode(ProtoReader reader) throws IOException {
      // Fields land in a Builder as they are read, and the message is created only once the whole
      // body has been consumed.
      Builder builder = new Builder();
      // Opens a nested read scope. The returned token must be passed to endMessage below so the
      // reader returns to the enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop. An empty
      // body yields a message with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Tag 1 is the only enum field, so it is the only case that can meet a number with
              // no matching Status constant.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is kept as an unknown varint under tag 1 instead of
              // failing the decode. status keeps any value set by an earlier tag 1, or stays null,
              // and re-encoding writes the number back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each case simply calls the setter, so if a tag appears twice in the input, the later
          // value replaces the earlier one rather than merging with it.
          case 2: builder.register_request(RegisterRsp.ADAPTER.decode(reader)); break;
          case 3: builder.pair_request(PairRsp.ADAPTER.decode(reader)); break;
          case 4: builder.challenge_ltk(ChallengePairingRsp.ADAPTER.decode(reader)); break;
          case 5: builder.encrypt_request(EncryptRsp.ADAPTER.decode(reader)); break;
          case 6: builder.authorize_session(AuthorizationRsp.ADAPTER.decode(reader)); break;
          case 7: builder.start_stop_wifi(StartStopWifiRsp.ADAPTER.decode(reader)); break;
          case 8: builder.start_stop_playback(StartStopPlaybackRsp.ADAPTER.decode(reader)); break;
          case 9: builder.start_stop_live_view(StartStopLiveViewRsp.ADAPTER.decode(reader)); break;
          case 10: builder.start_stop_recording(StartStopRecordingRsp.ADAPTER.decode(reader)); break;
          case 11: builder.hello(HelloRsp.ADAPTER.decode(reader)); break;
          case 20: builder.get_media_list(GetMediaListRsp.ADAPTER.decode(reader)); break;
          case 21: builder.get_media_info(GetMediaInfoRsp.ADAPTER.decode(reader)); break;
          case 22: builder.get_dvr_status(GetDvrStatusRsp.ADAPTER.decode(reader)); break;
          case 23: builder.get_battery_status(GetBatteryStatusRsp.ADAPTER.decode(reader)); break;
          case 24: builder.set_media_annotation(SetMediaAnnotationRsp.ADAPTER.decode(reader)); break;
          case 25: builder.set_media_client_data(SetMediaClientDataRsp.ADAPTER.decode(reader)); break;
          case 26: builder.add_gps_coordinate(AddGpsCoordinateRsp.ADAPTER.decode(reader)); break;
          case 30: builder.toggle_stealth_mode(ToggleStealthModeRsp.ADAPTER.decode(reader)); break;
          case 31: builder.toggle_vibration(ToggleVibrationRsp.ADAPTER.decode(reader)); break;
          case 32: builder.change_volume(ChangeVolumeRsp.ADAPTER.decode(reader)); break;
          case 33: builder.toggle_lights(ToggleLightsRsp.ADAPTER.decode(reader)); break;
          case 34: builder.toggle_lights_auto_brightness(ToggleLightsAutoBrightnessRsp.ADAPTER.decode(reader)); break;
          case 35: builder.change_lights_brightness(ChangeLightsBrightnessRsp.ADAPTER.decode(reader)); break;
          case 36: builder.change_screen_backlight(ChangeScreenBacklightRsp.ADAPTER.decode(reader)); break;
          case 37: builder.get_user_config(GetUserConfigRsp.ADAPTER.decode(reader)); break;
          case 50: builder.fetch_thumbnail(FetchThumbnailRsp.ADAPTER.decode(reader)); break;
          case 51: builder.fetch_partial_video_frame(FetchPartialVideoFrameRsp.ADAPTER.decode(reader)); break;
          case 52: builder.get_wifi_state(GetWifiStateRsp.ADAPTER.decode(reader)); break;
          case 66: builder.test(TestRsp.ADAPTER.decode(reader)); break;
          default: {
            // For a tag this class does not declare, the reader reports the wire type so the raw
            // value can be read without knowing its meaning. addUnknownField then keeps both tag
            // and encoding, so encode can reproduce the field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the same token. The reader then continues
      // from the enclosing message's position.
      reader.endMessage(token);
      // Unknown fields gathered in the loop pass into the new instance through build(), which
      // calls buildUnknownFields.
      return builder.build();
    }

    @Override
    public ClientResponse redact(ClientResponse value) {
      // Works on a copy made by newBuilder, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      // Each present sub-message is redacted by its own adapter, so redaction reaches nested
      // messages. status is an enum and has no such call, so it is kept as is.
      if (builder.register_request != null) builder.register_request = RegisterRsp.ADAPTER.redact(builder.register_request);
      if (builder.pair_request != null) builder.pair_request = PairRsp.ADAPTER.redact(builder.pair_request);
      if (builder.challenge_ltk != null) builder.challenge_ltk = ChallengePairingRsp.ADAPTER.redact(builder.challenge_ltk);
      if (builder.encrypt_request != null) builder.encrypt_request = EncryptRsp.ADAPTER.redact(builder.encrypt_request);
      if (builder.authorize_session != null) builder.authorize_session = AuthorizationRsp.ADAPTER.redact(builder.authorize_session);
      if (builder.start_stop_wifi != null) builder.start_stop_wifi = StartStopWifiRsp.ADAPTER.redact(builder.start_stop_wifi);
      if (builder.start_stop_playback != null) builder.start_stop_playback = StartStopPlaybackRsp.ADAPTER.redact(builder.start_stop_playback);
      if (builder.start_stop_live_view != null) builder.start_stop_live_view = StartStopLiveViewRsp.ADAPTER.redact(builder.start_stop_live_view);
      if (builder.start_stop_recording != null) builder.start_stop_recording = StartStopRecordingRsp.ADAPTER.redact(builder.start_stop_recording);
      if (builder.hello != null) builder.hello = HelloRsp.ADAPTER.redact(builder.hello);
      if (builder.get_media_list != null) builder.get_media_list = GetMediaListRsp.ADAPTER.redact(builder.get_media_list);
      if (builder.get_media_info != null) builder.get_media_info = GetMediaInfoRsp.ADAPTER.redact(builder.get_media_info);
      if (builder.get_dvr_status != null) builder.get_dvr_status = GetDvrStatusRsp.ADAPTER.redact(builder.get_dvr_status);
      if (builder.get_battery_status != null) builder.get_battery_status = GetBatteryStatusRsp.ADAPTER.redact(builder.get_battery_status);
      if (builder.set_media_annotation != null) builder.set_media_annotation = SetMediaAnnotationRsp.ADAPTER.redact(builder.set_media_annotation);
      if (builder.set_media_client_data != null) builder.set_media_client_data = SetMediaClientDataRsp.ADAPTER.redact(builder.set_media_client_data);
      if (builder.add_gps_coordinate != null) builder.add_gps_coordinate = AddGpsCoordinateRsp.ADAPTER.redact(builder.add_gps_coordinate);
      if (builder.toggle_stealth_mode != null) builder.toggle_stealth_mode = ToggleStealthModeRsp.ADAPTER.redact(builder.toggle_stealth_mode);
      if (builder.toggle_vibration != null) builder.toggle_vibration = ToggleVibrationRsp.ADAPTER.redact(builder.toggle_vibration);
      if (builder.change_volume != null) builder.change_volume = ChangeVolumeRsp.ADAPTER.redact(builder.change_volume);
      if (builder.toggle_lights != null) builder.toggle_lights = ToggleLightsRsp.ADAPTER.redact(builder.toggle_lights);
      if (builder.toggle_lights_auto_brightness != null) builder.toggle_lights_auto_brightness = ToggleLightsAutoBrightnessRsp.ADAPTER.redact(builder.toggle_lights_auto_brightness);
      if (builder.change_lights_brightness != null) builder.change_lights_brightness = ChangeLightsBrightnessRsp.ADAPTER.redact(builder.change_lights_brightness);
      if (builder.change_screen_backlight != null) builder.change_screen_backlight = ChangeScreenBacklightRsp.ADAPTER.redact(builder.change_screen_backlight);
      if (builder.get_user_config != null) builder.get_user_config = GetUserConfigRsp.ADAPTER.redact(builder.get_user_config);
      if (builder.fetch_thumbnail != null) builder.fetch_thumbnail = FetchThumbnailRsp.ADAPTER.redact(builder.fetch_thumbnail);
      if (builder.fetch_partial_video_frame != null) builder.fetch_partial_video_frame = FetchPartialVideoFrameRsp.ADAPTER.redact(builder.fetch_partial_video_frame);
      if (builder.get_wifi_state != null) builder.get_wifi_state = GetWifiStateRsp.ADAPTER.redact(builder.get_wifi_state);
      if (builder.test != null) builder.test = TestRsp.ADAPTER.redact(builder.test);
      // Unknown bytes cannot be inspected field by field, so they are dropped entirely rather than
      // passed through unredacted.
      builder.clearUnknownFields();
      // Returns a new instance built from the redacted slots. Its cached hash starts at 0 and is
      // computed on first use.
      return builder.build();
    }
  }
}
