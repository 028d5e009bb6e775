/*
 * Holds a reply with three optional values (a TransferStatus, an UpdateProgress and an int
 * percent) and moves it over Apache Thrift protocols. read and write look up a factory in the
 * static schemes map by the protocol's scheme class, then hand the struct to either the
 * field-by-field standard scheme or the compact tuple scheme. The two enum fields count as present
 * when their reference is non-null, while the primitive percent has a bit in __isset_bitfield that
 * its setter, clear, unset and both readers keep in step. equals, hashCode, compareTo and toString
 * all go through these presence checks, so an unset percent is ignored even when it still holds an
 * old number.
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

public class FirmwareSetResponse implements org.apache.thrift.TBase<FirmwareSetResponse, FirmwareSetResponse._Fields>, java.io.Serializable, Cloneable, Comparable<FirmwareSetResponse> {
  /**
   * Name passed to writeStructBegin by the standard scheme.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("FirmwareSetResponse");

  /**
   * Each descriptor pairs a wire type of I32 with a field id; these ids must match findByThriftId
   * and the case labels in the standard reader, because Thrift matches fields by id rather than by
   * name.
   */
  public static final org.apache.thrift.protocol.TField TRANSFER_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("transfer_status", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField UPDATE_PROGRESS_FIELD_DESC = new org.apache.thrift.protocol.TField("update_progress", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField UPDATE_PROGRESS_PERCENT_FIELD_DESC = new org.apache.thrift.protocol.TField("update_progress_percent", org.apache.thrift.protocol.TType.I32, (short)3);

  /**
   * read and write index this map with the protocol's getScheme() class; a protocol whose scheme
   * class is not registered here gets null back and the call fails with a NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FirmwareSetResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FirmwareSetResponseTupleSchemeFactory());
  }

  /**
   * 
   * @see TransferStatus
   */
  public TransferStatus transfer_status; // optional
  /**
   * 
   * @see UpdateProgress
   */
  public UpdateProgress update_progress; // optional
  /**
   * Being a primitive it cannot be null, so its presence is bit 0 of __isset_bitfield; without
   * that bit a stored 0 could not be told apart from never set.
   */
  public int update_progress_percent; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see TransferStatus
     */
    TRANSFER_STATUS((short)1, "transfer_status"),
    /**
     * 
     * @see UpdateProgress
     */
    UPDATE_PROGRESS((short)2, "update_progress"),
    UPDATE_PROGRESS_PERCENT((short)3, "update_progress_percent");

    /**
     * Filled once in the static block from every constant, keyed by the wire name, so a name such
     * as "update_progress" maps back to its constant.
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
      // Only ids 1 to 3 are known; any other id returns null, so callers such as fieldForId must
      // be ready for null.
      switch(fieldId) {
        case 1: // TRANSFER_STATUS
          return TRANSFER_STATUS;
        case 2: // UPDATE_PROGRESS
          return UPDATE_PROGRESS;
        case 3: // UPDATE_PROGRESS_PERCENT
          return UPDATE_PROGRESS_PERCENT;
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
  private static final int __UPDATE_PROGRESS_PERCENT_ISSET_ID = 0;
  /**
   * One byte holds the presence bits, but only bit 0 (the percent) is used. The field is public,
   * so the copy constructor copies it directly.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TRANSFER_STATUS,_Fields.UPDATE_PROGRESS,_Fields.UPDATE_PROGRESS_PERCENT};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields, wrapped read-only, then registered under this class so Thrift's
    // metadata lookup can find the field types and their OPTIONAL requirement.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TRANSFER_STATUS, new org.apache.thrift.meta_data.FieldMetaData("transfer_status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, TransferStatus.class)));
    tmpMap.put(_Fields.UPDATE_PROGRESS, new org.apache.thrift.meta_data.FieldMetaData("update_progress", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, UpdateProgress.class)));
    tmpMap.put(_Fields.UPDATE_PROGRESS_PERCENT, new org.apache.thrift.meta_data.FieldMetaData("update_progress_percent", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(FirmwareSetResponse.class, metaDataMap);
  }

  public FirmwareSetResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FirmwareSetResponse(FirmwareSetResponse other) {
    // The bitfield is copied first so the percent's presence matches the source. Enum references
    // can be shared because enum constants are single instances. The percent is copied even when
    // unset, which does no harm because the bit governs whether it counts.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetTransfer_status()) {
      this.transfer_status = other.transfer_status;
    }
    if (other.isSetUpdate_progress()) {
      this.update_progress = other.update_progress;
    }
    this.update_progress_percent = other.update_progress_percent;
  }

  public FirmwareSetResponse deepCopy() {
    return new FirmwareSetResponse(this);
  }

  @Override
  public void clear() {
    // Returns every field to unset: the enum references become null, the percent bit is cleared
    // and the percent is zeroed.
    this.transfer_status = null;
    this.update_progress = null;
    setUpdate_progress_percentIsSet(false);
    this.update_progress_percent = 0;
  }

  /**
   * 
   * @see TransferStatus
   */
  public TransferStatus getTransfer_status() {
    return this.transfer_status;
  }

  /**
   * 
   * @see TransferStatus
   */
  public void setTransfer_status(TransferStatus transfer_status) {
    this.transfer_status = transfer_status;
  }

  public void unsetTransfer_status() {
    this.transfer_status = null;
  }

  /** Returns true if field transfer_status is set (has been assigned a value) and false otherwise */
  public boolean isSetTransfer_status() {
    return this.transfer_status != null;
  }

  /**
   * Passing true does nothing, because presence here is the non-null reference itself; only false
   * changes state, by dropping the value. The readers call it with true after they assign.
   */
  public void setTransfer_statusIsSet(boolean value) {
    if (!value) {
      this.transfer_status = null;
    }
  }

  /**
   * 
   * @see UpdateProgress
   */
  public UpdateProgress getUpdate_progress() {
    return this.update_progress;
  }

  /**
   * 
   * @see UpdateProgress
   */
  public void setUpdate_progress(UpdateProgress update_progress) {
    this.update_progress = update_progress;
  }

  public void unsetUpdate_progress() {
    this.update_progress = null;
  }

  /** Returns true if field update_progress is set (has been assigned a value) and false otherwise */
  public boolean isSetUpdate_progress() {
    return this.update_progress != null;
  }

  public void setUpdate_progressIsSet(boolean value) {
    if (!value) {
      this.update_progress = null;
    }
  }

  public int getUpdate_progress_percent() {
    return this.update_progress_percent;
  }

  /**
   * Stores the value and then marks it present, so setUpdate_progress_percent(0) gives a present
   * 0, which differs from unset in equals, hashCode and both writers.
   */
  public void setUpdate_progress_percent(int update_progress_percent) {
    this.update_progress_percent = update_progress_percent;
    setUpdate_progress_percentIsSet(true);
  }

  /**
   * Clears only the bit and leaves the old number in place; every reader of presence then treats
   * it as absent.
   */
  public void unsetUpdate_progress_percent() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UPDATE_PROGRESS_PERCENT_ISSET_ID);
  }

  /** Returns true if field update_progress_percent is set (has been assigned a value) and false otherwise */
  public boolean isSetUpdate_progress_percent() {
    return EncodingUtils.testBit(__isset_bitfield, __UPDATE_PROGRESS_PERCENT_ISSET_ID);
  }

  public void setUpdate_progress_percentIsSet(boolean value) {
    // EncodingUtils returns a new byte rather than changing one in place, so the result must be
    // assigned back.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UPDATE_PROGRESS_PERCENT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field: null unsets, anything else is cast to the field's type, so a
   * value of the wrong type raises ClassCastException. For the percent an Integer is unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TRANSFER_STATUS:
      if (value == null) {
        unsetTransfer_status();
      } else {
        setTransfer_status((TransferStatus)value);
      }
      break;

    case UPDATE_PROGRESS:
      if (value == null) {
        unsetUpdate_progress();
      } else {
        setUpdate_progress((UpdateProgress)value);
      }
      break;

    case UPDATE_PROGRESS_PERCENT:
      if (value == null) {
        unsetUpdate_progress_percent();
      } else {
        setUpdate_progress_percent((Integer)value);
      }
      break;

    }
  }

  /**
   * The percent is boxed and returned even when unset, so the caller gets 0 or an old value; use
   * isSet to tell. A null field makes the switch throw NullPointerException before reaching the
   * final throw.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TRANSFER_STATUS:
      return getTransfer_status();

    case UPDATE_PROGRESS:
      return getUpdate_progress();

    case UPDATE_PROGRESS_PERCENT:
      return Integer.valueOf(getUpdate_progress_percent());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of letting the switch fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TRANSFER_STATUS:
      return isSetTransfer_status();
    case UPDATE_PROGRESS:
      return isSetUpdate_progress();
    case UPDATE_PROGRESS_PERCENT:
      return isSetUpdate_progress_percent();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FirmwareSetResponse)
      return this.equals((FirmwareSetResponse)that);
    return false;
  }

  /**
   * Each field is compared with the same rule: both absent counts as equal, one present is
   * unequal, and both present compares values. For example, if both objects have the percent unset
   * but hold 10 and 20 internally, they are still equal.
   */
  public boolean equals(FirmwareSetResponse that) {
    if (that == null)
      return false;

    boolean this_present_transfer_status = true && this.isSetTransfer_status();
    boolean that_present_transfer_status = true && that.isSetTransfer_status();
    if (this_present_transfer_status || that_present_transfer_status) {
      if (!(this_present_transfer_status && that_present_transfer_status))
        return false;
      if (!this.transfer_status.equals(that.transfer_status))
        return false;
    }

    boolean this_present_update_progress = true && this.isSetUpdate_progress();
    boolean that_present_update_progress = true && that.isSetUpdate_progress();
    if (this_present_update_progress || that_present_update_progress) {
      if (!(this_present_update_progress && that_present_update_progress))
        return false;
      if (!this.update_progress.equals(that.update_progress))
        return false;
    }

    boolean this_present_update_progress_percent = true && this.isSetUpdate_progress_percent();
    boolean that_present_update_progress_percent = true && that.isSetUpdate_progress_percent();
    if (this_present_update_progress_percent || that_present_update_progress_percent) {
      if (!(this_present_update_progress_percent && that_present_update_progress_percent))
        return false;
      if (this.update_progress_percent != that.update_progress_percent)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of each field's presence flag followed by its value when present, with enums
    // reduced to getValue(). Unset values are left out, which keeps the hash consistent with
    // equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_transfer_status = true && (isSetTransfer_status());
    list.add(present_transfer_status);
    if (present_transfer_status)
      list.add(transfer_status.getValue());

    boolean present_update_progress = true && (isSetUpdate_progress());
    list.add(present_update_progress);
    if (present_update_progress)
      list.add(update_progress.getValue());

    boolean present_update_progress_percent = true && (isSetUpdate_progress_percent());
    list.add(present_update_progress_percent);
    if (present_update_progress_percent)
      list.add(update_progress_percent);

    return list.hashCode();
  }

  @Override
  public int compareTo(FirmwareSetResponse other) {
    // Objects of a different class are ordered by class name. Otherwise fields are compared in id
    // order, and within each field an unset value sorts first, because false compares below true.
    // For example, if this has transfer_status unset and other has it set, the result is -1 at
    // once.
    if (!FirmwareSetResponse.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before values, so the value comparison below runs only when both sides
    // have the field.
    lastComparison = Boolean.valueOf(isSetTransfer_status()).compareTo(other.isSetTransfer_status());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransfer_status()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transfer_status, other.transfer_status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpdate_progress()).compareTo(other.isSetUpdate_progress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdate_progress()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.update_progress, other.update_progress);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpdate_progress_percent()).compareTo(other.isSetUpdate_progress_percent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdate_progress_percent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.update_progress_percent, other.update_progress_percent);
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
    // The choice of scheme depends on the protocol's scheme class, so the same struct can be read
    // as a tagged field stream or as a tuple.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present fields are printed, and the first flag puts ", " between them. For example,
    // with only the percent set to 40 the output is
    // "FirmwareSetResponse(update_progress_percent:40)".
    StringBuilder sb = new StringBuilder("FirmwareSetResponse(");
    boolean first = true;

    if (isSetTransfer_status()) {
      sb.append("transfer_status:");
      if (this.transfer_status == null) {
        sb.append("null");
      } else {
        sb.append(this.transfer_status);
      }
      first = false;
    }
    if (isSetUpdate_progress()) {
      if (!first) sb.append(", ");
      sb.append("update_progress:");
      if (this.update_progress == null) {
        sb.append("null");
      } else {
        sb.append(this.update_progress);
      }
      first = false;
    }
    if (isSetUpdate_progress_percent()) {
      if (!first) sb.append(", ");
      sb.append("update_progress_percent:");
      sb.append(this.update_progress_percent);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check; the standard scheme still calls this at
   * the end of read and at the start of write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Each getScheme call returns a new scheme object; read and write ask for one on every call.
   */
  public static class FirmwareSetResponseStandardSchemeFactory implements SchemeFactory {
    public FirmwareSetResponseStandardScheme getScheme() {
      return new FirmwareSetResponseStandardScheme();
    }
  }

  public static class FirmwareSetResponseStandardScheme extends StandardScheme<FirmwareSetResponse> {

    /**
     * Reads tagged fields until a STOP marker. A known id with an unexpected type, or an unknown
     * id, is skipped with TProtocolUtil.skip so the stream stays aligned. Fields missing from the
     * stream keep whatever value the struct already held, because nothing is cleared beforehand.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, FirmwareSetResponse struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TRANSFER_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.transfer_status = TransferStatus.findByValue(iprot.readI32());
              // For the enum fields this call has no effect; presence comes from the reference
              // assigned on the line above.
              struct.setTransfer_statusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // UPDATE_PROGRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.update_progress = UpdateProgress.findByValue(iprot.readI32());
              struct.setUpdate_progressIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // UPDATE_PROGRESS_PERCENT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.update_progress_percent = iprot.readI32();
              // Needed because the percent is a primitive: without the bit the value just read
              // would count as unset and would be dropped by write, equals and hashCode.
              struct.setUpdate_progress_percentIsSet(true);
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
      struct.validate();
    }

    /**
     * Writes each present field with its descriptor's id and type, then a stop marker. A reader
     * can therefore handle fields in any order and skip ones it does not know.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, FirmwareSetResponse struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.transfer_status != null) {
        if (struct.isSetTransfer_status()) {
          oprot.writeFieldBegin(TRANSFER_STATUS_FIELD_DESC);
          oprot.writeI32(struct.transfer_status.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.update_progress != null) {
        if (struct.isSetUpdate_progress()) {
          oprot.writeFieldBegin(UPDATE_PROGRESS_FIELD_DESC);
          oprot.writeI32(struct.update_progress.getValue());
          oprot.writeFieldEnd();
        }
      }
      // The percent is written only when its bit is set, so an unset percent never appears on the
      // wire, even if it holds a number.
      if (struct.isSetUpdate_progress_percent()) {
        oprot.writeFieldBegin(UPDATE_PROGRESS_PERCENT_FIELD_DESC);
        oprot.writeI32(struct.update_progress_percent);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct; the reader's loop exits only when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class FirmwareSetResponseTupleSchemeFactory implements SchemeFactory {
    public FirmwareSetResponseTupleScheme getScheme() {
      return new FirmwareSetResponseTupleScheme();
    }
  }

  public static class FirmwareSetResponseTupleScheme extends TupleScheme<FirmwareSetResponse> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, FirmwareSetResponse struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0, 1 and 2 stand for transfer_status, update_progress and the percent. The 3-bit mask
      // is written first, then the present values in the same order with no ids or types, so both
      // sides must use this exact order. For example, if only the percent is set, the mask is {2},
      // followed by one I32.
      BitSet optionals = new BitSet();
      if (struct.isSetTransfer_status()) {
        optionals.set(0);
      }
      if (struct.isSetUpdate_progress()) {
        optionals.set(1);
      }
      if (struct.isSetUpdate_progress_percent()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetTransfer_status()) {
        oprot.writeI32(struct.transfer_status.getValue());
      }
      if (struct.isSetUpdate_progress()) {
        oprot.writeI32(struct.update_progress.getValue());
      }
      if (struct.isSetUpdate_progress_percent()) {
        oprot.writeI32(struct.update_progress_percent);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, FirmwareSetResponse struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors write: a 3-bit mask, then one I32 for each set bit, in order. The cast fails with
      // ClassCastException if the protocol is not a TTupleProtocol. Fields whose bit is clear keep
      // their current values.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.transfer_status = TransferStatus.findByValue(iprot.readI32());
        struct.setTransfer_statusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.update_progress = UpdateProgress.findByValue(iprot.readI32());
        struct.setUpdate_progressIsSet(true);
      }
      if (incoming.get(2)) {
        struct.update_progress_percent = iprot.readI32();
        struct.setUpdate_progress_percentIsSet(true);
      }
    }
  }

}
