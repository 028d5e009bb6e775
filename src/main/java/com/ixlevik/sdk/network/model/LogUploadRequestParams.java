/*
 * Carries the values for one device log upload as public final fields. The short constructor
 * passes null for device type, model and name and uses the log file's own name as the friendly
 * name. The full constructor stores the namespace as partnerId and the log type as its enum
 * constant name.
 */
package com.ixlevik.sdk.network.model;

import com.ixlevik.sdk.network.services.LogUploadApi;

import java.io.File;

public class LogUploadRequestParams {
    public final File logFile;
    public final String partnerId;
    public final String type;
    public final String version;
    public final String deviceType;
    public final String deviceModel;
    public final String serialNumber;
    public final String fileFriendlyName;
    public final String deviceName;

    public LogUploadRequestParams(File logFile,
                                  LogUploadApi.LogType type,
                                  String namespace,
                                  String version,
                                  String serialNumber) {
        // logFile must be non-null here, since its name is read before delegating.
        this(logFile, type, namespace, version, serialNumber, null, null, null, logFile.getName());
    }

    public LogUploadRequestParams(File logFile, LogUploadApi.LogType type, String name_space, String version,
                                  String serialNumber, String deviceType, String deviceModel,
                                  String deviceName, String fileFriendlyName) {
        this.logFile = logFile;
        this.partnerId = name_space;
        // Stored as the constant's name, e.g. AXON_VIEW_ANDROID; a null type throws
        // NullPointerException.
        this.type = type.name();
        this.version = version;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.serialNumber = serialNumber;
        this.fileFriendlyName = fileFriendlyName;
        this.deviceName = deviceName;
    }
}
