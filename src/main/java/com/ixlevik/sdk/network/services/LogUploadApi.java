/*
 * Declares the log types and a Retrofit endpoint that posts a device log as one multipart part,
 * with partner id, type, version, device type, model, serial number and friendly name sent as
 * query parameters. The constructor asks the given RetrofitBuilder for that service and sets up a
 * logger, a DOM document builder and an XPath. A parser configuration failure is rethrown
 * unchecked.
 */
package com.ixlevik.sdk.network.services;

import com.ixlevik.sdk.network.RetrofitBuilder;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathFactory;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class LogUploadApi {

    public enum LogType {
        AXON_VIEW_ANDROID, AXON_CAPTURE_ANDROID
    };

    public interface LogUploadService {
        /**
         * The path asks for format=xml, and the reply comes back as a raw ResponseBody for the
         * caller to read.
         */
        @Multipart
        @POST("index.aspx?class=CrashLog&proc=Upload&format=xml")
        Call<ResponseBody> uploadDeviceLog(@Part MultipartBody.Part file,
                                           @Query("partner_id") String namespace,
                                           @Query("type") String type,
                                           @Query("version") String version,
                                           @Query("device_type") String deviceType,
                                           @Query("device_model") String deviceModel,
                                           @Query("device_serial_number") String deviceSerialNumber,
                                           @Query("file_friendly_name") String fileFriendlyName);
    }

    public LogUploadApi(RetrofitBuilder retrofitBuilder) {
        LoggerFactory.getLogger(LogUploadApi.class);
        retrofitBuilder.getService(LogUploadService.class, null);
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        XPathFactory.newInstance().newXPath();
        try {
            domFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            // Wrapped so construction fails with an unchecked exception instead of declaring
            // ParserConfigurationException.
            throw new RuntimeException(e);
        }
    }

}
