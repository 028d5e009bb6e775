package com.valdemex.adm;

/**
 * Thrift struct holding one device configuration block. Every field is public and mutable, so
 * callers may assign directly, which bypasses any bookkeeping that the isSet checks rely on. Most
 * fields wrap a value in a small config type (BoolConfig, I32Config and others) rather than
 * holding a raw primitive.
 */
public class DVRConfiguration implements org.apache.thrift.TBase<DVRConfiguration, DVRConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<DVRConfiguration> {
  public AccelThreshold accel_threshold;
  public AccessModeConfig access_mode;
  public Activation activation;
  public I32Config activation_speed;
  public Authentication authentication;
  public BoolConfig bluetooth_classic_allowed_deprecated;
  public BoolConfig bookmarks_enabled;
  public CameraModeConfig camera_mode;
  public CrashActivation crash_activation;
  public BoolConfig data_authenticity;
  public BoolConfig dynamic_pairing_enabled;
  public DynamicPairingParam dynamic_pairing_parameter;
  public BoolConfig encryption_enabled;
  public BoolConfig event_audio_enabled;
  public ExposureProfile exposure_profile;
  public MuteStateConfig initial_mute_state;
  public LEDConfig led_mode;
  public BoolConfig log_signal_config_adv_enabled;
  public BoolConfig log_verbosity_enabled;
  public ManagedDevicesConfig managed_devices_config;
  public BoolConfig mobile_connectivity_enabled;
  public BoolConfig mobile_playback_allowed;
  public BoolConfig mute_status_subtitle_enabled;
  public BoolConfig offline_mode_allowed;
  public OffloadMode offload_mode;
  public OrientationConfig orientation;
  public BoolConfig prebuffer_audio_enabled;
  public I32Config preroll_buffer_seconds;
  public I32Config preroll_seconds_deprecated;
  public PrimeMicConfig primary_mic_mode;
  public RecordAcceleration record_acceleration;
  public I32Config reminder_interval_seconds;
  public RingLEDBrightness ring_led_brightness;
  public RingConfig ring_mode;
  public BoolConfig ring_status_deprecated;
  public SceneMode scene_mode;
  public BoolConfig signal_enabled;
  public BinaryConfig signal_masks;
  public BoolConfig slate_enabled;
  public BoolConfig stealth_enabled;
  public StealthPermissionConfig stealth_permissions;
  public TapActivation tap_activation;
  public BoolConfig time_subtitle_enabled;
  public BoolConfig vibration_enabled;
  public VideoAspectRatioTypeConfig video_aspect_ratio;
  public I32Config video_fps_deprecated;
  public VideoQualityConfig_Deprecated video_quality_deprecated;
  public VideoQualityTypeConfig video_quality_type;
  public ResolutionConfig_Deprecated video_resolution_deprecated;
  public BoolConfig video_timestamp_watermark;
  public VolumeConfig volume;
  public I32Config volume_percentage_deprecated;
  public BoolConfig watermark_logo_enabled;
  public BoolConfig wifi_allowed_deprecated;
  public WirelessOverride wireless_override;
  /**
   * The only primitive field and the only field toString prints unconditionally. A freshly
   * constructed instance reports 5 here until something overwrites it; no isSet check gates it.
   */
  public int config_block_version = 5;

  /**
   * Renders the struct as "DVRConfiguration(name:value, ...)". Only fields whose isSet check
   * returns true appear, so an unset field is simply absent rather than shown as null. For
   * example, an instance with only orientation set prints
   * "DVRConfiguration(config_block_version:5, orientation:" followed by the orientation's own
   * toString and ")".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DVRConfiguration(");

    // config_block_version always comes first. That is why every later block can prefix its entry
    // with ", " without tracking whether it is the first entry. Moving this line or making it
    // conditional would produce a leading comma or a missing separator.
    sb.append("config_block_version:");
    sb.append(this.config_block_version);
    // Every optional field follows the same three-step block: check isSet, append the separator
    // and "name:", then append either the literal "null" or the value. The printed order is the
    // order of these blocks, not the alphabetical declaration order above. Anything matching this
    // string, such as logs or test expectations, depends on that sequence.
    if (isSetOrientation()) {
      sb.append(", ");
      sb.append("orientation:");
      // A field can report set while its reference is null. In that case the output shows
      // "name:null" rather than dropping the entry or throwing.
      if (this.orientation == null) {
        sb.append("null");
      } else {
        // Nested values are rendered through their own toString, so their format is whatever the
        // wrapper type produces.
        sb.append(this.orientation);
      }
    }
    if (isSetOffline_mode_allowed()) {
      sb.append(", ");
      sb.append("offline_mode_allowed:");
      if (this.offline_mode_allowed == null) {
        sb.append("null");
      } else {
        sb.append(this.offline_mode_allowed);
      }
    }
    if (isSetAccess_mode()) {
      sb.append(", ");
      sb.append("access_mode:");
      if (this.access_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.access_mode);
      }
    }
    if (isSetEvent_audio_enabled()) {
      sb.append(", ");
      sb.append("event_audio_enabled:");
      if (this.event_audio_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.event_audio_enabled);
      }
    }
    if (isSetPrebuffer_audio_enabled()) {
      sb.append(", ");
      sb.append("prebuffer_audio_enabled:");
      if (this.prebuffer_audio_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.prebuffer_audio_enabled);
      }
    }
    // Fields named deprecated are still printed whenever they are set, so older configurations
    // remain visible in full when logged.
    if (isSetPreroll_seconds_deprecated()) {
      sb.append(", ");
      sb.append("preroll_seconds_deprecated:");
      if (this.preroll_seconds_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.preroll_seconds_deprecated);
      }
    }
    if (isSetVideo_fps_deprecated()) {
      sb.append(", ");
      sb.append("video_fps_deprecated:");
      if (this.video_fps_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.video_fps_deprecated);
      }
    }
    if (isSetVideo_resolution_deprecated()) {
      sb.append(", ");
      sb.append("video_resolution_deprecated:");
      if (this.video_resolution_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.video_resolution_deprecated);
      }
    }
    if (isSetVideo_quality_deprecated()) {
      sb.append(", ");
      sb.append("video_quality_deprecated:");
      if (this.video_quality_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.video_quality_deprecated);
      }
    }
    if (isSetVibration_enabled()) {
      sb.append(", ");
      sb.append("vibration_enabled:");
      if (this.vibration_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.vibration_enabled);
      }
    }
    if (isSetStealth_enabled()) {
      sb.append(", ");
      sb.append("stealth_enabled:");
      if (this.stealth_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.stealth_enabled);
      }
    }
    if (isSetVolume_percentage_deprecated()) {
      sb.append(", ");
      sb.append("volume_percentage_deprecated:");
      if (this.volume_percentage_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.volume_percentage_deprecated);
      }
    }
    if (isSetLog_verbosity_enabled()) {
      sb.append(", ");
      sb.append("log_verbosity_enabled:");
      if (this.log_verbosity_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.log_verbosity_enabled);
      }
    }
    if (isSetBluetooth_classic_allowed_deprecated()) {
      sb.append(", ");
      sb.append("bluetooth_classic_allowed_deprecated:");
      if (this.bluetooth_classic_allowed_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.bluetooth_classic_allowed_deprecated);
      }
    }
    if (isSetMobile_connectivity_enabled()) {
      sb.append(", ");
      sb.append("mobile_connectivity_enabled:");
      if (this.mobile_connectivity_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.mobile_connectivity_enabled);
      }
    }
    if (isSetWifi_allowed_deprecated()) {
      sb.append(", ");
      sb.append("wifi_allowed_deprecated:");
      if (this.wifi_allowed_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.wifi_allowed_deprecated);
      }
    }
    if (isSetTime_subtitle_enabled()) {
      sb.append(", ");
      sb.append("time_subtitle_enabled:");
      if (this.time_subtitle_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.time_subtitle_enabled);
      }
    }
    if (isSetMute_status_subtitle_enabled()) {
      sb.append(", ");
      sb.append("mute_status_subtitle_enabled:");
      if (this.mute_status_subtitle_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.mute_status_subtitle_enabled);
      }
    }
    if (isSetCamera_mode()) {
      sb.append(", ");
      sb.append("camera_mode:");
      if (this.camera_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.camera_mode);
      }
    }
    if (isSetPrimary_mic_mode()) {
      sb.append(", ");
      sb.append("primary_mic_mode:");
      if (this.primary_mic_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.primary_mic_mode);
      }
    }
    if (isSetInitial_mute_state()) {
      sb.append(", ");
      sb.append("initial_mute_state:");
      if (this.initial_mute_state == null) {
        sb.append("null");
      } else {
        sb.append(this.initial_mute_state);
      }
    }
    if (isSetReminder_interval_seconds()) {
      sb.append(", ");
      sb.append("reminder_interval_seconds:");
      if (this.reminder_interval_seconds == null) {
        sb.append("null");
      } else {
        sb.append(this.reminder_interval_seconds);
      }
    }
    if (isSetVideo_quality_type()) {
      sb.append(", ");
      sb.append("video_quality_type:");
      if (this.video_quality_type == null) {
        sb.append("null");
      } else {
        sb.append(this.video_quality_type);
      }
    }
    if (isSetVolume()) {
      sb.append(", ");
      sb.append("volume:");
      if (this.volume == null) {
        sb.append("null");
      } else {
        sb.append(this.volume);
      }
    }
    if (isSetRing_status_deprecated()) {
      sb.append(", ");
      sb.append("ring_status_deprecated:");
      if (this.ring_status_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_status_deprecated);
      }
    }
    if (isSetVideo_timestamp_watermark()) {
      sb.append(", ");
      sb.append("video_timestamp_watermark:");
      if (this.video_timestamp_watermark == null) {
        sb.append("null");
      } else {
        sb.append(this.video_timestamp_watermark);
      }
    }
    // signal_masks is a BinaryConfig, so its text form comes entirely from that type's toString;
    // nothing here formats the bytes.
    if (isSetSignal_masks()) {
      sb.append(", ");
      sb.append("signal_masks:");
      if (this.signal_masks == null) {
        sb.append("null");
      } else {
        sb.append(this.signal_masks);
      }
    }
    if (isSetSignal_enabled()) {
      sb.append(", ");
      sb.append("signal_enabled:");
      if (this.signal_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.signal_enabled);
      }
    }
    if (isSetEncryption_enabled()) {
      sb.append(", ");
      sb.append("encryption_enabled:");
      if (this.encryption_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.encryption_enabled);
      }
    }
    if (isSetBookmarks_enabled()) {
      sb.append(", ");
      sb.append("bookmarks_enabled:");
      if (this.bookmarks_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.bookmarks_enabled);
      }
    }
    if (isSetStealth_permissions()) {
      sb.append(", ");
      sb.append("stealth_permissions:");
      if (this.stealth_permissions == null) {
        sb.append("null");
      } else {
        sb.append(this.stealth_permissions);
      }
    }
    if (isSetSlate_enabled()) {
      sb.append(", ");
      sb.append("slate_enabled:");
      if (this.slate_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.slate_enabled);
      }
    }
    if (isSetLed_mode()) {
      sb.append(", ");
      sb.append("led_mode:");
      if (this.led_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.led_mode);
      }
    }
    if (isSetRing_mode()) {
      sb.append(", ");
      sb.append("ring_mode:");
      if (this.ring_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_mode);
      }
    }
    if (isSetActivation()) {
      sb.append(", ");
      sb.append("activation:");
      if (this.activation == null) {
        sb.append("null");
      } else {
        sb.append(this.activation);
      }
    }
    if (isSetOffload_mode()) {
      sb.append(", ");
      sb.append("offload_mode:");
      if (this.offload_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.offload_mode);
      }
    }
    if (isSetAuthentication()) {
      sb.append(", ");
      sb.append("authentication:");
      if (this.authentication == null) {
        sb.append("null");
      } else {
        sb.append(this.authentication);
      }
    }
    if (isSetData_authenticity()) {
      sb.append(", ");
      sb.append("data_authenticity:");
      if (this.data_authenticity == null) {
        sb.append("null");
      } else {
        sb.append(this.data_authenticity);
      }
    }
    if (isSetWireless_override()) {
      sb.append(", ");
      sb.append("wireless_override:");
      if (this.wireless_override == null) {
        sb.append("null");
      } else {
        sb.append(this.wireless_override);
      }
    }
    if (isSetPreroll_buffer_seconds()) {
      sb.append(", ");
      sb.append("preroll_buffer_seconds:");
      if (this.preroll_buffer_seconds == null) {
        sb.append("null");
      } else {
        sb.append(this.preroll_buffer_seconds);
      }
    }
    if (isSetCrash_activation()) {
      sb.append(", ");
      sb.append("crash_activation:");
      if (this.crash_activation == null) {
        sb.append("null");
      } else {
        sb.append(this.crash_activation);
      }
    }
    if (isSetTap_activation()) {
      sb.append(", ");
      sb.append("tap_activation:");
      if (this.tap_activation == null) {
        sb.append("null");
      } else {
        sb.append(this.tap_activation);
      }
    }
    if (isSetRecord_acceleration()) {
      sb.append(", ");
      sb.append("record_acceleration:");
      if (this.record_acceleration == null) {
        sb.append("null");
      } else {
        sb.append(this.record_acceleration);
      }
    }
    if (isSetRing_led_brightness()) {
      sb.append(", ");
      sb.append("ring_led_brightness:");
      if (this.ring_led_brightness == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_led_brightness);
      }
    }
    if (isSetScene_mode()) {
      sb.append(", ");
      sb.append("scene_mode:");
      if (this.scene_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.scene_mode);
      }
    }
    if (isSetManaged_devices_config()) {
      sb.append(", ");
      sb.append("managed_devices_config:");
      if (this.managed_devices_config == null) {
        sb.append("null");
      } else {
        sb.append(this.managed_devices_config);
      }
    }
    if (isSetActivation_speed()) {
      sb.append(", ");
      sb.append("activation_speed:");
      if (this.activation_speed == null) {
        sb.append("null");
      } else {
        sb.append(this.activation_speed);
      }
    }
    if (isSetLog_signal_config_adv_enabled()) {
      sb.append(", ");
      sb.append("log_signal_config_adv_enabled:");
      if (this.log_signal_config_adv_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.log_signal_config_adv_enabled);
      }
    }
    if (isSetExposure_profile()) {
      sb.append(", ");
      sb.append("exposure_profile:");
      if (this.exposure_profile == null) {
        sb.append("null");
      } else {
        sb.append(this.exposure_profile);
      }
    }
    if (isSetAccel_threshold()) {
      sb.append(", ");
      sb.append("accel_threshold:");
      if (this.accel_threshold == null) {
        sb.append("null");
      } else {
        sb.append(this.accel_threshold);
      }
    }
    if (isSetMobile_playback_allowed()) {
      sb.append(", ");
      sb.append("mobile_playback_allowed:");
      if (this.mobile_playback_allowed == null) {
        sb.append("null");
      } else {
        sb.append(this.mobile_playback_allowed);
      }
    }
    if (isSetWatermark_logo_enabled()) {
      sb.append(", ");
      sb.append("watermark_logo_enabled:");
      if (this.watermark_logo_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.watermark_logo_enabled);
      }
    }
    if (isSetVideo_aspect_ratio()) {
      sb.append(", ");
      sb.append("video_aspect_ratio:");
      if (this.video_aspect_ratio == null) {
        sb.append("null");
      } else {
        sb.append(this.video_aspect_ratio);
      }
    }
    if (isSetDynamic_pairing_enabled()) {
      sb.append(", ");
      sb.append("dynamic_pairing_enabled:");
      if (this.dynamic_pairing_enabled == null) {
        sb.append("null");
      } else {
        sb.append(this.dynamic_pairing_enabled);
      }
    }
    // Last optional field in the output. A new field's block belongs between this block and the
    // closing parenthesis, with the same ", " prefix, so the separator rule holds.
    if (isSetDynamic_pairing_parameter()) {
      sb.append(", ");
      sb.append("dynamic_pairing_parameter:");
      if (this.dynamic_pairing_parameter == null) {
        sb.append("null");
      } else {
        sb.append(this.dynamic_pairing_parameter);
      }
    }
    // Closes the parenthesis opened by the prefix. It is always appended, so even an instance with
    // nothing set yields "DVRConfiguration(config_block_version:5)" when the version is still at
    // its default.
    sb.append(")");
    return sb.toString();
  }

}
