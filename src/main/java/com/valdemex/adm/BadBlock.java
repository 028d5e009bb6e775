/*
 * Defines a Thrift struct holding two optional values: a BadBlockType and an int block number.
 * Presence works differently for each: bad_type counts as set when non-null, while block_number
 * uses bit 0 of __isset_bitfield, because a primitive int cannot be null. Equality, hashing,
 * ordering, toString and both wire formats all check presence first, so assigning block_number
 * directly without setBlock_numberIsSet leaves it treated as absent. read and write choose a codec
 * by asking the protocol for its scheme class. The standard codec writes tagged fields ended by a
 * stop marker, and the tuple codec writes a two-bit presence set followed by the present values.
 */
package com.valdemex.adm;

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
 * Instances are mutable and unsynchronized; the public fields can be changed directly, bypassing
 * the setters.
 */
public class BadBlock implements org.apache.thrift.TBase<BadBlock, BadBlock._Fields>, java.io.Serializable, Cloneable, Comparable<BadBlock> {
  /**
   * Name passed to writeStructBegin by the standard scheme.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BadBlock");

  /**
   * The short ids 1 and 2 are the wire tags; they must match the cases in findByThriftId and in
   * the standard scheme's read switch.
   */
  public static final org.apache.thrift.protocol.TField BAD_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("bad_type", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField BLOCK_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("block_number", org.apache.thrift.protocol.TType.I32, (short)2);

  /**
   * Maps each scheme class to its factory; read and write look up the entry using the class the
   * protocol reports from getScheme().
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BadBlockStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BadBlockTupleSchemeFactory());
  }

  /**
   * 
   * @see BadBlockType
   */
  public BadBlockType bad_type; // optional
  /**
   * A value of 0 here means nothing by itself, since unset and 0 look the same; only the isset bit
   * tells them apart.
   */
  public int block_number; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see BadBlockType
     */
    BAD_TYPE((short)1, "bad_type"),
    BLOCK_NUMBER((short)2, "block_number");

    /**
     * Filled once in the static block below, one entry per constant, keyed by the same field names
     * used on the wire.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids other than 1 and 2 give null; for example, findByThriftId(3) returns null.
      switch(fieldId) {
        case 1: // BAD_TYPE
          return BAD_TYPE;
        case 2: // BLOCK_NUMBER
          return BLOCK_NUMBER;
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
  private static final int __BLOCK_NUMBER_ISSET_ID = 0;
  /**
   * Only bit 0 is used, for block_number; bad_type needs no bit because null already marks it
   * absent.
   */
  public byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap, then wrapped as unmodifiable and registered under BadBlock.class in
    // Thrift's shared metadata table.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BAD_TYPE, new org.apache.thrift.meta_data.FieldMetaData("bad_type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, BadBlockType.class)));
    tmpMap.put(_Fields.BLOCK_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("block_number", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BadBlock.class, metaDataMap);
  }

  public BadBlock() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BadBlock(BadBlock other) {
    // The bitfield is copied first so block_number's presence carries over together with its
    // value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetBad_type()) {
      // Enum constants are shared as they are; no further copying is involved.
      this.bad_type = other.bad_type;
    }
    // Copied even when unset; the copied bitfield still marks it absent.
    this.block_number = other.block_number;
  }

  public BadBlock deepCopy() {
    return new BadBlock(this);
  }

  @Override
  public void clear() {
    this.bad_type = null;
    // Clearing the bit is what makes the field absent; resetting the value to 0 only tidies the
    // stored int.
    setBlock_numberIsSet(false);
    this.block_number = 0;
  }

  /**
   * 
   * @see BadBlockType
   */
  public BadBlockType getBad_type() {
    return this.bad_type;
  }

  /**
   * 
   * @see BadBlockType
   */
  public void setBad_type(BadBlockType bad_type) {
    this.bad_type = bad_type;
  }

  public void unsetBad_type() {
    this.bad_type = null;
  }

  /** Returns true if field bad_type is set (has been assigned a value) and false otherwise */
  public boolean isSetBad_type() {
    return this.bad_type != null;
  }

  /**
   * Passing true has no effect, because bad_type is only present once a non-null value is
   * assigned.
   */
  public void setBad_typeIsSet(boolean value) {
    if (!value) {
      this.bad_type = null;
    }
  }

  public int getBlock_number() {
    return this.block_number;
  }

  /**
   * Also sets the presence bit, so setBlock_number(0) is still written and compared as a present
   * 0.
   */
  public void setBlock_number(int block_number) {
    this.block_number = block_number;
    setBlock_numberIsSet(true);
  }

  public void unsetBlock_number() {
    // The stored int is kept, so getBlock_number still returns the old value after this call.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLOCK_NUMBER_ISSET_ID);
  }

  /** Returns true if field block_number is set (has been assigned a value) and false otherwise */
  public boolean isSetBlock_number() {
    return EncodingUtils.testBit(__isset_bitfield, __BLOCK_NUMBER_ISSET_ID);
  }

  public void setBlock_numberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLOCK_NUMBER_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; a non-null value for BLOCK_NUMBER must be an Integer, which is
   * unboxed by the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BAD_TYPE:
      if (value == null) {
        unsetBad_type();
      } else {
        setBad_type((BadBlockType)value);
      }
      break;

    case BLOCK_NUMBER:
      if (value == null) {
        unsetBlock_number();
      } else {
        setBlock_number((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BAD_TYPE:
      return getBad_type();

    case BLOCK_NUMBER:
      // Boxed and returned even when unset, so the caller gets 0 or a stale value; use isSet to
      // tell.
      return getBlock_number();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BAD_TYPE:
      return isSetBad_type();
    case BLOCK_NUMBER:
      return isSetBlock_number();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BadBlock)
      return this.equals((BadBlock)that);
    return false;
  }

  /**
   * A field is compared only when at least one side has it set, so two objects with block_number
   * unset but stored values 5 and 7 are still equal.
   */
  public boolean equals(BadBlock that) {
    if (that == null)
      return false;

    boolean this_present_bad_type = true && this.isSetBad_type();
    boolean that_present_bad_type = true && that.isSetBad_type();
    if (this_present_bad_type || that_present_bad_type) {
      if (!(this_present_bad_type && that_present_bad_type))
        return false;
      if (!this.bad_type.equals(that.bad_type))
        return false;
    }

    boolean this_present_block_number = true && this.isSetBlock_number();
    boolean that_present_block_number = true && that.isSetBlock_number();
    if (this_present_block_number || that_present_block_number) {
      if (!(this_present_block_number && that_present_block_number))
        return false;
      if (this.block_number != that.block_number)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds its presence flag and, only when present, its value, which keeps the hash
    // consistent with equals; bad_type contributes its numeric value.
    List<Object> list = new ArrayList<Object>();

    boolean present_bad_type = true && (isSetBad_type());
    list.add(present_bad_type);
    if (present_bad_type)
      list.add(bad_type.value);

    boolean present_block_number = true && (isSetBlock_number());
    list.add(present_block_number);
    if (present_block_number)
      list.add(block_number);

    return list.hashCode();
  }

  @Override
  public int compareTo(BadBlock other) {
    // Values of a different runtime class are ordered by class name before any field is looked at.
    if (!BadBlock.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one, since false compares below true; if this lacks
    // bad_type but other has it, the result is negative.
    lastComparison = Boolean.valueOf(isSetBad_type()).compareTo(other.isSetBad_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBad_type()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bad_type, other.bad_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBlock_number()).compareTo(other.isSetBlock_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlock_number()) {
      // Compared only after both sides are known to have block_number set, so stale values never
      // affect the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.block_number, other.block_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol picks the scheme, and the matching factory makes a fresh codec for each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BadBlock(");
    boolean first = true;

    if (isSetBad_type()) {
      sb.append("bad_type:");
      if (this.bad_type == null) {
        sb.append("null");
      } else {
        sb.append(this.bad_type);
      }
      first = false;
    }
    if (isSetBlock_number()) {
      if (!first) sb.append(", ");
      sb.append("block_number:");
      sb.append(this.block_number);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  public static class BadBlockStandardSchemeFactory implements SchemeFactory {
    public BadBlockStandardScheme getScheme() {
      return new BadBlockStandardScheme();
    }
  }

  public static class BadBlockStandardScheme extends StandardScheme<BadBlock> {

    /**
     * Reads tagged fields until STOP, in any order; unknown ids and type mismatches are skipped
     * rather than rejected, and a repeated id overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, BadBlock struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BAD_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The wire carries the enum's int value, which findByValue turns back into a
              // BadBlockType.
              struct.bad_type = BadBlockType.findByValue(iprot.readI32());
              struct.setBad_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // BLOCK_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.block_number = iprot.readI32();
              struct.setBlock_numberIsSet(true);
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
      // validate is empty, so a struct with neither field present is accepted.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, BadBlock struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields are written; the stop marker below is what ends the read loop on the
      // other side.
      if (struct.bad_type != null) {
        if (struct.isSetBad_type()) {
          oprot.writeFieldBegin(BAD_TYPE_FIELD_DESC);
          oprot.writeI32(struct.bad_type.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetBlock_number()) {
        oprot.writeFieldBegin(BLOCK_NUMBER_FIELD_DESC);
        oprot.writeI32(struct.block_number);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class BadBlockTupleSchemeFactory implements SchemeFactory {
    public BadBlockTupleScheme getScheme() {
      return new BadBlockTupleScheme();
    }
  }

  public static class BadBlockTupleScheme extends TupleScheme<BadBlock> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BadBlock struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks bad_type and bit 1 marks block_number; with only block_number set, only bit 1
      // is set, and a single int follows.
      BitSet optionals = new BitSet();
      if (struct.isSetBad_type()) {
        optionals.set(0);
      }
      if (struct.isSetBlock_number()) {
        optionals.set(1);
      }
      // The width of 2 and the order of the values below must match read exactly, because tuple
      // encoding carries no field tags.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetBad_type()) {
        oprot.writeI32(struct.bad_type.value);
      }
      if (struct.isSetBlock_number()) {
        oprot.writeI32(struct.block_number);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BadBlock struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The reader trusts the writer's bitset: each set bit consumes one i32, in the same order
      // the writer used.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.bad_type = BadBlockType.findByValue(iprot.readI32());
        struct.setBad_typeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.block_number = iprot.readI32();
        struct.setBlock_numberIsSet(true);
      }
    }
  }

}
