/*
 * Receives a failed camera setting change, with the error and the setting's display name, such as
 * "Volume".
 */
package com.ixlevik.flex.ui;

public interface SettingsErrorHandler {
    void onError(Throwable err, String name);
}
