/*
 * Wraps a CategoryLiveData built from the app's mobile config manager and exposes it as LiveData
 * of string lists; the constructor needs the Application to be an ApplicationBase.
 */
package com.ixlevik.sdk.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.livedata.CategoryLiveData;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {
    public final CategoryLiveData data;

    public CategoryViewModel(Application application) {
        super(application);
        this.data = new CategoryLiveData(((ApplicationBase)application).getMobileConfigManager());
    }

    public LiveData<List<String>> getData() {
        return data;
    }
}
