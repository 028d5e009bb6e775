/*
 * TypeToken fixing ServerResponse<UploadInitData> so that its generic type can key a Gson
 * deserializer.
 */
package com.ixlevik.sdk.network.deserializers;

import com.ixlevik.sdk.model.UploadInitData;
import com.ixlevik.sdk.network.model.ServerResponse;
import com.google.gson.reflect.TypeToken;

public final class UploadInitRespType extends TypeToken<ServerResponse<UploadInitData>> {}
