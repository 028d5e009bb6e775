package com.valdemex.adm;

import java.io.Serializable;
import org.apache.thrift.TBase;

/**
 * Thrift struct carrying the full device configuration block. Apart from config_block_version,
 * each setting is an optional wrapper object, and equality treats an unset wrapper as a state of
 * its own rather than as a default value.
 */
@SuppressWarnings("all") public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Every new instance starts at 5. Because the field is primitive, equals always compares it, so
   * two otherwise identical configurations differ once either one changes this value.
   */
  public int config_block_version = 5;
  /**
   * This and the following fields have no initializer, so a new instance starts with all of them
   * null. In equals, their presence is decided only through the matching isSet methods.
   */
  public VolumeConfig volume;
  public BoolConfig ring_status_deprecated;
  public I32Config volume_percentage_deprecated;
  public LEDConfig led_mode;
  public RingConfig ring_mode;
  public BoolConfig vibration_enabled;
  public I32Config activation_speed;
  /**
   * Deprecated fields remain declared and are still compared in equals, like the current fields.
   */
  public ResolutionConfig_Deprecated video_resolution_deprecated;
  public VideoQualityConfig_Deprecated video_quality_deprecated;
  public I32Config preroll_buffer_seconds;
  public I32Config video_fps_deprecated;
  public I32Config preroll_seconds_deprecated;
  public BoolConfig wifi_allowed_deprecated;
  public BoolConfig bluetooth_classic_allowed_deprecated;
  public BoolConfig mobile_connectivity_enabled;
  public WirelessOverride wireless_override;
  public BoolConfig log_verbosity_enabled;
  public BoolConfig offline_mode_allowed;
  public OrientationConfig orientation;
  public CameraModeConfig camera_mode;
  public PrimeMicConfig primary_mic_mode;
  public MuteStateConfig initial_mute_state;
  public BoolConfig mute_status_subtitle_enabled;
  public BoolConfig time_subtitle_enabled;
  public I32Config reminder_interval_seconds;
  public VideoQualityTypeConfig video_quality_type;
  public BoolConfig video_timestamp_watermark;
  public BinaryConfig signal_masks;
  public BoolConfig signal_enabled;
  public BoolConfig encryption_enabled;
  public BoolConfig bookmarks_enabled;
  public StealthPermissionConfig stealth_permissions;
  public BoolConfig slate_enabled;
  public BoolConfig data_authenticity;
  public Authentication authentication;
  public OffloadMode offload_mode;
  public Activation activation;
  public BoolConfig stealth_enabled;
  public RingLEDBrightness ring_led_brightness;
  public SceneMode scene_mode;
  public BoolConfig log_signal_config_adv_enabled;
  public ExposureProfile exposure_profile;
  public AccelThreshold accel_threshold;
  public BoolConfig watermark_logo_enabled;
  public ManagedDevicesConfig managed_devices_config;
  public RecordAcceleration record_acceleration;
  public CrashActivation crash_activation;
  public TapActivation tap_activation;
  public AccessModeConfig access_mode;
  public BoolConfig prebuffer_audio_enabled;
  public BoolConfig event_audio_enabled;
  public BoolConfig mobile_playback_allowed;
  public VideoAspectRatioTypeConfig video_aspect_ratio;
  public BoolConfig dynamic_pairing_enabled;
  public DynamicPairingParam dynamic_pairing_parameter;

  /**
   * Compares every field, including the deprecated ones, and returns false at the first mismatch.
   * A field added to the class needs its own block here. Without one, two configurations that
   * differ only in that field would compare equal.
   */
  public boolean equals(DVRConfiguration that) {
    // A null argument yields false rather than an exception.
    if (that == null) return false;
    // config_block_version is a primitive int and has no unset state, so both presence flags are
    // fixed to true and this block reduces to a plain value comparison. For example, a version of
    // 5 against 4 returns false here, before any other field is examined.
    boolean this_present_config_block_version = true;
    boolean that_present_config_block_version = true;
    if (this_present_config_block_version || that_present_config_block_version) {
      if (!(this_present_config_block_version && that_present_config_block_version)) return false;
      if (this.config_block_version != that.config_block_version) return false;
    }

    // Every optional field below follows the same rule. If the field is present on one side and
    // absent on the other, the objects are unequal. If it is absent on both sides, it counts as
    // equal. An absent field never matches a present one, even when the present one holds what
    // looks like a default value. The leading "true &&" has no effect on the result.
    boolean this_present_orientation = true && this.isSetOrientation();
    boolean that_present_orientation = true && that.isSetOrientation();
    if (this_present_orientation || that_present_orientation) {
      if (!(this_present_orientation && that_present_orientation)) return false;
      // Calling orientation.equals here relies on isSetOrientation() being true only when the
      // field is non-null. If a presence check ever reported true for a null field, this line
      // would throw a NullPointerException instead of returning false. The same holds for every
      // nested equals call below.
      if (!this.orientation.equals(that.orientation)) return false;
    }

    boolean this_present_offline_mode_allowed = true && this.isSetOffline_mode_allowed();
    boolean that_present_offline_mode_allowed = true && that.isSetOffline_mode_allowed();
    if (this_present_offline_mode_allowed || that_present_offline_mode_allowed) {
      if (!(this_present_offline_mode_allowed && that_present_offline_mode_allowed)) return false;
      if (!this.offline_mode_allowed.equals(that.offline_mode_allowed)) return false;
    }

    boolean this_present_access_mode = true && this.isSetAccess_mode();
    boolean that_present_access_mode = true && that.isSetAccess_mode();
    if (this_present_access_mode || that_present_access_mode) {
      if (!(this_present_access_mode && that_present_access_mode)) return false;
      if (!this.access_mode.equals(that.access_mode)) return false;
    }

    boolean this_present_event_audio_enabled = true && this.isSetEvent_audio_enabled();
    boolean that_present_event_audio_enabled = true && that.isSetEvent_audio_enabled();
    if (this_present_event_audio_enabled || that_present_event_audio_enabled) {
      if (!(this_present_event_audio_enabled && that_present_event_audio_enabled)) return false;
      // Audio settings are compared one by one, with no grouping. event_audio_enabled and
      // prebuffer_audio_enabled may each be set or unset independently, and each mismatch alone
      // makes the objects unequal.
      if (!this.event_audio_enabled.equals(that.event_audio_enabled)) return false;
    }

    boolean this_present_prebuffer_audio_enabled = true && this.isSetPrebuffer_audio_enabled();
    boolean that_present_prebuffer_audio_enabled = true && that.isSetPrebuffer_audio_enabled();
    if (this_present_prebuffer_audio_enabled || that_present_prebuffer_audio_enabled) {
      if (!(this_present_prebuffer_audio_enabled && that_present_prebuffer_audio_enabled)) return false;
      if (!this.prebuffer_audio_enabled.equals(that.prebuffer_audio_enabled)) return false;
    }

    // Fields marked deprecated still take part in equality. Two configurations that differ only in
    // a deprecated setting compare unequal, so removing one of these blocks changes which
    // configurations are treated as the same.
    boolean this_present_preroll_seconds_deprecated = true && this.isSetPreroll_seconds_deprecated();
    boolean that_present_preroll_seconds_deprecated = true && that.isSetPreroll_seconds_deprecated();
    if (this_present_preroll_seconds_deprecated || that_present_preroll_seconds_deprecated) {
      if (!(this_present_preroll_seconds_deprecated && that_present_preroll_seconds_deprecated))
        return false;
      if (!this.preroll_seconds_deprecated.equals(that.preroll_seconds_deprecated)) return false;
    }

    boolean this_present_video_fps_deprecated = true && this.isSetVideo_fps_deprecated();
    boolean that_present_video_fps_deprecated = true && that.isSetVideo_fps_deprecated();
    if (this_present_video_fps_deprecated || that_present_video_fps_deprecated) {
      if (!(this_present_video_fps_deprecated && that_present_video_fps_deprecated)) return false;
      if (!this.video_fps_deprecated.equals(that.video_fps_deprecated)) return false;
    }

    boolean this_present_video_resolution_deprecated = true && this.isSetVideo_resolution_deprecated();
    boolean that_present_video_resolution_deprecated = true && that.isSetVideo_resolution_deprecated();
    if (this_present_video_resolution_deprecated || that_present_video_resolution_deprecated) {
      if (!(this_present_video_resolution_deprecated && that_present_video_resolution_deprecated))
        return false;
      if (!this.video_resolution_deprecated.equals(that.video_resolution_deprecated)) return false;
    }

    boolean this_present_video_quality_deprecated = true && this.isSetVideo_quality_deprecated();
    boolean that_present_video_quality_deprecated = true && that.isSetVideo_quality_deprecated();
    if (this_present_video_quality_deprecated || that_present_video_quality_deprecated) {
      if (!(this_present_video_quality_deprecated && that_present_video_quality_deprecated))
        return false;
      if (!this.video_quality_deprecated.equals(that.video_quality_deprecated)) return false;
    }

    boolean this_present_vibration_enabled = true && this.isSetVibration_enabled();
    boolean that_present_vibration_enabled = true && that.isSetVibration_enabled();
    if (this_present_vibration_enabled || that_present_vibration_enabled) {
      if (!(this_present_vibration_enabled && that_present_vibration_enabled)) return false;
      if (!this.vibration_enabled.equals(that.vibration_enabled)) return false;
    }

    boolean this_present_stealth_enabled = true && this.isSetStealth_enabled();
    boolean that_present_stealth_enabled = true && that.isSetStealth_enabled();
    if (this_present_stealth_enabled || that_present_stealth_enabled) {
      if (!(this_present_stealth_enabled && that_present_stealth_enabled)) return false;
      if (!this.stealth_enabled.equals(that.stealth_enabled)) return false;
    }

    boolean this_present_volume_percentage_deprecated = true && this.isSetVolume_percentage_deprecated();
    boolean that_present_volume_percentage_deprecated = true && that.isSetVolume_percentage_deprecated();
    if (this_present_volume_percentage_deprecated || that_present_volume_percentage_deprecated) {
      if (!(this_present_volume_percentage_deprecated && that_present_volume_percentage_deprecated))
        return false;
      if (!this.volume_percentage_deprecated.equals(that.volume_percentage_deprecated)) return false;
    }

    boolean this_present_log_verbosity_enabled = true && this.isSetLog_verbosity_enabled();
    boolean that_present_log_verbosity_enabled = true && that.isSetLog_verbosity_enabled();
    if (this_present_log_verbosity_enabled || that_present_log_verbosity_enabled) {
      if (!(this_present_log_verbosity_enabled && that_present_log_verbosity_enabled)) return false;
      if (!this.log_verbosity_enabled.equals(that.log_verbosity_enabled)) return false;
    }

    boolean this_present_bluetooth_classic_allowed_deprecated = true && this.isSetBluetooth_classic_allowed_deprecated();
    boolean that_present_bluetooth_classic_allowed_deprecated = true && that.isSetBluetooth_classic_allowed_deprecated();
    if (this_present_bluetooth_classic_allowed_deprecated || that_present_bluetooth_classic_allowed_deprecated) {
      if (!(this_present_bluetooth_classic_allowed_deprecated && that_present_bluetooth_classic_allowed_deprecated))
        return false;
      if (!this.bluetooth_classic_allowed_deprecated.equals(that.bluetooth_classic_allowed_deprecated))
        return false;
    }

    boolean this_present_mobile_connectivity_enabled = true && this.isSetMobile_connectivity_enabled();
    boolean that_present_mobile_connectivity_enabled = true && that.isSetMobile_connectivity_enabled();
    if (this_present_mobile_connectivity_enabled || that_present_mobile_connectivity_enabled) {
      if (!(this_present_mobile_connectivity_enabled && that_present_mobile_connectivity_enabled))
        return false;
      if (!this.mobile_connectivity_enabled.equals(that.mobile_connectivity_enabled)) return false;
    }

    boolean this_present_wifi_allowed_deprecated = true && this.isSetWifi_allowed_deprecated();
    boolean that_present_wifi_allowed_deprecated = true && that.isSetWifi_allowed_deprecated();
    if (this_present_wifi_allowed_deprecated || that_present_wifi_allowed_deprecated) {
      if (!(this_present_wifi_allowed_deprecated && that_present_wifi_allowed_deprecated))
        return false;
      if (!this.wifi_allowed_deprecated.equals(that.wifi_allowed_deprecated)) return false;
    }

    boolean this_present_time_subtitle_enabled = true && this.isSetTime_subtitle_enabled();
    boolean that_present_time_subtitle_enabled = true && that.isSetTime_subtitle_enabled();
    if (this_present_time_subtitle_enabled || that_present_time_subtitle_enabled) {
      if (!(this_present_time_subtitle_enabled && that_present_time_subtitle_enabled)) return false;
      if (!this.time_subtitle_enabled.equals(that.time_subtitle_enabled)) return false;
    }

    boolean this_present_mute_status_subtitle_enabled = true && this.isSetMute_status_subtitle_enabled();
    boolean that_present_mute_status_subtitle_enabled = true && that.isSetMute_status_subtitle_enabled();
    if (this_present_mute_status_subtitle_enabled || that_present_mute_status_subtitle_enabled) {
      if (!(this_present_mute_status_subtitle_enabled && that_present_mute_status_subtitle_enabled))
        return false;
      if (!this.mute_status_subtitle_enabled.equals(that.mute_status_subtitle_enabled)) return false;
    }

    boolean this_present_camera_mode = true && this.isSetCamera_mode();
    boolean that_present_camera_mode = true && that.isSetCamera_mode();
    if (this_present_camera_mode || that_present_camera_mode) {
      if (!(this_present_camera_mode && that_present_camera_mode)) return false;
      if (!this.camera_mode.equals(that.camera_mode)) return false;
    }

    boolean this_present_primary_mic_mode = true && this.isSetPrimary_mic_mode();
    boolean that_present_primary_mic_mode = true && that.isSetPrimary_mic_mode();
    if (this_present_primary_mic_mode || that_present_primary_mic_mode) {
      if (!(this_present_primary_mic_mode && that_present_primary_mic_mode)) return false;
      if (!this.primary_mic_mode.equals(that.primary_mic_mode)) return false;
    }

    boolean this_present_initial_mute_state = true && this.isSetInitial_mute_state();
    boolean that_present_initial_mute_state = true && that.isSetInitial_mute_state();
    if (this_present_initial_mute_state || that_present_initial_mute_state) {
      if (!(this_present_initial_mute_state && that_present_initial_mute_state)) return false;
      if (!this.initial_mute_state.equals(that.initial_mute_state)) return false;
    }

    boolean this_present_reminder_interval_seconds = true && this.isSetReminder_interval_seconds();
    boolean that_present_reminder_interval_seconds = true && that.isSetReminder_interval_seconds();
    if (this_present_reminder_interval_seconds || that_present_reminder_interval_seconds) {
      if (!(this_present_reminder_interval_seconds && that_present_reminder_interval_seconds))
        return false;
      if (!this.reminder_interval_seconds.equals(that.reminder_interval_seconds)) return false;
    }

    boolean this_present_video_quality_type = true && this.isSetVideo_quality_type();
    boolean that_present_video_quality_type = true && that.isSetVideo_quality_type();
    if (this_present_video_quality_type || that_present_video_quality_type) {
      if (!(this_present_video_quality_type && that_present_video_quality_type)) return false;
      if (!this.video_quality_type.equals(that.video_quality_type)) return false;
    }

    // Fields are checked in an order that does not follow their declaration order. The order only
    // decides which mismatch ends the method first, never the outcome, so a new block can go
    // anywhere in the sequence.
    boolean this_present_volume = true && this.isSetVolume();
    boolean that_present_volume = true && that.isSetVolume();
    if (this_present_volume || that_present_volume) {
      if (!(this_present_volume && that_present_volume)) return false;
      if (!this.volume.equals(that.volume)) return false;
    }

    boolean this_present_ring_status_deprecated = true && this.isSetRing_status_deprecated();
    boolean that_present_ring_status_deprecated = true && that.isSetRing_status_deprecated();
    if (this_present_ring_status_deprecated || that_present_ring_status_deprecated) {
      if (!(this_present_ring_status_deprecated && that_present_ring_status_deprecated))
        return false;
      if (!this.ring_status_deprecated.equals(that.ring_status_deprecated)) return false;
    }

    boolean this_present_video_timestamp_watermark = true && this.isSetVideo_timestamp_watermark();
    boolean that_present_video_timestamp_watermark = true && that.isSetVideo_timestamp_watermark();
    if (this_present_video_timestamp_watermark || that_present_video_timestamp_watermark) {
      if (!(this_present_video_timestamp_watermark && that_present_video_timestamp_watermark))
        return false;
      if (!this.video_timestamp_watermark.equals(that.video_timestamp_watermark)) return false;
    }

    boolean this_present_signal_masks = true && this.isSetSignal_masks();
    boolean that_present_signal_masks = true && that.isSetSignal_masks();
    if (this_present_signal_masks || that_present_signal_masks) {
      if (!(this_present_signal_masks && that_present_signal_masks)) return false;
      // signal_masks is compared through BinaryConfig.equals. Whether its contents are compared or
      // only references depends on that type.
      if (!this.signal_masks.equals(that.signal_masks)) return false;
    }

    boolean this_present_signal_enabled = true && this.isSetSignal_enabled();
    boolean that_present_signal_enabled = true && that.isSetSignal_enabled();
    if (this_present_signal_enabled || that_present_signal_enabled) {
      if (!(this_present_signal_enabled && that_present_signal_enabled)) return false;
      if (!this.signal_enabled.equals(that.signal_enabled)) return false;
    }

    boolean this_present_encryption_enabled = true && this.isSetEncryption_enabled();
    boolean that_present_encryption_enabled = true && that.isSetEncryption_enabled();
    if (this_present_encryption_enabled || that_present_encryption_enabled) {
      if (!(this_present_encryption_enabled && that_present_encryption_enabled)) return false;
      if (!this.encryption_enabled.equals(that.encryption_enabled)) return false;
    }

    boolean this_present_bookmarks_enabled = true && this.isSetBookmarks_enabled();
    boolean that_present_bookmarks_enabled = true && that.isSetBookmarks_enabled();
    if (this_present_bookmarks_enabled || that_present_bookmarks_enabled) {
      if (!(this_present_bookmarks_enabled && that_present_bookmarks_enabled)) return false;
      if (!this.bookmarks_enabled.equals(that.bookmarks_enabled)) return false;
    }

    boolean this_present_stealth_permissions = true && this.isSetStealth_permissions();
    boolean that_present_stealth_permissions = true && that.isSetStealth_permissions();
    if (this_present_stealth_permissions || that_present_stealth_permissions) {
      if (!(this_present_stealth_permissions && that_present_stealth_permissions)) return false;
      if (!this.stealth_permissions.equals(that.stealth_permissions)) return false;
    }

    boolean this_present_slate_enabled = true && this.isSetSlate_enabled();
    boolean that_present_slate_enabled = true && that.isSetSlate_enabled();
    if (this_present_slate_enabled || that_present_slate_enabled) {
      if (!(this_present_slate_enabled && that_present_slate_enabled)) return false;
      if (!this.slate_enabled.equals(that.slate_enabled)) return false;
    }

    boolean this_present_led_mode = true && this.isSetLed_mode();
    boolean that_present_led_mode = true && that.isSetLed_mode();
    if (this_present_led_mode || that_present_led_mode) {
      if (!(this_present_led_mode && that_present_led_mode)) return false;
      if (!this.led_mode.equals(that.led_mode)) return false;
    }

    boolean this_present_ring_mode = true && this.isSetRing_mode();
    boolean that_present_ring_mode = true && that.isSetRing_mode();
    if (this_present_ring_mode || that_present_ring_mode) {
      if (!(this_present_ring_mode && that_present_ring_mode)) return false;
      if (!this.ring_mode.equals(that.ring_mode)) return false;
    }

    boolean this_present_activation = true && this.isSetActivation();
    boolean that_present_activation = true && that.isSetActivation();
    if (this_present_activation || that_present_activation) {
      if (!(this_present_activation && that_present_activation)) return false;
      if (!this.activation.equals(that.activation)) return false;
    }

    boolean this_present_offload_mode = true && this.isSetOffload_mode();
    boolean that_present_offload_mode = true && that.isSetOffload_mode();
    if (this_present_offload_mode || that_present_offload_mode) {
      if (!(this_present_offload_mode && that_present_offload_mode)) return false;
      if (!this.offload_mode.equals(that.offload_mode)) return false;
    }

    boolean this_present_authentication = true && this.isSetAuthentication();
    boolean that_present_authentication = true && that.isSetAuthentication();
    if (this_present_authentication || that_present_authentication) {
      if (!(this_present_authentication && that_present_authentication)) return false;
      // Nested wrapper objects such as authentication are compared only through their own equals.
      // How deep the comparison goes is decided by those types, not here.
      if (!this.authentication.equals(that.authentication)) return false;
    }

    boolean this_present_data_authenticity = true && this.isSetData_authenticity();
    boolean that_present_data_authenticity = true && that.isSetData_authenticity();
    if (this_present_data_authenticity || that_present_data_authenticity) {
      if (!(this_present_data_authenticity && that_present_data_authenticity)) return false;
      if (!this.data_authenticity.equals(that.data_authenticity)) return false;
    }

    boolean this_present_wireless_override = true && this.isSetWireless_override();
    boolean that_present_wireless_override = true && that.isSetWireless_override();
    if (this_present_wireless_override || that_present_wireless_override) {
      if (!(this_present_wireless_override && that_present_wireless_override)) return false;
      if (!this.wireless_override.equals(that.wireless_override)) return false;
    }

    boolean this_present_preroll_buffer_seconds = true && this.isSetPreroll_buffer_seconds();
    boolean that_present_preroll_buffer_seconds = true && that.isSetPreroll_buffer_seconds();
    if (this_present_preroll_buffer_seconds || that_present_preroll_buffer_seconds) {
      if (!(this_present_preroll_buffer_seconds && that_present_preroll_buffer_seconds)) return false;
      if (!this.preroll_buffer_seconds.equals(that.preroll_buffer_seconds)) return false;
    }

    boolean this_present_crash_activation = true && this.isSetCrash_activation();
    boolean that_present_crash_activation = true && that.isSetCrash_activation();
    if (this_present_crash_activation || that_present_crash_activation) {
      if (!(this_present_crash_activation && that_present_crash_activation)) return false;
      if (!this.crash_activation.equals(that.crash_activation)) return false;
    }

    boolean this_present_tap_activation = true && this.isSetTap_activation();
    boolean that_present_tap_activation = true && that.isSetTap_activation();
    if (this_present_tap_activation || that_present_tap_activation) {
      if (!(this_present_tap_activation && that_present_tap_activation)) return false;
      if (!this.tap_activation.equals(that.tap_activation)) return false;
    }

    boolean this_present_record_acceleration = true && this.isSetRecord_acceleration();
    boolean that_present_record_acceleration = true && that.isSetRecord_acceleration();
    if (this_present_record_acceleration || that_present_record_acceleration) {
      if (!(this_present_record_acceleration && that_present_record_acceleration)) return false;
      if (!this.record_acceleration.equals(that.record_acceleration)) return false;
    }

    boolean this_present_ring_led_brightness = true && this.isSetRing_led_brightness();
    boolean that_present_ring_led_brightness = true && that.isSetRing_led_brightness();
    if (this_present_ring_led_brightness || that_present_ring_led_brightness) {
      if (!(this_present_ring_led_brightness && that_present_ring_led_brightness)) return false;
      if (!this.ring_led_brightness.equals(that.ring_led_brightness)) return false;
    }

    boolean this_present_scene_mode = true && this.isSetScene_mode();
    boolean that_present_scene_mode = true && that.isSetScene_mode();
    if (this_present_scene_mode || that_present_scene_mode) {
      if (!(this_present_scene_mode && that_present_scene_mode)) return false;
      if (!this.scene_mode.equals(that.scene_mode)) return false;
    }

    boolean this_present_managed_devices_config = true && this.isSetManaged_devices_config();
    boolean that_present_managed_devices_config = true && that.isSetManaged_devices_config();
    if (this_present_managed_devices_config || that_present_managed_devices_config) {
      if (!(this_present_managed_devices_config && that_present_managed_devices_config)) return false;
      if (!this.managed_devices_config.equals(that.managed_devices_config)) return false;
    }

    boolean this_present_activation_speed = true && this.isSetActivation_speed();
    boolean that_present_activation_speed = true && that.isSetActivation_speed();
    if (this_present_activation_speed || that_present_activation_speed) {
      if (!(this_present_activation_speed && that_present_activation_speed)) return false;
      if (!this.activation_speed.equals(that.activation_speed)) return false;
    }

    boolean this_present_log_signal_config_adv_enabled = true && this.isSetLog_signal_config_adv_enabled();
    boolean that_present_log_signal_config_adv_enabled = true && that.isSetLog_signal_config_adv_enabled();
    if (this_present_log_signal_config_adv_enabled || that_present_log_signal_config_adv_enabled) {
      if (!(this_present_log_signal_config_adv_enabled && that_present_log_signal_config_adv_enabled))
        return false;
      if (!this.log_signal_config_adv_enabled.equals(that.log_signal_config_adv_enabled)) return false;
    }

    boolean this_present_exposure_profile = true && this.isSetExposure_profile();
    boolean that_present_exposure_profile = true && that.isSetExposure_profile();
    if (this_present_exposure_profile || that_present_exposure_profile) {
      if (!(this_present_exposure_profile && that_present_exposure_profile)) return false;
      if (!this.exposure_profile.equals(that.exposure_profile)) return false;
    }

    boolean this_present_accel_threshold = true && this.isSetAccel_threshold();
    boolean that_present_accel_threshold = true && that.isSetAccel_threshold();
    if (this_present_accel_threshold || that_present_accel_threshold) {
      if (!(this_present_accel_threshold && that_present_accel_threshold)) return false;
      if (!this.accel_threshold.equals(that.accel_threshold)) return false;
    }

    boolean this_present_mobile_playback_allowed = true && this.isSetMobile_playback_allowed();
    boolean that_present_mobile_playback_allowed = true && that.isSetMobile_playback_allowed();
    if (this_present_mobile_playback_allowed || that_present_mobile_playback_allowed) {
      if (!(this_present_mobile_playback_allowed && that_present_mobile_playback_allowed))
        return false;
      if (!this.mobile_playback_allowed.equals(that.mobile_playback_allowed)) return false;
    }

    boolean this_present_watermark_logo_enabled = true && this.isSetWatermark_logo_enabled();
    boolean that_present_watermark_logo_enabled = true && that.isSetWatermark_logo_enabled();
    if (this_present_watermark_logo_enabled || that_present_watermark_logo_enabled) {
      if (!(this_present_watermark_logo_enabled && that_present_watermark_logo_enabled)) return false;
      if (!this.watermark_logo_enabled.equals(that.watermark_logo_enabled)) return false;
    }

    boolean this_present_video_aspect_ratio = true && this.isSetVideo_aspect_ratio();
    boolean that_present_video_aspect_ratio = true && that.isSetVideo_aspect_ratio();
    if (this_present_video_aspect_ratio || that_present_video_aspect_ratio) {
      if (!(this_present_video_aspect_ratio && that_present_video_aspect_ratio)) return false;
      if (!this.video_aspect_ratio.equals(that.video_aspect_ratio)) return false;
    }

    boolean this_present_dynamic_pairing_enabled = true && this.isSetDynamic_pairing_enabled();
    boolean that_present_dynamic_pairing_enabled = true && that.isSetDynamic_pairing_enabled();
    if (this_present_dynamic_pairing_enabled || that_present_dynamic_pairing_enabled) {
      if (!(this_present_dynamic_pairing_enabled && that_present_dynamic_pairing_enabled))
        return false;
      // dynamic_pairing_enabled and dynamic_pairing_parameter are checked independently. A
      // configuration that sets the parameter while leaving the flag unset still differs from one
      // that leaves both unset.
      if (!this.dynamic_pairing_enabled.equals(that.dynamic_pairing_enabled)) return false;
    }

    boolean this_present_dynamic_pairing_parameter = true && this.isSetDynamic_pairing_parameter();
    boolean that_present_dynamic_pairing_parameter = true && that.isSetDynamic_pairing_parameter();
    if (this_present_dynamic_pairing_parameter || that_present_dynamic_pairing_parameter) {
      if (!(this_present_dynamic_pairing_parameter && that_present_dynamic_pairing_parameter))
        return false;
      if (!this.dynamic_pairing_parameter.equals(that.dynamic_pairing_parameter)) return false;
    }

    // Reached only when config_block_version matches and every optional field is either absent on
    // both sides or present and equal on both. Two fresh instances therefore compare equal: both
    // hold version 5 and every other field unset.
    return true;
  }

}
