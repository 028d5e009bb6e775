/*
 * Holds one block of file data, a byte buffer with an int offset plus an optional completion flag
 * and an optional media id, and reads and writes it through Thrift protocols. The read and write
 * methods look up the protocol's scheme class in the schemes map and hand off either to a
 * field-tagged standard scheme or to a compact tuple scheme. The presence of offset,
 * transfer_complete and media_id is kept as bits in the shared byte __isset_bitfield, while
 * transfer_block counts as present whenever it is non-null. The setters, clear, the copy
 * constructor and both readers keep those bits current, and equals, hashCode, compareTo, toString
 * and the writers consult them. So optional values must be assigned through their setters rather
 * than the public fields to be sent or compared.
 */
package com.valdemex.adm;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * File transfer data block.
 */
public class FileTransferBlock implements org.apache.thrift.TBase<FileTransferBlock, FileTransferBlock._Fields>, java.io.Serializable, Cloneable, Comparable<FileTransferBlock> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's writer.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("FileTransferBlock");

  /**
   * Each descriptor pairs a wire name with a Thrift type and field id, and the standard writer
   * emits it before the value. The standard reader switches on the same ids, 1 to 4, and also
   * checks the type.
   */
  public static final org.apache.thrift.protocol.TField TRANSFER_BLOCK_FIELD_DESC = new org.apache.thrift.protocol.TField("transfer_block", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField OFFSET_FIELD_DESC = new org.apache.thrift.protocol.TField("offset", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField TRANSFER_COMPLETE_FIELD_DESC = new org.apache.thrift.protocol.TField("transfer_complete", org.apache.thrift.protocol.TType.BOOL, (short)3);
  public static final org.apache.thrift.protocol.TField MEDIA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("media_id", org.apache.thrift.protocol.TType.I32, (short)4);

  /**
   * Keyed by scheme class; read and write call get with the protocol's getScheme() and then call
   * getScheme() on the result, so a scheme class absent from this map ends in a
   * NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FileTransferBlockStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FileTransferBlockTupleSchemeFactory());
  }

  /**
   * This field has no isset bit; it counts as present exactly when it is non-null.
   */
  public ByteBuffer transfer_block; // required
  public int offset; // required
  /**
   * These primitives default to false and 0, so their values cannot show whether they were
   * assigned; the isset bits decide whether they are written, compared or printed.
   */
  public boolean transfer_complete; // optional
  public int media_id; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and wire name as the matching TField descriptor above.
     */
    TRANSFER_BLOCK((short)1, "transfer_block"),
    OFFSET((short)2, "offset"),
    TRANSFER_COMPLETE((short)3, "transfer_complete"),
    MEDIA_ID((short)4, "media_id");

    /**
     * Filled once in the static block below from getFieldName, so for example "media_id" maps to
     * MEDIA_ID.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 4, such as 0 or 5, return null, and fieldForId passes that null through
      // unchanged.
      switch(fieldId) {
        case 1: // TRANSFER_BLOCK
          return TRANSFER_BLOCK;
        case 2: // OFFSET
          return OFFSET;
        case 3: // TRANSFER_COMPLETE
          return TRANSFER_COMPLETE;
        case 4: // MEDIA_ID
          return MEDIA_ID;
        default:
          return null;
      }
    }

    private final short _thriftId;
    public final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __OFFSET_ISSET_ID = 0;
  /**
   * These ids are bit positions in __isset_bitfield; offset uses bit 0.
   */
  private static final int __TRANSFER_COMPLETE_ISSET_ID = 1;
  private static final int __MEDIA_ID_ISSET_ID = 2;
  /**
   * Bit 0 marks offset as set, bit 1 transfer_complete and bit 2 media_id. For example, after
   * setOffset(5) and setMedia_id(7) the byte holds binary 101, which is 5.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TRANSFER_COMPLETE,_Fields.MEDIA_ID};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields records each field's requirement and type. The true flag on the
    // STRING entry marks it as binary. The map is made unmodifiable and registered under this
    // class with FieldMetaData.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TRANSFER_BLOCK, new org.apache.thrift.meta_data.FieldMetaData("transfer_block", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    tmpMap.put(_Fields.OFFSET, new org.apache.thrift.meta_data.FieldMetaData("offset", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TRANSFER_COMPLETE, new org.apache.thrift.meta_data.FieldMetaData("transfer_complete", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.MEDIA_ID, new org.apache.thrift.meta_data.FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(FileTransferBlock.class, metaDataMap);
  }

  public FileTransferBlock() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FileTransferBlock(FileTransferBlock other) {
    // Copies all three presence bits at once, so the copy reports the same set or unset state for
    // every primitive field.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetTransfer_block()) {
      // copyBinary gives the copy its own buffer, so later writes into either block's buffer do
      // not show in the other.
      this.transfer_block = org.apache.thrift.TBaseHelper.copyBinary(other.transfer_block);
    }
    this.offset = other.offset;
    this.transfer_complete = other.transfer_complete;
    this.media_id = other.media_id;
  }

  public FileTransferBlock deepCopy() {
    return new FileTransferBlock(this);
  }

  @Override
  public void clear() {
    // Clears every presence bit and resets the values to null, 0 and false; after this, validate
    // fails until a block is set again.
    this.transfer_block = null;
    setOffsetIsSet(false);
    this.offset = 0;
    setTransfer_completeIsSet(false);
    this.transfer_complete = false;
    setMedia_idIsSet(false);
    this.media_id = 0;
  }

  public byte[] getTransfer_block() {
    // rightSize trims the buffer to its remaining bytes, and setTransfer_block then stores a copy
    // of that, so array() returns exactly the payload. Each call therefore replaces the stored
    // buffer, and a null buffer stays null.
    setTransfer_block(org.apache.thrift.TBaseHelper.rightSize(transfer_block));
    return transfer_block == null ? null : transfer_block.array();
  }

  public FileTransferBlock setTransfer_block(ByteBuffer transfer_block) {
    // Stores a copy, so later changes to the caller's buffer do not reach this block; passing null
    // unsets the field.
    this.transfer_block = org.apache.thrift.TBaseHelper.copyBinary(transfer_block);
    return this;
  }

  public void unsetTransfer_block() {
    this.transfer_block = null;
  }

  /** Returns true if field transfer_block is set (has been assigned a value) and false otherwise */
  public boolean isSetTransfer_block() {
    return this.transfer_block != null;
  }

  /**
   * Only false has an effect, clearing the buffer. Because presence is decided solely by non-null,
   * true leaves the field as it is.
   */
  public void setTransfer_blockIsSet(boolean value) {
    if (!value) {
      this.transfer_block = null;
    }
  }

  public int getOffset() {
    return this.offset;
  }

  /**
   * Returns this so that calls chain, e.g. new FileTransferBlock().setOffset(0).setMedia_id(3).
   */
  public FileTransferBlock setOffset(int offset) {
    this.offset = offset;
    setOffsetIsSet(true);
    return this;
  }

  public void unsetOffset() {
    // Clears only the presence bit; the stored offset value stays as it was.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  /** Returns true if field offset is set (has been assigned a value) and false otherwise */
  public boolean isSetOffset() {
    return EncodingUtils.testBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  public void setOffsetIsSet(boolean value) {
    // setBit sets or clears only the offset bit, leaving the other two bits unchanged.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OFFSET_ISSET_ID, value);
  }

  public boolean isTransfer_complete() {
    return this.transfer_complete;
  }

  public FileTransferBlock setTransfer_complete(boolean transfer_complete) {
    this.transfer_complete = transfer_complete;
    setTransfer_completeIsSet(true);
    return this;
  }

  public void unsetTransfer_complete() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TRANSFER_COMPLETE_ISSET_ID);
  }

  /** Returns true if field transfer_complete is set (has been assigned a value) and false otherwise */
  public boolean isSetTransfer_complete() {
    return EncodingUtils.testBit(__isset_bitfield, __TRANSFER_COMPLETE_ISSET_ID);
  }

  public void setTransfer_completeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TRANSFER_COMPLETE_ISSET_ID, value);
  }

  public int getMedia_id() {
    return this.media_id;
  }

  public FileTransferBlock setMedia_id(int media_id) {
    this.media_id = media_id;
    setMedia_idIsSet(true);
    return this;
  }

  public void unsetMedia_id() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's boxed type, so passing,
   * say, a Long for OFFSET throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TRANSFER_BLOCK:
      if (value == null) {
        unsetTransfer_block();
      } else {
        setTransfer_block((ByteBuffer)value);
      }
      break;

    case OFFSET:
      if (value == null) {
        unsetOffset();
      } else {
        setOffset((Integer)value);
      }
      break;

    case TRANSFER_COMPLETE:
      if (value == null) {
        unsetTransfer_complete();
      } else {
        setTransfer_complete((Boolean)value);
      }
      break;

    case MEDIA_ID:
      if (value == null) {
        unsetMedia_id();
      } else {
        setMedia_id((Integer)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed, and TRANSFER_BLOCK comes back as a byte[] from
   * getTransfer_block rather than as the stored ByteBuffer.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TRANSFER_BLOCK:
      return getTransfer_block();

    case OFFSET:
      return getOffset();

    case TRANSFER_COMPLETE:
      return isTransfer_complete();

    case MEDIA_ID:
      return getMedia_id();

    }
    // Reached by none of the four constants; a null field fails earlier, at the switch, with a
    // NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch can fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TRANSFER_BLOCK:
      return isSetTransfer_block();
    case OFFSET:
      return isSetOffset();
    case TRANSFER_COMPLETE:
      return isSetTransfer_complete();
    case MEDIA_ID:
      return isSetMedia_id();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FileTransferBlock)
      return this.equals((FileTransferBlock)that);
    return false;
  }

  public boolean equals(FileTransferBlock that) {
    if (that == null)
      return false;

    // Two absent blocks are equal, and one absent block makes the structs unequal. When both are
    // present, ByteBuffer.equals compares their remaining bytes from position to limit.
    boolean this_present_transfer_block = true && this.isSetTransfer_block();
    boolean that_present_transfer_block = true && that.isSetTransfer_block();
    if (this_present_transfer_block || that_present_transfer_block) {
      if (!(this_present_transfer_block && that_present_transfer_block))
        return false;
      if (!this.transfer_block.equals(that.transfer_block))
        return false;
    }

    // Offset is compared by value whether or not its bit is set, so an unset offset of 0 equals a
    // set offset of 0.
    boolean this_present_offset = true;
    boolean that_present_offset = true;
    if (this_present_offset || that_present_offset) {
      if (!(this_present_offset && that_present_offset))
        return false;
      if (this.offset != that.offset)
        return false;
    }

    // The optional fields match only when both are unset, or both are set with equal values; an
    // unset field's stored value is ignored.
    boolean this_present_transfer_complete = true && this.isSetTransfer_complete();
    boolean that_present_transfer_complete = true && that.isSetTransfer_complete();
    if (this_present_transfer_complete || that_present_transfer_complete) {
      if (!(this_present_transfer_complete && that_present_transfer_complete))
        return false;
      if (this.transfer_complete != that.transfer_complete)
        return false;
    }

    boolean this_present_media_id = true && this.isSetMedia_id();
    boolean that_present_media_id = true && that.isSetMedia_id();
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each field adds its presence flag and, if present, its value, and
    // List.hashCode combines them in order. Offset is always added as present.
    List<Object> list = new ArrayList<Object>();

    boolean present_transfer_block = true && (isSetTransfer_block());
    list.add(present_transfer_block);
    if (present_transfer_block)
      list.add(transfer_block);

    boolean present_offset = true;
    list.add(present_offset);
    if (present_offset)
      list.add(offset);

    boolean present_transfer_complete = true && (isSetTransfer_complete());
    list.add(present_transfer_complete);
    if (present_transfer_complete)
      list.add(transfer_complete);

    boolean present_media_id = true && (isSetMedia_id());
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    return list.hashCode();
  }

  @Override
  public int compareTo(FileTransferBlock other) {
    // Against a subclass instance the order falls back to comparing class names.
    if (!FileTransferBlock.class.equals(other.getClass())) {
      return FileTransferBlock.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, unset sorts before set, values are compared
    // only when both are set, and the first nonzero result is returned. For example, if this block
    // has media_id unset and the other has it set, false.compareTo(true) gives -1.
    lastComparison = Boolean.valueOf(isSetTransfer_block()).compareTo(other.isSetTransfer_block());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransfer_block()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transfer_block, other.transfer_block);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offset, other.offset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransfer_complete()).compareTo(other.isSetTransfer_complete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransfer_complete()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transfer_complete, other.transfer_complete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Which scheme handles the bytes depends only on the protocol's scheme class, as looked up in
   * schemes.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Always prints transfer_block and offset, and prints the optional fields only when their bits
    // are set; first decides whether a ", " separator goes before the next entry.
    StringBuilder sb = new StringBuilder("FileTransferBlock(");
    boolean first = true;

    sb.append("transfer_block:");
    if (this.transfer_block == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.transfer_block, sb);
    }
    // first is false from this point on, so the separator before offset is always printed.
    first = false;
    if (!first) sb.append(", ");
    sb.append("offset:");
    sb.append(this.offset);
    first = false;
    if (isSetTransfer_complete()) {
      if (!first) sb.append(", ");
      sb.append("transfer_complete:");
      sb.append(this.transfer_complete);
      first = false;
    }
    if (isSetMedia_id()) {
      if (!first) sb.append(", ");
      sb.append("media_id:");
      sb.append(this.media_id);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only that the block is non-null. The presence of offset is enforced by the standard
   * reader after decoding, not here.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (transfer_block == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'transfer_block' was not present! Struct: " + toString());
    }
  }

  /**
   * Returns a new scheme instance on every call.
   */
  public static class FileTransferBlockStandardSchemeFactory implements SchemeFactory {
    public FileTransferBlockStandardScheme getScheme() {
      return new FileTransferBlockStandardScheme();
    }
  }

  public static class FileTransferBlockStandardScheme extends StandardScheme<FileTransferBlock> {

    /**
     * Reads fields in any order until STOP. A known id that arrives with an unexpected type, or an
     * unknown id, is skipped instead of failing, so extra fields from a peer are ignored.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, FileTransferBlock struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TRANSFER_BLOCK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The buffer returned by readBinary is stored directly; the
              // setTransfer_blockIsSet(true) call that follows changes nothing, since presence is
              // the non-null check.
              struct.transfer_block = iprot.readBinary();
              struct.setTransfer_blockIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // OFFSET
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.offset = iprot.readI32();
              struct.setOffsetIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // TRANSFER_COMPLETE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.transfer_complete = iprot.readBool();
              struct.setTransfer_completeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // MEDIA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed. A message holding only field 1 fails here,
      // and one holding only field 2 passes this check and then fails in validate.
      if (!struct.isSetOffset()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'offset' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, FileTransferBlock struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a null block throws without leaving a partial struct
      // on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Always non-null once validate has passed. Offset is then written unconditionally, and the
      // optional fields are written only when their bits are set.
      if (struct.transfer_block != null) {
        oprot.writeFieldBegin(TRANSFER_BLOCK_FIELD_DESC);
        oprot.writeBinary(struct.transfer_block);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(OFFSET_FIELD_DESC);
      oprot.writeI32(struct.offset);
      oprot.writeFieldEnd();
      if (struct.isSetTransfer_complete()) {
        oprot.writeFieldBegin(TRANSFER_COMPLETE_FIELD_DESC);
        oprot.writeBool(struct.transfer_complete);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMedia_id()) {
        oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
        oprot.writeI32(struct.media_id);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class FileTransferBlockTupleSchemeFactory implements SchemeFactory {
    public FileTransferBlockTupleScheme getScheme() {
      return new FileTransferBlockTupleScheme();
    }
  }

  public static class FileTransferBlockTupleScheme extends TupleScheme<FileTransferBlock> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, FileTransferBlock struct) throws org.apache.thrift.TException {
      // The tuple form carries no field ids or types, so order is fixed: block, offset, a 2-bit
      // presence set, then whichever optionals are present. For example, with only media_id set
      // the bit set is {1} and a single i32 follows it.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBinary(struct.transfer_block);
      oprot.writeI32(struct.offset);
      BitSet optionals = new BitSet();
      if (struct.isSetTransfer_complete()) {
        optionals.set(0);
      }
      if (struct.isSetMedia_id()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTransfer_complete()) {
        oprot.writeBool(struct.transfer_complete);
      }
      if (struct.isSetMedia_id()) {
        oprot.writeI32(struct.media_id);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, FileTransferBlock struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads both required fields unconditionally, in the writer's order, and marks offset as
      // set; this path does not call validate.
      struct.transfer_block = iprot.readBinary();
      struct.setTransfer_blockIsSet(true);
      struct.offset = iprot.readI32();
      struct.setOffsetIsSet(true);
      // The width of 2 must match writeBitSet on the writer's side; bit 0 stands for
      // transfer_complete and bit 1 for media_id.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.transfer_complete = iprot.readBool();
        struct.setTransfer_completeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.media_id = iprot.readI32();
        struct.setMedia_idIsSet(true);
      }
    }
  }

}
