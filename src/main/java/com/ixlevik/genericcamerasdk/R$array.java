/*
 * Integer identifiers, one per array resource, that code passes to resource lookups in place of
 * the resource names.
 */
package com.ixlevik.genericcamerasdk;

public final class R$array {
    /**
     * The values run consecutively, one per array, from this first entry.
     */
    public static final int file_size_suffixes = 2130903040;
    public static final int ntp_servers = 2130903041;
    public static final int server_ids = 2130903042;
    public static final int server_names = 2130903043;
    public static final int server_urls = 2130903044;
    public static final int timezone_ids = 2130903045;
    public static final int timezone_names = 2130903046;
    public static final int volume_level_names = 2130903047;
}
