/*
 * Handles the reply to LoginService.getAgency. It clears the service's pending agency call, then
 * tells the stored AgencyInfoCallback either whether the agency is federated or why the lookup
 * failed. Last, it drops that callback so the service can hold a new one.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.error.RequestError;
import com.ixlevik.sdk.api.v2.HttpResponseFailure;
import com.ixlevik.sdk.model.Agency;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgencyResponseCallback implements Callback<Agency> {

    private final LoginService loginService;

    public AgencyResponseCallback(LoginService loginService) {
        this.loginService = loginService;
    }

    @Override public void onFailure(Call<Agency> call, Throwable t) {
        loginService.mAgencyCall = null;
        RequestError requestError = loginService.requestErrorFromThrowable(t);
        // Transport failures and HTTP errors both use the agency-required title; only the message
        // differs.
        loginService.mAgencyInfoCallback.getAgencyInfoFailed(loginService.mResources.getString(R.string.alert_agency_required_title), requestError.getMessage());
        loginService.mAgencyInfoCallback = null;
    }

    @Override public void onResponse(Call<Agency> call, Response<Agency> response) {
        loginService.mAgencyCall = null;

        if (response.isSuccessful()) {
            boolean isFederated = response.body().isFederated();

            loginService.mAgencyInfoCallback.getAgencyInfoFinished(isFederated);

        } else {
            HttpError requestError = new HttpResponseFailure(response);
            loginService.mAgencyInfoCallback.getAgencyInfoFailed(loginService.mResources.getString(R.string.alert_agency_required_title), requestError.getMessage());
        }

        // Cleared on both branches, so each getAgency request reports exactly once.
        loginService.mAgencyInfoCallback = null;
    }
}
