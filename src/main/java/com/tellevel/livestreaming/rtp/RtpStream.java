/*
 * Empty common supertype for RtpSource and ThreadedRtpStream.
 */
package com.tellevel.livestreaming.rtp;

public interface RtpStream {

}
