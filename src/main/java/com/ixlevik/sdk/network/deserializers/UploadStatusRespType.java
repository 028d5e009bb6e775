/*
 * TypeToken fixing ServerResponse<UploadStatus> so that its generic type can key a Gson
 * deserializer.
 */
package com.ixlevik.sdk.network.deserializers;

import com.ixlevik.sdk.model.UploadStatus;
import com.ixlevik.sdk.network.model.ServerResponse;
import com.google.gson.reflect.TypeToken;

public final class UploadStatusRespType extends TypeToken<ServerResponse<UploadStatus>> {}
