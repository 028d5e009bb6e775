/*
 * Holds 34 optional device settings as one immutable protocol-buffer message. It converts that
 * message to and from the wire format, Android parcels and a redacted copy. Callers fill a
 * Builder, whose build() passes every field plus the collected unknown bytes to the full
 * constructor; newBuilder() copies them back so an instance can be edited and rebuilt.
 * ProtoAdapter_SystemConfig writes the set fields in ascending tag order followed by any unknown
 * bytes, and its decode() feeds each field it reads into a fresh Builder, so encodedSize, encode
 * and decode must agree on the same tag-to-field mapping. Any field may be null, meaning absent:
 * absent fields are skipped when encoding and printing, and they add 0 when hashing.
 */
package com.tellevel.proto.ab3;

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

public final class SystemConfig extends AndroidMessage<SystemConfig, SystemConfig.Builder> {
  /**
   * Declared before CREATOR because CREATOR's initializer reads it: static initializers run in
   * source order, so swapping the two lines would hand newCreator a null adapter. Every instance
   * also passes this adapter to its superclass in the constructor, so the base class's encoding
   * helpers go through it.
   */
  public static final ProtoAdapter<SystemConfig> ADAPTER = new ProtoAdapter_SystemConfig();

  /**
   * Lets Android rebuild instances from a Parcel. Because it is derived from ADAPTER, the
   * parcelled form follows the same tag layout as the wire encoding below.
   */
  public static final Parcelable.Creator<SystemConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed at zero for Java serialization of the message. Changing it makes instances serialized
   * under the old value fail to deserialize with an InvalidClassException.
   */
  public static final long serialVersionUID = 0L;

  /**
   * Default exposed for preferred_lte_carrier, but nothing in this class applies it. A config that
   * is built or decoded without tag 37 has preferred_lte_carrier == null rather than
   * CARRIER_NOT_SET, so code that wants the default has to substitute it itself.
   */
  public static final LteCarrier DEFAULT_PREFERRED_LTE_CARRIER = LteCarrier.CARRIER_NOT_SET;

  /**
   * Tag 1. Tags 2 and 3 have no field in this message, so any such entry read by decode() falls to
   * the default branch, is kept in unknownFields, and is written back unchanged after the known
   * fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.VideoQuality#ADAPTER"
  )
  public final VideoQuality video_quality;

  /**
   * Tag 4. Each tag in these annotations must match the number used in encodedSize, encode and
   * decode below, because those methods hard-code the tags as literals rather than reading the
   * annotation.
   */
  @WireField(
      tag = 4,
      adapter = "com.tellevel.proto.ab3.PreEventBufferDuration#ADAPTER"
  )
  public final PreEventBufferDuration pre_event_buffer_duration;

  @WireField(
      tag = 5,
      adapter = "com.tellevel.proto.ab3.PreEventBufferAudio#ADAPTER"
  )
  public final PreEventBufferAudio pre_event_buffer_audio;

  @WireField(
      tag = 6,
      adapter = "com.tellevel.proto.ab3.WatermarkEnabled#ADAPTER"
  )
  public final WatermarkEnabled watermark;

  @WireField(
      tag = 7,
      adapter = "com.tellevel.proto.ab3.LocationEnabled#ADAPTER"
  )
  public final LocationEnabled location;

  @WireField(
      tag = 8,
      adapter = "com.tellevel.proto.ab3.SpeedEnabled#ADAPTER"
  )
  public final SpeedEnabled speed;

  @WireField(
      tag = 9,
      adapter = "com.tellevel.proto.ab3.MobileWirelessConnection#ADAPTER"
  )
  public final MobileWirelessConnection mobile;

  @WireField(
      tag = 10,
      adapter = "com.tellevel.proto.ab3.SignalEnabled#ADAPTER"
  )
  public final SignalEnabled signal;

  @WireField(
      tag = 11,
      adapter = "com.tellevel.proto.ab3.RingLEDStatus#ADAPTER"
  )
  public final RingLEDStatus ring_led;

  @WireField(
      tag = 12,
      adapter = "com.tellevel.proto.ab3.LiveStreamingEnabled#ADAPTER"
  )
  public final LiveStreamingEnabled live_streaming;

  @WireField(
      tag = 13,
      adapter = "com.tellevel.proto.ab3.AudioRecordingEnabled#ADAPTER"
  )
  public final AudioRecordingEnabled audio_recording;

  /**
   * Tag 15 follows tag 13 with no field for tag 14. A tag-14 entry in the input is therefore kept
   * as an unknown field and re-emitted as-is on encoding.
   */
  @WireField(
      tag = 15,
      adapter = "com.tellevel.proto.ab3.GunshotDetectionRecordingEnabled#ADAPTER"
  )
  public final GunshotDetectionRecordingEnabled gunshot_recording_detection;

  @WireField(
      tag = 16,
      adapter = "com.tellevel.proto.ab3.WirelessEnabled#ADAPTER"
  )
  public final WirelessEnabled wireless_enabled;

  @WireField(
      tag = 17,
      adapter = "com.tellevel.proto.ab3.DynamicPairingEnabled#ADAPTER"
  )
  public final DynamicPairingEnabled dynamic_pairing_enabled;

  @WireField(
      tag = 18,
      adapter = "com.tellevel.proto.ab3.UploadThrottling#ADAPTER"
  )
  public final UploadThrottling upload_throttling;

  @WireField(
      tag = 19,
      adapter = "com.tellevel.proto.ab3.AudioUserPermission#ADAPTER"
  )
  public final AudioUserPermission camera_audio_user_permission;

  @WireField(
      tag = 20,
      adapter = "com.tellevel.proto.ab3.StealthModeUserPermission#ADAPTER"
  )
  public final StealthModeUserPermission camera_stealth_mode_user_permission;

  @WireField(
      tag = 21,
      adapter = "com.tellevel.proto.ab3.VibrationUserPermission#ADAPTER"
  )
  public final VibrationUserPermission vibration_user_permission;

  @WireField(
      tag = 22,
      adapter = "com.tellevel.proto.ab3.FrontLedUserPermission#ADAPTER"
  )
  public final FrontLedUserPermission front_led_user_permission;

  @WireField(
      tag = 23,
      adapter = "com.tellevel.proto.ab3.TopLedUserPermission#ADAPTER"
  )
  public final TopLedUserPermission top_led_user_permission;

  @WireField(
      tag = 24,
      adapter = "com.tellevel.proto.ab3.TargetFirmwareVersion#ADAPTER"
  )
  public final TargetFirmwareVersion target_firmware_version;

  @WireField(
      tag = 25,
      adapter = "com.tellevel.proto.ab3.ClientAuthId#ADAPTER"
  )
  public final ClientAuthId client_auth_id;

  @WireField(
      tag = 26,
      adapter = "com.tellevel.proto.ab3.AxonViewPairingPermission#ADAPTER"
  )
  public final AxonViewPairingPermission axon_view_pairing_permission;

  @WireField(
      tag = 27,
      adapter = "com.tellevel.proto.ab3.OnDeviceVideoPlaybackPermission#ADAPTER"
  )
  public final OnDeviceVideoPlaybackPermission video_playback_permission;

  @WireField(
      tag = 28,
      adapter = "com.tellevel.proto.ab3.Timezone#ADAPTER"
  )
  public final Timezone timezone;

  @WireField(
      tag = 29,
      adapter = "com.tellevel.proto.ab3.WatermarkTime#ADAPTER"
  )
  public final WatermarkTime watermark_time;

  @WireField(
      tag = 30,
      adapter = "com.tellevel.proto.ab3.LocationForAxonAwareEnabled#ADAPTER"
  )
  public final LocationForAxonAwareEnabled location_axon_aware;

  @WireField(
      tag = 31,
      adapter = "com.tellevel.proto.ab3.SpeedForAxonAwareEnabled#ADAPTER"
  )
  public final SpeedForAxonAwareEnabled speed_axon_aware;

  @WireField(
      tag = 32,
      adapter = "com.tellevel.proto.ab3.GunshotDetectionNotificationEnabled#ADAPTER"
  )
  public final GunshotDetectionNotificationEnabled gunshot_notification_detection;

  @WireField(
      tag = 33,
      adapter = "com.tellevel.proto.ab3.SlateEnabled#ADAPTER"
  )
  public final SlateEnabled slate;

  /**
   * The lte field (tag 34) and preferred_lte_carrier (tag 37) are separate fields; nothing in this
   * class ties one to the other or checks that they are consistent.
   */
  @WireField(
      tag = 34,
      adapter = "com.tellevel.proto.ab3.LteEnabled#ADAPTER"
  )
  public final LteEnabled lte;

  @WireField(
      tag = 35,
      adapter = "com.tellevel.proto.ab3.DataCollectionEnabled#ADAPTER"
  )
  public final DataCollectionEnabled data_collect;

  @WireField(
      tag = 36,
      adapter = "com.tellevel.proto.ab3.BadgeNumber#ADAPTER"
  )
  public final BadgeNumber badge_number;

  /**
   * Tag 37, the only field whose decoding tolerates a number with no matching LteCarrier constant
   * (see decode). It is also the only field that redact() leaves untouched.
   */
  @WireField(
      tag = 37,
      adapter = "com.tellevel.proto.ab3.LteCarrier#ADAPTER"
  )
  public final LteCarrier preferred_lte_carrier;

  /**
   * Convenience constructor for building from code. It delegates to the full constructor with no
   * unknown bytes, so a message made this way equals a decoded copy only if that copy also carried
   * no unrecognized data.
   */
  public SystemConfig(VideoQuality video_quality, PreEventBufferDuration pre_event_buffer_duration,
      PreEventBufferAudio pre_event_buffer_audio, WatermarkEnabled watermark,
      LocationEnabled location, SpeedEnabled speed, MobileWirelessConnection mobile,
      SignalEnabled signal, RingLEDStatus ring_led, LiveStreamingEnabled live_streaming,
      AudioRecordingEnabled audio_recording,
      GunshotDetectionRecordingEnabled gunshot_recording_detection,
      WirelessEnabled wireless_enabled, DynamicPairingEnabled dynamic_pairing_enabled,
      UploadThrottling upload_throttling, AudioUserPermission camera_audio_user_permission,
      StealthModeUserPermission camera_stealth_mode_user_permission,
      VibrationUserPermission vibration_user_permission,
      FrontLedUserPermission front_led_user_permission,
      TopLedUserPermission top_led_user_permission,
      TargetFirmwareVersion target_firmware_version, ClientAuthId client_auth_id,
      AxonViewPairingPermission axon_view_pairing_permission,
      OnDeviceVideoPlaybackPermission video_playback_permission, Timezone timezone,
      WatermarkTime watermark_time, LocationForAxonAwareEnabled location_axon_aware,
      SpeedForAxonAwareEnabled speed_axon_aware,
      GunshotDetectionNotificationEnabled gunshot_notification_detection, SlateEnabled slate,
      LteEnabled lte, DataCollectionEnabled data_collect, BadgeNumber badge_number,
      LteCarrier preferred_lte_carrier) {
    // Argument order must match the full constructor's parameter list. ByteString.EMPTY in last
    // place stands for an empty set of unknown fields.
    this(video_quality, pre_event_buffer_duration, pre_event_buffer_audio, watermark, location, speed, mobile, signal, ring_led, live_streaming, audio_recording, gunshot_recording_detection, wireless_enabled, dynamic_pairing_enabled, upload_throttling, camera_audio_user_permission, camera_stealth_mode_user_permission, vibration_user_permission, front_led_user_permission, top_led_user_permission, target_firmware_version, client_auth_id, axon_view_pairing_permission, video_playback_permission, timezone, watermark_time, location_axon_aware, speed_axon_aware, gunshot_notification_detection, slate, lte, data_collect, badge_number, preferred_lte_carrier, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks, so a null argument means that field is
   * absent on the wire. Builder.build() arrives here, and so does decode() through the builder,
   * each passing the unknown bytes it gathered.
   */
  public SystemConfig(VideoQuality video_quality, PreEventBufferDuration pre_event_buffer_duration,
      PreEventBufferAudio pre_event_buffer_audio, WatermarkEnabled watermark,
      LocationEnabled location, SpeedEnabled speed, MobileWirelessConnection mobile,
      SignalEnabled signal, RingLEDStatus ring_led, LiveStreamingEnabled live_streaming,
      AudioRecordingEnabled audio_recording,
      GunshotDetectionRecordingEnabled gunshot_recording_detection,
      WirelessEnabled wireless_enabled, DynamicPairingEnabled dynamic_pairing_enabled,
      UploadThrottling upload_throttling, AudioUserPermission camera_audio_user_permission,
      StealthModeUserPermission camera_stealth_mode_user_permission,
      VibrationUserPermission vibration_user_permission,
      FrontLedUserPermission front_led_user_permission,
      TopLedUserPermission top_led_user_permission,
      TargetFirmwareVersion target_firmware_version, ClientAuthId client_auth_id,
      AxonViewPairingPermission axon_view_pairing_permission,
      OnDeviceVideoPlaybackPermission video_playback_permission, Timezone timezone,
      WatermarkTime watermark_time, LocationForAxonAwareEnabled location_axon_aware,
      SpeedForAxonAwareEnabled speed_axon_aware,
      GunshotDetectionNotificationEnabled gunshot_notification_detection, SlateEnabled slate,
      LteEnabled lte, DataCollectionEnabled data_collect, BadgeNumber badge_number,
      LteCarrier preferred_lte_carrier, ByteString unknownFields) {
    // Must come first in a Java constructor. It records ADAPTER and the unknown bytes, which
    // unknownFields(), equals, hashCode and encode all read back later.
    super(ADAPTER, unknownFields);
    this.video_quality = video_quality;
    this.pre_event_buffer_duration = pre_event_buffer_duration;
    this.pre_event_buffer_audio = pre_event_buffer_audio;
    this.watermark = watermark;
    this.location = location;
    this.speed = speed;
    this.mobile = mobile;
    this.signal = signal;
    this.ring_led = ring_led;
    this.live_streaming = live_streaming;
    this.audio_recording = audio_recording;
    this.gunshot_recording_detection = gunshot_recording_detection;
    this.wireless_enabled = wireless_enabled;
    this.dynamic_pairing_enabled = dynamic_pairing_enabled;
    this.upload_throttling = upload_throttling;
    this.camera_audio_user_permission = camera_audio_user_permission;
    this.camera_stealth_mode_user_permission = camera_stealth_mode_user_permission;
    this.vibration_user_permission = vibration_user_permission;
    this.front_led_user_permission = front_led_user_permission;
    this.top_led_user_permission = top_led_user_permission;
    this.target_firmware_version = target_firmware_version;
    this.client_auth_id = client_auth_id;
    this.axon_view_pairing_permission = axon_view_pairing_permission;
    this.video_playback_permission = video_playback_permission;
    this.timezone = timezone;
    this.watermark_time = watermark_time;
    this.location_axon_aware = location_axon_aware;
    this.speed_axon_aware = speed_axon_aware;
    this.gunshot_notification_detection = gunshot_notification_detection;
    this.slate = slate;
    this.lte = lte;
    this.data_collect = data_collect;
    this.badge_number = badge_number;
    this.preferred_lte_carrier = preferred_lte_carrier;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference into a new Builder, so editing the builder never alters this
    // immutable instance. redact() relies on working on this copy before it overwrites fields.
    Builder builder = new Builder();
    builder.video_quality = video_quality;
    builder.pre_event_buffer_duration = pre_event_buffer_duration;
    builder.pre_event_buffer_audio = pre_event_buffer_audio;
    builder.watermark = watermark;
    builder.location = location;
    builder.speed = speed;
    builder.mobile = mobile;
    builder.signal = signal;
    builder.ring_led = ring_led;
    builder.live_streaming = live_streaming;
    builder.audio_recording = audio_recording;
    builder.gunshot_recording_detection = gunshot_recording_detection;
    builder.wireless_enabled = wireless_enabled;
    builder.dynamic_pairing_enabled = dynamic_pairing_enabled;
    builder.upload_throttling = upload_throttling;
    builder.camera_audio_user_permission = camera_audio_user_permission;
    builder.camera_stealth_mode_user_permission = camera_stealth_mode_user_permission;
    builder.vibration_user_permission = vibration_user_permission;
    builder.front_led_user_permission = front_led_user_permission;
    builder.top_led_user_permission = top_led_user_permission;
    builder.target_firmware_version = target_firmware_version;
    builder.client_auth_id = client_auth_id;
    builder.axon_view_pairing_permission = axon_view_pairing_permission;
    builder.video_playback_permission = video_playback_permission;
    builder.timezone = timezone;
    builder.watermark_time = watermark_time;
    builder.location_axon_aware = location_axon_aware;
    builder.speed_axon_aware = speed_axon_aware;
    builder.gunshot_notification_detection = gunshot_notification_detection;
    builder.slate = slate;
    builder.lte = lte;
    builder.data_collect = data_collect;
    builder.badge_number = badge_number;
    builder.preferred_lte_carrier = preferred_lte_carrier;
    // Carries the unknown bytes over as well. Without this, a decode, edit, build cycle would drop
    // the data under tags this class does not model, such as 2, 3 and 14.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut first, then a type check; instanceof is false for null, so equals(null)
    // returns false here.
    if (other == this) return true;
    if (!(other instanceof SystemConfig)) return false;
    SystemConfig o = (SystemConfig) other;
    // Unknown bytes are compared first and must match exactly, so two configs with the same known
    // fields but different unrecognized data are unequal. Internal.equals counts two nulls as
    // equal and null versus non-null as unequal, so an absent field never equals a present one,
    // even one holding a default value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_quality, o.video_quality)
        && Internal.equals(pre_event_buffer_duration, o.pre_event_buffer_duration)
        && Internal.equals(pre_event_buffer_audio, o.pre_event_buffer_audio)
        && Internal.equals(watermark, o.watermark)
        && Internal.equals(location, o.location)
        && Internal.equals(speed, o.speed)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(signal, o.signal)
        && Internal.equals(ring_led, o.ring_led)
        && Internal.equals(live_streaming, o.live_streaming)
        && Internal.equals(audio_recording, o.audio_recording)
        && Internal.equals(gunshot_recording_detection, o.gunshot_recording_detection)
        && Internal.equals(wireless_enabled, o.wireless_enabled)
        && Internal.equals(dynamic_pairing_enabled, o.dynamic_pairing_enabled)
        && Internal.equals(upload_throttling, o.upload_throttling)
        && Internal.equals(camera_audio_user_permission, o.camera_audio_user_permission)
        && Internal.equals(camera_stealth_mode_user_permission, o.camera_stealth_mode_user_permission)
        && Internal.equals(vibration_user_permission, o.vibration_user_permission)
        && Internal.equals(front_led_user_permission, o.front_led_user_permission)
        && Internal.equals(top_led_user_permission, o.top_led_user_permission)
        && Internal.equals(target_firmware_version, o.target_firmware_version)
        && Internal.equals(client_auth_id, o.client_auth_id)
        && Internal.equals(axon_view_pairing_permission, o.axon_view_pairing_permission)
        && Internal.equals(video_playback_permission, o.video_playback_permission)
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(watermark_time, o.watermark_time)
        && Internal.equals(location_axon_aware, o.location_axon_aware)
        && Internal.equals(speed_axon_aware, o.speed_axon_aware)
        && Internal.equals(gunshot_notification_detection, o.gunshot_notification_detection)
        && Internal.equals(slate, o.slate)
        && Internal.equals(lte, o.lte)
        && Internal.equals(data_collect, o.data_collect)
        && Internal.equals(badge_number, o.badge_number)
        && Internal.equals(preferred_lte_carrier, o.preferred_lte_carrier);
  }

  @Override
  public int hashCode() {
    // Reuses the value cached in the inherited hashCode field, where 0 means not yet computed. A
    // config whose hash really comes out as 0 is recomputed on every call, and it still returns
    // the same number because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null, in
      // declaration order. Example: with unknown-bytes hash h and only video_quality set to a
      // value with hash v, this line gives h*37+v, and each of the remaining 33 lines multiplies
      // by 37 again. Int overflow wraps silently, which the hashCode contract permits.
      result = result * 37 + (video_quality != null ? video_quality.hashCode() : 0);
      result = result * 37 + (pre_event_buffer_duration != null ? pre_event_buffer_duration.hashCode() : 0);
      result = result * 37 + (pre_event_buffer_audio != null ? pre_event_buffer_audio.hashCode() : 0);
      result = result * 37 + (watermark != null ? watermark.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (signal != null ? signal.hashCode() : 0);
      result = result * 37 + (ring_led != null ? ring_led.hashCode() : 0);
      result = result * 37 + (live_streaming != null ? live_streaming.hashCode() : 0);
      result = result * 37 + (audio_recording != null ? audio_recording.hashCode() : 0);
      result = result * 37 + (gunshot_recording_detection != null ? gunshot_recording_detection.hashCode() : 0);
      result = result * 37 + (wireless_enabled != null ? wireless_enabled.hashCode() : 0);
      result = result * 37 + (dynamic_pairing_enabled != null ? dynamic_pairing_enabled.hashCode() : 0);
      result = result * 37 + (upload_throttling != null ? upload_throttling.hashCode() : 0);
      result = result * 37 + (camera_audio_user_permission != null ? camera_audio_user_permission.hashCode() : 0);
      result = result * 37 + (camera_stealth_mode_user_permission != null ? camera_stealth_mode_user_permission.hashCode() : 0);
      result = result * 37 + (vibration_user_permission != null ? vibration_user_permission.hashCode() : 0);
      result = result * 37 + (front_led_user_permission != null ? front_led_user_permission.hashCode() : 0);
      result = result * 37 + (top_led_user_permission != null ? top_led_user_permission.hashCode() : 0);
      result = result * 37 + (target_firmware_version != null ? target_firmware_version.hashCode() : 0);
      result = result * 37 + (client_auth_id != null ? client_auth_id.hashCode() : 0);
      result = result * 37 + (axon_view_pairing_permission != null ? axon_view_pairing_permission.hashCode() : 0);
      result = result * 37 + (video_playback_permission != null ? video_playback_permission.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (watermark_time != null ? watermark_time.hashCode() : 0);
      result = result * 37 + (location_axon_aware != null ? location_axon_aware.hashCode() : 0);
      result = result * 37 + (speed_axon_aware != null ? speed_axon_aware.hashCode() : 0);
      result = result * 37 + (gunshot_notification_detection != null ? gunshot_notification_detection.hashCode() : 0);
      result = result * 37 + (slate != null ? slate.hashCode() : 0);
      result = result * 37 + (lte != null ? lte.hashCode() : 0);
      result = result * 37 + (data_collect != null ? data_collect.hashCode() : 0);
      result = result * 37 + (badge_number != null ? badge_number.hashCode() : 0);
      result = result * 37 + (preferred_lte_carrier != null ? preferred_lte_carrier.hashCode() : 0);
      // Cached so later calls skip the walk over all fields; every computation yields the same
      // value from the final fields.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator and absent fields are omitted,
    // so the text lists only set fields. Unknown bytes are never printed.
    StringBuilder builder = new StringBuilder();
    if (video_quality != null) builder.append(", video_quality=").append(video_quality);
    if (pre_event_buffer_duration != null) builder.append(", pre_event_buffer_duration=").append(pre_event_buffer_duration);
    if (pre_event_buffer_audio != null) builder.append(", pre_event_buffer_audio=").append(pre_event_buffer_audio);
    if (watermark != null) builder.append(", watermark=").append(watermark);
    if (location != null) builder.append(", location=").append(location);
    if (speed != null) builder.append(", speed=").append(speed);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (signal != null) builder.append(", signal=").append(signal);
    if (ring_led != null) builder.append(", ring_led=").append(ring_led);
    if (live_streaming != null) builder.append(", live_streaming=").append(live_streaming);
    if (audio_recording != null) builder.append(", audio_recording=").append(audio_recording);
    if (gunshot_recording_detection != null) builder.append(", gunshot_recording_detection=").append(gunshot_recording_detection);
    if (wireless_enabled != null) builder.append(", wireless_enabled=").append(wireless_enabled);
    if (dynamic_pairing_enabled != null) builder.append(", dynamic_pairing_enabled=").append(dynamic_pairing_enabled);
    if (upload_throttling != null) builder.append(", upload_throttling=").append(upload_throttling);
    if (camera_audio_user_permission != null) builder.append(", camera_audio_user_permission=").append(camera_audio_user_permission);
    if (camera_stealth_mode_user_permission != null) builder.append(", camera_stealth_mode_user_permission=").append(camera_stealth_mode_user_permission);
    if (vibration_user_permission != null) builder.append(", vibration_user_permission=").append(vibration_user_permission);
    if (front_led_user_permission != null) builder.append(", front_led_user_permission=").append(front_led_user_permission);
    if (top_led_user_permission != null) builder.append(", top_led_user_permission=").append(top_led_user_permission);
    if (target_firmware_version != null) builder.append(", target_firmware_version=").append(target_firmware_version);
    if (client_auth_id != null) builder.append(", client_auth_id=").append(client_auth_id);
    if (axon_view_pairing_permission != null) builder.append(", axon_view_pairing_permission=").append(axon_view_pairing_permission);
    if (video_playback_permission != null) builder.append(", video_playback_permission=").append(video_playback_permission);
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (watermark_time != null) builder.append(", watermark_time=").append(watermark_time);
    if (location_axon_aware != null) builder.append(", location_axon_aware=").append(location_axon_aware);
    if (speed_axon_aware != null) builder.append(", speed_axon_aware=").append(speed_axon_aware);
    if (gunshot_notification_detection != null) builder.append(", gunshot_notification_detection=").append(gunshot_notification_detection);
    if (slate != null) builder.append(", slate=").append(slate);
    if (lte != null) builder.append(", lte=").append(lte);
    if (data_collect != null) builder.append(", data_collect=").append(data_collect);
    if (badge_number != null) builder.append(", badge_number=").append(badge_number);
    if (preferred_lte_carrier != null) builder.append(", preferred_lte_carrier=").append(preferred_lte_carrier);
    // replace(0, 2, ...) swaps the first ", " for the header. Example: with only watermark set,
    // the buffer holds ", watermark=X" and becomes "SystemConfig{watermark=X}". When every field
    // is null the buffer is empty, StringBuilder clamps the end index to the length, and the
    // result is "SystemConfig{}".
    return builder.replace(0, 2, "SystemConfig{").append('}').toString();
  }

  /**
   * Codec for this message on the protobuf wire. LENGTH_DELIMITED is the wire type used when a
   * SystemConfig is nested as a field of another message: a length prefix followed by the bytes
   * that encode() produces.
   */
  public static final class ProtoAdapter_SystemConfig extends ProtoAdapter<SystemConfig> {
    public ProtoAdapter_SystemConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, SystemConfig.class);
    }

    @Override
    public int encodedSize(SystemConfig value) {
      // Must equal the number of bytes encode() writes for the same value, because an enclosing
      // writer uses it for the length prefix. Any term added to encode() needs a matching term
      // here with the same tag. Null fields add 0, and unknown bytes are counted at their stored
      // length because encode() writes them back verbatim.
      return (value.video_quality != null ? VideoQuality.ADAPTER.encodedSizeWithTag(1, value.video_quality) : 0)
          + (value.pre_event_buffer_duration != null ? PreEventBufferDuration.ADAPTER.encodedSizeWithTag(4, value.pre_event_buffer_duration) : 0)
          + (value.pre_event_buffer_audio != null ? PreEventBufferAudio.ADAPTER.encodedSizeWithTag(5, value.pre_event_buffer_audio) : 0)
          + (value.watermark != null ? WatermarkEnabled.ADAPTER.encodedSizeWithTag(6, value.watermark) : 0)
          + (value.location != null ? LocationEnabled.ADAPTER.encodedSizeWithTag(7, value.location) : 0)
          + (value.speed != null ? SpeedEnabled.ADAPTER.encodedSizeWithTag(8, value.speed) : 0)
          + (value.mobile != null ? MobileWirelessConnection.ADAPTER.encodedSizeWithTag(9, value.mobile) : 0)
          + (value.signal != null ? SignalEnabled.ADAPTER.encodedSizeWithTag(10, value.signal) : 0)
          + (value.ring_led != null ? RingLEDStatus.ADAPTER.encodedSizeWithTag(11, value.ring_led) : 0)
          + (value.live_streaming != null ? LiveStreamingEnabled.ADAPTER.encodedSizeWithTag(12, value.live_streaming) : 0)
          + (value.audio_recording != null ? AudioRecordingEnabled.ADAPTER.encodedSizeWithTag(13, value.audio_recording) : 0)
          + (value.gunshot_recording_detection != null ? GunshotDetectionRecordingEnabled.ADAPTER.encodedSizeWithTag(15, value.gunshot_recording_detection) : 0)
          + (value.wireless_enabled != null ? WirelessEnabled.ADAPTER.encodedSizeWithTag(16, value.wireless_enabled) : 0)
          + (value.dynamic_pairing_enabled != null ? DynamicPairingEnabled.ADAPTER.encodedSizeWithTag(17, value.dynamic_pairing_enabled) : 0)
          + (value.upload_throttling != null ? UploadThrottling.ADAPTER.encodedSizeWithTag(18, value.upload_throttling) : 0)
          + (value.camera_audio_user_permission != null ? AudioUserPermission.ADAPTER.encodedSizeWithTag(19, value.camera_audio_user_permission) : 0)
          + (value.camera_stealth_mode_user_permission != null ? StealthModeUserPermission.ADAPTER.encodedSizeWithTag(20, value.camera_stealth_mode_user_permission) : 0)
          + (value.vibration_user_permission != null ? VibrationUserPermission.ADAPTER.encodedSizeWithTag(21, value.vibration_user_permission) : 0)
          + (value.front_led_user_permission != null ? FrontLedUserPermission.ADAPTER.encodedSizeWithTag(22, value.front_led_user_permission) : 0)
          + (value.top_led_user_permission != null ? TopLedUserPermission.ADAPTER.encodedSizeWithTag(23, value.top_led_user_permission) : 0)
          + (value.target_firmware_version != null ? TargetFirmwareVersion.ADAPTER.encodedSizeWithTag(24, value.target_firmware_version) : 0)
          + (value.client_auth_id != null ? ClientAuthId.ADAPTER.encodedSizeWithTag(25, value.client_auth_id) : 0)
          + (value.axon_view_pairing_permission != null ? AxonViewPairingPermission.ADAPTER.encodedSizeWithTag(26, value.axon_view_pairing_permission) : 0)
          + (value.video_playback_permission != null ? OnDeviceVideoPlaybackPermission.ADAPTER.encodedSizeWithTag(27, value.video_playback_permission) : 0)
          + (value.timezone != null ? Timezone.ADAPTER.encodedSizeWithTag(28, value.timezone) : 0)
          + (value.watermark_time != null ? WatermarkTime.ADAPTER.encodedSizeWithTag(29, value.watermark_time) : 0)
          + (value.location_axon_aware != null ? LocationForAxonAwareEnabled.ADAPTER.encodedSizeWithTag(30, value.location_axon_aware) : 0)
          + (value.speed_axon_aware != null ? SpeedForAxonAwareEnabled.ADAPTER.encodedSizeWithTag(31, value.speed_axon_aware) : 0)
          + (value.gunshot_notification_detection != null ? GunshotDetectionNotificationEnabled.ADAPTER.encodedSizeWithTag(32, value.gunshot_notification_detection) : 0)
          + (value.slate != null ? SlateEnabled.ADAPTER.encodedSizeWithTag(33, value.slate) : 0)
          + (value.lte != null ? LteEnabled.ADAPTER.encodedSizeWithTag(34, value.lte) : 0)
          + (value.data_collect != null ? DataCollectionEnabled.ADAPTER.encodedSizeWithTag(35, value.data_collect) : 0)
          + (value.badge_number != null ? BadgeNumber.ADAPTER.encodedSizeWithTag(36, value.badge_number) : 0)
          + (value.preferred_lte_carrier != null ? LteCarrier.ADAPTER.encodedSizeWithTag(37, value.preferred_lte_carrier) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SystemConfig value) throws IOException {
      // Fields are written in ascending tag order, each only when non-null, so an all-null config
      // with no unknown bytes encodes to zero bytes.
      if (value.video_quality != null) VideoQuality.ADAPTER.encodeWithTag(writer, 1, value.video_quality);
      if (value.pre_event_buffer_duration != null) PreEventBufferDuration.ADAPTER.encodeWithTag(writer, 4, value.pre_event_buffer_duration);
      if (value.pre_event_buffer_audio != null) PreEventBufferAudio.ADAPTER.encodeWithTag(writer, 5, value.pre_event_buffer_audio);
      if (value.watermark != null) WatermarkEnabled.ADAPTER.encodeWithTag(writer, 6, value.watermark);
      if (value.location != null) LocationEnabled.ADAPTER.encodeWithTag(writer, 7, value.location);
      if (value.speed != null) SpeedEnabled.ADAPTER.encodeWithTag(writer, 8, value.speed);
      if (value.mobile != null) MobileWirelessConnection.ADAPTER.encodeWithTag(writer, 9, value.mobile);
      if (value.signal != null) SignalEnabled.ADAPTER.encodeWithTag(writer, 10, value.signal);
      if (value.ring_led != null) RingLEDStatus.ADAPTER.encodeWithTag(writer, 11, value.ring_led);
      if (value.live_streaming != null) LiveStreamingEnabled.ADAPTER.encodeWithTag(writer, 12, value.live_streaming);
      if (value.audio_recording != null) AudioRecordingEnabled.ADAPTER.encodeWithTag(writer, 13, value.audio_recording);
      if (value.gunshot_recording_detection != null) GunshotDetectionRecordingEnabled.ADAPTER.encodeWithTag(writer, 15, value.gunshot_recording_detection);
      if (value.wireless_enabled != null) WirelessEnabled.ADAPTER.encodeWithTag(writer, 16, value.wireless_enabled);
      if (value.dynamic_pairing_enabled != null) DynamicPairingEnabled.ADAPTER.encodeWithTag(writer, 17, value.dynamic_pairing_enabled);
      if (value.upload_throttling != null) UploadThrottling.ADAPTER.encodeWithTag(writer, 18, value.upload_throttling);
      if (value.camera_audio_user_permission != null) AudioUserPermission.ADAPTER.encodeWithTag(writer, 19, value.camera_audio_user_permission);
      if (value.camera_stealth_mode_user_permission != null) StealthModeUserPermission.ADAPTER.encodeWithTag(writer, 20, value.camera_stealth_mode_user_permission);
      if (value.vibration_user_permission != null) VibrationUserPermission.ADAPTER.encodeWithTag(writer, 21, value.vibration_user_permission);
      if (value.front_led_user_permission != null) FrontLedUserPermission.ADAPTER.encodeWithTag(writer, 22, value.front_led_user_permission);
      if (value.top_led_user_permission != null) TopLedUserPermission.ADAPTER.encodeWithTag(writer, 23, value.top_led_user_permission);
      if (value.target_firmware_version != null) TargetFirmwareVersion.ADAPTER.encodeWithTag(writer, 24, value.target_firmware_version);
      if (value.client_auth_id != null) ClientAuthId.ADAPTER.encodeWithTag(writer, 25, value.client_auth_id);
      if (value.axon_view_pairing_permission != null) AxonViewPairingPermission.ADAPTER.encodeWithTag(writer, 26, value.axon_view_pairing_permission);
      if (value.video_playback_permission != null) OnDeviceVideoPlaybackPermission.ADAPTER.encodeWithTag(writer, 27, value.video_playback_permission);
      if (value.timezone != null) Timezone.ADAPTER.encodeWithTag(writer, 28, value.timezone);
      if (value.watermark_time != null) WatermarkTime.ADAPTER.encodeWithTag(writer, 29, value.watermark_time);
      if (value.location_axon_aware != null) LocationForAxonAwareEnabled.ADAPTER.encodeWithTag(writer, 30, value.location_axon_aware);
      if (value.speed_axon_aware != null) SpeedForAxonAwareEnabled.ADAPTER.encodeWithTag(writer, 31, value.speed_axon_aware);
      if (value.gunshot_notification_detection != null) GunshotDetectionNotificationEnabled.ADAPTER.encodeWithTag(writer, 32, value.gunshot_notification_detection);
      if (value.slate != null) SlateEnabled.ADAPTER.encodeWithTag(writer, 33, value.slate);
      if (value.lte != null) LteEnabled.ADAPTER.encodeWithTag(writer, 34, value.lte);
      if (value.data_collect != null) DataCollectionEnabled.ADAPTER.encodeWithTag(writer, 35, value.data_collect);
      if (value.badge_number != null) BadgeNumber.ADAPTER.encodeWithTag(writer, 36, value.badge_number);
      if (value.preferred_lte_carrier != null) LteCarrier.ADAPTER.encodeWithTag(writer, 37, value.preferred_lte_carrier);
      // Unknown bytes go last, exactly as stored, including any unmatched carrier number captured
      // by decode(). A config that is decoded and then re-encoded therefore keeps that data,
      // although it may sit at a different position than in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SystemConfig decode(ProtoReader reader) throws IOException {
      // Fields are collected in a fresh Builder, so a tag missing from the input leaves that field
      // null. A tag that appears twice is decoded twice, and the later value replaces the earlier
      // one through the setter.
      Builder builder = new Builder();
      // The token marks this message's bounds in the reader, and endMessage(token) must receive it
      // back after the loop has consumed every tag.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are exhausted, which ends the loop. Otherwise
      // it positions the reader at that field's value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_quality(VideoQuality.ADAPTER.decode(reader)); break;
          case 4: builder.pre_event_buffer_duration(PreEventBufferDuration.ADAPTER.decode(reader)); break;
          case 5: builder.pre_event_buffer_audio(PreEventBufferAudio.ADAPTER.decode(reader)); break;
          case 6: builder.watermark(WatermarkEnabled.ADAPTER.decode(reader)); break;
          case 7: builder.location(LocationEnabled.ADAPTER.decode(reader)); break;
          case 8: builder.speed(SpeedEnabled.ADAPTER.decode(reader)); break;
          case 9: builder.mobile(MobileWirelessConnection.ADAPTER.decode(reader)); break;
          case 10: builder.signal(SignalEnabled.ADAPTER.decode(reader)); break;
          case 11: builder.ring_led(RingLEDStatus.ADAPTER.decode(reader)); break;
          case 12: builder.live_streaming(LiveStreamingEnabled.ADAPTER.decode(reader)); break;
          case 13: builder.audio_recording(AudioRecordingEnabled.ADAPTER.decode(reader)); break;
          case 15: builder.gunshot_recording_detection(GunshotDetectionRecordingEnabled.ADAPTER.decode(reader)); break;
          case 16: builder.wireless_enabled(WirelessEnabled.ADAPTER.decode(reader)); break;
          case 17: builder.dynamic_pairing_enabled(DynamicPairingEnabled.ADAPTER.decode(reader)); break;
          case 18: builder.upload_throttling(UploadThrottling.ADAPTER.decode(reader)); break;
          case 19: builder.camera_audio_user_permission(AudioUserPermission.ADAPTER.decode(reader)); break;
          case 20: builder.camera_stealth_mode_user_permission(StealthModeUserPermission.ADAPTER.decode(reader)); break;
          case 21: builder.vibration_user_permission(VibrationUserPermission.ADAPTER.decode(reader)); break;
          case 22: builder.front_led_user_permission(FrontLedUserPermission.ADAPTER.decode(reader)); break;
          case 23: builder.top_led_user_permission(TopLedUserPermission.ADAPTER.decode(reader)); break;
          case 24: builder.target_firmware_version(TargetFirmwareVersion.ADAPTER.decode(reader)); break;
          case 25: builder.client_auth_id(ClientAuthId.ADAPTER.decode(reader)); break;
          case 26: builder.axon_view_pairing_permission(AxonViewPairingPermission.ADAPTER.decode(reader)); break;
          case 27: builder.video_playback_permission(OnDeviceVideoPlaybackPermission.ADAPTER.decode(reader)); break;
          case 28: builder.timezone(Timezone.ADAPTER.decode(reader)); break;
          case 29: builder.watermark_time(WatermarkTime.ADAPTER.decode(reader)); break;
          case 30: builder.location_axon_aware(LocationForAxonAwareEnabled.ADAPTER.decode(reader)); break;
          case 31: builder.speed_axon_aware(SpeedForAxonAwareEnabled.ADAPTER.decode(reader)); break;
          case 32: builder.gunshot_notification_detection(GunshotDetectionNotificationEnabled.ADAPTER.decode(reader)); break;
          case 33: builder.slate(SlateEnabled.ADAPTER.decode(reader)); break;
          case 34: builder.lte(LteEnabled.ADAPTER.decode(reader)); break;
          case 35: builder.data_collect(DataCollectionEnabled.ADAPTER.decode(reader)); break;
          case 36: builder.badge_number(BadgeNumber.ADAPTER.decode(reader)); break;
          // When the number read has no matching LteCarrier constant, the adapter throws an
          // exception carrying that number. The number is then stored as a VARINT unknown field
          // instead of failing the whole message. Example: if the wire holds 99 under tag 37 and
          // LteCarrier has no constant for 99, preferred_lte_carrier stays null and 99 reappears
          // under tag 37 when the config is encoded again.
          case 37: {
            try {
              builder.preferred_lte_carrier(LteCarrier.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any tag not listed here, such as the unused numbers 2, 3 and 14, is kept as an unknown
          // field. It therefore survives re-encoding and also counts in equals and hashCode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // rawProtoAdapter picks a reader for the field's wire type (varint, fixed32, fixed64
            // or length-delimited bytes), so the value can be re-emitted later with the same
            // encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() turns the unknown fields collected by addUnknownField into the ByteString held by
      // the new instance.
      return builder.build();
    }

    /**
     * Returns a copy in which each non-null field except preferred_lte_carrier is replaced by what
     * its own adapter's redact() returns, and all unknown bytes are dropped. Working on
     * newBuilder()'s copy leaves the passed value unchanged.
     */
    @Override
    public SystemConfig redact(SystemConfig value) {
      Builder builder = value.newBuilder();
      // The null checks keep absent fields absent. A nested adapter's redact() may return a
      // different object, which replaces the copied reference in the builder.
      if (builder.video_quality != null) builder.video_quality = VideoQuality.ADAPTER.redact(builder.video_quality);
      if (builder.pre_event_buffer_duration != null) builder.pre_event_buffer_duration = PreEventBufferDuration.ADAPTER.redact(builder.pre_event_buffer_duration);
      if (builder.pre_event_buffer_audio != null) builder.pre_event_buffer_audio = PreEventBufferAudio.ADAPTER.redact(builder.pre_event_buffer_audio);
      if (builder.watermark != null) builder.watermark = WatermarkEnabled.ADAPTER.redact(builder.watermark);
      if (builder.location != null) builder.location = LocationEnabled.ADAPTER.redact(builder.location);
      if (builder.speed != null) builder.speed = SpeedEnabled.ADAPTER.redact(builder.speed);
      if (builder.mobile != null) builder.mobile = MobileWirelessConnection.ADAPTER.redact(builder.mobile);
      if (builder.signal != null) builder.signal = SignalEnabled.ADAPTER.redact(builder.signal);
      if (builder.ring_led != null) builder.ring_led = RingLEDStatus.ADAPTER.redact(builder.ring_led);
      if (builder.live_streaming != null) builder.live_streaming = LiveStreamingEnabled.ADAPTER.redact(builder.live_streaming);
      if (builder.audio_recording != null) builder.audio_recording = AudioRecordingEnabled.ADAPTER.redact(builder.audio_recording);
      if (builder.gunshot_recording_detection != null) builder.gunshot_recording_detection = GunshotDetectionRecordingEnabled.ADAPTER.redact(builder.gunshot_recording_detection);
      if (builder.wireless_enabled != null) builder.wireless_enabled = WirelessEnabled.ADAPTER.redact(builder.wireless_enabled);
      if (builder.dynamic_pairing_enabled != null) builder.dynamic_pairing_enabled = DynamicPairingEnabled.ADAPTER.redact(builder.dynamic_pairing_enabled);
      if (builder.upload_throttling != null) builder.upload_throttling = UploadThrottling.ADAPTER.redact(builder.upload_throttling);
      if (builder.camera_audio_user_permission != null) builder.camera_audio_user_permission = AudioUserPermission.ADAPTER.redact(builder.camera_audio_user_permission);
      if (builder.camera_stealth_mode_user_permission != null) builder.camera_stealth_mode_user_permission = StealthModeUserPermission.ADAPTER.redact(builder.camera_stealth_mode_user_permission);
      if (builder.vibration_user_permission != null) builder.vibration_user_permission = VibrationUserPermission.ADAPTER.redact(builder.vibration_user_permission);
      if (builder.front_led_user_permission != null) builder.front_led_user_permission = FrontLedUserPermission.ADAPTER.redact(builder.front_led_user_permission);
      if (builder.top_led_user_permission != null) builder.top_led_user_permission = TopLedUserPermission.ADAPTER.redact(builder.top_led_user_permission);
      if (builder.target_firmware_version != null) builder.target_firmware_version = TargetFirmwareVersion.ADAPTER.redact(builder.target_firmware_version);
      if (builder.client_auth_id != null) builder.client_auth_id = ClientAuthId.ADAPTER.redact(builder.client_auth_id);
      if (builder.axon_view_pairing_permission != null) builder.axon_view_pairing_permission = AxonViewPairingPermission.ADAPTER.redact(builder.axon_view_pairing_permission);
      if (builder.video_playback_permission != null) builder.video_playback_permission = OnDeviceVideoPlaybackPermission.ADAPTER.redact(builder.video_playback_permission);
      if (builder.timezone != null) builder.timezone = Timezone.ADAPTER.redact(builder.timezone);
      if (builder.watermark_time != null) builder.watermark_time = WatermarkTime.ADAPTER.redact(builder.watermark_time);
      if (builder.location_axon_aware != null) builder.location_axon_aware = LocationForAxonAwareEnabled.ADAPTER.redact(builder.location_axon_aware);
      if (builder.speed_axon_aware != null) builder.speed_axon_aware = SpeedForAxonAwareEnabled.ADAPTER.redact(builder.speed_axon_aware);
      if (builder.gunshot_notification_detection != null) builder.gunshot_notification_detection = GunshotDetectionNotificationEnabled.ADAPTER.redact(builder.gunshot_notification_detection);
      if (builder.slate != null) builder.slate = SlateEnabled.ADAPTER.redact(builder.slate);
      if (builder.lte != null) builder.lte = LteEnabled.ADAPTER.redact(builder.lte);
      if (builder.data_collect != null) builder.data_collect = DataCollectionEnabled.ADAPTER.redact(builder.data_collect);
      // badge_number is the last field passed through an adapter's redact(). preferred_lte_carrier
      // is carried over from newBuilder() unchanged.
      if (builder.badge_number != null) builder.badge_number = BadgeNumber.ADAPTER.redact(builder.badge_number);
      // Clearing the unknown bytes means the redacted copy encodes only known fields, so its size
      // and equality ignore any unrecognized data that came with the original.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a SystemConfig. Its fields are public and may be assigned directly,
   * as redact() does, and the setters return this for chaining. Nothing is validated, so any field
   * may be left null, and build() may be called at any point and any number of times, each call
   * creating a new SystemConfig.
   */
  public static final class Builder extends Message.Builder<SystemConfig, Builder> {
    /**
     * Starts null, so a field that is never set is absent in the built message and is skipped when
     * encoding.
     */
    public VideoQuality video_quality;

    public PreEventBufferDuration pre_event_buffer_duration;

    public PreEventBufferAudio pre_event_buffer_audio;

    public WatermarkEnabled watermark;

    public LocationEnabled location;

    public SpeedEnabled speed;

    public MobileWirelessConnection mobile;

    public SignalEnabled signal;

    public RingLEDStatus ring_led;

    public LiveStreamingEnabled live_streaming;

    public AudioRecordingEnabled audio_recording;

    public GunshotDetectionRecordingEnabled gunshot_recording_detection;

    public WirelessEnabled wireless_enabled;

    public DynamicPairingEnabled dynamic_pairing_enabled;

    public UploadThrottling upload_throttling;

    public AudioUserPermission camera_audio_user_permission;

    public StealthModeUserPermission camera_stealth_mode_user_permission;

    public VibrationUserPermission vibration_user_permission;

    public FrontLedUserPermission front_led_user_permission;

    public TopLedUserPermission top_led_user_permission;

    public TargetFirmwareVersion target_firmware_version;

    public ClientAuthId client_auth_id;

    public AxonViewPairingPermission axon_view_pairing_permission;

    public OnDeviceVideoPlaybackPermission video_playback_permission;

    public Timezone timezone;

    public WatermarkTime watermark_time;

    public LocationForAxonAwareEnabled location_axon_aware;

    public SpeedForAxonAwareEnabled speed_axon_aware;

    public GunshotDetectionNotificationEnabled gunshot_notification_detection;

    public SlateEnabled slate;

    public LteEnabled lte;

    public DataCollectionEnabled data_collect;

    public BadgeNumber badge_number;

    /**
     * Stays null unless set; build() does not substitute DEFAULT_PREFERRED_LTE_CARRIER for a
     * missing value.
     */
    public LteCarrier preferred_lte_carrier;

    /**
     * A new builder has every field null and no unknown fields. decode() starts from this state
     * for each message it reads.
     */
    public Builder() {
    }

    /**
     * Each setter overwrites the previous value, and passing null clears the field. decode()
     * relies on this overwrite when a tag repeats in the input.
     */
    public Builder video_quality(VideoQuality video_quality) {
      this.video_quality = video_quality;
      return this;
    }

    public Builder pre_event_buffer_duration(PreEventBufferDuration pre_event_buffer_duration) {
      this.pre_event_buffer_duration = pre_event_buffer_duration;
      return this;
    }

    public Builder pre_event_buffer_audio(PreEventBufferAudio pre_event_buffer_audio) {
      this.pre_event_buffer_audio = pre_event_buffer_audio;
      return this;
    }

    public Builder watermark(WatermarkEnabled watermark) {
      this.watermark = watermark;
      return this;
    }

    public Builder location(LocationEnabled location) {
      this.location = location;
      return this;
    }

    public Builder speed(SpeedEnabled speed) {
      this.speed = speed;
      return this;
    }

    public Builder mobile(MobileWirelessConnection mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder signal(SignalEnabled signal) {
      this.signal = signal;
      return this;
    }

    public Builder ring_led(RingLEDStatus ring_led) {
      this.ring_led = ring_led;
      return this;
    }

    public Builder live_streaming(LiveStreamingEnabled live_streaming) {
      this.live_streaming = live_streaming;
      return this;
    }

    public Builder audio_recording(AudioRecordingEnabled audio_recording) {
      this.audio_recording = audio_recording;
      return this;
    }

    public Builder gunshot_recording_detection(
        GunshotDetectionRecordingEnabled gunshot_recording_detection) {
      this.gunshot_recording_detection = gunshot_recording_detection;
      return this;
    }

    public Builder wireless_enabled(WirelessEnabled wireless_enabled) {
      this.wireless_enabled = wireless_enabled;
      return this;
    }

    public Builder dynamic_pairing_enabled(DynamicPairingEnabled dynamic_pairing_enabled) {
      this.dynamic_pairing_enabled = dynamic_pairing_enabled;
      return this;
    }

    public Builder upload_throttling(UploadThrottling upload_throttling) {
      this.upload_throttling = upload_throttling;
      return this;
    }

    public Builder camera_audio_user_permission(AudioUserPermission camera_audio_user_permission) {
      this.camera_audio_user_permission = camera_audio_user_permission;
      return this;
    }

    public Builder camera_stealth_mode_user_permission(
        StealthModeUserPermission camera_stealth_mode_user_permission) {
      this.camera_stealth_mode_user_permission = camera_stealth_mode_user_permission;
      return this;
    }

    public Builder vibration_user_permission(VibrationUserPermission vibration_user_permission) {
      this.vibration_user_permission = vibration_user_permission;
      return this;
    }

    public Builder front_led_user_permission(FrontLedUserPermission front_led_user_permission) {
      this.front_led_user_permission = front_led_user_permission;
      return this;
    }

    public Builder top_led_user_permission(TopLedUserPermission top_led_user_permission) {
      this.top_led_user_permission = top_led_user_permission;
      return this;
    }

    public Builder target_firmware_version(TargetFirmwareVersion target_firmware_version) {
      this.target_firmware_version = target_firmware_version;
      return this;
    }

    public Builder client_auth_id(ClientAuthId client_auth_id) {
      this.client_auth_id = client_auth_id;
      return this;
    }

    public Builder axon_view_pairing_permission(
        AxonViewPairingPermission axon_view_pairing_permission) {
      this.axon_view_pairing_permission = axon_view_pairing_permission;
      return this;
    }

    public Builder video_playback_permission(
        OnDeviceVideoPlaybackPermission video_playback_permission) {
      this.video_playback_permission = video_playback_permission;
      return this;
    }

    public Builder timezone(Timezone timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder watermark_time(WatermarkTime watermark_time) {
      this.watermark_time = watermark_time;
      return this;
    }

    public Builder location_axon_aware(LocationForAxonAwareEnabled location_axon_aware) {
      this.location_axon_aware = location_axon_aware;
      return this;
    }

    public Builder speed_axon_aware(SpeedForAxonAwareEnabled speed_axon_aware) {
      this.speed_axon_aware = speed_axon_aware;
      return this;
    }

    public Builder gunshot_notification_detection(
        GunshotDetectionNotificationEnabled gunshot_notification_detection) {
      this.gunshot_notification_detection = gunshot_notification_detection;
      return this;
    }

    public Builder slate(SlateEnabled slate) {
      this.slate = slate;
      return this;
    }

    public Builder lte(LteEnabled lte) {
      this.lte = lte;
      return this;
    }

    public Builder data_collect(DataCollectionEnabled data_collect) {
      this.data_collect = data_collect;
      return this;
    }

    public Builder badge_number(BadgeNumber badge_number) {
      this.badge_number = badge_number;
      return this;
    }

    /**
     * The only setter that decode() wraps in exception handling. It receives a value only when
     * LteCarrier.ADAPTER recognized the number read.
     */
    public Builder preferred_lte_carrier(LteCarrier preferred_lte_carrier) {
      this.preferred_lte_carrier = preferred_lte_carrier;
      return this;
    }

    @Override
    public SystemConfig build() {
      // Passes the unknown fields gathered by addUnknownFields or addUnknownField, through
      // buildUnknownFields(), to the full constructor. The argument order must match that
      // constructor's parameters; because every parameter has a different declared type, swapping
      // two arguments fails to compile unless one type is assignable to the other.
      return new SystemConfig(video_quality, pre_event_buffer_duration, pre_event_buffer_audio, watermark, location, speed, mobile, signal, ring_led, live_streaming, audio_recording, gunshot_recording_detection, wireless_enabled, dynamic_pairing_enabled, upload_throttling, camera_audio_user_permission, camera_stealth_mode_user_permission, vibration_user_permission, front_led_user_permission, top_led_user_permission, target_firmware_version, client_auth_id, axon_view_pairing_permission, video_playback_permission, timezone, watermark_time, location_axon_aware, speed_axon_aware, gunshot_notification_detection, slate, lte, data_collect, badge_number, preferred_lte_carrier, super.buildUnknownFields());
    }
  }
}
