package com.ixlevik.sdk.network.services;

import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.model.UploadInitData;
import com.ixlevik.sdk.model.UploadStatus;
import com.ixlevik.sdk.network.model.ServerResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for a multipart file ingest: initialising an upload, polling its status,
 * uploading a part, completing, cancelling and marking the local file deleted. All six share one
 * path and the same class, proc and format parameters, and differ only in action. The status,
 * cancel and mark-deleted calls name the upload by request_id.
 */
public interface UploadApi$FileUploadService {
        @POST("index.aspx?action=initupload&class=Ingest&format=json&proc=MultiPartFile")
    Call<ServerResponse<UploadInitData>> makeUploadInitRequest(@Body RequestBody requestBody);

        @GET("index.aspx?action=uploadstatus&class=Ingest&format=json&proc=MultiPartFile")
    Call<ServerResponse<UploadStatus>> makeUploadStatusRequest(@Query("request_id") String requestId);

        /**
         * Cancel, mark-deleted, complete and part upload return only an ApiResponseError, with no
         * payload.
         */
        @GET("index.aspx?action=cancelupload&class=Ingest&format=json&proc=MultiPartFile")
    Call<ApiResponseError> makeCancelUploadRequest(@Query("request_id")  String requestId);

        @GET("index.aspx?action=marklocalfiledeleted&class=Ingest&format=json&proc=MultiPartFile")
    Call<ApiResponseError> makeMarkFileDeletedRequest(@Query("request_id") String requestId);

        @POST("index.aspx?action=completeupload&class=Ingest&format=json&proc=MultiPartFile")
    Call<ApiResponseError> makeUploadCompleteRequest(@Body RequestBody uploadCompleteRequest);

        /**
         * The body is built by the caller; this method adds no part number or request id of its
         * own.
         */
        @POST("index.aspx?action=uploadpart&class=Ingest&format=json&proc=MultiPartFile")
    Call<ApiResponseError> makeUploadBlockRequest(@Body RequestBody multiPartBody);
}
