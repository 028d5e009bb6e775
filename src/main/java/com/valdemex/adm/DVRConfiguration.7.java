package com.valdemex.adm;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Configuration record serialized through Thrift. Each optional member below has a fixed position
 * in the tuple encoding, so the order of these members matters to the tuple scheme.
 */
public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {
  /**
   * Starts at 5, so a freshly built instance still carries a version even if nothing else is set.
   * The tuple scheme always writes it, unlike the optional members.
   */
  public int config_block_version = 5;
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
   * Makes a new scheme on every call. The scheme keeps no state between calls, so callers may
   * share or discard instances freely.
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

    @Override
    public void write(TProtocol prot, DVRConfiguration struct) throws TException {
      // This scheme works only with the tuple protocol. Any other protocol passed here fails at
      // this cast with a ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The BitSet returned here is the one filled below and written as the presence mask. Bit i
      // marks the i-th optional member in declaration order.
      BitSet optionals = GeneratedOutlineSupport.outline12(oprot, struct.config_block_version);
      if (struct.isSetOrientation()) {
        // Bit positions are the wire contract. The tuple encoding carries no field ids, so a
        // reader finds each value only by these indexes and the order of the values that follow.
        // Renumbering a bit, or inserting a member before an existing one, shifts every later
        // field for the reader.
        optionals.set(0);
      }
      if (struct.isSetOffline_mode_allowed()) {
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
        optionals.set(9);
      }
      if (struct.isSetStealth_enabled()) {
        optionals.set(10);
      }
      if (struct.isSetVolume_percentage_deprecated()) {
        // Deprecated members still keep their bits. Dropping one would move every later index down
        // by one and break decoding of anything written before.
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
        optionals.set(23);
      }
      if (struct.isSetRing_status_deprecated()) {
        optionals.set(24);
      }
      if (struct.isSetVideo_timestamp_watermark()) {
        optionals.set(25);
      }
      if (struct.isSetSignal_masks()) {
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
        // The highest index is 54, which matches the width of 55 passed below. A new optional
        // member would take bit 55, and the width must grow with it or its bit is never written.
        optionals.set(54);
      }
      // The tuple protocol writes the mask as ceil(width / 8) bytes. For a width of 55 that is 7
      // bytes. With no optional member set, the output is just the version followed by 7 zero
      // bytes.
      oprot.writeBitSet(optionals, 55);
      // This second pass must test exactly the same conditions, in the same order, as the mask
      // pass above. A value written without its bit, or a bit set with no value, makes the reader
      // consume the wrong bytes for every following field. The struct must not change between the
      // two passes. If another thread sets or clears a member mid-write, the mask and the payload
      // disagree.
      if (struct.isSetOrientation()) {
        // Each nested value writes itself with the same protocol, so its own encoding follows
        // directly after the previous field, with no length prefix or separator.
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
      if (struct.isSetDynamic_pairing_parameter()) {
        // Nothing follows the last optional value. The reader knows where the struct ends only
        // from the mask, so trailing data must not be appended here without a matching bit.
        struct.dynamic_pairing_parameter.write(oprot);
      }
    }

  }

}
