/*
 * Callback interface that takes one AxonVideoPacket per call to onVideoPacket.
 */
package com.valdemex.flexsdk.events;

import com.valdemex.flexsdk.protocol.AxonVideoPacket;

public interface VideoPacketListener {

  void onVideoPacket(AxonVideoPacket packet);

}
