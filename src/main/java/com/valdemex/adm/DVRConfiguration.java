/*
 * Holds one configuration record, an int version plus 55 optional nested settings, and moves it to
 * and from Thrift protocols. read and write look up the protocol's scheme class in the schemes map
 * and hand the instance to one of two codecs. The field-tagged standard codec matches values by id
 * and skips unknown ones. The tuple codec writes a presence bit mask and then the present values
 * in a fixed order. A nested setting counts as present when its reference is non-null, while the
 * version's presence lives in bit 0 of __isset_bitfield.
 */
package com.valdemex.adm;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/*
 * Thrift struct holding the DVR configuration settings.
 *
 * Thrift struct carrying a DVR configuration block. Each field's id in its descriptor below is its
 * wire identity. Binary and compact protocols put only the type and id of a field on the wire, not
 * its name. A field can be renamed freely, but its id and type must not change, and the id of a
 * removed field must not be reused.
 *
 * Thrift struct for DVR settings. Each object-typed field counts as set exactly when it is
 * non-null, so an absent field and a field cleared to null cannot be told apart. The one
 * primitive-backed flag, config_block_version, has no null state, so its presence is tracked by
 * bit 0 of __isset_bitfield instead.
 *
 * Thrift struct holding one device configuration block. Every field is public and mutable, so
 * callers may assign directly, which bypasses any bookkeeping that the isSet checks rely on. Most
 * fields wrap a value in a small config type (BoolConfig, I32Config and others) rather than
 * holding a raw primitive.
 *
 * Configuration struct whose members are all public and optional. Any member may be null, and null
 * means the setting is absent rather than a default value.
 *
 * Thrift struct holding the device configuration block. Every field is public and mutable, so
 * callers may assign or null fields directly. Instances sort through compareTo, which walks a
 * fixed list of all 56 fields.
 *
 * Thrift struct carrying the full device configuration block. Apart from config_block_version,
 * each setting is an optional wrapper object, and equality treats an unset wrapper as a state of
 * its own rather than as a default value.
 *
 * Configuration record serialized through Thrift. Each optional member below has a fixed position
 * in the tuple encoding, so the order of these members matters to the tuple scheme.
 */
public class DVRConfiguration implements org.apache.thrift.TBase<DVRConfiguration, DVRConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Protocols that write struct names use this one. The binary and compact protocols do not put it
   * on the wire, so renaming it matters only for name-bearing encodings.
   * Only protocols that emit struct names use this name. Binary and compact protocols ignore it.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DVRConfiguration");

  /**
   * Field ids are what goes on the wire, not names or declaration order. Never renumber an id or
   * give it to another field, or older encoded configurations will decode into the wrong member.
   * The TType must match the Java type, which is I32 for this int.
   * Id 1 is an I32. A reader that expects another type at id 1 skips the value instead of decoding
   * it.
   */
  public static final org.apache.thrift.protocol.TField CONFIG_BLOCK_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("config_block_version", org.apache.thrift.protocol.TType.I32, (short)1);
  /**
   * Every field from id 2 onward is a STRUCT, because each setting is wrapped in its own config
   * type. Replacing a wrapper with a bare primitive changes the wire type and breaks compatibility
   * with data written in the old form.
   * Type STRUCT tells the reader to expect a nested struct at this id. The value's own write emits
   * that struct's fields and its stop marker.
   */
  public static final org.apache.thrift.protocol.TField ORIENTATION_FIELD_DESC = new org.apache.thrift.protocol.TField("orientation", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  /**
   * Descriptor for id 3. The standard writer passes it to writeFieldBegin. The standard reader's
   * case 3 checks that the incoming header's type is STRUCT before decoding, so an id-3 value sent
   * with any other type is skipped and offline_mode_allowed keeps its previous value.
   */
  public static final org.apache.thrift.protocol.TField OFFLINE_MODE_ALLOWED_FIELD_DESC = new org.apache.thrift.protocol.TField("offline_mode_allowed", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  /**
   * Only the field-tagged path uses these descriptors. The tuple codec writes no headers, so there
   * access_mode is identified solely by bit 2 of the presence mask. Renaming or renumbering this
   * descriptor therefore leaves tuple-encoded data unaffected.
   */
  public static final org.apache.thrift.protocol.TField ACCESS_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("access_mode", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  /**
   * event_audio_enabled and prebuffer_audio_enabled (id 6) both decode into BoolConfig, like many
   * other flags here. Because they share a wrapper type, only the id tells them apart on the wire.
   * Exchanging two BoolConfig ids would still parse cleanly but would swap the two settings'
   * values.
   */
  public static final org.apache.thrift.protocol.TField EVENT_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("event_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  /**
   * Ids run without gaps from 1 to 56. For every optional member, the tuple presence bit equals
   * its id minus 2, so id 6 here is tuple bit 4.
   */
  public static final org.apache.thrift.protocol.TField PREBUFFER_AUDIO_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("prebuffer_audio_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  /**
   * Deprecated fields still hold their ids 7, 8, 9, 10, 13, 15, 17 and 26. Keep those numbers
   * reserved: a new field that reuses one would pick up stale values of a different shape from
   * existing data.
   * Descriptors marked deprecated still hold their ids (7, 8, 9, 10, 13, 15, 17, 26). Those
   * numbers stay taken while these descriptors exist.
   */
  public static final org.apache.thrift.protocol.TField PREROLL_SECONDS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("preroll_seconds_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  /**
   * Id 8 shares the I32Config wrapper with ids 7, 13, 23, 41 and 48. Each is decoded and kept
   * under its own id, and no code here copies one into another.
   */
  public static final org.apache.thrift.protocol.TField VIDEO_FPS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_fps_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  /**
   * Only video_resolution_deprecated uses ResolutionConfig_Deprecated. Every routine here lists
   * members by hand, so dropping this id means removing all of its pieces together: the enum
   * constant, the metadata entry, reader case 9, tuple bit 7, and its blocks in the copy
   * constructor, clear, equals, hashCode, compareTo, validate and toString.
   */
  public static final org.apache.thrift.protocol.TField VIDEO_RESOLUTION_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_resolution_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  /**
   * Id 10 and video_quality_type (id 24) are independent members with different wrapper types. A
   * payload may carry both, and nothing in this class derives one from the other.
   */
  public static final org.apache.thrift.protocol.TField VIDEO_QUALITY_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("video_quality_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  /**
   * vibration_enabled has both a getter and a fluent setter. Most members have neither and are
   * read and written through the public field or through getFieldValue and setFieldValue.
   */
  public static final org.apache.thrift.protocol.TField VIBRATION_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("vibration_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  /**
   * stealth_enabled (id 12, BoolConfig) and stealth_permissions (id 32, StealthPermissionConfig)
   * are separate members. Assigning one never touches the other anywhere in this class.
   */
  public static final org.apache.thrift.protocol.TField STEALTH_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("stealth_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)12);
  /**
   * volume_percentage_deprecated holds an I32Config, while the current volume member (id 25) holds
   * a VolumeConfig. The two are read, written, compared and hashed independently.
   */
  public static final org.apache.thrift.protocol.TField VOLUME_PERCENTAGE_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("volume_percentage_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  public static final org.apache.thrift.protocol.TField LOG_VERBOSITY_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("log_verbosity_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)14);
  /**
   * Ids 15 and 17 are deprecated BoolConfig members. Their reader cases still decode them, and the
   * standard writer emits them again whenever they are non-null.
   */
  public static final org.apache.thrift.protocol.TField BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("bluetooth_classic_allowed_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)15);
  public static final org.apache.thrift.protocol.TField MOBILE_CONNECTIVITY_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("mobile_connectivity_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)16);
  public static final org.apache.thrift.protocol.TField WIFI_ALLOWED_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("wifi_allowed_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)17);
  public static final org.apache.thrift.protocol.TField TIME_SUBTITLE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("time_subtitle_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)18);
  public static final org.apache.thrift.protocol.TField MUTE_STATUS_SUBTITLE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("mute_status_subtitle_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)19);
  /**
   * Ids 20 to 25 each use a different wrapper class. The id alone decides whether
   * CameraModeConfig, PrimeMicConfig, MuteStateConfig, I32Config, VideoQualityTypeConfig or
   * VolumeConfig parses the nested struct that follows the header.
   */
  public static final org.apache.thrift.protocol.TField CAMERA_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("camera_mode", org.apache.thrift.protocol.TType.STRUCT, (short)20);
  public static final org.apache.thrift.protocol.TField PRIMARY_MIC_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("primary_mic_mode", org.apache.thrift.protocol.TType.STRUCT, (short)21);
  public static final org.apache.thrift.protocol.TField INITIAL_MUTE_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("initial_mute_state", org.apache.thrift.protocol.TType.STRUCT, (short)22);
  public static final org.apache.thrift.protocol.TField REMINDER_INTERVAL_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("reminder_interval_seconds", org.apache.thrift.protocol.TType.STRUCT, (short)23);
  public static final org.apache.thrift.protocol.TField VIDEO_QUALITY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("video_quality_type", org.apache.thrift.protocol.TType.STRUCT, (short)24);
  public static final org.apache.thrift.protocol.TField VOLUME_FIELD_DESC = new org.apache.thrift.protocol.TField("volume", org.apache.thrift.protocol.TType.STRUCT, (short)25);
  /**
   * Id 26 is the highest deprecated number. Eight of the 55 tuple presence bits belong to
   * deprecated members, and they are always part of the mask whether or not those members are set.
   */
  public static final org.apache.thrift.protocol.TField RING_STATUS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_status_deprecated", org.apache.thrift.protocol.TType.STRUCT, (short)26);
  public static final org.apache.thrift.protocol.TField VIDEO_TIMESTAMP_WATERMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("video_timestamp_watermark", org.apache.thrift.protocol.TType.STRUCT, (short)27);
  /**
   * signal_masks is the only member wrapped in BinaryConfig. How its content is stored, compared,
   * hashed and printed is decided entirely by that class.
   */
  public static final org.apache.thrift.protocol.TField SIGNAL_MASKS_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_masks", org.apache.thrift.protocol.TType.STRUCT, (short)28);
  public static final org.apache.thrift.protocol.TField SIGNAL_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)29);
  public static final org.apache.thrift.protocol.TField ENCRYPTION_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("encryption_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)30);
  public static final org.apache.thrift.protocol.TField BOOKMARKS_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("bookmarks_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)31);
  public static final org.apache.thrift.protocol.TField STEALTH_PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("stealth_permissions", org.apache.thrift.protocol.TType.STRUCT, (short)32);
  public static final org.apache.thrift.protocol.TField SLATE_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("slate_enabled", org.apache.thrift.protocol.TType.STRUCT, (short)33);
  public static final org.apache.thrift.protocol.TField LED_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("led_mode", org.apache.thrift.protocol.TType.STRUCT, (short)34);
  public static final org.apache.thrift.protocol.TField RING_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_mode", org.apache.thrift.protocol.TType.STRUCT, (short)35);
  /**
   * activation (36), crash_activation (42), tap_activation (43) and activation_speed (48) are four
   * separate members. Their wrapper types are Activation, CrashActivation, TapActivation and
   * I32Config, and none of them is derived from another here.
   */
  public static final org.apache.thrift.protocol.TField ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("activation", org.apache.thrift.protocol.TType.STRUCT, (short)36);
  public static final org.apache.thrift.protocol.TField OFFLOAD_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("offload_mode", org.apache.thrift.protocol.TType.STRUCT, (short)37);
  public static final org.apache.thrift.protocol.TField AUTHENTICATION_FIELD_DESC = new org.apache.thrift.protocol.TField("authentication", org.apache.thrift.protocol.TType.STRUCT, (short)38);
  public static final org.apache.thrift.protocol.TField DATA_AUTHENTICITY_FIELD_DESC = new org.apache.thrift.protocol.TField("data_authenticity", org.apache.thrift.protocol.TType.STRUCT, (short)39);
  public static final org.apache.thrift.protocol.TField WIRELESS_OVERRIDE_FIELD_DESC = new org.apache.thrift.protocol.TField("wireless_override", org.apache.thrift.protocol.TType.STRUCT, (short)40);
  public static final org.apache.thrift.protocol.TField PREROLL_BUFFER_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("preroll_buffer_seconds", org.apache.thrift.protocol.TType.STRUCT, (short)41);
  public static final org.apache.thrift.protocol.TField CRASH_ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("crash_activation", org.apache.thrift.protocol.TType.STRUCT, (short)42);
  public static final org.apache.thrift.protocol.TField TAP_ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("tap_activation", org.apache.thrift.protocol.TType.STRUCT, (short)43);
  public static final org.apache.thrift.protocol.TField RECORD_ACCELERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("record_acceleration", org.apache.thrift.protocol.TType.STRUCT, (short)44);
  public static final org.apache.thrift.protocol.TField RING_LED_BRIGHTNESS_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_led_brightness", org.apache.thrift.protocol.TType.STRUCT, (short)45);
  public static final org.apache.thrift.protocol.TField SCENE_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("scene_mode", org.apache.thrift.protocol.TType.STRUCT, (short)46);
  /**
   * managed_devices_config is the only ManagedDevicesConfig member. Its nested content is read and
   * written entirely by that class, through whichever codec the outer struct uses.
   */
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
   * Id 56 is the highest. A new member taking id 57 would need all of the following: a _Fields
   * constant and findByThriftId case, a metadata entry, a standard-reader case, a write block,
   * tuple bit 55 with the mask width raised to 56 on both sides, and blocks in the copy
   * constructor, clear, equals, hashCode, compareTo, validate and toString.
   */
  public static final org.apache.thrift.protocol.TField DYNAMIC_PAIRING_PARAMETER_FIELD_DESC = new org.apache.thrift.protocol.TField("dynamic_pairing_parameter", org.apache.thrift.protocol.TType.STRUCT, (short)56);

  /**
   * Keyed by IScheme implementation class, so the reader and writer used for this struct depend on
   * which scheme the protocol asks for. A plain HashMap has no synchronization of its own, so it
   * is not meant to be changed once the class is in use.
   * Maps a protocol's scheme class to the factory that reads and writes this struct. It is a
   * plain static HashMap with no locking, so entries must be in place before any read runs
   * concurrently. A protocol whose scheme class has no entry makes get return null, and read
   * then fails with a NullPointerException rather than a TException.
   * Maps a scheme class to the factory that serializes this struct. write looks up its entry on
   * every call, so every protocol scheme in use needs an entry here first.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Maps StandardScheme to the field-tagged codec. TProtocol.getScheme() reports StandardScheme
    // unless a protocol overrides it, so the binary and compact protocols reach
    // DVRConfigurationStandardScheme through this entry.
    schemes.put(StandardScheme.class, new DVRConfigurationStandardSchemeFactory());
    // Only TTupleProtocol reports TupleScheme, so this entry is reached only with that protocol.
    // The tuple codec's cast to TTupleProtocol depends on this routing.
    schemes.put(TupleScheme.class, new DVRConfigurationTupleSchemeFactory());
  }

  /**
   * Holds per-member metadata and is assigned exactly once, in the static block below. It is
   * read-only after that. Being backed by an EnumMap, it iterates in _Fields declaration order,
   * which is id order 1 to 56.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Filled in a local map first, so metaDataMap is assigned only once, already complete, and is
    // never visible half-built.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The only REQUIRED member. The standard reader enforces it after its field loop by testing
    // the set bit. The tuple reader always reads it first and then marks it set. validate never
    // checks it.
    tmpMap.put(_Fields.CONFIG_BLOCK_VERSION, new FieldMetaData("config_block_version", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    // Every other entry is OPTIONAL. Each records its wrapper class in StructMetaData, so code
    // walking metaDataMap can reach OrientationConfig's own metadata through this entry.
    tmpMap.put(_Fields.ORIENTATION, new FieldMetaData("orientation", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, OrientationConfig.class)));
    // BoolConfig is the value type of many entries. This map, like the wire format, tells those
    // members apart only by their key.
    tmpMap.put(_Fields.OFFLINE_MODE_ALLOWED, new FieldMetaData("offline_mode_allowed", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.ACCESS_MODE, new FieldMetaData("access_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AccessModeConfig.class)));
    // An optional entry only describes the member. Whether it is actually present is still decided
    // by its null test, not by anything stored here.
    tmpMap.put(_Fields.EVENT_AUDIO_ENABLED, new FieldMetaData("event_audio_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.PREBUFFER_AUDIO_ENABLED, new FieldMetaData("prebuffer_audio_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    // Deprecated members are described exactly like current ones, as OPTIONAL with their wrapper
    // class. A tool walking this map can tell them apart only by the _deprecated suffix in the
    // name.
    tmpMap.put(_Fields.PREROLL_SECONDS_DEPRECATED, new FieldMetaData("preroll_seconds_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.VIDEO_FPS_DEPRECATED, new FieldMetaData("video_fps_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.VIDEO_RESOLUTION_DEPRECATED, new FieldMetaData("video_resolution_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ResolutionConfig_Deprecated.class)));
    tmpMap.put(_Fields.VIDEO_QUALITY_DEPRECATED, new FieldMetaData("video_quality_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, VideoQualityConfig_Deprecated.class)));
    tmpMap.put(_Fields.VIBRATION_ENABLED, new FieldMetaData("vibration_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.STEALTH_ENABLED, new FieldMetaData("stealth_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.VOLUME_PERCENTAGE_DEPRECATED, new FieldMetaData("volume_percentage_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.LOG_VERBOSITY_ENABLED, new FieldMetaData("log_verbosity_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED, new FieldMetaData("bluetooth_classic_allowed_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.MOBILE_CONNECTIVITY_ENABLED, new FieldMetaData("mobile_connectivity_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.WIFI_ALLOWED_DEPRECATED, new FieldMetaData("wifi_allowed_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.TIME_SUBTITLE_ENABLED, new FieldMetaData("time_subtitle_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.MUTE_STATUS_SUBTITLE_ENABLED, new FieldMetaData("mute_status_subtitle_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.CAMERA_MODE, new FieldMetaData("camera_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, CameraModeConfig.class)));
    // The value type is PrimeMicConfig, although the member is named primary_mic_mode. The field
    // declaration, the copy constructor and both readers all use PrimeMicConfig as well.
    tmpMap.put(_Fields.PRIMARY_MIC_MODE, new FieldMetaData("primary_mic_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, PrimeMicConfig.class)));
    tmpMap.put(_Fields.INITIAL_MUTE_STATE, new FieldMetaData("initial_mute_state", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MuteStateConfig.class)));
    tmpMap.put(_Fields.REMINDER_INTERVAL_SECONDS, new FieldMetaData("reminder_interval_seconds", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.VIDEO_QUALITY_TYPE, new FieldMetaData("video_quality_type", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, VideoQualityTypeConfig.class)));
    // id 25 maps to VolumeConfig, and id 13 (volume_percentage_deprecated) maps to I32Config. The
    // two volume-related entries are unrelated in this map.
    tmpMap.put(_Fields.VOLUME, new FieldMetaData("volume", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, VolumeConfig.class)));
    tmpMap.put(_Fields.RING_STATUS_DEPRECATED, new FieldMetaData("ring_status_deprecated", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.VIDEO_TIMESTAMP_WATERMARK, new FieldMetaData("video_timestamp_watermark", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    // signal_masks is described as a struct of type BinaryConfig, not as a plain binary value,
    // which matches the STRUCT descriptor for id 28.
    tmpMap.put(_Fields.SIGNAL_MASKS, new FieldMetaData("signal_masks", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BinaryConfig.class)));
    tmpMap.put(_Fields.SIGNAL_ENABLED, new FieldMetaData("signal_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.ENCRYPTION_ENABLED, new FieldMetaData("encryption_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.BOOKMARKS_ENABLED, new FieldMetaData("bookmarks_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.STEALTH_PERMISSIONS, new FieldMetaData("stealth_permissions", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, StealthPermissionConfig.class)));
    tmpMap.put(_Fields.SLATE_ENABLED, new FieldMetaData("slate_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.LED_MODE, new FieldMetaData("led_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LEDConfig.class)));
    tmpMap.put(_Fields.RING_MODE, new FieldMetaData("ring_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, RingConfig.class)));
    tmpMap.put(_Fields.ACTIVATION, new FieldMetaData("activation", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Activation.class)));
    tmpMap.put(_Fields.OFFLOAD_MODE, new FieldMetaData("offload_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, OffloadMode.class)));
    tmpMap.put(_Fields.AUTHENTICATION, new FieldMetaData("authentication", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Authentication.class)));
    tmpMap.put(_Fields.DATA_AUTHENTICITY, new FieldMetaData("data_authenticity", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.WIRELESS_OVERRIDE, new FieldMetaData("wireless_override", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, WirelessOverride.class)));
    // preroll_buffer_seconds (id 41) and preroll_seconds_deprecated (id 7) both map to I32Config
    // but are separate keys. Tools see two distinct optional members.
    tmpMap.put(_Fields.PREROLL_BUFFER_SECONDS, new FieldMetaData("preroll_buffer_seconds", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.CRASH_ACTIVATION, new FieldMetaData("crash_activation", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, CrashActivation.class)));
    tmpMap.put(_Fields.TAP_ACTIVATION, new FieldMetaData("tap_activation", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TapActivation.class)));
    tmpMap.put(_Fields.RECORD_ACCELERATION, new FieldMetaData("record_acceleration", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, RecordAcceleration.class)));
    tmpMap.put(_Fields.RING_LED_BRIGHTNESS, new FieldMetaData("ring_led_brightness", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, RingLEDBrightness.class)));
    tmpMap.put(_Fields.SCENE_MODE, new FieldMetaData("scene_mode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SceneMode.class)));
    tmpMap.put(_Fields.MANAGED_DEVICES_CONFIG, new FieldMetaData("managed_devices_config", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ManagedDevicesConfig.class)));
    tmpMap.put(_Fields.ACTIVATION_SPEED, new FieldMetaData("activation_speed", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, I32Config.class)));
    tmpMap.put(_Fields.LOG_SIGNAL_CONFIG_ADV_ENABLED, new FieldMetaData("log_signal_config_adv_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.EXPOSURE_PROFILE, new FieldMetaData("exposure_profile", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ExposureProfile.class)));
    tmpMap.put(_Fields.ACCEL_THRESHOLD, new FieldMetaData("accel_threshold", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AccelThreshold.class)));
    tmpMap.put(_Fields.MOBILE_PLAYBACK_ALLOWED, new FieldMetaData("mobile_playback_allowed", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.WATERMARK_LOGO_ENABLED, new FieldMetaData("watermark_logo_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    tmpMap.put(_Fields.VIDEO_ASPECT_RATIO, new FieldMetaData("video_aspect_ratio", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, VideoAspectRatioTypeConfig.class)));
    tmpMap.put(_Fields.DYNAMIC_PAIRING_ENABLED, new FieldMetaData("dynamic_pairing_enabled", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BoolConfig.class)));
    // Last of 56 entries, one per _Fields constant. EnumMap.put would replace an entry if a key
    // were put twice, so each key appears exactly once.
    tmpMap.put(_Fields.DYNAMIC_PAIRING_PARAMETER, new FieldMetaData("dynamic_pairing_parameter", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DynamicPairingParam.class)));
    // After wrapping, put, remove and clear on metaDataMap throw UnsupportedOperationException.
    // tmpMap itself cannot be reached outside this block.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in FieldMetaData's global table under DVRConfiguration.class. After this
    // class is initialised, FieldMetaData.getStructMetaDataMap(DVRConfiguration.class) can return
    // it.
    FieldMetaData.addStructMetaDataMap(DVRConfiguration.class, metaDataMap);
  }

  /**
   * Only config_block_version is a primitive, so it cannot use null to mean unset the way the
   * struct-typed fields do. Its set state is held as a bit in this byte instead. The starting
   * value of 0 marks it unset even though the field already holds 5. A byte has room for eight
   * such flags.
   */
  // bit 0 tracks whether config_block_version is set
  public byte __isset_bitfield = 0;
  /**
   * Starts at 5 on construction. Assigning this public field directly leaves __isset_bitfield
   * unchanged, so its value and its set flag can disagree unless both are updated.
   * Starts at 5 on construction, so a newly built instance already holds a version before anything
   * assigns one.
   * Starts at 5, so a freshly built instance still carries a version even if nothing else is set.
   * The tuple scheme always writes it, unlike the optional members.
   * Starts at 5 for instances built in code. When reading from the wire this initial value never
   * counts, because the reader requires field 1 to be present and overwrites it. Example: a
   * payload carrying only field 1 = 3 yields config_block_version 3 and every other field null.
   */
  public int config_block_version = 5;
  /**
   * Struct-typed settings are public and nullable, and null means the setting is unset. Callers
   * reading a setting must handle null, because a configuration may carry only some of these
   * fields.
   * Every field below is public and may be assigned directly. Assigning null has the same effect
   * as calling the matching IsSet(false) method.
   * Every field from here on is optional and is null when absent. Readers of this class should
   * treat null as "not configured" rather than as false or zero.
   * A null here means the field is skipped on write. Nothing forces it to be set.
   */
  public OrientationConfig orientation;
  /**
   * Members are declared in id order, 3 through 56. compareTo checks them in this same order, so
   * the earliest differing member decides. The tuple codec numbers its presence bits in this same
   * order too.
   */
  public BoolConfig offline_mode_allowed;
  public AccessModeConfig access_mode;
  public BoolConfig event_audio_enabled;
  public BoolConfig prebuffer_audio_enabled;
  /**
   * The deprecated members are still declared so that any value they carry can still be held and
   * written back out.
   * Fields whose names end in _deprecated are still read and stored like any other. Keeping these
   * cases is what lets payloads that still carry them be read without losing the value.
   */
  public I32Config preroll_seconds_deprecated;
  public I32Config video_fps_deprecated;
  /**
   * video_resolution_deprecated and video_quality_deprecated hold wrapper classes with _Deprecated
   * in their names. No other member uses those classes.
   */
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
  /**
   * Holds the BinaryConfig for id 28. equals and hashCode delegate to BinaryConfig, so that class
   * alone decides whether two configurations with the same mask content count as equal.
   */
  public BinaryConfig signal_masks;
  public BoolConfig signal_enabled;
  public BoolConfig encryption_enabled;
  public BoolConfig bookmarks_enabled;
  public StealthPermissionConfig stealth_permissions;
  public BoolConfig slate_enabled;
  public LEDConfig led_mode;
  public RingConfig ring_mode;
  /**
   * activation is one of several members whose wrapper class is named after the setting itself,
   * such as Activation, OffloadMode, Authentication and WirelessOverride, rather than a shared
   * BoolConfig or I32Config.
   */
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
  /**
   * Last member: id 56, tuple bit 54. Its block comes last in every per-member routine.
   */
  public DynamicPairingParam dynamic_pairing_parameter;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries its wire id explicitly. The shown code maps ids through _thriftId and
     * findByThriftId, never through ordinal(), so ordinal 0 standing for id 1 has no effect on
     * encoding.
     */
    CONFIG_BLOCK_VERSION((short)1, "config_block_version"),
    ORIENTATION((short)2, "orientation"),
    OFFLINE_MODE_ALLOWED((short)3, "offline_mode_allowed"),
    ACCESS_MODE((short)4, "access_mode"),
    EVENT_AUDIO_ENABLED((short)5, "event_audio_enabled"),
    PREBUFFER_AUDIO_ENABLED((short)6, "prebuffer_audio_enabled"),
    /**
     * Ids 7 to 10 are four consecutive deprecated constants. They still resolve through
     * findByThriftId and byName like any other constant.
     */
    PREROLL_SECONDS_DEPRECATED((short)7, "preroll_seconds_deprecated"),
    VIDEO_FPS_DEPRECATED((short)8, "video_fps_deprecated"),
    VIDEO_RESOLUTION_DEPRECATED((short)9, "video_resolution_deprecated"),
    VIDEO_QUALITY_DEPRECATED((short)10, "video_quality_deprecated"),
    VIBRATION_ENABLED((short)11, "vibration_enabled"),
    STEALTH_ENABLED((short)12, "stealth_enabled"),
    VOLUME_PERCENTAGE_DEPRECATED((short)13, "volume_percentage_deprecated"),
    LOG_VERBOSITY_ENABLED((short)14, "log_verbosity_enabled"),
    BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED((short)15, "bluetooth_classic_allowed_deprecated"),
    MOBILE_CONNECTIVITY_ENABLED((short)16, "mobile_connectivity_enabled"),
    WIFI_ALLOWED_DEPRECATED((short)17, "wifi_allowed_deprecated"),
    TIME_SUBTITLE_ENABLED((short)18, "time_subtitle_enabled"),
    MUTE_STATUS_SUBTITLE_ENABLED((short)19, "mute_status_subtitle_enabled"),
    CAMERA_MODE((short)20, "camera_mode"),
    PRIMARY_MIC_MODE((short)21, "primary_mic_mode"),
    INITIAL_MUTE_STATE((short)22, "initial_mute_state"),
    REMINDER_INTERVAL_SECONDS((short)23, "reminder_interval_seconds"),
    VIDEO_QUALITY_TYPE((short)24, "video_quality_type"),
    VOLUME((short)25, "volume"),
    RING_STATUS_DEPRECATED((short)26, "ring_status_deprecated"),
    VIDEO_TIMESTAMP_WATERMARK((short)27, "video_timestamp_watermark"),
    SIGNAL_MASKS((short)28, "signal_masks"),
    SIGNAL_ENABLED((short)29, "signal_enabled"),
    ENCRYPTION_ENABLED((short)30, "encryption_enabled"),
    BOOKMARKS_ENABLED((short)31, "bookmarks_enabled"),
    STEALTH_PERMISSIONS((short)32, "stealth_permissions"),
    SLATE_ENABLED((short)33, "slate_enabled"),
    LED_MODE((short)34, "led_mode"),
    RING_MODE((short)35, "ring_mode"),
    ACTIVATION((short)36, "activation"),
    OFFLOAD_MODE((short)37, "offload_mode"),
    AUTHENTICATION((short)38, "authentication"),
    DATA_AUTHENTICITY((short)39, "data_authenticity"),
    WIRELESS_OVERRIDE((short)40, "wireless_override"),
    PREROLL_BUFFER_SECONDS((short)41, "preroll_buffer_seconds"),
    CRASH_ACTIVATION((short)42, "crash_activation"),
    TAP_ACTIVATION((short)43, "tap_activation"),
    RECORD_ACCELERATION((short)44, "record_acceleration"),
    RING_LED_BRIGHTNESS((short)45, "ring_led_brightness"),
    SCENE_MODE((short)46, "scene_mode"),
    MANAGED_DEVICES_CONFIG((short)47, "managed_devices_config"),
    ACTIVATION_SPEED((short)48, "activation_speed"),
    LOG_SIGNAL_CONFIG_ADV_ENABLED((short)49, "log_signal_config_adv_enabled"),
    EXPOSURE_PROFILE((short)50, "exposure_profile"),
    ACCEL_THRESHOLD((short)51, "accel_threshold"),
    MOBILE_PLAYBACK_ALLOWED((short)52, "mobile_playback_allowed"),
    WATERMARK_LOGO_ENABLED((short)53, "watermark_logo_enabled"),
    VIDEO_ASPECT_RATIO((short)54, "video_aspect_ratio"),
    DYNAMIC_PAIRING_ENABLED((short)55, "dynamic_pairing_enabled"),
    /**
     * 56 constants in all: the required version plus the 55 optional members counted by the tuple
     * mask width.
     */
    DYNAMIC_PAIRING_PARAMETER((short)56, "dynamic_pairing_parameter");

    /**
     * Name-to-constant lookup, filled by the static block below when _Fields is initialised.
     * HashMap.get matches exactly, so "LED_MODE" returns null while "led_mode" returns LED_MODE.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields the constants in declaration order. All 56 names differ, so no put
      // overwrites another and the map ends with 56 keys.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch over the int id. Anything outside 1 to 56, including 0 and negative values,
      // reaches default. For example, findByThriftId(34) returns LED_MODE and findByThriftId(57)
      // returns null.
      switch(fieldId) {
        case 1: // CONFIG_BLOCK_VERSION
          return CONFIG_BLOCK_VERSION;
        case 2: // ORIENTATION
          return ORIENTATION;
        case 3: // OFFLINE_MODE_ALLOWED
          return OFFLINE_MODE_ALLOWED;
        case 4: // ACCESS_MODE
          return ACCESS_MODE;
        case 5: // EVENT_AUDIO_ENABLED
          return EVENT_AUDIO_ENABLED;
        case 6: // PREBUFFER_AUDIO_ENABLED
          return PREBUFFER_AUDIO_ENABLED;
        case 7: // PREROLL_SECONDS_DEPRECATED
          return PREROLL_SECONDS_DEPRECATED;
        case 8: // VIDEO_FPS_DEPRECATED
          return VIDEO_FPS_DEPRECATED;
        case 9: // VIDEO_RESOLUTION_DEPRECATED
          return VIDEO_RESOLUTION_DEPRECATED;
        case 10: // VIDEO_QUALITY_DEPRECATED
          return VIDEO_QUALITY_DEPRECATED;
        case 11: // VIBRATION_ENABLED
          return VIBRATION_ENABLED;
        case 12: // STEALTH_ENABLED
          return STEALTH_ENABLED;
        case 13: // VOLUME_PERCENTAGE_DEPRECATED
          return VOLUME_PERCENTAGE_DEPRECATED;
        case 14: // LOG_VERBOSITY_ENABLED
          return LOG_VERBOSITY_ENABLED;
        case 15: // BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED
          return BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED;
        case 16: // MOBILE_CONNECTIVITY_ENABLED
          return MOBILE_CONNECTIVITY_ENABLED;
        case 17: // WIFI_ALLOWED_DEPRECATED
          return WIFI_ALLOWED_DEPRECATED;
        case 18: // TIME_SUBTITLE_ENABLED
          return TIME_SUBTITLE_ENABLED;
        case 19: // MUTE_STATUS_SUBTITLE_ENABLED
          return MUTE_STATUS_SUBTITLE_ENABLED;
        case 20: // CAMERA_MODE
          return CAMERA_MODE;
        case 21: // PRIMARY_MIC_MODE
          return PRIMARY_MIC_MODE;
        case 22: // INITIAL_MUTE_STATE
          return INITIAL_MUTE_STATE;
        case 23: // REMINDER_INTERVAL_SECONDS
          return REMINDER_INTERVAL_SECONDS;
        case 24: // VIDEO_QUALITY_TYPE
          return VIDEO_QUALITY_TYPE;
        case 25: // VOLUME
          return VOLUME;
        case 26: // RING_STATUS_DEPRECATED
          return RING_STATUS_DEPRECATED;
        case 27: // VIDEO_TIMESTAMP_WATERMARK
          return VIDEO_TIMESTAMP_WATERMARK;
        case 28: // SIGNAL_MASKS
          return SIGNAL_MASKS;
        case 29: // SIGNAL_ENABLED
          return SIGNAL_ENABLED;
        case 30: // ENCRYPTION_ENABLED
          return ENCRYPTION_ENABLED;
        case 31: // BOOKMARKS_ENABLED
          return BOOKMARKS_ENABLED;
        case 32: // STEALTH_PERMISSIONS
          return STEALTH_PERMISSIONS;
        case 33: // SLATE_ENABLED
          return SLATE_ENABLED;
        case 34: // LED_MODE
          return LED_MODE;
        case 35: // RING_MODE
          return RING_MODE;
        case 36: // ACTIVATION
          return ACTIVATION;
        case 37: // OFFLOAD_MODE
          return OFFLOAD_MODE;
        case 38: // AUTHENTICATION
          return AUTHENTICATION;
        case 39: // DATA_AUTHENTICITY
          return DATA_AUTHENTICITY;
        case 40: // WIRELESS_OVERRIDE
          return WIRELESS_OVERRIDE;
        case 41: // PREROLL_BUFFER_SECONDS
          return PREROLL_BUFFER_SECONDS;
        case 42: // CRASH_ACTIVATION
          return CRASH_ACTIVATION;
        case 43: // TAP_ACTIVATION
          return TAP_ACTIVATION;
        case 44: // RECORD_ACCELERATION
          return RECORD_ACCELERATION;
        case 45: // RING_LED_BRIGHTNESS
          return RING_LED_BRIGHTNESS;
        case 46: // SCENE_MODE
          return SCENE_MODE;
        case 47: // MANAGED_DEVICES_CONFIG
          return MANAGED_DEVICES_CONFIG;
        case 48: // ACTIVATION_SPEED
          return ACTIVATION_SPEED;
        case 49: // LOG_SIGNAL_CONFIG_ADV_ENABLED
          return LOG_SIGNAL_CONFIG_ADV_ENABLED;
        case 50: // EXPOSURE_PROFILE
          return EXPOSURE_PROFILE;
        case 51: // ACCEL_THRESHOLD
          return ACCEL_THRESHOLD;
        case 52: // MOBILE_PLAYBACK_ALLOWED
          return MOBILE_PLAYBACK_ALLOWED;
        case 53: // WATERMARK_LOGO_ENABLED
          return WATERMARK_LOGO_ENABLED;
        case 54: // VIDEO_ASPECT_RATIO
          return VIDEO_ASPECT_RATIO;
        case 55: // DYNAMIC_PAIRING_ENABLED
          return DYNAMIC_PAIRING_ENABLED;
        case 56: // DYNAMIC_PAIRING_PARAMETER
          return DYNAMIC_PAIRING_PARAMETER;
        // Returns null rather than throwing. fieldForId passes that null on unchanged. A caller
        // that switches on it gets a NullPointerException, so callers must test for null first.
        default:
          return null;
      }
    }

    /**
     * Private and exposed only through getThriftFieldId. As a short it could hold ids up to 32767,
     * far more than the 56 used here.
     */
    private final short _thriftId;
    public final String _fieldName;

    /**
     * Runs once per constant during enum initialisation, with the id and name listed above. Both
     * fields are final afterwards.
     */
    _Fields(short fieldId, String fieldName) {
      _thriftId = fieldId;
      _fieldName = fieldName;
    }

    /**
     * Returns the declared id, for example 25 for VOLUME. This is the same number the matching
     * *_FIELD_DESC carries.
     */
    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the snake_case name used in the descriptors, the metadata and the toString labels,
     * for example "dynamic_pairing_parameter".
     */
    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * A new instance holds config_block_version 5 with the set bit clear, and every wrapper is null.
   * isSetConfig_block_version() therefore returns false. Even so, the standard writer still writes
   * 5, and a standard reader of that output marks the version set.
   */
  public DVRConfiguration() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DVRConfiguration(DVRConfiguration other) {
    // Copies the whole byte, so the copy's version flag matches other's exactly, including when
    // other was cleared or explicitly unset. A null other throws NullPointerException here, before
    // anything is assigned.
    __isset_bitfield = other.__isset_bitfield;
    this.config_block_version = other.config_block_version;
    // Only members set in other are copied; the rest stay null. Each copy is built by the
    // wrapper's own copy constructor, so the new instance holds a different wrapper object from
    // other's.
    if (other.isSetOrientation()) {
      this.orientation = new OrientationConfig(other.orientation);
    }
    if (other.isSetOffline_mode_allowed()) {
      this.offline_mode_allowed = new BoolConfig(other.offline_mode_allowed);
    }
    if (other.isSetAccess_mode()) {
      this.access_mode = new AccessModeConfig(other.access_mode);
    }
    if (other.isSetEvent_audio_enabled()) {
      this.event_audio_enabled = new BoolConfig(other.event_audio_enabled);
    }
    if (other.isSetPrebuffer_audio_enabled()) {
      this.prebuffer_audio_enabled = new BoolConfig(other.prebuffer_audio_enabled);
    }
    // Deprecated members are copied on the same terms as current ones. A copy keeps whatever
    // values ids 7 to 10, 13, 15, 17 and 26 held.
    if (other.isSetPreroll_seconds_deprecated()) {
      this.preroll_seconds_deprecated = new I32Config(other.preroll_seconds_deprecated);
    }
    if (other.isSetVideo_fps_deprecated()) {
      this.video_fps_deprecated = new I32Config(other.video_fps_deprecated);
    }
    if (other.isSetVideo_resolution_deprecated()) {
      this.video_resolution_deprecated = new ResolutionConfig_Deprecated(other.video_resolution_deprecated);
    }
    if (other.isSetVideo_quality_deprecated()) {
      this.video_quality_deprecated = new VideoQualityConfig_Deprecated(other.video_quality_deprecated);
    }
    if (other.isSetVibration_enabled()) {
      this.vibration_enabled = new BoolConfig(other.vibration_enabled);
    }
    if (other.isSetStealth_enabled()) {
      this.stealth_enabled = new BoolConfig(other.stealth_enabled);
    }
    if (other.isSetVolume_percentage_deprecated()) {
      this.volume_percentage_deprecated = new I32Config(other.volume_percentage_deprecated);
    }
    if (other.isSetLog_verbosity_enabled()) {
      this.log_verbosity_enabled = new BoolConfig(other.log_verbosity_enabled);
    }
    if (other.isSetBluetooth_classic_allowed_deprecated()) {
      this.bluetooth_classic_allowed_deprecated = new BoolConfig(other.bluetooth_classic_allowed_deprecated);
    }
    if (other.isSetMobile_connectivity_enabled()) {
      this.mobile_connectivity_enabled = new BoolConfig(other.mobile_connectivity_enabled);
    }
    if (other.isSetWifi_allowed_deprecated()) {
      this.wifi_allowed_deprecated = new BoolConfig(other.wifi_allowed_deprecated);
    }
    if (other.isSetTime_subtitle_enabled()) {
      this.time_subtitle_enabled = new BoolConfig(other.time_subtitle_enabled);
    }
    if (other.isSetMute_status_subtitle_enabled()) {
      this.mute_status_subtitle_enabled = new BoolConfig(other.mute_status_subtitle_enabled);
    }
    if (other.isSetCamera_mode()) {
      this.camera_mode = new CameraModeConfig(other.camera_mode);
    }
    if (other.isSetPrimary_mic_mode()) {
      this.primary_mic_mode = new PrimeMicConfig(other.primary_mic_mode);
    }
    if (other.isSetInitial_mute_state()) {
      this.initial_mute_state = new MuteStateConfig(other.initial_mute_state);
    }
    if (other.isSetReminder_interval_seconds()) {
      this.reminder_interval_seconds = new I32Config(other.reminder_interval_seconds);
    }
    if (other.isSetVideo_quality_type()) {
      this.video_quality_type = new VideoQualityTypeConfig(other.video_quality_type);
    }
    if (other.isSetVolume()) {
      this.volume = new VolumeConfig(other.volume);
    }
    if (other.isSetRing_status_deprecated()) {
      this.ring_status_deprecated = new BoolConfig(other.ring_status_deprecated);
    }
    if (other.isSetVideo_timestamp_watermark()) {
      this.video_timestamp_watermark = new BoolConfig(other.video_timestamp_watermark);
    }
    // new BinaryConfig(other.signal_masks) builds the copy. How the stored mask content is carried
    // over is decided by BinaryConfig's copy constructor.
    if (other.isSetSignal_masks()) {
      this.signal_masks = new BinaryConfig(other.signal_masks);
    }
    if (other.isSetSignal_enabled()) {
      this.signal_enabled = new BoolConfig(other.signal_enabled);
    }
    if (other.isSetEncryption_enabled()) {
      this.encryption_enabled = new BoolConfig(other.encryption_enabled);
    }
    if (other.isSetBookmarks_enabled()) {
      this.bookmarks_enabled = new BoolConfig(other.bookmarks_enabled);
    }
    if (other.isSetStealth_permissions()) {
      this.stealth_permissions = new StealthPermissionConfig(other.stealth_permissions);
    }
    if (other.isSetSlate_enabled()) {
      this.slate_enabled = new BoolConfig(other.slate_enabled);
    }
    if (other.isSetLed_mode()) {
      this.led_mode = new LEDConfig(other.led_mode);
    }
    if (other.isSetRing_mode()) {
      this.ring_mode = new RingConfig(other.ring_mode);
    }
    if (other.isSetActivation()) {
      this.activation = new Activation(other.activation);
    }
    if (other.isSetOffload_mode()) {
      this.offload_mode = new OffloadMode(other.offload_mode);
    }
    if (other.isSetAuthentication()) {
      this.authentication = new Authentication(other.authentication);
    }
    if (other.isSetData_authenticity()) {
      this.data_authenticity = new BoolConfig(other.data_authenticity);
    }
    if (other.isSetWireless_override()) {
      this.wireless_override = new WirelessOverride(other.wireless_override);
    }
    if (other.isSetPreroll_buffer_seconds()) {
      this.preroll_buffer_seconds = new I32Config(other.preroll_buffer_seconds);
    }
    if (other.isSetCrash_activation()) {
      this.crash_activation = new CrashActivation(other.crash_activation);
    }
    if (other.isSetTap_activation()) {
      this.tap_activation = new TapActivation(other.tap_activation);
    }
    if (other.isSetRecord_acceleration()) {
      this.record_acceleration = new RecordAcceleration(other.record_acceleration);
    }
    if (other.isSetRing_led_brightness()) {
      this.ring_led_brightness = new RingLEDBrightness(other.ring_led_brightness);
    }
    if (other.isSetScene_mode()) {
      this.scene_mode = new SceneMode(other.scene_mode);
    }
    if (other.isSetManaged_devices_config()) {
      this.managed_devices_config = new ManagedDevicesConfig(other.managed_devices_config);
    }
    if (other.isSetActivation_speed()) {
      this.activation_speed = new I32Config(other.activation_speed);
    }
    if (other.isSetLog_signal_config_adv_enabled()) {
      this.log_signal_config_adv_enabled = new BoolConfig(other.log_signal_config_adv_enabled);
    }
    if (other.isSetExposure_profile()) {
      this.exposure_profile = new ExposureProfile(other.exposure_profile);
    }
    if (other.isSetAccel_threshold()) {
      this.accel_threshold = new AccelThreshold(other.accel_threshold);
    }
    if (other.isSetMobile_playback_allowed()) {
      this.mobile_playback_allowed = new BoolConfig(other.mobile_playback_allowed);
    }
    if (other.isSetWatermark_logo_enabled()) {
      this.watermark_logo_enabled = new BoolConfig(other.watermark_logo_enabled);
    }
    if (other.isSetVideo_aspect_ratio()) {
      this.video_aspect_ratio = new VideoAspectRatioTypeConfig(other.video_aspect_ratio);
    }
    if (other.isSetDynamic_pairing_enabled()) {
      this.dynamic_pairing_enabled = new BoolConfig(other.dynamic_pairing_enabled);
    }
    if (other.isSetDynamic_pairing_parameter()) {
      // Last member copied. At this point __isset_bitfield equals other's, and each wrapper is
      // either null or a newly built object.
      this.dynamic_pairing_parameter = new DynamicPairingParam(other.dynamic_pairing_parameter);
    }
  }

  /**
   * Same result as new DVRConfiguration(this), returned under the concrete type so callers need no
   * cast.
   */
  public DVRConfiguration deepCopy() {
    return new DVRConfiguration(this);
  }

  @Override
  public void clear() {
    this.config_block_version = 5;

    this.orientation = null;
    this.offline_mode_allowed = null;
    this.access_mode = null;
    this.event_audio_enabled = null;
    this.prebuffer_audio_enabled = null;
    this.preroll_seconds_deprecated = null;
    this.video_fps_deprecated = null;
    this.video_resolution_deprecated = null;
    this.video_quality_deprecated = null;
    this.vibration_enabled = null;
    this.stealth_enabled = null;
    this.volume_percentage_deprecated = null;
    this.log_verbosity_enabled = null;
    this.bluetooth_classic_allowed_deprecated = null;
    this.mobile_connectivity_enabled = null;
    this.wifi_allowed_deprecated = null;
    this.time_subtitle_enabled = null;
    this.mute_status_subtitle_enabled = null;
    this.camera_mode = null;
    this.primary_mic_mode = null;
    this.initial_mute_state = null;
    this.reminder_interval_seconds = null;
    this.video_quality_type = null;
    this.volume = null;
    this.ring_status_deprecated = null;
    this.video_timestamp_watermark = null;
    this.signal_masks = null;
    this.signal_enabled = null;
    this.encryption_enabled = null;
    this.bookmarks_enabled = null;
    this.stealth_permissions = null;
    this.slate_enabled = null;
    this.led_mode = null;
    this.ring_mode = null;
    this.activation = null;
    this.offload_mode = null;
    this.authentication = null;
    this.data_authenticity = null;
    this.wireless_override = null;
    this.preroll_buffer_seconds = null;
    this.crash_activation = null;
    this.tap_activation = null;
    this.record_acceleration = null;
    this.ring_led_brightness = null;
    this.scene_mode = null;
    this.managed_devices_config = null;
    this.activation_speed = null;
    this.log_signal_config_adv_enabled = null;
    this.exposure_profile = null;
    this.accel_threshold = null;
    this.mobile_playback_allowed = null;
    this.watermark_logo_enabled = null;
    this.video_aspect_ratio = null;
    this.dynamic_pairing_enabled = null;
    // After clear, the standard writer emits only id 1 followed by STOP, and toString gives
    // "DVRConfiguration(config_block_version:5)".
    this.dynamic_pairing_parameter = null;
  }

  /**
   * Returns the stored reference, so changes made through it show up in this configuration. A null
   * result means orientation is unset.
   */
  public OrientationConfig getOrientation() {
    return this.orientation;
  }

  public BoolConfig getVibration_enabled() {
    return this.vibration_enabled;
  }

  public BoolConfig getStealth_enabled() {
    return this.stealth_enabled;
  }

  /**
   * Returns the id-25 VolumeConfig. The deprecated volume_percentage_deprecated (id 13) is read
   * only through its public field or getFieldValue.
   */
  public VolumeConfig getVolume() {
    return this.volume;
  }

  public StealthPermissionConfig getStealth_permissions() {
    return this.stealth_permissions;
  }

  public LEDConfig getLed_mode() {
    return this.led_mode;
  }

  /**
   * Members with no getter here, such as ring_mode, are read through the public field or through
   * getFieldValue(_Fields.RING_MODE). Both return the same reference.
   */
  public BoolConfig getMobile_playback_allowed() {
    return this.mobile_playback_allowed;
  }

    /**
     * Presence of a wrapper member is nothing more than a null test, with no side effects. equals,
     * hashCode, compareTo, toString, validate and both codecs call these checks repeatedly.
     */
    public boolean isSetRing_mode() {
        return this.ring_mode != null;
    }

    public boolean isSetLed_mode() {
        return this.led_mode != null;
    }

    public boolean isSetVideo_fps_deprecated() {
        return this.video_fps_deprecated != null;
    }

    public boolean isSetVideo_quality_deprecated() {
        return this.video_quality_deprecated != null;
    }

    public boolean isSetVolume_percentage_deprecated() {
        return this.volume_percentage_deprecated != null;
    }

    public boolean isSetPreroll_seconds_deprecated() {
        return this.preroll_seconds_deprecated != null;
    }

    public boolean isSetReminder_interval_seconds() {
        return this.reminder_interval_seconds != null;
    }

    public boolean isSetSlate_enabled() {
        return this.slate_enabled != null;
    }

    public boolean isSetWatermark_logo_enabled() {
        return this.watermark_logo_enabled != null;
    }

    public boolean isSetVibration_enabled() {
        return this.vibration_enabled != null;
    }

    public boolean isSetMute_status_subtitle_enabled() {
        return this.mute_status_subtitle_enabled != null;
    }

    public boolean isSetTime_subtitle_enabled() {
        return this.time_subtitle_enabled != null;
    }

    public boolean isSetWifi_allowed_deprecated() {
        return this.wifi_allowed_deprecated != null;
    }

    public boolean isSetRing_status_deprecated() {
        return this.ring_status_deprecated != null;
    }

    public boolean isSetData_authenticity() {
        return this.data_authenticity != null;
    }

    public boolean isSetOffline_mode_allowed() {
        return this.offline_mode_allowed != null;
    }

    public boolean isSetDynamic_pairing_enabled() {
        return this.dynamic_pairing_enabled != null;
    }

    public boolean isSetEncryption_enabled() {
        return this.encryption_enabled != null;
    }

    public boolean isSetPrebuffer_audio_enabled() {
        return this.prebuffer_audio_enabled != null;
    }

    public boolean isSetEvent_audio_enabled() {
        return this.event_audio_enabled != null;
    }

    public boolean isSetMobile_connectivity_enabled() {
        return this.mobile_connectivity_enabled != null;
    }

    public boolean isSetMobile_playback_allowed() {
        return this.mobile_playback_allowed != null;
    }

    public boolean isSetPrimary_mic_mode() {
        return this.primary_mic_mode != null;
    }

    public boolean isSetRecord_acceleration() {
        return this.record_acceleration != null;
    }

    public boolean isSetTap_activation() {
        return this.tap_activation != null;
    }

    public boolean isSetCrash_activation() {
        return this.crash_activation != null;
    }

    public boolean isSetManaged_devices_config() {
        return this.managed_devices_config != null;
    }

    public boolean isSetDynamic_pairing_parameter() {
        return this.dynamic_pairing_parameter != null;
    }

    public boolean isSetPreroll_buffer_seconds() {
        return this.preroll_buffer_seconds != null;
    }

    public boolean isSetRing_led_brightness() {
        return this.ring_led_brightness != null;
    }

    public boolean isSetScene_mode() {
        return this.scene_mode != null;
    }

    /**
     * signal_masks counts as set as soon as any BinaryConfig object is assigned, whatever content
     * that object holds.
     */
    public boolean isSetSignal_masks() {
        return this.signal_masks != null;
    }

    public boolean isSetSignal_enabled() {
        return this.signal_enabled != null;
    }

    public boolean isSetExposure_profile() {
        return this.exposure_profile != null;
    }

    public boolean isSetCamera_mode() {
        return this.camera_mode != null;
    }

    public boolean isSetLog_verbosity_enabled() {
        return this.log_verbosity_enabled != null;
    }

    public boolean isSetLog_signal_config_adv_enabled() {
        return this.log_signal_config_adv_enabled != null;
    }

    public boolean isSetVideo_quality_type() {
        return this.video_quality_type != null;
    }

    public boolean isSetVideo_aspect_ratio() {
        return this.video_aspect_ratio != null;
    }

    public boolean isSetInitial_mute_state() {
        return this.initial_mute_state != null;
    }

    public boolean isSetOffload_mode() {
        return this.offload_mode != null;
    }

    public boolean isSetVideo_timestamp_watermark() {
        return this.video_timestamp_watermark != null;
    }

    public boolean isSetBookmarks_enabled() {
        return this.bookmarks_enabled != null;
    }

    public boolean isSetStealth_enabled() {
        return this.stealth_enabled != null;
    }

    /**
     * volume's presence depends only on its own reference. It is unaffected by
     * volume_percentage_deprecated being set or null.
     */
    public boolean isSetVolume() {
        return this.volume != null;
    }

    public boolean isSetOrientation() {
        return this.orientation != null;
    }

    public boolean isSetStealth_permissions() {
        return this.stealth_permissions != null;
    }

    public boolean isSetWireless_override() {
        return this.wireless_override != null;
    }

    public boolean isSetVideo_resolution_deprecated() {
        return this.video_resolution_deprecated != null;
    }

    public boolean isSetAccess_mode() {
        return this.access_mode != null;
    }

    public boolean isSetBluetooth_classic_allowed_deprecated() {
        return this.bluetooth_classic_allowed_deprecated != null;
    }

    public boolean isSetActivation() {
        return this.activation != null;
    }

    public boolean isSetAuthentication() {
        return this.authentication != null;
    }

    public boolean isSetActivation_speed() {
        return this.activation_speed != null;
    }

    public boolean isSetAccel_threshold() {
        return this.accel_threshold != null;
    }

    /**
     * Presence here comes from bit 0 via EncodingUtils.testBit, not from the value. A byte of 1
     * returns true and 0 returns false, whether config_block_version holds 5, 0 or anything else.
     */
    public boolean isSetConfig_block_version() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    /**
     * Decodes into this instance in place. The chosen factory builds a new codec object for this
     * call, and that codec overwrites members as it meets them in the input.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect, and it nulls ring_mode. true leaves the field unchanged, so a
     * wrapper member becomes set only when a non-null object is assigned to it.
     */
    public void setRing_modeIsSet(boolean __value) {
        if (!__value) {
            this.ring_mode = null;
        }
    }

    /**
     * Fluent setter: stores the reference and returns this, so calls chain, as in
     * cfg.setLed_mode(a).setVolume(b). Passing null unsets led_mode.
     */
    public DVRConfiguration setLed_mode(LEDConfig led_mode) {
        this.led_mode = led_mode;
        return this;
    }

    public void setLed_modeIsSet(boolean __value) {
        if (!__value) {
            this.led_mode = null;
        }
    }

    public void setVideo_fps_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.video_fps_deprecated = null;
        }
    }

    public void setVideo_quality_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.video_quality_deprecated = null;
        }
    }

    public void setVolume_percentage_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.volume_percentage_deprecated = null;
        }
    }

    public void setPreroll_seconds_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.preroll_seconds_deprecated = null;
        }
    }

    public void setReminder_interval_secondsIsSet(boolean __value) {
        if (!__value) {
            this.reminder_interval_seconds = null;
        }
    }

    public void setSlate_enabledIsSet(boolean __value) {
        if (!__value) {
            this.slate_enabled = null;
        }
    }

    public void setWatermark_logo_enabledIsSet(boolean __value) {
        if (!__value) {
            this.watermark_logo_enabled = null;
        }
    }

    public DVRConfiguration setVibration_enabled(BoolConfig vibration_enabled) {
        this.vibration_enabled = vibration_enabled;
        return this;
    }

    /**
     * Both the setter above and this method end in a plain field assignment. Neither inspects the
     * wrapper's contents; that checking happens only when validate() runs.
     */
    public void setVibration_enabledIsSet(boolean __value) {
        if (!__value) {
            this.vibration_enabled = null;
        }
    }

    public void setMute_status_subtitle_enabledIsSet(boolean __value) {
        if (!__value) {
            this.mute_status_subtitle_enabled = null;
        }
    }

    public void setTime_subtitle_enabledIsSet(boolean __value) {
        if (!__value) {
            this.time_subtitle_enabled = null;
        }
    }

    public void setWifi_allowed_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.wifi_allowed_deprecated = null;
        }
    }

    public void setBluetooth_classic_allowed_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.bluetooth_classic_allowed_deprecated = null;
        }
    }

    public void setRing_status_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.ring_status_deprecated = null;
        }
    }

    public void setData_authenticityIsSet(boolean __value) {
        if (!__value) {
            this.data_authenticity = null;
        }
    }

    public void setOffline_mode_allowedIsSet(boolean __value) {
        if (!__value) {
            this.offline_mode_allowed = null;
        }
    }

    public void setDynamic_pairing_enabledIsSet(boolean __value) {
        if (!__value) {
            this.dynamic_pairing_enabled = null;
        }
    }

    public void setEncryption_enabledIsSet(boolean __value) {
        if (!__value) {
            this.encryption_enabled = null;
        }
    }

    public void setPrebuffer_audio_enabledIsSet(boolean __value) {
        if (!__value) {
            this.prebuffer_audio_enabled = null;
        }
    }

    public void setEvent_audio_enabledIsSet(boolean __value) {
        if (!__value) {
            this.event_audio_enabled = null;
        }
    }

    public void setMobile_connectivity_enabledIsSet(boolean __value) {
        if (!__value) {
            this.mobile_connectivity_enabled = null;
        }
    }

    public void setMobile_playback_allowedIsSet(boolean __value) {
        if (!__value) {
            this.mobile_playback_allowed = null;
        }
    }

    public void setPrimary_mic_modeIsSet(boolean __value) {
        if (!__value) {
            this.primary_mic_mode = null;
        }
    }

    public void setRecord_accelerationIsSet(boolean __value) {
        if (!__value) {
            this.record_acceleration = null;
        }
    }

    public void setTap_activationIsSet(boolean __value) {
        if (!__value) {
            this.tap_activation = null;
        }
    }

    public void setCrash_activationIsSet(boolean __value) {
        if (!__value) {
            this.crash_activation = null;
        }
    }

    public void setAccel_thresholdIsSet(boolean __value) {
        if (!__value) {
            this.accel_threshold = null;
        }
    }

    public void setManaged_devices_configIsSet(boolean __value) {
        if (!__value) {
            this.managed_devices_config = null;
        }
    }

    public void setDynamic_pairing_parameterIsSet(boolean __value) {
        if (!__value) {
            this.dynamic_pairing_parameter = null;
        }
    }

    public void setPreroll_buffer_secondsIsSet(boolean __value) {
        if (!__value) {
            this.preroll_buffer_seconds = null;
        }
    }

    public void setRing_led_brightnessIsSet(boolean __value) {
        if (!__value) {
            this.ring_led_brightness = null;
        }
    }

    public void setScene_modeIsSet(boolean __value) {
        if (!__value) {
            this.scene_mode = null;
        }
    }

    public void setSignal_masksIsSet(boolean __value) {
        if (!__value) {
            this.signal_masks = null;
        }
    }

    public void setSignal_enabledIsSet(boolean __value) {
        if (!__value) {
            this.signal_enabled = null;
        }
    }

    public void setExposure_profileIsSet(boolean __value) {
        if (!__value) {
            this.exposure_profile = null;
        }
    }

    public void setCamera_modeIsSet(boolean __value) {
        if (!__value) {
            this.camera_mode = null;
        }
    }

    public void setAccess_modeIsSet(boolean __value) {
        if (!__value) {
            this.access_mode = null;
        }
    }

    public void setLog_verbosity_enabledIsSet(boolean __value) {
        if (!__value) {
            this.log_verbosity_enabled = null;
        }
    }

    public void setLog_signal_config_adv_enabledIsSet(boolean __value) {
        if (!__value) {
            this.log_signal_config_adv_enabled = null;
        }
    }

    public void setVideo_quality_typeIsSet(boolean __value) {
        if (!__value) {
            this.video_quality_type = null;
        }
    }

    public void setVideo_aspect_ratioIsSet(boolean __value) {
        if (!__value) {
            this.video_aspect_ratio = null;
        }
    }

    public void setInitial_mute_stateIsSet(boolean __value) {
        if (!__value) {
            this.initial_mute_state = null;
        }
    }

    public void setActivation_speedIsSet(boolean __value) {
        if (!__value) {
            this.activation_speed = null;
        }
    }

    public void setOffload_modeIsSet(boolean __value) {
        if (!__value) {
            this.offload_mode = null;
        }
    }

    public void setVideo_timestamp_watermarkIsSet(boolean __value) {
        if (!__value) {
            this.video_timestamp_watermark = null;
        }
    }

    public void setBookmarks_enabledIsSet(boolean __value) {
        if (!__value) {
            this.bookmarks_enabled = null;
        }
    }

    /**
     * Stores the caller's BoolConfig object itself, so later changes to that object are seen
     * through this configuration too.
     */
    public DVRConfiguration setStealth_enabled(BoolConfig stealth_enabled) {
        this.stealth_enabled = stealth_enabled;
        return this;
    }

    public void setStealth_enabledIsSet(boolean __value) {
        if (!__value) {
            this.stealth_enabled = null;
        }
    }

    /**
     * Returns this for chaining. Like the other setters it accepts null, which leaves volume
     * unset.
     */
    public DVRConfiguration setVolume(VolumeConfig volume) {
        this.volume = volume;
        return this;
    }

    public void setVolumeIsSet(boolean __value) {
        if (!__value) {
            this.volume = null;
        }
    }

    /**
     * setFieldValue uses this setter for ORIENTATION, while most of its other cases assign the
     * field directly. Both routes store the same reference and do nothing else.
     */
    public DVRConfiguration setOrientation(OrientationConfig orientation) {
        this.orientation = orientation;
        return this;
    }

    public void setOrientationIsSet(boolean __value) {
        if (!__value) {
            this.orientation = null;
        }
    }

    public void setStealth_permissionsIsSet(boolean __value) {
        if (!__value) {
            this.stealth_permissions = null;
        }
    }

    public void setWireless_overrideIsSet(boolean __value) {
        if (!__value) {
            this.wireless_override = null;
        }
    }

    public void setVideo_resolution_deprecatedIsSet(boolean __value) {
        if (!__value) {
            this.video_resolution_deprecated = null;
        }
    }

    public void setActivationIsSet(boolean __value) {
        if (!__value) {
            this.activation = null;
        }
    }

    public void setAuthenticationIsSet(boolean __value) {
        if (!__value) {
            this.authentication = null;
        }
    }

    /**
     * Flips bit 0 of __isset_bitfield through EncodingUtils.setBit and leaves the other seven bits
     * alone. From 0, true gives 1, and a following false gives 0 again. config_block_version is
     * never changed here.
     */
    public void setConfig_block_versionIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, __value);
    }

  /**
   * Sets the member chosen by _Fields. A null value unsets it. Any other value is cast to the
   * member's declared type first, so a value of the wrong class throws ClassCastException and the
   * member keeps its old value. A null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONFIG_BLOCK_VERSION:
      // For the version, null only clears the set bit and the int keeps its old value. An instance
      // holding 7 still holds 7, and getFieldValue still returns 7 afterwards.
      if (value == null) {
        setConfig_block_versionIsSet(false);
      } else {
        // Casts to Integer and then unboxes, so only an Integer is accepted. A Long or a Short
        // throws ClassCastException, because boxed values get no numeric widening.
        this.config_block_version = (Integer)value;
        // The bit is set only after the assignment succeeds, so a failed cast above leaves both
        // the value and the bit unchanged.
        setConfig_block_versionIsSet(true);
      }
      break;

    case ORIENTATION:
      if (value == null) {
        setOrientationIsSet(false);
      } else {
        // Goes through setOrientation, while most cases below assign the field directly. Both
        // store the same reference.
        setOrientation((OrientationConfig)value);
      }
      break;

    case OFFLINE_MODE_ALLOWED:
      if (value == null) {
        setOffline_mode_allowedIsSet(false);
      } else {
        this.offline_mode_allowed = (BoolConfig)value;
      }
      break;

    case ACCESS_MODE:
      if (value == null) {
        setAccess_modeIsSet(false);
      } else {
        this.access_mode = (AccessModeConfig)value;
      }
      break;

    case EVENT_AUDIO_ENABLED:
      if (value == null) {
        setEvent_audio_enabledIsSet(false);
      } else {
        this.event_audio_enabled = (BoolConfig)value;
      }
      break;

    case PREBUFFER_AUDIO_ENABLED:
      if (value == null) {
        setPrebuffer_audio_enabledIsSet(false);
      } else {
        this.prebuffer_audio_enabled = (BoolConfig)value;
      }
      break;

    case PREROLL_SECONDS_DEPRECATED:
      if (value == null) {
        setPreroll_seconds_deprecatedIsSet(false);
      } else {
        this.preroll_seconds_deprecated = (I32Config)value;
      }
      break;

    case VIDEO_FPS_DEPRECATED:
      if (value == null) {
        setVideo_fps_deprecatedIsSet(false);
      } else {
        this.video_fps_deprecated = (I32Config)value;
      }
      break;

    case VIDEO_RESOLUTION_DEPRECATED:
      if (value == null) {
        setVideo_resolution_deprecatedIsSet(false);
      } else {
        this.video_resolution_deprecated = (ResolutionConfig_Deprecated)value;
      }
      break;

    case VIDEO_QUALITY_DEPRECATED:
      if (value == null) {
        setVideo_quality_deprecatedIsSet(false);
      } else {
        this.video_quality_deprecated = (VideoQualityConfig_Deprecated)value;
      }
      break;

    case VIBRATION_ENABLED:
      if (value == null) {
        setVibration_enabledIsSet(false);
      } else {
        // vibration_enabled, stealth_enabled, volume and led_mode are routed through their fluent
        // setters here. The returned this is discarded.
        setVibration_enabled((BoolConfig)value);
      }
      break;

    case STEALTH_ENABLED:
      if (value == null) {
        setStealth_enabledIsSet(false);
      } else {
        setStealth_enabled((BoolConfig)value);
      }
      break;

    case VOLUME_PERCENTAGE_DEPRECATED:
      if (value == null) {
        setVolume_percentage_deprecatedIsSet(false);
      } else {
        this.volume_percentage_deprecated = (I32Config)value;
      }
      break;

    case LOG_VERBOSITY_ENABLED:
      if (value == null) {
        setLog_verbosity_enabledIsSet(false);
      } else {
        this.log_verbosity_enabled = (BoolConfig)value;
      }
      break;

    case BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED:
      if (value == null) {
        setBluetooth_classic_allowed_deprecatedIsSet(false);
      } else {
        this.bluetooth_classic_allowed_deprecated = (BoolConfig)value;
      }
      break;

    case MOBILE_CONNECTIVITY_ENABLED:
      if (value == null) {
        setMobile_connectivity_enabledIsSet(false);
      } else {
        this.mobile_connectivity_enabled = (BoolConfig)value;
      }
      break;

    case WIFI_ALLOWED_DEPRECATED:
      if (value == null) {
        setWifi_allowed_deprecatedIsSet(false);
      } else {
        this.wifi_allowed_deprecated = (BoolConfig)value;
      }
      break;

    case TIME_SUBTITLE_ENABLED:
      if (value == null) {
        setTime_subtitle_enabledIsSet(false);
      } else {
        this.time_subtitle_enabled = (BoolConfig)value;
      }
      break;

    case MUTE_STATUS_SUBTITLE_ENABLED:
      if (value == null) {
        setMute_status_subtitle_enabledIsSet(false);
      } else {
        this.mute_status_subtitle_enabled = (BoolConfig)value;
      }
      break;

    case CAMERA_MODE:
      if (value == null) {
        setCamera_modeIsSet(false);
      } else {
        this.camera_mode = (CameraModeConfig)value;
      }
      break;

    case PRIMARY_MIC_MODE:
      if (value == null) {
        setPrimary_mic_modeIsSet(false);
      } else {
        this.primary_mic_mode = (PrimeMicConfig)value;
      }
      break;

    case INITIAL_MUTE_STATE:
      if (value == null) {
        setInitial_mute_stateIsSet(false);
      } else {
        this.initial_mute_state = (MuteStateConfig)value;
      }
      break;

    case REMINDER_INTERVAL_SECONDS:
      if (value == null) {
        setReminder_interval_secondsIsSet(false);
      } else {
        this.reminder_interval_seconds = (I32Config)value;
      }
      break;

    case VIDEO_QUALITY_TYPE:
      if (value == null) {
        setVideo_quality_typeIsSet(false);
      } else {
        this.video_quality_type = (VideoQualityTypeConfig)value;
      }
      break;

    case VOLUME:
      if (value == null) {
        setVolumeIsSet(false);
      } else {
        setVolume((VolumeConfig)value);
      }
      break;

    case RING_STATUS_DEPRECATED:
      if (value == null) {
        setRing_status_deprecatedIsSet(false);
      } else {
        this.ring_status_deprecated = (BoolConfig)value;
      }
      break;

    case VIDEO_TIMESTAMP_WATERMARK:
      if (value == null) {
        setVideo_timestamp_watermarkIsSet(false);
      } else {
        this.video_timestamp_watermark = (BoolConfig)value;
      }
      break;

    case SIGNAL_MASKS:
      if (value == null) {
        setSignal_masksIsSet(false);
      } else {
        // A value of the wrong class, for example a BoolConfig passed for SIGNAL_MASKS, fails the
        // cast to BinaryConfig and leaves signal_masks unchanged.
        this.signal_masks = (BinaryConfig)value;
      }
      break;

    case SIGNAL_ENABLED:
      if (value == null) {
        setSignal_enabledIsSet(false);
      } else {
        this.signal_enabled = (BoolConfig)value;
      }
      break;

    case ENCRYPTION_ENABLED:
      if (value == null) {
        setEncryption_enabledIsSet(false);
      } else {
        this.encryption_enabled = (BoolConfig)value;
      }
      break;

    case BOOKMARKS_ENABLED:
      if (value == null) {
        setBookmarks_enabledIsSet(false);
      } else {
        this.bookmarks_enabled = (BoolConfig)value;
      }
      break;

    case STEALTH_PERMISSIONS:
      if (value == null) {
        setStealth_permissionsIsSet(false);
      } else {
        this.stealth_permissions = (StealthPermissionConfig)value;
      }
      break;

    case SLATE_ENABLED:
      if (value == null) {
        setSlate_enabledIsSet(false);
      } else {
        this.slate_enabled = (BoolConfig)value;
      }
      break;

    case LED_MODE:
      if (value == null) {
        setLed_modeIsSet(false);
      } else {
        setLed_mode((LEDConfig)value);
      }
      break;

    case RING_MODE:
      if (value == null) {
        setRing_modeIsSet(false);
      } else {
        // ring_mode is assigned directly. setRing_modeIsSet is used only on the null path, where
        // it clears the field.
        this.ring_mode = (RingConfig)value;
      }
      break;

    case ACTIVATION:
      if (value == null) {
        setActivationIsSet(false);
      } else {
        this.activation = (Activation)value;
      }
      break;

    case OFFLOAD_MODE:
      if (value == null) {
        setOffload_modeIsSet(false);
      } else {
        this.offload_mode = (OffloadMode)value;
      }
      break;

    case AUTHENTICATION:
      if (value == null) {
        setAuthenticationIsSet(false);
      } else {
        this.authentication = (Authentication)value;
      }
      break;

    case DATA_AUTHENTICITY:
      if (value == null) {
        setData_authenticityIsSet(false);
      } else {
        this.data_authenticity = (BoolConfig)value;
      }
      break;

    case WIRELESS_OVERRIDE:
      if (value == null) {
        setWireless_overrideIsSet(false);
      } else {
        this.wireless_override = (WirelessOverride)value;
      }
      break;

    case PREROLL_BUFFER_SECONDS:
      if (value == null) {
        setPreroll_buffer_secondsIsSet(false);
      } else {
        this.preroll_buffer_seconds = (I32Config)value;
      }
      break;

    case CRASH_ACTIVATION:
      if (value == null) {
        setCrash_activationIsSet(false);
      } else {
        this.crash_activation = (CrashActivation)value;
      }
      break;

    case TAP_ACTIVATION:
      if (value == null) {
        setTap_activationIsSet(false);
      } else {
        this.tap_activation = (TapActivation)value;
      }
      break;

    case RECORD_ACCELERATION:
      if (value == null) {
        setRecord_accelerationIsSet(false);
      } else {
        this.record_acceleration = (RecordAcceleration)value;
      }
      break;

    case RING_LED_BRIGHTNESS:
      if (value == null) {
        setRing_led_brightnessIsSet(false);
      } else {
        this.ring_led_brightness = (RingLEDBrightness)value;
      }
      break;

    case SCENE_MODE:
      if (value == null) {
        setScene_modeIsSet(false);
      } else {
        this.scene_mode = (SceneMode)value;
      }
      break;

    case MANAGED_DEVICES_CONFIG:
      if (value == null) {
        setManaged_devices_configIsSet(false);
      } else {
        this.managed_devices_config = (ManagedDevicesConfig)value;
      }
      break;

    case ACTIVATION_SPEED:
      if (value == null) {
        setActivation_speedIsSet(false);
      } else {
        this.activation_speed = (I32Config)value;
      }
      break;

    case LOG_SIGNAL_CONFIG_ADV_ENABLED:
      if (value == null) {
        setLog_signal_config_adv_enabledIsSet(false);
      } else {
        this.log_signal_config_adv_enabled = (BoolConfig)value;
      }
      break;

    case EXPOSURE_PROFILE:
      if (value == null) {
        setExposure_profileIsSet(false);
      } else {
        this.exposure_profile = (ExposureProfile)value;
      }
      break;

    case ACCEL_THRESHOLD:
      if (value == null) {
        setAccel_thresholdIsSet(false);
      } else {
        this.accel_threshold = (AccelThreshold)value;
      }
      break;

    case MOBILE_PLAYBACK_ALLOWED:
      if (value == null) {
        setMobile_playback_allowedIsSet(false);
      } else {
        this.mobile_playback_allowed = (BoolConfig)value;
      }
      break;

    case WATERMARK_LOGO_ENABLED:
      if (value == null) {
        setWatermark_logo_enabledIsSet(false);
      } else {
        this.watermark_logo_enabled = (BoolConfig)value;
      }
      break;

    case VIDEO_ASPECT_RATIO:
      if (value == null) {
        setVideo_aspect_ratioIsSet(false);
      } else {
        this.video_aspect_ratio = (VideoAspectRatioTypeConfig)value;
      }
      break;

    case DYNAMIC_PAIRING_ENABLED:
      if (value == null) {
        setDynamic_pairing_enabledIsSet(false);
      } else {
        this.dynamic_pairing_enabled = (BoolConfig)value;
      }
      break;

    // Last case. Every case ends in break, so exactly one member is touched per call.
    case DYNAMIC_PAIRING_PARAMETER:
      if (value == null) {
        setDynamic_pairing_parameterIsSet(false);
      } else {
        this.dynamic_pairing_parameter = (DynamicPairingParam)value;
      }
      break;

    }
  }

  /**
   * Returns the raw member: null for an unset wrapper, and the version boxed to Integer whatever
   * its set bit says. A new instance returns Integer 5 for CONFIG_BLOCK_VERSION and null for
   * ORIENTATION.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONFIG_BLOCK_VERSION:
      return this.config_block_version;

    case ORIENTATION:
      return this.orientation;

    case OFFLINE_MODE_ALLOWED:
      return this.offline_mode_allowed;

    case ACCESS_MODE:
      return this.access_mode;

    case EVENT_AUDIO_ENABLED:
      return this.event_audio_enabled;

    case PREBUFFER_AUDIO_ENABLED:
      return this.prebuffer_audio_enabled;

    case PREROLL_SECONDS_DEPRECATED:
      return this.preroll_seconds_deprecated;

    case VIDEO_FPS_DEPRECATED:
      return this.video_fps_deprecated;

    case VIDEO_RESOLUTION_DEPRECATED:
      return this.video_resolution_deprecated;

    case VIDEO_QUALITY_DEPRECATED:
      return this.video_quality_deprecated;

    case VIBRATION_ENABLED:
      return this.vibration_enabled;

    case STEALTH_ENABLED:
      return this.stealth_enabled;

    case VOLUME_PERCENTAGE_DEPRECATED:
      return this.volume_percentage_deprecated;

    case LOG_VERBOSITY_ENABLED:
      return this.log_verbosity_enabled;

    case BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED:
      return this.bluetooth_classic_allowed_deprecated;

    case MOBILE_CONNECTIVITY_ENABLED:
      return this.mobile_connectivity_enabled;

    case WIFI_ALLOWED_DEPRECATED:
      return this.wifi_allowed_deprecated;

    case TIME_SUBTITLE_ENABLED:
      return this.time_subtitle_enabled;

    case MUTE_STATUS_SUBTITLE_ENABLED:
      return this.mute_status_subtitle_enabled;

    case CAMERA_MODE:
      return this.camera_mode;

    case PRIMARY_MIC_MODE:
      return this.primary_mic_mode;

    case INITIAL_MUTE_STATE:
      return this.initial_mute_state;

    case REMINDER_INTERVAL_SECONDS:
      return this.reminder_interval_seconds;

    case VIDEO_QUALITY_TYPE:
      return this.video_quality_type;

    case VOLUME:
      return this.volume;

    case RING_STATUS_DEPRECATED:
      return this.ring_status_deprecated;

    case VIDEO_TIMESTAMP_WATERMARK:
      return this.video_timestamp_watermark;

    case SIGNAL_MASKS:
      // Returns the BinaryConfig object itself. Changes made through it affect this configuration.
      return this.signal_masks;

    case SIGNAL_ENABLED:
      return this.signal_enabled;

    case ENCRYPTION_ENABLED:
      return this.encryption_enabled;

    case BOOKMARKS_ENABLED:
      return this.bookmarks_enabled;

    case STEALTH_PERMISSIONS:
      return this.stealth_permissions;

    case SLATE_ENABLED:
      return this.slate_enabled;

    case LED_MODE:
      return this.led_mode;

    case RING_MODE:
      return this.ring_mode;

    case ACTIVATION:
      return this.activation;

    case OFFLOAD_MODE:
      return this.offload_mode;

    case AUTHENTICATION:
      return this.authentication;

    case DATA_AUTHENTICITY:
      return this.data_authenticity;

    case WIRELESS_OVERRIDE:
      return this.wireless_override;

    case PREROLL_BUFFER_SECONDS:
      return this.preroll_buffer_seconds;

    case CRASH_ACTIVATION:
      return this.crash_activation;

    case TAP_ACTIVATION:
      return this.tap_activation;

    case RECORD_ACCELERATION:
      return this.record_acceleration;

    case RING_LED_BRIGHTNESS:
      return this.ring_led_brightness;

    case SCENE_MODE:
      return this.scene_mode;

    case MANAGED_DEVICES_CONFIG:
      return this.managed_devices_config;

    case ACTIVATION_SPEED:
      return this.activation_speed;

    case LOG_SIGNAL_CONFIG_ADV_ENABLED:
      return this.log_signal_config_adv_enabled;

    case EXPOSURE_PROFILE:
      return this.exposure_profile;

    case ACCEL_THRESHOLD:
      return this.accel_threshold;

    case MOBILE_PLAYBACK_ALLOWED:
      return this.mobile_playback_allowed;

    case WATERMARK_LOGO_ENABLED:
      return this.watermark_logo_enabled;

    case VIDEO_ASPECT_RATIO:
      return this.video_aspect_ratio;

    case DYNAMIC_PAIRING_ENABLED:
      return this.dynamic_pairing_enabled;

    case DYNAMIC_PAIRING_PARAMETER:
      return this.dynamic_pairing_parameter;

    }
    // Reached only for a _Fields constant that has no case above. A null field throws
    // NullPointerException at the switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONFIG_BLOCK_VERSION:
      // The only case answered from the bit field. Every other case is a null test of its wrapper.
      return isSetConfig_block_version();
    case ORIENTATION:
      return isSetOrientation();
    case OFFLINE_MODE_ALLOWED:
      return isSetOffline_mode_allowed();
    case ACCESS_MODE:
      return isSetAccess_mode();
    case EVENT_AUDIO_ENABLED:
      return isSetEvent_audio_enabled();
    case PREBUFFER_AUDIO_ENABLED:
      return isSetPrebuffer_audio_enabled();
    case PREROLL_SECONDS_DEPRECATED:
      return isSetPreroll_seconds_deprecated();
    case VIDEO_FPS_DEPRECATED:
      return isSetVideo_fps_deprecated();
    case VIDEO_RESOLUTION_DEPRECATED:
      return isSetVideo_resolution_deprecated();
    case VIDEO_QUALITY_DEPRECATED:
      return isSetVideo_quality_deprecated();
    case VIBRATION_ENABLED:
      return isSetVibration_enabled();
    case STEALTH_ENABLED:
      return isSetStealth_enabled();
    case VOLUME_PERCENTAGE_DEPRECATED:
      return isSetVolume_percentage_deprecated();
    case LOG_VERBOSITY_ENABLED:
      return isSetLog_verbosity_enabled();
    case BLUETOOTH_CLASSIC_ALLOWED_DEPRECATED:
      return isSetBluetooth_classic_allowed_deprecated();
    case MOBILE_CONNECTIVITY_ENABLED:
      return isSetMobile_connectivity_enabled();
    case WIFI_ALLOWED_DEPRECATED:
      return isSetWifi_allowed_deprecated();
    case TIME_SUBTITLE_ENABLED:
      return isSetTime_subtitle_enabled();
    case MUTE_STATUS_SUBTITLE_ENABLED:
      return isSetMute_status_subtitle_enabled();
    case CAMERA_MODE:
      return isSetCamera_mode();
    case PRIMARY_MIC_MODE:
      return isSetPrimary_mic_mode();
    case INITIAL_MUTE_STATE:
      return isSetInitial_mute_state();
    case REMINDER_INTERVAL_SECONDS:
      return isSetReminder_interval_seconds();
    case VIDEO_QUALITY_TYPE:
      return isSetVideo_quality_type();
    case VOLUME:
      return isSetVolume();
    case RING_STATUS_DEPRECATED:
      return isSetRing_status_deprecated();
    case VIDEO_TIMESTAMP_WATERMARK:
      return isSetVideo_timestamp_watermark();
    case SIGNAL_MASKS:
      return isSetSignal_masks();
    case SIGNAL_ENABLED:
      return isSetSignal_enabled();
    case ENCRYPTION_ENABLED:
      return isSetEncryption_enabled();
    case BOOKMARKS_ENABLED:
      return isSetBookmarks_enabled();
    case STEALTH_PERMISSIONS:
      return isSetStealth_permissions();
    case SLATE_ENABLED:
      return isSetSlate_enabled();
    case LED_MODE:
      return isSetLed_mode();
    case RING_MODE:
      return isSetRing_mode();
    case ACTIVATION:
      return isSetActivation();
    case OFFLOAD_MODE:
      return isSetOffload_mode();
    case AUTHENTICATION:
      return isSetAuthentication();
    case DATA_AUTHENTICITY:
      return isSetData_authenticity();
    case WIRELESS_OVERRIDE:
      return isSetWireless_override();
    case PREROLL_BUFFER_SECONDS:
      return isSetPreroll_buffer_seconds();
    case CRASH_ACTIVATION:
      return isSetCrash_activation();
    case TAP_ACTIVATION:
      return isSetTap_activation();
    case RECORD_ACCELERATION:
      return isSetRecord_acceleration();
    case RING_LED_BRIGHTNESS:
      return isSetRing_led_brightness();
    case SCENE_MODE:
      return isSetScene_mode();
    case MANAGED_DEVICES_CONFIG:
      return isSetManaged_devices_config();
    case ACTIVATION_SPEED:
      return isSetActivation_speed();
    case LOG_SIGNAL_CONFIG_ADV_ENABLED:
      return isSetLog_signal_config_adv_enabled();
    case EXPOSURE_PROFILE:
      return isSetExposure_profile();
    case ACCEL_THRESHOLD:
      return isSetAccel_threshold();
    case MOBILE_PLAYBACK_ALLOWED:
      return isSetMobile_playback_allowed();
    case WATERMARK_LOGO_ENABLED:
      return isSetWatermark_logo_enabled();
    case VIDEO_ASPECT_RATIO:
      return isSetVideo_aspect_ratio();
    case DYNAMIC_PAIRING_ENABLED:
      return isSetDynamic_pairing_enabled();
    case DYNAMIC_PAIRING_PARAMETER:
      return isSetDynamic_pairing_parameter();
    }
    // Plays the same role as the throw at the end of getFieldValue: it is reachable only through a
    // constant that has no case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // A null argument makes the result false rather than an error.
    if (that == null)
      return false;
    // instanceof also accepts subclasses, and the typed overload below then compares only the
    // members declared in this class.
    if (that instanceof DVRConfiguration)
      return this.equals((DVRConfiguration)that);
    return false;
  }

  /**
   * Compares every field, including the deprecated ones, and returns false at the first mismatch.
   * A field added to the class needs its own block here. Without one, two configurations that
   * differ only in that field would compare equal.
   * Every new instance starts at 5. Because the field is primitive, equals always compares it, so
   * two otherwise identical configurations differ once either one changes this value.
   * This and the following fields have no initializer, so a new instance starts with all of them
   * null. In equals, their presence is decided only through the matching isSet methods.
   * Deprecated fields remain declared and are still compared in equals, like the current fields.
   */
  public boolean equals(DVRConfiguration that) {
    if (that == null) return false;
    // Both flags are constant true, so this block always runs and compares values only; the set
    // bit plays no part. A new instance (bit clear, 5) and one decoded with version 5 (bit set)
    // therefore match on the version.
    boolean this_present_config_block_version = true;
    boolean that_present_config_block_version = true;
    if (this_present_config_block_version || that_present_config_block_version) {
      if (!(this_present_config_block_version && that_present_config_block_version)) return false;
      if (this.config_block_version != that.config_block_version) return false;
    }

    // true && isSetOrientation() is just the null test. If both are null, the block is skipped. If
    // exactly one is null, the result is false. If both are non-null, OrientationConfig.equals
    // decides.
    boolean this_present_orientation = true && this.isSetOrientation();
    boolean that_present_orientation = true && that.isSetOrientation();
    if (this_present_orientation || that_present_orientation) {
      if (!(this_present_orientation && that_present_orientation)) return false;
      // Reached only when both sides are non-null, so this call cannot dereference null.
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
      if (!this.event_audio_enabled.equals(that.event_audio_enabled)) return false;
    }

    boolean this_present_prebuffer_audio_enabled = true && this.isSetPrebuffer_audio_enabled();
    boolean that_present_prebuffer_audio_enabled = true && that.isSetPrebuffer_audio_enabled();
    if (this_present_prebuffer_audio_enabled || that_present_prebuffer_audio_enabled) {
      if (!(this_present_prebuffer_audio_enabled && that_present_prebuffer_audio_enabled)) return false;
      if (!this.prebuffer_audio_enabled.equals(that.prebuffer_audio_enabled)) return false;
    }

    boolean this_present_preroll_seconds_deprecated = true && this.isSetPreroll_seconds_deprecated();
    boolean that_present_preroll_seconds_deprecated = true && that.isSetPreroll_seconds_deprecated();
    if (this_present_preroll_seconds_deprecated || that_present_preroll_seconds_deprecated) {
      // The same three-way rule applies to deprecated members. Two configurations that differ only
      // in preroll_seconds_deprecated are unequal.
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
      // Members are compared by field access, so it makes no difference whether vibration_enabled
      // was assigned through its setter, setFieldValue or the public field.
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

    boolean this_present_volume = true && this.isSetVolume();
    boolean that_present_volume = true && that.isSetVolume();
    if (this_present_volume || that_present_volume) {
      if (!(this_present_volume && that_present_volume)) return false;
      // Compares the id-25 VolumeConfig. volume_percentage_deprecated was already compared
      // separately above, and both must match.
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
      // Equality of signal_masks is BinaryConfig.equals. That method decides whether equal mask
      // contents held in distinct objects count as equal.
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
      if (!this.dynamic_pairing_enabled.equals(that.dynamic_pairing_enabled)) return false;
    }

    boolean this_present_dynamic_pairing_parameter = true && this.isSetDynamic_pairing_parameter();
    boolean that_present_dynamic_pairing_parameter = true && that.isSetDynamic_pairing_parameter();
    if (this_present_dynamic_pairing_parameter || that_present_dynamic_pairing_parameter) {
      if (!(this_present_dynamic_pairing_parameter && that_present_dynamic_pairing_parameter))
        return false;
      if (!this.dynamic_pairing_parameter.equals(that.dynamic_pairing_parameter)) return false;
    }

    // Reached only when all 56 members matched in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    // Walks the members in id order, adding a presence Boolean for each and then the member itself
    // when present, and returns List.hashCode of that list. The list mirrors equals, so equal
    // configurations produce equal lists and equal hashes.
    List<Object> list = new ArrayList<Object>();

    // Constant true, matching equals, so the version value always contributes whatever its set bit
    // says.
    boolean present_config_block_version = true;
    // List.hashCode starts at 1 and folds each element as h = 31*h + hash. Boolean.TRUE hashes to
    // 1231, so after this element h = 31 + 1231 = 1262.
    list.add(present_config_block_version);
    if (present_config_block_version)
      list.add(config_block_version);

    // An unset member still adds Boolean.FALSE, whose hash is 1237, and nothing else. With
    // orientation unset, h moves from 39127 to 31*39127 + 1237 = 1214174.
    boolean present_orientation = true && (isSetOrientation());
    list.add(present_orientation);
    if (present_orientation)
      list.add(orientation);

    boolean present_offline_mode_allowed = true && (isSetOffline_mode_allowed());
    list.add(present_offline_mode_allowed);
    if (present_offline_mode_allowed)
      list.add(offline_mode_allowed);

    boolean present_access_mode = true && (isSetAccess_mode());
    list.add(present_access_mode);
    if (present_access_mode)
      list.add(access_mode);

    boolean present_event_audio_enabled = true && (isSetEvent_audio_enabled());
    list.add(present_event_audio_enabled);
    if (present_event_audio_enabled)
      list.add(event_audio_enabled);

    boolean present_prebuffer_audio_enabled = true && (isSetPrebuffer_audio_enabled());
    list.add(present_prebuffer_audio_enabled);
    if (present_prebuffer_audio_enabled)
      list.add(prebuffer_audio_enabled);

    boolean present_preroll_seconds_deprecated = true && (isSetPreroll_seconds_deprecated());
    list.add(present_preroll_seconds_deprecated);
    // Deprecated members feed the hash as well, so a difference only in a deprecated value changes
    // the list, and almost always the hash.
    if (present_preroll_seconds_deprecated)
      list.add(preroll_seconds_deprecated);

    boolean present_video_fps_deprecated = true && (isSetVideo_fps_deprecated());
    list.add(present_video_fps_deprecated);
    if (present_video_fps_deprecated)
      list.add(video_fps_deprecated);

    boolean present_video_resolution_deprecated = true && (isSetVideo_resolution_deprecated());
    list.add(present_video_resolution_deprecated);
    if (present_video_resolution_deprecated)
      list.add(video_resolution_deprecated);

    boolean present_video_quality_deprecated = true && (isSetVideo_quality_deprecated());
    list.add(present_video_quality_deprecated);
    if (present_video_quality_deprecated)
      list.add(video_quality_deprecated);

    boolean present_vibration_enabled = true && (isSetVibration_enabled());
    list.add(present_vibration_enabled);
    if (present_vibration_enabled)
      list.add(vibration_enabled);

    boolean present_stealth_enabled = true && (isSetStealth_enabled());
    list.add(present_stealth_enabled);
    if (present_stealth_enabled)
      list.add(stealth_enabled);

    boolean present_volume_percentage_deprecated = true && (isSetVolume_percentage_deprecated());
    list.add(present_volume_percentage_deprecated);
    if (present_volume_percentage_deprecated)
      list.add(volume_percentage_deprecated);

    boolean present_log_verbosity_enabled = true && (isSetLog_verbosity_enabled());
    list.add(present_log_verbosity_enabled);
    if (present_log_verbosity_enabled)
      list.add(log_verbosity_enabled);

    boolean present_bluetooth_classic_allowed_deprecated = true && (isSetBluetooth_classic_allowed_deprecated());
    list.add(present_bluetooth_classic_allowed_deprecated);
    if (present_bluetooth_classic_allowed_deprecated)
      list.add(bluetooth_classic_allowed_deprecated);

    boolean present_mobile_connectivity_enabled = true && (isSetMobile_connectivity_enabled());
    list.add(present_mobile_connectivity_enabled);
    if (present_mobile_connectivity_enabled)
      list.add(mobile_connectivity_enabled);

    boolean present_wifi_allowed_deprecated = true && (isSetWifi_allowed_deprecated());
    list.add(present_wifi_allowed_deprecated);
    if (present_wifi_allowed_deprecated)
      list.add(wifi_allowed_deprecated);

    boolean present_time_subtitle_enabled = true && (isSetTime_subtitle_enabled());
    list.add(present_time_subtitle_enabled);
    if (present_time_subtitle_enabled)
      list.add(time_subtitle_enabled);

    boolean present_mute_status_subtitle_enabled = true && (isSetMute_status_subtitle_enabled());
    list.add(present_mute_status_subtitle_enabled);
    if (present_mute_status_subtitle_enabled)
      list.add(mute_status_subtitle_enabled);

    boolean present_camera_mode = true && (isSetCamera_mode());
    list.add(present_camera_mode);
    if (present_camera_mode)
      list.add(camera_mode);

    boolean present_primary_mic_mode = true && (isSetPrimary_mic_mode());
    list.add(present_primary_mic_mode);
    if (present_primary_mic_mode)
      list.add(primary_mic_mode);

    boolean present_initial_mute_state = true && (isSetInitial_mute_state());
    list.add(present_initial_mute_state);
    if (present_initial_mute_state)
      list.add(initial_mute_state);

    boolean present_reminder_interval_seconds = true && (isSetReminder_interval_seconds());
    list.add(present_reminder_interval_seconds);
    if (present_reminder_interval_seconds)
      list.add(reminder_interval_seconds);

    boolean present_video_quality_type = true && (isSetVideo_quality_type());
    list.add(present_video_quality_type);
    if (present_video_quality_type)
      list.add(video_quality_type);

    boolean present_volume = true && (isSetVolume());
    list.add(present_volume);
    if (present_volume)
      list.add(volume);

    boolean present_ring_status_deprecated = true && (isSetRing_status_deprecated());
    list.add(present_ring_status_deprecated);
    if (present_ring_status_deprecated)
      list.add(ring_status_deprecated);

    boolean present_video_timestamp_watermark = true && (isSetVideo_timestamp_watermark());
    list.add(present_video_timestamp_watermark);
    if (present_video_timestamp_watermark)
      list.add(video_timestamp_watermark);

    boolean present_signal_masks = true && (isSetSignal_masks());
    list.add(present_signal_masks);
    // Contributes BinaryConfig.hashCode, so how the mask content affects the hash is decided by
    // that class.
    if (present_signal_masks)
      list.add(signal_masks);

    boolean present_signal_enabled = true && (isSetSignal_enabled());
    list.add(present_signal_enabled);
    if (present_signal_enabled)
      list.add(signal_enabled);

    boolean present_encryption_enabled = true && (isSetEncryption_enabled());
    list.add(present_encryption_enabled);
    if (present_encryption_enabled)
      list.add(encryption_enabled);

    boolean present_bookmarks_enabled = true && (isSetBookmarks_enabled());
    list.add(present_bookmarks_enabled);
    if (present_bookmarks_enabled)
      list.add(bookmarks_enabled);

    boolean present_stealth_permissions = true && (isSetStealth_permissions());
    list.add(present_stealth_permissions);
    if (present_stealth_permissions)
      list.add(stealth_permissions);

    boolean present_slate_enabled = true && (isSetSlate_enabled());
    list.add(present_slate_enabled);
    if (present_slate_enabled)
      list.add(slate_enabled);

    boolean present_led_mode = true && (isSetLed_mode());
    list.add(present_led_mode);
    if (present_led_mode)
      list.add(led_mode);

    boolean present_ring_mode = true && (isSetRing_mode());
    list.add(present_ring_mode);
    if (present_ring_mode)
      list.add(ring_mode);

    boolean present_activation = true && (isSetActivation());
    list.add(present_activation);
    if (present_activation)
      list.add(activation);

    boolean present_offload_mode = true && (isSetOffload_mode());
    list.add(present_offload_mode);
    if (present_offload_mode)
      list.add(offload_mode);

    boolean present_authentication = true && (isSetAuthentication());
    list.add(present_authentication);
    if (present_authentication)
      list.add(authentication);

    boolean present_data_authenticity = true && (isSetData_authenticity());
    list.add(present_data_authenticity);
    if (present_data_authenticity)
      list.add(data_authenticity);

    boolean present_wireless_override = true && (isSetWireless_override());
    list.add(present_wireless_override);
    if (present_wireless_override)
      list.add(wireless_override);

    boolean present_preroll_buffer_seconds = true && (isSetPreroll_buffer_seconds());
    list.add(present_preroll_buffer_seconds);
    if (present_preroll_buffer_seconds)
      list.add(preroll_buffer_seconds);

    boolean present_crash_activation = true && (isSetCrash_activation());
    list.add(present_crash_activation);
    if (present_crash_activation)
      list.add(crash_activation);

    boolean present_tap_activation = true && (isSetTap_activation());
    list.add(present_tap_activation);
    if (present_tap_activation)
      list.add(tap_activation);

    boolean present_record_acceleration = true && (isSetRecord_acceleration());
    list.add(present_record_acceleration);
    if (present_record_acceleration)
      list.add(record_acceleration);

    boolean present_ring_led_brightness = true && (isSetRing_led_brightness());
    list.add(present_ring_led_brightness);
    if (present_ring_led_brightness)
      list.add(ring_led_brightness);

    boolean present_scene_mode = true && (isSetScene_mode());
    list.add(present_scene_mode);
    if (present_scene_mode)
      list.add(scene_mode);

    boolean present_managed_devices_config = true && (isSetManaged_devices_config());
    list.add(present_managed_devices_config);
    if (present_managed_devices_config)
      list.add(managed_devices_config);

    boolean present_activation_speed = true && (isSetActivation_speed());
    list.add(present_activation_speed);
    if (present_activation_speed)
      list.add(activation_speed);

    boolean present_log_signal_config_adv_enabled = true && (isSetLog_signal_config_adv_enabled());
    list.add(present_log_signal_config_adv_enabled);
    if (present_log_signal_config_adv_enabled)
      list.add(log_signal_config_adv_enabled);

    boolean present_exposure_profile = true && (isSetExposure_profile());
    list.add(present_exposure_profile);
    if (present_exposure_profile)
      list.add(exposure_profile);

    boolean present_accel_threshold = true && (isSetAccel_threshold());
    list.add(present_accel_threshold);
    if (present_accel_threshold)
      list.add(accel_threshold);

    boolean present_mobile_playback_allowed = true && (isSetMobile_playback_allowed());
    list.add(present_mobile_playback_allowed);
    if (present_mobile_playback_allowed)
      list.add(mobile_playback_allowed);

    boolean present_watermark_logo_enabled = true && (isSetWatermark_logo_enabled());
    list.add(present_watermark_logo_enabled);
    if (present_watermark_logo_enabled)
      list.add(watermark_logo_enabled);

    boolean present_video_aspect_ratio = true && (isSetVideo_aspect_ratio());
    list.add(present_video_aspect_ratio);
    if (present_video_aspect_ratio)
      list.add(video_aspect_ratio);

    boolean present_dynamic_pairing_enabled = true && (isSetDynamic_pairing_enabled());
    list.add(present_dynamic_pairing_enabled);
    if (present_dynamic_pairing_enabled)
      list.add(dynamic_pairing_enabled);

    boolean present_dynamic_pairing_parameter = true && (isSetDynamic_pairing_parameter());
    list.add(present_dynamic_pairing_parameter);
    if (present_dynamic_pairing_parameter)
      list.add(dynamic_pairing_parameter);

    // The fold overflows int and wraps, as List.hashCode always does; only the final 32-bit value
    // is returned.
    return list.hashCode();
  }

  @Override
  public int compareTo(DVRConfiguration other) {
    // A null argument throws NullPointerException here, before any field is read. Field
    // comparisons run only when the argument's runtime class is the same as this instance's.
    if (!getClass().equals(other.getClass())) {
      // When the runtime classes differ, for example with a subclass instance, the order falls
      // back to comparing fully qualified class names as strings, and no member is examined.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean.compareTo puts false before true. A new instance
    // (bit clear) compared with one decoded holding version 5 (bit set) returns -1, even though
    // both hold 5.
    lastComparison = Boolean.valueOf(isSetConfig_block_version()).compareTo(other.isSetConfig_block_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set. By then the other side is set too, because
    // the presence comparison returned 0.
    if (isSetConfig_block_version()) {
      // For ints this compares numerically, so versions 3 and 7 give a negative result and 7 and 3
      // a positive one.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.config_block_version, other.config_block_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every wrapper member repeats the same two steps in id order: presence first, then the
    // wrapper's own ordering. The first difference ends the method, and later members are not
    // read.
    lastComparison = Boolean.valueOf(isSetOrientation()).compareTo(other.isSetOrientation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrientation()) {
      // For Comparable objects, TBaseHelper.compareTo calls the wrapper's compareTo, so
      // OrientationConfig defines the order of two present orientations.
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
    lastComparison = Boolean.valueOf(isSetPreroll_seconds_deprecated()).compareTo(other.isSetPreroll_seconds_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreroll_seconds_deprecated()) {
      // Deprecated members take part in ordering in their id position, so a difference in id 7
      // outranks any difference from id 11 onward.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preroll_seconds_deprecated, other.preroll_seconds_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
      // BinaryConfig's compareTo decides the order of two present signal_masks values.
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
    // Zero only when every member matched in presence and, where present, in the wrapper's own
    // ordering, with the version's set bits matching too.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id gives null here as well.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Walks only the wrapper members and asks each non-null one to validate itself; the first
   * TException ends the walk. The required version is not checked here, because a primitive cannot
   * be null. The standard reader tests its bit instead.
   */
  public void validate()
    throws TException
  {
    // Unset members are skipped, so a configuration with no wrappers at all passes validation.
    if (this.orientation != null) {
      this.orientation.validate();
    }
    if (this.offline_mode_allowed != null) {
      this.offline_mode_allowed.validate();
    }
    if (this.access_mode != null) {
      this.access_mode.validate();
    }
    if (this.event_audio_enabled != null) {
      this.event_audio_enabled.validate();
    }
    if (this.prebuffer_audio_enabled != null) {
      this.prebuffer_audio_enabled.validate();
    }
    // Deprecated wrappers are validated too, so an invalid deprecated value makes the standard
    // write fail just like a current one.
    if (this.preroll_seconds_deprecated != null) {
      this.preroll_seconds_deprecated.validate();
    }
    if (this.video_fps_deprecated != null) {
      this.video_fps_deprecated.validate();
    }
    if (this.video_resolution_deprecated != null) {
      this.video_resolution_deprecated.validate();
    }
    if (this.video_quality_deprecated != null) {
      this.video_quality_deprecated.validate();
    }
    if (this.vibration_enabled != null) {
      this.vibration_enabled.validate();
    }
    if (this.stealth_enabled != null) {
      this.stealth_enabled.validate();
    }
    if (this.volume_percentage_deprecated != null) {
      this.volume_percentage_deprecated.validate();
    }
    if (this.log_verbosity_enabled != null) {
      this.log_verbosity_enabled.validate();
    }
    if (this.bluetooth_classic_allowed_deprecated != null) {
      this.bluetooth_classic_allowed_deprecated.validate();
    }
    if (this.mobile_connectivity_enabled != null) {
      this.mobile_connectivity_enabled.validate();
    }
    if (this.wifi_allowed_deprecated != null) {
      this.wifi_allowed_deprecated.validate();
    }
    if (this.time_subtitle_enabled != null) {
      this.time_subtitle_enabled.validate();
    }
    if (this.mute_status_subtitle_enabled != null) {
      this.mute_status_subtitle_enabled.validate();
    }
    if (this.camera_mode != null) {
      this.camera_mode.validate();
    }
    if (this.primary_mic_mode != null) {
      this.primary_mic_mode.validate();
    }
    if (this.initial_mute_state != null) {
      this.initial_mute_state.validate();
    }
    if (this.reminder_interval_seconds != null) {
      this.reminder_interval_seconds.validate();
    }
    if (this.video_quality_type != null) {
      this.video_quality_type.validate();
    }
    if (this.volume != null) {
      this.volume.validate();
    }
    if (this.ring_status_deprecated != null) {
      this.ring_status_deprecated.validate();
    }
    if (this.video_timestamp_watermark != null) {
      this.video_timestamp_watermark.validate();
    }
    // Whether the mask content is acceptable is decided by BinaryConfig.validate.
    if (this.signal_masks != null) {
      this.signal_masks.validate();
    }
    if (this.signal_enabled != null) {
      this.signal_enabled.validate();
    }
    if (this.encryption_enabled != null) {
      this.encryption_enabled.validate();
    }
    if (this.bookmarks_enabled != null) {
      this.bookmarks_enabled.validate();
    }
    if (this.stealth_permissions != null) {
      this.stealth_permissions.validate();
    }
    if (this.slate_enabled != null) {
      this.slate_enabled.validate();
    }
    if (this.led_mode != null) {
      this.led_mode.validate();
    }
    if (this.ring_mode != null) {
      this.ring_mode.validate();
    }
    if (this.activation != null) {
      this.activation.validate();
    }
    if (this.offload_mode != null) {
      this.offload_mode.validate();
    }
    if (this.authentication != null) {
      this.authentication.validate();
    }
    if (this.data_authenticity != null) {
      this.data_authenticity.validate();
    }
    if (this.wireless_override != null) {
      this.wireless_override.validate();
    }
    if (this.preroll_buffer_seconds != null) {
      this.preroll_buffer_seconds.validate();
    }
    if (this.crash_activation != null) {
      this.crash_activation.validate();
    }
    if (this.tap_activation != null) {
      this.tap_activation.validate();
    }
    if (this.record_acceleration != null) {
      this.record_acceleration.validate();
    }
    if (this.ring_led_brightness != null) {
      this.ring_led_brightness.validate();
    }
    if (this.scene_mode != null) {
      this.scene_mode.validate();
    }
    if (this.managed_devices_config != null) {
      this.managed_devices_config.validate();
    }
    if (this.activation_speed != null) {
      this.activation_speed.validate();
    }
    if (this.log_signal_config_adv_enabled != null) {
      this.log_signal_config_adv_enabled.validate();
    }
    if (this.exposure_profile != null) {
      this.exposure_profile.validate();
    }
    if (this.accel_threshold != null) {
      this.accel_threshold.validate();
    }
    if (this.mobile_playback_allowed != null) {
      this.mobile_playback_allowed.validate();
    }
    if (this.watermark_logo_enabled != null) {
      this.watermark_logo_enabled.validate();
    }
    if (this.video_aspect_ratio != null) {
      this.video_aspect_ratio.validate();
    }
    if (this.dynamic_pairing_enabled != null) {
      this.dynamic_pairing_enabled.validate();
    }
    if (this.dynamic_pairing_parameter != null)
      this.dynamic_pairing_parameter.validate();
  }

  @Override
  public void write(TProtocol oprot)
    throws TException
  {
    // Looks up the codec for the protocol on every call. The standard codec runs validate before
    // writing anything; the tuple codec never calls it.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Renders the struct as "DVRConfiguration(name:value, ...)". Only fields whose isSet check
   * returns true appear, so an unset field is simply absent rather than shown as null. For
   * example, an instance with only orientation set prints
   * "DVRConfiguration(config_block_version:5, orientation:" followed by the orientation's own
   * toString and ")".
   * The only primitive field and the only field toString prints unconditionally. A freshly
   * constructed instance reports 5 here until something overwrites it; no isSet check gates it.
   */
  @Override
  public String toString() {
    // Builds the text in one StringBuilder. Each present member's own toString supplies its part,
    // so nested settings can make the result long.
    StringBuilder sb = new StringBuilder("DVRConfiguration(");

    sb.append("config_block_version:");
    sb.append(this.config_block_version);
    // Each present member is prefixed with ", ". The version is always printed first, so the
    // output never starts with a separator.
    if (isSetOrientation()) {
      sb.append(", ");
      sb.append("orientation:");
      if (this.orientation == null) {
        sb.append("null");
      } else {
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
    if (isSetPreroll_seconds_deprecated()) {
      sb.append(", ");
      sb.append("preroll_seconds_deprecated:");
      if (this.preroll_seconds_deprecated == null) {
        sb.append("null");
      } else {
        // Deprecated members are printed like current ones whenever they are set, under their full
        // _deprecated names.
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
        // Labelled "volume:" and printed through VolumeConfig.toString.
        // volume_percentage_deprecated has its own label earlier in the output.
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
    if (isSetSignal_masks()) {
      sb.append(", ");
      sb.append("signal_masks:");
      if (this.signal_masks == null) {
        sb.append("null");
      } else {
        // signal_masks is printed through BinaryConfig.toString, which decides how its content
        // appears.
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
    if (isSetDynamic_pairing_parameter()) {
      sb.append(", ");
      sb.append("dynamic_pairing_parameter:");
      if (this.dynamic_pairing_parameter == null) {
        sb.append("null");
      } else {
        sb.append(this.dynamic_pairing_parameter);
      }
    }
    // Closes the text after the last present member. With only volume set, the result is
    // "DVRConfiguration(config_block_version:5, volume:" followed by the VolumeConfig text and
    // ")".
    sb.append(")");
    return sb.toString();
  }

  /**
   * Hands out a new standard codec on each call. read and write in this class ask for one per
   * operation.
   */
  public static class DVRConfigurationStandardSchemeFactory implements SchemeFactory {
    @Override
    public DVRConfigurationStandardScheme getScheme() {
      return new DVRConfigurationStandardScheme();
    }
  }

  /**
   * Field-tagged reader. Each value arrives with its id and wire type, which is what lets unknown
   * or mistyped fields be skipped instead of breaking the parse.
   * Field-by-field encoder for the standard scheme. Every value is tagged with its field descriptor,
   * so a reader matches values by id, not by position.
   */
  public static class DVRConfigurationStandardScheme extends org.apache.thrift.scheme.StandardScheme<DVRConfiguration> {

    /**
     * Reads headers until the STOP marker, in whatever order the fields arrive. A recognised id
     * with the expected type replaces its member; anything else is skipped. Members absent from
     * the input keep what the instance already held, so decoding into a reused instance mixes old
     * and new values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DVRConfiguration struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct. readStructEnd closes it after the loop, and each field in between is
      // bracketed by readFieldBegin and readFieldEnd.
      iprot.readStructBegin();
      while (true)
      {
        // For a STOP header the id carries no meaning, which is why the type test comes before the
        // switch on id.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id alone. Any name a protocol may carry is not consulted.
        switch (schemeField.id) {
          case 1: // CONFIG_BLOCK_VERSION
            // An id-1 value of any type other than I32 is skipped and the set bit stays as it was.
            // On a fresh instance, the required check after the loop then throws.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // If id 1 appears more than once, each occurrence overwrites the previous one, so
              // the last wins.
              struct.config_block_version = iprot.readI32();
              struct.setConfig_block_versionIsSet(true);
            } else { 
              // skip reads past the value's bytes, descending into nested structs and containers
              // up to Integer.MAX_VALUE levels. The next readFieldBegin therefore starts at the
              // right position.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // ORIENTATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh OrientationConfig is built for each occurrence of id 2, so a repeated id
              // replaces the earlier value instead of merging into it.
              struct.orientation = new OrientationConfig();
              // The nested struct reads itself from the same protocol, consuming everything up to
              // and including its own STOP marker.
              struct.orientation.read(iprot);
              // With true, this call changes nothing for a wrapper member; orientation is already
              // set by the non-null assignment above.
              struct.setOrientationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // OFFLINE_MODE_ALLOWED
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // offline_mode_allowed gets its own BoolConfig. The reader never reuses one
              // BoolConfig object for two ids.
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
              // The deprecated preroll value is decoded into an I32Config and stored under id 7
              // only. It is not copied into preroll_buffer_seconds (id 41).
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
              // The member is assigned before the nested read runs. If that read throws,
              // video_resolution_deprecated is left holding the partly filled object.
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
              // Wire decoding bypasses setVibration_enabled and assigns the field directly. The
              // result is the same as calling the setter.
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
              // Id 21 is decoded as PrimeMicConfig, the same class the metadata names for
              // primary_mic_mode.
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
              // Id 25 yields a VolumeConfig. Id 13 was handled by its own case, so the two values
              // never overwrite each other.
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
              // BinaryConfig decodes the mask content for id 28; this reader does not look inside
              // it.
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
              // led_mode decoded here can later be read through getLed_mode, which returns this
              // same LEDConfig object.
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
              // Authentication parses its own nested fields. Any TException it raises ends this
              // whole read, and members after id 38 are not decoded.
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
              // preroll_buffer_seconds and activation_speed (id 48) both decode into I32Config,
              // each under its own case.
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
              // ManagedDevicesConfig reads its nested layout here. Its fields are opaque to this
              // class.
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
              // The last id this reader recognises; any higher id reaches default.
              struct.dynamic_pairing_parameter = new DynamicPairingParam();
              struct.dynamic_pairing_parameter.read(iprot);
              struct.setDynamic_pairing_parameterIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids outside 1 to 56 are skipped, so input that carries members unknown here still
          // parses. Those values are dropped and are not produced again by write.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Closes each field, whether it was decoded, skipped for a type mismatch or skipped as
        // unknown.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetConfig_block_version()) {
        // Thrown as TProtocolException when no I32 with id 1 was accepted on a fresh instance. The
        // message appends struct.toString(), which lists the members decoded so far and shows
        // config_block_version as 5, its untouched initial value.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'config_block_version' was not found in serialized data! Struct: " + struct.toString());
      }
      // Runs only after the required check passes, and lets each decoded wrapper check itself.
      struct.validate();
    }

    /**
     * Validates first, so a wrapper that fails validation aborts the write before
     * writeStructBegin, and nothing for this struct reaches the protocol.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DVRConfiguration struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The version is written unconditionally, ignoring its set bit. A reader of this output
      // always finds id 1, which its required check needs.
      oprot.writeFieldBegin(CONFIG_BLOCK_VERSION_FIELD_DESC);
      oprot.writeI32(struct.config_block_version);
      oprot.writeFieldEnd();
      // The outer null test and the inner isSet are the same check. Members are written in
      // ascending id order, 2 to 56, although the reader accepts any order.
      if (struct.orientation != null) {
        if (struct.isSetOrientation()) {
          oprot.writeFieldBegin(ORIENTATION_FIELD_DESC);
          // The wrapper writes its own fields and stop marker between the field begin and field
          // end calls.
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
      // Deprecated members are written whenever they hold a value, so decoding and re-encoding
      // keeps ids 7 to 10, 13, 15, 17 and 26.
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
          // Written under id 25 through VOLUME_FIELD_DESC. The deprecated id-13 value was written
          // earlier under its own descriptor.
          struct.volume.write(oprot);
          oprot.writeFieldEnd();
        }
      }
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
          // BinaryConfig writes its own nested fields for id 28, inside the STRUCT header written
          // just above.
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
          // Last value before the STOP marker. Nothing after id 56 is written.
          struct.dynamic_pairing_parameter.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list. The reader's loop exits on it; without it, the reader
      // would treat whatever follows as more field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Same shape as the standard factory: a new tuple codec for each getScheme call.
   */
  public static class DVRConfigurationTupleSchemeFactory implements SchemeFactory {
    @Override
    public DVRConfigurationTupleScheme getScheme() {
      return new DVRConfigurationTupleScheme();
    }
  }

  // Writes config_block_version, then a bit set marking which optional fields are set,
  // then each set field in order.
  public static class DVRConfigurationTupleScheme extends TupleScheme<DVRConfiguration> {

    /**
     * Positional encoding: the version, a 55-bit presence mask, then each present wrapper in bit
     * order, with no field ids and no STOP marker. Nothing but position identifies a value, so
     * writer and reader must list members in the same order.
     */
    @Override
    public void write(TProtocol prot, DVRConfiguration struct) throws TException {
      // The schemes map routes only TupleScheme protocols here. If handed any other protocol, this
      // cast throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Written first and unconditionally, ignoring the set bit. The tuple reader reads it back
      // first and then marks it set.
      oprot.writeI32(struct.config_block_version);
      // The BitSet created here is the one filled below and written as the presence mask. Bit i
      // marks the i-th optional member in declaration order.
      BitSet optionals = new BitSet();
      if (struct.isSetOrientation()) {
        // Bit numbers skip the required version, so each member's bit is its id minus 2.
        // Orientation (id 2) is bit 0, led_mode (id 34) is bit 32, and dynamic_pairing_parameter
        // (id 56) is bit 54.
        optionals.set(0);
      }
      if (struct.isSetOffline_mode_allowed()) {
        // Each bit is set from the same null test used later to decide whether the value is
        // written, so mask and values always agree.
        optionals.set(1);
      }
      if (struct.isSetAccess_mode()) {
        optionals.set(2);
      }
      if (struct.isSetEvent_audio_enabled()) {
        optionals.set(3);
      }
      if (struct.isSetPrebuffer_audio_enabled()) {
        optionals.set(4);
      }
      if (struct.isSetPreroll_seconds_deprecated()) {
        // Deprecated members keep their bits: 5 to 8, then 11, 13, 15 and 24. Removing one and
        // renumbering would shift every later bit and misread existing tuple data.
        optionals.set(5);
      }
      if (struct.isSetVideo_fps_deprecated()) {
        optionals.set(6);
      }
      if (struct.isSetVideo_resolution_deprecated()) {
        optionals.set(7);
      }
      if (struct.isSetVideo_quality_deprecated()) {
        optionals.set(8);
      }
      if (struct.isSetVibration_enabled()) {
        // vibration_enabled (id 11) is bit 9, right after the four deprecated bits 5 to 8.
        optionals.set(9);
      }
      if (struct.isSetStealth_enabled()) {
        optionals.set(10);
      }
      if (struct.isSetVolume_percentage_deprecated()) {
        optionals.set(11);
      }
      if (struct.isSetLog_verbosity_enabled()) {
        optionals.set(12);
      }
      if (struct.isSetBluetooth_classic_allowed_deprecated()) {
        optionals.set(13);
      }
      if (struct.isSetMobile_connectivity_enabled()) {
        optionals.set(14);
      }
      if (struct.isSetWifi_allowed_deprecated()) {
        optionals.set(15);
      }
      if (struct.isSetTime_subtitle_enabled()) {
        optionals.set(16);
      }
      if (struct.isSetMute_status_subtitle_enabled()) {
        optionals.set(17);
      }
      if (struct.isSetCamera_mode()) {
        optionals.set(18);
      }
      if (struct.isSetPrimary_mic_mode()) {
        optionals.set(19);
      }
      if (struct.isSetInitial_mute_state()) {
        optionals.set(20);
      }
      if (struct.isSetReminder_interval_seconds()) {
        optionals.set(21);
      }
      if (struct.isSetVideo_quality_type()) {
        optionals.set(22);
      }
      if (struct.isSetVolume()) {
        // volume (id 25) is bit 23; volume_percentage_deprecated used bit 11.
        optionals.set(23);
      }
      if (struct.isSetRing_status_deprecated()) {
        optionals.set(24);
      }
      if (struct.isSetVideo_timestamp_watermark()) {
        optionals.set(25);
      }
      if (struct.isSetSignal_masks()) {
        // signal_masks (id 28) is bit 26, and its BinaryConfig value is written at that position
        // in the value sequence.
        optionals.set(26);
      }
      if (struct.isSetSignal_enabled()) {
        optionals.set(27);
      }
      if (struct.isSetEncryption_enabled()) {
        optionals.set(28);
      }
      if (struct.isSetBookmarks_enabled()) {
        optionals.set(29);
      }
      if (struct.isSetStealth_permissions()) {
        optionals.set(30);
      }
      if (struct.isSetSlate_enabled()) {
        optionals.set(31);
      }
      if (struct.isSetLed_mode()) {
        // The mask spans seven bytes, so bits 32 to 54 fall beyond the first four bytes. ring_mode
        // follows at bit 33.
        optionals.set(32);
      }
      if (struct.isSetRing_mode()) {
        optionals.set(33);
      }
      if (struct.isSetActivation()) {
        optionals.set(34);
      }
      if (struct.isSetOffload_mode()) {
        optionals.set(35);
      }
      if (struct.isSetAuthentication()) {
        optionals.set(36);
      }
      if (struct.isSetData_authenticity()) {
        optionals.set(37);
      }
      if (struct.isSetWireless_override()) {
        optionals.set(38);
      }
      if (struct.isSetPreroll_buffer_seconds()) {
        optionals.set(39);
      }
      if (struct.isSetCrash_activation()) {
        optionals.set(40);
      }
      if (struct.isSetTap_activation()) {
        optionals.set(41);
      }
      if (struct.isSetRecord_acceleration()) {
        optionals.set(42);
      }
      if (struct.isSetRing_led_brightness()) {
        optionals.set(43);
      }
      if (struct.isSetScene_mode()) {
        optionals.set(44);
      }
      if (struct.isSetManaged_devices_config()) {
        optionals.set(45);
      }
      if (struct.isSetActivation_speed()) {
        optionals.set(46);
      }
      if (struct.isSetLog_signal_config_adv_enabled()) {
        optionals.set(47);
      }
      if (struct.isSetExposure_profile()) {
        optionals.set(48);
      }
      if (struct.isSetAccel_threshold()) {
        optionals.set(49);
      }
      if (struct.isSetMobile_playback_allowed()) {
        optionals.set(50);
      }
      if (struct.isSetWatermark_logo_enabled()) {
        optionals.set(51);
      }
      if (struct.isSetVideo_aspect_ratio()) {
        optionals.set(52);
      }
      if (struct.isSetDynamic_pairing_enabled()) {
        optionals.set(53);
      }
      if (struct.isSetDynamic_pairing_parameter()) {
        // Bit 54 is the highest and belongs to id 56. The mask width passed below is one more than
        // this index.
        optionals.set(54);
      }
      // Width 55 gives one bit per optional member, packed by TTupleProtocol into ceil(55/8) = 7
      // bytes. The reader passes the same width. A different width on either side reads a
      // different number of bytes and misaligns every value after the mask.
      oprot.writeBitSet(optionals, 55);
      // Values follow in bit order. Each wrapper writes itself through the same tuple protocol, so
      // nested settings use their own positional encoding too.
      if (struct.isSetOrientation()) {
        // Written only when bit 0 was set above. The reader creates an OrientationConfig only when
        // it sees that bit.
        struct.orientation.write(oprot);
      }
      if (struct.isSetOffline_mode_allowed()) {
        struct.offline_mode_allowed.write(oprot);
      }
      if (struct.isSetAccess_mode()) {
        struct.access_mode.write(oprot);
      }
      if (struct.isSetEvent_audio_enabled()) {
        struct.event_audio_enabled.write(oprot);
      }
      if (struct.isSetPrebuffer_audio_enabled()) {
        struct.prebuffer_audio_enabled.write(oprot);
      }
      if (struct.isSetPreroll_seconds_deprecated()) {
        struct.preroll_seconds_deprecated.write(oprot);
      }
      if (struct.isSetVideo_fps_deprecated()) {
        struct.video_fps_deprecated.write(oprot);
      }
      if (struct.isSetVideo_resolution_deprecated()) {
        struct.video_resolution_deprecated.write(oprot);
      }
      if (struct.isSetVideo_quality_deprecated()) {
        struct.video_quality_deprecated.write(oprot);
      }
      if (struct.isSetVibration_enabled()) {
        struct.vibration_enabled.write(oprot);
      }
      if (struct.isSetStealth_enabled()) {
        struct.stealth_enabled.write(oprot);
      }
      if (struct.isSetVolume_percentage_deprecated()) {
        struct.volume_percentage_deprecated.write(oprot);
      }
      if (struct.isSetLog_verbosity_enabled()) {
        struct.log_verbosity_enabled.write(oprot);
      }
      if (struct.isSetBluetooth_classic_allowed_deprecated()) {
        struct.bluetooth_classic_allowed_deprecated.write(oprot);
      }
      if (struct.isSetMobile_connectivity_enabled()) {
        struct.mobile_connectivity_enabled.write(oprot);
      }
      if (struct.isSetWifi_allowed_deprecated()) {
        struct.wifi_allowed_deprecated.write(oprot);
      }
      if (struct.isSetTime_subtitle_enabled()) {
        struct.time_subtitle_enabled.write(oprot);
      }
      if (struct.isSetMute_status_subtitle_enabled()) {
        struct.mute_status_subtitle_enabled.write(oprot);
      }
      if (struct.isSetCamera_mode()) {
        struct.camera_mode.write(oprot);
      }
      if (struct.isSetPrimary_mic_mode()) {
        struct.primary_mic_mode.write(oprot);
      }
      if (struct.isSetInitial_mute_state()) {
        struct.initial_mute_state.write(oprot);
      }
      if (struct.isSetReminder_interval_seconds()) {
        struct.reminder_interval_seconds.write(oprot);
      }
      if (struct.isSetVideo_quality_type()) {
        struct.video_quality_type.write(oprot);
      }
      if (struct.isSetVolume()) {
        struct.volume.write(oprot);
      }
      if (struct.isSetRing_status_deprecated()) {
        struct.ring_status_deprecated.write(oprot);
      }
      if (struct.isSetVideo_timestamp_watermark()) {
        struct.video_timestamp_watermark.write(oprot);
      }
      if (struct.isSetSignal_masks()) {
        // BinaryConfig writes its own content here, in the slot that matches bit 26.
        struct.signal_masks.write(oprot);
      }
      if (struct.isSetSignal_enabled()) {
        struct.signal_enabled.write(oprot);
      }
      if (struct.isSetEncryption_enabled()) {
        struct.encryption_enabled.write(oprot);
      }
      if (struct.isSetBookmarks_enabled()) {
        struct.bookmarks_enabled.write(oprot);
      }
      if (struct.isSetStealth_permissions()) {
        struct.stealth_permissions.write(oprot);
      }
      if (struct.isSetSlate_enabled()) {
        struct.slate_enabled.write(oprot);
      }
      if (struct.isSetLed_mode()) {
        struct.led_mode.write(oprot);
      }
      if (struct.isSetRing_mode()) {
        struct.ring_mode.write(oprot);
      }
      if (struct.isSetActivation()) {
        struct.activation.write(oprot);
      }
      if (struct.isSetOffload_mode()) {
        struct.offload_mode.write(oprot);
      }
      if (struct.isSetAuthentication()) {
        struct.authentication.write(oprot);
      }
      if (struct.isSetData_authenticity()) {
        struct.data_authenticity.write(oprot);
      }
      if (struct.isSetWireless_override()) {
        struct.wireless_override.write(oprot);
      }
      if (struct.isSetPreroll_buffer_seconds()) {
        struct.preroll_buffer_seconds.write(oprot);
      }
      if (struct.isSetCrash_activation()) {
        struct.crash_activation.write(oprot);
      }
      if (struct.isSetTap_activation()) {
        struct.tap_activation.write(oprot);
      }
      if (struct.isSetRecord_acceleration()) {
        struct.record_acceleration.write(oprot);
      }
      if (struct.isSetRing_led_brightness()) {
        struct.ring_led_brightness.write(oprot);
      }
      if (struct.isSetScene_mode()) {
        struct.scene_mode.write(oprot);
      }
      if (struct.isSetManaged_devices_config()) {
        struct.managed_devices_config.write(oprot);
      }
      if (struct.isSetActivation_speed()) {
        struct.activation_speed.write(oprot);
      }
      if (struct.isSetLog_signal_config_adv_enabled()) {
        struct.log_signal_config_adv_enabled.write(oprot);
      }
      if (struct.isSetExposure_profile()) {
        struct.exposure_profile.write(oprot);
      }
      if (struct.isSetAccel_threshold()) {
        struct.accel_threshold.write(oprot);
      }
      if (struct.isSetMobile_playback_allowed()) {
        struct.mobile_playback_allowed.write(oprot);
      }
      if (struct.isSetWatermark_logo_enabled()) {
        struct.watermark_logo_enabled.write(oprot);
      }
      if (struct.isSetVideo_aspect_ratio()) {
        struct.video_aspect_ratio.write(oprot);
      }
      if (struct.isSetDynamic_pairing_enabled()) {
        struct.dynamic_pairing_enabled.write(oprot);
      }
      // Last value written. The encoding has no end marker, so the reader stops after reading the
      // value for bit 54.
      if (struct.isSetDynamic_pairing_parameter()) {
        struct.dynamic_pairing_parameter.write(oprot);
      }
    }

    /**
     * Mirrors the writer: version, a 55-bit mask, then one wrapper per set bit, in bit order.
     * There is no required check and no validate call. Members whose bit is clear keep whatever
     * this instance held before.
     */
    @Override
    public void read(TProtocol prot, DVRConfiguration struct) throws TException {
      // Same cast as in the writer. Only TTupleProtocol protocols are routed here.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The version is read unconditionally, matching the writer, so every tuple payload carries
      // one.
      struct.config_block_version = iprot.readI32();
      // Marks the version set, because on this path its presence is implied by the format itself.
      struct.setConfig_block_versionIsSet(true);
      // Reads the 7 bytes the writer produced for 55 bits and returns them as a BitSet indexed 0
      // to 54.
      BitSet incoming = iprot.readBitSet(55);
      // Bit 0 decides whether an OrientationConfig follows. The mask is the only framing: a bit
      // set without a matching value would make the next read consume bytes that belong to a later
      // member.
      if (incoming.get(0)) {
        // A new wrapper is built for each present member, so nothing from an earlier orientation
        // value is reused.
        struct.orientation = new OrientationConfig();
        struct.orientation.read(iprot);
        struct.setOrientationIsSet(true);
      }
      if (incoming.get(1)) {
        // Bit 1 restores offline_mode_allowed (id 3) as a fresh BoolConfig read through its own
        // tuple encoding.
        struct.offline_mode_allowed = new BoolConfig();
        struct.offline_mode_allowed.read(iprot);
        struct.setOffline_mode_allowedIsSet(true);
      }
      if (incoming.get(2)) {
        struct.access_mode = new AccessModeConfig();
        struct.access_mode.read(iprot);
        struct.setAccess_modeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.event_audio_enabled = new BoolConfig();
        struct.event_audio_enabled.read(iprot);
        struct.setEvent_audio_enabledIsSet(true);
      }
      if (incoming.get(4)) {
        struct.prebuffer_audio_enabled = new BoolConfig();
        struct.prebuffer_audio_enabled.read(iprot);
        struct.setPrebuffer_audio_enabledIsSet(true);
      }
      // Bits 5 to 8 bring back the four consecutive deprecated members, restored exactly like
      // current ones.
      if (incoming.get(5)) {
        struct.preroll_seconds_deprecated = new I32Config();
        struct.preroll_seconds_deprecated.read(iprot);
        struct.setPreroll_seconds_deprecatedIsSet(true);
      }
      if (incoming.get(6)) {
        struct.video_fps_deprecated = new I32Config();
        struct.video_fps_deprecated.read(iprot);
        struct.setVideo_fps_deprecatedIsSet(true);
      }
      if (incoming.get(7)) {
        struct.video_resolution_deprecated = new ResolutionConfig_Deprecated();
        struct.video_resolution_deprecated.read(iprot);
        struct.setVideo_resolution_deprecatedIsSet(true);
      }
      if (incoming.get(8)) {
        struct.video_quality_deprecated = new VideoQualityConfig_Deprecated();
        struct.video_quality_deprecated.read(iprot);
        struct.setVideo_quality_deprecatedIsSet(true);
      }
      if (incoming.get(9)) {
        struct.vibration_enabled = new BoolConfig();
        struct.vibration_enabled.read(iprot);
        struct.setVibration_enabledIsSet(true);
      }
      if (incoming.get(10)) {
        struct.stealth_enabled = new BoolConfig();
        struct.stealth_enabled.read(iprot);
        struct.setStealth_enabledIsSet(true);
      }
      if (incoming.get(11)) {
        struct.volume_percentage_deprecated = new I32Config();
        struct.volume_percentage_deprecated.read(iprot);
        struct.setVolume_percentage_deprecatedIsSet(true);
      }
      if (incoming.get(12)) {
        struct.log_verbosity_enabled = new BoolConfig();
        struct.log_verbosity_enabled.read(iprot);
        struct.setLog_verbosity_enabledIsSet(true);
      }
      if (incoming.get(13)) {
        struct.bluetooth_classic_allowed_deprecated = new BoolConfig();
        struct.bluetooth_classic_allowed_deprecated.read(iprot);
        struct.setBluetooth_classic_allowed_deprecatedIsSet(true);
      }
      if (incoming.get(14)) {
        struct.mobile_connectivity_enabled = new BoolConfig();
        struct.mobile_connectivity_enabled.read(iprot);
        struct.setMobile_connectivity_enabledIsSet(true);
      }
      if (incoming.get(15)) {
        struct.wifi_allowed_deprecated = new BoolConfig();
        struct.wifi_allowed_deprecated.read(iprot);
        struct.setWifi_allowed_deprecatedIsSet(true);
      }
      if (incoming.get(16)) {
        struct.time_subtitle_enabled = new BoolConfig();
        struct.time_subtitle_enabled.read(iprot);
        struct.setTime_subtitle_enabledIsSet(true);
      }
      if (incoming.get(17)) {
        struct.mute_status_subtitle_enabled = new BoolConfig();
        struct.mute_status_subtitle_enabled.read(iprot);
        struct.setMute_status_subtitle_enabledIsSet(true);
      }
      if (incoming.get(18)) {
        struct.camera_mode = new CameraModeConfig();
        struct.camera_mode.read(iprot);
        struct.setCamera_modeIsSet(true);
      }
      if (incoming.get(19)) {
        struct.primary_mic_mode = new PrimeMicConfig();
        struct.primary_mic_mode.read(iprot);
        struct.setPrimary_mic_modeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.initial_mute_state = new MuteStateConfig();
        struct.initial_mute_state.read(iprot);
        struct.setInitial_mute_stateIsSet(true);
      }
      if (incoming.get(21)) {
        struct.reminder_interval_seconds = new I32Config();
        struct.reminder_interval_seconds.read(iprot);
        struct.setReminder_interval_secondsIsSet(true);
      }
      if (incoming.get(22)) {
        struct.video_quality_type = new VideoQualityTypeConfig();
        struct.video_quality_type.read(iprot);
        struct.setVideo_quality_typeIsSet(true);
      }
      if (incoming.get(23)) {
        // Bit 23 restores volume; bit 11 restored volume_percentage_deprecated earlier, into its
        // own field.
        struct.volume = new VolumeConfig();
        struct.volume.read(iprot);
        struct.setVolumeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.ring_status_deprecated = new BoolConfig();
        struct.ring_status_deprecated.read(iprot);
        struct.setRing_status_deprecatedIsSet(true);
      }
      if (incoming.get(25)) {
        struct.video_timestamp_watermark = new BoolConfig();
        struct.video_timestamp_watermark.read(iprot);
        struct.setVideo_timestamp_watermarkIsSet(true);
      }
      // Bit 26 restores signal_masks through BinaryConfig's own tuple read.
      if (incoming.get(26)) {
        struct.signal_masks = new BinaryConfig();
        struct.signal_masks.read(iprot);
        struct.setSignal_masksIsSet(true);
      }
      if (incoming.get(27)) {
        struct.signal_enabled = new BoolConfig();
        struct.signal_enabled.read(iprot);
        struct.setSignal_enabledIsSet(true);
      }
      if (incoming.get(28)) {
        struct.encryption_enabled = new BoolConfig();
        struct.encryption_enabled.read(iprot);
        struct.setEncryption_enabledIsSet(true);
      }
      if (incoming.get(29)) {
        struct.bookmarks_enabled = new BoolConfig();
        struct.bookmarks_enabled.read(iprot);
        struct.setBookmarks_enabledIsSet(true);
      }
      if (incoming.get(30)) {
        struct.stealth_permissions = new StealthPermissionConfig();
        struct.stealth_permissions.read(iprot);
        struct.setStealth_permissionsIsSet(true);
      }
      if (incoming.get(31)) {
        struct.slate_enabled = new BoolConfig();
        struct.slate_enabled.read(iprot);
        struct.setSlate_enabledIsSet(true);
      }
      if (incoming.get(32)) {
        struct.led_mode = new LEDConfig();
        struct.led_mode.read(iprot);
        struct.setLed_modeIsSet(true);
      }
      if (incoming.get(33)) {
        // Bit 33 restores ring_mode, which is id 35 in the field-tagged encoding.
        struct.ring_mode = new RingConfig();
        struct.ring_mode.read(iprot);
        struct.setRing_modeIsSet(true);
      }
      if (incoming.get(34)) {
        struct.activation = new Activation();
        struct.activation.read(iprot);
        struct.setActivationIsSet(true);
      }
      if (incoming.get(35)) {
        struct.offload_mode = new OffloadMode();
        struct.offload_mode.read(iprot);
        struct.setOffload_modeIsSet(true);
      }
      if (incoming.get(36)) {
        struct.authentication = new Authentication();
        struct.authentication.read(iprot);
        struct.setAuthenticationIsSet(true);
      }
      if (incoming.get(37)) {
        struct.data_authenticity = new BoolConfig();
        struct.data_authenticity.read(iprot);
        struct.setData_authenticityIsSet(true);
      }
      if (incoming.get(38)) {
        struct.wireless_override = new WirelessOverride();
        struct.wireless_override.read(iprot);
        struct.setWireless_overrideIsSet(true);
      }
      if (incoming.get(39)) {
        struct.preroll_buffer_seconds = new I32Config();
        struct.preroll_buffer_seconds.read(iprot);
        struct.setPreroll_buffer_secondsIsSet(true);
      }
      if (incoming.get(40)) {
        struct.crash_activation = new CrashActivation();
        struct.crash_activation.read(iprot);
        struct.setCrash_activationIsSet(true);
      }
      if (incoming.get(41)) {
        struct.tap_activation = new TapActivation();
        struct.tap_activation.read(iprot);
        struct.setTap_activationIsSet(true);
      }
      if (incoming.get(42)) {
        struct.record_acceleration = new RecordAcceleration();
        struct.record_acceleration.read(iprot);
        struct.setRecord_accelerationIsSet(true);
      }
      if (incoming.get(43)) {
        struct.ring_led_brightness = new RingLEDBrightness();
        struct.ring_led_brightness.read(iprot);
        struct.setRing_led_brightnessIsSet(true);
      }
      if (incoming.get(44)) {
        struct.scene_mode = new SceneMode();
        struct.scene_mode.read(iprot);
        struct.setScene_modeIsSet(true);
      }
      if (incoming.get(45)) {
        // Bit 45 restores managed_devices_config, which is id 47 on the standard path.
        struct.managed_devices_config = new ManagedDevicesConfig();
        struct.managed_devices_config.read(iprot);
        struct.setManaged_devices_configIsSet(true);
      }
      if (incoming.get(46)) {
        struct.activation_speed = new I32Config();
        struct.activation_speed.read(iprot);
        struct.setActivation_speedIsSet(true);
      }
      if (incoming.get(47)) {
        struct.log_signal_config_adv_enabled = new BoolConfig();
        struct.log_signal_config_adv_enabled.read(iprot);
        struct.setLog_signal_config_adv_enabledIsSet(true);
      }
      if (incoming.get(48)) {
        struct.exposure_profile = new ExposureProfile();
        struct.exposure_profile.read(iprot);
        struct.setExposure_profileIsSet(true);
      }
      if (incoming.get(49)) {
        struct.accel_threshold = new AccelThreshold();
        struct.accel_threshold.read(iprot);
        struct.setAccel_thresholdIsSet(true);
      }
      if (incoming.get(50)) {
        struct.mobile_playback_allowed = new BoolConfig();
        struct.mobile_playback_allowed.read(iprot);
        struct.setMobile_playback_allowedIsSet(true);
      }
      if (incoming.get(51)) {
        struct.watermark_logo_enabled = new BoolConfig();
        struct.watermark_logo_enabled.read(iprot);
        struct.setWatermark_logo_enabledIsSet(true);
      }
      if (incoming.get(52)) {
        struct.video_aspect_ratio = new VideoAspectRatioTypeConfig();
        struct.video_aspect_ratio.read(iprot);
        struct.setVideo_aspect_ratioIsSet(true);
      }
      if (incoming.get(53)) {
        struct.dynamic_pairing_enabled = new BoolConfig();
        struct.dynamic_pairing_enabled.read(iprot);
        struct.setDynamic_pairing_enabledIsSet(true);
      }
      // Bit 54 is the last. After this value nothing more of this struct is read, so any following
      // bytes belong to whatever the caller reads next.
      if (incoming.get(54)) {
        struct.dynamic_pairing_parameter = new DynamicPairingParam();
        struct.dynamic_pairing_parameter.read(iprot);
        struct.setDynamic_pairing_parameterIsSet(true);
      }
    }
  }

}
