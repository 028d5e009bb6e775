/*
 * Holds an LED configuration record for Apache Thrift: one required integer off_timeout and six
 * optional lists of stage structs, five of LEDStageRG and one, function_led_stages, of
 * LEDStageRGB. The lists count as set when they are non-null, while off_timeout, being a
 * primitive, keeps its presence in a bit of __isset_bitfield. read and write look up the
 * protocol's scheme class in the static schemes map and pass the work to either the tagged
 * standard codec, which labels every field with its id and type, or the compact tuple codec, which
 * writes off_timeout, a six-bit presence mask and then only the present lists. equals, hashCode,
 * compareTo and toString all walk the fields in the same id order, and the copy constructor builds
 * a new list for each present field.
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
 * Implementing TBase lets generic Thrift code read, write, inspect and set fields by _Fields
 * constant; the ordering for Comparable comes from compareTo further down.
 */
public class LED implements org.apache.thrift.TBase<LED, LED._Fields>, java.io.Serializable, Cloneable, Comparable<LED> {
  /**
   * Struct descriptor passed to writeStructBegin when the standard scheme writes this record.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LED");

  /**
   * Each descriptor carries the field's name, wire type and id; ids 2 and 5 to 10 must match the
   * cases in findByThriftId and in the standard reader's switch, or the reader would skip the
   * field as unknown.
   */
  public static final org.apache.thrift.protocol.TField OFF_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("off_timeout", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * At field level a list is described only as LIST; its element type STRUCT and its count are
   * supplied separately when the writer emits the list header.
   */
  public static final org.apache.thrift.protocol.TField STATUS_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("status_led_stages", org.apache.thrift.protocol.TType.LIST, (short)5);
  public static final org.apache.thrift.protocol.TField FUNCTION_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("function_led_stages", org.apache.thrift.protocol.TType.LIST, (short)6);
  public static final org.apache.thrift.protocol.TField RING_TOP_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_top_led_stages", org.apache.thrift.protocol.TType.LIST, (short)7);
  public static final org.apache.thrift.protocol.TField RING_SIDES_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_sides_led_stages", org.apache.thrift.protocol.TType.LIST, (short)8);
  public static final org.apache.thrift.protocol.TField RING_BOTTOM_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("ring_bottom_led_stages", org.apache.thrift.protocol.TType.LIST, (short)9);
  public static final org.apache.thrift.protocol.TField DOCK_LED_STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("dock_led_stages", org.apache.thrift.protocol.TType.LIST, (short)10);

  /**
   * Keyed by the scheme class a protocol reports through getScheme; read and write index this map
   * directly, so only StandardScheme and TupleScheme protocols find a factory here.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory hands out a new scheme object on every getScheme call, so the schemes keep no
    // state between calls.
    schemes.put(StandardScheme.class, new LEDStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LEDTupleSchemeFactory());
  }

  /**
   * A primitive cannot be null, so presence lives in bit 0 of __isset_bitfield; an unset value
   * still holds a number, 0 on a new instance.
   */
  public int off_timeout; // required
  /**
   * For every optional list, null means unset; an empty list is set and is written as a
   * zero-length list by both codecs.
   */
  public List<LEDStageRG> status_led_stages; // optional
  /**
   * The only list whose elements are LEDStageRGB rather than LEDStageRG, so its reading and
   * writing paths construct a different element type.
   */
  public List<LEDStageRGB> function_led_stages; // optional
  public List<LEDStageRG> ring_top_led_stages; // optional
  public List<LEDStageRG> ring_sides_led_stages; // optional
  public List<LEDStageRG> ring_bottom_led_stages; // optional
  public List<LEDStageRG> dock_led_stages; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids skip 1, 3 and 4; findByThriftId returns null for those, and the standard reader skips
     * such fields in its default case.
     */
    OFF_TIMEOUT((short)2, "off_timeout"),
    STATUS_LED_STAGES((short)5, "status_led_stages"),
    FUNCTION_LED_STAGES((short)6, "function_led_stages"),
    RING_TOP_LED_STAGES((short)7, "ring_top_led_stages"),
    RING_SIDES_LED_STAGES((short)8, "ring_sides_led_stages"),
    RING_BOTTOM_LED_STAGES((short)9, "ring_bottom_led_stages"),
    DOCK_LED_STAGES((short)10, "dock_led_stages");

    /**
     * Lookup from wire field name to constant, filled once by the static block below from every
     * constant of the enum.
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
      // A switch over the numeric id; any id not listed, including 1, 3, 4, 0 and negative values,
      // falls through to null.
      switch(fieldId) {
        case 2: // OFF_TIMEOUT
          return OFF_TIMEOUT;
        case 5: // STATUS_LED_STAGES
          return STATUS_LED_STAGES;
        case 6: // FUNCTION_LED_STAGES
          return FUNCTION_LED_STAGES;
        case 7: // RING_TOP_LED_STAGES
          return RING_TOP_LED_STAGES;
        case 8: // RING_SIDES_LED_STAGES
          return RING_SIDES_LED_STAGES;
        case 9: // RING_BOTTOM_LED_STAGES
          return RING_BOTTOM_LED_STAGES;
        case 10: // DOCK_LED_STAGES
          return DOCK_LED_STAGES;
        default:
          return null;
      }
    }

    /**
     * Field id as written on the wire by the standard scheme; it is the value that findByThriftId
     * maps back to this constant.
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
  private static final int __OFF_TIMEOUT_ISSET_ID = 0;
  /**
   * Only bit 0, named by __OFF_TIMEOUT_ISSET_ID, is read or written in this class, because
   * off_timeout is the only primitive field; the copy constructor copies the whole byte.
   */
  public byte __isset_bitfield = 0;
  /**
   * Per-field metadata, made unmodifiable and registered globally in the static block so Thrift
   * code can look up this struct's layout by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in enum declaration order, which is also ascending field id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // off_timeout is the only REQUIRED entry, matching the check the standard reader makes once
    // the struct has ended.
    tmpMap.put(_Fields.OFF_TIMEOUT, new org.apache.thrift.meta_data.FieldMetaData("off_timeout", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // List metadata nests a StructMetaData naming the element class, so reflective users know each
    // element is itself a Thrift struct.
    tmpMap.put(_Fields.STATUS_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("status_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRG.class))));
    tmpMap.put(_Fields.FUNCTION_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("function_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRGB.class))));
    tmpMap.put(_Fields.RING_TOP_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("ring_top_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRG.class))));
    tmpMap.put(_Fields.RING_SIDES_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("ring_sides_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRG.class))));
    tmpMap.put(_Fields.RING_BOTTOM_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("ring_bottom_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRG.class))));
    tmpMap.put(_Fields.DOCK_LED_STAGES, new org.apache.thrift.meta_data.FieldMetaData("dock_led_stages", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LEDStageRG.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs once during class initialization and registers the map under LED.class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LED.class, metaDataMap);
  }

  /**
   * Leaves off_timeout at 0 with its isset bit clear and every list null, so a new instance
   * reports no field as set.
   */
  public LED() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LED(LED other) {
    // Copying the whole bitfield carries over off_timeout's presence, so a copy of a record with
    // an unset timeout is also unset.
    __isset_bitfield = other.__isset_bitfield;
    this.off_timeout = other.off_timeout;
    // An unset source list stays null in the copy instead of becoming an empty list, so isSet
    // results match between source and copy.
    if (other.isSetStatus_led_stages()) {
      // The new list is pre-sized to the source size and each element is passed to the element
      // type's copy constructor instead of being added by reference.
      List<LEDStageRG> __this__status_led_stages = new ArrayList<LEDStageRG>(other.status_led_stages.size());
      for (LEDStageRG other_element : other.status_led_stages) {
        __this__status_led_stages.add(new LEDStageRG(other_element));
      }
      this.status_led_stages = __this__status_led_stages;
    }
    if (other.isSetFunction_led_stages()) {
      List<LEDStageRGB> __this__function_led_stages = new ArrayList<LEDStageRGB>(other.function_led_stages.size());
      for (LEDStageRGB other_element : other.function_led_stages) {
        __this__function_led_stages.add(new LEDStageRGB(other_element));
      }
      this.function_led_stages = __this__function_led_stages;
    }
    if (other.isSetRing_top_led_stages()) {
      List<LEDStageRG> __this__ring_top_led_stages = new ArrayList<LEDStageRG>(other.ring_top_led_stages.size());
      for (LEDStageRG other_element : other.ring_top_led_stages) {
        __this__ring_top_led_stages.add(new LEDStageRG(other_element));
      }
      this.ring_top_led_stages = __this__ring_top_led_stages;
    }
    if (other.isSetRing_sides_led_stages()) {
      List<LEDStageRG> __this__ring_sides_led_stages = new ArrayList<LEDStageRG>(other.ring_sides_led_stages.size());
      for (LEDStageRG other_element : other.ring_sides_led_stages) {
        __this__ring_sides_led_stages.add(new LEDStageRG(other_element));
      }
      this.ring_sides_led_stages = __this__ring_sides_led_stages;
    }
    if (other.isSetRing_bottom_led_stages()) {
      List<LEDStageRG> __this__ring_bottom_led_stages = new ArrayList<LEDStageRG>(other.ring_bottom_led_stages.size());
      for (LEDStageRG other_element : other.ring_bottom_led_stages) {
        __this__ring_bottom_led_stages.add(new LEDStageRG(other_element));
      }
      this.ring_bottom_led_stages = __this__ring_bottom_led_stages;
    }
    if (other.isSetDock_led_stages()) {
      List<LEDStageRG> __this__dock_led_stages = new ArrayList<LEDStageRG>(other.dock_led_stages.size());
      for (LEDStageRG other_element : other.dock_led_stages) {
        __this__dock_led_stages.add(new LEDStageRG(other_element));
      }
      this.dock_led_stages = __this__dock_led_stages;
    }
  }

  /**
   * Same as the copy constructor; the result can be changed without replacing any list held by
   * this record.
   */
  public LED deepCopy() {
    return new LED(this);
  }

  @Override
  public void clear() {
    // Returns the record to the state the no-argument constructor gives: bit cleared, off_timeout
    // zeroed and every list set to null.
    setOff_timeoutIsSet(false);
    this.off_timeout = 0;
    this.status_led_stages = null;
    this.function_led_stages = null;
    this.ring_top_led_stages = null;
    this.ring_sides_led_stages = null;
    this.ring_bottom_led_stages = null;
    this.dock_led_stages = null;
  }

  public int getOff_timeout() {
    return this.off_timeout;
  }

  /**
   * Setting also raises the isset bit, so setOff_timeout(0) counts as set even though 0 equals the
   * default value; returning this allows chained setters.
   */
  public LED setOff_timeout(int off_timeout) {
    this.off_timeout = off_timeout;
    setOff_timeoutIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; the stored number is left in place and getOff_timeout still
   * returns it.
   */
  public void unsetOff_timeout() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OFF_TIMEOUT_ISSET_ID);
  }

  /** Returns true if field off_timeout is set (has been assigned a value) and false otherwise */
  public boolean isSetOff_timeout() {
    // testBit reads bit 0 of the byte; this is the only presence source for off_timeout used by
    // compareTo and by the standard reader's required-field check.
    return EncodingUtils.testBit(__isset_bitfield, __OFF_TIMEOUT_ISSET_ID);
  }

  /**
   * Used by both readers right after storing a decoded value, and by setOff_timeout and clear.
   */
  public void setOff_timeoutIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OFF_TIMEOUT_ISSET_ID, value);
  }

  public List<LEDStageRG> getStatus_led_stages() {
    return this.status_led_stages;
  }

  /**
   * Stores the caller's list by reference, so later changes to that list show up in this record;
   * passing null has the same effect as unsetStatus_led_stages.
   */
  public LED setStatus_led_stages(List<LEDStageRG> status_led_stages) {
    this.status_led_stages = status_led_stages;
    return this;
  }

  public void unsetStatus_led_stages() {
    this.status_led_stages = null;
  }

  /** Returns true if field status_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus_led_stages() {
    return this.status_led_stages != null;
  }

  /**
   * Only false has an effect, dropping the list; true does nothing because presence is defined by
   * a non-null list, and the readers call it with true only after assigning one.
   */
  public void setStatus_led_stagesIsSet(boolean value) {
    if (!value) {
      this.status_led_stages = null;
    }
  }

  public List<LEDStageRGB> getFunction_led_stages() {
    return this.function_led_stages;
  }

  /**
   * Keeps the reference as given; a null argument leaves function_led_stages unset.
   */
  public LED setFunction_led_stages(List<LEDStageRGB> function_led_stages) {
    this.function_led_stages = function_led_stages;
    return this;
  }

  public void unsetFunction_led_stages() {
    this.function_led_stages = null;
  }

  /** Returns true if field function_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetFunction_led_stages() {
    return this.function_led_stages != null;
  }

  /**
   * Follows the same rule as the other list fields: true is a no-op and false nulls the list.
   */
  public void setFunction_led_stagesIsSet(boolean value) {
    if (!value) {
      this.function_led_stages = null;
    }
  }

  public List<LEDStageRG> getRing_top_led_stages() {
    return this.ring_top_led_stages;
  }

  /**
   * Stores the list by reference, like the other list setters, and returns this for chaining.
   */
  public LED setRing_top_led_stages(List<LEDStageRG> ring_top_led_stages) {
    this.ring_top_led_stages = ring_top_led_stages;
    return this;
  }

  public void unsetRing_top_led_stages() {
    this.ring_top_led_stages = null;
  }

  /** Returns true if field ring_top_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetRing_top_led_stages() {
    return this.ring_top_led_stages != null;
  }

  /**
   * Presence of ring_top_led_stages is simply a non-null check, so this method can only clear it.
   */
  public void setRing_top_led_stagesIsSet(boolean value) {
    if (!value) {
      this.ring_top_led_stages = null;
    }
  }

  public List<LEDStageRG> getRing_sides_led_stages() {
    return this.ring_sides_led_stages;
  }

  public LED setRing_sides_led_stages(List<LEDStageRG> ring_sides_led_stages) {
    this.ring_sides_led_stages = ring_sides_led_stages;
    return this;
  }

  public void unsetRing_sides_led_stages() {
    this.ring_sides_led_stages = null;
  }

  /** Returns true if field ring_sides_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetRing_sides_led_stages() {
    return this.ring_sides_led_stages != null;
  }

  /**
   * Clears ring_sides_led_stages on false; true leaves whatever reference is held unchanged.
   */
  public void setRing_sides_led_stagesIsSet(boolean value) {
    if (!value) {
      this.ring_sides_led_stages = null;
    }
  }

  public List<LEDStageRG> getRing_bottom_led_stages() {
    return this.ring_bottom_led_stages;
  }

  public LED setRing_bottom_led_stages(List<LEDStageRG> ring_bottom_led_stages) {
    this.ring_bottom_led_stages = ring_bottom_led_stages;
    return this;
  }

  public void unsetRing_bottom_led_stages() {
    this.ring_bottom_led_stages = null;
  }

  /** Returns true if field ring_bottom_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetRing_bottom_led_stages() {
    return this.ring_bottom_led_stages != null;
  }

  /**
   * Clears ring_bottom_led_stages on false; true leaves whatever reference is held unchanged.
   */
  public void setRing_bottom_led_stagesIsSet(boolean value) {
    if (!value) {
      this.ring_bottom_led_stages = null;
    }
  }

  public List<LEDStageRG> getDock_led_stages() {
    return this.dock_led_stages;
  }

  /**
   * Stores the dock list by reference and returns this for chaining.
   */
  public LED setDock_led_stages(List<LEDStageRG> dock_led_stages) {
    this.dock_led_stages = dock_led_stages;
    return this;
  }

  public void unsetDock_led_stages() {
    this.dock_led_stages = null;
  }

  /** Returns true if field dock_led_stages is set (has been assigned a value) and false otherwise */
  public boolean isSetDock_led_stages() {
    return this.dock_led_stages != null;
  }

  /**
   * Clears dock_led_stages on false; true leaves whatever reference is held unchanged.
   */
  public void setDock_led_stagesIsSet(boolean value) {
    if (!value) {
      this.dock_led_stages = null;
    }
  }

  /**
   * Generic setter keyed by _Fields; a null value unsets the field, otherwise the value is cast to
   * the field's type, so an argument of the wrong type raises ClassCastException. A null field
   * makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case OFF_TIMEOUT:
      if (value == null) {
        unsetOff_timeout();
      } else {
        // Unboxes the Integer and goes through setOff_timeout, so the isset bit is raised on this
        // path too.
        setOff_timeout((Integer)value);
      }
      break;

    case STATUS_LED_STAGES:
      if (value == null) {
        unsetStatus_led_stages();
      } else {
        // The cast to a parameterized List is unchecked, so element types are not verified here; a
        // mismatch surfaces only when elements are later used as LEDStageRG.
        setStatus_led_stages((List<LEDStageRG>)value);
      }
      break;

    case FUNCTION_LED_STAGES:
      if (value == null) {
        unsetFunction_led_stages();
      } else {
        setFunction_led_stages((List<LEDStageRGB>)value);
      }
      break;

    case RING_TOP_LED_STAGES:
      if (value == null) {
        unsetRing_top_led_stages();
      } else {
        setRing_top_led_stages((List<LEDStageRG>)value);
      }
      break;

    case RING_SIDES_LED_STAGES:
      if (value == null) {
        unsetRing_sides_led_stages();
      } else {
        setRing_sides_led_stages((List<LEDStageRG>)value);
      }
      break;

    case RING_BOTTOM_LED_STAGES:
      if (value == null) {
        unsetRing_bottom_led_stages();
      } else {
        setRing_bottom_led_stages((List<LEDStageRG>)value);
      }
      break;

    case DOCK_LED_STAGES:
      if (value == null) {
        unsetDock_led_stages();
      } else {
        setDock_led_stages((List<LEDStageRG>)value);
      }
      break;

    }
  }

  /**
   * off_timeout is returned boxed even when its bit is clear, so a caller has to consult isSet to
   * tell an absent timeout from 0; unset lists come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OFF_TIMEOUT:
      return Integer.valueOf(getOff_timeout());

    case STATUS_LED_STAGES:
      return getStatus_led_stages();

    case FUNCTION_LED_STAGES:
      return getFunction_led_stages();

    case RING_TOP_LED_STAGES:
      return getRing_top_led_stages();

    case RING_SIDES_LED_STAGES:
      return getRing_sides_led_stages();

    case RING_BOTTOM_LED_STAGES:
      return getRing_bottom_led_stages();

    case DOCK_LED_STAGES:
      return getDock_led_stages();

    }
    // Reached only when the switch matches no case; a null field never gets here because switching
    // on a null enum throws NullPointerException first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field here is rejected with
    // IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OFF_TIMEOUT:
      return isSetOff_timeout();
    case STATUS_LED_STAGES:
      return isSetStatus_led_stages();
    case FUNCTION_LED_STAGES:
      return isSetFunction_led_stages();
    case RING_TOP_LED_STAGES:
      return isSetRing_top_led_stages();
    case RING_SIDES_LED_STAGES:
      return isSetRing_sides_led_stages();
    case RING_BOTTOM_LED_STAGES:
      return isSetRing_bottom_led_stages();
    case DOCK_LED_STAGES:
      return isSetDock_led_stages();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any LED, including a subclass instance, goes to the typed overload; every other type, and
    // null, gives false.
    if (that instanceof LED)
      return this.equals((LED)that);
    return false;
  }

  public boolean equals(LED that) {
    if (that == null)
      return false;

    // Both presence flags for off_timeout are fixed to true, so the numbers are compared
    // regardless of the isset bit: a record with off_timeout 0 set and one with it unset at 0 are
    // equal here.
    boolean this_present_off_timeout = true;
    boolean that_present_off_timeout = true;
    if (this_present_off_timeout || that_present_off_timeout) {
      if (!(this_present_off_timeout && that_present_off_timeout))
        return false;
      if (this.off_timeout != that.off_timeout)
        return false;
    }

    // For each list, both sides must be absent or both present; present lists are compared with
    // List.equals, which requires the same length and element-by-element equality in order.
    boolean this_present_status_led_stages = true && this.isSetStatus_led_stages();
    boolean that_present_status_led_stages = true && that.isSetStatus_led_stages();
    if (this_present_status_led_stages || that_present_status_led_stages) {
      if (!(this_present_status_led_stages && that_present_status_led_stages))
        return false;
      if (!this.status_led_stages.equals(that.status_led_stages))
        return false;
    }

    boolean this_present_function_led_stages = true && this.isSetFunction_led_stages();
    boolean that_present_function_led_stages = true && that.isSetFunction_led_stages();
    if (this_present_function_led_stages || that_present_function_led_stages) {
      if (!(this_present_function_led_stages && that_present_function_led_stages))
        return false;
      if (!this.function_led_stages.equals(that.function_led_stages))
        return false;
    }

    boolean this_present_ring_top_led_stages = true && this.isSetRing_top_led_stages();
    boolean that_present_ring_top_led_stages = true && that.isSetRing_top_led_stages();
    if (this_present_ring_top_led_stages || that_present_ring_top_led_stages) {
      if (!(this_present_ring_top_led_stages && that_present_ring_top_led_stages))
        return false;
      if (!this.ring_top_led_stages.equals(that.ring_top_led_stages))
        return false;
    }

    boolean this_present_ring_sides_led_stages = true && this.isSetRing_sides_led_stages();
    boolean that_present_ring_sides_led_stages = true && that.isSetRing_sides_led_stages();
    if (this_present_ring_sides_led_stages || that_present_ring_sides_led_stages) {
      if (!(this_present_ring_sides_led_stages && that_present_ring_sides_led_stages))
        return false;
      if (!this.ring_sides_led_stages.equals(that.ring_sides_led_stages))
        return false;
    }

    boolean this_present_ring_bottom_led_stages = true && this.isSetRing_bottom_led_stages();
    boolean that_present_ring_bottom_led_stages = true && that.isSetRing_bottom_led_stages();
    if (this_present_ring_bottom_led_stages || that_present_ring_bottom_led_stages) {
      if (!(this_present_ring_bottom_led_stages && that_present_ring_bottom_led_stages))
        return false;
      if (!this.ring_bottom_led_stages.equals(that.ring_bottom_led_stages))
        return false;
    }

    boolean this_present_dock_led_stages = true && this.isSetDock_led_stages();
    boolean that_present_dock_led_stages = true && that.isSetDock_led_stages();
    if (this_present_dock_led_stages || that_present_dock_led_stages) {
      if (!(this_present_dock_led_stages && that_present_dock_led_stages))
        return false;
      if (!this.dock_led_stages.equals(that.dock_led_stages))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag and, when present, the value for each field in id order, then
    // returns the hashCode of that list; fields are included under the same presence rules that
    // equals uses.
    List<Object> list = new ArrayList<Object>();

    boolean present_off_timeout = true;
    // off_timeout always contributes its flag and value, matching equals, which compares it
    // whether or not the bit is set; the boolean and the int are autoboxed into the list.
    list.add(present_off_timeout);
    if (present_off_timeout)
      list.add(off_timeout);

    boolean present_status_led_stages = true && (isSetStatus_led_stages());
    list.add(present_status_led_stages);
    if (present_status_led_stages)
      list.add(status_led_stages);

    boolean present_function_led_stages = true && (isSetFunction_led_stages());
    list.add(present_function_led_stages);
    if (present_function_led_stages)
      list.add(function_led_stages);

    boolean present_ring_top_led_stages = true && (isSetRing_top_led_stages());
    list.add(present_ring_top_led_stages);
    if (present_ring_top_led_stages)
      list.add(ring_top_led_stages);

    boolean present_ring_sides_led_stages = true && (isSetRing_sides_led_stages());
    list.add(present_ring_sides_led_stages);
    if (present_ring_sides_led_stages)
      list.add(ring_sides_led_stages);

    boolean present_ring_bottom_led_stages = true && (isSetRing_bottom_led_stages());
    list.add(present_ring_bottom_led_stages);
    if (present_ring_bottom_led_stages)
      list.add(ring_bottom_led_stages);

    boolean present_dock_led_stages = true && (isSetDock_led_stages());
    list.add(present_dock_led_stages);
    if (present_dock_led_stages)
      list.add(dock_led_stages);

    return list.hashCode();
  }

  @Override
  public int compareTo(LED other) {
    // Records of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // This does use the isset bit: Boolean.compareTo places false before true, so a record with
    // off_timeout unset sorts before one with it set, whatever the numbers; with A unset at 5 and
    // B set at 3, A comes first.
    lastComparison = Boolean.valueOf(isSetOff_timeout()).compareTo(other.isSetOff_timeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOff_timeout()) {
      // Values are compared only when both sides are set, because the presence comparison above
      // already returned whenever they differ.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.off_timeout, other.off_timeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Lists follow the same pattern as off_timeout: an absent list sorts first, and present lists
    // are ordered by TBaseHelper; the first field that differs decides the result.
    lastComparison = Boolean.valueOf(isSetStatus_led_stages()).compareTo(other.isSetStatus_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status_led_stages, other.status_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFunction_led_stages()).compareTo(other.isSetFunction_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFunction_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.function_led_stages, other.function_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_top_led_stages()).compareTo(other.isSetRing_top_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_top_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_top_led_stages, other.ring_top_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_sides_led_stages()).compareTo(other.isSetRing_sides_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_sides_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_sides_led_stages, other.ring_sides_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRing_bottom_led_stages()).compareTo(other.isSetRing_bottom_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRing_bottom_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ring_bottom_led_stages, other.ring_bottom_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDock_led_stages()).compareTo(other.isSetDock_led_stages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDock_led_stages()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dock_led_stages, other.dock_led_stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and every present value compares equal.
    return 0;
  }

  /**
   * Used by generic Thrift code to map a wire id to a constant; returns null for ids this struct
   * does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The chosen scheme fills this object in place, so any field missing from the input keeps the
   * value it had before the call; call clear first when reusing an instance.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches on the protocol's scheme class in the same way as read; the two schemes produce
    // different byte layouts that must be read back with the matching scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds text such as LED(off_timeout:30, dock_led_stages:[...]); off_timeout is always
    // printed even when its bit is clear, and each list appears only when set, printed through the
    // list's own toString.
    StringBuilder sb = new StringBuilder("LED(");
    boolean first = true;

    sb.append("off_timeout:");
    sb.append(this.off_timeout);
    // Set to false right after off_timeout, so every list printed afterwards is preceded by a
    // comma separator.
    first = false;
    if (isSetStatus_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("status_led_stages:");
      if (this.status_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.status_led_stages);
      }
      first = false;
    }
    if (isSetFunction_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("function_led_stages:");
      if (this.function_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.function_led_stages);
      }
      first = false;
    }
    if (isSetRing_top_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("ring_top_led_stages:");
      if (this.ring_top_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_top_led_stages);
      }
      first = false;
    }
    if (isSetRing_sides_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("ring_sides_led_stages:");
      if (this.ring_sides_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_sides_led_stages);
      }
      first = false;
    }
    if (isSetRing_bottom_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("ring_bottom_led_stages:");
      if (this.ring_bottom_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.ring_bottom_led_stages);
      }
      first = false;
    }
    if (isSetDock_led_stages()) {
      if (!first) sb.append(", ");
      sb.append("dock_led_stages:");
      if (this.dock_led_stages == null) {
        sb.append("null");
      } else {
        sb.append(this.dock_led_stages);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks; the required off_timeout is checked only by the standard reader, after the
   * struct end, and the tuple codec never checks it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Registered in schemes under StandardScheme.class.
   */
  public static class LEDStandardSchemeFactory implements SchemeFactory {
    public LEDStandardScheme getScheme() {
      return new LEDStandardScheme();
    }
  }

  public static class LEDStandardScheme extends StandardScheme<LED> {

    /**
     * Reads tagged fields in whatever order they arrive until a STOP marker; a field with an
     * unknown id, or a known id carrying an unexpected wire type, is passed over whole with
     * TProtocolUtil.skip, so input with extra or retyped fields still parses.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, LED struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 2: // OFF_TIMEOUT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.off_timeout = iprot.readI32();
              struct.setOff_timeoutIsSet(true);
            } else { 
              // Skipping with Integer.MAX_VALUE as the depth limit lets nested values of any depth
              // be consumed.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // STATUS_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Replaces any list already held with a new one sized from the header count, so if
                // the same id appears twice in the input the later occurrence wins; a negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                struct.status_led_stages = new ArrayList<LEDStageRG>(_list0.size);
                LEDStageRG _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new LEDStageRG();
                  // Each element reads its own nested struct from the same protocol, which leaves
                  // the stream positioned at the next element or at the list end.
                  _elem1.read(iprot);
                  struct.status_led_stages.add(_elem1);
                }
                iprot.readListEnd();
              }
              // Only marks presence; since the list was just assigned and is non-null, the call
              // has no further effect.
              struct.setStatus_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // FUNCTION_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                // Same list-reading steps as above, but builds LEDStageRGB elements for
                // function_led_stages.
                struct.function_led_stages = new ArrayList<LEDStageRGB>(_list3.size);
                LEDStageRGB _elem4;
                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                {
                  _elem4 = new LEDStageRGB();
                  _elem4.read(iprot);
                  struct.function_led_stages.add(_elem4);
                }
                iprot.readListEnd();
              }
              struct.setFunction_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // RING_TOP_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                struct.ring_top_led_stages = new ArrayList<LEDStageRG>(_list6.size);
                LEDStageRG _elem7;
                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                {
                  _elem7 = new LEDStageRG();
                  _elem7.read(iprot);
                  struct.ring_top_led_stages.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setRing_top_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // RING_SIDES_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                struct.ring_sides_led_stages = new ArrayList<LEDStageRG>(_list9.size);
                LEDStageRG _elem10;
                for (int _i11 = 0; _i11 < _list9.size; ++_i11)
                {
                  _elem10 = new LEDStageRG();
                  _elem10.read(iprot);
                  struct.ring_sides_led_stages.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setRing_sides_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // RING_BOTTOM_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list12 = iprot.readListBegin();
                struct.ring_bottom_led_stages = new ArrayList<LEDStageRG>(_list12.size);
                LEDStageRG _elem13;
                for (int _i14 = 0; _i14 < _list12.size; ++_i14)
                {
                  _elem13 = new LEDStageRG();
                  _elem13.read(iprot);
                  struct.ring_bottom_led_stages.add(_elem13);
                }
                iprot.readListEnd();
              }
              struct.setRing_bottom_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 10: // DOCK_LED_STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list15 = iprot.readListBegin();
                // The dock list is read like the other LEDStageRG lists; a zero count yields an
                // empty but set list.
                struct.dock_led_stages = new ArrayList<LEDStageRG>(_list15.size);
                LEDStageRG _elem16;
                for (int _i17 = 0; _i17 < _list15.size; ++_i17)
                {
                  _elem16 = new LEDStageRG();
                  _elem16.read(iprot);
                  struct.dock_led_stages.add(_elem16);
                }
                iprot.readListEnd();
              }
              struct.setDock_led_stagesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Unknown ids are skipped rather than rejected, so fields this reader does not know are
          // dropped silently.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // readFieldEnd closes each field, including skipped ones, before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type
      if (!struct.isSetOff_timeout()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'off_timeout' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, LED struct) throws org.apache.thrift.TException {
      // validate runs before anything is written; since it checks nothing, writing never fails on
      // missing fields.
      struct.validate();

      // Writes off_timeout unconditionally, even when its isset bit is clear, so an unset record
      // goes out with its current number, 0 on a new instance.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(OFF_TIMEOUT_FIELD_DESC);
      oprot.writeI32(struct.off_timeout);
      oprot.writeFieldEnd();
      // The null check and the isSet test test the same thing, since list presence means non-null.
      if (struct.status_led_stages != null) {
        if (struct.isSetStatus_led_stages()) {
          oprot.writeFieldBegin(STATUS_LED_STAGES_FIELD_DESC);
          {
            // The header declares STRUCT elements and the current size; the loop must then write
            // exactly that many entries for the reader's counted loop to stay aligned.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.status_led_stages.size()));
            for (LEDStageRG _iter18 : struct.status_led_stages)
            {
              _iter18.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.function_led_stages != null) {
        if (struct.isSetFunction_led_stages()) {
          oprot.writeFieldBegin(FUNCTION_LED_STAGES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.function_led_stages.size()));
            for (LEDStageRGB _iter19 : struct.function_led_stages)
            {
              _iter19.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ring_top_led_stages != null) {
        if (struct.isSetRing_top_led_stages()) {
          oprot.writeFieldBegin(RING_TOP_LED_STAGES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.ring_top_led_stages.size()));
            for (LEDStageRG _iter20 : struct.ring_top_led_stages)
            {
              _iter20.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ring_sides_led_stages != null) {
        if (struct.isSetRing_sides_led_stages()) {
          oprot.writeFieldBegin(RING_SIDES_LED_STAGES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.ring_sides_led_stages.size()));
            for (LEDStageRG _iter21 : struct.ring_sides_led_stages)
            {
              _iter21.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ring_bottom_led_stages != null) {
        if (struct.isSetRing_bottom_led_stages()) {
          oprot.writeFieldBegin(RING_BOTTOM_LED_STAGES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.ring_bottom_led_stages.size()));
            for (LEDStageRG _iter22 : struct.ring_bottom_led_stages)
            {
              _iter22.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.dock_led_stages != null) {
        if (struct.isSetDock_led_stages()) {
          oprot.writeFieldBegin(DOCK_LED_STAGES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.dock_led_stages.size()));
            for (LEDStageRG _iter23 : struct.dock_led_stages)
            {
              _iter23.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the reader's while loop; without it the reader would try to read
      // another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered in schemes under TupleScheme.class.
   */
  public static class LEDTupleSchemeFactory implements SchemeFactory {
    public LEDTupleScheme getScheme() {
      return new LEDTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids, types or list headers: writer and reader must agree on the
   * exact field order and bit layout, and both cast the protocol to TTupleProtocol.
   */
  public static class LEDTupleScheme extends TupleScheme<LED> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, LED struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // the required off_timeout is always written first, ahead of the optional-field bitset
      oprot.writeI32(struct.off_timeout);
      // Bits 0 to 5 follow field ids 5 to 10; for example, with only function_led_stages and
      // dock_led_stages set, bits 1 and 5 are raised and only those two lists follow.
      BitSet optionals = new BitSet();
      if (struct.isSetStatus_led_stages()) {
        optionals.set(0);
      }
      if (struct.isSetFunction_led_stages()) {
        optionals.set(1);
      }
      if (struct.isSetRing_top_led_stages()) {
        optionals.set(2);
      }
      if (struct.isSetRing_sides_led_stages()) {
        optionals.set(3);
      }
      if (struct.isSetRing_bottom_led_stages()) {
        optionals.set(4);
      }
      if (struct.isSetDock_led_stages()) {
        optionals.set(5);
      }
      // The mask is written with a width of 6, and the reader requests the same width through
      // readBitSet(6).
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetStatus_led_stages()) {
        {
          // Each present list goes out as an i32 count followed by its elements, in the same order
          // as the bits.
          oprot.writeI32(struct.status_led_stages.size());
          for (LEDStageRG _iter24 : struct.status_led_stages)
          {
            _iter24.write(oprot);
          }
        }
      }
      if (struct.isSetFunction_led_stages()) {
        {
          // The function list writes LEDStageRGB elements; the reader builds the same type when
          // bit 1 is raised.
          oprot.writeI32(struct.function_led_stages.size());
          for (LEDStageRGB _iter25 : struct.function_led_stages)
          {
            _iter25.write(oprot);
          }
        }
      }
      if (struct.isSetRing_top_led_stages()) {
        {
          oprot.writeI32(struct.ring_top_led_stages.size());
          for (LEDStageRG _iter26 : struct.ring_top_led_stages)
          {
            _iter26.write(oprot);
          }
        }
      }
      if (struct.isSetRing_sides_led_stages()) {
        {
          oprot.writeI32(struct.ring_sides_led_stages.size());
          for (LEDStageRG _iter27 : struct.ring_sides_led_stages)
          {
            _iter27.write(oprot);
          }
        }
      }
      if (struct.isSetRing_bottom_led_stages()) {
        {
          oprot.writeI32(struct.ring_bottom_led_stages.size());
          for (LEDStageRG _iter28 : struct.ring_bottom_led_stages)
          {
            _iter28.write(oprot);
          }
        }
      }
      if (struct.isSetDock_led_stages()) {
        {
          oprot.writeI32(struct.dock_led_stages.size());
          for (LEDStageRG _iter29 : struct.dock_led_stages)
          {
            _iter29.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, LED struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values must be consumed in exactly the order written: off_timeout, the mask, then one
      // counted list per raised bit in ascending bit order.
      struct.off_timeout = iprot.readI32();
      // Marked set without a check, because the tuple writer always emits off_timeout whether or
      // not its bit was set on the sending side.
      struct.setOff_timeoutIsSet(true);
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        {
          // A TList is built locally from the count only to drive the loop; the element type is
          // assumed, not read, because the wire carries no type.
          org.apache.thrift.protocol.TList _list30 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
          // zero count gives an empty but set list.
          struct.status_led_stages = new ArrayList<LEDStageRG>(_list30.size);
          LEDStageRG _elem31;
          for (int _i32 = 0; _i32 < _list30.size; ++_i32)
          {
            _elem31 = new LEDStageRG();
            _elem31.read(iprot);
            struct.status_led_stages.add(_elem31);
          }
        }
        // Lists whose bits are clear are left untouched rather than nulled, so values already held
        // by a reused instance survive.
        struct.setStatus_led_stagesIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList _list33 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Bit 1 selects function_led_stages, so LEDStageRGB elements are built here.
          struct.function_led_stages = new ArrayList<LEDStageRGB>(_list33.size);
          LEDStageRGB _elem34;
          for (int _i35 = 0; _i35 < _list33.size; ++_i35)
          {
            _elem34 = new LEDStageRGB();
            _elem34.read(iprot);
            struct.function_led_stages.add(_elem34);
          }
        }
        struct.setFunction_led_stagesIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList _list36 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.ring_top_led_stages = new ArrayList<LEDStageRG>(_list36.size);
          LEDStageRG _elem37;
          for (int _i38 = 0; _i38 < _list36.size; ++_i38)
          {
            _elem37 = new LEDStageRG();
            _elem37.read(iprot);
            struct.ring_top_led_stages.add(_elem37);
          }
        }
        struct.setRing_top_led_stagesIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList _list39 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.ring_sides_led_stages = new ArrayList<LEDStageRG>(_list39.size);
          LEDStageRG _elem40;
          for (int _i41 = 0; _i41 < _list39.size; ++_i41)
          {
            _elem40 = new LEDStageRG();
            _elem40.read(iprot);
            struct.ring_sides_led_stages.add(_elem40);
          }
        }
        struct.setRing_sides_led_stagesIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TList _list42 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.ring_bottom_led_stages = new ArrayList<LEDStageRG>(_list42.size);
          LEDStageRG _elem43;
          for (int _i44 = 0; _i44 < _list42.size; ++_i44)
          {
            _elem43 = new LEDStageRG();
            _elem43.read(iprot);
            struct.ring_bottom_led_stages.add(_elem43);
          }
        }
        struct.setRing_bottom_led_stagesIsSet(true);
      }
      // Bit 5, the last of the six, selects dock_led_stages, the highest field id.
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TList _list45 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.dock_led_stages = new ArrayList<LEDStageRG>(_list45.size);
          LEDStageRG _elem46;
          for (int _i47 = 0; _i47 < _list45.size; ++_i47)
          {
            _elem46 = new LEDStageRG();
            _elem46.read(iprot);
            struct.dock_led_stages.add(_elem46);
          }
        }
        struct.setDock_led_stagesIsSet(true);
      }
    }
  }

}
