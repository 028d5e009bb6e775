/*
 * Android service that creates an account authenticator on the application context each time it is
 * bound and hands that authenticator's binder to the client.
 */
package com.ixlevik.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixlevik.sdk.client.EvidenceDotComAccountAuthenticator;

public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        EvidenceDotComAccountAuthenticator authenticator = new EvidenceDotComAccountAuthenticator(getApplicationContext());
        return authenticator.getIBinder();
    }
}
