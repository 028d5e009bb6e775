/*
 * Rewrites outgoing request URLs just before they are sent. A host equal to the domain placeholder
 * becomes the AuthManager's agency domain, and any ID placeholder in the encoded path becomes the
 * agency ID.
 */
package com.ixlevik.sdk.interceptor;

import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.util.Util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AgencyInterceptor implements Interceptor {
	public AuthManager authManager;

	public AgencyInterceptor(AuthManager authManager) {
		this.authManager = authManager;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		HttpUrl url = originalRequest.url();
		String newHost = authManager.getAgencyDomain();
		// The host stays the placeholder when no agency domain is set.
		if (url.host().equals("agency__domain__placeholder") && !Util.isEmpty(newHost)) {
			url = url.newBuilder().host(authManager.getAgencyDomain()).build();
			originalRequest = originalRequest.newBuilder().url(url).build();
		}

		// Reads the path from the possibly re-hosted url, so both rewrites end up in the final
		// request.
		String origPath = url.encodedPath();
		if (origPath.contains("agency__id__placeholder")) {
			// Every occurrence is replaced: /agencies/agency__id__placeholder/users with agency ID
			// 42 becomes /agencies/42/users.
			String path = origPath.replace("agency__id__placeholder", authManager.getAgencyID());
			HttpUrl newURL = url.newBuilder().encodedPath(path).build();
			originalRequest = originalRequest.newBuilder().url(newURL).build();
		}

		return chain.proceed(originalRequest);
	}
}
