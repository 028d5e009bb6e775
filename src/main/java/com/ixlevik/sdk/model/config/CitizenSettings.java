/*
 * Citizen form rules; when Gson builds this through its default constructor, keys absent from the
 * JSON keep these initial values.
 */
package com.ixlevik.sdk.model.config;

/**
 * Model class for citizen settings.
 */
public class CitizenSettings {
    public boolean allowAnonymous = true;
    public boolean requireFirstName = false;
    public boolean requireMiddleName = false;
    public boolean requireLastName = false;
    public boolean requireDateOfBirth = false;
    public CitizenFieldSetting id = CitizenFieldSetting.OPTIONAL;
    public CitizenFieldSetting categories = CitizenFieldSetting.OPTIONAL;
}
