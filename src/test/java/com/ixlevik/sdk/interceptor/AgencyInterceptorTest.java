/*
 * Checks that requests built with placeholder host and agency id are rewritten to the stored
 * agency. The client comes from the SDK's creator for LOGIN, with one more interceptor added last
 * that records the URL it receives and answers 204 without touching the network. Because it runs
 * after the creator's interceptors, the recorded URL is the rewritten one.
 */
package com.ixlevik.sdk.interceptor;

import static org.junit.Assert.assertEquals;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.SdkComponent;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.Agency;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgencyInterceptorTest {

    @Test
    public void placeholderHostAndAgencyIdBecomeTheStoredAgency() throws Exception {
        SdkComponent sdk = ((ApplicationBase) RuntimeEnvironment.getApplication()).getSdkComponent();
        // The agency stored here is the source of the id and host that replace the placeholders.
        sdk.getAuthManager().setAgency(new Agency("a1b2", "Metro", "Metro", false));
        AtomicReference<HttpUrl> sent = new AtomicReference<>();
        OkHttpClient client = sdk.getOkHttpClientCreator().create(AuthorizationType.LOGIN)
                .addInterceptor(chain -> {
                    sent.set(chain.request().url());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(204).message("No Content")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();

        // Closing the response releases its body; only the URL recorded by the interceptor is
        // checked.
        client.newCall(new Request.Builder()
                .url("https://agency__domain__placeholder/api/v1/agencies/agency__id__placeholder/config").build())
                .execute().close();

        // The placeholder host becomes "metro", lower-cased from the stored agency's name.
        assertEquals("metro", sent.get().host());
        // Only the agency-id placeholder segment changes; the rest of the path is kept.
        assertEquals("/api/v1/agencies/a1b2/config", sent.get().encodedPath());
    }
}
