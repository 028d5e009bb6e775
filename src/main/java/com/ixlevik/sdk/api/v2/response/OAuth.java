/*
 * Holds an OAuth token reply, which Gson fills from snake_case keys.
 */
package com.ixlevik.sdk.api.v2.response;

import com.google.gson.annotations.SerializedName;

public class OAuth
{
	@SerializedName(value = "token_type")
	public final String tokenType;

	@SerializedName(value = "access_token")
	public final String accessToken;

	@SerializedName(value = "expires_on")
	public final long expiresOn;

	/**
	 * Parameter order differs from field order: the access token comes first.
	 */
	public OAuth(String access_token, String token_type, long expiresOn)
	{
		this.expiresOn = expiresOn;
		accessToken = access_token;
		tokenType = token_type;
	}
}
