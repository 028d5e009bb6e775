/*
 * Shows one license's text. The static factory stores a value under license_name, and onCreate
 * passes that value to LicenseDatabase as an asset path and shows the text when it arrives.
 */
package com.ixlevik.sdk.license;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;

import javax.inject.Inject;

public class OSSLicenseActivity extends AppCompatActivity {
	public static Intent getIntentForLicense(Context context, String licenseName) {
		Intent intent = new Intent(context, OSSLicenseActivity.class);
		// The list screen passes the license's asset path here, not its display name, because
		// loadLicenseText opens the value as an asset.
		intent.putExtra("license_name",licenseName);
		return intent;
	}

	@Inject public LicenseDatabase licenseDatabase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ApplicationBase) getApplication()).getSdkComponent().inject(this);

		setContentView(R.layout.oss_license);

		final TextView eula = findViewById(R.id.eula);
		final ViewSwitcher switcher = findViewById(R.id.ViewSwitcher);

		String licName = getIntent().getStringExtra("license_name");

		licenseDatabase.loadLicenseText(licName, new LicenseDatabase.LicenseTextLoaderCallback() {
			@Override
			public void licenseTextLoaded(String licenseText) {
				eula.setText(licenseText);
				// Moves the switcher to its next child once loading ends. A failed load still
				// flips it, with null text.
				switcher.showNext();
			}
		});
	}
}
