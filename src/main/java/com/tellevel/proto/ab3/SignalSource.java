/*
 * Lists the signal sources as protobuf enum constants with fixed wire numbers 0 to 4, where 0
 * means no source set. ADAPTER encodes a constant as its number.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SignalSource implements WireEnum {
  SIGNAL_SOURCE_NOT_SET(0),

  SIGNAL_SOURCE_ASU(1),

  SIGNAL_SOURCE_SPPM(2),

  SIGNAL_SOURCE_HOLSTER(3),

  SIGNAL_SOURCE_VALDEMEX7(4);

  public static final ProtoAdapter<SignalSource> ADAPTER = ProtoAdapter.newEnumAdapter(SignalSource.class);

  public final int value;

  SignalSource(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any number outside 0 to 4. The
   * enum adapter reports such a number as EnumConstantNotFoundException.
   */
  public static SignalSource fromValue(int value) {
    switch (value) {
      case 0: return SIGNAL_SOURCE_NOT_SET;
      case 1: return SIGNAL_SOURCE_ASU;
      case 2: return SIGNAL_SOURCE_SPPM;
      case 3: return SIGNAL_SOURCE_HOLSTER;
      case 4: return SIGNAL_SOURCE_VALDEMEX7;
      default: return null;
    }
  }
}
