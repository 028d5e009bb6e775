/*
 * Holds one client command as an immutable protocol-buffer message for the Wire runtime. Each of
 * its 29 optional fields carries one nested command message under a fixed tag, and tags it does
 * not recognise are kept as raw unknown-field bytes. Instances come from the nested Builder,
 * filled either by hand or by the adapter's decode loop, which reads tags until the message ends
 * and sends each one to a setter. The adapter sizes and writes the set fields in ascending tag
 * order, and it can produce a redacted copy. The same static adapter backs the Parcelable creator,
 * so Android parcelling uses the same binary form.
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

/**
 * Every field is final and nullable, and a null field means the tag was absent. Nothing here
 * limits how many fields are set at once: encode writes every non-null field, and decode keeps
 * every tag it reads.
 */
public final class ClientCommand extends AndroidMessage<ClientCommand, ClientCommand.Builder> {
    /**
     * The single adapter behind encoding, decoding, sizing and redaction. It is handed to the
     * superclass in the constructor, so inherited Message methods use it too. It is assigned in
     * the static block, not here.
     */
    public static final ProtoAdapter<ClientCommand> ADAPTER;
    /**
     * Rebuilds instances from a Parcel by decoding the bytes that ADAPTER wrote, so parcelled and
     * wire forms are identical.
     */
    public static final Parcelable.Creator<ClientCommand> CREATOR;
    /**
     * Fixed at zero, so serialized form compatibility depends only on the fields, not on a
     * computed class hash.
     */
    public static final long serialVersionUID = 0;
    /**
     * Tag 26. Fields are declared in type-name order, but the constructor, encode, encodedSize and
     * decode all follow tag order, so find a field by its tag, not by its position here.
     */
    @WireField(
            adapter = "camf.AddGpsCoordinateCmd#ADAPTER",
            tag = 26
    )
    public final AddGpsCoordinateCmd add_gps_coordinate;
    /**
     * Tag 5. The adapter string names the static ADAPTER of the nested type, and that same adapter
     * is called directly in encode, decode and redact.
     */
    @WireField(
            adapter = "camf.AuthorizationCmd#ADAPTER",
            tag = 5
    )
    public final AuthorizationCmd authorize_session;
    /**
     * Tag 3. A null value is skipped entirely by encode and adds zero bytes in encodedSize.
     */
    @WireField(
            adapter = "camf.ChallengePairingCmd#ADAPTER",
            tag = 3
    )
    public final ChallengePairingCmd challenge_ltk;
    /**
     * Tag 35. Changing this number means changing it in encodedSize, encode and the decode switch
     * as well, or the written bytes and the read-back field will disagree.
     */
    @WireField(
            adapter = "camf.ChangeLightsBrightnessCmd#ADAPTER",
            tag = 35
    )
    public final ChangeLightsBrightnessCmd change_lights_brightness;
    /**
     * Tag 36, read in the decode switch's case 36 and written right after tag 35.
     */
    @WireField(
            adapter = "camf.ChangeScreenBacklightCmd#ADAPTER",
            tag = 36
    )
    public final ChangeScreenBacklightCmd change_screen_backlight;
    /**
     * Tag 32. It sits in the 30 to 37 block, whose keys take two bytes on the wire because the tag
     * is above 15.
     */
    @WireField(
            adapter = "camf.ChangeVolumeCmd#ADAPTER",
            tag = 32
    )
    public final ChangeVolumeCmd change_volume;
    /**
     * Tag 4, one of the tags from 1 to 10 whose key fits in a single varint byte.
     */
    @WireField(
            adapter = "camf.EncryptCmd#ADAPTER",
            tag = 4
    )
    public final EncryptCmd encrypt_request;
    /**
     * Tag 51. A later occurrence of this tag in the input replaces an earlier one during decode.
     */
    @WireField(
            adapter = "camf.FetchPartialVideoFrameCmd#ADAPTER",
            tag = 51
    )
    public final FetchPartialVideoFrameCmd fetch_partial_video_frame;
    /**
     * Tag 50, the first of the 50 to 52 block, written after tag 37 and before tag 51.
     */
    @WireField(
            adapter = "camf.FetchThumbnailCmd#ADAPTER",
            tag = 50
    )
    public final FetchThumbnailCmd fetch_thumbnail;
    /**
     * Tag 23. A default (absent) value is null rather than an empty instance.
     */
    @WireField(
            adapter = "camf.GetBatteryStatusCmd#ADAPTER",
            tag = 23
    )
    public final GetBatteryStatusCmd get_battery_status;
    /**
     * Tag 22, decoded by the nested adapter and stored through the builder setter of the same
     * name.
     */
    @WireField(
            adapter = "camf.GetDvrStatusCmd#ADAPTER",
            tag = 22
    )
    public final GetDvrStatusCmd get_dvr_status;
    /**
     * Tag 21. It is compared with the null-aware Internal.equals, so two commands that both lack
     * it are equal on this field.
     */
    @WireField(
            adapter = "camf.GetMediaInfoCmd#ADAPTER",
            tag = 21
    )
    public final GetMediaInfoCmd get_media_info;
    /**
     * Tag 20, the lowest tag in the 20 to 26 block.
     */
    @WireField(
            adapter = "camf.GetMediaListCmd#ADAPTER",
            tag = 20
    )
    public final GetMediaListCmd get_media_list;
    /**
     * Tag 37, the last of the 30 to 37 block and written just before tag 50.
     */
    @WireField(
            adapter = "camf.GetUserConfigCmd#ADAPTER",
            tag = 37
    )
    public final GetUserConfigCmd get_user_config;
    /**
     * Tag 52, written before the test field and after fetch_partial_video_frame.
     */
    @WireField(
            adapter = "camf.GetWifiStateCmd#ADAPTER",
            tag = 52
    )
    public final GetWifiStateCmd get_wifi_state;
    /**
     * Tag 10, the highest of the single-byte-key tags and the ninth term in the hash chain.
     */
    @WireField(
            adapter = "camf.HelloCmd#ADAPTER",
            tag = 10
    )
    public final HelloCmd hello;
    /**
     * Tag 2. Null contributes 0 to the hash chain, like every other absent field.
     */
    @WireField(
            adapter = "camf.PairCmd#ADAPTER",
            tag = 2
    )
    public final PairCmd pair_request;
    /**
     * Tag 1. It is the first constructor parameter and the first field written by encode.
     */
    @WireField(
            adapter = "camf.RegisterCmd#ADAPTER",
            tag = 1
    )
    public final RegisterCmd register_request;
    /**
     * Tag 24. redact replaces it with the nested adapter's redacted copy when it is present.
     */
    @WireField(
            adapter = "camf.SetMediaAnnotationCmd#ADAPTER",
            tag = 24
    )
    public final SetMediaAnnotationCmd set_media_annotation;
    /**
     * Tag 25. newBuilder copies it into the builder by reference.
     */
    @WireField(
            adapter = "camf.SetMediaClientDataCmd#ADAPTER",
            tag = 25
    )
    public final SetMediaClientDataCmd set_media_client_data;
    /**
     * Tag 8, between tags 7 and 9 in every tag-ordered method.
     */
    @WireField(
            adapter = "camf.StartStopLiveViewCmd#ADAPTER",
            tag = 8
    )
    public final StartStopLiveViewCmd start_stop_live_view;
    /**
     * Tag 7. In toString it appears only when it is non-null.
     */
    @WireField(
            adapter = "camf.StartStopPlaybackCmd#ADAPTER",
            tag = 7
    )
    public final StartStopPlaybackCmd start_stop_playback;
    /**
     * Tag 9, decoded in case 9 and set through start_stop_recording(...).
     */
    @WireField(
            adapter = "camf.StartStopRecordingCmd#ADAPTER",
            tag = 9
    )
    public final StartStopRecordingCmd start_stop_recording;
    /**
     * Tag 6, written after tag 5 and before tag 7.
     */
    @WireField(
            adapter = "camf.StartStopWifiCmd#ADAPTER",
            tag = 6
    )
    public final StartStopWifiCmd start_stop_wifi;
    /**
     * Tag 66, the largest tag here. Its key is (66 << 3) | 2 = 530, which needs two varint bytes.
     */
    @WireField(
            adapter = "camf.TestCmd#ADAPTER",
            tag = 66
    )
    public final TestCmd test;
    /**
     * Tag 33, the second field of the 30s block to be written after change_volume.
     */
    @WireField(
            adapter = "camf.ToggleLightsCmd#ADAPTER",
            tag = 33
    )
    public final ToggleLightsCmd toggle_lights;
    /**
     * Tag 34. Its setter name matches the field name exactly, as decode relies on.
     */
    @WireField(
            adapter = "camf.ToggleLightsAutoBrightnessCmd#ADAPTER",
            tag = 34
    )
    public final ToggleLightsAutoBrightnessCmd toggle_lights_auto_brightness;
    /**
     * Tag 30, the first tag of the 30 to 37 block.
     */
    @WireField(
            adapter = "camf.ToggleStealthModeCmd#ADAPTER",
            tag = 30
    )
    public final ToggleStealthModeCmd toggle_stealth_mode;
    /**
     * Tag 31, decoded in case 31 and written right after tag 30.
     */
    @WireField(
            adapter = "camf.ToggleVibrationCmd#ADAPTER",
            tag = 31
    )
    public final ToggleVibrationCmd toggle_vibration;

    /**
     * Convenience constructor for a message with no unknown fields. Parameters run in tag order,
     * not declaration order. Each parameter has a different type, so swapping two arguments fails
     * to compile instead of silently moving a command to the wrong tag.
     */
    public ClientCommand(RegisterCmd register_request, PairCmd pair_request, ChallengePairingCmd challenge_ltk, EncryptCmd encrypt_request, AuthorizationCmd authorize_session, StartStopWifiCmd start_stop_wifi, StartStopPlaybackCmd start_stop_playback, StartStopLiveViewCmd start_stop_live_view, StartStopRecordingCmd start_stop_recording, HelloCmd hello, GetMediaListCmd get_media_list, GetMediaInfoCmd get_media_info, GetDvrStatusCmd get_dvr_status, GetBatteryStatusCmd get_battery_status, SetMediaAnnotationCmd set_media_annotation, SetMediaClientDataCmd set_media_client_data, AddGpsCoordinateCmd add_gps_coordinate, ToggleStealthModeCmd toggle_stealth_mode, ToggleVibrationCmd toggle_vibration, ChangeVolumeCmd change_volume, ToggleLightsCmd toggle_lights, ToggleLightsAutoBrightnessCmd toggle_lights_auto_brightness, ChangeLightsBrightnessCmd change_lights_brightness, ChangeScreenBacklightCmd change_screen_backlight, GetUserConfigCmd get_user_config, FetchThumbnailCmd fetch_thumbnail, FetchPartialVideoFrameCmd fetch_partial_video_frame, GetWifiStateCmd get_wifi_state, TestCmd test) {
        // Delegates with ByteString.EMPTY, so encode appends no extra bytes after the known
        // fields.
        this(register_request, pair_request, challenge_ltk, encrypt_request, authorize_session, start_stop_wifi, start_stop_playback, start_stop_live_view, start_stop_recording, hello, get_media_list, get_media_info, get_dvr_status, get_battery_status, set_media_annotation, set_media_client_data, add_gps_coordinate, toggle_stealth_mode, toggle_vibration, change_volume, toggle_lights, toggle_lights_auto_brightness, change_lights_brightness, change_screen_backlight, get_user_config, fetch_thumbnail, fetch_partial_video_frame, get_wifi_state, test, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. It stores every argument as given, with no
     * validation and no copying, and accepts any mix of nulls, including all of them.
     */
    public ClientCommand(RegisterCmd register_request, PairCmd pair_request, ChallengePairingCmd challenge_ltk, EncryptCmd encrypt_request, AuthorizationCmd authorize_session, StartStopWifiCmd start_stop_wifi, StartStopPlaybackCmd start_stop_playback, StartStopLiveViewCmd start_stop_live_view, StartStopRecordingCmd start_stop_recording, HelloCmd hello, GetMediaListCmd get_media_list, GetMediaInfoCmd get_media_info, GetDvrStatusCmd get_dvr_status, GetBatteryStatusCmd get_battery_status, SetMediaAnnotationCmd set_media_annotation, SetMediaClientDataCmd set_media_client_data, AddGpsCoordinateCmd add_gps_coordinate, ToggleStealthModeCmd toggle_stealth_mode, ToggleVibrationCmd toggle_vibration, ChangeVolumeCmd change_volume, ToggleLightsCmd toggle_lights, ToggleLightsAutoBrightnessCmd toggle_lights_auto_brightness, ChangeLightsBrightnessCmd change_lights_brightness, ChangeScreenBacklightCmd change_screen_backlight, GetUserConfigCmd get_user_config, FetchThumbnailCmd fetch_thumbnail, FetchPartialVideoFrameCmd fetch_partial_video_frame, GetWifiStateCmd get_wifi_state, TestCmd test, ByteString unknownFields) {
        // Must run first by language rule. It records the adapter and the unknown-field bytes,
        // which equals, hashCode, encode and newBuilder later read through unknownFields().
        super(ADAPTER, unknownFields);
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

    /**
     * Two commands are equal only when their unknown-field bytes and all 29 nested values match.
     */
    public boolean equals(Object other) {
        // Identity shortcut, which also makes an instance equal to itself without comparing
        // fields.
        if (other == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof ClientCommand))
            return false;
        ClientCommand o = (ClientCommand) other;
        // Internal.equals is null-aware: two nulls match, and one null against a value does not.
        // Because unknown bytes are compared too, two messages with the same known fields but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(this.register_request, o.register_request) &&
                Internal.equals(this.pair_request, o.pair_request) &&
                Internal.equals(this.challenge_ltk, o.challenge_ltk) &&
                Internal.equals(this.encrypt_request, o.encrypt_request) &&
                Internal.equals(this.authorize_session, o.authorize_session) &&
                Internal.equals(this.start_stop_wifi, o.start_stop_wifi) &&
                Internal.equals(this.start_stop_playback, o.start_stop_playback) &&
                Internal.equals(this.start_stop_live_view, o.start_stop_live_view) &&
                Internal.equals(this.start_stop_recording, o.start_stop_recording) &&
                Internal.equals(this.hello, o.hello) &&
                Internal.equals(this.get_media_list, o.get_media_list) &&
                Internal.equals(this.get_media_info, o.get_media_info) &&
                Internal.equals(this.get_dvr_status, o.get_dvr_status) &&
                Internal.equals(this.get_battery_status, o.get_battery_status) &&
                Internal.equals(this.set_media_annotation, o.set_media_annotation) &&
                Internal.equals(this.set_media_client_data, o.set_media_client_data) &&
                Internal.equals(this.add_gps_coordinate, o.add_gps_coordinate) &&
                Internal.equals(this.toggle_stealth_mode, o.toggle_stealth_mode) &&
                Internal.equals(this.toggle_vibration, o.toggle_vibration) &&
                Internal.equals(this.change_volume, o.change_volume) &&
                Internal.equals(this.toggle_lights, o.toggle_lights) &&
                Internal.equals(this.toggle_lights_auto_brightness, o.toggle_lights_auto_brightness) &&
                Internal.equals(this.change_lights_brightness, o.change_lights_brightness) &&
                Internal.equals(this.change_screen_backlight, o.change_screen_backlight) &&
                Internal.equals(this.get_user_config, o.get_user_config) &&
                Internal.equals(this.fetch_thumbnail, o.fetch_thumbnail) &&
                Internal.equals(this.fetch_partial_video_frame, o.fetch_partial_video_frame) &&
                Internal.equals(this.get_wifi_state, o.get_wifi_state) &&
                Internal.equals(this.test, o.test);
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field. Fields are final, so
     * the cached value stays valid for the instance's lifetime.
     */
    public int hashCode() {
        // Zero means "not computed yet". If the real hash happens to be 0, it is recomputed on
        // every call, which gives the same answer each time.
        int result = this.hashCode;
        if (result == 0) {
            // Seeds the chain with the unknown-field bytes so that it agrees with equals, which
            // also compares them.
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null. Example:
            // with only this field set, hash r, and unknown hash u, the result is (u·37 +
            // r)·37^28, wrapped to 32 bits by int overflow.
            result = result * 37 + ((this.register_request != null) ? this.register_request.hashCode() : 0);
            result = result * 37 + ((this.pair_request != null) ? this.pair_request.hashCode() : 0);
            result = result * 37 + ((this.challenge_ltk != null) ? this.challenge_ltk.hashCode() : 0);
            result = result * 37 + ((this.encrypt_request != null) ? this.encrypt_request.hashCode() : 0);
            result = result * 37 + ((this.authorize_session != null) ? this.authorize_session.hashCode() : 0);
            result = result * 37 + ((this.start_stop_wifi != null) ? this.start_stop_wifi.hashCode() : 0);
            result = result * 37 + ((this.start_stop_playback != null) ? this.start_stop_playback.hashCode() : 0);
            result = result * 37 + ((this.start_stop_live_view != null) ? this.start_stop_live_view.hashCode() : 0);
            result = result * 37 + ((this.start_stop_recording != null) ? this.start_stop_recording.hashCode() : 0);
            result = result * 37 + ((this.hello != null) ? this.hello.hashCode() : 0);
            result = result * 37 + ((this.get_media_list != null) ? this.get_media_list.hashCode() : 0);
            result = result * 37 + ((this.get_media_info != null) ? this.get_media_info.hashCode() : 0);
            result = result * 37 + ((this.get_dvr_status != null) ? this.get_dvr_status.hashCode() : 0);
            result = result * 37 + ((this.get_battery_status != null) ? this.get_battery_status.hashCode() : 0);
            result = result * 37 + ((this.set_media_annotation != null) ? this.set_media_annotation.hashCode() : 0);
            result = result * 37 + ((this.set_media_client_data != null) ? this.set_media_client_data.hashCode() : 0);
            result = result * 37 + ((this.add_gps_coordinate != null) ? this.add_gps_coordinate.hashCode() : 0);
            result = result * 37 + ((this.toggle_stealth_mode != null) ? this.toggle_stealth_mode.hashCode() : 0);
            result = result * 37 + ((this.toggle_vibration != null) ? this.toggle_vibration.hashCode() : 0);
            result = result * 37 + ((this.change_volume != null) ? this.change_volume.hashCode() : 0);
            result = result * 37 + ((this.toggle_lights != null) ? this.toggle_lights.hashCode() : 0);
            result = result * 37 + ((this.toggle_lights_auto_brightness != null) ? this.toggle_lights_auto_brightness.hashCode() : 0);
            result = result * 37 + ((this.change_lights_brightness != null) ? this.change_lights_brightness.hashCode() : 0);
            result = result * 37 + ((this.change_screen_backlight != null) ? this.change_screen_backlight.hashCode() : 0);
            result = result * 37 + ((this.get_user_config != null) ? this.get_user_config.hashCode() : 0);
            result = result * 37 + ((this.fetch_thumbnail != null) ? this.fetch_thumbnail.hashCode() : 0);
            result = result * 37 + ((this.fetch_partial_video_frame != null) ? this.fetch_partial_video_frame.hashCode() : 0);
            result = result * 37 + ((this.get_wifi_state != null) ? this.get_wifi_state.hashCode() : 0);
            // The last of the 29 steps. The field order here must match the chain above for hashes
            // to stay stable across changes.
            result = result * 37 + ((this.test != null) ? this.test.hashCode() : 0);
            // Threads racing here store the same value, since every input is final.
            this.hashCode = result;
        }
        // Returns the local copy, so the field is read only once per call.
        return result;
    }

    /**
     * Lists only the non-null fields, in tag order. Unknown fields are not shown.
     */
    public String toString() {
        // Each append begins with ", ". If nothing is set the builder stays empty, and replace(0,
        // 2, ...) clamps the end to length 0, giving "ClientCommand{}".
        StringBuilder builder = new StringBuilder();
        // A nested value prints through its own toString.
        if (this.register_request != null)
            builder.append(", register_request=").append(this.register_request);
        if (this.pair_request != null)
            builder.append(", pair_request=").append(this.pair_request);
        if (this.challenge_ltk != null)
            builder.append(", challenge_ltk=").append(this.challenge_ltk);
        if (this.encrypt_request != null)
            builder.append(", encrypt_request=").append(this.encrypt_request);
        if (this.authorize_session != null)
            builder.append(", authorize_session=").append(this.authorize_session);
        if (this.start_stop_wifi != null)
            builder.append(", start_stop_wifi=").append(this.start_stop_wifi);
        if (this.start_stop_playback != null)
            builder.append(", start_stop_playback=").append(this.start_stop_playback);
        if (this.start_stop_live_view != null)
            builder.append(", start_stop_live_view=").append(this.start_stop_live_view);
        if (this.start_stop_recording != null)
            builder.append(", start_stop_recording=").append(this.start_stop_recording);
        if (this.hello != null)
            builder.append(", hello=").append(this.hello);
        if (this.get_media_list != null)
            builder.append(", get_media_list=").append(this.get_media_list);
        if (this.get_media_info != null)
            builder.append(", get_media_info=").append(this.get_media_info);
        if (this.get_dvr_status != null)
            builder.append(", get_dvr_status=").append(this.get_dvr_status);
        if (this.get_battery_status != null)
            builder.append(", get_battery_status=").append(this.get_battery_status);
        if (this.set_media_annotation != null)
            builder.append(", set_media_annotation=").append(this.set_media_annotation);
        if (this.set_media_client_data != null)
            builder.append(", set_media_client_data=").append(this.set_media_client_data);
        if (this.add_gps_coordinate != null)
            builder.append(", add_gps_coordinate=").append(this.add_gps_coordinate);
        if (this.toggle_stealth_mode != null)
            builder.append(", toggle_stealth_mode=").append(this.toggle_stealth_mode);
        if (this.toggle_vibration != null)
            builder.append(", toggle_vibration=").append(this.toggle_vibration);
        if (this.change_volume != null)
            builder.append(", change_volume=").append(this.change_volume);
        if (this.toggle_lights != null)
            builder.append(", toggle_lights=").append(this.toggle_lights);
        if (this.toggle_lights_auto_brightness != null)
            builder.append(", toggle_lights_auto_brightness=").append(this.toggle_lights_auto_brightness);
        if (this.change_lights_brightness != null)
            builder.append(", change_lights_brightness=").append(this.change_lights_brightness);
        if (this.change_screen_backlight != null)
            builder.append(", change_screen_backlight=").append(this.change_screen_backlight);
        if (this.get_user_config != null)
            builder.append(", get_user_config=").append(this.get_user_config);
        if (this.fetch_thumbnail != null)
            builder.append(", fetch_thumbnail=").append(this.fetch_thumbnail);
        if (this.fetch_partial_video_frame != null)
            builder.append(", fetch_partial_video_frame=").append(this.fetch_partial_video_frame);
        if (this.get_wifi_state != null)
            builder.append(", get_wifi_state=").append(this.get_wifi_state);
        // The last field checked. After this, the string holds a leading separator only if at
        // least one field was non-null.
        if (this.test != null)
            builder.append(", test=").append(this.test);
        // Swap the leading ", " for the class name prefix
        return builder.replace(0, 2, "ClientCommand{").append('}').toString();
    }

    /**
     * Returns a mutable builder holding the same nested references and unknown bytes. Changing the
     * builder never affects this instance.
     */
    public Builder newBuilder() {
        // A fresh builder each call, so two callers never share mutable state through it.
        Builder builder = new Builder();
        // References are copied directly. The nested messages themselves are not duplicated.
        builder.register_request = this.register_request;
        builder.pair_request = this.pair_request;
        builder.challenge_ltk = this.challenge_ltk;
        builder.encrypt_request = this.encrypt_request;
        builder.authorize_session = this.authorize_session;
        builder.start_stop_wifi = this.start_stop_wifi;
        builder.start_stop_playback = this.start_stop_playback;
        builder.start_stop_live_view = this.start_stop_live_view;
        builder.start_stop_recording = this.start_stop_recording;
        builder.hello = this.hello;
        builder.get_media_list = this.get_media_list;
        builder.get_media_info = this.get_media_info;
        builder.get_dvr_status = this.get_dvr_status;
        builder.get_battery_status = this.get_battery_status;
        builder.set_media_annotation = this.set_media_annotation;
        builder.set_media_client_data = this.set_media_client_data;
        builder.add_gps_coordinate = this.add_gps_coordinate;
        builder.toggle_stealth_mode = this.toggle_stealth_mode;
        builder.toggle_vibration = this.toggle_vibration;
        builder.change_volume = this.change_volume;
        builder.toggle_lights = this.toggle_lights;
        builder.toggle_lights_auto_brightness = this.toggle_lights_auto_brightness;
        builder.change_lights_brightness = this.change_lights_brightness;
        builder.change_screen_backlight = this.change_screen_backlight;
        builder.get_user_config = this.get_user_config;
        builder.fetch_thumbnail = this.fetch_thumbnail;
        builder.fetch_partial_video_frame = this.fetch_partial_video_frame;
        builder.get_wifi_state = this.get_wifi_state;
        builder.test = this.test;
        // Carries the unknown bytes over, so newBuilder().build() reproduces an equal message with
        // those tags intact.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // ADAPTER must be assigned before CREATOR, because newCreator receives it as an argument.
        // Reversing these two lines would hand it null.
        ADAPTER = new ProtoAdapter_ClientCommand();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    /**
     * Wire adapter that turns ClientCommand values into protobuf bytes and back, and makes
     * redacted copies. It keeps no state of its own, so the single static instance is shared.
     */
    public static final class ProtoAdapter_ClientCommand extends ProtoAdapter<ClientCommand> {
        public ProtoAdapter_ClientCommand() {
            // LENGTH_DELIMITED tells the runtime that a nested ClientCommand is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ClientCommand.class);
        }

        /**
         * Must return exactly the byte count that encode writes, because an enclosing writer uses
         * it as the length prefix. Example: tag 1 holding a 5-byte body takes 1 key byte, 1 length
         * byte and 5 body bytes, so 7. The same body under tag 66 takes 2 key bytes, so 8.
         */
        public int encodedSize(ClientCommand value) {
            // Every term is 0 for a null field. The final term adds the raw unknown-field length
            // unchanged, since encode writes those bytes as they are.
            return ((value.register_request != null) ? RegisterCmd.ADAPTER.encodedSizeWithTag(1, value.register_request) : 0) +
                    ((value.pair_request != null) ? PairCmd.ADAPTER.encodedSizeWithTag(2, value.pair_request) : 0) +
                    ((value.challenge_ltk != null) ? ChallengePairingCmd.ADAPTER.encodedSizeWithTag(3, value.challenge_ltk) : 0) +
                    ((value.encrypt_request != null) ? EncryptCmd.ADAPTER.encodedSizeWithTag(4, value.encrypt_request) : 0) +
                    ((value.authorize_session != null) ? AuthorizationCmd.ADAPTER.encodedSizeWithTag(5, value.authorize_session) : 0) +
                    ((value.start_stop_wifi != null) ? StartStopWifiCmd.ADAPTER.encodedSizeWithTag(6, value.start_stop_wifi) : 0) +
                    ((value.start_stop_playback != null) ? StartStopPlaybackCmd.ADAPTER.encodedSizeWithTag(7, value.start_stop_playback) : 0) +
                    ((value.start_stop_live_view != null) ? StartStopLiveViewCmd.ADAPTER.encodedSizeWithTag(8, value.start_stop_live_view) : 0) +
                    ((value.start_stop_recording != null) ? StartStopRecordingCmd.ADAPTER.encodedSizeWithTag(9, value.start_stop_recording) : 0) +
                    ((value.hello != null) ? HelloCmd.ADAPTER.encodedSizeWithTag(10, value.hello) : 0) +
                    ((value.get_media_list != null) ? GetMediaListCmd.ADAPTER.encodedSizeWithTag(20, value.get_media_list) : 0) +
                    ((value.get_media_info != null) ? GetMediaInfoCmd.ADAPTER.encodedSizeWithTag(21, value.get_media_info) : 0) +
                    ((value.get_dvr_status != null) ? GetDvrStatusCmd.ADAPTER.encodedSizeWithTag(22, value.get_dvr_status) : 0) +
                    ((value.get_battery_status != null) ? GetBatteryStatusCmd.ADAPTER.encodedSizeWithTag(23, value.get_battery_status) : 0) +
                    ((value.set_media_annotation != null) ? SetMediaAnnotationCmd.ADAPTER.encodedSizeWithTag(24, value.set_media_annotation) : 0) +
                    ((value.set_media_client_data != null) ? SetMediaClientDataCmd.ADAPTER.encodedSizeWithTag(25, value.set_media_client_data) : 0) +
                    ((value.add_gps_coordinate != null) ? AddGpsCoordinateCmd.ADAPTER.encodedSizeWithTag(26, value.add_gps_coordinate) : 0) +
                    ((value.toggle_stealth_mode != null) ? ToggleStealthModeCmd.ADAPTER.encodedSizeWithTag(30, value.toggle_stealth_mode) : 0) +
                    ((value.toggle_vibration != null) ? ToggleVibrationCmd.ADAPTER.encodedSizeWithTag(31, value.toggle_vibration) : 0) +
                    ((value.change_volume != null) ? ChangeVolumeCmd.ADAPTER.encodedSizeWithTag(32, value.change_volume) : 0) +
                    ((value.toggle_lights != null) ? ToggleLightsCmd.ADAPTER.encodedSizeWithTag(33, value.toggle_lights) : 0) +
                    ((value.toggle_lights_auto_brightness != null) ? ToggleLightsAutoBrightnessCmd.ADAPTER.encodedSizeWithTag(34, value.toggle_lights_auto_brightness) : 0) +
                    ((value.change_lights_brightness != null) ? ChangeLightsBrightnessCmd.ADAPTER.encodedSizeWithTag(35, value.change_lights_brightness) : 0) +
                    ((value.change_screen_backlight != null) ? ChangeScreenBacklightCmd.ADAPTER.encodedSizeWithTag(36, value.change_screen_backlight) : 0) +
                    ((value.get_user_config != null) ? GetUserConfigCmd.ADAPTER.encodedSizeWithTag(37, value.get_user_config) : 0) +
                    ((value.fetch_thumbnail != null) ? FetchThumbnailCmd.ADAPTER.encodedSizeWithTag(50, value.fetch_thumbnail) : 0) +
                    ((value.fetch_partial_video_frame != null) ? FetchPartialVideoFrameCmd.ADAPTER.encodedSizeWithTag(51, value.fetch_partial_video_frame) : 0) +
                    ((value.get_wifi_state != null) ? GetWifiStateCmd.ADAPTER.encodedSizeWithTag(52, value.get_wifi_state) : 0) +
                    ((value.test != null) ? TestCmd.ADAPTER.encodedSizeWithTag(66, value.test) : 0) +
                    value.unknownFields().size();
        }

        /**
         * Writes the set fields in ascending tag order, then the unknown bytes. Unknown tags that
         * arrived between known ones therefore come out at the end, so re-encoded bytes may differ
         * in order from the input.
         */
        public void encode(ProtoWriter writer, ClientCommand value) throws IOException {
            // Null fields are skipped. Each present field is written with its key, its length and
            // its body by the nested adapter.
            if (value.register_request != null)
                RegisterCmd.ADAPTER.encodeWithTag(writer, 1, value.register_request);
            if (value.pair_request != null)
                PairCmd.ADAPTER.encodeWithTag(writer, 2, value.pair_request);
            if (value.challenge_ltk != null)
                ChallengePairingCmd.ADAPTER.encodeWithTag(writer, 3, value.challenge_ltk);
            if (value.encrypt_request != null)
                EncryptCmd.ADAPTER.encodeWithTag(writer, 4, value.encrypt_request);
            if (value.authorize_session != null)
                AuthorizationCmd.ADAPTER.encodeWithTag(writer, 5, value.authorize_session);
            if (value.start_stop_wifi != null)
                StartStopWifiCmd.ADAPTER.encodeWithTag(writer, 6, value.start_stop_wifi);
            if (value.start_stop_playback != null)
                StartStopPlaybackCmd.ADAPTER.encodeWithTag(writer, 7, value.start_stop_playback);
            if (value.start_stop_live_view != null)
                StartStopLiveViewCmd.ADAPTER.encodeWithTag(writer, 8, value.start_stop_live_view);
            if (value.start_stop_recording != null)
                StartStopRecordingCmd.ADAPTER.encodeWithTag(writer, 9, value.start_stop_recording);
            if (value.hello != null)
                HelloCmd.ADAPTER.encodeWithTag(writer, 10, value.hello);
            if (value.get_media_list != null)
                GetMediaListCmd.ADAPTER.encodeWithTag(writer, 20, value.get_media_list);
            if (value.get_media_info != null)
                GetMediaInfoCmd.ADAPTER.encodeWithTag(writer, 21, value.get_media_info);
            if (value.get_dvr_status != null)
                GetDvrStatusCmd.ADAPTER.encodeWithTag(writer, 22, value.get_dvr_status);
            if (value.get_battery_status != null)
                GetBatteryStatusCmd.ADAPTER.encodeWithTag(writer, 23, value.get_battery_status);
            if (value.set_media_annotation != null)
                SetMediaAnnotationCmd.ADAPTER.encodeWithTag(writer, 24, value.set_media_annotation);
            if (value.set_media_client_data != null)
                SetMediaClientDataCmd.ADAPTER.encodeWithTag(writer, 25, value.set_media_client_data);
            if (value.add_gps_coordinate != null)
                AddGpsCoordinateCmd.ADAPTER.encodeWithTag(writer, 26, value.add_gps_coordinate);
            if (value.toggle_stealth_mode != null)
                ToggleStealthModeCmd.ADAPTER.encodeWithTag(writer, 30, value.toggle_stealth_mode);
            if (value.toggle_vibration != null)
                ToggleVibrationCmd.ADAPTER.encodeWithTag(writer, 31, value.toggle_vibration);
            if (value.change_volume != null)
                ChangeVolumeCmd.ADAPTER.encodeWithTag(writer, 32, value.change_volume);
            if (value.toggle_lights != null)
                ToggleLightsCmd.ADAPTER.encodeWithTag(writer, 33, value.toggle_lights);
            if (value.toggle_lights_auto_brightness != null)
                ToggleLightsAutoBrightnessCmd.ADAPTER.encodeWithTag(writer, 34, value.toggle_lights_auto_brightness);
            if (value.change_lights_brightness != null)
                ChangeLightsBrightnessCmd.ADAPTER.encodeWithTag(writer, 35, value.change_lights_brightness);
            if (value.change_screen_backlight != null)
                ChangeScreenBacklightCmd.ADAPTER.encodeWithTag(writer, 36, value.change_screen_backlight);
            if (value.get_user_config != null)
                GetUserConfigCmd.ADAPTER.encodeWithTag(writer, 37, value.get_user_config);
            if (value.fetch_thumbnail != null)
                FetchThumbnailCmd.ADAPTER.encodeWithTag(writer, 50, value.fetch_thumbnail);
            if (value.fetch_partial_video_frame != null)
                FetchPartialVideoFrameCmd.ADAPTER.encodeWithTag(writer, 51, value.fetch_partial_video_frame);
            if (value.get_wifi_state != null)
                GetWifiStateCmd.ADAPTER.encodeWithTag(writer, 52, value.get_wifi_state);
            // Tag 66, the last known field written.
            if (value.test != null)
                TestCmd.ADAPTER.encodeWithTag(writer, 66, value.test);
            // Raw unknown bytes go after all known fields, copied exactly as they were kept during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message from the reader's current position into a builder. Fields may arrive
         * in any order, and each tag is routed by number.
         */
        public ClientCommand decode(ProtoReader reader) throws IOException {
            // A fresh builder per call, so fields absent from the input stay null.
            ClientCommand.Builder builder = new ClientCommand.Builder();
            // The token marks where this message's bytes end. endMessage must receive it once the
            // loop finishes, so the reader can return to the enclosing message.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up, which ends the loop. Empty
            // input therefore yields a message with every field null.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Setters overwrite, so if tag 1 appears twice, only the second decoded
                        // value remains. The two are not merged.
                        builder.register_request(RegisterCmd.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.pair_request(PairCmd.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Tag 3 goes to challenge_ltk, matching the annotation on that field.
                        builder.challenge_ltk(ChallengePairingCmd.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.encrypt_request(EncryptCmd.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.authorize_session(AuthorizationCmd.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.start_stop_wifi(StartStopWifiCmd.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.start_stop_playback(StartStopPlaybackCmd.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.start_stop_live_view(StartStopLiveViewCmd.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.start_stop_recording(StartStopRecordingCmd.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.hello(HelloCmd.ADAPTER.decode(reader));
                        break;
                    case 20:
                        builder.get_media_list(GetMediaListCmd.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.get_media_info(GetMediaInfoCmd.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.get_dvr_status(GetDvrStatusCmd.ADAPTER.decode(reader));
                        break;
                    case 23:
                        builder.get_battery_status(GetBatteryStatusCmd.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.set_media_annotation(SetMediaAnnotationCmd.ADAPTER.decode(reader));
                        break;
                    case 25:
                        builder.set_media_client_data(SetMediaClientDataCmd.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.add_gps_coordinate(AddGpsCoordinateCmd.ADAPTER.decode(reader));
                        break;
                    case 30:
                        // Tag 30 is the first case of the 30s block. A gap such as tag 27 falls
                        // through to default.
                        builder.toggle_stealth_mode(ToggleStealthModeCmd.ADAPTER.decode(reader));
                        break;
                    case 31:
                        builder.toggle_vibration(ToggleVibrationCmd.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.change_volume(ChangeVolumeCmd.ADAPTER.decode(reader));
                        break;
                    case 33:
                        builder.toggle_lights(ToggleLightsCmd.ADAPTER.decode(reader));
                        break;
                    case 34:
                        builder.toggle_lights_auto_brightness(ToggleLightsAutoBrightnessCmd.ADAPTER.decode(reader));
                        break;
                    case 35:
                        builder.change_lights_brightness(ChangeLightsBrightnessCmd.ADAPTER.decode(reader));
                        break;
                    case 36:
                        builder.change_screen_backlight(ChangeScreenBacklightCmd.ADAPTER.decode(reader));
                        break;
                    case 37:
                        builder.get_user_config(GetUserConfigCmd.ADAPTER.decode(reader));
                        break;
                    case 50:
                        builder.fetch_thumbnail(FetchThumbnailCmd.ADAPTER.decode(reader));
                        break;
                    case 51:
                        builder.fetch_partial_video_frame(FetchPartialVideoFrameCmd.ADAPTER.decode(reader));
                        break;
                    case 52:
                        builder.get_wifi_state(GetWifiStateCmd.ADAPTER.decode(reader));
                        break;
                    case 66:
                        // Tag 66 is the last known case. Anything higher, lower or in a gap is
                        // handled by default.
                        builder.test(TestCmd.ADAPTER.decode(reader));
                        break;
                    // Keeps unrecognised tags instead of failing: the wire type of the current
                    // field selects a raw adapter that reads just that value, and it is stored
                    // with its tag for re-encoding.
                    default:
                        // Must be read right after nextTag, because it describes the field whose
                        // key was just consumed.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw value and its encoding let encode write the field back byte for
                        // byte later.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the region opened by beginMessage, using the same token.
            reader.endMessage(token);
            // Builds whatever was read. No check requires any particular field, or only one, to be
            // present.
            return builder.build();
        }

        /**
         * Returns a copy in which each present nested command is replaced by its own adapter's
         * redacted form and unknown fields are removed. The input instance is left unchanged.
         */
        public ClientCommand redact(ClientCommand value) {
            // Starts from a builder copy, so the original's final fields are untouched.
            ClientCommand.Builder builder = value.newBuilder();
            // Null fields stay null. Only present values are passed to their nested redact.
            if (builder.register_request != null)
                builder.register_request = RegisterCmd.ADAPTER.redact(builder.register_request);
            if (builder.pair_request != null)
                builder.pair_request = PairCmd.ADAPTER.redact(builder.pair_request);
            if (builder.challenge_ltk != null)
                builder.challenge_ltk = ChallengePairingCmd.ADAPTER.redact(builder.challenge_ltk);
            if (builder.encrypt_request != null)
                builder.encrypt_request = EncryptCmd.ADAPTER.redact(builder.encrypt_request);
            if (builder.authorize_session != null)
                builder.authorize_session = AuthorizationCmd.ADAPTER.redact(builder.authorize_session);
            if (builder.start_stop_wifi != null)
                builder.start_stop_wifi = StartStopWifiCmd.ADAPTER.redact(builder.start_stop_wifi);
            if (builder.start_stop_playback != null)
                builder.start_stop_playback = StartStopPlaybackCmd.ADAPTER.redact(builder.start_stop_playback);
            if (builder.start_stop_live_view != null)
                builder.start_stop_live_view = StartStopLiveViewCmd.ADAPTER.redact(builder.start_stop_live_view);
            if (builder.start_stop_recording != null)
                builder.start_stop_recording = StartStopRecordingCmd.ADAPTER.redact(builder.start_stop_recording);
            if (builder.hello != null)
                builder.hello = HelloCmd.ADAPTER.redact(builder.hello);
            if (builder.get_media_list != null)
                builder.get_media_list = GetMediaListCmd.ADAPTER.redact(builder.get_media_list);
            if (builder.get_media_info != null)
                builder.get_media_info = GetMediaInfoCmd.ADAPTER.redact(builder.get_media_info);
            if (builder.get_dvr_status != null)
                builder.get_dvr_status = GetDvrStatusCmd.ADAPTER.redact(builder.get_dvr_status);
            if (builder.get_battery_status != null)
                builder.get_battery_status = GetBatteryStatusCmd.ADAPTER.redact(builder.get_battery_status);
            if (builder.set_media_annotation != null)
                builder.set_media_annotation = SetMediaAnnotationCmd.ADAPTER.redact(builder.set_media_annotation);
            if (builder.set_media_client_data != null)
                builder.set_media_client_data = SetMediaClientDataCmd.ADAPTER.redact(builder.set_media_client_data);
            if (builder.add_gps_coordinate != null)
                builder.add_gps_coordinate = AddGpsCoordinateCmd.ADAPTER.redact(builder.add_gps_coordinate);
            if (builder.toggle_stealth_mode != null)
                builder.toggle_stealth_mode = ToggleStealthModeCmd.ADAPTER.redact(builder.toggle_stealth_mode);
            if (builder.toggle_vibration != null)
                builder.toggle_vibration = ToggleVibrationCmd.ADAPTER.redact(builder.toggle_vibration);
            if (builder.change_volume != null)
                builder.change_volume = ChangeVolumeCmd.ADAPTER.redact(builder.change_volume);
            if (builder.toggle_lights != null)
                builder.toggle_lights = ToggleLightsCmd.ADAPTER.redact(builder.toggle_lights);
            if (builder.toggle_lights_auto_brightness != null)
                builder.toggle_lights_auto_brightness = ToggleLightsAutoBrightnessCmd.ADAPTER.redact(builder.toggle_lights_auto_brightness);
            if (builder.change_lights_brightness != null)
                builder.change_lights_brightness = ChangeLightsBrightnessCmd.ADAPTER.redact(builder.change_lights_brightness);
            if (builder.change_screen_backlight != null)
                builder.change_screen_backlight = ChangeScreenBacklightCmd.ADAPTER.redact(builder.change_screen_backlight);
            if (builder.get_user_config != null)
                builder.get_user_config = GetUserConfigCmd.ADAPTER.redact(builder.get_user_config);
            if (builder.fetch_thumbnail != null)
                builder.fetch_thumbnail = FetchThumbnailCmd.ADAPTER.redact(builder.fetch_thumbnail);
            if (builder.fetch_partial_video_frame != null)
                builder.fetch_partial_video_frame = FetchPartialVideoFrameCmd.ADAPTER.redact(builder.fetch_partial_video_frame);
            if (builder.get_wifi_state != null)
                builder.get_wifi_state = GetWifiStateCmd.ADAPTER.redact(builder.get_wifi_state);
            // The last nested field handled. Every known field has been visited once by this
            // point.
            if (builder.test != null)
                builder.test = TestCmd.ADAPTER.redact(builder.test);
            // Unknown bytes have no adapter that could redact them field by field, so they are
            // dropped entirely, and the redacted message re-encodes no unrecognised tags.
            builder.clearUnknownFields();
            // Builds a new instance. Its cached hash starts at zero, separate from the original's.
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields and chaining setters. It is used by newBuilder, decode and
     * redact, and by callers assembling a command. It has no locking, so share it only with
     * outside synchronisation.
     */
    public static final class Builder extends Message.Builder<ClientCommand, Builder> {
        /**
         * Builder fields start as null, so any field never set is absent from the built message
         * and from its encoding.
         */
        public AddGpsCoordinateCmd add_gps_coordinate;

        public AuthorizationCmd authorize_session;

        public ChallengePairingCmd challenge_ltk;

        public ChangeLightsBrightnessCmd change_lights_brightness;

        public ChangeScreenBacklightCmd change_screen_backlight;

        public ChangeVolumeCmd change_volume;

        public EncryptCmd encrypt_request;

        public FetchPartialVideoFrameCmd fetch_partial_video_frame;

        public FetchThumbnailCmd fetch_thumbnail;

        public GetBatteryStatusCmd get_battery_status;

        public GetDvrStatusCmd get_dvr_status;

        public GetMediaInfoCmd get_media_info;

        public GetMediaListCmd get_media_list;

        public GetUserConfigCmd get_user_config;

        public GetWifiStateCmd get_wifi_state;

        public HelloCmd hello;

        public PairCmd pair_request;

        public RegisterCmd register_request;

        public SetMediaAnnotationCmd set_media_annotation;

        public SetMediaClientDataCmd set_media_client_data;

        public StartStopLiveViewCmd start_stop_live_view;

        public StartStopPlaybackCmd start_stop_playback;

        public StartStopRecordingCmd start_stop_recording;

        public StartStopWifiCmd start_stop_wifi;

        public TestCmd test;

        public ToggleLightsCmd toggle_lights;

        public ToggleLightsAutoBrightnessCmd toggle_lights_auto_brightness;

        public ToggleStealthModeCmd toggle_stealth_mode;

        public ToggleVibrationCmd toggle_vibration;

        /**
         * Stores the value as given and returns this for chaining. Passing null removes the field,
         * so encode skips tag 1.
         */
        public Builder register_request(RegisterCmd register_request) {
            this.register_request = register_request;
            return this;
        }

        /**
         * decode calls this for tag 2. Calling it again replaces the earlier value.
         */
        public Builder pair_request(PairCmd pair_request) {
            this.pair_request = pair_request;
            return this;
        }

        /**
         * Sets tag 3. Redact writes to the field directly rather than through this setter.
         */
        public Builder challenge_ltk(ChallengePairingCmd challenge_ltk) {
            this.challenge_ltk = challenge_ltk;
            return this;
        }

        /**
         * Sets tag 4. No validation happens here or in build.
         */
        public Builder encrypt_request(EncryptCmd encrypt_request) {
            this.encrypt_request = encrypt_request;
            return this;
        }

        /**
         * Sets tag 5. A value set here appears in toString as authorize_session=....
         */
        public Builder authorize_session(AuthorizationCmd authorize_session) {
            this.authorize_session = authorize_session;
            return this;
        }

        /**
         * Sets tag 6. Setting several different command fields on one builder is allowed, and all
         * of them are written.
         */
        public Builder start_stop_wifi(StartStopWifiCmd start_stop_wifi) {
            this.start_stop_wifi = start_stop_wifi;
            return this;
        }

        public Builder start_stop_playback(StartStopPlaybackCmd start_stop_playback) {
            this.start_stop_playback = start_stop_playback;
            return this;
        }

        public Builder start_stop_live_view(StartStopLiveViewCmd start_stop_live_view) {
            this.start_stop_live_view = start_stop_live_view;
            return this;
        }

        public Builder start_stop_recording(StartStopRecordingCmd start_stop_recording) {
            this.start_stop_recording = start_stop_recording;
            return this;
        }

        /**
         * Sets tag 10, the last of the single-byte-key tags.
         */
        public Builder hello(HelloCmd hello) {
            this.hello = hello;
            return this;
        }

        /**
         * Sets tag 20, the first of the two-byte-key tags.
         */
        public Builder get_media_list(GetMediaListCmd get_media_list) {
            this.get_media_list = get_media_list;
            return this;
        }

        public Builder get_media_info(GetMediaInfoCmd get_media_info) {
            this.get_media_info = get_media_info;
            return this;
        }

        public Builder get_dvr_status(GetDvrStatusCmd get_dvr_status) {
            this.get_dvr_status = get_dvr_status;
            return this;
        }

        public Builder get_battery_status(GetBatteryStatusCmd get_battery_status) {
            this.get_battery_status = get_battery_status;
            return this;
        }

        public Builder set_media_annotation(SetMediaAnnotationCmd set_media_annotation) {
            this.set_media_annotation = set_media_annotation;
            return this;
        }

        public Builder set_media_client_data(SetMediaClientDataCmd set_media_client_data) {
            this.set_media_client_data = set_media_client_data;
            return this;
        }

        /**
         * Sets tag 26, the last of the 20 to 26 block read by decode.
         */
        public Builder add_gps_coordinate(AddGpsCoordinateCmd add_gps_coordinate) {
            this.add_gps_coordinate = add_gps_coordinate;
            return this;
        }

        public Builder toggle_stealth_mode(ToggleStealthModeCmd toggle_stealth_mode) {
            this.toggle_stealth_mode = toggle_stealth_mode;
            return this;
        }

        public Builder toggle_vibration(ToggleVibrationCmd toggle_vibration) {
            this.toggle_vibration = toggle_vibration;
            return this;
        }

        /**
         * Sets tag 32. It returns the same builder, so calls can be chained in any order.
         */
        public Builder change_volume(ChangeVolumeCmd change_volume) {
            this.change_volume = change_volume;
            return this;
        }

        public Builder toggle_lights(ToggleLightsCmd toggle_lights) {
            this.toggle_lights = toggle_lights;
            return this;
        }

        public Builder toggle_lights_auto_brightness(ToggleLightsAutoBrightnessCmd toggle_lights_auto_brightness) {
            this.toggle_lights_auto_brightness = toggle_lights_auto_brightness;
            return this;
        }

        public Builder change_lights_brightness(ChangeLightsBrightnessCmd change_lights_brightness) {
            this.change_lights_brightness = change_lights_brightness;
            return this;
        }

        public Builder change_screen_backlight(ChangeScreenBacklightCmd change_screen_backlight) {
            this.change_screen_backlight = change_screen_backlight;
            return this;
        }

        public Builder get_user_config(GetUserConfigCmd get_user_config) {
            this.get_user_config = get_user_config;
            return this;
        }

        /**
         * Sets tag 50. Order of setter calls does not affect the encoded order, which is always by
         * tag.
         */
        public Builder fetch_thumbnail(FetchThumbnailCmd fetch_thumbnail) {
            this.fetch_thumbnail = fetch_thumbnail;
            return this;
        }

        public Builder fetch_partial_video_frame(FetchPartialVideoFrameCmd fetch_partial_video_frame) {
            this.fetch_partial_video_frame = fetch_partial_video_frame;
            return this;
        }

        public Builder get_wifi_state(GetWifiStateCmd get_wifi_state) {
            this.get_wifi_state = get_wifi_state;
            return this;
        }

        /**
         * Sets tag 66. A null argument removes it, as with every other setter.
         */
        public Builder test(TestCmd test) {
            this.test = test;
            return this;
        }

        /**
         * Creates a new immutable instance from the current field values and accumulated unknown
         * bytes. The builder stays usable, and later changes to it do not reach the returned
         * message.
         */
        public ClientCommand build() {
            // Arguments must follow the constructor's tag order. buildUnknownFields supplies any
            // unknown tags added by decode or newBuilder, and is empty otherwise.
            return new ClientCommand(this.register_request, this.pair_request, this.challenge_ltk, this.encrypt_request, this.authorize_session, this.start_stop_wifi, this.start_stop_playback, this.start_stop_live_view, this.start_stop_recording, this.hello, this.get_media_list, this.get_media_info, this.get_dvr_status, this.get_battery_status, this.set_media_annotation, this.set_media_client_data, this.add_gps_coordinate, this.toggle_stealth_mode, this.toggle_vibration, this.change_volume, this.toggle_lights, this.toggle_lights_auto_brightness, this.change_lights_brightness, this.change_screen_backlight, this.get_user_config, this.fetch_thumbnail, this.fetch_partial_video_frame, this.get_wifi_state, this.test, super.buildUnknownFields());
        }
    }
}
