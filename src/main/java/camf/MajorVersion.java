/*
 * Gives the schema's major version as a protobuf enum with two numbers: 0 for not set and 1 for
 * version 1.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 **********************************************************************************************************************
 * The major version number of the protobuf schema.
 **********************************************************************************************************************
 */
public enum MajorVersion implements WireEnum {
  MAJOR_NOT_SET(0),

  MAJOR_V1(1);

  public static final ProtoAdapter<MajorVersion> ADAPTER = ProtoAdapter.newEnumAdapter(MajorVersion.class);

  public final int value;

  MajorVersion(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any other number, such as 2, returns null, so a caller sees an unlisted version as null.
   */
  public static MajorVersion fromValue(int value) {
    switch (value) {
      case 0: return MAJOR_NOT_SET;
      case 1: return MAJOR_V1;
      default: return null;
    }
  }
}
