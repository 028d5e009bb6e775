/*
 * Shows the locations held by CameraLocationManager in a list, with status dots for the GPS and
 * network providers and a nav-bar icon and label for the connected camera. Tapping a row opens it
 * in a map app, and the nav bar's right text exports the list to a text file shared through
 * ACTION_SEND. Event-bus handlers run on the main thread: location and listener events refresh the
 * list and flash a dot, then mUpdateUiRunnable, posted through mHandler, recomputes the indicators
 * from the manager and mDevice. Rows count as checked when they appear in the adapter's
 * mCheckedLocations.
 */
package com.ixlevik.flex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixlevik.flex.CameraLocationManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$ConnectionErrorEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationListenerDisabledEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationListenerEnabledEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationSentToFlexEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$ProviderEnabledOrDisabled;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("SetTextI18n")
public class LocationTrackingActivity extends BaseAxonViewActivity
	implements NavBar.NavBarCallbacks, AdapterView.OnItemClickListener
{
	//+----------------------------------------------------------------------------------------+
	//| Fields
	//+----------------------------------------------------------------------------------------+
	public final Logger logger = LoggerFactory.getLogger("LocationTrackingActivity");

	@Inject public CameraLocationManager mLocManager;
	@Inject public ApplicationSettings mSettings;
	public MyLocationAdapter mAdapter;
	public TextView mEmptyView;
	public ListView mListView;
	public ImageView mGpsStatusView;
	public ImageView mNetworkStatusView;
	public GradientDrawable mGpsShape;
	public GradientDrawable mNetworkShape;
	public GradientDrawable mDeviceIcon;
	public int mOffColor;
	public int mOnColor;
	public int mFlashOnColor;
	public int mFlashOffColor;
	public int mDisabledColor;
	public Handler mHandler;

	/**
	 * Set from the latest sticky CameraConnectionEvent; null until one arrives, which
	 * updateDeviceUi shows as a gray Disconnected icon.
	 */
	public AxonCamera mDevice;

	//=========================================================================================
	@Override public void onCreate(Bundle savedInstanceState)
	{
		// Created on the main thread in onCreate, so the handler uses the main looper and every
		// runnable posted to it runs on the UI thread.
		mHandler = new Handler();
		super.onCreate(savedInstanceState);
		DaggerStandardComponent dagger = (DaggerStandardComponent)
			getAxonViewApp().getAppComponent();
		bus = dagger.provideEventBusProvider.get();
		mAnalytics = Preconditions.checkNotNull(dagger.sdkComponent.getAnalyticsAPI(),
			"Cannot return null from a non-@Nullable component method");
		mErrorHandler = dagger.provideDeviceErrorHandlerProvider.get();
		mCameraManager = dagger.provideAxonMobileDeviceManagerProvider.get();
		mLocManager = dagger.provideFlexLocationManagerProvider.get();
		mSettings = Preconditions.checkNotNull(dagger.sdkComponent.getApplicationSettings(),
			"Cannot return null from a non-@Nullable component method");

		setContentView(R.layout.location_tracker);

		mEmptyView = findViewById(android.R.id.empty);
		mListView = findViewById(R.id.ListView);
		// With an empty adapter the list hides and mEmptyView shows instead.
		mListView.setEmptyView(mEmptyView);

		getApplicationContext();
		Bundle bundle = getIntent().getExtras();
		List<Location> locations = mLocManager.getLastKnownLocationList();
		mAdapter = new MyLocationAdapter(bundle, locations);
		mAdapter.setOrder(2);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

		NavBar navBar = getNavBar();
		navBar.setTitle("");
		getNavBar().setCallbacks(this);
		getNavBar().setRightText(getString(R.string.menu_option_export));
		mAdapter.setValues(mLocManager.getLastKnownLocationList());

		mGpsStatusView = findViewById(R.id.GpsStatus);
		mNetworkStatusView = findViewById(R.id.NetworkStatus);
		// mutate gives each dot its own drawable state, so setColor on one does not recolor other
		// views inflated from the same resource.
		mGpsShape = (GradientDrawable) mGpsStatusView.getDrawable().mutate();
		mNetworkShape = (GradientDrawable) mNetworkStatusView.getDrawable().mutate();
		// The device icon is a fresh copy of the network dot's drawable, mutated separately so
		// coloring it leaves the network dot untouched.
		mDeviceIcon = (GradientDrawable) mNetworkShape.getConstantState().newDrawable().mutate();
		getNavBar().setLeftIcon(mDeviceIcon);

		mOffColor = Color.RED;
		mOnColor = Color.GREEN;
		mDisabledColor = Color.GRAY;
		mFlashOnColor = Color.BLUE;
		mFlashOffColor = Color.BLACK;

		// With automatic GPS tagging off the list is emptied, which leaves the empty view visible
		// with this message.
		if (!mSettings.getAutomaticGPSTagging())
		{
			mEmptyView.setText("Location Not Enabled in AXON Mobile settings!");
			mAdapter.setValues(new ArrayList<Location>());
		}
	}

	//*****************************************************************************************
	//** Events
	//*****************************************************************************************
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LocationEvents$LocationUpdatedEvent event)
	{
		// Reloads the full list from the manager, then flashes cyan the dot of the provider that
		// produced the fix; other providers flash nothing.
		mAdapter.setValues(mLocManager.getLastKnownLocationList());
		if (event.location.getProvider().equals(LocationManager.GPS_PROVIDER))
		{
			mGpsShape.setColor(Color.CYAN);
		}
		else if (event.location.getProvider().equals(LocationManager.NETWORK_PROVIDER))
		{
			mNetworkShape.setColor(Color.CYAN);
		}

		// Wait some and reset colors
		mHandler.postDelayed(mUpdateUiRunnable, 3000);
	}

	/**
	 * Shared by every handler; rather than remembering earlier colors it recomputes the dots,
	 * count and device icon from current state, which is how a flash ends. Each post queues one
	 * more run, so several events in a row give several refreshes.
	 */
	public Runnable mUpdateUiRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			setStatusIcons();
			updateDeviceUi();
		}
	};

	//*****************************************************************************************
	//** AdapterView.OnItemClickListener
	//*****************************************************************************************
	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Location location = (Location) mAdapter.getItem(position);
		if (location != null)
		{
			final double latitude = location.getLatitude();
			final double longitude = location.getLongitude();
			// Locale.ENGLISH keeps a dot as the decimal separator and %f prints six decimals, so
			// latitude 47.6 and longitude -122.3 give
			// geo:47.600000,-122.300000?q=47.600000,-122.300000, with q repeating the point as the
			// query.
			String uriString = String.format(Locale.ENGLISH,"geo:%f,%f?q=%f,%f",
				latitude, longitude, latitude, longitude);
			Uri uri = Uri.parse(uriString);

			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// resolveActivity is null when no installed app handles the geo URI; checking first
			// avoids the ActivityNotFoundException startActivity would throw and shows a toast
			// instead.
			if (intent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(intent);
			}
			else
			{
				Toast.makeText(this,"Couldn't open map", Toast.LENGTH_LONG).show();
			}
		}
	}

	//=========================================================================================
	public void clearLocations(View view)
	{
		// The adapter is set to a new empty list directly rather than reloaded, since the
		// manager's store was just emptied.
		mLocManager.clearLocations();
		mAdapter.setValues(new ArrayList<Location>());
		updateDeviceUi();
	}

	//=========================================================================================
	public final static SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm:ss");
	/**
	 * Static because the static MyLocationAdapter hands it to its superclass constructor; each row
	 * reads provider-time latitude,longitude, for example gps-<time> 47.6,-122.3.
	 */
	public static final BasicListAdapter.ItemFormatter<Location> formatter =
		new BasicListAdapter.ItemFormatter<Location>()
		{
			@Override public void formatItem(Location item, BasicListAdapter.BasicListViewHolder viewHolder)
			{
				long timestamp = item.getTime();
				Date date = new Date(timestamp);
				String strTime = timeFormat.format(date);
				viewHolder.tv.setText(
					item.getProvider() + "-" + strTime + " " + item.getLatitude() + "," + item.getLongitude());
			}
		};


	//=========================================================================================
	public final void exportData() throws FileNotFoundException
	{
		// The file name stamp uses sdf, which has no slashes, while datetime for the subject and
		// body uses timeFormat, whose slashes would act as path separators.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM--HH.mm.ss");
		String datetime = timeFormat.format(new Date());
		String filename = "gps_debug-" + sdf.format(new Date()) + ".txt";

		// Written to the app's external cache directory; PrintWriter throws FileNotFoundException
		// if the file cannot be created, which onTextClicked turns into a toast.
		File file = new File(getExternalCacheDir(), filename);
		PrintWriter pw = new PrintWriter(file);
		// Iterates the adapter's current values, so an emptied list exports an empty file.
		List<Location> locations = mAdapter.mValues;
		int len = locations.size();
		for (int idx = 0; idx < len; idx++)
		{
			Location location = locations.get(idx);
			// Each line gets (+); when the location is in the checked set, else (-);, then
			// provider;time;lat,long and a trailing space, e.g. (+);gps;<time>;47.6,-122.3 .
			boolean isChecked = mAdapter.isSelected(location);
			if (isChecked)
			{
				pw.print("(+);");
			}
			else
			{
				pw.print("(-);");
			}
			pw.println(
				location.getProvider() + ";" +
					timeFormat.format(new Date(location.getTime())) + ";" +
					location.getLatitude() + "," + location.getLongitude() + " ");
		}
		// The writer is closed before the share intent starts, so the receiving app reads the
		// whole file.
		pw.flush();
		pw.close();

		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Location Export " + datetime);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Attached is the exported location data from date: " + datetime);
		// A file Uri may not leave the app, so the file goes out through the app's FileProvider.
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// The authority, package name plus .fileprovider, has to match a provider declared in the
		// manifest or getUriForFile throws IllegalArgumentException.
		emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));

		startActivity(emailIntent);
	}

	//*****************************************************************************************
	//** NavBar.NavBarCallbacks
	//*****************************************************************************************
	@Override public void onResume()
	{
		// Indicators are recomputed on every resume rather than relying only on events.
		super.onResume();

		setStatusIcons();
		updateDeviceUi();
	}

	//=========================================================================================
	@Override public void onIconClicked(View imageView, int imageResId)
	{
	}

	//=========================================================================================
	@Override public void onTextClicked(View imageView, int imageResId)
	{
		// 2 is the right-hand text of the nav bar
		if (isDisplayed() && imageResId == 2)
		{
			try
			{
				exportData();
			}
			catch (FileNotFoundException e)
			{
				Toast.makeText(this, "Couldn't export, error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	//*****************************************************************************************
	//** Implementation details
	//*****************************************************************************************
	public final void setStatusIcons()
	{
		// Each provider dot is gray when the provider is disabled, green while a lookup runs and
		// red when enabled but idle. The null checks let it run before the fields are set.
		final CameraLocationManager locMgr = mLocManager;
		if (locMgr != null)
		{
			if (locMgr.isGpsEnabled())
			{
				if (locMgr.isDoingGpsLookup())
				{
					mGpsShape.setColor(mOnColor);
				}
				else
				{
					mGpsShape.setColor(mOffColor);
				}
			}
			else
			{
				mGpsShape.setColor(mDisabledColor);
			}

			if (locMgr.isNetworkEnabled())
			{
				if (locMgr.isDoingNetworkLookup())
				{
					mNetworkShape.setColor(mOnColor);
				}
				else
				{
					mNetworkShape.setColor(mOffColor);
				}
			}
			else
			{
				mNetworkShape.setColor(mDisabledColor);
			}
		}

		if (mAdapter != null)
		{
			// The nav-bar indicator shows the row count as text, so 12 locations give 12.
			getNavBar().setIndicator(mAdapter.getCount() + "");
		}
	}

	//=========================================================================================
	public final void updateDeviceUi()
	{
		// Returns early when the icon has not been built yet.
		if (mDeviceIcon == null)
		{
			return;
		}

		// States are checked in order: no device gives gray Disconnected; connected gives red
		// Recording or green Connected; connecting gives yellow; disconnected gives gray. If no
		// branch matches, the label is empty and the icon keeps mOnColor.
		String message = "";
		int color = mOnColor;
		if (mDevice == null)
		{
			color = mDisabledColor;
			message += "Disconnected";
		}
		else if (mDevice.isConnected())
		{
			if (mDevice.isRecording())
			{
				message = "Recording";
				color = Color.RED;
			}
			else
			{
				message = "Connected";
			}
		}
		else if (mDevice.isConnecting() ||
			mDevice.getConnectionState() == AxonCamera.ConnectionState.CONNECTED)
		{
			message = "Connecting";
			color = Color.YELLOW;
		}
		else if (mDevice.isDisconnected())
		{
			message = "Disconnected";
			color = mDisabledColor;
		}

		mDeviceIcon.setColor(color);
		getNavBar().setLeftText(message);
	}

	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LocationEvents$LocationListenerEnabledEvent event)
	{
		// Flashes the matching dot blue when a provider's listener starts, then schedules the same
		// 3-second reset as location updates.
		if (event.provider.equals(LocationManager.GPS_PROVIDER))
		{
			mGpsShape.setColor(mFlashOnColor);
		}
		else if (event.provider.equals(LocationManager.NETWORK_PROVIDER))
		{
			mNetworkShape.setColor(mFlashOnColor);
		}
		else if (event.provider.equals(LocationManager.PASSIVE_PROVIDER))
		{
			// No indicator for the passive provider
		}

		// Wait some and reset colors
		mHandler.postDelayed(mUpdateUiRunnable, 3000);
	}

	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LocationEvents$LocationListenerDisabledEvent event)
	{
		throw new NullPointerException();
	}
	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LocationEvents$ProviderEnabledOrDisabled event)
	{
		// Provider and recording changes alter what the dots and device icon show, so a refresh is
		// queued rather than run within the event delivery.
		mHandler.post(mUpdateUiRunnable);
	}

	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DvrEvents$RecordingStateChangedEvent event)
	{
		mHandler.post(mUpdateUiRunnable);
	}

	//=========================================================================================
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ConnectionEvents$CameraConnectionEvent event)
	{
		// Being sticky, this handler also receives the last connection event posted before
		// registration, so mDevice is set even if the camera connected earlier.
		logger.debug("::handleDeviceConnectionEvent(" + event + ") device: " + event.device);
		mDevice = event.device;
		mHandler.post(mUpdateUiRunnable);
	}

	//=========================================================================================
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ServiceEvents$AxonCameraServiceEvent event)
	{
		// The service state is only logged; the runnable then recomputes the indicators.
		logger.debug("::handleFlexServiceEvent state: " + event.state);
		mHandler.post(mUpdateUiRunnable);
	}

	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ConnectionEvents$ConnectionErrorEvent event)
	{
		logger.debug("::handleDeviceConnectionErrorEvent(" + event + ")");

		String errorMsg = "Flex Error: ";

		throw new NullPointerException();
	}

	//=========================================================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LocationEvents$LocationSentToFlexEvent event)
	{
		// Without a known device nothing is marked; otherwise the manager's whole current list
		// becomes the checked set, so every row shows as selected and exports with (+).
		if (mDevice != null)
		{
			mAdapter.mCheckedLocations = mLocManager.getLastKnownLocationList();
		}
		mHandler.post(mUpdateUiRunnable);
	}

	/**
	 * Selection is not driven by taps: isSelected reports membership in mCheckedLocations, which
	 * the outer activity assigns.
	 */
	public static class MyLocationAdapter extends SingleSelectListAdapter
	{
		public List<Location> mCheckedLocations;

		public MyLocationAdapter(Bundle bundle, List<Location> values)
		{
			super(Location.class, bundle, formatter, R.layout.basic_list_item);
			setValues(values);
		}

		@Override public boolean isSelected(Object object)
		{
			Location location = (Location) object;
			// A null checked list means nothing is selected; membership uses List.contains, so it
			// follows Location equality.
			return mCheckedLocations != null && mCheckedLocations.contains(location);
		}
	}
}
