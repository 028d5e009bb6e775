/*
 * Adds a looping LED animation to the guide page. onActivityCreated fetches the CameraManager, its
 * camera store and preferred form factor, creates a Handler and finds GuideImage through the
 * activity. mChangeImageRunnable then shows the next frame every 1300 ms and reposts itself, using
 * the body frames when the form factor is BODY and the flex frames otherwise. startAnimations
 * restarts from the first frame. onPause, or the page becoming hidden, removes the pending
 * callback, while onResume or becoming visible starts it again.
 */
package com.ixlevik.flex.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TurnOffLEDsFragment extends TrainingFragment {
    public final Logger logger = LoggerFactory.getLogger("TurnOffLEDsFragment");
    public AxonCamera.FormFactor mDevType;
    /**
     * Hides TrainingFragment's field of the same name; the parent's updateView reads its own copy,
     * so onActivityCreated fills both.
     */
    @Inject
    public CameraManager mDevManager;
    public Handler mFlipImageHandler;
    /**
     * Both arrays have ten frames and share one index: off and green alternate three times, then
     * off, red, yellow and green.
     */
    public int[] animationImagesFlex = {
            R.drawable.axon_led_off_flex_off,
            R.drawable.axon_led_off_flex_green,
            R.drawable.axon_led_off_flex_off,
            R.drawable.axon_led_off_flex_green,
            R.drawable.axon_led_off_flex_off,
            R.drawable.axon_led_off_flex_green,
            R.drawable.axon_led_off_flex_off,
            R.drawable.axon_led_off_flex_red,
            R.drawable.axon_led_off_flex_yellow,
            R.drawable.axon_led_off_flex_green
    };

    public int[] animationImagesBody = {
            R.drawable.axon_led_off_body_off,
            R.drawable.axon_led_off_body_green,
            R.drawable.axon_led_off_body_off,
            R.drawable.axon_led_off_body_green,
            R.drawable.axon_led_off_body_off,
            R.drawable.axon_led_off_body_green,
            R.drawable.axon_led_off_body_off,
            R.drawable.axon_led_off_body_red,
            R.drawable.axon_led_off_body_yellow,
            R.drawable.axon_led_off_body_green
    };
    public int mCurrentIndex;
    public ImageView guideImage;

    public Runnable mChangeImageRunnable = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the endless counter. For example, mCurrentIndex 12 gives frame 2,
            // an off frame, and a full cycle takes 10 × 1300 ms, which is 13 seconds.
            int ledIndex = mCurrentIndex % animationImagesFlex.length;
            int resId = animationImagesFlex[ledIndex];
            if (mDevType == AxonCamera.FormFactor.BODY) {
                resId = animationImagesBody[ledIndex];
            }
            guideImage.setImageResource(resId);
            mCurrentIndex++;
            // Reposting keeps the loop alive until removeCallbacks cancels it.
            mFlipImageHandler.postDelayed(this, 1300);
        }
    };

    public AxonGen1CameraStore mFlexAdapter;

    public static TurnOffLEDsFragment newInstance(int id, int page, CameraManager.CameraGeneration generation) {
        Bundle args = new Bundle();
        TurnOffLEDsFragment fragment = new TurnOffLEDsFragment();

        //SET Extras
        args.putInt("id", id);
        args.putInt("page_number", page);
        args.putString("camera_generation", generation.toString());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerStandardComponent standardComponent = (DaggerStandardComponent) ((AxonViewApp) getActivity().getApplication())
                .getAppComponent();
        // Set super class mDevManager;
        super.mDevManager = standardComponent.provideAxonMobileDeviceManagerProvider.get();
        mDevManager = standardComponent.provideAxonMobileDeviceManagerProvider.get();

        mFlexAdapter = mDevManager.getFlexCameraStore();
        mFlipImageHandler = new Handler();

        // Looked up through the activity's view hierarchy rather than this fragment's own view.
        guideImage = (ImageView) getActivity().findViewById(R.id.GuideImage);

        AxonCamera.FormFactor bestDevice = mFlexAdapter.getPreferredFormFactor();
        mDevType = bestDevice;

        // Starts at once only if the page is already visible; setUserVisibleHint and onResume
        // handle later starts.
        if (getUserVisibleHint()) {
            startAnimations();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFlipImageHandler != null) {
            mFlipImageHandler.removeCallbacks(mChangeImageRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnimations();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logger.debug("setUserVisibleHint()");
        if (isVisibleToUser) {
            startAnimations();
        } else {
            // The hint can arrive before onActivityCreated has created the Handler.
            if (mFlipImageHandler != null) {
                mFlipImageHandler.removeCallbacks(mChangeImageRunnable);
            }
        }
    }

    public final void startAnimations() {
        mCurrentIndex = 0;
        // A null mFlexAdapter means onActivityCreated has not run, so neither the Handler nor
        // guideImage exists yet.
        if (mFlexAdapter != null) {
            // Removing first keeps a single posting chain when both onResume and
            // setUserVisibleHint start the animation; otherwise frames would advance twice as
            // often.
            mFlipImageHandler.removeCallbacks(mChangeImageRunnable);
            mFlipImageHandler.post(mChangeImageRunnable);
        }
    }
}
