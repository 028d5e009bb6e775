package com.ixlevik.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.LoggerFactory;

/**
 * Utility class for achieving common tasks, such as unraveling JSON objects
 */
public class Util {

    public static final org.slf4j.Logger logger = LoggerFactory.getLogger("Util");
    public static boolean hasDeterminedIsDebug = false;
    public static boolean isDebug = false;

    /**
     * a "null-safe" equals. this is occasionally handy.
     */
    public static boolean equal(Object o1, Object o2) {
        // The identity check covers both-null. equals is only called on a non-null o1.
        return (o1 == o2) || ((o1 != null) && o1.equals(o2));
    }

    public static boolean isEmpty(CharSequence s) {
        return (s == null || s.length() == 0);
    }

    /**
     * a smart string comparison function that also allows for nulls
     */
    public static boolean isStringEqual(CharSequence s1, CharSequence s2) {
        if (s1 == s2) {
            return true;
        } else if (s1 == null || s2 == null) {
            return false;
        }
        int length = s1.length();
        if (length == s2.length()) {
            // Non-String CharSequences are compared char by char, so a String and a StringBuilder
            // with the same characters count as equal.
            if (s1 instanceof String && s2 instanceof String)
                return s1.equals(s2);
            for (int i = 0; i < length; i++) {
                if (s1.charAt(i) != s2.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * a smarter loop through JSONObjects, following a dot-separated key path
     */

    public static Object tryJSONLookup(JSONObject srcJSON, String jsonKey) throws JSONException {
        // The dot is escaped because split takes a regex. "a.b.c" looks up "a" and recurses with
        // "b.c".
        String[] keys = jsonKey.split("\\.");

        // If the key has no dot-separated parts, just do a simple lookup.
        if (keys.length == 1) {
            // The final key uses get, which throws JSONException when it is absent. A missing
            // intermediate key instead returns null.
            return srcJSON.get(jsonKey);
        } else {
            if (null != srcJSON && srcJSON != JSONObject.NULL && srcJSON.has(keys[0])) {
                // Throws JSONException when the intermediate value exists but is not an object.
                JSONObject childJson = srcJSON.getJSONObject(keys[0]);
                return tryJSONLookup(childJson, jsonKey.substring(jsonKey.indexOf(".") + 1));
            } else {
                return null;
            }
        }
    }

    public static Object JSONLookup(JSONObject object, String key) {
        try {
            // A null result can mean a missing intermediate key, a missing final key, or a type
            // mismatch; the last two are logged.
            return tryJSONLookup(object, key);
        } catch(JSONException e) {
            logger.error("JSONException for string {}, for data:\n {} ", key, object.toString(), e);
            return null;
        }
    }

    public static <T> ArrayList<T> listAsArrayList(List<T> list) {
        // An ArrayList is returned as the same instance, so changes reach the caller's list.
        // Anything else is copied.
        if (list instanceof ArrayList)
            return (ArrayList<T>)list;
        else
            return new ArrayList<T>(list);
    }

    /**
     * returns the PackageInfo object for the current application
     *
     * @return info if able, otherwise throws an exception
     */
    public static PackageInfo getCurrentApplicationPackageInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always resolve, so this is converted to an unchecked
            // exception.
            throw new RuntimeException("can't get application info");
        }
    }

    /**
     * prints a byte array as a hex string
     */
    public static String byteArrayToHexString(byte[] bytes) {
        return byteArrayToHexString(bytes, 0, bytes.length, false);
    }

    /**
     * prints a byte array as a hex string
     */
    public static String byteArrayToHexString(byte[] bytes, boolean pretty) {
        return byteArrayToHexString(bytes, 0, bytes.length, pretty);
    }


    /**
     * prints a byte array as a hex string in array format
     */
    public static String byteArrayToHexString(byte[] bytes, int start, int count, boolean pretty) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        int chars = 2 * count;
        if (pretty) {
            chars += count / 4;
            chars += count / 32;
        }
        // Only an initial capacity; the builder grows if the separators exceed it.
        StringBuilder sb = new StringBuilder(chars);
        for (int j = start; j < start + count; j++) {
            int v = bytes[j];
            // Bytes are sign-extended to int, so masking is required. Byte -1 gives v = -1, (v &
            // 0xF0) >> 4 = 15, and so "FF".
            sb.append(hexArray[(v & 0xF0) >> 4]);
            sb.append(hexArray[v & 0x0F]);
            if (pretty) {
                // c counts bytes written. Pretty mode adds a space after every 2 bytes and a
                // newline instead after every 32. Bytes 01 02 03 04 give "0102 0304 ", keeping the
                // trailing separator.
                int c = (j + 1) - start;
                if (c % 32 == 0) {
                    sb.append("\n");
                } else if (c % 2 == 0) {
                    sb.append(" ");
                }
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Truncate a given string to the given length, appending an ellipses ("...") to the end of the string to
     * indicate that truncation occurred.
     *
     * @param text the text to possibly truncate
     * @param maxLength the maximum number of characters to allow in the given string. Must be >= 3
     * @return a string guaranteed to be <= maxLength
     */
    public static String truncate(final String text, int maxLength) {
        if (text == null) {
            throw new NullPointerException();
        }
        // maxLength must leave room for the three-character "...".
        if (maxLength - 3 < 0) {
            throw new IllegalArgumentException(Strings.lenientFormat(
                    "maxLength (%s) must be >= length of the truncation indicator (%s)",
                    maxLength, 3));
        }
        // Text exactly maxLength long is returned untouched.
        if (text.length() <= maxLength) {
            String string = text.toString();
            if (string.length() <= maxLength) {
                return string;
            }
        }
        StringBuilder sb = new StringBuilder(maxLength);

        // truncate("abcdefgh", 6) gives "abc...", exactly maxLength characters.
        sb.append(text, 0, maxLength-3);
        sb.append("...");
        return sb.toString();
    }

    /**
     * Hides the soft keyboard using the input method manager.
     *
     * @param currentContext
     *            Current context
     * @param anyViewInView
     *            attach the text field where the soft keyboard was activated
     */
    public static void hideSoftKeyboard(Context currentContext,
                                        final View anyViewInView) {
        if (anyViewInView == null) {
            return;
        }

        InputMethodManager mIME = (InputMethodManager) currentContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        mIME.hideSoftInputFromWindow(anyViewInView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Shows the soft keyboard using the input method manager.
     *
     * @param currentContext
     *            Current context
     * @param v
     *            the view to be used as focus (for "object focus is on")
     */
    public static void showSoftKeyboard(Context currentContext, View v) {
        // The keyboard is only requested once the view has accepted focus. SHOW_IMPLICIT is a
        // request the input method may decline.
        if (v.requestFocus()) {
            InputMethodManager mIME = (InputMethodManager) currentContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mIME.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }

    }
}
