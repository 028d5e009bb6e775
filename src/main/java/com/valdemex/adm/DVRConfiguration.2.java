package com.valdemex.adm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Thrift struct for DVR settings. Each object-typed field counts as set exactly when it is
 * non-null, so an absent field and a field cleared to null cannot be told apart. The one
 * primitive-backed flag, config_block_version, has no null state, so its presence is tracked by
 * bit 0 of __isset_bitfield instead.
 */
public class DVRConfiguration implements TBase<DVRConfiguration, DVRConfiguration._Fields>, Serializable, Cloneable, Comparable<DVRConfiguration> {

    /**
     * Maps a protocol's scheme class to the factory that reads and writes this struct. It is a
     * plain static HashMap with no locking, so entries must be in place before any read runs
     * concurrently. A protocol whose scheme class has no entry makes get return null, and read
     * then fails with a NullPointerException rather than a TException.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    // bit 0 tracks whether config_block_version is set
    public byte __isset_bitfield = 0;

    /**
     * Every field below is public and may be assigned directly. Assigning null has the same effect
     * as calling the matching IsSet(false) method.
     */
    public RingConfig ring_mode;
    public LEDConfig led_mode;
    public I32Config video_fps_deprecated;
    public VideoQualityConfig_Deprecated video_quality_deprecated;
    public I32Config volume_percentage_deprecated;
    public I32Config preroll_seconds_deprecated;
    public I32Config reminder_interval_seconds;
    public BoolConfig slate_enabled;
    public BoolConfig watermark_logo_enabled;
    public BoolConfig vibration_enabled;
    public BoolConfig mute_status_subtitle_enabled;
    public BoolConfig time_subtitle_enabled;
    public BoolConfig wifi_allowed_deprecated;
    public BoolConfig bluetooth_classic_allowed_deprecated;
    public BoolConfig ring_status_deprecated;
    public BoolConfig data_authenticity;
    public BoolConfig offline_mode_allowed;
    public BoolConfig dynamic_pairing_enabled;
    public BoolConfig encryption_enabled;
    public BoolConfig prebuffer_audio_enabled;
    public BoolConfig event_audio_enabled;
    public BoolConfig mobile_connectivity_enabled;
    public BoolConfig mobile_playback_allowed;
    public PrimeMicConfig primary_mic_mode;
    public RecordAcceleration record_acceleration;
    public TapActivation tap_activation;
    public CrashActivation crash_activation;
    public AccelThreshold accel_threshold;
    public ManagedDevicesConfig managed_devices_config;
    public DynamicPairingParam dynamic_pairing_parameter;
    public I32Config preroll_buffer_seconds;
    public RingLEDBrightness ring_led_brightness;
    public SceneMode scene_mode;
    public BinaryConfig signal_masks;
    public BoolConfig signal_enabled;
    public ExposureProfile exposure_profile;
    public CameraModeConfig camera_mode;
    public AccessModeConfig access_mode;
    public BoolConfig log_verbosity_enabled;
    public BoolConfig log_signal_config_adv_enabled;
    public VideoQualityTypeConfig video_quality_type;
    public VideoAspectRatioTypeConfig video_aspect_ratio;
    public MuteStateConfig initial_mute_state;
    public I32Config activation_speed;
    public OffloadMode offload_mode;
    public BoolConfig video_timestamp_watermark;
    public BoolConfig bookmarks_enabled;
    public BoolConfig stealth_enabled;
    public VolumeConfig volume;
    public OrientationConfig orientation;
    public StealthPermissionConfig stealth_permissions;
    public WirelessOverride wireless_override;
    public ResolutionConfig_Deprecated video_resolution_deprecated;
    public Activation activation;
    public Authentication authentication;

    /**
     * All object-field presence checks reduce to a null test. A field holding an object whose own
     * contents are empty still reports as set.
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

    /**
     * Presence here comes from the bitfield, not from the stored value. A version of 0 with bit 0
     * set counts as present, while bit 0 clear counts as absent whatever the value is.
     */
    public boolean isSetConfig_block_version() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    /**
     * Deserializes into this instance by dispatching on the protocol's scheme class. Fields the
     * incoming data does not carry keep whatever they held before, so reuse an instance only after
     * clearing it.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Passing false clears the field by nulling it. Passing true does nothing, because an object
     * field can only become set by assigning a non-null value. The same holds for every
     * IsSet(boolean) method below except the one for config_block_version.
     */
    public void setRing_modeIsSet(boolean __value) {
        if (!__value) {
            this.ring_mode = null;
        }
    }

    /**
     * Returns this so setters can be chained. Passing null unsets the field rather than storing an
     * empty value.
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

    /**
     * Chainable like the other value setters. A null argument leaves vibration_enabled unset.
     */
    public DVRConfiguration setVibration_enabled(BoolConfig vibration_enabled) {
        this.vibration_enabled = vibration_enabled;
        return this;
    }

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
     * Chainable; a null argument leaves stealth_enabled unset.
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
     * Chainable; a null argument leaves volume unset.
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
     * Chainable; a null argument leaves orientation unset.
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
     * Only flips bit 0 and leaves the other bits of __isset_bitfield as they were. For example, a
     * bitfield of 0 becomes 1 on true, and 1 becomes 0 on false. No version value is written here,
     * so marking it set with true exposes whatever value the field already holds.
     */
    public void setConfig_block_versionIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, __value);
    }

}
