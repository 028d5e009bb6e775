/*
 * Callback interface that takes one AxonAudioPacket per call to onAudioPacket.
 */
package com.valdemex.flexsdk.events;

import com.valdemex.flexsdk.protocol.AxonAudioPacket;

public interface AudioPacketListener {

  void onAudioPacket(AxonAudioPacket packet);

}
