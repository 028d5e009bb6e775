/*
 * Starts the country chooser by an explicit intent, as another app would, taps the row at index 1,
 * and checks that the screen finishes with RESULT_OK and "ca" in the "current_value" extra.
 */
package com.ixlevik.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryChooserTest {

    @Test
    public void anotherAppStartsTheChooserByIntentAndGetsTheChosenCountryBack() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), CountryChooser.class.getName());
        CountryChooser chooser = Robolectric.buildActivity(CountryChooser.class, intent).setup().get();
        // Row index 1 is expected to map to "ca" in the chooser's list.
        chooser.onItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("ca", shadowOf(chooser).getResultIntent().getStringExtra("current_value"));
    }
}
