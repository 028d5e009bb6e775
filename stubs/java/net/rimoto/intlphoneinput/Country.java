// Stand-in for net.rimoto:intl-phone-input's Country (the library is not served here): only the
// members the app uses. One entry of the country list: its name, ISO 3166 alpha-2 code and dial code.
package net.rimoto.intlphoneinput;

public class Country {

    public final String name;
    public final String iso;
    public final int dialCode;

    public Country(String name, String iso, int dialCode) {
        this.name = name;
        this.iso = iso;
        this.dialCode = dialCode;
    }
}
