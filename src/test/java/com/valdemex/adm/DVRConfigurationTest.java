/*
 * Checks the Thrift-generated DVRConfiguration: configuration() builds one with nested volume,
 * orientation, LED, playback and acceleration values, then one test round-trips it through the
 * compact protocol and the other requires deepCopy to give an equal copy that does not share its
 * nested values.
 */
package com.valdemex.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: libthrift logs through slf4j, bound here to logback-android.
@RunWith(RobolectricTestRunner.class)
public class DVRConfigurationTest {

    private static DVRConfiguration configuration() {
        // The chained setters each return the configuration, so the nested values are set in one
        // expression.
        DVRConfiguration config = new DVRConfiguration()
                .setVolume(new VolumeConfig().setValue(VolumeType.VOLUME_HIGH))
                .setOrientation(new OrientationConfig(OrientationType.Left))
                .setLed_mode(new LEDConfig(LedState.ALL_ON));
        config.mobile_playback_allowed = new BoolConfig(true);
        config.accel_threshold = new AccelThreshold();
        config.accel_threshold.motion = 12;
        // Assigning motion directly does not mark it as set in Thrift's generated code; this flag
        // does, so the field takes part in serializing and comparing.
        config.accel_threshold.setMotionIsSet(true);
        return config;
    }

    @Test
    public void roundTripsThroughCompactProtocol() throws Exception {
        DVRConfiguration config = configuration();

        // The compact protocol writes the bytes, and a fresh instance is filled from them.
        byte[] bytes = new TSerializer(new TCompactProtocol.Factory()).serialize(config);
        DVRConfiguration read = new DVRConfiguration();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(read, bytes);

        // Compares the whole struct first, then spot-checks a nested enum and the primitive motion
        // value.
        assertEquals(config, read);
        assertEquals(VolumeType.VOLUME_HIGH, read.getVolume().getValue());
        assertEquals(12, read.accel_threshold.motion);
    }

    @Test
    public void deepCopyEqualsAndOwnsItsFields() {
        DVRConfiguration config = configuration();

        DVRConfiguration copy = config.deepCopy();
        assertEquals(config, copy);
        // Equal objects must also give equal hash codes.
        assertEquals(config.hashCode(), copy.hashCode());

        // Changing the copy's nested volume must leave the original at HIGH, so the VolumeConfig
        // is not shared.
        copy.getVolume().setValue(VolumeType.VOLUME_OFF);
        assertNotEquals(config, copy);
        assertEquals(VolumeType.VOLUME_HIGH, config.getVolume().getValue());
    }
}
