// Stand-in for net.rimoto:intl-phone-input's CountriesFetcher (the library is not served here): only
// the members the app uses. It caches the country list, which the app parses from R.raw.countries (a
// JSON array of {"name", "iso2", "dialCode"} objects, see stubs/res/raw/countries.json).
package net.rimoto.intlphoneinput;

import java.util.ArrayList;

public class CountriesFetcher {

    /**
     * The country list once loaded, or null before that.
     */
    public static CountryList mCountries;

    public static class CountryList extends ArrayList<Country> {

        /**
         * Index of the country with this ISO code (any case), or -1 if none has it.
         */
        public int indexOfIso(String iso) {
            for (int i = 0; i < size(); i++) {
                if (get(i).iso.equalsIgnoreCase(iso)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
