package com.valdemex.adm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Configuration struct whose members are all public and optional. Any member may be null, and null
 * means the setting is absent rather than a default value.
 */
public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Maps a scheme class to the factory that serializes this struct. write looks up its entry on
   * every call, so every protocol scheme in use needs an entry here first.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  public OrientationConfig orientation;
  public BoolConfig offline_mode_allowed;
  public AccessModeConfig access_mode;
  public BoolConfig event_audio_enabled;
  public BoolConfig prebuffer_audio_enabled;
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

  /**
   * Checks only the fields that are set. A null field counts as absent and is skipped, so an
   * all-null configuration passes. Each present field checks itself, and the first TException
   * stops the walk, leaving later fields unchecked.
   */
  public void validate()
    throws TException
  {
    // The checks run in field declaration order, so when several fields are bad, the error raised
    // belongs to the earliest one. Keep a new field's check in the same position as its
    // declaration.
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
    // Fields named deprecated are still checked whenever they are set, the same as current fields.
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
    // The last field in declaration order. A field added to the struct also needs its own
    // null-guarded check here, or it is never validated.
    if (this.dynamic_pairing_parameter != null)
      this.dynamic_pairing_parameter.validate();
  }

  /**
   * The caller's protocol picks the encoding. This method only dispatches to the matching scheme
   * and adds no checks of its own; it does not call validate first.
   */
  @Override
  public void write(TProtocol iprot)
    throws TException
  {
    // The map is keyed by the scheme class the protocol reports, so that class must be registered
    // before writing. Otherwise get returns null and the call throws NullPointerException rather
    // than TException.
    schemes.get(iprot.getScheme()).getScheme().write(iprot, this);
  }
}
