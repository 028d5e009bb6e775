package com.valdemex.adm;

public class DVRConfiguration implements org.apache.thrift.TBase<DVRConfiguration, DVRConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Starts at 5 for instances built in code. When reading from the wire this initial value never
   * counts, because the reader requires field 1 to be present and overwrites it. Example: a
   * payload carrying only field 1 = 3 yields config_block_version 3 and every other field null.
   */
  public int config_block_version = 5;
  /**
   * Every field from here on is optional and is null when absent. Readers of this class should
   * treat null as "not configured" rather than as false or zero.
   */
  public OrientationConfig orientation; // optional
  /**
   * Fields whose names end in _deprecated are still read and stored like any other. Keeping these
   * cases is what lets payloads that still carry them be read without losing the value.
   */
  public BoolConfig offline_mode_allowed; // optional
  public AccessModeConfig access_mode; // optional
  public BoolConfig event_audio_enabled; // optional
  public BoolConfig prebuffer_audio_enabled; // optional
  public I32Config preroll_seconds_deprecated; // optional
  public I32Config video_fps_deprecated; // optional
  public ResolutionConfig_Deprecated video_resolution_deprecated; // optional
  public VideoQualityConfig_Deprecated video_quality_deprecated; // optional
  public BoolConfig vibration_enabled; // optional
  public BoolConfig stealth_enabled; // optional
  public I32Config volume_percentage_deprecated; // optional
  public BoolConfig log_verbosity_enabled; // optional
  public BoolConfig bluetooth_classic_allowed_deprecated; // optional
  public BoolConfig mobile_connectivity_enabled; // optional
  public BoolConfig wifi_allowed_deprecated; // optional
  public BoolConfig time_subtitle_enabled; // optional
  public BoolConfig mute_status_subtitle_enabled; // optional
  public CameraModeConfig camera_mode; // optional
  public PrimeMicConfig primary_mic_mode; // optional
  public MuteStateConfig initial_mute_state; // optional
  public I32Config reminder_interval_seconds; // optional
  public VideoQualityTypeConfig video_quality_type; // optional
  public VolumeConfig volume; // optional
  public BoolConfig ring_status_deprecated; // optional
  public BoolConfig video_timestamp_watermark; // optional
  public BinaryConfig signal_masks; // optional
  public BoolConfig signal_enabled; // optional
  public BoolConfig encryption_enabled; // optional
  public BoolConfig bookmarks_enabled; // optional
  public StealthPermissionConfig stealth_permissions; // optional
  public BoolConfig slate_enabled; // optional
  public LEDConfig led_mode; // optional
  public RingConfig ring_mode; // optional
  public Activation activation; // optional
  public OffloadMode offload_mode; // optional
  public Authentication authentication; // optional
  public BoolConfig data_authenticity; // optional
  public WirelessOverride wireless_override; // optional
  public I32Config preroll_buffer_seconds; // optional
  public CrashActivation crash_activation; // optional
  public TapActivation tap_activation; // optional
  public RecordAcceleration record_acceleration; // optional
  public RingLEDBrightness ring_led_brightness; // optional
  public SceneMode scene_mode; // optional
  public ManagedDevicesConfig managed_devices_config; // optional
  public I32Config activation_speed; // optional
  public BoolConfig log_signal_config_adv_enabled; // optional
  public ExposureProfile exposure_profile; // optional
  public AccelThreshold accel_threshold; // optional
  public BoolConfig mobile_playback_allowed; // optional
  public BoolConfig watermark_logo_enabled; // optional
  public VideoAspectRatioTypeConfig video_aspect_ratio; // optional
  public BoolConfig dynamic_pairing_enabled; // optional
  public DynamicPairingParam dynamic_pairing_parameter; // optional

  /**
   * Field-tagged reader. Each value arrives with its id and wire type, which is what lets unknown
   * or mistyped fields be skipped instead of breaking the parse.
   */
  public static class DVRConfigurationStandardScheme extends org.apache.thrift.scheme.StandardScheme<DVRConfiguration> {

    /**
     * Fills the given instance in place; it does not clear it first. Fields absent from the stream
     * keep whatever values the instance already held. Throws TProtocolException when
     * config_block_version is missing, and lets any error from the protocol or from a nested read
     * propagate, leaving the struct partly filled.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DVRConfiguration struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Fields are accepted in any order and any of them may be missing. Only the check after the
      // loop makes config_block_version mandatory.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the only way out of the loop; there is no field count. A stream that ends
        // without a STOP marker surfaces as whatever exception the protocol throws on running out
        // of input.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // The numbers in these cases are the wire ids, not the field order. Renaming a Java field
        // is harmless, but changing or reusing a case number makes old serialized data land in the
        // wrong field or be dropped. If an id appears twice in one payload, the later occurrence
        // wins and replaces the earlier object outright; the two are never merged.
        switch (schemeField.id) {
          case 1: // CONFIG_BLOCK_VERSION
            // Each case accepts its field only when the wire type matches the declared one: I32
            // here, STRUCT for every other id. A mismatch does not fail. The value is skipped and
            // the field keeps whatever it held before, which is null for a fresh instance. A
            // sender that changes a field's type is therefore silently ignored instead of
            // rejected.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.config_block_version = iprot.readI32();
              // The set flag is what later tells "sent on the wire" apart from "default still in
              // place", so it has to be raised even when the value read happens to equal 5.
              struct.setConfig_block_versionIsSet(true);
            } else { 
              // The third argument to skip is the maximum nesting depth it will descend into.
              // Integer.MAX_VALUE puts no practical limit on how deeply nested a skipped value may
              // be.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // ORIENTATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new OrientationConfig is assigned to the field before its own read runs, and
              // every struct case below follows the same pattern. If the nested read throws, the
              // exception leaves this method with the field already pointing at a partly filled
              // object, and the set call after it never runs. Callers that catch the exception
              // must not reuse this instance as if it were whole.
              struct.orientation = new OrientationConfig();
              struct.orientation.read(iprot);
              struct.setOrientationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // OFFLINE_MODE_ALLOWED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.offline_mode_allowed = new BoolConfig();
              struct.offline_mode_allowed.read(iprot);
              struct.setOffline_mode_allowedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // ACCESS_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.access_mode = new AccessModeConfig();
              struct.access_mode.read(iprot);
              struct.setAccess_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // EVENT_AUDIO_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.event_audio_enabled = new BoolConfig();
              struct.event_audio_enabled.read(iprot);
              struct.setEvent_audio_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // PREBUFFER_AUDIO_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.prebuffer_audio_enabled = new BoolConfig();
              struct.prebuffer_audio_enabled.read(iprot);
              struct.setPrebuffer_audio_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // PREROLL_SECONDS_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.preroll_seconds_deprecated = new I32Config();
              struct.preroll_seconds_deprecated.read(iprot);
              struct.setPreroll_seconds_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // VIDEO_FPS_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_fps_deprecated = new I32Config();
              struct.video_fps_deprecated.read(iprot);
              struct.setVideo_fps_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // VIDEO_RESOLUTION_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_resolution_deprecated = new ResolutionConfig_Deprecated();
              struct.video_resolution_deprecated.read(iprot);
              struct.setVideo_resolution_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 10: // VIDEO_QUALITY_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_quality_deprecated = new VideoQualityConfig_Deprecated();
              struct.video_quality_deprecated.read(iprot);
              struct.setVideo_quality_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 11: // VIBRATION_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.vibration_enabled = new BoolConfig();
              struct.vibration_enabled.read(iprot);
              struct.setVibration_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 12: // STEALTH_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.stealth_enabled = new BoolConfig();
              struct.stealth_enabled.read(iprot);
              struct.setStealth_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 13: // VOLUME_PERCENTAGE_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.volume_percentage_deprecated = new I32Config();
              struct.volume_percentage_deprecated.read(iprot);
              struct.setVolume_percentage_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 14: // LOG_VERBOSITY_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.log_verbosity_enabled = new BoolConfig();
              struct.log_verbosity_enabled.read(iprot);
              struct.setLog_verbosity_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 15: // BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.bluetooth_classic_allowed_deprecated = new BoolConfig();
              struct.bluetooth_classic_allowed_deprecated.read(iprot);
              struct.setBluetooth_classic_allowed_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 16: // MOBILE_CONNECTIVITY_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.mobile_connectivity_enabled = new BoolConfig();
              struct.mobile_connectivity_enabled.read(iprot);
              struct.setMobile_connectivity_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 17: // WIFI_ALLOWED_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.wifi_allowed_deprecated = new BoolConfig();
              struct.wifi_allowed_deprecated.read(iprot);
              struct.setWifi_allowed_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 18: // TIME_SUBTITLE_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.time_subtitle_enabled = new BoolConfig();
              struct.time_subtitle_enabled.read(iprot);
              struct.setTime_subtitle_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 19: // MUTE_STATUS_SUBTITLE_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.mute_status_subtitle_enabled = new BoolConfig();
              struct.mute_status_subtitle_enabled.read(iprot);
              struct.setMute_status_subtitle_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 20: // CAMERA_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.camera_mode = new CameraModeConfig();
              struct.camera_mode.read(iprot);
              struct.setCamera_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 21: // PRIMARY_MIC_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.primary_mic_mode = new PrimeMicConfig();
              struct.primary_mic_mode.read(iprot);
              struct.setPrimary_mic_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 22: // INITIAL_MUTE_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.initial_mute_state = new MuteStateConfig();
              struct.initial_mute_state.read(iprot);
              struct.setInitial_mute_stateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 23: // REMINDER_INTERVAL_SECONDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reminder_interval_seconds = new I32Config();
              struct.reminder_interval_seconds.read(iprot);
              struct.setReminder_interval_secondsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 24: // VIDEO_QUALITY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_quality_type = new VideoQualityTypeConfig();
              struct.video_quality_type.read(iprot);
              struct.setVideo_quality_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 25: // VOLUME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.volume = new VolumeConfig();
              struct.volume.read(iprot);
              struct.setVolumeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 26: // RING_STATUS_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.ring_status_deprecated = new BoolConfig();
              struct.ring_status_deprecated.read(iprot);
              struct.setRing_status_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 27: // VIDEO_TIMESTAMP_WATERMARK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_timestamp_watermark = new BoolConfig();
              struct.video_timestamp_watermark.read(iprot);
              struct.setVideo_timestamp_watermarkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 28: // SIGNAL_MASKS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.signal_masks = new BinaryConfig();
              struct.signal_masks.read(iprot);
              struct.setSignal_masksIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 29: // SIGNAL_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.signal_enabled = new BoolConfig();
              struct.signal_enabled.read(iprot);
              struct.setSignal_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 30: // ENCRYPTION_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.encryption_enabled = new BoolConfig();
              struct.encryption_enabled.read(iprot);
              struct.setEncryption_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 31: // BOOKMARKS_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.bookmarks_enabled = new BoolConfig();
              struct.bookmarks_enabled.read(iprot);
              struct.setBookmarks_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 32: // STEALTH_PERMISSIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.stealth_permissions = new StealthPermissionConfig();
              struct.stealth_permissions.read(iprot);
              struct.setStealth_permissionsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 33: // SLATE_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.slate_enabled = new BoolConfig();
              struct.slate_enabled.read(iprot);
              struct.setSlate_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 34: // LED_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.led_mode = new LEDConfig();
              struct.led_mode.read(iprot);
              struct.setLed_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 35: // RING_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.ring_mode = new RingConfig();
              struct.ring_mode.read(iprot);
              struct.setRing_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 36: // ACTIVATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.activation = new Activation();
              struct.activation.read(iprot);
              struct.setActivationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 37: // OFFLOAD_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.offload_mode = new OffloadMode();
              struct.offload_mode.read(iprot);
              struct.setOffload_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 38: // AUTHENTICATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.authentication = new Authentication();
              struct.authentication.read(iprot);
              struct.setAuthenticationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 39: // DATA_AUTHENTICITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.data_authenticity = new BoolConfig();
              struct.data_authenticity.read(iprot);
              struct.setData_authenticityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 40: // WIRELESS_OVERRIDE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.wireless_override = new WirelessOverride();
              struct.wireless_override.read(iprot);
              struct.setWireless_overrideIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 41: // PREROLL_BUFFER_SECONDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.preroll_buffer_seconds = new I32Config();
              struct.preroll_buffer_seconds.read(iprot);
              struct.setPreroll_buffer_secondsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 42: // CRASH_ACTIVATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.crash_activation = new CrashActivation();
              struct.crash_activation.read(iprot);
              struct.setCrash_activationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 43: // TAP_ACTIVATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.tap_activation = new TapActivation();
              struct.tap_activation.read(iprot);
              struct.setTap_activationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 44: // RECORD_ACCELERATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.record_acceleration = new RecordAcceleration();
              struct.record_acceleration.read(iprot);
              struct.setRecord_accelerationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 45: // RING_LED_BRIGHTNESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.ring_led_brightness = new RingLEDBrightness();
              struct.ring_led_brightness.read(iprot);
              struct.setRing_led_brightnessIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 46: // SCENE_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.scene_mode = new SceneMode();
              struct.scene_mode.read(iprot);
              struct.setScene_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 47: // MANAGED_DEVICES_CONFIG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.managed_devices_config = new ManagedDevicesConfig();
              struct.managed_devices_config.read(iprot);
              struct.setManaged_devices_configIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 48: // ACTIVATION_SPEED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.activation_speed = new I32Config();
              struct.activation_speed.read(iprot);
              struct.setActivation_speedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 49: // LOG_SIGNAL_CONFIG_ADV_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.log_signal_config_adv_enabled = new BoolConfig();
              struct.log_signal_config_adv_enabled.read(iprot);
              struct.setLog_signal_config_adv_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 50: // EXPOSURE_PROFILE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.exposure_profile = new ExposureProfile();
              struct.exposure_profile.read(iprot);
              struct.setExposure_profileIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 51: // ACCEL_THRESHOLD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.accel_threshold = new AccelThreshold();
              struct.accel_threshold.read(iprot);
              struct.setAccel_thresholdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 52: // MOBILE_PLAYBACK_ALLOWED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.mobile_playback_allowed = new BoolConfig();
              struct.mobile_playback_allowed.read(iprot);
              struct.setMobile_playback_allowedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 53: // WATERMARK_LOGO_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.watermark_logo_enabled = new BoolConfig();
              struct.watermark_logo_enabled.read(iprot);
              struct.setWatermark_logo_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 54: // VIDEO_ASPECT_RATIO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.video_aspect_ratio = new VideoAspectRatioTypeConfig();
              struct.video_aspect_ratio.read(iprot);
              struct.setVideo_aspect_ratioIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids 55 and 56 are read independently. Nothing here requires dynamic_pairing_parameter
          // when dynamic_pairing_enabled is present, or the reverse.
          case 55: // DYNAMIC_PAIRING_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.dynamic_pairing_enabled = new BoolConfig();
              struct.dynamic_pairing_enabled.read(iprot);
              struct.setDynamic_pairing_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 56: // DYNAMIC_PAIRING_PARAMETER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.dynamic_pairing_parameter = new DynamicPairingParam();
              struct.dynamic_pairing_parameter.read(iprot);
              struct.setDynamic_pairing_parameterIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids with no case, including anything above 56, are skipped with no error. Data written
          // by a sender that knows more fields can still be read here, and those extra fields are
          // lost if this object is written out again.
          default:
            // The skipped value is consumed completely so the next readFieldBegin starts on a
            // field header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Closes the field header for every branch, including the skip paths. Without it the
        // protocol's per-field state drifts and the next readFieldBegin misreads the stream.
        iprot.readFieldEnd();
      }
      // Must come before the required-field check so the protocol is left positioned after this
      // struct even when the check then throws; an enclosing reader depends on that position.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetConfig_block_version()) {
        // config_block_version is the only field the reader insists on. The check looks at the set
        // flag, not the value, because the initializer already puts 5 in the int and a missing
        // field could not be told from a real 5. Example: a payload with field 1 sent as I64 goes
        // through the skip branch, leaves the flag unset and ends here with a TProtocolException,
        // even though the int still holds 5. The message appends struct.toString(), so everything
        // read so far, nested configs included, goes into the exception text.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'config_block_version' was not found in serialized data! Struct: " + struct.toString());
      }
      // Runs last, after the stream has been consumed and the primitive check has passed, so it
      // sees the fully populated struct. Any exception it throws leaves the struct filled but
      // rejected.
      struct.validate();
    }

  }

}
