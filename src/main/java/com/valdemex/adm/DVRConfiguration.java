package com.valdemex.adm;

import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/*
 * Thrift struct holding the DVR configuration settings.
 */
public class DVRConfiguration implements org.apache.thrift.TBase<DVRConfiguration, DVRConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Protocols that write struct names use this one. The binary and compact protocols do not put it
   * on the wire, so renaming it matters only for name-bearing encodings.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DVRConfiguration");

  /**
   * Field ids are what goes on the wire, not names or declaration order. Never renumber an id or
   * give it to another field, or older encoded configurations will decode into the wrong member.
   * The TType must match the Java type, which is I32 for this int.
   */
  public static final org.apache.thrift.protocol.TField CONFIG_BLOCK_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("config_block_version", org.apache.thrift.protocol.TType.I32, (short)1);
  /**
   * Every field from id 2 onward is a STRUCT, because each setting is wrapped in its own config
   * type. Replacing a wrapper with a bare primitive changes the wire type and breaks compatibility
   * with data written in the old form.
   */
  public static final org.apache.thrift.protocol.TField ORIENTATION_FIELD_DESC = new org.apache.thrift.protocol.TField("orientation", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  public static final org.apache.thrift.protocol.TField OFFLINE_MODE_ALLOWED_FIELD_DESC = new org.apache.thrift.protocol.TField("offline_mode_allowed", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField ACCESS_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("access_mode", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  public static final org.apache.thrift.protocol.TField EVENT_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("event_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  public static final org.apache.thrift.protocol.TField PREBUFFER_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("prebuffer_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  /**
   * Deprecated fields still hold their ids 7, 8, 9, 10, 13, 15, 17 and 26. Keep those numbers
   * reserved: a new field that reuses one would pick up stale values of a different shape from
   * existing data.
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
  /**
   * ring_status_deprecated, at id 26, is a BoolConfig, while ring_mode at id 35 carries a
   * RingConfig, so the two cannot share an id.
   */
  public static final org.apache.thrift.protocol.TField RING_STATUS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_status_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)26);
  public static final org.apache.thrift.protocol.TField VIDEO_TIMESTAMP_WATERMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("video_timestamp_watermark", org.apache.thrift.protocol.TType.STRUCT, (short)27);
  public static final org.apache.thrift.protocol.TField SIGNAL_MASKS_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_masks", org.apache.thrift.protocol.TType.STRUCT, (short)28);
  public static final org.apache.thrift.protocol.TField SIGNAL_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)29);
  public static final org.apache.thrift.protocol.TField ENCRYPTION_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("encryption_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)30);
  public static final org.apache.thrift.protocol.TField BOOKMARKS_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("bookmarks_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)31);
  public static final org.apache.thrift.protocol.TField STEALTH_PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("stealth_permissions", org.apache.thrift.protocol.TType.STRUCT, (short)32);
  public static final org.apache.thrift.protocol.TField SLATE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("slate_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)33);
  public static final org.apache.thrift.protocol.TField LED_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("led_mode", org.apache.thrift.protocol.TType.STRUCT, (short)34);
  public static final org.apache.thrift.protocol.TField RING_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_mode", org.apache.thrift.protocol.TType.STRUCT, (short)35);
  public static final org.apache.thrift.protocol.TField ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("activation", org.apache.thrift.protocol.TType.STRUCT, (short)36);
  public static final org.apache.thrift.protocol.TField OFFLOAD_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("offload_mode", org.apache.thrift.protocol.TType.STRUCT, (short)37);
  public static final org.apache.thrift.protocol.TField AUTHENTICATION_FIELD_DESC = new org.apache.thrift.protocol.TField("authentication", org.apache.thrift.protocol.TType.STRUCT, (short)38);
  public static final org.apache.thrift.protocol.TField DATA_AUTHENTICITY_FIELD_DESC = new org.apache.thrift.protocol.TField("data_authenticity", org.apache.thrift.protocol.TType.STRUCT, (short)39);
  public static final org.apache.thrift.protocol.TField WIRELESS_OVERRIDE_FIELD_DESC = new org.apache.thrift.protocol.TField("wireless_override", org.apache.thrift.protocol.TType.STRUCT, (short)40);
  /**
   * This uses id 41, separate from preroll_seconds_deprecated at id 7. A value stored under one id
   * is never read into the other, so setting one leaves the other untouched.
   */
  public static final org.apache.thrift.protocol.TField PREROLL_BUFFER_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("preroll_buffer_seconds", org.apache.thrift.protocol.TType.STRUCT, (short)41);
  public static final org.apache.thrift.protocol.TField CRASH_ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("crash_activation", org.apache.thrift.protocol.TType.STRUCT, (short)42);
  public static final org.apache.thrift.protocol.TField TAP_ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("tap_activation", org.apache.thrift.protocol.TType.STRUCT, (short)43);
  public static final org.apache.thrift.protocol.TField RECORD_ACCELERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("record_acceleration", org.apache.thrift.protocol.TType.STRUCT, (short)44);
  public static final org.apache.thrift.protocol.TField RING_LED_BRIGHTNESS_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_led_brightness", org.apache.thrift.protocol.TType.STRUCT, (short)45);
  public static final org.apache.thrift.protocol.TField SCENE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("scene_mode", org.apache.thrift.protocol.TType.STRUCT, (short)46);
  public static final org.apache.thrift.protocol.TField MANAGED_DEVICES_CONFIG_FIELD_DESC = new org.apache.thrift.protocol.TField("managed_devices_config", org.apache.thrift.protocol.TType.STRUCT, (short)47);
  public static final org.apache.thrift.protocol.TField ACTIVATION_SPEED_FIELD_DESC = new org.apache.thrift.protocol.TField("activation_speed", org.apache.thrift.protocol.TType.STRUCT, (short)48);
  public static final org.apache.thrift.protocol.TField LOG_SIGNAL_CONFIG_ADV_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("log_signal_config_adv_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)49);
  public static final org.apache.thrift.protocol.TField EXPOSURE_PROFILE_FIELD_DESC = new org.apache.thrift.protocol.TField("exposure_profile", org.apache.thrift.protocol.TType.STRUCT, (short)50);
  public static final org.apache.thrift.protocol.TField ACCEL_THRESHOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("accel_threshold", org.apache.thrift.protocol.TType.STRUCT, (short)51);
  public static final org.apache.thrift.protocol.TField MOBILE_PLAYBACK_ALLOWED_FIELD_DESC = new org.apache.thrift.protocol.TField("mobile_playback_allowed", org.apache.thrift.protocol.TType.STRUCT, (short)52);
  public static final org.apache.thrift.protocol.TField WATERMARK_LOGO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("watermark_logo_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)53);
  public static final org.apache.thrift.protocol.TField VIDEO_ASPECT_RATIO_FIELD_DESC = new org.apache.thrift.protocol.TField("video_aspect_ratio", org.apache.thrift.protocol.TType.STRUCT, (short)54);
  public static final org.apache.thrift.protocol.TField DYNAMIC_PAIRING_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("dynamic_pairing_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)55);
  /**
   * The highest id in use is 56, so the next new field takes 57. Each new field also needs a
   * member, a _Fields entry and metadata using the same id.
   */
  public static final org.apache.thrift.protocol.TField DYNAMIC_PAIRING_PARAMETER_FIELD_DESC = new org.apache.thrift.protocol.TField("dynamic_pairing_parameter", org.apache.thrift.protocol.TType.STRUCT, (short)56);

  /**
   * Keyed by IScheme implementation class, so the reader and writer used for this struct depend on
   * which scheme the protocol asks for. A plain HashMap has no synchronization of its own, so it
   * is not meant to be changed once the class is in use.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Being static final, this must be assigned exactly once while the class initializes, and it
   * maps every _Fields constant to its metadata.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;


  /**
   * Only config_block_version is a primitive, so it cannot use null to mean unset the way the
   * struct-typed fields do. Its set state is held as a bit in this byte instead. The starting
   * value of 0 marks it unset even though the field already holds 5. A byte has room for eight
   * such flags.
   */
  public byte __isset_bitfield = 0;
  /**
   * Starts at 5 on construction. Assigning this public field directly leaves __isset_bitfield
   * unchanged, so its value and its set flag can disagree unless both are updated.
   */
  public int config_block_version = 5;
  /**
   * Struct-typed settings are public and nullable, and null means the setting is unset. Callers
   * reading a setting must handle null, because a configuration may carry only some of these
   * fields.
   */
  public OrientationConfig orientation;
  public BoolConfig offline_mode_allowed;
  public AccessModeConfig access_mode;
  public BoolConfig event_audio_enabled;
  public BoolConfig prebuffer_audio_enabled;
  /**
   * The deprecated members are still declared so that any value they carry can still be held and
   * written back out.
   */
  public I32Config preroll_seconds_deprecated;
  public I32Config video_fps_deprecated;
  public ResolutionConfig_Deprecated video_resolution_deprecated;
  public VideoQualityConfig_Deprecated video_quality_deprecated;
  public BoolConfig vibration_enabled;
  public BoolConfig stealth_enabled;
  public I32Config volume_percentage_deprecated;
  public BoolConfig log_verbosity_enabled;
  public BoolConfig bluetooth_classic_allowed_deprecated;
  public BoolConfig mobile_connectivity_enabled;
  public BoolConfig wifi_allowed_deprecated;
  public BoolConfig time_subtitle_enabled;
  public BoolConfig mute_status_subtitle_enabled;
  public CameraModeConfig camera_mode;
  public PrimeMicConfig primary_mic_mode;
  public MuteStateConfig initial_mute_state;
  public I32Config reminder_interval_seconds;
  public VideoQualityTypeConfig video_quality_type;
  public VolumeConfig volume;
  public BoolConfig ring_status_deprecated;
  public BoolConfig video_timestamp_watermark;
  public BinaryConfig signal_masks;
  public BoolConfig signal_enabled;
  public BoolConfig encryption_enabled;
  public BoolConfig bookmarks_enabled;
  public StealthPermissionConfig stealth_permissions;
  public BoolConfig slate_enabled;
  public LEDConfig led_mode;
  public RingConfig ring_mode;
  public Activation activation;
  public OffloadMode offload_mode;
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
  public I32Config activation_speed;
  public BoolConfig log_signal_config_adv_enabled;
  public ExposureProfile exposure_profile;
  public AccelThreshold accel_threshold;
  public BoolConfig mobile_playback_allowed;
  public BoolConfig watermark_logo_enabled;
  public VideoAspectRatioTypeConfig video_aspect_ratio;
  public BoolConfig dynamic_pairing_enabled;
  public DynamicPairingParam dynamic_pairing_parameter;
}
