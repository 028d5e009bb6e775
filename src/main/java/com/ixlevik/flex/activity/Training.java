/*
 * Shows one training guide, chosen by the integer "id" intent extra, as a swipeable ViewPager with
 * a tab strip, and reports views of it to analytics. GuidePagerAdapter decides from the guide id
 * and camera generation how many pages exist, which fragment class backs each page and what each
 * tab says. onCreate reads the intent, builds the adapter, wires the pager, tabs and nav bar, and
 * sets the nav bar title from the guide id. Later page selections come back through onPageSelected
 * and are sent on as analytics events.
 */
package com.ixlevik.flex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.CameraManager.CameraGeneration;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.fragment.PairingFragment;
import com.ixlevik.flex.fragment.TrainingFragment;
import com.ixlevik.flex.fragment.TurnOffLEDsFragment;
import com.ixlevik.sdk.activity.BaseNavBarActivity;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.json.JSONObject;

public class Training extends BaseNavBarActivity
        implements NavBar.NavBarCallbacks, ViewPager.OnPageChangeListener {
    /**
     * Guide index read from the intent, or -1 when the extra is absent; the analytics names map 0
     * to pairing, 1 to recording, 2 to volume, 3 to battery and 4 to LEDs.
     */
    public int mGuideId;
    public GuidePagerAdapter mPagerAdapter;
    public ViewPager mViewPager;

    /**
     * Bound to the main looper; onPause drops every pending callback and message on it.
     */
    public Handler mHandler;

    /**
     * The adapter for the guide viewer.
     */
    public static class GuidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The guide id and camera generation are fixed at construction, so page count and fragment
         * types stay the same for the adapter's lifetime.
         */
        public int mGuideId;
        public Resources mResources;
        public CameraManager.CameraGeneration mCameraGeneration;

        public GuidePagerAdapter(FragmentManager manager, Context context, int guideId,
                CameraManager.CameraGeneration generation) {
            super(manager);
            mGuideId = guideId;
            mResources = context.getResources();
            mCameraGeneration = generation;
        }

        @Override
        public int getCount() {
            // With FLEX cameras, guides 0 and 1 have three pages, guides 2 to 4 have one, and any
            // other id gives an empty pager; every other generation gets a single page. For
            // example, guide 1 on FLEX gives 3.
            if (mCameraGeneration == CameraGeneration.FLEX) {
                if (mGuideId == 0 || mGuideId == 1) {
                    return 3;
                } else if (mGuideId == 2 || mGuideId == 3 || mGuideId == 4) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 1;
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The guide 0 check comes first, so only the third pairing page (position 2) is a
            // PairingFragment. Every page of guide 4 is a TurnOffLEDsFragment, and everything else
            // is a TrainingFragment.
            if (mGuideId == 0 && position == 2) {
                return PairingFragment.newInstance(mGuideId, position, mCameraGeneration);
            } else if (mGuideId == 4) {
                return TurnOffLEDsFragment.newInstance(mGuideId, position, mCameraGeneration);
            }
            return TrainingFragment.newInstance(mGuideId, position, mCameraGeneration);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This initial value is overwritten by every branch that reaches the final getString.
            int id = R.string.training_screen_title;
            if (mGuideId == 0) {
                // Guide 0 formats a numbered step title with a one-based number, so position 0
                // reads as step 1.
                return mResources.getString(R.string.pairing_tutorial_step_n_title, position + 1);
            } else if (mGuideId == 1) {
                switch (position) {
                    case 0:
                        id = R.string.recording_tutorial_step_1_title;
                        break;
                    case 1:
                        id = R.string.recording_tutorial_step_2_title;
                        break;
                    // Any position past 1 gets the step 3 title; with FLEX, guide 1 has only
                    // positions 0 to 2.
                    default:
                        id = R.string.recording_tutorial_step_3_title;
                        break;
                }
            } else if (mGuideId == 2 || mGuideId == 3 || mGuideId == 4) {
                id = R.string.training_screen_title;
            } else {
                // Unknown guide ids, including -1, fall back to the pairing title.
                id = R.string.prefs_training_pairing_title;
            }
            return mResources.getString(id);
        }
    }

    /**
     * onCreate assigns both injected fields directly from the app component.
     */
    @Inject
    public AnalyticsAPI mAnalytics;

    @Inject
    public CameraManager mDevManager;

    /**
     * Returns the screen title, given the guide ID.
     */
    public CharSequence getPageTitle(int pageNumber) {
        int id = R.string.prefs_training_pairing_title;
        if (pageNumber == 1) {
            id = R.string.prefs_training_recording_title;
        } else if (pageNumber == 2) {
            id = R.string.prefs_training_volume_title;
        } else if (pageNumber == 3) {
            id = R.string.prefs_training_battery_title;
        } else if (pageNumber == 4) {
            id = R.string.prefs_training_leds_title;
        }
        return getString(id);
    }

    public void navigateToPage(int item) {
        // The argument is one-based, so item 1 selects pager index 0, with a smooth scroll.
        mViewPager.setCurrentItem(item - 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; if no preferred camera generation exists after it
        // returns, the screen queues its own back press through addRunnablePostResume.
        if (requestCode == 0) {
            if (mDevManager.getPreferredCameraGeneration() == null) {
                addRunnablePostResume(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out animation is set after super.onBackPressed() so it applies to the
        // transition that call starts.
        ActivityTransition transition = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate so it applies to this activity's
        // opening transition.
        ActivityTransition transition = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);

        super.onCreate(savedInstanceState);
        // Both dependencies are pulled from the application's component by hand.
        final DaggerStandardComponent component = (DaggerStandardComponent) ((AxonViewApp) getApplicationContext())
                .getAppComponent();
        mDevManager = component.provideAxonMobileDeviceManagerProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");

        mHandler = new Handler(Looper.getMainLooper());

        // Read the guide and camera generation from the intent.
        mGuideId = getIntent().getIntExtra("id", -1);
        // Enum valueOf throws if the extra is missing or is not exactly a constant name, so
        // callers must pass CameraGeneration.name().
        CameraGeneration generation = CameraGeneration
                .valueOf(getIntent().getStringExtra("camera_generation"));

        // The pairing failure counter is reset only on the first creation of the pairing guide,
        // not when the activity is recreated from saved state.
        if (savedInstanceState == null && mGuideId == 0) {
            getPreferences(MODE_PRIVATE).edit().putInt("pairing_failures", 0).apply();
        }

        // Create the adapter that will return a fragment
        // for each page of the guide.
        mPagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), getApplicationContext(),
                mGuideId, generation);

        // Set the content view.
        setContentView(R.layout.training);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mPagerAdapter);

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setViewPager(mViewPager);
        Typeface typeface = Typeface
                .createFromAsset(getAssets(), "fonts/Geometria-Regular.otf");
        tabs.setTypeface(typeface, Typeface.NORMAL);
        getNavBar().setLeftIcon(R.drawable.ic_back);
        getNavBar().mCallbacks = this;
        // Registering after setAdapter means onPageSelected reports only later swipes; page 0 is
        // tracked separately below.
        mViewPager.addOnPageChangeListener(this);
        updatePage();

        // Turn off the pager indicator, if there are no pages to show.
        if (mGuideId == 1 || mGuideId == 0) {
            if (generation == CameraGeneration.GOTHAM) {
                tabs.setVisibility(View.GONE);
            }
        } else {
            tabs.setVisibility(View.GONE);
        }

        // Tracked only on first creation, so a recreated activity does not count the screen or
        // page 0 again.
        if (savedInstanceState == null) {
            mAnalytics.trackScreenView("Training", null);
            trackTrainigPageView(0);
        }
    }

    @Override
    public void onIconClicked(View view, int footerIcon) {
        // Only footer icon 1 is handled, and only while isDisplayed() is true.
        if (isDisplayed()) {
            if (footerIcon == 1) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based pager index and is passed on unchanged as the "Page"
        // property.
        trackTrainigPageView(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTextClicked(View view, int footerText) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void trackTrainigPageView(int position) {
        // Maps the guide id to the analytics guide name, with a fixed fallback string for unknown
        // ids. Sends it with the zero-based page as one "Training View" event.
        String pageName;

        switch (mGuideId) {
            case 0:
                pageName = "Paring Your Camera";
                break;
            case 1:
                pageName = "How To Record";
                break;
            case 2:
                pageName = "Adjusting Camera Volume";
                break;
            case 3:
                pageName = "Check Battery Life";
                break;
            case 4:
                pageName = "Turn off LEDs";
                break;
            default:
                pageName = "'";
                break;
        }
        JSONObject props = new PropBuilder()
                .put("Guide Name", pageName)
                .put("Page", position)
                .build();

        mAnalytics.trackEvent("Training View", props);
    }

    public void updatePage() {
        updatePageTitle();
    }

    public void updatePageTitle() {
        // The nav bar title depends only on mGuideId, so it does not change as pages are swiped.
        getNavBar().setTitle(getPageTitle(mGuideId).toString());
    }
}
