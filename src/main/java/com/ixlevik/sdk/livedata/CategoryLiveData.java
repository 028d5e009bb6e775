/*
 * Exposes the category list of the current mobile config as observable LiveData, and stays
 * subscribed to config changes only while it has active observers.
 */
package com.ixlevik.sdk.livedata;

import androidx.lifecycle.LiveData;

import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.MobileConfig;

import java.util.Arrays;
import java.util.List;

public class CategoryLiveData extends LiveData<List<String>>
    implements MobileConfigManager.ConfigListener {
  public final MobileConfigManager mConfigManager;

  public CategoryLiveData(MobileConfigManager configManager) {
    super();

    mConfigManager = configManager;
    setValue(Arrays.asList(mConfigManager.get().getCategories()));
  }

  @Override
  public void configChanged(MobileConfig config) {
    // The new list is read again from the manager rather than taken from the argument.
    setValue(Arrays.asList(mConfigManager.get().getCategories()));
  }

  @Override
  public void onActive() {
    mConfigManager.addListener(this, false);
  }

  @Override
  public void onInactive() {
    mConfigManager.removeListener(this);
  }
}
