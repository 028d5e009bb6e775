package com.valdemex.adm;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.scheme.SchemeFactory;

public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {
  public static class DVRConfigurationStandardSchemeFactory implements SchemeFactory {
    @Override
    public DVRConfigurationStandardScheme getScheme() {
      // Builds a new scheme on every call instead of sharing one instance.
      return new DVRConfigurationStandardScheme();
    }
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Field ids, not names or declaration order, identify values on the wire. Changing or reusing
     * an id makes stored or in-flight data decode into the wrong field.
     */
    CONFIG_BLOCK_VERSION((short)1, "config_block_version"),
    ORIENTATION((short)2, "orientation"),
    OFFLINE_MODE_ALLOWED((short)3, "offline_mode_allowed"),
    ACCESS_MODE((short)4, "access_mode"),
    EVENT_AUDIO_ENABLED((short)5, "event_audio_enabled"),
    PREBUFFER_AUDIO_ENABLED((short)6, "prebuffer_audio_enabled"),
    /**
     * The _DEPRECATED entries keep their ids (7–10, 13, 15, 17, 26) reserved. Removing one would
     * free its id for a new field that old data would then fill.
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
    DYNAMIC_PAIRING_PARAMETER((short)56, "dynamic_pairing_parameter");

    /**
     * Maps each _fieldName to its constant. Names are unique, so no entry overwrites another. An
     * unknown name gives null.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Enum constants are built before this block runs, so all 56 entries are present once the
      // class is initialised.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    private final short _thriftId;
    public final String _fieldName;

    _Fields(short fieldId, String fieldName) {
      _thriftId = fieldId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      // Ids run 1..56 in declaration order, so this happens to equal ordinal()+1. Use this value,
      // not ordinal(), so inserting a constant later cannot shift ids.
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }
}
