/*
 * Contract for a serializable credential: its secret, expiry and authorization type.
 */
package com.ixlevik.sdk.auth;

import com.ixlevik.sdk.login.AuthorizationType;

import java.io.Serializable;
import java.util.Date;

public interface Authorization extends Serializable {

	String getSecret();
	Date getExpires();
	AuthorizationType getType();

}
