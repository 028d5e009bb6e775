/*
 * Android account authenticator that answers account requests with an error bundle, a null result
 * or a negative feature answer, so no account or token is produced through the system account
 * manager here. Only getAuthTokenLabel gives a useful answer, turning the two known authorization
 * type names into readable labels.
 */
package com.ixlevik.sdk.client;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import com.ixlevik.sdk.login.AuthorizationType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvidenceDotComAccountAuthenticator extends AbstractAccountAuthenticator {

	public static final Logger logger = LoggerFactory.getLogger("EvidenceDotComAccountAuthenticator");
	public static String sAccountType;


	@SuppressWarnings("WeakerAccess")
	public EvidenceDotComAccountAuthenticator(Context context) {
		super(context);
	}

	@Override
	public Bundle addAccount(AccountAuthenticatorResponse authResp, String s, String s1, String[] strings, Bundle bundle) throws NetworkErrorException {
		logger.info("addAccount(auth response: {}, type: {},  ....)", authResp, s);

		// The reply carries AUTH_IS_ERROR set to true instead of a new account.
		Bundle resp = new Bundle();
		resp.putBoolean("AUTH_IS_ERROR", true);
		return resp;
	}

	@Override
	public Bundle confirmCredentials(AccountAuthenticatorResponse authResponse, Account account, Bundle options) throws NetworkErrorException {
		// A null result gives the caller no confirmation either way.
		return null;
	}

	@Override
	public Bundle editProperties(AccountAuthenticatorResponse authResponse, String accountType) {
		// Not supported
		return null;
	}

	@Override
	public Bundle getAuthToken(AccountAuthenticatorResponse authResponse, Account account, String authTypeString, Bundle options) throws NetworkErrorException {
        logger.warn("Unexpected call to getAuthToken(response:{}, account:{}, authTypeString:{})", authResponse, account, authTypeString);
        Bundle resp = new Bundle();
        // Token requests fail with an error message that points callers to the auth manager.
        resp.putString(AccountManager.KEY_ERROR_MESSAGE, "Unimplemented; use Auth Manager instead");

        return resp;
	}

	@Override
	public String getAuthTokenLabel(String s) {
	    // Compares against enum constant names. An unknown type name comes back as its own label,
	    // and a null argument throws NullPointerException.
	    if(s.equals(AuthorizationType.UploadOnly.name())){
            return "Upload Only";
        } else if(s.equals(AuthorizationType.CookieSession.name())){
            return "Cookie Session";
        } else {
            return s;
        }
    }

	@Override
	public Bundle hasFeatures(AccountAuthenticatorResponse authResponse, Account account, String[] features) throws NetworkErrorException {
		// Always answers false (no) for any queried feature.
		Bundle result = new Bundle();
		result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
		return result;
	}

	@Override
	public Bundle updateCredentials(AccountAuthenticatorResponse authResponse, Account account, String authTypeString, Bundle options) throws NetworkErrorException {
		// Returns null like confirmCredentials, so credentials are never updated here.
		return null;
	}

}
