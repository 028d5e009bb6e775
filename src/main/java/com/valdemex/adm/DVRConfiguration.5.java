package com.valdemex.adm;

import java.io.Serializable;
import org.apache.thrift.TBase;

/**
 * Thrift struct holding the device configuration block. Every field is public and mutable, so
 * callers may assign or null fields directly. Instances sort through compareTo, which walks a
 * fixed list of all 56 fields.
 */
public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {

  /**
   * Starts at 5 on construction, so a newly built instance already holds a version before anything
   * assigns one.
   */
  public int config_block_version = 5;
  public OrientationConfig orientation;
  public BoolConfig offline_mode_allowed;
  public AccessModeConfig access_mode;
  public BoolConfig event_audio_enabled;
  public BoolConfig prebuffer_audio_enabled;
  public BoolConfig vibration_enabled;
  /**
   * Fields whose names end in _deprecated are still checked in compareTo, so their values still
   * affect ordering.
   */
  public I32Config volume_percentage_deprecated;
  public VideoQualityConfig_Deprecated video_quality_deprecated;
  public BoolConfig log_verbosity_enabled;
  public BoolConfig bluetooth_classic_allowed_deprecated;
  public BoolConfig wifi_allowed_deprecated;
  public BoolConfig mobile_connectivity_enabled;
  public BoolConfig slate_enabled;
  public BoolConfig time_subtitle_enabled;
  public BoolConfig mute_status_subtitle_enabled;
  public CameraModeConfig camera_mode;
  public PrimeMicConfig primary_mic_mode;
  public MuteStateConfig initial_mute_state;
  public I32Config reminder_interval_seconds;
  public VideoQualityTypeConfig video_quality_type;
  public VolumeConfig volume;
  public I32Config preroll_seconds_deprecated;
  public BoolConfig ring_status_deprecated;
  public BoolConfig video_timestamp_watermark;
  public BinaryConfig signal_masks;
  public BoolConfig signal_enabled;
  public BoolConfig encryption_enabled;
  public BoolConfig stealth_enabled;
  public BoolConfig bookmarks_enabled;
  public StealthPermissionConfig stealth_permissions;
  public ResolutionConfig_Deprecated video_resolution_deprecated;
  public I32Config video_fps_deprecated;
  public LEDConfig led_mode;
  public RingConfig ring_mode;
  public I32Config activation_speed;
  public OffloadMode offload_mode;
  public Activation activation;
  public Authentication authentication;
  public BoolConfig data_authenticity;
  public WirelessOverride wireless_override;
  public I32Config preroll_buffer_seconds;
  public CrashActivation crash_activation;
  public TapActivation tap_activation;
  public RecordAcceleration record_acceleration;
  public RingLEDBrightness ring_led_brightness;
  public SceneMode scene_mode;
  public ManagedDevicesConfig managed_devices_config;
  public BoolConfig log_signal_config_adv_enabled;
  public ExposureProfile exposure_profile;
  public AccelThreshold accel_threshold;
  public BoolConfig mobile_playback_allowed;
  public BoolConfig watermark_logo_enabled;
  public VideoAspectRatioTypeConfig video_aspect_ratio;
  public BoolConfig dynamic_pairing_enabled;
  public DynamicPairingParam dynamic_pairing_parameter;

  @Override
  public int compareTo(DVRConfiguration other) {
    // A null argument throws NullPointerException here, before any field is read. Field
    // comparisons run only when the argument's runtime class is exactly DVRConfiguration.
    if (!DVRConfiguration.class.equals(other.getClass())) {
      return DVRConfiguration.class.getName().compareTo(DVRConfiguration.class.getName());
    }

    int lastComparison = 0;

    // Set-state is compared first, and false sorts before true. An instance lacking a field
    // therefore sorts ahead of one that has it, whatever the other fields hold. For example, this
    // unset against other set gives false.compareTo(true) = -1, and the method returns at once.
    lastComparison = Boolean.valueOf(isSetConfig_block_version()).compareTo(other.isSetConfig_block_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The value is reached only when both sides agree on set-state. Inside this block both are
    // set, so an unset field's value is never compared. When both are unset, the field counts as a
    // tie and the next field is checked.
    if (isSetConfig_block_version()) {
      // Compares the two ints by sign rather than by subtraction. Version 5 against 6 gives a
      // negative result, 6 against 5 a positive one, and equal versions fall through to the next
      // field.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.config_block_version, other.config_block_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrientation()).compareTo(other.isSetOrientation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrientation()) {
      // Object-typed fields are compared through the helper, which delegates to the field type's
      // own ordering. How two orientation values rank therefore depends on that type's compareTo,
      // not on anything in this class.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orientation, other.orientation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffline_mode_allowed()).compareTo(other.isSetOffline_mode_allowed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffline_mode_allowed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offline_mode_allowed, other.offline_mode_allowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccess_mode()).compareTo(other.isSetAccess_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccess_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.access_mode, other.access_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEvent_audio_enabled()).compareTo(other.isSetEvent_audio_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent_audio_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.event_audio_enabled, other.event_audio_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrebuffer_audio_enabled()).compareTo(other.isSetPrebuffer_audio_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrebuffer_audio_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.prebuffer_audio_enabled, other.prebuffer_audio_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // preroll_seconds_deprecated is checked here, right after prebuffer_audio_enabled, although it
    // is declared much later. Its position in this chain, not in the field list, is what sets its
    // priority.
    lastComparison = Boolean.valueOf(isSetPreroll_seconds_deprecated()).compareTo(other.isSetPreroll_seconds_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreroll_seconds_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preroll_seconds_deprecated, other.preroll_seconds_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // video_fps_deprecated and video_resolution_deprecated are checked before
    // video_quality_deprecated, the reverse of their declaration order. A difference in fps
    // outranks any difference in quality.
    lastComparison = Boolean.valueOf(isSetVideo_fps_deprecated()).compareTo(other.isSetVideo_fps_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_fps_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_fps_deprecated, other.video_fps_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideo_resolution_deprecated()).compareTo(other.isSetVideo_resolution_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_resolution_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_resolution_deprecated, other.video_resolution_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideo_quality_deprecated()).compareTo(other.isSetVideo_quality_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_quality_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_quality_deprecated, other.video_quality_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVibration_enabled()).compareTo(other.isSetVibration_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVibration_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vibration_enabled, other.vibration_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // stealth_enabled is checked this early, ahead of volume_percentage_deprecated and the
    // connectivity flags, although it is declared after encryption_enabled.
    lastComparison = Boolean.valueOf(isSetStealth_enabled()).compareTo(other.isSetStealth_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStealth_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stealth_enabled, other.stealth_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVolume_percentage_deprecated()).compareTo(other.isSetVolume_percentage_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVolume_percentage_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.volume_percentage_deprecated, other.volume_percentage_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLog_verbosity_enabled()).compareTo(other.isSetLog_verbosity_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLog_verbosity_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.log_verbosity_enabled, other.log_verbosity_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBluetooth_classic_allowed_deprecated()).compareTo(other.isSetBluetooth_classic_allowed_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBluetooth_classic_allowed_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bluetooth_classic_allowed_deprecated, other.bluetooth_classic_allowed_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // mobile_connectivity_enabled is checked before wifi_allowed_deprecated here, while the
    // declarations list wifi first.
    lastComparison = Boolean.valueOf(isSetMobile_connectivity_enabled()).compareTo(other.isSetMobile_connectivity_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobile_connectivity_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mobile_connectivity_enabled, other.mobile_connectivity_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWifi_allowed_deprecated()).compareTo(other.isSetWifi_allowed_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWifi_allowed_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wifi_allowed_deprecated, other.wifi_allowed_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTime_subtitle_enabled()).compareTo(other.isSetTime_subtitle_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime_subtitle_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.time_subtitle_enabled, other.time_subtitle_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMute_status_subtitle_enabled()).compareTo(other.isSetMute_status_subtitle_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMute_status_subtitle_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mute_status_subtitle_enabled, other.mute_status_subtitle_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCamera_mode()).compareTo(other.isSetCamera_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCamera_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.camera_mode, other.camera_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrimary_mic_mode()).compareTo(other.isSetPrimary_mic_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrimary_mic_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.primary_mic_mode, other.primary_mic_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInitial_mute_state()).compareTo(other.isSetInitial_mute_state());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitial_mute_state()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.initial_mute_state, other.initial_mute_state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReminder_interval_seconds()).compareTo(other.isSetReminder_interval_seconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReminder_interval_seconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reminder_interval_seconds, other.reminder_interval_seconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideo_quality_type()).compareTo(other.isSetVideo_quality_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_quality_type()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_quality_type, other.video_quality_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // volume comes well after volume_percentage_deprecated. When both are set on both sides, the
    // deprecated percentage decides the ordering first.
    lastComparison = Boolean.valueOf(isSetVolume()).compareTo(other.isSetVolume());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVolume()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.volume, other.volume);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_status_deprecated()).compareTo(other.isSetRing_status_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_status_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_status_deprecated, other.ring_status_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideo_timestamp_watermark()).compareTo(other.isSetVideo_timestamp_watermark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_timestamp_watermark()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_timestamp_watermark, other.video_timestamp_watermark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignal_masks()).compareTo(other.isSetSignal_masks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignal_masks()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signal_masks, other.signal_masks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignal_enabled()).compareTo(other.isSetSignal_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignal_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signal_enabled, other.signal_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncryption_enabled()).compareTo(other.isSetEncryption_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncryption_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encryption_enabled, other.encryption_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookmarks_enabled()).compareTo(other.isSetBookmarks_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookmarks_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookmarks_enabled, other.bookmarks_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStealth_permissions()).compareTo(other.isSetStealth_permissions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStealth_permissions()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stealth_permissions, other.stealth_permissions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // slate_enabled is checked only after stealth_permissions, far from its declared position near
    // the subtitle flags.
    lastComparison = Boolean.valueOf(isSetSlate_enabled()).compareTo(other.isSetSlate_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSlate_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.slate_enabled, other.slate_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLed_mode()).compareTo(other.isSetLed_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLed_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.led_mode, other.led_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_mode()).compareTo(other.isSetRing_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_mode, other.ring_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // activation is checked before offload_mode here, the reverse of their declaration order.
    lastComparison = Boolean.valueOf(isSetActivation()).compareTo(other.isSetActivation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActivation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.activation, other.activation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffload_mode()).compareTo(other.isSetOffload_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffload_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offload_mode, other.offload_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAuthentication()).compareTo(other.isSetAuthentication());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthentication()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.authentication, other.authentication);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData_authenticity()).compareTo(other.isSetData_authenticity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData_authenticity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data_authenticity, other.data_authenticity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWireless_override()).compareTo(other.isSetWireless_override());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWireless_override()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wireless_override, other.wireless_override);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreroll_buffer_seconds()).compareTo(other.isSetPreroll_buffer_seconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreroll_buffer_seconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preroll_buffer_seconds, other.preroll_buffer_seconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCrash_activation()).compareTo(other.isSetCrash_activation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCrash_activation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.crash_activation, other.crash_activation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTap_activation()).compareTo(other.isSetTap_activation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTap_activation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tap_activation, other.tap_activation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRecord_acceleration()).compareTo(other.isSetRecord_acceleration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRecord_acceleration()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.record_acceleration, other.record_acceleration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_led_brightness()).compareTo(other.isSetRing_led_brightness());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_led_brightness()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_led_brightness, other.ring_led_brightness);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScene_mode()).compareTo(other.isSetScene_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScene_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scene_mode, other.scene_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManaged_devices_config()).compareTo(other.isSetManaged_devices_config());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManaged_devices_config()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.managed_devices_config, other.managed_devices_config);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // activation_speed, declared between ring_mode and offload_mode, is checked only after
    // managed_devices_config. It acts as a late tie-breaker.
    lastComparison = Boolean.valueOf(isSetActivation_speed()).compareTo(other.isSetActivation_speed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActivation_speed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.activation_speed, other.activation_speed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLog_signal_config_adv_enabled()).compareTo(other.isSetLog_signal_config_adv_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLog_signal_config_adv_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.log_signal_config_adv_enabled, other.log_signal_config_adv_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExposure_profile()).compareTo(other.isSetExposure_profile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExposure_profile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exposure_profile, other.exposure_profile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccel_threshold()).compareTo(other.isSetAccel_threshold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccel_threshold()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accel_threshold, other.accel_threshold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobile_playback_allowed()).compareTo(other.isSetMobile_playback_allowed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobile_playback_allowed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mobile_playback_allowed, other.mobile_playback_allowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWatermark_logo_enabled()).compareTo(other.isSetWatermark_logo_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWatermark_logo_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.watermark_logo_enabled, other.watermark_logo_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideo_aspect_ratio()).compareTo(other.isSetVideo_aspect_ratio());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideo_aspect_ratio()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.video_aspect_ratio, other.video_aspect_ratio);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // dynamic_pairing_enabled is checked before dynamic_pairing_parameter. Two instances that
    // differ only in the parameter are ordered by it only when their enabled flags already tie.
    lastComparison = Boolean.valueOf(isSetDynamic_pairing_enabled()).compareTo(other.isSetDynamic_pairing_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDynamic_pairing_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dynamic_pairing_enabled, other.dynamic_pairing_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Final tie-breaker. A field added to the class has no effect on ordering unless a matching
    // pair of checks is added to this chain.
    lastComparison = Boolean.valueOf(isSetDynamic_pairing_parameter()).compareTo(other.isSetDynamic_pairing_parameter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDynamic_pairing_parameter()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dynamic_pairing_parameter, other.dynamic_pairing_parameter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all 56 fields tie, meaning each field has the same set-state on both sides
    // and, where set, compares equal.
    return 0;
  }

}
