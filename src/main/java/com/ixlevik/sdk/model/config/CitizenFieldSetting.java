/*
 * Field visibility levels, matched to the lowercase JSON values required, optional and hidden.
 */
package com.ixlevik.sdk.model.config;

import com.google.gson.annotations.SerializedName;

public enum CitizenFieldSetting {
    @SerializedName("required")
    REQUIRED,
    @SerializedName("optional")
    OPTIONAL,
    @SerializedName("hidden")
    HIDDEN;
}
