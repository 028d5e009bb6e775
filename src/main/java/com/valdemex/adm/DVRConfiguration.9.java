package com.valdemex.adm;

import org.apache.thrift.scheme.StandardScheme;

/**
 * Thrift struct carrying a DVR configuration block. Each field's id in its descriptor below is its
 * wire identity. Binary and compact protocols put only the type and id of a field on the wire, not
 * its name. A field can be renamed freely, but its id and type must not change, and the id of a
 * removed field must not be reused.
 */
public class DVRConfiguration implements org.apache.thrift.TBase<DVRConfiguration, DVRConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Only protocols that emit struct names use this name. Binary and compact protocols ignore it.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DVRConfiguration");

  /**
   * Id 1 is an I32. A reader that expects another type at id 1 skips the value instead of decoding
   * it.
   */
  public static final org.apache.thrift.protocol.TField CONFIG_BLOCK_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("config_block_version", org.apache.thrift.protocol.TType.I32, (short)1);
  /**
   * Type STRUCT tells the reader to expect a nested struct at this id. The value's own write emits
   * that struct's fields and its stop marker.
   */
  public static final org.apache.thrift.protocol.TField ORIENTATION_FIELD_DESC = new org.apache.thrift.protocol.TField("orientation", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  public static final org.apache.thrift.protocol.TField OFFLINE_MODE_ALLOWED_FIELD_DESC = new org.apache.thrift.protocol.TField("offline_mode_allowed", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField ACCESS_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("access_mode", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  public static final org.apache.thrift.protocol.TField EVENT_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("event_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  public static final org.apache.thrift.protocol.TField PREBUFFER_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("prebuffer_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  /**
   * Descriptors marked deprecated still hold their ids (7, 8, 9, 10, 13, 15, 17, 26). Those
   * numbers stay taken while these descriptors exist.
   */
  public static final org.apache.thrift.protocol.TField PREROLL_SECONDS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("preroll_seconds_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  public static final org.apache.thrift.protocol.TField VIDEO_FPS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_fps_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  public static final org.apache.thrift.protocol.TField VIDEO_RESOLUTION_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_resolution_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  public static final org.apache.thrift.protocol.TField VIDEO_QUALITY_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_quality_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  public static final org.apache.thrift.protocol.TField VIBRATION_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("vibration_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  public static final org.apache.thrift.protocol.TField STEALTH_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("stealth_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)12);
  public static final org.apache.thrift.protocol.TField VOLUME_PERCENTAGE_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("volume_percentage_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  public static final org.apache.thrift.protocol.TField LOG_VERBOSITY_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("log_verbosity_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)14);
  public static final org.apache.thrift.protocol.TField BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("bluetooth_classic_allowed_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)15);
  public static final org.apache.thrift.protocol.TField MOBILE_CONNECTIVITY_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("mobile_connectivity_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)16);
  public static final org.apache.thrift.protocol.TField WIFI_ALLOWED_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("wifi_allowed_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)17);
  public static final org.apache.thrift.protocol.TField TIME_SUBTITLE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("time_subtitle_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)18);
  public static final org.apache.thrift.protocol.TField MUTE_STATUS_SUBTITLE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("mute_status_subtitle_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)19);
  public static final org.apache.thrift.protocol.TField CAMERA_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("camera_mode", org.apache.thrift.protocol.TType.STRUCT, (short)20);
  public static final org.apache.thrift.protocol.TField PRIMARY_MIC_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("primary_mic_mode", org.apache.thrift.protocol.TType.STRUCT, (short)21);
  public static final org.apache.thrift.protocol.TField INITIAL_MUTE_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("initial_mute_state", org.apache.thrift.protocol.TType.STRUCT, (short)22);
  public static final org.apache.thrift.protocol.TField REMINDER_INTERVAL_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("reminder_interval_seconds", org.apache.thrift.protocol.TType.STRUCT, (short)23);
  public static final org.apache.thrift.protocol.TField VIDEO_QUALITY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("video_quality_type", org.apache.thrift.protocol.TType.STRUCT, (short)24);
  public static final org.apache.thrift.protocol.TField VOLUME_FIELD_DESC = new org.apache.thrift.protocol.TField("volume", org.apache.thrift.protocol.TType.STRUCT, (short)25);
  public static final org.apache.thrift.protocol.TField RING_STATUS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_status_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)26);
  public static final org.apache.thrift.protocol.TField VIDEO_TIMESTAMP_WATERMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("video_timestamp_watermark", org.apache.thrift.protocol.TType.STRUCT, (short)27);
  public static final org.apache.thrift.protocol.TField SIGNAL_MASKS_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_masks", org.apache.thrift.protocol.TType.STRUCT, (short)28);
  public static final org.apache.thrift.protocol.TField SIGNAL_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)29);
  public static final org.apache.thrift.protocol.TField ENCRYPTION_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("encryption_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)30);
  public static final org.apache.thrift.protocol.TField BOOKMARKS_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("bookmarks_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)31);
  public static final org.apache.thrift.protocol.TField STEALTH_PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("stealth_permissions", org.apache.thrift.protocol.TType.STRUCT, (short)32);

  /**
   * A null here means the field is skipped on write. Nothing forces it to be set.
   */
  public com.valdemex.adm.AccelThreshold accel_threshold;
  public com.valdemex.adm.Activation activation;

/**
 * Field-by-field encoder for the standard scheme. Every value is tagged with its field descriptor,
 * so a reader matches values by id, not by position.
 */
public static class DVRConfigurationStandardScheme extends StandardScheme<DVRConfiguration> {

    /**
     * Serialises struct to oprot. A TException from validate arrives before any byte is written.
     * One from the protocol or a nested write can arrive mid-way and leave a partial struct on
     * oprot.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DVRConfiguration struct) throws org.apache.thrift.TException {
      // Runs before writeStructBegin, so a struct that fails validation leaves oprot untouched.
      struct.validate();

      // The compact protocol uses this call to save the enclosing struct's last field id. It
      // encodes field ids as deltas from that id, so the begin and end calls must stay paired.
      oprot.writeStructBegin(STRUCT_DESC);
      // config_block_version is a primitive int with no null state. It is written on every call,
      // even when it is 0, and never skipped like the fields below.
      oprot.writeFieldBegin(CONFIG_BLOCK_VERSION_FIELD_DESC);
      oprot.writeI32(struct.config_block_version);
      oprot.writeFieldEnd();
      // Each optional field follows one pattern: it is written only if it is non-null and reported
      // as set. An unset field is left off the wire entirely, so the reader sees it as absent
      // rather than as a default value. New fields should use the same two checks.
      if (struct.orientation != null) {
        if (struct.isSetOrientation()) {
          // The field begin and end calls bracket the nested value. orientation.write emits its
          // own struct begin, its fields and its own stop marker inside them.
          oprot.writeFieldBegin(ORIENTATION_FIELD_DESC);
          struct.orientation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.offline_mode_allowed != null) {
        if (struct.isSetOffline_mode_allowed()) {
          oprot.writeFieldBegin(OFFLINE_MODE_ALLOWED_FIELD_DESC);
          struct.offline_mode_allowed.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.access_mode != null) {
        if (struct.isSetAccess_mode()) {
          oprot.writeFieldBegin(ACCESS_MODE_FIELD_DESC);
          struct.access_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.event_audio_enabled != null) {
        if (struct.isSetEvent_audio_enabled()) {
          oprot.writeFieldBegin(EVENT_AUDIO_ENABLED_FIELD_DESC);
          struct.event_audio_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.prebuffer_audio_enabled != null) {
        if (struct.isSetPrebuffer_audio_enabled()) {
          oprot.writeFieldBegin(PREBUFFER_AUDIO_ENABLED_FIELD_DESC);
          struct.prebuffer_audio_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Deprecated fields are still written whenever they are set. A peer that still reads id 7
      // keeps receiving it, even if newer fields carry overlapping settings.
      if (struct.preroll_seconds_deprecated != null) {
        if (struct.isSetPreroll_seconds_deprecated()) {
          oprot.writeFieldBegin(PREROLL_SECONDS_DEPRECATED_FIELD_DESC);
          struct.preroll_seconds_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.video_fps_deprecated != null) {
        if (struct.isSetVideo_fps_deprecated()) {
          oprot.writeFieldBegin(VIDEO_FPS_DEPRECATED_FIELD_DESC);
          struct.video_fps_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.video_resolution_deprecated != null) {
        if (struct.isSetVideo_resolution_deprecated()) {
          oprot.writeFieldBegin(VIDEO_RESOLUTION_DEPRECATED_FIELD_DESC);
          struct.video_resolution_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Likewise, video_quality_deprecated (id 10) and video_quality_type (id 24) can both appear
      // in one message.
      if (struct.video_quality_deprecated != null) {
        if (struct.isSetVideo_quality_deprecated()) {
          oprot.writeFieldBegin(VIDEO_QUALITY_DEPRECATED_FIELD_DESC);
          struct.video_quality_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.vibration_enabled != null) {
        if (struct.isSetVibration_enabled()) {
          oprot.writeFieldBegin(VIBRATION_ENABLED_FIELD_DESC);
          struct.vibration_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.stealth_enabled != null) {
        if (struct.isSetStealth_enabled()) {
          oprot.writeFieldBegin(STEALTH_ENABLED_FIELD_DESC);
          struct.stealth_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // volume_percentage_deprecated and volume (id 25) are written independently. If both are
      // set, both go out in the same message, and nothing here keeps only one.
      if (struct.volume_percentage_deprecated != null) {
        if (struct.isSetVolume_percentage_deprecated()) {
          oprot.writeFieldBegin(VOLUME_PERCENTAGE_DEPRECATED_FIELD_DESC);
          struct.volume_percentage_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.log_verbosity_enabled != null) {
        if (struct.isSetLog_verbosity_enabled()) {
          oprot.writeFieldBegin(LOG_VERBOSITY_ENABLED_FIELD_DESC);
          struct.log_verbosity_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.bluetooth_classic_allowed_deprecated != null) {
        if (struct.isSetBluetooth_classic_allowed_deprecated()) {
          oprot.writeFieldBegin(BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED_FIELD_DESC);
          struct.bluetooth_classic_allowed_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mobile_connectivity_enabled != null) {
        if (struct.isSetMobile_connectivity_enabled()) {
          oprot.writeFieldBegin(MOBILE_CONNECTIVITY_ENABLED_FIELD_DESC);
          struct.mobile_connectivity_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.wifi_allowed_deprecated != null) {
        if (struct.isSetWifi_allowed_deprecated()) {
          oprot.writeFieldBegin(WIFI_ALLOWED_DEPRECATED_FIELD_DESC);
          struct.wifi_allowed_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.time_subtitle_enabled != null) {
        if (struct.isSetTime_subtitle_enabled()) {
          oprot.writeFieldBegin(TIME_SUBTITLE_ENABLED_FIELD_DESC);
          struct.time_subtitle_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mute_status_subtitle_enabled != null) {
        if (struct.isSetMute_status_subtitle_enabled()) {
          oprot.writeFieldBegin(MUTE_STATUS_SUBTITLE_ENABLED_FIELD_DESC);
          struct.mute_status_subtitle_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.camera_mode != null) {
        if (struct.isSetCamera_mode()) {
          oprot.writeFieldBegin(CAMERA_MODE_FIELD_DESC);
          struct.camera_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.primary_mic_mode != null) {
        if (struct.isSetPrimary_mic_mode()) {
          oprot.writeFieldBegin(PRIMARY_MIC_MODE_FIELD_DESC);
          struct.primary_mic_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.initial_mute_state != null) {
        if (struct.isSetInitial_mute_state()) {
          oprot.writeFieldBegin(INITIAL_MUTE_STATE_FIELD_DESC);
          struct.initial_mute_state.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.reminder_interval_seconds != null) {
        if (struct.isSetReminder_interval_seconds()) {
          oprot.writeFieldBegin(REMINDER_INTERVAL_SECONDS_FIELD_DESC);
          struct.reminder_interval_seconds.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.video_quality_type != null) {
        if (struct.isSetVideo_quality_type()) {
          oprot.writeFieldBegin(VIDEO_QUALITY_TYPE_FIELD_DESC);
          struct.video_quality_type.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.volume != null) {
        if (struct.isSetVolume()) {
          oprot.writeFieldBegin(VOLUME_FIELD_DESC);
          struct.volume.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // ring_status_deprecated and ring_mode are written independently, with no precedence between
      // them.
      if (struct.ring_status_deprecated != null) {
        if (struct.isSetRing_status_deprecated()) {
          oprot.writeFieldBegin(RING_STATUS_DEPRECATED_FIELD_DESC);
          struct.ring_status_deprecated.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.video_timestamp_watermark != null) {
        if (struct.isSetVideo_timestamp_watermark()) {
          oprot.writeFieldBegin(VIDEO_TIMESTAMP_WATERMARK_FIELD_DESC);
          struct.video_timestamp_watermark.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.signal_masks != null) {
        if (struct.isSetSignal_masks()) {
          oprot.writeFieldBegin(SIGNAL_MASKS_FIELD_DESC);
          struct.signal_masks.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.signal_enabled != null) {
        if (struct.isSetSignal_enabled()) {
          oprot.writeFieldBegin(SIGNAL_ENABLED_FIELD_DESC);
          struct.signal_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.encryption_enabled != null) {
        if (struct.isSetEncryption_enabled()) {
          oprot.writeFieldBegin(ENCRYPTION_ENABLED_FIELD_DESC);
          struct.encryption_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.bookmarks_enabled != null) {
        if (struct.isSetBookmarks_enabled()) {
          oprot.writeFieldBegin(BOOKMARKS_ENABLED_FIELD_DESC);
          struct.bookmarks_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The writes run in the order the descriptors are declared. Thrift readers dispatch on the
      // id of each field, so this order does not constrain them.
      if (struct.stealth_permissions != null) {
        if (struct.isSetStealth_permissions()) {
          oprot.writeFieldBegin(STEALTH_PERMISSIONS_FIELD_DESC);
          struct.stealth_permissions.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.slate_enabled != null) {
        if (struct.isSetSlate_enabled()) {
          oprot.writeFieldBegin(SLATE_ENABLED_FIELD_DESC);
          struct.slate_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.led_mode != null) {
        if (struct.isSetLed_mode()) {
          oprot.writeFieldBegin(LED_MODE_FIELD_DESC);
          struct.led_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ring_mode != null) {
        if (struct.isSetRing_mode()) {
          oprot.writeFieldBegin(RING_MODE_FIELD_DESC);
          struct.ring_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // activation is a public field. Whatever it holds when write runs is what goes out, and a
      // null at that moment drops it from the message.
      if (struct.activation != null) {
        if (struct.isSetActivation()) {
          oprot.writeFieldBegin(ACTIVATION_FIELD_DESC);
          struct.activation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.offload_mode != null) {
        if (struct.isSetOffload_mode()) {
          oprot.writeFieldBegin(OFFLOAD_MODE_FIELD_DESC);
          struct.offload_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.authentication != null) {
        if (struct.isSetAuthentication()) {
          oprot.writeFieldBegin(AUTHENTICATION_FIELD_DESC);
          struct.authentication.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.data_authenticity != null) {
        if (struct.isSetData_authenticity()) {
          oprot.writeFieldBegin(DATA_AUTHENTICITY_FIELD_DESC);
          struct.data_authenticity.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.wireless_override != null) {
        if (struct.isSetWireless_override()) {
          oprot.writeFieldBegin(WIRELESS_OVERRIDE_FIELD_DESC);
          struct.wireless_override.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.preroll_buffer_seconds != null) {
        if (struct.isSetPreroll_buffer_seconds()) {
          oprot.writeFieldBegin(PREROLL_BUFFER_SECONDS_FIELD_DESC);
          struct.preroll_buffer_seconds.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.crash_activation != null) {
        if (struct.isSetCrash_activation()) {
          oprot.writeFieldBegin(CRASH_ACTIVATION_FIELD_DESC);
          struct.crash_activation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tap_activation != null) {
        if (struct.isSetTap_activation()) {
          oprot.writeFieldBegin(TAP_ACTIVATION_FIELD_DESC);
          struct.tap_activation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.record_acceleration != null) {
        if (struct.isSetRecord_acceleration()) {
          oprot.writeFieldBegin(RECORD_ACCELERATION_FIELD_DESC);
          struct.record_acceleration.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ring_led_brightness != null) {
        if (struct.isSetRing_led_brightness()) {
          oprot.writeFieldBegin(RING_LED_BRIGHTNESS_FIELD_DESC);
          struct.ring_led_brightness.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.scene_mode != null) {
        if (struct.isSetScene_mode()) {
          oprot.writeFieldBegin(SCENE_MODE_FIELD_DESC);
          struct.scene_mode.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.managed_devices_config != null) {
        if (struct.isSetManaged_devices_config()) {
          oprot.writeFieldBegin(MANAGED_DEVICES_CONFIG_FIELD_DESC);
          struct.managed_devices_config.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.activation_speed != null) {
        if (struct.isSetActivation_speed()) {
          oprot.writeFieldBegin(ACTIVATION_SPEED_FIELD_DESC);
          struct.activation_speed.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.log_signal_config_adv_enabled != null) {
        if (struct.isSetLog_signal_config_adv_enabled()) {
          oprot.writeFieldBegin(LOG_SIGNAL_CONFIG_ADV_ENABLED_FIELD_DESC);
          struct.log_signal_config_adv_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.exposure_profile != null) {
        if (struct.isSetExposure_profile()) {
          oprot.writeFieldBegin(EXPOSURE_PROFILE_FIELD_DESC);
          struct.exposure_profile.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // accel_threshold is written late in the sequence. Because readers match by id, its position
      // has no effect on how it is decoded.
      if (struct.accel_threshold != null) {
        if (struct.isSetAccel_threshold()) {
          oprot.writeFieldBegin(ACCEL_THRESHOLD_FIELD_DESC);
          struct.accel_threshold.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mobile_playback_allowed != null) {
        if (struct.isSetMobile_playback_allowed()) {
          oprot.writeFieldBegin(MOBILE_PLAYBACK_ALLOWED_FIELD_DESC);
          struct.mobile_playback_allowed.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.watermark_logo_enabled != null) {
        if (struct.isSetWatermark_logo_enabled()) {
          oprot.writeFieldBegin(WATERMARK_LOGO_ENABLED_FIELD_DESC);
          struct.watermark_logo_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.video_aspect_ratio != null) {
        if (struct.isSetVideo_aspect_ratio()) {
          oprot.writeFieldBegin(VIDEO_ASPECT_RATIO_FIELD_DESC);
          struct.video_aspect_ratio.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dynamic_pairing_enabled != null) {
        if (struct.isSetDynamic_pairing_enabled()) {
          oprot.writeFieldBegin(DYNAMIC_PAIRING_ENABLED_FIELD_DESC);
          struct.dynamic_pairing_enabled.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dynamic_pairing_parameter != null) {
        if (struct.isSetDynamic_pairing_parameter()) {
          oprot.writeFieldBegin(DYNAMIC_PAIRING_PARAMETER_FIELD_DESC);
          struct.dynamic_pairing_parameter.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field list. Without it, a reader would take the following bytes
      // as another field header.
      oprot.writeFieldStop();
      // This closes the struct. JSON protocols emit their closing token here, and the compact
      // protocol restores the enclosing struct's last field id.
      oprot.writeStructEnd();
    }

  }

}
