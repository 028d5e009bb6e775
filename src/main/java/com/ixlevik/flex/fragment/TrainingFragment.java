/*
 * Shows one page of a numbered guide for a camera generation and swaps in a form-factor-specific
 * picture. newInstance packs the guide id, page number and generation into the arguments.
 * onCreateView reads them back, finds the layout in guideLookupMap and inflates it. updateView
 * then picks a drawable from guideImageOverrideMap and sets it on the GuideImage view. The
 * CameraManager fetched in onAttach supplies the form-factor filter, and each delivered camera
 * service event re-runs updateView on the kept container view.
 */
package com.ixlevik.flex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrainingFragment extends Fragment {
    public final Logger logger = LoggerFactory.getLogger("TrainingFragment");

    @Inject
    public CameraManager mDevManager;
    public int mGuide, mPage;
    public CameraManager.CameraGeneration mCameraGeneration;
    public View mContainerView;

    public class GuidePageHolder {
        public int guide;
        public int page;
        public int layoutId;
        public CameraManager.CameraGeneration cameraGeneration;

        public GuidePageHolder(int guide, int page, CameraManager.CameraGeneration cameraGeneration, int layoutId) {
            this.guide = guide;
            this.page = page;
            this.layoutId = layoutId;
            this.cameraGeneration = cameraGeneration;
        }
    }

    /**
     * Scanned in order by onCreateView, where the first entry matching guide, page and generation
     * wins. Guide 0 page 0 therefore yields the pairing layout for GOTHAM or for FLEX, depending
     * on the generation argument.
     */
    public GuidePageHolder[] guideLookupMap = {
            new GuidePageHolder(0, 0, CameraManager.CameraGeneration.GOTHAM, R.layout.guide_ab2_pairing_step_1),
            // Flex pairing
            new GuidePageHolder(0, 0, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_pairing_step_1),
            new GuidePageHolder(0, 1, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_pairing_step_2),
            new GuidePageHolder(0, 2, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_pairing_step_3),
            //Flex recording
            new GuidePageHolder(1, 0, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_recording_step_1),
            new GuidePageHolder(1, 1, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_recording_step_2),
            new GuidePageHolder(1, 2, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_recording_step_3),
            //Turn off LEDS
            new GuidePageHolder(4, 0, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_leds),
            //Battery
            new GuidePageHolder(3, 0, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_battery),
            //Flex volume control
            new GuidePageHolder(2, 0, CameraManager.CameraGeneration.FLEX, R.layout.guide_flex_volume)
    };


    public class GuideImageHolder {
        public int guide;
        public int page;
        public int imageId;
        public AxonCamera.FormFactor flexType;

        /**
         * The cameraGeneration argument is not stored, so updateView matches rows on guide, page
         * and flexType only.
         */
        public GuideImageHolder(int guide, int page, CameraManager.CameraGeneration cameraGeneration, AxonCamera.FormFactor flexType, int imageId) {
            this.guide = guide;
            this.page = page;
            this.imageId = imageId;
            this.flexType = flexType;
        }
    }

    /**
     * With guide 1, page 2 and a preferred FLEX form factor of BODY, updateView stops at the
     * axon_recording_body_3 row. When the preferred generation is not FLEX the filter is null, so
     * only the guide 0 page 0 row with a null form factor can match.
     */
    public GuideImageHolder[] guideImageOverrideMap = {
            //Pairing
            new GuideImageHolder(0, 0, CameraManager.CameraGeneration.GOTHAM, null, R.drawable.ab2_pairing_1),
            new GuideImageHolder(0, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_pairing_body_1),
            new GuideImageHolder(0, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.FLEX, R.drawable.axon_pairing_flex_1),
            new GuideImageHolder(0, 1, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_pairing_body_2),
            new GuideImageHolder(0, 1, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.FLEX, R.drawable.axon_pairing_flex_2),
            //Flex recording
            new GuideImageHolder(1, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_recording_body_1),
            new GuideImageHolder(1, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.FLEX, R.drawable.axon_recording_flex_1),
            new GuideImageHolder(1, 1, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_recording_body_2),
            new GuideImageHolder(1, 1, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.FLEX, R.drawable.axon_recording_flex_2),
            new GuideImageHolder(1, 2, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_recording_body_3),
            new GuideImageHolder(1, 2, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.FLEX, R.drawable.axon_recording_flex_3),
            //LED Off
            new GuideImageHolder(4, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_led_off_body_off),
            //Volume
            new GuideImageHolder(2, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY, R.drawable.axon_adjust_volume_body),
            //Battery
            new GuideImageHolder(3, 0, CameraManager.CameraGeneration.FLEX, AxonCamera.FormFactor.BODY,  R.drawable.axon_battery_check_body)
    };

    /**
     * Used instead of a constructor so the values survive in the arguments Bundle and are read
     * again in onCreateView.
     */
    public static TrainingFragment newInstance(int id, int page, CameraManager.CameraGeneration generation) {
        Bundle args = new Bundle();
        TrainingFragment fragment = new TrainingFragment();

        //SET Extras
        args.putInt("id", id);
        args.putInt("page_number", page);
        // Read back with CameraGeneration.valueOf, so this string must be the enum constant's
        // name.
        args.putString("camera_generation", generation.toString());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments().getInt("id") == 4) {

        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Takes the CameraManager from the application component. onAttach runs before
        // onCreateView, so updateView has it when first called.
        mDevManager = ((DaggerStandardComponent) ((AxonViewApp) context.getApplicationContext()).getAppComponent())
                .provideAxonMobileDeviceManagerProvider.get();
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mGuide = getArguments().getInt("id");
        mPage = getArguments().getInt("page_number");
        mCameraGeneration = CameraManager.CameraGeneration.valueOf(getArguments().getString("camera_generation"));
        GuidePageHolder page = null;
        // Clearing page after each miss leaves it holding the matching entry, or null when no row
        // matches all three keys.
        for (int i=0; i<guideLookupMap.length; i++) {
            page = guideLookupMap[i];
            if (page.guide == mGuide && page.cameraGeneration.equals(mCameraGeneration) && page.page == mPage) {
                break;
            }
            page = null;
        }

        // Kept in mContainerView so onEvent can refresh the same view later.
        mContainerView = inflater.inflate(page.layoutId, container, false);
        updateView(mContainerView);
        return mContainerView;
    }

    /**
     * Being sticky, the latest posted camera service event is also delivered on registration; MAIN
     * runs the handler on the UI thread, where view updates are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ServiceEvents$AxonCameraServiceEvent event) {
        updateView(mContainerView);
    }

    public void updateView(View view) {
        // onEvent can arrive before onCreateView has set mContainerView.
        if (view == null) {
            logger.warn("updateView() parent null");
            return;
        }

        AxonCamera.FormFactor flexDeviceToFilterBy = null;
        // The form factor only narrows the match for the FLEX generation; for any other generation
        // the filter stays null and selects rows whose flexType is null.
        if (mDevManager.getPreferredCameraGeneration() == CameraManager.CameraGeneration.FLEX) {
            flexDeviceToFilterBy = mDevManager.getFlexCameraStore().getPreferredFormFactor();
        }

        GuideImageHolder page = null;
        // -1 marks no match. In that case the image defined in the inflated layout is left
        // unchanged.
        int resourceId = -1;
        for (int i=0; i<guideImageOverrideMap.length; i++) {
            page = guideImageOverrideMap[i];
            // Reference comparison works for enum constants and also lets a null filter match a
            // null flexType.
            if (page.guide == mGuide && page.page == mPage && page.flexType == flexDeviceToFilterBy) {
                resourceId = page.imageId;
                break;
            }
        }
        if (resourceId > 0) {
            View v = view.findViewById(R.id.GuideImage);
            // Layouts without a GuideImage view are skipped rather than cast.
            if (v != null) {
                ((ImageView)v).setImageResource(resourceId);
            }
        }
    }
}
