/*
 * Plays one evidence clip from a connected camera and edits its title, case ID and categories,
 * writing changes back to the camera. Lifecycle callbacks and the sticky camera-connection event
 * all call init, which looks up the clip by the intent's clip ID once the device is connected.
 * onResume then builds the video player and fills the views from mWorkingAnnotation, the
 * in-progress copy of the clip's annotation. Focusing the title or ID field starts edit mode,
 * which ends through the nav bar's save and cancel actions or the back-press dialog; category
 * picks come back through onActivityResult. Player state callbacks add up playing and stopped
 * durations and seek counts, which are sent to analytics when the screen finishes.
 */
package com.ixlevik.flex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.crashlytics.android.Crashlytics;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$PlaybackResolutionChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$ThumbnailUpdatedEvent;
import com.ixlevik.genericcamerasdk.evidence.AnnotationDiff;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.model.AgencyFieldRegex;
import com.ixlevik.sdk.model.ModelError;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.AlertDialogFragment;
import com.ixlevik.sdk.ui.ButtonWithIndicator;
import com.ixlevik.sdk.ui.EvidencePlaybackView;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.components.ItemListDisplay;
import com.ixlevik.sdk.util.Util;

import dagger.internal.Preconditions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a single evidence clip from a camera and lets the user edit its metadata
 */
public class EvidenceReview extends BaseAxonViewActivity
        implements View.OnClickListener, View.OnFocusChangeListener, NavBar.NavBarCallbacks {

    public static final String TAG = EvidenceReview.class.getSimpleName();
    public final Logger logger = LoggerFactory.getLogger("EvidenceReview");

    /**
     * Clip ages are divided by this to report whole hours.
     */
    public static final long HOUR_IN_MS = TimeUnit.HOURS.toMillis(1);

    /**
     * onCreate also assigns each of these fields directly from the app component's providers.
     */
    public @Inject AnalyticsAPI mAnalytics;
    public @Inject AuthManager mAuthManager;
    public @Inject CameraManager mDevManager;
    public @Inject
    MobileConfigManager<ViewConfig> mobileConfigManager;
    public @Inject WifiRequester mWifiRequester;
    public @Inject ThumbnailManager mThumbnailManager;

    /**
     * Set once init has found the clip; while it is true, later init calls return at once.
     */
    public boolean isInitialized = false;
    /**
     * Comes from the connection event and may be null or disconnected; isDeviceReady checks both.
     */
    public AxonCamera mDevice;

    public EditText titleEdit;
    public TextView evDate;
    public TextView evTime;

    public View mCategoryRow;
    public TextView categoryLabelTextView;
    public EditText caseIdEdit;
    public EvidencePlaybackView videoView;

    /**
     * Looked up by ID in init and replaced on an update event. Its annotation is the saved state
     * that edits are compared against and that saves are built from.
     */
    public AxonEvidence mEvidence = null;
    /**
     * Edited copy shown by the form. It survives recreation through the saved state and is reset
     * to the stored annotation on cancel or on an update event.
     */
    public AxonAnnotation mWorkingAnnotation;

    /**
     * True from the moment a metadata field gains focus until save, cancel or discard. It switches
     * the nav bar, hides the video and locks portrait.
     */
    public boolean mIsEditing = false;
    /**
     * Set after a save that changed something; finish turns it into RESULT_OK, otherwise
     * RESULT_CANCELED.
     */
    public boolean mDataChanged = false;
    /**
     * Read from this activity's preferences and passed to the category chooser.
     */
    public boolean mShowCategoryUpdateDate = false;
    public VideoPlayer mVideoPlayer;
    /**
     * Last recording state applied by updateRecordingState, which acts only when the state
     * changes.
     */
    public boolean isRecording = false;
    /**
     * Captured at creation. Landscape hides the status bar, the form's scroll view and the action
     * bar, and updateUI then skips the category label layout.
     */
    public int mOrientation;
    /**
     * Whether the player was playing when torn down; onResume then seeks to mPlayerPosition and
     * resumes.
     */
    public boolean mPlayAfterRotate;
    public int mPlayerPosition;

    /**
     * These use classic time units (milliseconds)
     */
    public long mPlayTime = 0;
    /**
     * Start of the current playing stretch, or 0 when none is open.
     */
    public long mLastStartPlayTime = 0;
    /**
     * Milliseconds spent stopped so far.
     */
    public long mStoppedTime = 0;
    /**
     * Start of the current stopped stretch, or 0 when none is open.
     */
    public long mLastStopTime = 0;
    /**
     * Copied from the clip when the player is created and reported unchanged.
     */
    public long clipDuration = 0;
    /**
     * Completed seeks since the last reset.
     */
    public int mScrubCount = 0;

    //Multi-category clip enabled
    public boolean mIsMultiCategoryEnabled;
    /**
     * Shows the single category in single mode; updateUI blanks it in multi mode.
     */
    public TextView categoryTextView;
    public ItemListDisplay mCategoryListView;
    /**
     * Last case ID text handled by setIdPrefixSpan. When the text matches, setIdPrefixSpan returns
     * early, so the text it sets through setTextKeepState does not run the same work again when
     * the watcher fires.
     */
    public String caseEditTextVal;
    /**
     * Read from settings. When it is empty, the watcher is not added and no highlight is applied.
     */
    public String casePrefix;
    /**
     * Reapplies the prefix highlight after each change to the case ID.
     */
    public TextWatcher idTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            setIdPrefixSpan(false);
        }
    };

    /**
     * US-locale formats for the capture date and time: full month name, two-digit day and year,
     * and 24-hour hours and minutes.
     */
    public final static SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
    public final static SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.US);

    public final ItemListDisplay.ItemRemovedListener mCategoryRemovedListener = new ItemListDisplay.ItemRemovedListener() {
        // Drops the removed category from the annotation. While editing, the categories are left
        // unchanged.
        @Override
        public void onItemRemoved(String id) {
            logger.debug("onClick() removing category");
            if (!mIsEditing) {
                // Copies the stored annotation's categories so that removing one leaves the
                // evidence's own list untouched, then saves straight to the camera.
                List categories = new ArrayList<>(((AxonAnnotationImpl)mEvidence.getAnnotation()).categories);
                categories.remove(id);
                saveForCategoryChange(categories);
            }
        }
    };

    /**
     * Leaves edit mode. It moves focus to the date header so no text field keeps it, hides the
     * keyboard, shows the video again, restores the normal nav bar and free rotation, and redraws
     * the form from mWorkingAnnotation. If the camera is gone it also backs out; because
     * mIsEditing is already false, that goes to normal back handling.
     */
    public final void afterEdit() {
        logger.debug("afterEdit()");
        findViewById(R.id.DateHeader).requestFocus(); // Take focus from text box
        mIsEditing = false;
        Util.hideSoftKeyboard(this, getCurrentFocus());
        videoView.setVisibility(View.VISIBLE);
        caseIdEdit.setHint("");
        updateNavBar();
        if (mDevice == null || !mDevice.isConnected()) {
            onBackPressed();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        updateUI();
    }

    /**
     * Discards edits by resetting mWorkingAnnotation to the stored annotation. While the camera is
     * not connected it returns without doing anything, so the screen stays in edit mode.
     */
    public void cancelEdit() {
        logger.debug("cancelEdit()");
        if (!isDeviceReady()) {
            return;
        }
        if (mEvidence != null) {
            mWorkingAnnotation = mEvidence.getAnnotation();
            updateCategoryView();
        }
        afterEdit();
    }

    /**
     * Destroys the player on every pause and on destroy. It records whether the player was
     * playing, and its position, so onResume can continue after rotation. During a configuration
     * change the open timing stretch is left open; its start is saved in the instance state so the
     * stretch spans the rotation. Otherwise the stretch is closed. When finishing, the totals are
     * also reported through trackTimes, which resets them.
     */
    public final void deinitPlayer() {
        if (mVideoPlayer == null) return;

        logger.debug("deinitPlayer(), player: {}", mVideoPlayer);

        mPlayAfterRotate = mVideoPlayer.getPlayWhenReady();
        mVideoPlayer.removeListener(playerListener);

        if (mPlayAfterRotate) {
            mPlayerPosition = mVideoPlayer.getMediaPositionMs();
            mVideoPlayer.setPlayWhenReady(false);
        }

        if (!isChangingConfigurations()) {
            if (isFinishing()) {
                long endTime = System.currentTimeMillis();
                tallyStoppedTime(endTime);
                tallyPlayTime(endTime);
                trackTimes(endTime);
            } else {
                long now = System.currentTimeMillis();
                tallyStoppedTime(now);
                tallyPlayTime(now);
            }
        }

        mVideoPlayer.destroy();
        mVideoPlayer = null;
    }

    @Override
    public void finish() {
        // Tells the caller whether any metadata save changed the clip.
        setResult(mDataChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.finish();

        ActivityTransition transition = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    /**
     * Command write failures are only logged; any other error is shown in a dialog with its
     * message.
     */
    public final void handleError(Throwable e) {
        if (e instanceof CommandWriteException) {
            logger.warn(e.getMessage(), e);
        } else {
            final String msg = e.getMessage();
            logger.warn("showErrorDialog {}", msg);
            AlertDialogFragment
                    .newInstance(getString(R.string.error), msg)
                    .show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Called from onCreate, onResume and each connection event. It does work only when the device
     * is connected and only once per instance. Any exception during the lookup is logged and
     * finishes the activity. A working annotation restored from saved state is kept, so unsaved
     * edits survive recreation.
     */
    public final void init(@Nullable Bundle savedInstanceState) {
        try {
            if (!isDeviceReady() || isInitialized) {
                return;
            }
            logger.debug("init() savedState: {} ", savedInstanceState);

            int clipId = getIntent().getIntExtra("EXTRA_CLIP_ID", -1);
            mEvidence = mDevice.getEvidenceWithId(clipId);
            if (mWorkingAnnotation == null) {
                mWorkingAnnotation = mEvidence.getAnnotation();
            }
            mIsMultiCategoryEnabled = mDevice.supportsMultiCategoryAnnotations();
            showThumb();

            isInitialized = true;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            finish();
        }
    }

    public final boolean isDeviceReady() {
        return mDevice != null && mDevice.isConnected();
    }

    /**
     * In multi mode the chooser returns the full list. In single mode, index 0 means no category
     * and any other index takes the returned value; for example, index 3 with value "Traffic"
     * gives ["Traffic"]. The view update and the save are deferred with addRunnablePostResume so
     * they run after the activity resumes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.debug("::onActivityResult() requestCode: {} and resultCode: {}", requestCode, resultCode);
        if (requestCode == 1 /* category chosen */) {
            if (resultCode == Activity.RESULT_OK) {

                // Captured now, before the deferred runnable runs: a pick made outside edit mode
                // is saved at once, while a pick made during an edit waits for the save action.
                final boolean shouldSave = !mIsEditing;

                List<String> categories;
                if (mIsMultiCategoryEnabled) {
                    categories = data.getStringArrayListExtra("current_values");
                } else {
                    String category = data.getStringExtra("current_value");
                    int index = data.getIntExtra("index_chosen", -1);
                    if (index == 0) {
                        categories = Collections.emptyList();
                    } else {
                        categories = Collections.singletonList(category);
                    }
                }

                // A missing list extra counts as no categories.
                if (categories == null) {
                    categories = Collections.emptyList();
                }

                // Replaces only the categories, so typed title and ID already folded into the
                // working copy are kept.
                mWorkingAnnotation = AxonAnnotationImpl.builderFrom(mWorkingAnnotation).setCategories(categories).build();

                addRunnablePostResume(() -> {
                    updateCategoryView();
                    if (shouldSave) {
                        saveForCategoryChange(mWorkingAnnotation.getCategories());
                    }
                });
            }
        } else {
            logger.error("onActivity result not caught");
        }
    }


    /**
     * While editing with a connected camera and a known clip, back cancels quietly when the
     * working copy equals the stored annotation, and otherwise asks whether to save or discard. In
     * every other case it falls through to the normal back handling, which is skipped when the
     * activity is already finishing.
     */
    @Override
    public void onBackPressed() {
        logger.debug("onBackPressed()");

        if (mIsEditing && isDeviceReady() && mEvidence != null) {
            if (mEvidence.getAnnotation().equals(mWorkingAnnotation)) {
                cancelEdit();
            } else {
                logger.debug("showSaveOrDiscardDialog()");
                mAnalytics.trackEvent("Evidence Edit Back Pressed", null);
                new SaveOrDiscardConfirmationDialog().show(getSupportFragmentManager(), "dialog");
            }
        } else {
            if (!isFinishing()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The typed fields are folded into mWorkingAnnotation first, because onActivityResult
        // rebuilds it from that copy with only the categories replaced.
        if (view == mCategoryRow) {
            //Save user input without updating the UI
            updateWorkingAnnotationWithUiState();

            openCategoryChooser();
        }
    }

    /**
     * Resolves dependencies directly from the app component. It then restores edit state, timing
     * counters and the working annotation after recreation, binds the form views and listeners,
     * and tries init. The screen view is tracked only on a fresh start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logger.debug("::onCreate() savedState: {}", savedInstanceState);

        ActivityTransition transition = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);

        super.onCreate(savedInstanceState);

        DaggerStandardComponent flexAppComponent = (DaggerStandardComponent) getAxonViewApp().getAppComponent();
        bus = flexAppComponent.provideEventBusProvider.get();
        // Sets the base class's analytics field as well as this class's own field of the same
        // name.
        super.mAnalytics = Preconditions.checkNotNull(flexAppComponent.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = flexAppComponent.provideDeviceErrorHandlerProvider.get();
        mCameraManager = flexAppComponent.provideAxonMobileDeviceManagerProvider.get();
        mAnalytics = Preconditions.checkNotNull(flexAppComponent.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mDevManager = flexAppComponent.provideAxonMobileDeviceManagerProvider.get();
        mAuthManager = Preconditions.checkNotNull(flexAppComponent.sdkComponent.getAuthManager(),
                "Cannot return null from a non-@Nullable component method");
        mobileConfigManager = flexAppComponent.provideMobileConfigManagerProvider.get();
        mWifiRequester = flexAppComponent.provideWifiReqeusterProvider.get();
        mThumbnailManager = flexAppComponent.provideThumbnailManagerProvider.get();

        setSecure(true);

        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        if (savedInstanceState != null) {
            mIsEditing = savedInstanceState.getBoolean("mIsEditing");
            mDataChanged = savedInstanceState.getBoolean("mDataChanged");
            mWorkingAnnotation = savedInstanceState.getParcelable("mWorkingAnnotation");
            mPlayTime = savedInstanceState.getLong("mPlayTime");
            mStoppedTime = savedInstanceState.getLong("mStoppedTime");
            mLastStopTime = savedInstanceState.getLong("mLastStopTime");
            mLastStartPlayTime = savedInstanceState.getLong("mLastStartPlayTime");
            mScrubCount = savedInstanceState.getInt("mScrubCount");
            mIsMultiCategoryEnabled = savedInstanceState.getBoolean("multiCategory");
            mPlayAfterRotate = savedInstanceState.getBoolean("mPlayAfterRotate", mPlayAfterRotate);
            mPlayerPosition = savedInstanceState.getInt("mPlayerPosition", 0);
        }
        // Read from preferences on every creation rather than from the saved state.
        mShowCategoryUpdateDate = prefs.getBoolean("mShowCategoryUpdateDate", false);

        mOrientation = getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
        }


        Context applicationContext = getApplicationContext();
        // Creates the shared settings object lazily if none exists yet.
        if (ApplicationSettings.instance == null) {
            ApplicationSettings.instance = new ApplicationSettings(applicationContext.getApplicationContext());
        }
        ApplicationSettings settings = ApplicationSettings.instance;
        // Sends nav bar taps to onIconClicked and onTextClicked.
        getNavBar().mCallbacks = this;
        updateNavBar();

        setContentView(R.layout.evidence_review);

        casePrefix = settings.getCaseIdPrefix();

        titleEdit = (EditText) findViewById(R.id.EvidenceTitleEdit);
        caseIdEdit = (EditText) findViewById(R.id.EvidenceCaseIDEdit);
        videoView = (EvidencePlaybackView) findViewById(R.id.VideoPlaybackControl);
        mCategoryRow = findViewById(R.id.CategoryRow);
        categoryTextView = (TextView) findViewById(R.id.EvidenceCategorySpinner);
        categoryLabelTextView = (TextView) findViewById(R.id.EvidenceCategoryLabel);
        evDate = (TextView) findViewById(R.id.EvidenceDate);
        evTime = (TextView) findViewById(R.id.EvidenceTime);
        mCategoryListView = (ItemListDisplay) findViewById(R.id.CategoryList);
        mCategoryListView.setListener(mCategoryRemovedListener);

        /*Field listeners*/
        titleEdit.setOnFocusChangeListener(this);
        caseIdEdit.setOnFocusChangeListener(this);

        mCategoryRow.setOnClickListener(this);

        // Restored edit mode hides the video, just as entering edit mode does.
        if (mIsEditing) {
            videoView.setVisibility(View.GONE);
        }

        // Landscape shows only the video.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.ScrollView).setVisibility(View.GONE);
        }

        // Does nothing until a connected camera is known; the connection event handler and
        // onResume call it again.
        init(savedInstanceState);

        if (savedInstanceState == null) {
            mAnalytics.trackScreenView("Evidence Review", null);
        }

        // onDestroy removes the watcher under the same test.
        if (!Util.isEmpty(casePrefix)) {
            caseIdEdit.addTextChangedListener(idTextWatcher);
        }
    }

    /**
     * Calls deinitPlayer again; it returns at once if onPause has already destroyed the player.
     */
    @Override
    public void onDestroy() {
        logger.debug("::onDestroy");

        super.onDestroy();
        mAnalytics.onActivityDestroyed();
        if (!Util.isEmpty(casePrefix)) {
            caseIdEdit.removeTextChangedListener(idTextWatcher);
        }

        deinitPlayer();
    }

    /**
     * Sticky, so the last connection state is also delivered when the activity registers. A lost
     * connection backs out; init still runs but returns because the device is not ready.
     */
    @Subscribe(sticky=true, threadMode= ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent evt) {
        logger.debug("CameraConnectionEvent evt: {} device: {}", evt, evt.device);
        mDevice = evt.device;

        if (mDevice == null || !mDevice.isConnected()) {
            onBackPressed();
        }

        init(null);
    }

    /**
     * Starts edit mode when the title or case ID field gains focus outside edit mode. It pauses
     * playback, logs where the edit started, locks portrait, hides the video and the new-field
     * icons, shows the agency's ID format as a hint, opens the keyboard and switches the nav bar
     * to cancel and save.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        boolean viewIsMetadataEditor =
                view == caseIdEdit ||
                        view == titleEdit;

        if (hasFocus && !mIsEditing && viewIsMetadataEditor) {
            logger.debug("beginEdit() view: {} ", view);

            mAnalytics.trackScreenView("Evidence Edit", null);

            if (mVideoPlayer != null) {
                mVideoPlayer.setPlayWhenReady(false);
            }

            String editLocation;
            if (view == mCategoryRow) {
                editLocation = "Category Row";
            }
            else if (view == titleEdit) {
                editLocation = "Title Row";
            }
            else {
                editLocation = "Edit Button";
            }
            mAnalytics.trackEvent("Metadata Edit", "Source", editLocation);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsEditing = true;
            titleEdit.setEnabled(true);
            caseIdEdit.setEnabled(true);
            videoView.setVisibility(View.GONE);
            findViewById(R.id.NewIdIcon).setVisibility(View.GONE);
            findViewById(R.id.NewTitleIcon).setVisibility(View.GONE);

            AgencyFieldRegex regex = mobileConfigManager.get().regex();
            if (regex != null) {
                caseIdEdit.setHint(regex.descriptor);
            }

            if (view == titleEdit || view == caseIdEdit) {
                Util.showSoftKeyboard(this, view);
            } else if (view == mCategoryRow) {
                openCategoryChooser();
            }

            updateNavBar();

            // An empty ID field receives the prefix, so the user types after it.
            if (!Util.isEmpty(casePrefix)) {
                setIdPrefixSpan(true);
            }

            // The title is selected whole so that typing replaces it. The ID caret is put at the
            // end, and that is posted again so it runs after the pending focus and text updates.
            if (view == titleEdit) {
                titleEdit.setSelection(0, titleEdit.getText().length());
            } else {
                final int len = caseIdEdit.getText().length();
                caseIdEdit.setSelection(len);
                mRunnableHandler.post(() -> caseIdEdit.setSelection(len));
            }
        }
    }

    /**
     * Ignored while the screen is not displayed; button ID 1 acts as back.
     */
    @Override
    public void onIconClicked(View view, int btnId) {
        if (!isDisplayed()) {
            return;
        }
        if (btnId == 1) {
            onBackPressed();
        }
    }

    /**
     * The player is destroyed on each pause; onResume builds a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        logger.debug("onPause()");
        deinitPlayer();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // In landscape the action bar is hidden too, so the video fills the screen.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    /**
     * Finishes when init produced no clip. Otherwise it builds a player if none exists and binds
     * it to the surface and listener. It starts the stopped stretch if nothing has been timed yet,
     * sends an access audit entry for cameras that support it, and restores playback after
     * rotation. It then fills title, ID, categories, date and time, and enables playback when the
     * camera allows it and is not recording.
     */
    @Override
    public void onResume() {
        super.onResume();
        init(null);

        if (mEvidence == null) {
            logger.error("no evidence to display/play. exit activity");
            finish();
        }
        else if (null == mVideoPlayer) {
            clipDuration = mEvidence.getDuration();

            //only attach player if it hasn't been
            mVideoPlayer = mDevice.createPlaybackControl(mEvidence, null);
            mVideoPlayer.configureSurfaceView(videoView.getPlayerSurface());
            mVideoPlayer.addListener(playerListener);
            setVideoResolution(mDevice.getPlaybackResolution());
            videoView.bind(mVideoPlayer);
            // On the first resume, with no stretch open, the screen opens stopped, so stopped time
            // starts counting now.
            if (!mVideoPlayer.isPlaying() && mLastStopTime == 0 && mLastStartPlayTime == 0) {
                mLastStopTime = System.currentTimeMillis();
            }
            // The audit entry is sent only when the base class reports initial creation; a write
            // failure only prints its stack trace.
            if (isInitialCreation() && isDeviceReady() && mDevice instanceof AxonCamera.AuditableCamera) {
                try {
                    ((AxonCamera.AuditableCamera) mDevice).sendEvidenceAccessAuditEntry(mEvidence);
                } catch (CommandWriteException e) {
                    e.printStackTrace();
                }
            }

            // Resumes at the saved position and clears it, so a later resume does not seek again.
            if (mPlayAfterRotate) {
                mPlayAfterRotate = false;
                mVideoPlayer.seek(mPlayerPosition);
                mPlayerPosition = 0;
                mVideoPlayer.setPlayWhenReady(true);
            }
        }

        logger.debug("onResume() editing: {}", mIsEditing);

        if (null != mEvidence) {
            updateCategoryView();
            updateUI();
            Date timeCaptured = new Date(mEvidence.getTimeCaptured());
            evDate.setText(dateFormatter.format(timeCaptured));
            evTime.setText(timeFormatter.format(timeCaptured));

            if (mDevice != null && mDevice.isPlaybackAllowed()) {
                if (!isRecording) {
                    videoView.enable();
                }
            } else {
                videoView.disable(getString(R.string.playback_disabled_by_agency));
            }
        } else {
            // No clip: backs out as well as the finish called above.
            onBackPressed();
        }
    }

    /**
     * Folds the typed fields into mWorkingAnnotation before storing it. Outside configuration
     * changes the open stretches are closed first, so the stored totals are complete.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        updateWorkingAnnotationWithUiState();

        if (!isChangingConfigurations()) {
            long now = System.currentTimeMillis();
            tallyStoppedTime(now);
            tallyPlayTime(now);
        }

        outState.putBoolean("mIsEditing", mIsEditing);
        outState.putBoolean("mDataChanged", mDataChanged);
        outState.putLong("mPlayTime", mPlayTime);
        outState.putLong("mStoppedTime", mStoppedTime);
        outState.putLong("mLastStartPlayTime", mLastStartPlayTime);
        outState.putLong("mLastStopTime", mLastStopTime);
        outState.putInt("mScrubCount", mScrubCount);
        outState.putParcelable("mWorkingAnnotation", mWorkingAnnotation);
        outState.putBoolean("multiCategory", mIsMultiCategoryEnabled);
        outState.putBoolean("mPlayAfterRotate", mPlayAfterRotate);
        outState.putInt("mPlayerPosition", mPlayerPosition);
    }

    /**
     * While editing, button ID 2 saves and any other text button cancels. Outside editing, ID 2
     * focuses the case ID field, and onFocusChange then starts edit mode.
     */
    @Override
    public void onTextClicked(View view, int btnId) {
        if (!isDisplayed()) {
            return;
        }

        if (mIsEditing) {
            if (btnId == 2) {
                saveEdit();
            } else {
                cancelEdit();
            }
        } else {
            if (btnId == 2) {
                caseIdEdit.requestFocus();
            }
        }
    }

    /**
     * Passes the current categories to the chooser. Multi mode sends the whole list with
     * select_multiple. Single mode sends index 0 when there is none, or else the first category.
     * Request code 1 brings the result back to onActivityResult.
     */
    public final void openCategoryChooser() {
        logger.debug("openCategoryChooser()");

        Intent i = new Intent(this, CategoryChooser.class);

        // Generate the list of values
        ArrayList<String> catValues = Util.listAsArrayList(mWorkingAnnotation.getCategories());

        if (mDevice.supportsMultiCategoryAnnotations()) {
            i.putExtra("select_multiple", true);
            i.putStringArrayListExtra("current_values", catValues);
        } else {
            if (mWorkingAnnotation.getCategories().size() < 1) {
                i.putExtra("index_chosen", 0);
            } else {
                i.putExtra("current_value", catValues.get(0));
            }
        }
        i.putExtra("AGENCY_DOMAIN", mAuthManager.getAgencyDomain());
        i.putExtra("show_last_update_date", mShowCategoryUpdateDate);
        startActivityForResult(i, 1);
    }

    /**
     * Closes the open playing stretch at endTime. A start of 0 means none is open, so a second
     * call adds nothing. For example, a start of 10,000 and an end of 25,000 add 15,000 ms.
     */
    public final void tallyPlayTime(long endTime) {
        if (mLastStartPlayTime > 0) {
            mPlayTime += endTime - mLastStartPlayTime;
            mLastStartPlayTime = 0;
        }
    }

    /**
     * Same pattern for the stopped stretch; afterwards mLastStopTime is 0 until a stretch is
     * opened again.
     */
    public final void tallyStoppedTime(long endTime) {
        if (mLastStopTime > 0) {
            mStoppedTime += endTime - mLastStopTime;
            mLastStopTime = 0;
        }
    }

    /**
     * Sends one review event with played and stopped seconds, their sum, the scrub count, the clip
     * duration and the clip age, then resets the counters. Integer division drops part-seconds
     * (2,999 ms gives 2). Negative totals are logged and clamped to 0. The user's total play time
     * only grows when at least one full second was played.
     */
    private void trackTimes(long endTime) {
        if (mEvidence == null) {
            Crashlytics.log("Clip null when tracking times on EvidencReview screen, device likely disconnected while opening");
            return;
        }
        logger.debug(TAG, "trackTimes()");

        long displayablePlayTime = mPlayTime / 1000;
        long displayableStoppedTime = mStoppedTime / 1000;

        if (displayablePlayTime < 0 || displayableStoppedTime < 0) {
            logger.error("Play or stopped time < 0, play time: " + displayablePlayTime + " stopped time: " + displayableStoppedTime);
            displayablePlayTime = displayablePlayTime < 0 ? 0 : displayablePlayTime;
            displayableStoppedTime = displayableStoppedTime < 0 ? 0 : displayableStoppedTime;
        }

        if (displayablePlayTime > 0) {
            mAnalytics.mixpanelAPI.getPeople().increment("Total Play Time", displayablePlayTime);
            mAnalytics.mixpanelAPI.getPeople().set("Last Play Date", new Date());
        }

        final long clipAgeMs = endTime - mEvidence.getTimeCaptured();
        // Whole hours since capture; for example, 7,200,000 ms gives 2.
        long clipAgeHours = clipAgeMs / HOUR_IN_MS;

        PropBuilder propBuilder =
                new PropBuilder().put("Stopped Time", displayableStoppedTime)
                        .put("Playing Time", displayablePlayTime)
                        .put("Total Time", displayablePlayTime + displayableStoppedTime)
                        .put("Scrub Count", mScrubCount)
                        .put("Clip Duration", clipDuration)
                        .put("Clip Age", clipAgeHours);

        mAnalytics.trackEvent("Evidence Review", propBuilder.build());

        resetTimes();
    }

    /**
     * Clears the totals but starts a new stopped stretch now, so time after the reset still counts
     * as stopped until playback starts.
     */
    public final void resetTimes() {
        synchronized (this) {
            mPlayTime = mLastStartPlayTime = mStoppedTime = 0;
            mScrubCount = 0;
            mLastStopTime = System.currentTimeMillis();
        }
    }

    /**
     * Saves a category-only change made outside edit mode. The annotation is built from the stored
     * annotation, not the working copy, so unsaved title or ID text is not sent. It writes only
     * when the categories differ. A successful write marks data changed and is reported as a
     * category-only save; errors go to handleError.
     */
    public final void saveForCategoryChange(List<String> updatedCategories) {
        AxonAnnotation annotation = new AxonAnnotationImpl.Builder(this.mEvidence.getAnnotation())
                .setCategories(updatedCategories)
                .build();

        AnnotationDiff difference = AnnotationDiff.compare(this.mEvidence.getAnnotation(), annotation);

        try {
            if (difference.categoriesChanged) {
                this.mDevice.saveEvidenceAnnotation(this.mEvidence.getMediaId(), annotation);
                mDataChanged = true;
                updateAnalyticsFromMetadataSave(false, false, true, updatedCategories.size());
            }
        } catch (ModelError | CommandWriteException e) {
            handleError(e);
        }
    }

    /**
     * Highlights the configured prefix at the start of the case ID. With showPrefix and an empty
     * field, the prefix becomes the text. If the text equals the last value handled, it returns.
     * Otherwise, text starting with the prefix gets a background span over the prefix's length;
     * for example, prefix "PD-" in "PD-123" shades the first three characters. Any other text is
     * set back without styling.
     */
    public final void setIdPrefixSpan(boolean showPrefix) {
        if (Util.isEmpty(casePrefix)) return;
        String s = caseIdEdit.getText().toString();

        //Case id is now in edit mode and is empty
        if (showPrefix && Util.isEmpty(s)) {
            s = casePrefix;
        }

        //No changes to text
        if (s.equals(caseEditTextVal)) {
            logger.trace("no changes to text");
            return;
        }

        caseEditTextVal = s;

        if (s.startsWith(casePrefix)) {
            SpannableString spannableString = new SpannableString(s);
            BackgroundColorSpan span = new BackgroundColorSpan(getResources().getColor(R.color.wolf));
            spannableString.setSpan(span, 0, casePrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            caseIdEdit.setTextKeepState(spannableString);
        } else {
            caseIdEdit.setTextKeepState(s);
        }
    }

    public final void setVideoResolution(VideoResolution resolution) {
        // Width over height; for example, 1920 by 1080 gives about 1.78.
        float videoRatio = resolution.width / ((float) resolution.height);
        videoView.setRatio(videoRatio);
    }

    /**
     * Uses the cached thumbnail file when present, else a placeholder image.
     */
    public final void showThumb() {
        File thumbFile = mThumbnailManager.getThumbnailFileForEvidence(mDevice.getIdentifier(), mEvidence);
        if (thumbFile.exists()) {
            videoView.setThumbnail(BitmapFactory.decodeFile(thumbFile.getAbsolutePath()));
        } else {
            videoView.setThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.evidence_thumb_not_found));
        }
    }

    /**
     * The save event is always sent; the user-level save count and last-update date change only
     * when at least one flag is true.
     */
    public final void updateAnalyticsFromMetadataSave(boolean title, boolean id, boolean category, int categoryCount) {
        final long clipAgeMs = System.currentTimeMillis() - mEvidence.getTimeCaptured();
        int clipAgeHours = (int)(clipAgeMs/HOUR_IN_MS);

        PropBuilder propBuilder =
                new PropBuilder().put("Title Updated", title)
                        .put("ID Updated", id)
                        .put("Category Updated", category)
                        .put("Category Count", categoryCount)
                        .put("Clip Age", clipAgeHours);

        mAnalytics.trackEvent("Metadata Save", propBuilder.build());

        if (title || id || category) {
            mAnalytics.mixpanelAPI.getPeople().increment("Metadata Saves", 1.0);
            mAnalytics.mixpanelAPI.getPeople().set("Last Metadata Update", new Date());
        }
    }

    /**
     * Multi mode fills the list view when it exists; single mode shows the first category, or
     * nothing when the list is empty.
     */
    public final void updateCategoryView() {
        logger.debug("updateCategoryView() count: {}", mWorkingAnnotation.getCategories().size());
        List<String> categories = mWorkingAnnotation.getCategories();
        if (mIsMultiCategoryEnabled && mCategoryListView != null) {
            mCategoryListView.updateItems(categories);
        } else if (!mIsMultiCategoryEnabled) {
            categoryTextView.setText(categories.size() > 0 ? categories.get(0) : "");
        }
    }

    /**
     * Edit mode shows no left icon, Cancel as left text, Save on the right and a blank title.
     * Otherwise it shows the back icon, no left text, Edit on the right and the screen title. Nav
     * bar fields are set directly and then pushed to their views.
     */
    public void updateNavBar() {
        if (mIsEditing) {
            NavBar navBar = getNavBar();
            navBar.mLeftIcon = null;
            navBar.setIcon(navBar.mLeftIconView, navBar.mLeftIcon);
            ButtonWithIndicator buttonWithIndicator = getNavBar().mButtonWithIndicator;
            if (buttonWithIndicator != null) {
                buttonWithIndicator.clearButtonBackground();
            }
            NavBar leftTextNavBar = getNavBar();
            leftTextNavBar.mLeftText = leftTextNavBar.mResources.getString(R.string.cancel_btn);
            leftTextNavBar.setText(leftTextNavBar.mLeftTextView, leftTextNavBar.mLeftText);
            getNavBar().setRightText(R.string.save_btn);
            NavBar titleNavBar = getNavBar();
            titleNavBar.mTitle = "";
            titleNavBar.setText(titleNavBar.mTitleView, "");
        } else {
            getNavBar().setLeftIcon(R.drawable.ic_back);
            NavBar navBar = getNavBar();
            navBar.mLeftText = null;
            navBar.setText(navBar.mLeftTextView, navBar.mLeftText);
            getNavBar().setRightText(R.string.edit);
            ButtonWithIndicator buttonWithIndicator = getNavBar().mButtonWithIndicator;
            if (buttonWithIndicator != null) {
                buttonWithIndicator.clearButtonBackground();
            }
            getNavBar().setTitle(getString(R.string.evidence_review_screen_name));
        }
    }

    /**
     * Acts only on a change. Recording disables playback with its own message; otherwise playback
     * follows the camera's playback permission.
     */
    public final void updateRecordingState(boolean isRecording) {
        if (isRecording != this.isRecording) {
            this.isRecording = isRecording;
            if (null != videoView) {
                if (this.isRecording) {
                    videoView.disable(getString(R.string.error_cannot_playback_while_recording));
                } else if (mDevice != null && mDevice.isPlaybackAllowed()) {
                    videoView.enable();
                } else {
                    videoView.disable(getString(R.string.playback_disabled_by_agency));
                }
            }
        }
    }

    /**
     * Title and ID fields are overwritten from mWorkingAnnotation, so typed text must be folded
     * into it first, as onClick and onSaveInstanceState do. In portrait the category label and
     * list are set up for multi or single mode. The new-field icons show only outside edit mode
     * for empty fields.
     */
    public void updateUI() {
        logger.debug("updateUI()");

        if (mOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            // Set the category label and update any category label size
            if (mDevice.supportsMultiCategoryAnnotations()) {
                categoryTextView.setText("");
                categoryLabelTextView.setText(R.string.field_add_categories);

                ViewGroup.LayoutParams layoutParams = categoryLabelTextView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                categoryLabelTextView.setLayoutParams(layoutParams);

                mCategoryListView.setVisibility(View.VISIBLE);
            } else {
                categoryLabelTextView.setText(R.string.field_category);

                // Hide the list if we previously set it to visible
                mCategoryListView.setVisibility(View.GONE);
            }
        }

        titleEdit.setText(mWorkingAnnotation.getTitle());
        caseIdEdit.setText(mWorkingAnnotation.getId());
        findViewById(R.id.NewIdIcon).setVisibility((!mIsEditing && Util.isEmpty(caseIdEdit.getText().toString())) ? View.VISIBLE : View.GONE);
        findViewById(R.id.NewTitleIcon).setVisibility((!mIsEditing && Util.isEmpty(titleEdit.getText().toString())) ? View.VISIBLE : View.GONE);

        updateRecordingState(null != mDevice && mDevice.isRecording());
    }

    /**
     * Starts from the stored annotation and replaces ID, title and categories, with title and ID
     * trimmed. In single mode the result is a one-element list, or an empty list when nothing
     * is chosen.
     */
    public final void updateWorkingAnnotationWithUiState() {


        AxonAnnotationImpl.Builder builder = new AxonAnnotationImpl.Builder(mEvidence.getAnnotation())
                .setId(caseIdEdit.getText().toString().trim())
                .setTitle(titleEdit.getText().toString().trim());

        List<String> categories;
        if (mIsMultiCategoryEnabled) {
            categories = mCategoryListView.getItems();
        } else {
            String category = categoryTextView.getText().toString();
            categories = Util.isEmpty(category) ? Collections.<String>emptyList() : Collections.singletonList(category);
        }

        builder.setCategories(categories);

        mWorkingAnnotation = builder.build();
    }

    /**
     * Writes the whole working annotation even when nothing differs. The diff flags are ORed into
     * mDataChanged, so an unchanged save never clears an earlier change. Returns false when the
     * camera is disconnected or the write fails.
     */
    public boolean saveAnnotation() {
        logger.debug("::saveEvidenceAnnotation");

        if (!isDeviceReady()) {
            logger.debug("Can't save evidence, device not ready");
            return false;
        }

        this.updateWorkingAnnotationWithUiState();

        AnnotationDiff difference = AnnotationDiff.compare(this.mEvidence.getAnnotation(), mWorkingAnnotation);

        try {
            mDevice.saveEvidenceAnnotation(mEvidence.getMediaId(), mWorkingAnnotation);

            mDataChanged |= difference.titlechanged || difference.idChanged || difference.categoriesChanged;

            updateAnalyticsFromMetadataSave(difference.titlechanged,
                    difference.idChanged,
                    difference.categoriesChanged,
                    ((AxonAnnotationImpl)mWorkingAnnotation).getCategories().size());

            return true;
        } catch (ModelError | CommandWriteException e) {
            handleError(e);
            return false;
        }
    }

    /**
     * Leaves edit mode only after a successful save; on failure the form stays in edit mode.
     */
    public void saveEdit() {
        logger.debug("saveEdit()");

        if(isDeviceReady() && saveAnnotation()) {
            afterEdit();
        }
    }

    /**
     * Splits wall time into playing and stopped stretches. Entering playing closes any open
     * playing stretch, opens a new one and closes the stopped stretch. Any other state except
     * buffering closes an open playing stretch and opens a stopped one. For example, a stop at
     * 5,000 followed by play at 8,000 adds 3,000 ms of stopped time.
     */
    public final VideoPlayer.PlayerListener playerListener = new VideoPlayer.PlayerListener() {

        @Override
        public void onStateChanged(VideoPlayer.State state, boolean playWhenReady) {
            // tally play time
            if (mVideoPlayer.isPlaying()) {
                tallyPlayTime(System.currentTimeMillis());
                mLastStartPlayTime = System.currentTimeMillis();

                if (mLastStopTime > 0) {
                    mStoppedTime += mLastStartPlayTime - mLastStopTime;
                    mLastStopTime = 0;
                }
            } else if (state != VideoPlayer.State.BUFFERING) {
                if (mLastStartPlayTime > 0) {
                    mLastStopTime = System.currentTimeMillis();
                    if (mLastStartPlayTime > 0) {
                        mPlayTime += mLastStopTime - mLastStartPlayTime;
                        mLastStartPlayTime = 0;
                    }
                }
            }
        }

        @Override
        public void onError(VideoPlayer.VideoPlayerError error) {
            handleError(error);
        }

        @Override
        public void onSeekComplete(int positionMs, int percentPlayed) {
            // Each completed seek counts as one scrub.
            mScrubCount++;
        }

    };

    /**
     * Shown on back during an unsaved edit. Save goes through saveEdit and discard through
     * cancelEdit; both buttons then dismiss the dialog.
     */
    public static class SaveOrDiscardConfirmationDialog extends AlertDialogFragment {

        @Override
        @SuppressWarnings("deprecation")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final EvidenceReview activity = (EvidenceReview) getActivity();
            return new AlertDialog.Builder(SaveOrDiscardConfirmationDialog.this.getActivity())
                    .setMessage(R.string.alert_confirm_evidence_discard_or_save_changes)
                    .setTitle(R.string.alert_confirm_evidence_discard_or_save_changes_title)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(R.string.btn_save_changes, (dialog, whichButton) -> {
                        if (null != activity) {
                            activity.mAnalytics.trackEvent("Metadata Saved By Dialog", null);
                            activity.saveEdit();
                        }
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.btn_discard_changes, (dialog, which) -> {
                        if (null != activity) {
                            activity.cancelEdit();
                        }
                        dialog.dismiss();
                    })
                    .create();
        }

    }

    /**
     * Refreshes the clip when the camera reports an update to this media ID. The working copy is
     * replaced by the new stored annotation, so unsaved edits are dropped and the form is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DvrEvents$EvidenceUpdatedEvent event) {
        logger.debug("EvidenceUpdatedEvent evt: {}", event);

        synchronized (this) {
            if (event.mediaId == mEvidence.getMediaId()) {
                AxonEvidence updatedEvidence = mDevice.getEvidenceWithId(mEvidence.getMediaId());
                setEvidence(updatedEvidence);
                mWorkingAnnotation = updatedEvidence.getAnnotation();
                updateCategoryView();
                updateUI();
            }
        }
    }

    /**
     * Keeps an existing working copy and seeds it only when it is null.
     */
    public final void setEvidence(AxonEvidence evidence){
        mEvidence = evidence;

        if(mWorkingAnnotation == null) {
            mWorkingAnnotation = mEvidence.getAnnotation();
        }
    }

    /**
     * Reloads the thumbnail only for this clip's media ID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DvrEvents$ThumbnailUpdatedEvent event) {
        if (this.mEvidence != null && this.mEvidence.getMediaId() == event.mediaId) {
            showThumb();
        }
    }

    /**
     * When recording starts, playback is stopped before the view is disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DvrEvents$RecordingStateChangedEvent evt) {
        logger.debug("RecordingStateChangedEvent evt: {}", evt);

        if (evt.isRecording && mVideoPlayer != null) {
            mVideoPlayer.stop(true);
        }
        updateRecordingState(evt.isRecording);
    }

    /**
     * Rebinds the surface and applies the new aspect ratio only while a player exists and the
     * screen is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DvrEvents$PlaybackResolutionChangedEvent evt) {
        if (mVideoPlayer != null && isVisible()) {
            mVideoPlayer.configureSurfaceView(videoView.getPlayerSurface());
            VideoResolution resolution = evt.resolution;
            videoView.setRatio(((float) resolution.width / resolution.height));
        }
    }

}
