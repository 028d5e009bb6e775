/*
 * Holds the mobile configuration read from JSON: the agency's name and domain, whether live
 * streaming is enabled, and which login option applies. MobileConfigDeserializer reads the JSON
 * object, maps a missing liveStreaming or login key to UNKNOWN, and passes the values to the
 * constructor. The constructor then adjusts the login option when live streaming is on.
 */
package com.ixlevik.flex.api.model;

import com.ixlevik.sdk.util.Util;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

public class MobileConfig {
    public final Agency agency;
    public final LiveStreamingEnabled liveStreaming;
    public final LoginOption login;

    /**
     * Login is derived rather than stored as given. Live streaming TRUE with login NONE becomes
     * OPTIONAL, TRUE with REQUIRED stays REQUIRED, and FALSE or UNKNOWN with NONE stays NONE.
     */
    public MobileConfig(final Agency agency, final LoginOption login, final LiveStreamingEnabled liveStreaming) {
        this.agency = agency;
        this.liveStreaming = liveStreaming;
        this.login = (liveStreaming == LiveStreamingEnabled.TRUE && login == LoginOption.NONE)
                ? LoginOption.OPTIONAL
                : login;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Equality compares the already adjusted login. So with live streaming TRUE, a config
        // built with NONE equals one built with OPTIONAL.
        if (!(obj instanceof MobileConfig)) return false;
        final MobileConfig mobileConfig = (MobileConfig) obj;
        return mobileConfig.liveStreaming == this.liveStreaming &&
                Util.equal(mobileConfig.login, this.login) &&
                Util.equal(mobileConfig.agency, this.agency);
    }

    /**
     * UNKNOWN is what the deserializer assigns when the JSON has no liveStreaming key.
     */
    public enum LiveStreamingEnabled {
        TRUE,
        FALSE,
        UNKNOWN
    }

    /**
     * UNKNOWN is what the deserializer assigns when the JSON has no login key.
     */
    public enum LoginOption {
        UNKNOWN,
        NONE,
        OPTIONAL,
        REQUIRED
    }

    public static class Agency {
        public final String name;
        public final String domain;

        public Agency(final String name, final String domain) {
            this.name = name;
            this.domain = domain;
        }

        @Override
        public boolean equals(final Object obj) {
            // super.equals is the Object identity check, so the same instance returns true before
            // any field comparison.
            if (super.equals(obj))
                return true;
            if (obj == null || !(obj instanceof Agency))
                return false;
            final Agency agency = (Agency) obj;
            return Util.equal(agency.name, name) && Util.equal(agency.domain, domain);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Agency{");
            sb.append("name='").append(name).append('\'');
            sb.append(", domain='").append(domain).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public static class MobileConfigDeserializer implements JsonDeserializer {

        @Override
        public MobileConfig deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            // The type and context arguments are ignored; all parsing happens in the
            // single-argument overload, which callers can also use directly.
            return deserialize(json);
        }

        /**
         * Expects an agency object with string name and domain. Enum values are matched by
         * upper-casing, so {"liveStreaming":"true","login":"required"} yields TRUE and REQUIRED,
         * while an unrecognized value makes valueOf throw IllegalArgumentException.
         */
        public MobileConfig deserialize(final JsonElement json) throws JsonParseException {
            final JsonObject rootObj = json.getAsJsonObject();

            final JsonObject agencyObj = rootObj.getAsJsonObject("agency");
            final Agency agency = new Agency(
                    agencyObj.get("name").getAsString(),
                    agencyObj.get("domain").getAsString()
            );

            final LiveStreamingEnabled liveStreaming = (rootObj.has("liveStreaming"))
                    ? LiveStreamingEnabled.valueOf(rootObj.get("liveStreaming").getAsString().toUpperCase())
                    : LiveStreamingEnabled.UNKNOWN;

            final LoginOption loginOption = (rootObj.has("login"))
                    ? LoginOption.valueOf(rootObj.get("login").getAsString().toUpperCase(Locale.ROOT))
                    : LoginOption.UNKNOWN;

            // The argument order differs from the field order: login comes before liveStreaming.
            return new MobileConfig(agency, loginOption, liveStreaming);
        }

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MobileConfig{");
        sb.append("agency=").append(agency);
        sb.append(", liveStreaming=").append(liveStreaming);
        sb.append(", login=").append(login);
        sb.append('}');
        return sb.toString();
    }
}
