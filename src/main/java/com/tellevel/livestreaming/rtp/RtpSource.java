/*
 * Marker interface for RTP streams that supply packets; it declares nothing further.
 */
package com.tellevel.livestreaming.rtp;

public interface RtpSource extends RtpStream {

}
