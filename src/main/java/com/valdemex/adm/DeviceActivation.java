/*
 * Carries a device serial, an ecom_config_id string and a list of ActivatorTriggerInfo entries as
 * an Apache Thrift struct, and reads or writes it through a TProtocol. All three fields are
 * required, and a field counts as set exactly when it is non-null, so setting an is-set flag to
 * false simply nulls the field. read and write pick the scheme factory registered for the
 * protocol's scheme class. The standard scheme uses tagged fields with ids 1 to 3 and skips
 * unknown ones, while the tuple scheme writes serial, ecom_config_id, the trigger count and each
 * trigger in a fixed order with no tags. Nested triggers are read and written by calling each
 * element's own read or write on the same protocol.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class DeviceActivation implements TBase<DeviceActivation, DeviceActivation._Fields>, Serializable, Cloneable, Comparable<DeviceActivation>
{
  public static final TField SERIAL_FIELD_DESC;
  public static final TField ECOM_CONFIG_ID_FIELD_DESC;
  public static final TField TRIGGERS_FIELD_DESC;
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  public static final TStruct STRUCT_DESC = new TStruct("DeviceActivation");
  /**
   * None of these fields has a bitfield entry; for each of them, null means unset.
   */
  public String ecom_config_id;
  public String serial;
  public List<ActivatorTriggerInfo> triggers;
  
  static
  {
    schemes.put(StandardScheme.class, new DeviceActivationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DeviceActivationTupleSchemeFactory());
    Object map = new EnumMap(_Fields.class);
    ((Map)map).put(_Fields.SERIAL, new FieldMetaData("serial", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    ((Map)map).put(_Fields.ECOM_CONFIG_ID, new FieldMetaData("ecom_config_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    ((Map)map).put(_Fields.TRIGGERS, new FieldMetaData("triggers", TFieldRequirementType.REQUIRED, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ActivatorTriggerInfo.class))));
    metaDataMap = Collections.unmodifiableMap((Map)map);
    FieldMetaData.addStructMetaDataMap(DeviceActivation.class, metaDataMap);
  }
  
  public DeviceActivation() {}
  
  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DeviceActivation(DeviceActivation other)
  {
    // Only fields that are set in other are copied, so unset ones stay null; the strings are
    // shared rather than duplicated, which is harmless because String is immutable.
    if (other.isSetSerial()) {
      this.serial = other.serial;
    }
    if (other.isSetEcom_config_id()) {
      this.ecom_config_id = other.ecom_config_id;
    }
    if (other.isSetTriggers()) {
      // The list is rebuilt with capacity equal to the source size, and each element is passed
      // through ActivatorTriggerInfo's copy constructor, so changes to the copy's list do not
      // affect other's list.
      List<ActivatorTriggerInfo> __this__triggers = new ArrayList<ActivatorTriggerInfo>(other.triggers.size());
      for (ActivatorTriggerInfo other_element : other.triggers) {
        __this__triggers.add(new ActivatorTriggerInfo(other_element));
      }
      this.triggers = __this__triggers;
    }
  }

  public DeviceActivation deepCopy()
  {
    return new DeviceActivation(this);
  }

  public void clear()
  {
    // Nulling all three fields makes every isSet check false, and validate then rejects the
    // instance until the fields are filled again.
    this.serial = null;
    this.ecom_config_id = null;
    this.triggers = null;
  }

  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case SERIAL:
      // A null value clears the field through setSerialIsSet(false); a non-null value needs no
      // flag call because non-null already means set.
      if (value == null) {
        setSerialIsSet(false);
      } else {
        this.serial = (String)value;
      }
      break;

    case ECOM_CONFIG_ID:
      if (value == null) {
        setEcom_config_idIsSet(false);
      } else {
        this.ecom_config_id = (String)value;
      }
      break;

    case TRIGGERS:
      if (value == null) {
        setTriggersIsSet(false);
      } else {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up in this object.
        this.triggers = (List<ActivatorTriggerInfo>)value;
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case SERIAL:
      return this.serial;

    case ECOM_CONFIG_ID:
      return this.ecom_config_id;

    case TRIGGERS:
      return this.triggers;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field)
  {
    // A null field is rejected up front with IllegalArgumentException instead of failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SERIAL:
      return isSetSerial();
    case ECOM_CONFIG_ID:
      return isSetEcom_config_id();
    case TRIGGERS:
      return isSetTriggers();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  public static class DeviceActivationStandardScheme
    extends StandardScheme<DeviceActivation>
  {
    public void read(TProtocol protocol, DeviceActivation activation)
      throws TException
    {
      protocol.readStructBegin();
      for (;;)
      {
        TField field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id)
        {
        default: 
          // Any field id other than 1, 2 or 3 is skipped along with its whole value, so data
          // carrying extra fields still decodes.
          TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          break;
        case 1: 
          // Id 1 is accepted only with STRING type; a mismatched type is skipped and serial stays
          // null.
          if (field.type == TType.STRING)
          {
            activation.serial = protocol.readString();
            activation.setSerialIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          }
          break;
        case 2: 
          if (field.type == TType.STRING)
          {
            activation.ecom_config_id = protocol.readString();
            activation.setEcom_config_idIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          }
          break;
        case 3: 
          if (field.type == TType.LIST)
          {
            // The list header gives the element count. The ArrayList is sized from it, and exactly
            // that many ActivatorTriggerInfo structs are read, each consuming its own bytes from
            // the protocol.
            TList list = protocol.readListBegin();
            activation.triggers = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++)
            {
              ActivatorTriggerInfo info = new ActivatorTriggerInfo();
              info.read(protocol);
              activation.triggers.add(info);
            }
            protocol.readListEnd();
            // Passing true has no effect here, since triggers is already non-null at this point.
            activation.setTriggersIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          }
          break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      // Required fields are enforced here by validate: if serial, ecom_config_id or triggers never
      // arrived, it throws TProtocolException naming the first missing one in that order.
      activation.validate();
    }
    
    public void write(TProtocol protocol, DeviceActivation activation)
      throws TException
    {
      // validate runs before anything is written, so an instance with a null field throws before
      // the protocol receives any bytes.
      activation.validate();
      protocol.writeStructBegin(DeviceActivation.STRUCT_DESC);
      // Absent fields are simply omitted in the tagged layout; once validate has passed, all three
      // are present.
      if (activation.serial != null)
      {
        protocol.writeFieldBegin(DeviceActivation.SERIAL_FIELD_DESC);
        protocol.writeString(activation.serial);
        protocol.writeFieldEnd();
      }
      if (activation.ecom_config_id != null)
      {
        protocol.writeFieldBegin(DeviceActivation.ECOM_CONFIG_ID_FIELD_DESC);
        protocol.writeString(activation.ecom_config_id);
        protocol.writeFieldEnd();
      }
      if (activation.triggers != null)
      {
        protocol.writeFieldBegin(DeviceActivation.TRIGGERS_FIELD_DESC);
        List<ActivatorTriggerInfo> triggers = activation.triggers;
        // The list header records element type STRUCT and the size; for example, two triggers give
        // TList(STRUCT, 2) followed by two nested structs.
        protocol.writeListBegin(new TList(TType.STRUCT, triggers.size()));
        Iterator<ActivatorTriggerInfo> iterator = triggers.iterator();
        while (iterator.hasNext())
        {
          ActivatorTriggerInfo info = iterator.next();
          info.write(protocol);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  public static class DeviceActivationStandardSchemeFactory
    implements SchemeFactory
  {
    public DeviceActivation.DeviceActivationStandardScheme getScheme()
    {
      return new DeviceActivation.DeviceActivationStandardScheme();
    }
  }
  
  public static class DeviceActivationTupleScheme
    extends TupleScheme<DeviceActivation>
  {
    public void read(TProtocol protocol, DeviceActivation activation)
      throws TException
    {
      // The tuple layout has no field ids or stop marker, so reads must follow exactly the write
      // order below.
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      activation.serial = tupleProtocol.readString();
      activation.setSerialIsSet(true);
      activation.ecom_config_id = tupleProtocol.readString();
      activation.setEcom_config_idIsSet(true);
      // Only the count is on the wire; the element type STRUCT is fixed here rather than read.
      TList list = new TList(TType.STRUCT, tupleProtocol.readI32());
      activation.triggers = new ArrayList(list.size);
      for (int i = 0; i < list.size; i++)
      {
        ActivatorTriggerInfo info = new ActivatorTriggerInfo();
        info.read(tupleProtocol);
        activation.triggers.add(info);
      }
      // All three fields end up non-null, since the tuple layout always carries them.
      activation.setTriggersIsSet(true);
    }
    
    public void write(TProtocol protocol, DeviceActivation activation)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Fields go out in the fixed order serial, ecom_config_id, trigger count, triggers, matching
      // the reader above; with one trigger that is two strings, the integer 1 and one nested
      // struct.
      tupleProtocol.writeString(activation.serial);
      tupleProtocol.writeString(activation.ecom_config_id);
      tupleProtocol.writeI32(activation.triggers.size());
      Iterator iterator = activation.triggers.iterator();
      while (iterator.hasNext())
      {
        ActivatorTriggerInfo info = (ActivatorTriggerInfo)iterator.next();
        info.write(tupleProtocol);
      }
    }
  }
  
  public static class DeviceActivationTupleSchemeFactory
    implements SchemeFactory
  {
    public DeviceActivation.DeviceActivationTupleScheme getScheme()
    {
      return new DeviceActivation.DeviceActivationTupleScheme();
    }
  }
  
  public static enum _Fields
    implements TFieldIdEnum
  {
    SERIAL((short)1, "serial"),  ECOM_CONFIG_ID((short)2, "ecom_config_id"),  TRIGGERS((short)3, "triggers");
    
    /**
     * byName maps field name strings such as "ecom_config_id" to their constants; the static block
     * fills it once all three constants exist.
     */
    public static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    public final String _fieldName;
    
    static
    {
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext())
      {
        _Fields fields = (_Fields)iterator.next();
        byName.put(fields._fieldName, fields);
      }
    }
    
    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      // Ids 1 to 3 map to SERIAL, ECOM_CONFIG_ID and TRIGGERS; any other id, such as 4, returns
      // null.
      switch(fieldId) {
        case 1: // SERIAL
          return SERIAL;
        case 2: // ECOM_CONFIG_ID
          return ECOM_CONFIG_ID;
        case 3: // TRIGGERS
          return TRIGGERS;
        default:
          return null;
      }
    }

    public short getThriftFieldId()
    {
      return _thriftId;
    }

    public String getFieldName()
    {
      return _fieldName;
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
  }
  
  static
  {
    // Each descriptor pairs the wire name, type and id, and these ids must match the case labels
    // in the standard reader.
    SERIAL_FIELD_DESC = new TField("serial", TType.STRING, (short)1);
    ECOM_CONFIG_ID_FIELD_DESC = new TField("ecom_config_id", TType.STRING, (short)2);
    TRIGGERS_FIELD_DESC = new TField("triggers", TType.LIST, (short)3);
  }
  
  public void setSerialIsSet(boolean value)
  {
    // Passing true changes nothing because set state is derived from non-null; only false has an
    // effect, which is to clear the field.
    if (!value) {
      serial = null;
    }
  }
  
  public void setEcom_config_idIsSet(boolean value)
  {
    if (!value) {
      ecom_config_id = null;
    }
  }
  
  public void setTriggersIsSet(boolean value)
  {
    if (!value) {
      triggers = null;
    }
  }
  
  public int hashCode()
  {
    // Each field adds its set flag and then, if set, its value; for example, with only serial set
    // the list is [true, serial, false, false].
    List list = new ArrayList();
    boolean set = isSetSerial();
    list.add(Boolean.valueOf(set));
    if (set) {
      list.add(serial);
    }
    set = isSetEcom_config_id();
    list.add(Boolean.valueOf(set));
    if (set) {
      list.add(ecom_config_id);
    }
    set = isSetTriggers();
    list.add(Boolean.valueOf(set));
    if (set) {
      list.add(triggers);
    }
    return list.hashCode();
  }
  
  public void read(TProtocol protocol)
    throws TException
  {
    schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
  }
  
  public String toString()
  {
    // Null fields are printed as the text null; the triggers list relies on the list's and its
    // elements' own toString.
    StringBuilder builder = new StringBuilder("DeviceActivation(");
    builder.append("serial:");
    if (serial == null) {
      builder.append("null");
    } else {
      builder.append(serial);
    }
    builder.append(", ");
    builder.append("ecom_config_id:");
    if (ecom_config_id == null) {
      builder.append("null");
    } else {
      builder.append(ecom_config_id);
    }
    builder.append(", ");
    builder.append("triggers:");
    if (triggers == null) {
      builder.append("null");
    } else {
      builder.append(triggers);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public void validate()
    throws TException
  {
    // The checks run in field order, so when several fields are missing the message names serial
    // first.
    if (serial == null) {
      throw new TProtocolException("Required field 'serial' was not present! Struct: " + toString());
    }
    if (ecom_config_id == null) {
      throw new TProtocolException("Required field 'ecom_config_id' was not present! Struct: " + toString());
    }
    if (triggers == null) {
      throw new TProtocolException("Required field 'triggers' was not present! Struct: " + toString());
    }
  }
  
  public void write(TProtocol protocol)
    throws TException
  {
    schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
  }
  
  public int compareTo(DeviceActivation other)
  {
    // Instances of different classes are ordered by class name, so field comparisons happen only
    // between objects of the same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // For each field in id order, unset sorts before set, and values are compared only when both
    // are set; the first non-zero result decides.
    int cmp = Boolean.valueOf(isSetSerial()).compareTo(Boolean.valueOf(other.isSetSerial()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetSerial())
    {
      cmp = TBaseHelper.compareTo(serial, other.serial);
      if (cmp != 0) {
        return cmp;
      }
    }
    cmp = Boolean.valueOf(isSetEcom_config_id()).compareTo(Boolean.valueOf(other.isSetEcom_config_id()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetEcom_config_id())
    {
      cmp = TBaseHelper.compareTo(ecom_config_id, other.ecom_config_id);
      if (cmp != 0) {
        return cmp;
      }
    }
    cmp = Boolean.valueOf(isSetTriggers()).compareTo(Boolean.valueOf(other.isSetTriggers()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetTriggers())
    {
      // Trigger lists are compared through TBaseHelper.compareTo for lists.
      cmp = TBaseHelper.compareTo(triggers, other.triggers);
      if (cmp != 0) {
        return cmp;
      }
    }
    return 0;
  }
  
  public boolean equals(DeviceActivation other)
  {
    if (other == null) {
      return false;
    }
    boolean thisSet = isSetSerial();
    boolean thatSet = other.isSetSerial();
    // A field unset on both sides counts as equal, a field set on exactly one side makes the
    // objects unequal, and otherwise the values decide.
    if ((thisSet) || (thatSet))
    {
      if (!thisSet) {
        return false;
      }
      if (!thatSet) {
        return false;
      }
      if (!serial.equals(other.serial)) {
        return false;
      }
    }
    thisSet = isSetEcom_config_id();
    thatSet = other.isSetEcom_config_id();
    if ((thisSet) || (thatSet))
    {
      if (!thisSet) {
        return false;
      }
      if (!thatSet) {
        return false;
      }
      if (!ecom_config_id.equals(other.ecom_config_id)) {
        return false;
      }
    }
    thisSet = isSetTriggers();
    thatSet = other.isSetTriggers();
    if ((thisSet) || (thatSet))
    {
      if (!thisSet) {
        return false;
      }
      if (!thatSet) {
        return false;
      }
      // List equality compares elements pairwise in order using their own equals, so the same
      // triggers in a different order are unequal.
      if (!triggers.equals(other.triggers)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    // Any object that is not a DeviceActivation compares unequal.
    if ((other instanceof DeviceActivation)) {
      return equals((DeviceActivation)other);
    }
    return false;
  }
  
  public boolean isSetEcom_config_id()
  {
    return ecom_config_id != null;
  }
  
  public boolean isSetSerial()
  {
    return serial != null;
  }
  
  public boolean isSetTriggers()
  {
    return triggers != null;
  }
}
