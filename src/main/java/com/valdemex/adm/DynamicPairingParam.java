/*
 * Holds seven optional numeric settings, six 16-bit and one 64-bit, and moves them to and from
 * Apache Thrift protocols. The values are primitives that default to zero, so a byte of presence
 * bits records which ones have been assigned. Equality, hashing, ordering, the string form and
 * both writers look at those bits rather than at the raw values. Serialization goes through read
 * and write, which pick either a standard scheme (tagged fields ended by a stop marker) or a tuple
 * scheme (a presence bitset followed by bare values) from the schemes map, according to the
 * protocol in use.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements Thrift's TBase contract so generic Thrift code can read, write, copy and inspect
 * instances by field id. Comparable orders instances field by field, and the order agrees with
 * equals.
 */
public class DynamicPairingParam implements org.apache.thrift.TBase<DynamicPairingParam, DynamicPairingParam._Fields>, java.io.Serializable, Cloneable, Comparable<DynamicPairingParam> {
  /**
   * Struct header passed to writeStructBegin by the standard scheme's write.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DynamicPairingParam");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id. The ids 1 to 7 must match the
   * case labels in findByThriftId and in the standard reader, or incoming fields will be skipped.
   */
  public static final org.apache.thrift.protocol.TField MIN_RECE_PKT_CNT_FIELD_DESC = new org.apache.thrift.protocol.TField("min_rece_pkt_cnt", org.apache.thrift.protocol.TType.I16, (short)1);
  public static final org.apache.thrift.protocol.TField MIN_DIFF_PKT_CNT_FIELD_DESC = new org.apache.thrift.protocol.TField("min_diff_pkt_cnt", org.apache.thrift.protocol.TType.I16, (short)2);
  public static final org.apache.thrift.protocol.TField OUTDATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("outdate_time", org.apache.thrift.protocol.TType.I16, (short)3);
  public static final org.apache.thrift.protocol.TField GONE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("gone_time", org.apache.thrift.protocol.TType.I16, (short)4);
  public static final org.apache.thrift.protocol.TField CANDIDATE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("candidate_number", org.apache.thrift.protocol.TType.I16, (short)5);
  public static final org.apache.thrift.protocol.TField MAX_PAIRED_FIELD_DESC = new org.apache.thrift.protocol.TField("max_paired", org.apache.thrift.protocol.TType.I16, (short)6);
  /**
   * The only 64-bit field, so it is written with writeI64 and checked against TType.I64 when read.
   */
  public static final org.apache.thrift.protocol.TField DATE_MODIFIED_FIELD_DESC = new org.apache.thrift.protocol.TField("dateModified", org.apache.thrift.protocol.TType.I64, (short)7);

  /**
   * Maps a scheme class to the factory that builds its reader and writer; read and write look it
   * up with the key returned by the protocol's getScheme().
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled once when the class loads, so every instance shares the same two factories.
    schemes.put(StandardScheme.class, new DynamicPairingParamStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DynamicPairingParamTupleSchemeFactory());
  }

  /**
   * Primitive fields cannot hold null, so a value of 0 here says nothing about presence; the
   * matching bit in __isset_bitfield decides whether the field counts as set.
   */
  public short min_rece_pkt_cnt; // optional
  public short min_diff_pkt_cnt; // optional
  public short outdate_time; // optional
  public short gone_time; // optional
  public short candidate_number; // optional
  public short max_paired; // optional
  /**
   * Kept as a long, so it has its own I64 descriptor and a Long-typed path in setFieldValue and
   * getFieldValue.
   */
  public long dateModified; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and wire name as its TField descriptor above.
     */
    MIN_RECE_PKT_CNT((short)1, "min_rece_pkt_cnt"),
    MIN_DIFF_PKT_CNT((short)2, "min_diff_pkt_cnt"),
    OUTDATE_TIME((short)3, "outdate_time"),
    GONE_TIME((short)4, "gone_time"),
    CANDIDATE_NUMBER((short)5, "candidate_number"),
    MAX_PAIRED((short)6, "max_paired"),
    DATE_MODIFIED((short)7, "dateModified");

    /**
     * Lookup from wire name to constant, built once from every constant in the static block below.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order; names are distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for any id outside 1 to 7, which lets callers treat unknown ids as absent
      // instead of failing.
      switch(fieldId) {
        case 1: // MIN_RECE_PKT_CNT
          return MIN_RECE_PKT_CNT;
        case 2: // MIN_DIFF_PKT_CNT
          return MIN_DIFF_PKT_CNT;
        case 3: // OUTDATE_TIME
          return OUTDATE_TIME;
        case 4: // GONE_TIME
          return GONE_TIME;
        case 5: // CANDIDATE_NUMBER
          return CANDIDATE_NUMBER;
        case 6: // MAX_PAIRED
          return MAX_PAIRED;
        case 7: // DATE_MODIFIED
          return DATE_MODIFIED;
        default:
          return null;
      }
    }

    /**
     * The numeric id written on the wire in the standard scheme; _fieldName is the name used in
     * metadata and byName.
     */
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
  private static final int __MIN_RECE_PKT_CNT_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, from 0 for min_rece_pkt_cnt to 6 for dateModified.
   * Seven bits fit in the single byte, so adding an eighth field would still fit but a ninth would
   * not.
   */
  private static final int __MIN_DIFF_PKT_CNT_ISSET_ID = 1;
  private static final int __OUTDATE_TIME_ISSET_ID = 2;
  private static final int __GONE_TIME_ISSET_ID = 3;
  private static final int __CANDIDATE_NUMBER_ISSET_ID = 4;
  private static final int __MAX_PAIRED_ISSET_ID = 5;
  private static final int __DATEMODIFIED_ISSET_ID = 6;
  /**
   * Presence bits for all seven fields; zero means nothing is set. It is public, so code outside
   * this class can change presence directly without touching the values.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.MIN_RECE_PKT_CNT,_Fields.MIN_DIFF_PKT_CNT,_Fields.OUTDATE_TIME,_Fields.GONE_TIME,_Fields.CANDIDATE_NUMBER,_Fields.MAX_PAIRED,_Fields.DATE_MODIFIED};
  /**
   * Per-field metadata, marking all seven fields OPTIONAL with their Thrift value types.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in _Fields declaration order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MIN_RECE_PKT_CNT, new FieldMetaData("min_rece_pkt_cnt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MIN_DIFF_PKT_CNT, new FieldMetaData("min_diff_pkt_cnt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.OUTDATE_TIME, new FieldMetaData("outdate_time", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.GONE_TIME, new FieldMetaData("gone_time", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.CANDIDATE_NUMBER, new FieldMetaData("candidate_number", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MAX_PAIRED, new FieldMetaData("max_paired", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.DATE_MODIFIED, new FieldMetaData("dateModified", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped read-only before it is published, then registered globally under this class so
    // Thrift metadata lookups can find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DynamicPairingParam.class, metaDataMap);
  }

  /**
   * Starts with every presence bit clear and every value zero.
   */
  public DynamicPairingParam() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DynamicPairingParam(DynamicPairingParam other) {
    // Every field is a primitive, so copying the presence byte and the seven values gives a fully
    // independent copy with the same set and unset fields.
    __isset_bitfield = other.__isset_bitfield;
    this.min_rece_pkt_cnt = other.min_rece_pkt_cnt;
    this.min_diff_pkt_cnt = other.min_diff_pkt_cnt;
    this.outdate_time = other.outdate_time;
    this.gone_time = other.gone_time;
    this.candidate_number = other.candidate_number;
    this.max_paired = other.max_paired;
    this.dateModified = other.dateModified;
  }

  /**
   * Returns a new instance through the copy constructor; later changes to either object do not
   * affect the other.
   */
  public DynamicPairingParam deepCopy() {
    return new DynamicPairingParam(this);
  }

  /**
   * Unlike the unset methods, this clears each presence bit and also zeroes the stored value, so a
   * cleared object matches a freshly built one field for field.
   */
  @Override
  public void clear() {
    setMin_rece_pkt_cntIsSet(false);
    this.min_rece_pkt_cnt = 0;
    setMin_diff_pkt_cntIsSet(false);
    this.min_diff_pkt_cnt = 0;
    setOutdate_timeIsSet(false);
    this.outdate_time = 0;
    setGone_timeIsSet(false);
    this.gone_time = 0;
    setCandidate_numberIsSet(false);
    this.candidate_number = 0;
    setMax_pairedIsSet(false);
    this.max_paired = 0;
    setDateModifiedIsSet(false);
    this.dateModified = 0;
  }

  /**
   * Returns the stored value even when the field is unset; call isSetMin_rece_pkt_cnt first to
   * tell an absent field from a real 0.
   */
  public short getMin_rece_pkt_cnt() {
    return this.min_rece_pkt_cnt;
  }

  /**
   * Sets the value and its presence bit together and returns this, so calls can be chained, e.g.
   * new DynamicPairingParam().setGone_time((short)4).setMax_paired((short)2).
   */
  public DynamicPairingParam setMin_rece_pkt_cnt(short min_rece_pkt_cnt) {
    this.min_rece_pkt_cnt = min_rece_pkt_cnt;
    setMin_rece_pkt_cntIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the value. After setMin_rece_pkt_cnt((short)5) and then
   * this call, isSet returns false, the getter still returns 5, and neither scheme writes the
   * field.
   */
  public void unsetMin_rece_pkt_cnt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MIN_RECE_PKT_CNT_ISSET_ID);
  }

  /** Returns true if field min_rece_pkt_cnt is set (has been assigned a value) and false otherwise */
  public boolean isSetMin_rece_pkt_cnt() {
    return EncodingUtils.testBit(__isset_bitfield, __MIN_RECE_PKT_CNT_ISSET_ID);
  }

  /**
   * Used by both readers after a value is decoded. Passing false behaves like the unset method.
   */
  public void setMin_rece_pkt_cntIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MIN_RECE_PKT_CNT_ISSET_ID, value);
  }

  /**
   * The remaining fields follow the same get, set, unset, isSet and setIsSet pattern, each backed
   * by its own bit in __isset_bitfield.
   */
  public short getMin_diff_pkt_cnt() {
    return this.min_diff_pkt_cnt;
  }

  public DynamicPairingParam setMin_diff_pkt_cnt(short min_diff_pkt_cnt) {
    this.min_diff_pkt_cnt = min_diff_pkt_cnt;
    setMin_diff_pkt_cntIsSet(true);
    return this;
  }

  public void unsetMin_diff_pkt_cnt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MIN_DIFF_PKT_CNT_ISSET_ID);
  }

  /** Returns true if field min_diff_pkt_cnt is set (has been assigned a value) and false otherwise */
  public boolean isSetMin_diff_pkt_cnt() {
    return EncodingUtils.testBit(__isset_bitfield, __MIN_DIFF_PKT_CNT_ISSET_ID);
  }

  public void setMin_diff_pkt_cntIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MIN_DIFF_PKT_CNT_ISSET_ID, value);
  }

  public short getOutdate_time() {
    return this.outdate_time;
  }

  public DynamicPairingParam setOutdate_time(short outdate_time) {
    this.outdate_time = outdate_time;
    setOutdate_timeIsSet(true);
    return this;
  }

  public void unsetOutdate_time() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OUTDATE_TIME_ISSET_ID);
  }

  /** Returns true if field outdate_time is set (has been assigned a value) and false otherwise */
  public boolean isSetOutdate_time() {
    return EncodingUtils.testBit(__isset_bitfield, __OUTDATE_TIME_ISSET_ID);
  }

  public void setOutdate_timeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OUTDATE_TIME_ISSET_ID, value);
  }

  public short getGone_time() {
    return this.gone_time;
  }

  public DynamicPairingParam setGone_time(short gone_time) {
    this.gone_time = gone_time;
    setGone_timeIsSet(true);
    return this;
  }

  public void unsetGone_time() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GONE_TIME_ISSET_ID);
  }

  /** Returns true if field gone_time is set (has been assigned a value) and false otherwise */
  public boolean isSetGone_time() {
    return EncodingUtils.testBit(__isset_bitfield, __GONE_TIME_ISSET_ID);
  }

  public void setGone_timeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GONE_TIME_ISSET_ID, value);
  }

  public short getCandidate_number() {
    return this.candidate_number;
  }

  public DynamicPairingParam setCandidate_number(short candidate_number) {
    this.candidate_number = candidate_number;
    setCandidate_numberIsSet(true);
    return this;
  }

  public void unsetCandidate_number() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CANDIDATE_NUMBER_ISSET_ID);
  }

  /** Returns true if field candidate_number is set (has been assigned a value) and false otherwise */
  public boolean isSetCandidate_number() {
    return EncodingUtils.testBit(__isset_bitfield, __CANDIDATE_NUMBER_ISSET_ID);
  }

  public void setCandidate_numberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CANDIDATE_NUMBER_ISSET_ID, value);
  }

  public short getMax_paired() {
    return this.max_paired;
  }

  public DynamicPairingParam setMax_paired(short max_paired) {
    this.max_paired = max_paired;
    setMax_pairedIsSet(true);
    return this;
  }

  public void unsetMax_paired() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAX_PAIRED_ISSET_ID);
  }

  /** Returns true if field max_paired is set (has been assigned a value) and false otherwise */
  public boolean isSetMax_paired() {
    return EncodingUtils.testBit(__isset_bitfield, __MAX_PAIRED_ISSET_ID);
  }

  public void setMax_pairedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAX_PAIRED_ISSET_ID, value);
  }

  public long getDateModified() {
    return this.dateModified;
  }

  /**
   * The setter takes a long, so a value of any 64-bit size is accepted and marked present.
   */
  public DynamicPairingParam setDateModified(long dateModified) {
    this.dateModified = dateModified;
    setDateModifiedIsSet(true);
    return this;
  }

  public void unsetDateModified() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID);
  }

  /** Returns true if field dateModified is set (has been assigned a value) and false otherwise */
  public boolean isSetDateModified() {
    return EncodingUtils.testBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID);
  }

  public void setDateModifiedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast and
   * unboxed. A null field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MIN_RECE_PKT_CNT:
      if (value == null) {
        unsetMin_rece_pkt_cnt();
      } else {
        // The cast needs a Short; passing an Integer such as 5 throws ClassCastException instead
        // of being narrowed.
        setMin_rece_pkt_cnt((Short)value);
      }
      break;

    case MIN_DIFF_PKT_CNT:
      if (value == null) {
        unsetMin_diff_pkt_cnt();
      } else {
        setMin_diff_pkt_cnt((Short)value);
      }
      break;

    case OUTDATE_TIME:
      if (value == null) {
        unsetOutdate_time();
      } else {
        setOutdate_time((Short)value);
      }
      break;

    case GONE_TIME:
      if (value == null) {
        unsetGone_time();
      } else {
        setGone_time((Short)value);
      }
      break;

    case CANDIDATE_NUMBER:
      if (value == null) {
        unsetCandidate_number();
      } else {
        setCandidate_number((Short)value);
      }
      break;

    case MAX_PAIRED:
      if (value == null) {
        unsetMax_paired();
      } else {
        setMax_paired((Short)value);
      }
      break;

    case DATE_MODIFIED:
      if (value == null) {
        unsetDateModified();
      } else {
        // This field needs a Long; an Integer value would fail the cast.
        setDateModified((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes the current stored value whether or not the field is set, so an unset field comes back
   * as its default or last value, not as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MIN_RECE_PKT_CNT:
      return Short.valueOf(getMin_rece_pkt_cnt());

    case MIN_DIFF_PKT_CNT:
      return Short.valueOf(getMin_diff_pkt_cnt());

    case OUTDATE_TIME:
      return Short.valueOf(getOutdate_time());

    case GONE_TIME:
      return Short.valueOf(getGone_time());

    case CANDIDATE_NUMBER:
      return Short.valueOf(getCandidate_number());

    case MAX_PAIRED:
      return Short.valueOf(getMax_paired());

    case DATE_MODIFIED:
      return Long.valueOf(getDateModified());

    }
    // Reached only if a _Fields constant has no case above; a null field fails earlier, at the
    // switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so the caller gets IllegalArgumentException rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MIN_RECE_PKT_CNT:
      return isSetMin_rece_pkt_cnt();
    case MIN_DIFF_PKT_CNT:
      return isSetMin_diff_pkt_cnt();
    case OUTDATE_TIME:
      return isSetOutdate_time();
    case GONE_TIME:
      return isSetGone_time();
    case CANDIDATE_NUMBER:
      return isSetCandidate_number();
    case MAX_PAIRED:
      return isSetMax_paired();
    case DATE_MODIFIED:
      return isSetDateModified();
    }
    // Reached only if a _Fields constant has no case in this switch.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a DynamicPairingParam, including null, is unequal; otherwise the
    // typed overload does the field comparison.
    if (that instanceof DynamicPairingParam)
      return this.equals((DynamicPairingParam)that);
    return false;
  }

  /**
   * Compares presence first and then the value, field by field in id order, and returns false at
   * the first difference.
   */
  public boolean equals(DynamicPairingParam that) {
    if (that == null)
      return false;

    boolean this_present_min_rece_pkt_cnt = true && this.isSetMin_rece_pkt_cnt();
    boolean that_present_min_rece_pkt_cnt = true && that.isSetMin_rece_pkt_cnt();
    // When neither side has the field set, the stored values are ignored. So two objects that
    // differ only in the value of an unset field are equal, but a set 0 and an unset 0 are not.
    if (this_present_min_rece_pkt_cnt || that_present_min_rece_pkt_cnt) {
      if (!(this_present_min_rece_pkt_cnt && that_present_min_rece_pkt_cnt))
        return false;
      if (this.min_rece_pkt_cnt != that.min_rece_pkt_cnt)
        return false;
    }

    boolean this_present_min_diff_pkt_cnt = true && this.isSetMin_diff_pkt_cnt();
    boolean that_present_min_diff_pkt_cnt = true && that.isSetMin_diff_pkt_cnt();
    if (this_present_min_diff_pkt_cnt || that_present_min_diff_pkt_cnt) {
      if (!(this_present_min_diff_pkt_cnt && that_present_min_diff_pkt_cnt))
        return false;
      if (this.min_diff_pkt_cnt != that.min_diff_pkt_cnt)
        return false;
    }

    boolean this_present_outdate_time = true && this.isSetOutdate_time();
    boolean that_present_outdate_time = true && that.isSetOutdate_time();
    if (this_present_outdate_time || that_present_outdate_time) {
      if (!(this_present_outdate_time && that_present_outdate_time))
        return false;
      if (this.outdate_time != that.outdate_time)
        return false;
    }

    boolean this_present_gone_time = true && this.isSetGone_time();
    boolean that_present_gone_time = true && that.isSetGone_time();
    if (this_present_gone_time || that_present_gone_time) {
      if (!(this_present_gone_time && that_present_gone_time))
        return false;
      if (this.gone_time != that.gone_time)
        return false;
    }

    boolean this_present_candidate_number = true && this.isSetCandidate_number();
    boolean that_present_candidate_number = true && that.isSetCandidate_number();
    if (this_present_candidate_number || that_present_candidate_number) {
      if (!(this_present_candidate_number && that_present_candidate_number))
        return false;
      if (this.candidate_number != that.candidate_number)
        return false;
    }

    boolean this_present_max_paired = true && this.isSetMax_paired();
    boolean that_present_max_paired = true && that.isSetMax_paired();
    if (this_present_max_paired || that_present_max_paired) {
      if (!(this_present_max_paired && that_present_max_paired))
        return false;
      if (this.max_paired != that.max_paired)
        return false;
    }

    // Same rule as the short fields, applied to the long value.
    boolean this_present_dateModified = true && this.isSetDateModified();
    boolean that_present_dateModified = true && that.isSetDateModified();
    if (this_present_dateModified || that_present_dateModified) {
      if (!(this_present_dateModified && that_present_dateModified))
        return false;
      if (this.dateModified != that.dateModified)
        return false;
    }

    return true;
  }

  /**
   * Builds its hash only from what equals compares, so equal objects hash alike even if their
   * unset fields hold different leftover values.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // Adds a presence flag for every field, followed by the value only when the field is set. With
    // only max_paired set to 3, the list is five false flags, then true and 3, then false.
    boolean present_min_rece_pkt_cnt = true && (isSetMin_rece_pkt_cnt());
    list.add(present_min_rece_pkt_cnt);
    if (present_min_rece_pkt_cnt)
      list.add(min_rece_pkt_cnt);

    boolean present_min_diff_pkt_cnt = true && (isSetMin_diff_pkt_cnt());
    list.add(present_min_diff_pkt_cnt);
    if (present_min_diff_pkt_cnt)
      list.add(min_diff_pkt_cnt);

    boolean present_outdate_time = true && (isSetOutdate_time());
    list.add(present_outdate_time);
    if (present_outdate_time)
      list.add(outdate_time);

    boolean present_gone_time = true && (isSetGone_time());
    list.add(present_gone_time);
    if (present_gone_time)
      list.add(gone_time);

    boolean present_candidate_number = true && (isSetCandidate_number());
    list.add(present_candidate_number);
    if (present_candidate_number)
      list.add(candidate_number);

    boolean present_max_paired = true && (isSetMax_paired());
    list.add(present_max_paired);
    if (present_max_paired)
      list.add(max_paired);

    boolean present_dateModified = true && (isSetDateModified());
    list.add(present_dateModified);
    if (present_dateModified)
      list.add(dateModified);

    // List.hashCode combines the elements in order, so the same values in different fields give
    // different hashes.
    return list.hashCode();
  }

  @Override
  public int compareTo(DynamicPairingParam other) {
    // Only differs from zero for a subclass, and then orders by class name. A null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object missing a field sorts before one that
    // has it, whatever the value.
    lastComparison = Boolean.valueOf(isSetMin_rece_pkt_cnt()).compareTo(other.isSetMin_rece_pkt_cnt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin_rece_pkt_cnt()) {
      // Reached only when both sides have the field set, because the presence comparison above has
      // already returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.min_rece_pkt_cnt, other.min_rece_pkt_cnt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMin_diff_pkt_cnt()).compareTo(other.isSetMin_diff_pkt_cnt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin_diff_pkt_cnt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.min_diff_pkt_cnt, other.min_diff_pkt_cnt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOutdate_time()).compareTo(other.isSetOutdate_time());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOutdate_time()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.outdate_time, other.outdate_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGone_time()).compareTo(other.isSetGone_time());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGone_time()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gone_time, other.gone_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCandidate_number()).compareTo(other.isSetCandidate_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCandidate_number()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.candidate_number, other.candidate_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMax_paired()).compareTo(other.isSetMax_paired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMax_paired()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.max_paired, other.max_paired);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateModified()).compareTo(other.isSetDateModified());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateModified()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateModified, other.dateModified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when presence and values match for all seven fields, which is exactly when equals
    // returns true.
    return 0;
  }

  /**
   * Delegates to findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the scheme from the protocol's getScheme() key and builds a fresh reader for each
   * call. The reader fills this object in place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Chooses the scheme in the same way as read. The writer emits only the fields that are set.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the set fields, in id order. With gone_time 4 and dateModified 10 set, the result
   * is DynamicPairingParam(gone_time:4, dateModified:10).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DynamicPairingParam(");
    boolean first = true;

    if (isSetMin_rece_pkt_cnt()) {
      sb.append("min_rece_pkt_cnt:");
      sb.append(this.min_rece_pkt_cnt);
      first = false;
    }
    if (isSetMin_diff_pkt_cnt()) {
      // The first field printed sets first to false, so every later field is preceded by a comma.
      if (!first) sb.append(", ");
      sb.append("min_diff_pkt_cnt:");
      sb.append(this.min_diff_pkt_cnt);
      first = false;
    }
    if (isSetOutdate_time()) {
      if (!first) sb.append(", ");
      sb.append("outdate_time:");
      sb.append(this.outdate_time);
      first = false;
    }
    if (isSetGone_time()) {
      if (!first) sb.append(", ");
      sb.append("gone_time:");
      sb.append(this.gone_time);
      first = false;
    }
    if (isSetCandidate_number()) {
      if (!first) sb.append(", ");
      sb.append("candidate_number:");
      sb.append(this.candidate_number);
      first = false;
    }
    if (isSetMax_paired()) {
      if (!first) sb.append(", ");
      sb.append("max_paired:");
      sb.append(this.max_paired);
      first = false;
    }
    if (isSetDateModified()) {
      if (!first) sb.append(", ");
      sb.append("dateModified:");
      sb.append(this.dateModified);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, since every field is optional; both schemes still call it, so checks added
   * here would run on every read and write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Hands out a new standard scheme object on each request.
   */
  public static class DynamicPairingParamStandardSchemeFactory implements SchemeFactory {
    public DynamicPairingParamStandardScheme getScheme() {
      return new DynamicPairingParamStandardScheme();
    }
  }

  /**
   * Reads and writes the tagged form: a header with type and id for each field, ended by a STOP
   * marker, so fields may arrive in any order or not at all.
   */
  public static class DynamicPairingParamStandardScheme extends StandardScheme<DynamicPairingParam> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, DynamicPairingParam struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields missing from the input are left as they were, so reading into a reused object keeps
      // its earlier values and presence bits for those fields.
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header, and the switch decides from its id and type whether to
        // decode the value or skip it.
        schemeField = iprot.readFieldBegin();
        // The STOP marker written by the writer ends the loop; without it the loop would keep
        // reading headers.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MIN_RECE_PKT_CNT
            // A known id with an unexpected wire type is skipped rather than decoded, and the
            // field keeps its previous state.
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.min_rece_pkt_cnt = iprot.readI16();
              struct.setMin_rece_pkt_cntIsSet(true);
            } else { 
              // Skips the whole value of whatever type arrived, using Integer.MAX_VALUE as the
              // nesting-depth limit.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // MIN_DIFF_PKT_CNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.min_diff_pkt_cnt = iprot.readI16();
              struct.setMin_diff_pkt_cntIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // OUTDATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.outdate_time = iprot.readI16();
              struct.setOutdate_timeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // GONE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.gone_time = iprot.readI16();
              struct.setGone_timeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // CANDIDATE_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.candidate_number = iprot.readI16();
              struct.setCandidate_numberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // MAX_PAIRED
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.max_paired = iprot.readI16();
              struct.setMax_pairedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // DATE_MODIFIED
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dateModified = iprot.readI64();
              struct.setDateModifiedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids this struct does not know are skipped, so input carrying extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Closes the field before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, DynamicPairingParam struct) throws org.apache.thrift.TException {
      // Runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out entirely, so a reader sees them as absent rather than as zero.
      if (struct.isSetMin_rece_pkt_cnt()) {
        oprot.writeFieldBegin(MIN_RECE_PKT_CNT_FIELD_DESC);
        oprot.writeI16(struct.min_rece_pkt_cnt);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMin_diff_pkt_cnt()) {
        oprot.writeFieldBegin(MIN_DIFF_PKT_CNT_FIELD_DESC);
        oprot.writeI16(struct.min_diff_pkt_cnt);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOutdate_time()) {
        oprot.writeFieldBegin(OUTDATE_TIME_FIELD_DESC);
        oprot.writeI16(struct.outdate_time);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGone_time()) {
        oprot.writeFieldBegin(GONE_TIME_FIELD_DESC);
        oprot.writeI16(struct.gone_time);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCandidate_number()) {
        oprot.writeFieldBegin(CANDIDATE_NUMBER_FIELD_DESC);
        oprot.writeI16(struct.candidate_number);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMax_paired()) {
        oprot.writeFieldBegin(MAX_PAIRED_FIELD_DESC);
        oprot.writeI16(struct.max_paired);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDateModified()) {
        oprot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
        oprot.writeI64(struct.dateModified);
        oprot.writeFieldEnd();
      }
      // Ends the struct for readers such as the loop above, which stop at this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme object on each request.
   */
  public static class DynamicPairingParamTupleSchemeFactory implements SchemeFactory {
    public DynamicPairingParamTupleScheme getScheme() {
      return new DynamicPairingParamTupleScheme();
    }
  }

  /**
   * Compact form with no field headers: a 7-bit presence set, then the values of the set fields in
   * id order. Writer and reader must agree on the field count and order, since nothing on the wire
   * names a field.
   */
  public static class DynamicPairingParamTupleScheme extends TupleScheme<DynamicPairingParam> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DynamicPairingParam struct) throws org.apache.thrift.TException {
      // The cast needs the protocol to be a TTupleProtocol; any other protocol type throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with isset id i, so bit 0 is min_rece_pkt_cnt and bit 6 is
      // dateModified.
      BitSet optionals = new BitSet();
      if (struct.isSetMin_rece_pkt_cnt()) {
        optionals.set(0);
      }
      if (struct.isSetMin_diff_pkt_cnt()) {
        optionals.set(1);
      }
      if (struct.isSetOutdate_time()) {
        optionals.set(2);
      }
      if (struct.isSetGone_time()) {
        optionals.set(3);
      }
      if (struct.isSetCandidate_number()) {
        optionals.set(4);
      }
      if (struct.isSetMax_paired()) {
        optionals.set(5);
      }
      if (struct.isSetDateModified()) {
        optionals.set(6);
      }
      // Writes exactly 7 bits, the same count the reader passes to readBitSet.
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as the bits. With only gone_time and dateModified set,
      // bits 3 and 6 are on, and one i16 then one i64 follow.
      if (struct.isSetMin_rece_pkt_cnt()) {
        oprot.writeI16(struct.min_rece_pkt_cnt);
      }
      if (struct.isSetMin_diff_pkt_cnt()) {
        oprot.writeI16(struct.min_diff_pkt_cnt);
      }
      if (struct.isSetOutdate_time()) {
        oprot.writeI16(struct.outdate_time);
      }
      if (struct.isSetGone_time()) {
        oprot.writeI16(struct.gone_time);
      }
      if (struct.isSetCandidate_number()) {
        oprot.writeI16(struct.candidate_number);
      }
      if (struct.isSetMax_paired()) {
        oprot.writeI16(struct.max_paired);
      }
      if (struct.isSetDateModified()) {
        oprot.writeI64(struct.dateModified);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DynamicPairingParam struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 7 presence bits. The values that follow are consumed in the same order they were
      // written.
      BitSet incoming = iprot.readBitSet(7);
      // As in the standard reader, fields whose bit is off keep whatever value and presence they
      // already had.
      if (incoming.get(0)) {
        struct.min_rece_pkt_cnt = iprot.readI16();
        struct.setMin_rece_pkt_cntIsSet(true);
      }
      if (incoming.get(1)) {
        struct.min_diff_pkt_cnt = iprot.readI16();
        struct.setMin_diff_pkt_cntIsSet(true);
      }
      if (incoming.get(2)) {
        struct.outdate_time = iprot.readI16();
        struct.setOutdate_timeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.gone_time = iprot.readI16();
        struct.setGone_timeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.candidate_number = iprot.readI16();
        struct.setCandidate_numberIsSet(true);
      }
      if (incoming.get(5)) {
        struct.max_paired = iprot.readI16();
        struct.setMax_pairedIsSet(true);
      }
      // The last value in the sequence and the only 64-bit one, so it is read with readI64.
      if (incoming.get(6)) {
        struct.dateModified = iprot.readI64();
        struct.setDateModifiedIsSet(true);
      }
    }
  }

}
