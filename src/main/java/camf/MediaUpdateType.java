/*
 * Tells what kind of change a media list update carries: an item added, an item deleted, or a bulk
 * update.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 **********************************************************************************************************************
 * The kind of media list update.
 **********************************************************************************************************************
 */
public enum MediaUpdateType implements WireEnum {
  ADDED(0),

  DELETED(1),

  /**
   * Its wire number is 3 even though it is the third constant, with ordinal 2. Number 2 has no
   * constant, so fromValue(2) returns null.
   */
  BULK_UPDATE(3);

  public static final ProtoAdapter<MediaUpdateType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaUpdateType.class);

  public final int value;

  MediaUpdateType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MediaUpdateType fromValue(int value) {
    switch (value) {
      case 0: return ADDED;
      case 1: return DELETED;
      case 3: return BULK_UPDATE;
      default: return null;
    }
  }
}
