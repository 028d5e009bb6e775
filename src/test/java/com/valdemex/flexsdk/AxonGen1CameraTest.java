/*
 * Runs the AB1 camera path under Robolectric against the Gen1Camera held in standIn. setUp enables
 * Bluetooth, grants location permissions and resets the Gen1Camera registry. pair goes through the
 * type chooser, a scan and connectToSavedCamera, and each test then compares manager.mCamera with
 * standIn while making standIn record, stop, delete clips or change its battery. until polls a
 * condition for up to 20 seconds while advancing the main looper. tearDown disconnects any
 * connected camera and resets the registry, so no link carries over to the next test.
 */
package com.valdemex.flexsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.CameraTypeChooser;
import com.ixlevik.flex.activity.LivePreviewActivity;
import com.ixlevik.ffmpeg.FlexFfmpegDecoder;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.sdk.control.VideoPlayer;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.gen1.Gen1Camera;
import standin.media.ShadowDisplaySurfaceView;

/**
 * The Gen1 generation against a stand-in camera reached over classic Bluetooth: the pairing the guide
 * runs, then the camera's state and events, annotations, thumbnails and the phone's position through the
 * app's CameraManager and AxonGen1Camera; a malformed frame and an unanswered command end the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class AxonGen1CameraTest {

    private AxonViewApp app;
    private CameraManager manager;
    /**
     * Taken from Gen1Camera.all(); pair connects to the first camera its scan finds, and the tests
     * treat standIn as that camera.
     */
    private Gen1Camera standIn;

    @Before
    public void setUp() {
        // Resetting before all() clears whatever an earlier test left behind.
        Gen1Camera.reset();
        app = (AxonViewApp) RuntimeEnvironment.getApplication();
        // The Bluetooth feature and adapter are enabled and location permissions granted before
        // any test scans.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        manager = app.getDeviceManager();
        standIn = Gen1Camera.all().values().iterator().next();
    }

    /** The camera is disconnected while this test's app runs, so no link of it ends in the next test. */
    @After
    public void tearDown() throws Exception {
        // mCamera stays null in a test that never paired, such as the decoder test.
        if (manager.mCamera != null) {
            manager.mCamera.disconnect();
            until(() -> !standIn.isConnected());
        }
        Gen1Camera.reset();
    }

    @Test
    public void theChosenBodyIsDiscoveredBondedAndConnectedAndThenListedAsPaired() throws Exception {
        AxonCamera camera = pair();

        assertEquals(AxonCamera.CameraType.AB1, camera.getCameraType());
        // The bond state is read from the adapter for standIn's address.
        assertEquals(BluetoothDevice.BOND_BONDED,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(standIn.address).getBondState());
        // The parameters the phone sent must begin with this exact prefix, which is printed on
        // failure.
        assertTrue(standIn.phoneParams, standIn.phoneParams.startsWith("XVDO=01,RES=03,PLATFORM=20,"));
        assertEquals("4.2.10", camera.getFirmwareVersionInfo());
        AxonGen1CameraStore paired = manager.getFlexCameraStore();
        // The store of paired cameras finds standIn's name by its address.
        assertEquals(standIn.name, paired.find(standIn.address).name);
    }

    @Test
    public void stateAndClipListFollowTheCamerasEvents() throws Exception {
        AxonCamera camera = pair();
        // Both clips must be listed and loading finished before battery and minutes are read.
        until(() -> camera.getEvidenceList().size() == 2 && !camera.isLoadingEvidence());
        assertEquals(87, camera.getBatteryLevel());
        assertEquals(312, camera.getMinutesRemaining());

        standIn.record();
        until(camera::isRecording);
        standIn.stop();
        // Stopping adds clip 3; deleting clip 1 then leaves 2 of the 3 clips.
        until(() -> !camera.isRecording() && camera.getEvidenceWithId(3) != null);
        standIn.delete(1);
        until(() -> camera.getEvidenceWithId(1) == null && camera.getEvidenceList().size() == 2);
        standIn.battery(41);
        until(() -> camera.getBatteryLevel() == 41);
    }

    @Test
    public void anAnnotationIsReadEditedAndWrittenBackToTheCamera() throws Exception {
        AxonCamera camera = pair();
        // Waits until the camera has read clip 1's annotation and its title is "Traffic stop".
        until(() -> camera.getEvidenceWithId(1) != null && "Traffic stop".equals(title(camera.getEvidenceWithId(1))));

        // The Builder copies the existing annotation and changes only its title.
        AxonAnnotationImpl edited = new AxonAnnotationImpl.Builder(camera.getEvidenceWithId(1).getAnnotation())
                .setTitle("Speeding on Main St").build();
        camera.saveEvidenceAnnotation(1, edited);

        // The title written to the camera must be followed by the case id 24-0117, which was kept
        // from the original annotation.
        until(() -> standIn.clips.get(1).annotation.contains("<title>Speeding on Main St</title><case_id>24-0117</case_id>"));
        until(() -> "Speeding on Main St".equals(title(camera.getEvidenceWithId(1))));
    }

    @Test
    public void aThumbnailIsDecodedFromTheFrameTheCameraSends() throws Exception {
        AxonCamera camera = pair();
        until(() -> camera.getEvidenceWithId(2) != null && !camera.isLoadingEvidence());
        AxonEvidence evidence = camera.getEvidenceWithId(2);
        ThumbnailManager thumbnails = manager.mThumbnailManager;
        thumbnails.getOrFetchThumbnailFileForEvidence(camera, evidence);
        // The file is named before it is written, so the test waits for it to be non-empty.
        File file = thumbnails.getThumbnailFileForEvidence(camera.getIdentifier(), evidence);
        until(() -> file.length() > 0);

        // the camera's test pattern: colour bars across the picture
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        Set<Integer> colours = new HashSet<>();
        // A step of width/16 samples one row a third of the way down; at 640 wide that is 16
        // points, from 0 to 600.
        for (int x = 0; x < picture.getWidth(); x += picture.getWidth() / 16) {
            // The mask clears alpha and the low 4 bits of each channel, so nearly equal colours
            // count as one.
            colours.add(picture.getPixel(x, picture.getHeight() / 3) & 0xF0F0F0);
        }
        assertTrue(colours.toString(), colours.size() >= 6);
    }

    @Test
    public void thePhonesPositionReachesTheCameraWhileItRecords() throws Exception {
        AxonCamera camera = pair();
        // The camera is made to record before any position is sent.
        standIn.record();
        until(camera::isRecording);

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(33.4502);
        fix.setLongitude(-112.0731);
        fix.setAltitude(340);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix is simulated again on every poll until standIn has received a position.
        until(() -> {
            shadowOf(locations).simulateLocation(fix);
            return standIn.gps != null;
        });
        // standIn holds longitude, latitude, altitude in that order, and the values must match
        // exactly.
        assertArrayEquals(new double[]{-112.0731, 33.4502, 340}, standIn.gps, 0);
    }

    @Test
    public void aMalformedFrameEndsTheConnection() throws Exception {
        AxonCamera camera = pair();
        standIn.sendRaw(new byte[]{(byte) 0xB3, 0, 9, 1, 0, 3, 6, 0x41, 0x00});
        until(() -> camera.isDisconnected() && !standIn.isConnected());
    }

    @Test
    public void aCommandTheCameraLeavesUnansweredEndsTheConnection() throws Exception {
        AxonCamera camera = pair();
        // Marks 0x24 so that standIn leaves it unanswered; the setGPSInfo call that follows must
        // end the link on both sides.
        standIn.unanswered.add(0x24);
        camera.setGPSInfo(-112.0731, 33.4502, 340);
        until(() -> camera.isDisconnected() && !standIn.isConnected());
    }

    /** As the pairing guide does: the type chosen, a discovery, the found camera tapped and connected. */
    @Test
    public void liveViewShowsTheCircularBufferUntilDone() throws Exception {
        pair();
        // The activity is set up normally, and its surface view comes from its layout.
        ActivityController<LivePreviewActivity> live = Robolectric.buildActivity(LivePreviewActivity.class).setup();
        SurfaceView view = live.get().findViewById(R.id.LivePreviewSurfaceView);
        // The root view is updated on each poll until a frame shows and standIn is streaming.
        until(() -> {
            ShadowDisplaySurfaceView.update(view.getRootView());
            return ShadowDisplaySurfaceView.shown(view).contains("video frame") && standIn.isStreaming();
        });

        // The Done button must finish the activity; the controller then runs it through pause,
        // stop and destroy.
        live.get().findViewById(R.id.LivePreviewDoneButton).performClick();
        assertTrue(live.get().isFinishing());
        live.pause().stop().destroy();
        // After destruction, standIn must stop streaming and the camera must no longer be live
        // playing.
        until(() -> !standIn.isStreaming() && !((com.valdemex.flexsdk.device.AxonGen1Camera) manager.mCamera).isLivePlaying());
    }

    @Test
    public void theSharedDecoderIsMadeAgainForAnotherSurfaceFormat() {
        // The first call uses RGBA_8888; the second, at the same size but RGB_565, must return a
        // decoder whose bitmap config is RGB_565.
        FlexFfmpegDecoder.getInstance(640, 480, PixelFormat.RGBA_8888, false);
        FlexFfmpegDecoder decoder = FlexFfmpegDecoder.getInstance(640, 480, PixelFormat.RGB_565, false);
        assertEquals(Bitmap.Config.RGB_565, decoder.mBitmapConfig);
        decoder.destroy();
    }

    @Test
    public void aClipPlaysFromAnOffsetOnTheReviewSurfaceUntilItEnds() throws Exception {
        AxonCamera camera = pair();
        standIn.record();
        // Three seconds of real time, so the new clip 3 lasts at least 2000.
        Thread.sleep(3000);
        standIn.stop();
        until(() -> camera.getEvidenceWithId(3) != null && camera.getEvidenceWithId(3).getDuration() >= 2000);
        SurfaceView view = new SurfaceView(Robolectric.setupActivity(Activity.class));
        ((Activity) view.getContext()).setContentView(view);
        VideoPlayer player = camera.createPlaybackControl(camera.getEvidenceWithId(3), null);
        player.configureSurfaceView(view);
        // The surface must exist before setRenderSurface is given the holder.
        until(() -> {
            ShadowDisplaySurfaceView.update(view);
            return view.getHolder().getSurface() != null;
        });
        player.setRenderSurface(view.getHolder());
        // Seeks to 1000 before play and prepare, so playback starts at that offset.
        player.seek(1000);
        player.setPlayWhenReady(true);
        player.prepare();
        // Frames must appear at 640x480 while standIn streams; then the player must reach ENDED
        // and streaming must stop.
        until(() -> ShadowDisplaySurfaceView.shown(view).contains("(640x480)") && standIn.isStreaming());
        until(() -> player.getState() == VideoPlayer.State.ENDED && !standIn.isStreaming());
        player.destroy();
    }

    private AxonCamera pair() throws Exception {
        // Tapping BodyContainer sets the chooser's result intent, whose camera_type extra picks
        // the active component.
        Activity chooser = Robolectric.buildActivity(CameraTypeChooser.class).setup().get();
        chooser.findViewById(R.id.BodyContainer).performClick();
        Intent chosen = shadowOf(chooser).getResultIntent();
        manager.setPreferredCameraType((AxonCamera.CameraType) chosen.getSerializableExtra("camera_type"));
        manager.initActiveComponent();

        List<CameraScanAttributes> found = new CopyOnWriteArrayList<>();
        AbstractCameraScanner scanner = (AbstractCameraScanner) manager.getActiveComponent().get().getCameraScanner();
        scanner.scan(null, new AxonCameraScanner.ScanCallback() {
            public void onScanStarted() { }
            public void onDeviceFound(CameraScanAttributes attributes) { found.add(attributes); }
            public void onScanComplete() { }
            public void onScanError(Throwable error) { }
        });
        until(() -> !found.isEmpty());
        scanner.cancelScan();
        // The first name found is saved as the user's choice, and connectToSavedCamera connects to
        // that camera.
        manager.setUserChosenCameraName(found.get(0).name);
        manager.connectToSavedCamera();
        until(() -> manager.mCamera != null && manager.mCamera.isConnected());
        return manager.mCamera;
    }

    private static String title(AxonEvidence evidence) {
        // Returns null when the clip has no annotation yet, so callers can poll before it loads.
        return evidence.getAnnotation() == null ? null : evidence.getAnnotation().getTitle().toString();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // A fixed 20-second deadline; assertTrue fails with "timed out" once it passes.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
