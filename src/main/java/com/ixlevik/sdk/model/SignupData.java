/*
 * Holds the immutable outcome of a signup: a success flag, the email, agency details, guid and
 * badge id.
 */
package com.ixlevik.sdk.model;

public class SignupData {
    public final String email;
    public final boolean success;
    public final String agencyId;
    public final String agencyName;
    public final String agencyType;
    public final String guid;
    public final String badgeId;

    /**
     * The agency name parameter comes before the agency id, unlike the field order.
     */
    public SignupData(boolean success, String email, String agencyName, String agencyId, String agencyType, String guid, String badgeId) {
        this.email = email;
        this.success = success;
        this.agencyId = agencyId;
        this.agencyName = agencyName;
        this.agencyType = agencyType;
        this.guid = guid;
        this.badgeId = badgeId;
    }
}
