/*
 * Hosts a LivePreviewFragment full screen in the activity's content view, sliding in from the
 * bottom on open and out through the top on finish. onCreate pulls the event bus, analytics, error
 * handler and camera manager from the application's Dagger component and adds the fragment once.
 * It also records whether the screen starts in landscape; in that case the decor view gets
 * immersive full-screen flags, which onWindowFocusChanged applies again whenever focus returns.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.fragment.DeviceErrorHandler;
import com.ixlevik.flex.fragment.LivePreviewFragment;
import com.ixlevik.sdk.ui.ActivityTransition;

import dagger.internal.Preconditions;

public class LivePreviewActivity extends BaseAxonViewActivity implements View.OnClickListener,
                                                                                   DeviceErrorHandler.DialogCallback
{
	//+----------------------------------------------------------------------------------------+
	//| Fields
	//+----------------------------------------------------------------------------------------+
	public static final String TAG = LivePreviewActivity.class.getSimpleName();

	/**
	 * Computed from the configuration in each onCreate and read by onWindowFocusChanged to decide
	 * whether to reapply the full-screen flags.
	 */
	public boolean mIsLandscape;

//=========================================================================================
	@Override public void onCreate(Bundle savedInstanceState)
	{
		ActivityTransition trans = ActivityTransition.activitySlideInBottom();
		overridePendingTransition(trans.enterAnimationId, trans.exitAnimationId);

		setHasNavbar(false);
		super.onCreate(savedInstanceState);
		// Dependencies are read straight from the generated component's providers; checkNotNull
		// throws NullPointerException with the given message if the analytics API comes back null.
		DaggerStandardComponent dagger = (DaggerStandardComponent)
			((AxonViewApp)getApplication()).getAppComponent();
		bus = dagger.provideEventBusProvider.get();
		mAnalytics = Preconditions.checkNotNull(dagger.sdkComponent.getAnalyticsAPI(),
			"Cannot return null from a non-@Nullable component method");
		mErrorHandler = dagger.provideDeviceErrorHandlerProvider.get();
		mCameraManager = dagger.provideAxonMobileDeviceManagerProvider.get();

		FragmentManager fm = getSupportFragmentManager();
		// After recreation, such as a rotation, the fragment manager restores the fragment under
		// TAG, so it is added only when the lookup finds none; otherwise two previews would stack
		// in the content view.
		Fragment fragment = fm.findFragmentByTag(TAG);
		if (fragment == null)
		{
			fragment = new LivePreviewFragment();
			fm.beginTransaction().add(android.R.id.content, fragment, TAG).commit();
		}

		mIsLandscape = getResources().getConfiguration().orientation == 2; //Landscape
		if (mIsLandscape)
		{
			getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_FULLSCREEN |
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}

		setSecure(true);
	}

//=========================================================================================
	@SuppressWarnings("deprecation")
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		// Reapplies the onCreate flag set each time the landscape window regains focus, so the
		// bars stay hidden after another window has taken focus.
		if (mIsLandscape && hasFocus)
		{
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
				View.SYSTEM_UI_FLAG_FULLSCREEN |
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

//=========================================================================================
	@Override public void finish()
	{
		super.finish();

		// overridePendingTransition must follow finish to affect the closing animation, so it
		// comes after super.finish.
		ActivityTransition trans = ActivityTransition.activitySlideOutTop();
		overridePendingTransition(trans.enterAnimationId, trans.exitAnimationId);
	}

	//*****************************************************************************************
	//** View.OnClickListener
	//*****************************************************************************************
	@Override public void onClick(View view)
	{
		// Each click flips the activity's immersive flag, so two clicks restore the starting
		// value.
		setImmersive(!isImmersive());
	}

	//=========================================================================================
	@Override public void onButtonPress(int buttonId, int buttonAction)
	{
	}
}
