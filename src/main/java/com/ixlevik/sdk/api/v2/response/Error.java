package com.ixlevik.sdk.api.v2.response;

/**
 * The "error" object of a response; a code of 0 means no error.
 */
public class Error
{
	public int code;

	public String message;
}
