/*
 * Holds the subscriber from a login reply in one final field.
 */
package com.ixlevik.sdk.api.v2.response;

import com.ixlevik.sdk.model.Subscriber;

public class Login
{
    public final Subscriber subscriber;

    public Login(Subscriber subscriber)
    {
        this.subscriber = subscriber;
    }

}
