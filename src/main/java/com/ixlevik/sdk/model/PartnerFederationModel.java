/*
 * Holds an immutable summary of an agency's federation settings. It can be built from an Agency,
 * in which case it carries that agency's normalized id and domain.
 */
package com.ixlevik.sdk.model;

public class PartnerFederationModel {

    public final boolean isFederated;
    public final String agencyName;
    public final String agencyDomain;
    public final String agencyId;
    public final String agencyType;

    /**
     * The domain parameter comes before the name, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public PartnerFederationModel(boolean isFederated, String agencyDomain, String agencyName, String agencyId, String agencyType) {
        this.isFederated = isFederated;
        this.agencyName = agencyName;
        this.agencyDomain = agencyDomain;
        this.agencyId = agencyId;
        this.agencyType = agencyType;
    }

    public PartnerFederationModel(Agency agency) {
        this(agency.isFederated(), agency.getDomain(), agency.getName(), agency.getId(), agency.getType());
    }

    /**
     * Lists all five fields for log output.
     */
    public String toString() {
        return String.format("[PartnerFederationModel federated=%b name=%s domian=%s id=%s type=%s]", isFederated, agencyName, agencyDomain, agencyId, agencyType);
    }
}
