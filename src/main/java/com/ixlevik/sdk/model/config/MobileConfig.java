/*
 * Base for mobile configs: merge folds in an update's version, agency and generation time, then
 * hands the update to the subclass's _merge for its own fields. Equality and hashing use only
 * version and agency, so dateGenerated never affects them.
 */
package com.ixlevik.sdk.model.config;

import com.ixlevik.sdk.model.AgencyFieldRegex;
import com.ixlevik.sdk.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Objects;

public abstract class MobileConfig {
    public static final String TAG = "MobileConfig";
    public final Logger logger = LoggerFactory.getLogger(TAG);

    public int version = 0;
    public ConfigAgency agency = null;
    public long dateGenerated = System.currentTimeMillis();

    public abstract void _merge(MobileConfig config);

    public AgencyFieldRegex regex() {
        // The agency regex is returned only when it is present and marked enabled; otherwise
        // callers get null.
        if (agency != null && agency.idRegex != null && agency.idRegex.isEnabled) {
            return agency.idRegex;
        }

        return null;
    }

    public long getDateGenerated() {
        return dateGenerated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileConfig that = (MobileConfig) o;

        return version == that.version
            && Util.equal(agency, that.agency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, agency);
    }

    public String[] getCategories() {
        // Returns the agency's own array, not a copy, or a new empty array when there is no agency
        // or no categories.
        return (agency != null && agency.categories != null) ? agency.categories : new String[0];
    }

    /**
     * Use this config and merge a config with potentially newer configuration instances
     *
     * @param inUpdate an instance of MobileConfig with some (or all) configurations
     */
    public void merge(MobileConfig inUpdate) {
        // Version only rises, while agency is taken from any non-null update: merging version 2
        // into version 3 keeps 3 but still replaces the agency.
        if (inUpdate.version > this.version) {
            logger.info("Merging in higher version {} to current version {}", inUpdate.version, this.version);
            this.version = inUpdate.version;
        }
        if (inUpdate.agency != null) {
            this.agency = inUpdate.agency;
        }
        if (inUpdate.dateGenerated > this.dateGenerated) {
            this.dateGenerated = inUpdate.dateGenerated;
        }

        _merge(inUpdate);
    }

    public boolean isExpired(long maxConfigAge) {
        // Times are epoch milliseconds: a config generated 10000 ms ago with maxConfigAge 5000 is
        // expired, and one exactly 5000 ms old is not.
        return System.currentTimeMillis() - dateGenerated > maxConfigAge;
    }
}
