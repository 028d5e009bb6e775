/*
 * Drives the camera layer end to end under Robolectric, against device objects served through a
 * Bluetooth radio installed in the test. Each test loads one device by index, scans for it,
 * connects, and then checks one behaviour: pairing, state pushes and polls, evidence and
 * thumbnails, settings, location, playback, live view, a failed challenge, authentication, or the
 * per-camera store. connect builds the camera component from the app's own dependency providers.
 * await keeps advancing the main looper while it polls a condition. tearDown destroys the camera
 * and removes the device from the radio, and the pairing test also calls it between loop rounds.
 */
package com.ixlevik.ambasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.location.Location;
import android.location.LocationManager;
import android.util.Base64;
import android.view.SurfaceView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.EvidenceReview;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationUpdatedEvent;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.valdemex.adm.AuthenticationType;
import com.valdemex.adm.OrientationType;
import com.valdemex.adm.VolumeType;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.ui.EvidencePlaybackView;

import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.amba.AmbaDevice;
import standin.ble.BleRadio;
import standin.media.ShadowDisplaySurfaceView;
import standin.wifi.ShadowCameraWifi;

/** The Amba generation against the stand-in cameras, reached through Android's Bluetooth LE API. */
@RunWith(RobolectricTestRunner.class)
public class AmbaCameraTest {

    /**
     * The Robolectric application; connect casts it to the app class to reach its dependency
     * providers and Activity-free services.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects errors reported to the connection handler, so the test thread can assert on them:
     * connected() expects it empty and the challenge test expects its first entry.
     */
    private final List<Throwable> failures = new ArrayList<>();
    /**
     * Both are set by connect and released in tearDown; a later connect in the same test
     * overwrites them.
     */
    private AmbaDevice device;
    private AmbaCamera camera;

    /**
     * Scans for the stand-in with the given index in the data file, taps it and connects: pairing, or with the
     * pairing identifier the phone keeps for it.
     */
    private AmbaCamera connect(int index, String pairingIdentifier) {
        // Passes no user bundle, so the device is set to require no authentication.
        return connect(index, pairingIdentifier, null);
    }

    private AmbaCamera connect(int index, String pairingIdentifier, Bundle user) {
        // The radio is installed before the device is added, so the scan below can find it.
        BleRadio.install(context);
        device = AmbaDevice.load().get(index);
        BleRadio.add(device);
        DaggerStandardComponent app = (DaggerStandardComponent) ((AxonViewApp) context).getAppComponent();
        // Built by hand from the app's providers so the test holds the component and can reach its
        // scanner and camera store directly.
        AmbaComponent component = new AmbaComponent(context, app.provideEventBusProvider.get(), BluetoothAdapter.getDefaultAdapter(),
                app.provideThumbnailManagerProvider.get(), app.provideWifiStateManagerProvider.get(),
                app.provideWifiReqeusterProvider.get(), app.provideAnnotationValidatorProvider.get());
        List<String> found = new ArrayList<>();
        component.mScanner.scan(null, new AxonCameraScanner.ScanCallback() {
            @Override public void onScanStarted() { }
            @Override public void onDeviceFound(CameraScanAttributes result) {
                // Each hit is recorded as name plus address, the same form the await below looks
                // for.
                found.add(result.name + " " + result.address);
            }
            @Override public void onScanComplete() { }
            @Override public void onScanError(Throwable error) { }
        });
        await(() -> found.contains(device.name + " " + device.address));
        // Scanning stops once the device is seen and before the connection starts.
        component.mScanner.cancelScan();
        // The device asks for basic authentication only when a user bundle is given; set before
        // connecting so it applies from the first exchange.
        device.authType = user != null ? AuthenticationType.BASIC : AuthenticationType.OFF;
        if (user != null) {
            // The user data and the pairing identifier go into the store under the device address
            // before the camera instance is made, so the connection finds them.
            component.mCameraScore.saveExtraData(device.address, user);
        }
        if (pairingIdentifier != null) {
            component.mCameraScore.save(new PairingInformation(device.name, device.address, pairingIdentifier));
        }
        camera = (AmbaCamera) component.getCameraFactory().getCameraInstance(device.address);
        // The first argument is true only when no pairing identifier was kept for the device.
        camera.connect(pairingIdentifier == null, new AxonCamera.ConnectionHandler() {
            @Override
            public void onConnectionStateChange(AxonCamera cam, boolean connected, Throwable error) {
                // A connection handler that reports a change with a null error adds nothing to the
                // list.
                if (error != null) {
                    failures.add(error);
                }
            }

            @Override
            public void onConnectionRequirementNeeded(AxonCamera cam, AxonCamera.ConnectionRequirement r, Bundle b) {
            }
        });
        return camera;
    }

    /**
     * Polls the condition for up to 20 seconds of wall-clock time; each round advances the main
     * looper 50 ms of virtual time and then sleeps 20 ms, letting main-looper callbacks and other
     * threads make progress. A condition still false at the deadline fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier-based polling cannot throw a checked exception, so an interrupt
                // is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void tearDown() {
        // Both null checks let this run after tests that never connected, such as the store test.
        if (camera != null) {
            camera.destroy();
        }
        if (device != null) {
            BleRadio.remove(device);
        }
    }

    private void connected(int index) {
        connect(index, null);
        // Stops waiting on the first failure too, so a failed connection ends with the failure
        // list shown by the assertion instead of a timeout.
        await(() -> camera.getConnectionState() == AxonCamera.ConnectionState.CONNECTED || !failures.isEmpty());
        assertEquals(new ArrayList<>(), failures);
    }

    @Test
    public void pairsWithEachCameraTypeAndComesUpConnected() {
        // Index 0 must report the first expected camera type and index 1 the second, each with the
        // serial number from its device data.
        for (int i = 0; i < 2; i++) {
            connected(i);
            assertEquals(i == 0 ? AxonCamera.CameraType.AB2 : AxonCamera.CameraType.FLEX2, camera.getCameraType());
            assertEquals(device.serial, camera.getSerialNumber());
            // Released inside the loop so the next round starts with a fresh radio entry and
            // camera.
            tearDown();
        }
    }

    @Test
    public void dashboardFollowsTheCamerasPushesAndThePolls() {
        connected(0);
        // The starting values come from the first device's data and are present right after
        // connecting.
        assertEquals(87, camera.getBatteryLevel());
        assertEquals(412, camera.getMinutesRemaining());
        assertFalse(camera.isRecording());

        // The recording state is changed on the device side only, so the camera must learn of it
        // by itself.
        device.act("record");
        await(camera::isRecording);
        device.act("battery 40");
        // Thirty seconds of virtual time pass before waiting, so a timed refresh can run and pick
        // up the new battery level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> camera.getBatteryLevel() == 40);
    }

    @Test
    public void evidenceComesWithThumbnailsAndReviewSavesTheAnnotationAndTheAccess() throws Exception {
        connected(0);
        // The first device holds two recordings; id 1 carries the title checked next.
        await(() -> camera.getEvidenceList().size() == 2);
        assertEquals("Traffic stop", camera.getEvidenceWithId(1).getAnnotation().getTitle().toString());
        camera.fetchThumbnail(2);
        // Waits until the thumbnail request for id 2 is no longer pending and is no longer the one
        // in progress.
        await(() -> !camera.isThumbnailAwaiting(2) && camera.getCurrentThumbnailRequestMediaId() != 2);
        AxonEvidence evidence = camera.getEvidenceWithId(2);
        // The thumbnail must have been written, non-empty, to the cache file this manager returns
        // for that camera and evidence.
        assertTrue(new ThumbnailManager(context.getCacheDir()).getThumbnailFileForEvidence(camera.getIdentifier(), evidence).length() > 0);

        camera.sendEvidenceAccessAuditEntry(evidence);
        camera.saveEvidenceAnnotation(2, new AxonAnnotationImpl.Builder().setTitle("Stop on 5th").setId("26-0042")
                .setCategories(Arrays.asList("Traffic", "Arrest")).build());
        // Waits for both sides: the camera's copy of the annotation and the device's stored title.
        await(() -> "26-0042".equals(String.valueOf(camera.getEvidenceWithId(2).getAnnotation().getId()))
                && "Stop on 5th".equals(device.media.get(2).media_annotation.title));
        assertEquals(Arrays.asList("Traffic", "Arrest"), device.media.get(2).media_annotation.categories);
        // The access audit records the media id as the string "2".
        assertEquals(Arrays.asList("2"), device.accessAudit);
    }

    @Test
    public void settingsAreWrittenToTheCameraAndReadBack() throws Exception {
        connected(1);
        // The second device starts with stealth on.
        assertTrue(camera.getBoolSettingValue(AxonCamera.Setting.STEALTH));
        camera.changeBoolSetting(AxonCamera.Setting.STEALTH, false, (ok, cancelled, error) -> { });
        camera.changeIntSetting(AxonCamera.Setting.VOLUME, VolumeType.VOLUME_HIGH.getValue(), (ok, cancelled, error) -> { });
        camera.changeIntSetting(AxonCamera.Setting.ORIENTATION, AxonCamera.Orientation.RIGHT.intVal, (ok, c, e) -> { });
        // The three changes are sent without waiting in between and only the last is awaited, so
        // the device-side checks after it rely on the writes being applied in the order sent.
        await(() -> camera.getIntSettingValue(AxonCamera.Setting.ORIENTATION) == AxonCamera.Orientation.RIGHT.intVal);
        assertEquals(VolumeType.VOLUME_HIGH, device.config.volume.value);
        assertEquals(OrientationType.Right, device.config.orientation.value);
        assertFalse(device.config.stealth_enabled.value);
        // A device-side change that the camera sees only after the explicit configuration fetch.
        device.config.vibration_enabled.setValue(true);
        camera.fetchConfiguration();
        await(() -> camera.getBoolSettingValue(AxonCamera.Setting.HAPTIC));
        // Stealth is still off after the refetch, so the earlier write reached the device and was
        // not just cached locally.
        assertFalse(camera.getBoolSettingValue(AxonCamera.Setting.STEALTH));
    }

    @Test
    public void thePhonesLocationReachesTheCameraInMicroDegrees() throws Exception {
        connected(0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.7749295);
        fix.setLongitude(-122.4194155);
        fix.setAltitude(16.8);
        // The location reaches the camera as an event on the camera's event bus.
        camera.getEventBus().post(new LocationEvents$LocationUpdatedEvent(fix));
        await(() -> device.location != null);
        // Latitude and longitude are expected in millionths of a degree; the altitude of 16.8
        // arrives as 16, so the fraction is dropped.
        assertEquals(37774929, device.location.latitude);
        assertEquals(-122419416, device.location.longitude);
        assertEquals(16, device.location.altitude);
    }

    @Test
    public void aRecordingPlaysFromTheCamerasHttpMediaOverItsWifi() {
        connected(0);
        await(() -> camera.getEvidenceList().size() == 2);
        VideoPlayer player = camera.createPlaybackControl(camera.getEvidenceWithId(1), null);
        player.setPlayWhenReady(true);
        player.prepare();
        // Playback of recording 1 must reach the ready state, and the phone must then be on the
        // Wi-Fi network carrying the device's name.
        await(() -> player.getState() == VideoPlayer.State.READY);
        assertEquals(device.name, ShadowCameraWifi.joined());
        player.destroy();
    }

    /** The review of a recording of the connected camera, as the evidence list opens it. */
    private EvidencePlaybackView review(int id) {
        camera.getEventBus().postSticky(new ConnectionEvents$CameraConnectionEvent(camera, true, null));
        Intent intent = new Intent(context, EvidenceReview.class).putExtra("EXTRA_CLIP_ID", id);
        return Robolectric.buildActivity(EvidenceReview.class, intent).setup().get().videoView;
    }

    /**
     * A refusal means the view is disabled and its error text equals the given string resource.
     */
    private void awaitRefusal(EvidencePlaybackView view, int message) {
        await(() -> view.mDisabled && context.getString(message).equals(view.mErrorTextView.getText().toString()));
    }

    @Test
    public void reviewRefusesPlaybackWhileTheCameraRecords() {
        connected(0);
        device.act("record");
        await(camera::isRecording);
        EvidencePlaybackView view = review(1);
        awaitRefusal(view, R.string.error_cannot_playback_while_recording);
        device.act("stop");
        // Stopping the recording re-enables the view.
        await(() -> !view.mDisabled);
    }

    @Test
    public void reviewRefusesPlaybackTheCameraForbidsAlsoAfterARecording() {
        connected(1);
        // The second device forbids playback, which the camera reports once connected.
        await(() -> !camera.isPlaybackAllowed());
        EvidencePlaybackView view = review(7);
        awaitRefusal(view, R.string.playback_disabled_by_agency);
        device.act("record");
        // While recording, the recording message replaces the forbidden-playback one; after
        // stopping, the forbidden-playback message returns instead of the view being enabled.
        awaitRefusal(view, R.string.error_cannot_playback_while_recording);
        device.act("stop");
        awaitRefusal(view, R.string.playback_disabled_by_agency);
    }

    @Test
    public void liveViewShowsTheCamerasRtspStreamOverItsWifiUntilDone() {
        connected(1);
        SurfaceView view = new SurfaceView(Robolectric.setupActivity(Activity.class));
        ((Activity) view.getContext()).setContentView(view);
        // Idling lets the activity lay out the surface before its display state is updated.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDisplaySurfaceView.update(view);
        AmbaRtspPlayer player = (AmbaRtspPlayer) camera.createLiveViewPlayer();
        player.configureSurfaceView(view);
        player.setRenderSurface(view.getHolder());
        player.setPlayWhenReady(true);
        // Waits until a video frame has been shown on the surface and the device's Wi-Fi log
        // reports the live view.
        await(() -> ShadowDisplaySurfaceView.shown(view).contains("video frame") && device.wifi().contains("live view to"));
        assertEquals(device.name, ShadowCameraWifi.joined());

        // Done, as the live view's pause and destroy do it
        player.setPlayWhenReady(false);
        player.destroy();
        // After the player is destroyed, the device's Wi-Fi and live view must both end, and the
        // phone must leave the camera's network.
        await(() -> !device.wifi().contains("Wi-Fi") && !device.wifi().contains("live view") && ShadowCameraWifi.joined() == null);
    }

    @Test
    public void aCameraPairedWithAnotherPhoneFailsTheChallengeAndDisconnects() {
        // Connects with a kept pairing identifier of 32 zero bytes in Base64, then gives the
        // device an identifier that differs only in its first byte, so the two do not match.
        connect(0, Base64.encodeToString(new byte[32], Base64.DEFAULT));
        device.pairingIdentifier = new byte[32];
        device.pairingIdentifier[0] = 1;
        await(() -> !failures.isEmpty());
        // The first reported failure must be the challenge failure, after which the camera is
        // disconnected.
        assertTrue(String.valueOf(failures), failures.get(0) instanceof CameraException.ChallengeFailedException);
        assertEquals(AxonCamera.ConnectionState.DISCONNECTED, camera.getConnectionState());
    }

    @Test
    public void aCameraThatRequiresAuthenticationGetsTheUsersSessionBeforeItsState() {
        Bundle user = new Bundle();
        user.putString("user_id", "u-1001");
        user.putString("agency_id", "a-42");
        connect(1, null, user);
        await(() -> camera.getConnectionState() == AxonCamera.ConnectionState.CONNECTED || !failures.isEmpty());
        assertEquals(new ArrayList<>(), failures);
        // The device must have received the user's session, and the battery level of 64 from the
        // second device's data shows that its state was read after the session.
        assertEquals("u-1001", device.sessionUser);
        assertEquals(64, camera.getBatteryLevel());
    }

    @Test
    public void theStoreKeepsEachCamerasUserApartAndForgetsAClearedOne() {
        AmbaCameraStore store = new AmbaCameraStore(context);
        Bundle user = new Bundle();
        user.putString("user_id", "u-1001");
        store.saveExtraData("A4:5C:27:0E:00:01", user);
        // Data saved under one address is absent under a different address.
        assertFalse(store.getExtraData("A4:5C:27:0F:00:01").containsKey("user_id"));
        store.clearExtraDataField("A4:5C:27:0E:00:01", "user_id");
        // A new store instance no longer sees the cleared field, so the clearing was persisted and
        // not only kept in memory.
        assertFalse(new AmbaCameraStore(context).getExtraData("A4:5C:27:0E:00:01").containsKey("user_id"));
    }
}
