/*
 * Gson deserializers for subscriber-related responses, installed into RetrofitBuilder's Gson by
 * registerAll. Each reads a fixed nested path under the root with fromPath or chained
 * getAsJsonObject and builds its model by hand. Missing required fields surface as exceptions that
 * SafeDeserializer logs and wraps. LoginDeserializer also turns an error in the body into an
 * EcomsaasApiError.
 */
package com.ixlevik.sdk.network.deserializers;

import com.ixlevik.sdk.api.v2.response.Login;
import com.ixlevik.sdk.api.v2.response.UploadToken;
import com.ixlevik.sdk.model.Agency;
import com.ixlevik.sdk.model.Subscriber;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriberDeserializers {

    /**
     * Plain Gson without the custom adapters, kept as one static instance; AuthTokenDeserializer
     * locks on it while parsing.
     */
    public static final Gson sGson = new Gson();

    /**
     * Must run on the builder before create(); RetrofitBuilder does this after registering the
     * upload adapters.
     */
    public static void registerAll(GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(UploadToken.class, new AuthTokenDeserializer());
        gsonBuilder.registerTypeAdapter(Login.class, new LoginDeserializer());
        gsonBuilder.registerTypeAdapter(Subscriber.class, new SubscriberDeserializer());
        gsonBuilder.registerTypeAdapter(Agency.class, new AgencyDeserializer());
    }

    public static final Logger
            logger = LoggerFactory.getLogger("SubscriberDeserializers");


    public static class AuthTokenDeserializer extends SafeDeserializer<UploadToken> {


        @Override
        public UploadToken _deserialize(JsonElement jsonElement, Type type,
                                        JsonDeserializationContext context) throws JsonParseException {
            JsonObject rootJson = jsonElement.getAsJsonObject();

            // A body without an xml object yields a null token rather than an error.
            if (! rootJson.has("xml")) {
                return null;
            }

            // Expects {"xml":{"security":{"authtoken":{...}}}}; a missing level makes
            // getAsJsonObject return null, so the next call throws NullPointerException.
            JsonElement authParsed = rootJson
                    .getAsJsonObject("xml")
                    .getAsJsonObject("security")
                    .getAsJsonObject("authtoken");

            UploadToken authToken;
            synchronized (sGson) {
                authToken = sGson.fromJson(authParsed, UploadToken.class);
            }
            return authToken;
        }
    }

    public static class LoginDeserializer extends SafeDeserializer<Login> {
        @Override
        public Login _deserialize(JsonElement jsonElement, Type type,
                                     JsonDeserializationContext ctx) throws JsonParseException {
            // The session object is read first, so a response without xml/session fails before the
            // error check below.
            JsonObject session = fromPath(jsonElement, "xml/session").getAsJsonObject();

            String country;
            try {
                country = (fromPath(jsonElement, "xml/partner/country")
                        .getAsString()
                        .toUpperCase());
            } catch (NullPointerException e) {
                country = "";
            }

            JsonObject subscriberJson = fromPath(jsonElement, "xml/subscriber/login").getAsJsonObject();

            // An absent error node deserializes to null, and an error code of 0 counts as no
            // error.
            com.ixlevik.sdk.api.v2.response.Error err
                    = ctx.deserialize(subscriberJson.get("error"),
                        com.ixlevik.sdk.api.v2.response.Error.class);
            if (err != null && err.code != 0) {
                logger.warn("Found subscriber error");
                // The node "login" travels with the code and message to onApiError through
                // RetrofitApiCall.handleFailure.
                throw new EcomsaasApiError(err.code, err.message, "login");
            }

            // With no error, the login object must still hold a success key; for example,
            // {"error":{"code":0}} alone is rejected here.
            if (! subscriberJson.has("success")) {
                logger.error("Unexpected response structure");
                throw new JsonParseException("Unexpected json: missing subscriber");
            }

            // Every session field is required: a missing key gives null, so getAsString throws
            // NullPointerException, which SafeDeserializer wraps.
            String 
                guid = session.get("guid").getAsString(),
                badgeId = session.get("subscriber_badge_id").getAsString(),
                firstName = session.get("subscriber_first_name").getAsString(),
                lastName = session.get("subscriber_last_name").getAsString(),
                username = session.get("subscriber_username").getAsString(),
                partnerId = session.get("partner_id").getAsString(),
                partnerName = session.get("partner_name").getAsString(),
                partnerType = session.get("partner_type").getAsString();

            // Arguments follow the constructor's order, which puts username before the names and
            // badgeId after them, unlike the declaration order above.
            Subscriber subscriber = new Subscriber(guid, username, firstName, lastName, badgeId,
                    partnerId, partnerName, partnerType);

            return new Login(subscriber);
        }

    }

    public static class SubscriberDeserializer extends SafeDeserializer<Subscriber> {

        @Override
        public Subscriber _deserialize(JsonElement jsonElement, Type type,
                                       JsonDeserializationContext context) throws JsonParseException {
            JsonObject root = jsonElement.getAsJsonObject();

            // Profile fields come from xml/profile/view, with keys that differ from the login
            // session, for example first_name instead of subscriber_first_name and name instead of
            // partner_name.
            JsonObject baseInfo = fromPath(root, "xml/profile/view/basic_info").getAsJsonObject();
            JsonObject partnerInfo = fromPath(root, "xml/profile/view/partner_info").getAsJsonObject();

            String guid = baseInfo.get("guid").getAsString();
            String username = baseInfo.get("username").getAsString();
            String firstName = baseInfo.get("first_name").getAsString();
            String lastName = baseInfo.get("last_name").getAsString();
            String badgeId = baseInfo.get("badge_id").getAsString();

            String partnerId = partnerInfo.get("partner_id").getAsString();
            String partnerName = partnerInfo.get("name").getAsString();
            String partnerType = partnerInfo.get("partner_type").getAsString();

            return new Subscriber(guid, username, firstName, lastName,
                    badgeId, partnerId, partnerName, partnerType);
        }
    }

    public static class AgencyDeserializer extends SafeDeserializer<Agency> {

        @Override
        public Agency _deserialize(JsonElement jsonElement, Type type,
                                       JsonDeserializationContext context) throws JsonParseException {
            JsonObject root = jsonElement.getAsJsonObject();
            Agency agency = null;

            // Expects {"data":{"id":..,"attributes":{name, domain, federated, agencyType}}};
            // without data the result is null, while a missing attribute throws.
            if (root.has("data")) {
                root = root.getAsJsonObject("data");
                JsonObject properties = root.getAsJsonObject("attributes");
                agency = new Agency(
                        root.get("id").getAsString(),
                        properties.get("name").getAsString(),
                        properties.get("domain").getAsString(),
                        properties.get("federated").getAsBoolean(),
                        properties.get("agencyType").getAsString());
            }

            return agency;
        }
    }


}
