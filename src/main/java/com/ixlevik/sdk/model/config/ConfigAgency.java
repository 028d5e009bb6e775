/*
 * Agency data shared with mobile, compared and hashed through its Gson JSON form so that the
 * categories array counts by content.
 */
package com.ixlevik.sdk.model.config;

import com.ixlevik.sdk.model.AgencyFieldRegex;
import com.google.gson.Gson;

/**
 * Common model class for sharing data about Agency with mobile.
 */

public class ConfigAgency {
    final public String name;
    final public String domain;
    final public AgencyFieldRegex idRegex;
    final public String [] categories;

    public ConfigAgency(String name, String domain, AgencyFieldRegex regex, String[] categories) {
        this.name = name;
        this.domain = domain;
        this.idRegex = regex;
        this.categories = categories;
    }


    @Override
    public boolean equals(Object o) {
        // Object.equals is identity here, so the same instance returns true at once.
        if(super.equals(o))
            return true;
        if(o==null)
            return false;

        if (o instanceof  ConfigAgency) {
            ConfigAgency agency = (ConfigAgency) o;
            // Two agencies match when their JSON strings match, which keeps equals consistent with
            // the hashCode below.
            return this.toString().equals(agency.toString());
        }

        return false;
   }

    public static Gson gson;

    @Override
    public String toString() {
        // Creates the shared Gson on first use, under the class lock.
        synchronized (ConfigAgency.class) {
            if (gson == null) {
                gson = new Gson();
            }
        }

        return gson.toJson(this);
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
