/*
 * Lists the two wifi radio bands, 2.4 GHz and 5 GHz.
 */
package com.ixlevik.genericcamerasdk.wifi;

public enum WifiBand
{
    TWO_POINT_FOUR_GHZ,
    FIVE_GHZ
}
