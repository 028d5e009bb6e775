/*
 * Holds a slash-delimited pattern with a descriptor and an enabled flag, and tests whole values
 * against the pattern.
 */
package com.ixlevik.sdk.model;

import java.util.regex.Pattern;

public class AgencyFieldRegex {

    public final String regex;
    public final String descriptor;
    public final Boolean isEnabled;

    public AgencyFieldRegex(String regex, String descriptor, Boolean isEnabled) {
        this.regex = regex;
        this.descriptor = descriptor;
        this.isEnabled = isEnabled;
    }

    public boolean matches(String value) {
        // Trace: "/^[a-z]+$/i" loses its leading slash, then everything from the last slash on,
        // leaving "^[a-z]+$" compiled case-insensitive.
        boolean caseInsensitive = regex.endsWith("/i");
        String re = regex;

        if (re.startsWith("/")) {
            re = re.substring(1);
        }
        if (re.endsWith("/") || re.endsWith("/i")) {
            re = re.substring(0, re.lastIndexOf("/"));
        }

        Pattern pattern = caseInsensitive ? Pattern.compile(re, Pattern.CASE_INSENSITIVE) : Pattern.compile(re);
        // matches() requires the entire value to fit the pattern, not just a substring.
        return pattern.matcher(value).matches();
    }
}
