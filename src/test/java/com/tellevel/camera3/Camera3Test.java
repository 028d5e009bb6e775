/*
 * Runs the AB3 camera path end to end under Robolectric against the Camera3Device list. setUp
 * installs the Bluetooth radio, starts the devices and makes the AB3 component active. Each test
 * then scans and connects through connect or pair, drives a device with act, and checks the camera
 * object against what that device holds. until polls a condition while idle advances the main
 * looper, and failures from callbacks and the event bus collect in errors so that a timeout
 * reports them. Only the volume-sequence test runs without a camera: it feeds responses to a
 * ChangeVolumeSequence directly.
 */
package com.tellevel.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.TextView;

import camf.ChangeVolumeCmd;
import camf.ChangeVolumeRsp;
import camf.ClientCommand;
import camf.ClientResponse;
import camf.Status;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.EvidenceReview;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraCompatibilityVersionException;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.tellevel.camera3.media.Camera3RtpPlayer;
import com.tellevel.camera3.sequence.ChangeVolumeSequence;
import com.tellevel.proto.ab3.DVRState;
import com.tellevel.proto.ab3.VolumeType;

import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.sdk.control.VideoPlayer;

import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ble.BleRadio;
import standin.camera3.Camera3Device;
import standin.camera3.Camera3Devices;
import standin.camera3.PairingJwt;
import standin.media.ShadowDisplaySurfaceView;

/**
 * The Camera3 generation against stand-in cameras reached over Bluetooth LE: scan, pairing handshake,
 * then the camera's state, pushes, evidence, annotations and settings through the app's Camera3.
 */
@RunWith(RobolectricTestRunner.class)
public class Camera3Test {

    /**
     * Component for the AB3 type; connect uses its scanner, its identifier mapping and its camera
     * factory.
     */
    private AxonCameraComponent component;
    /**
     * The devices started for this test; device finds one by serial, either to drive it with act
     * or to read what the app sent it.
     */
    private List<Camera3Device> devices;
    /**
     * Scan, connection and event-bus callbacks add to this list, and until's failure message and
     * the compatibility test read it, so it is a concurrent list.
     */
    private final List<Object> errors = new CopyOnWriteArrayList<>();
    private EventBus bus;

    @Before
    public void setUp() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        // The radio is installed into the app before the devices start and before the component
        // exists.
        BleRadio.install(app);
        devices = Camera3Devices.start();
        app.mAuthManager.setAgencyDomain("myagency.ixlevik.com");
        CameraManager manager = app.getDeviceManager();
        // The preferred type is set before initActiveComponent, so the component it builds is the
        // AB3 one.
        manager.setPreferredCameraType(AxonCamera.CameraType.AB3);
        manager.initActiveComponent();
        component = manager.getActiveComponent().get();
        bus = app.mEventBus;
        // Registering lets onEvent collect compatibility errors; tearDown undoes it so a finished
        // test instance gets no further events.
        bus.register(this);
    }

    @After
    public void tearDown() {
        bus.unregister(this);
    }

    /**
     * Each CameraCompatibilityVersionException posted on the app's bus lands in errors, where
     * cameraWithANewerProtocolAsksForAnUpdate looks for it.
     */
    @Subscribe
    public void onEvent(CameraCompatibilityVersionException e) {
        errors.add(e);
    }

    @Test
    public void pairsWithTheCameraFoundByScanning() throws Exception {
        // Firmware and serial are asserted as soon as pair returns, while battery and minutes
        // remaining are polled until they arrive.
        AxonCamera camera = pair("X6A001201");
        assertEquals("1.8.42", camera.getFirmwareVersionInfo());
        assertEquals("X6A001201", camera.getSerialNumber());
        until(() -> camera.getBatteryLevel() == 87 && camera.getMinutesRemaining() == 540, 10);
    }

    @Test
    public void changesOnTheCameraArriveThroughItsNotifications() throws Exception {
        AxonCamera camera = pair("X6A001201");
        until(() -> camera.getBatteryLevel() == 87, 10);
        // act changes the device itself; both the recording state and the new battery level must
        // reach the camera object without the test asking for them.
        device("X6A001201").act("record");
        device("X6A001201").act("battery 41");
        until(() -> camera.isRecording() && camera.getBatteryLevel() == 41, 10);
    }

    @Test
    public void evidenceListHasEachRecordingWithItsThumbnail() throws Exception {
        AxonCamera camera = pair("X6A001201");
        // Waits for both recordings and for loading to finish, so the list is complete before it
        // is read.
        until(() -> camera.getEvidenceList().size() == 2 && !camera.isLoadingEvidence(), 10);
        List<Integer> durations = new CopyOnWriteArrayList<>();
        for (AxonEvidence evidence : camera.getEvidenceList().values()) {
            durations.add(evidence.getDuration());
        }
        // The list must hold both getDuration values, 312_000 and 95_000; on failure the message
        // prints the whole list.
        assertTrue(durations.toString(), durations.contains(312_000) && durations.contains(95_000));

        // the thumbnail is the picture of the frame the camera sends: the blue recording's is blue
        AxonEvidence blue = camera.getEvidenceList().values().stream()
                .filter(e -> e.getDuration() == 95_000).findFirst().get();
        ThumbnailManager thumbnails = ((AxonViewApp) RuntimeEnvironment.getApplication()).getDeviceManager().mThumbnailManager;
        // This starts the fetch; the file is filled in later, so the next lines poll for it.
        thumbnails.getOrFetchThumbnailFileForEvidence(camera, blue);
        // A one-element array lets the lambda, which can only capture effectively final variables,
        // hand out the bitmap it decoded.
        Bitmap[] picture = new Bitmap[1];
        // thumbnail returns null until the file both reads and decodes, so the loop keeps polling
        // for up to 20 seconds.
        until(() -> (picture[0] = thumbnail(thumbnails.getThumbnailFileForEvidence(camera.getIdentifier(), blue))) != null, 20);
        int pixel = picture[0].getPixel(picture[0].getWidth() / 2, picture[0].getHeight() / 2);
        // Bounds rather than one exact colour: a centre pixel of 0xFF2030C8 passes, with blue 200
        // above 120 and red 32 below 90.
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 120 && Color.red(pixel) < 90);
    }

    @Test
    public void savedAnnotationLandsOnTheCamera() throws Exception {
        AxonCamera camera = pair("X6A001201");
        until(() -> camera.getEvidenceList().size() == 2 && !camera.isLoadingEvidence(), 10);
        // Any recording will do; this takes the first key of the evidence map.
        int id = camera.getEvidenceList().keySet().iterator().next();
        // On the device these arguments show up as the title "Foot pursuit" and the external id
        // "CASE-77", which the check below reads.
        camera.saveEvidenceAnnotation(id, new AxonAnnotationImpl("Foot pursuit", "CASE-77", "",
                Collections.singletonList("Arrest")));
        // Passes once any recording on the device carries both values.
        until(() -> device("X6A001201").recordings.values().stream()
                .anyMatch(r -> "CASE-77".equals(r.annotation.external_id) && "Foot pursuit".equals(r.annotation.title)), 10);
    }

    @Test
    public void settingsChangeTheCamera() throws Exception {
        AxonCamera camera = pair("X6A001201");
        until(() -> camera.getBatteryLevel() == 87, 10);
        AxonCamera.ConfigurableCamera settings = (AxonCamera.ConfigurableCamera) camera;
        // The callbacks ignore their results; success is judged below from the device and then
        // from the camera.
        settings.changeBoolSetting(AxonCamera.Setting.LIGHTS, false, (ok, result, error) -> { });
        settings.changeIntSetting(AxonCamera.Setting.VOLUME, 1, (ok, result, error) -> { });
        settings.changeIntSetting(AxonCamera.Setting.TOP_BRIGHTNESS, 90, (ok, result, error) -> { });
        // The device side comes first: all three values must arrive there.
        until(() -> !device("X6A001201").lights && device("X6A001201").volume == 1
                && device("X6A001201").topBrightness == 90, 10);
        // Then the camera's own reading of lights and volume must match.
        until(() -> !settings.getBoolSettingValue(AxonCamera.Setting.LIGHTS)
                && settings.getIntSettingValue(AxonCamera.Setting.VOLUME) == 1, 10);
    }

    @Test
    public void aVolumeChangeKeepsTheLevelTheCameraReportsAndFailsOnAReplyWithoutOne() {
        // The same request is passed to both sequences' onResponse.
        ClientCommand request = new ClientCommand.Builder()
                .change_volume(new ChangeVolumeCmd.Builder().volume(VolumeType.VOLUME_HIGHEST).build()).build();
        List<Boolean> outcomes = new CopyOnWriteArrayList<>();

        // The first constructor argument is null and onResponse is called directly, so no camera
        // takes part.
        ChangeVolumeSequence reported = new ChangeVolumeSequence(null, VolumeType.VOLUME_HIGHEST);
        reported.listener = (sequence, succeeded, error) -> outcomes.add(succeeded);
        // The request asked for HIGHEST, but the reply reports LOW; the sequence keeps the
        // reported LOW and tells its listener it succeeded.
        reported.onResponse(new ClientResponse.Builder().status(Status.STATUS_SUCCESS)
                .change_volume(new ChangeVolumeRsp.Builder().current_volume(VolumeType.VOLUME_LOW).build()).build(), request);
        assertEquals(VolumeType.VOLUME_LOW, reported.newVolumeLevel);

        ChangeVolumeSequence unanswered = new ChangeVolumeSequence(null, VolumeType.VOLUME_HIGHEST);
        unanswered.listener = (sequence, succeeded, error) -> outcomes.add(succeeded);
        // The status is success but there is no change_volume body, so the listener receives
        // false.
        unanswered.onResponse(new ClientResponse.Builder().status(Status.STATUS_SUCCESS).build(), request);
        // The listener calls arrive in order: true from reported, then false from unanswered.
        assertEquals(List.of(true, false), outcomes);
    }

    @Test
    public void liveViewJoinsTheCameraWifiAndShowsItsStreamUntilStopped() throws Exception {
        AxonCamera camera = pair("X6A001201");
        until(() -> camera.getBatteryLevel() == 87, 10);
        // The view becomes the content of a set-up activity so that it is attached to a window.
        SurfaceView view = new SurfaceView(Robolectric.setupActivity(Activity.class));
        ((Activity) view.getContext()).setContentView(view);
        // idle runs the posted layout work before ShadowDisplaySurfaceView.update reads the view.
        idle();
        ShadowDisplaySurfaceView.update(view);
        // The cast gives the test access to wifiStateManager, which it checks after stopping.
        Camera3RtpPlayer player = (Camera3RtpPlayer) camera.createLiveViewPlayer();
        player.configureSurfaceView(view);
        player.setRenderSurface(view.getHolder());
        player.setPlayWhenReady(true);
        until(() -> ShadowDisplaySurfaceView.shown(view).contains("video frame"), 30);
        assertTrue(device("X6A001201").wifi(), device("X6A001201").wifi().contains("live view to 127.0.0.1:5000"));

        // Turning play off must both clear the device's Wi-Fi report and disconnect the player's
        // Wi-Fi manager.
        player.setPlayWhenReady(false);
        until(() -> device("X6A001201").wifi().isEmpty() && !player.wifiStateManager.isConnected(), 10);
        player.destroy();
    }

    @Test
    public void aRecordingPlaysFromTheCamerasHttpMediaOverItsWifiOntoTheSurface() throws Exception {
        AxonCamera camera = pair("X6A001201");
        until(() -> camera.getEvidenceList().size() == 2 && !camera.isLoadingEvidence(), 10);
        AxonEvidence recording = camera.getEvidenceList().values().iterator().next();
        SurfaceView view = new SurfaceView(Robolectric.setupActivity(Activity.class));
        ((Activity) view.getContext()).setContentView(view);
        idle();
        ShadowDisplaySurfaceView.update(view);
        // a second player, as the live view keeps one: it hears only its own events
        List<VideoPlayer.State> heardByLiveView = new CopyOnWriteArrayList<>();
        VideoPlayer liveView = camera.createLiveViewPlayer();
        // Records every state change of the live view player, which is never started.
        liveView.addListener(new VideoPlayer.PlayerListener() {
            public void onStateChanged(VideoPlayer.State state, boolean isPlayWhenReady) { heardByLiveView.add(state); }
            public void onSeekComplete(int oldPos, int newPos) { }
            public void onError(VideoPlayer.VideoPlayerError e) { }
        });
        VideoPlayer player = camera.createPlaybackControl(recording, null);
        player.configureSurfaceView(view);
        player.setRenderSurface(view.getHolder());
        player.setPlayWhenReady(true);
        // prepare is called after the surface and the play flag are set.
        player.prepare();
        until(() -> player.getState() == VideoPlayer.State.READY, 30);
        // The live view player heard no events while the playback player ran.
        assertEquals(List.of(), heardByLiveView);
        // The device's Wi-Fi report names its access point by serial.
        assertTrue(device("X6A001201").wifi().startsWith("Wi-Fi access point X6A001201"));
        // the recording's frames, decoded as H.264, reach the surface one after another
        until(() -> ShadowDisplaySurfaceView.shown(view).matches(" showing video frame [2-9]\\d* \\(320x240\\)"), 30);
        player.destroy();
        liveView.destroy();
    }

    @Test
    public void reviewRefusesPlaybackTheCameraForbidsAndWhileItRecords() throws Exception {
        AxonCamera camera = pair("X6A001202");
        // Recording is stopped first, so the first message the screen shows is not the recording
        // one.
        device("X6A001202").act("stop");
        until(() -> !camera.isRecording() && camera.getEvidenceList().size() == 2 && !camera.isLoadingEvidence(), 10);
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        // The manager is told that the camera's connection is now false, with no error; idle runs
        // what that posts before the review screen opens.
        app.getDeviceManager().onConnectionStateChange(camera, false, null);
        idle();
        Intent intent = new Intent(app, EvidenceReview.class)
                .putExtra("EXTRA_CLIP_ID", camera.getEvidenceList().keySet().iterator().next());
        TextView message = Robolectric.buildActivity(EvidenceReview.class, intent).setup().get().findViewById(R.id.ErrorMsg);
        // With this camera, the first message expected is playback_disabled_by_agency.
        until(() -> message.getText().toString().equals(app.getString(R.string.playback_disabled_by_agency)), 10);

        // Once the device records, the same view must switch to the cannot-play-while-recording
        // message.
        device("X6A001202").act("record");
        until(() -> message.getText().toString().equals(app.getString(R.string.error_cannot_playback_while_recording)), 10);
    }

    @Test
    public void cameraWithANewerProtocolAsksForAnUpdate() throws Exception {
        // Uses connect rather than pair, because this camera is not expected to finish connecting.
        AxonCamera camera = connect("X6B009903");
        // Waits up to 20 seconds for the exception on the bus, then for the camera to disconnect.
        until(() -> errors.stream().anyMatch(e -> e instanceof CameraCompatibilityVersionException), 20);
        until(camera::isDisconnected, 10);
    }

    @Test
    public void cameraKeyNotSignedByItsCertificateIsRefused() throws Exception {
        // The device's signing key is replaced with a freshly generated 256-bit EC private key
        // before connecting.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        device("X6A001202").signingKey = generator.generateKeyPair().getPrivate();
        AxonCamera camera = connect("X6A001202");
        // A fixed 15-second window in which every poll must see the camera unconnected; idle on
        // each round lets the handshake proceed.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            assertFalse(camera.isConnected());
            idle();
        }
    }

    /**
     * Returns null when the file cannot be read, for example before it is written; decodeByteArray
     * also returns null for bytes it cannot decode, so until keeps polling in both cases.
     */
    private static Bitmap thumbnail(java.io.File file) {
        try {
            byte[] png = Files.readAllBytes(file.toPath());
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private Camera3Device device(String serial) {
        // get throws when no device has the serial.
        return devices.stream().filter(d -> d.serial.equals(serial)).findFirst().get();
    }

    private AxonCamera pair(String serial) throws Exception {
        // Waits up to 20 seconds for the connection that connect started.
        AxonCamera camera = connect(serial);
        until(camera::isConnected, 20);
        return camera;
    }

    private AxonCamera connect(String serial) throws Exception {
        List<CameraScanAttributes> found = new CopyOnWriteArrayList<>();
        AbstractCameraScanner scanner = (AbstractCameraScanner) component.getCameraScanner();
        scanner.scan(null, new AxonCameraScanner.ScanCallback() {
            public void onScanStarted() { }
            public void onDeviceFound(CameraScanAttributes result) { found.add(result); }
            public void onScanComplete() { }
            public void onScanError(Throwable error) { errors.add(error); }
        });
        // Waits up to 5 seconds for the serial among the found names, then cancels the scan so it
        // does not keep running.
        until(() -> found.stream().anyMatch(a -> serial.equals(a.name)), 5);
        scanner.cancelScan();
        CameraScanAttributes attributes = found.stream().filter(a -> serial.equals(a.name)).findFirst().get();
        // The scan attributes become an identifier, and the factory turns that identifier into the
        // camera.
        AxonCamera camera = (AxonCamera) component.getCameraFactory()
                .getCameraInstance(component.getCameraIdentifierFromScanAttributes(attributes));
        camera.connect(true, new AxonCamera.ConnectionHandler() {
            public void onConnectionStateChange(AxonCamera cam, boolean connected, Throwable error) {
                if (error != null) errors.add(error);
            }
            public void onConnectionRequirementNeeded(AxonCamera cam, AxonCamera.ConnectionRequirement requirement, Bundle extras) {
                // Answers the requirement with "jwt", issued for the serial with no key, and
                // "camk_signature", issued for the serial and the camera's public key. An
                // exception is recorded in errors rather than thrown, since this runs inside a
                // callback.
                Bundle bundle = new Bundle();
                bundle.putByteArray("jwt", PairingJwt.issue(cam.getSerialNumber(), null).getBytes());
                bundle.putByteArray("camk_signature", PairingJwt.issue(cam.getSerialNumber(),
                        ((AxonCamera.AuthRequiredCamera) cam).getPublicKey()).getBytes());
                try {
                    ((AxonCamera.AuthRequiredCamera) cam).processClientAuthResult(true, bundle);
                } catch (Exception e) {
                    errors.add(e);
                }
            }
        });
        // Returns before the connection completes; callers do the waiting.
        return camera;
    }

    private void until(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The 1000L makes the product a long, so the deadline is computed in long arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is tested before each idle, so one that is already true returns at once;
        // the clock is checked only after a false result.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop; the message lists the errors collected so far.
                fail("timed out; errors: " + errors);
            }
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        // Runs the main-looper tasks due within the next 50 ms of looper time, then sleeps 20 ms
        // of real time so background threads can advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}
