/*
 * Holds one request made of an optional type code and up to seven optional nested structs, and
 * converts it to and from Thrift wire form. A field counts as set exactly when it is non-null. The
 * accessors, the generic _Fields switches, equals, hashCode, compareTo and toString all walk the
 * fields in id order 1 to 8 and test presence this way. read and write pick the standard or tuple
 * scheme from the protocol's scheme class. The standard scheme tags each field with its id and
 * skips ids it does not know; the tuple scheme writes an 8-bit presence mask followed by the set
 * values in fixed order. Both standard paths call validate, which recurses into each nested struct
 * that is present.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * A request to the camera. It travels inside Root.command and is answered by one Response.
 */
public class Command implements TBase<Command, Command._Fields>, java.io.Serializable, Cloneable, Comparable<Command> {
  public static final TStruct STRUCT_DESC = new TStruct("Command");
  /**
   * Each descriptor holds the name, wire type and field id. The ids 1 to 8 must agree with
   * _Fields, findByThriftId and the case labels in the standard read; otherwise a field written
   * under one id is read back as another or skipped.
   */
  public static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)1);
  public static final TField ID_FIELD_DESC = new TField("id", TType.STRUCT, (short)2);
  public static final TField SECURITY_FIELD_DESC = new TField("security", TType.STRUCT, (short)3);
  public static final TField IFACE_FIELD_DESC = new TField("iface", TType.STRUCT, (short)4);
  public static final TField CONFIG_FIELD_DESC = new TField("config", TType.STRUCT, (short)5);
  public static final TField DATA_FIELD_DESC = new TField("data", TType.STRUCT, (short)6);
  public static final TField ANNOTATION_FIELD_DESC = new TField("annotation", TType.STRUCT, (short)7);
  public static final TField LOCATION_FIELD_DESC = new TField("location", TType.STRUCT, (short)8);

  /**
   * The scheme class reported by a protocol selects the factory that read and write use.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CommandStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CommandTupleSchemeFactory());
  }

  /**
   * Every field is optional and null means unset; there are no separate isset flags, so assigning
   * a public field directly has the same effect as calling its setter.
   */
  public CommandType type; // optional
  public IdentityAction id; // optional
  public SecurityAction security; // optional
  public InterfaceAction iface; // optional
  public ConfigAction config; // optional
  public DataAction data; // optional
  public AnnotationAction annotation; // optional
  public GpsLocation location; // optional

  /**
   * Ties each field to its wire id and name. byName is filled from every constant when the enum is
   * initialized, so a name not listed here maps to null.
   */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    ID((short)2, "id"),
    SECURITY((short)3, "security"),
    IFACE((short)4, "iface"),
    CONFIG((short)5, "config"),
    DATA((short)6, "data"),
    ANNOTATION((short)7, "annotation"),
    LOCATION((short)8, "location");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Translates a wire id to its constant. Ids outside 1 to 8 give null, and fieldForId passes
     * that null on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
        case 2: // ID
          return ID;
        case 3: // SECURITY
          return SECURITY;
        case 4: // IFACE
          return IFACE;
        case 5: // CONFIG
          return CONFIG;
        case 6: // DATA
          return DATA;
        case 7: // ANNOTATION
          return ANNOTATION;
        case 8: // LOCATION
          return LOCATION;
        default:
          return null;
      }
    }

    private final short _thriftId;
    private final String _fieldName;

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

  /**
   * Records each field as OPTIONAL with its enum or struct type. The EnumMap keeps id order, and
   * the finished map is made unmodifiable and registered with FieldMetaData under Command.class
   * for generic Thrift tooling.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, CommandType.class)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, IdentityAction.class)));
    tmpMap.put(_Fields.SECURITY, new FieldMetaData("security", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SecurityAction.class)));
    tmpMap.put(_Fields.IFACE, new FieldMetaData("iface", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, InterfaceAction.class)));
    tmpMap.put(_Fields.CONFIG, new FieldMetaData("config", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ConfigAction.class)));
    tmpMap.put(_Fields.DATA, new FieldMetaData("data", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DataAction.class)));
    tmpMap.put(_Fields.ANNOTATION, new FieldMetaData("annotation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AnnotationAction.class)));
    tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, GpsLocation.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Command.class, metaDataMap);
  }

  public Command() {
  }

  /**
   * Copies only set fields. type is shared by reference, which is enough for an enum constant.
   * Each nested struct is rebuilt through its own copy constructor, so the copy never holds the
   * same nested instance as other. Unset fields stay null.
   */
  public Command(Command other) {
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetId()) {
      this.id = new IdentityAction(other.id);
    }
    if (other.isSetSecurity()) {
      this.security = new SecurityAction(other.security);
    }
    if (other.isSetIface()) {
      this.iface = new InterfaceAction(other.iface);
    }
    if (other.isSetConfig()) {
      this.config = new ConfigAction(other.config);
    }
    if (other.isSetData()) {
      this.data = new DataAction(other.data);
    }
    if (other.isSetAnnotation()) {
      this.annotation = new AnnotationAction(other.annotation);
    }
    if (other.isSetLocation()) {
      this.location = new GpsLocation(other.location);
    }
  }

  public Command deepCopy() {
    return new Command(this);
  }

  /**
   * Returns every field to unset; because presence is nullness, no other flag needs resetting.
   */
  @Override
  public void clear() {
    this.type = null;
    this.id = null;
    this.security = null;
    this.iface = null;
    this.config = null;
    this.data = null;
    this.annotation = null;
    this.location = null;
  }

  public CommandType getType() {
    return this.type;
  }

  /**
   * Setters return this so calls can be chained, as in new Command().setType(t).setLocation(loc).
   * Passing null has the same effect as the matching unset method.
   */
  public Command setType(CommandType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  public boolean isSetType() {
    return this.type != null;
  }

  /**
   * Only false has an effect, clearing the field. true does nothing, because a field is set only
   * by holding a non-null value; the same holds for every setXIsSet below. The readers call these
   * with true right after assigning, which leaves the field as assigned.
   */
  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  public IdentityAction getId() {
    return this.id;
  }

  public Command setId(IdentityAction id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  public boolean isSetId() {
    return this.id != null;
  }

  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public SecurityAction getSecurity() {
    return this.security;
  }

  public Command setSecurity(SecurityAction security) {
    this.security = security;
    return this;
  }

  public void unsetSecurity() {
    this.security = null;
  }

  public boolean isSetSecurity() {
    return this.security != null;
  }

  public void setSecurityIsSet(boolean value) {
    if (!value) {
      this.security = null;
    }
  }

  public InterfaceAction getIface() {
    return this.iface;
  }

  public Command setIface(InterfaceAction iface) {
    this.iface = iface;
    return this;
  }

  public void unsetIface() {
    this.iface = null;
  }

  public boolean isSetIface() {
    return this.iface != null;
  }

  public void setIfaceIsSet(boolean value) {
    if (!value) {
      this.iface = null;
    }
  }

  public ConfigAction getConfig() {
    return this.config;
  }

  public Command setConfig(ConfigAction config) {
    this.config = config;
    return this;
  }

  public void unsetConfig() {
    this.config = null;
  }

  public boolean isSetConfig() {
    return this.config != null;
  }

  public void setConfigIsSet(boolean value) {
    if (!value) {
      this.config = null;
    }
  }

  public DataAction getData() {
    return this.data;
  }

  public Command setData(DataAction data) {
    this.data = data;
    return this;
  }

  public void unsetData() {
    this.data = null;
  }

  public boolean isSetData() {
    return this.data != null;
  }

  public void setDataIsSet(boolean value) {
    if (!value) {
      this.data = null;
    }
  }

  public AnnotationAction getAnnotation() {
    return this.annotation;
  }

  public Command setAnnotation(AnnotationAction annotation) {
    this.annotation = annotation;
    return this;
  }

  public void unsetAnnotation() {
    this.annotation = null;
  }

  public boolean isSetAnnotation() {
    return this.annotation != null;
  }

  public void setAnnotationIsSet(boolean value) {
    if (!value) {
      this.annotation = null;
    }
  }

  public GpsLocation getLocation() {
    return this.location;
  }

  public Command setLocation(GpsLocation location) {
    this.location = location;
    return this;
  }

  public void unsetLocation() {
    this.location = null;
  }

  public boolean isSetLocation() {
    return this.location != null;
  }

  public void setLocationIsSet(boolean value) {
    if (!value) {
      this.location = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and anything else is cast to
   * the field's class, so a value of the wrong class throws ClassCastException. A null field
   * throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((CommandType)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((IdentityAction)value);
      }
      break;

    case SECURITY:
      if (value == null) {
        unsetSecurity();
      } else {
        setSecurity((SecurityAction)value);
      }
      break;

    case IFACE:
      if (value == null) {
        unsetIface();
      } else {
        setIface((InterfaceAction)value);
      }
      break;

    case CONFIG:
      if (value == null) {
        unsetConfig();
      } else {
        setConfig((ConfigAction)value);
      }
      break;

    case DATA:
      if (value == null) {
        unsetData();
      } else {
        setData((DataAction)value);
      }
      break;

    case ANNOTATION:
      if (value == null) {
        unsetAnnotation();
      } else {
        setAnnotation((AnnotationAction)value);
      }
      break;

    case LOCATION:
      if (value == null) {
        unsetLocation();
      } else {
        setLocation((GpsLocation)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, or null when it is unset. Every constant has a case, so the trailing
   * throw is reached only by a constant that lacks one. A null field fails at the switch with
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return getType();

    case ID:
      return getId();

    case SECURITY:
      return getSecurity();

    case IFACE:
      return getIface();

    case CONFIG:
      return getConfig();

    case DATA:
      return getData();

    case ANNOTATION:
      return getAnnotation();

    case LOCATION:
      return getLocation();

    }
    throw new IllegalStateException();
  }

  /**
   * Null is rejected with IllegalArgumentException before the switch; every other constant maps to
   * its isSet method.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case ID:
      return isSetId();
    case SECURITY:
      return isSetSecurity();
    case IFACE:
      return isSetIface();
    case CONFIG:
      return isSetConfig();
    case DATA:
      return isSetData();
    case ANNOTATION:
      return isSetAnnotation();
    case LOCATION:
      return isSetLocation();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Command)
      return this.equals((Command)that);
    return false;
  }

  /**
   * Checks each field in id order. If both sides lack it, the check moves on; if only one side has
   * it, the result is false; if both have it, the values must be equal. For example, two commands
   * with the same type and neither holding id pass those two checks and go on to security. The
   * 'true &&' prefix does not change any result.
   */
  public boolean equals(Command that) {
    if (that == null)
      return false;

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_security = true && this.isSetSecurity();
    boolean that_present_security = true && that.isSetSecurity();
    if (this_present_security || that_present_security) {
      if (!(this_present_security && that_present_security))
        return false;
      if (!this.security.equals(that.security))
        return false;
    }

    boolean this_present_iface = true && this.isSetIface();
    boolean that_present_iface = true && that.isSetIface();
    if (this_present_iface || that_present_iface) {
      if (!(this_present_iface && that_present_iface))
        return false;
      if (!this.iface.equals(that.iface))
        return false;
    }

    boolean this_present_config = true && this.isSetConfig();
    boolean that_present_config = true && that.isSetConfig();
    if (this_present_config || that_present_config) {
      if (!(this_present_config && that_present_config))
        return false;
      if (!this.config.equals(that.config))
        return false;
    }

    boolean this_present_data = true && this.isSetData();
    boolean that_present_data = true && that.isSetData();
    if (this_present_data || that_present_data) {
      if (!(this_present_data && that_present_data))
        return false;
      if (!this.data.equals(that.data))
        return false;
    }

    boolean this_present_annotation = true && this.isSetAnnotation();
    boolean that_present_annotation = true && that.isSetAnnotation();
    if (this_present_annotation || that_present_annotation) {
      if (!(this_present_annotation && that_present_annotation))
        return false;
      if (!this.annotation.equals(that.annotation))
        return false;
    }

    boolean this_present_location = true && this.isSetLocation();
    boolean that_present_location = true && that.isSetLocation();
    if (this_present_location || that_present_location) {
      if (!(this_present_location && that_present_location))
        return false;
      if (!this.location.equals(that.location))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Puts a presence flag before each value, so an unset field and a set one never add the same
    // entries; the list is then hashed with List.hashCode. type adds its int wire value rather
    // than the enum object, whose hashCode is identity-based and can differ between runs. A
    // command with only type set yields 9 entries: true, the value, then seven false flags.
    List<Object> list = new ArrayList<Object>();

    boolean present_type = true && (isSetType());
    list.add(present_type);
    if (present_type)
      list.add(type.getValue());

    boolean present_id = true && (isSetId());
    list.add(present_id);
    if (present_id)
      list.add(id);

    boolean present_security = true && (isSetSecurity());
    list.add(present_security);
    if (present_security)
      list.add(security);

    boolean present_iface = true && (isSetIface());
    list.add(present_iface);
    if (present_iface)
      list.add(iface);

    boolean present_config = true && (isSetConfig());
    list.add(present_config);
    if (present_config)
      list.add(config);

    boolean present_data = true && (isSetData());
    list.add(present_data);
    if (present_data)
      list.add(data);

    boolean present_annotation = true && (isSetAnnotation());
    list.add(present_annotation);
    if (present_annotation)
      list.add(annotation);

    boolean present_location = true && (isSetLocation());
    list.add(present_location);
    if (present_location)
      list.add(location);

    return list.hashCode();
  }

  @Override
  public int compareTo(Command other) {
    // Different runtime classes order by class name. Otherwise fields are compared in id order,
    // presence first and then value, and the first difference decides. Boolean.compareTo puts
    // unset before set: if this lacks type and other has it, false compared to true gives -1 and
    // the method returns. Set values are compared through TBaseHelper.compareTo. A null other
    // throws NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecurity()).compareTo(other.isSetSecurity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecurity()) {
      lastComparison = TBaseHelper.compareTo(this.security, other.security);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIface()).compareTo(other.isSetIface());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIface()) {
      lastComparison = TBaseHelper.compareTo(this.iface, other.iface);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfig()).compareTo(other.isSetConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfig()) {
      lastComparison = TBaseHelper.compareTo(this.config, other.config);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData()).compareTo(other.isSetData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData()) {
      lastComparison = TBaseHelper.compareTo(this.data, other.data);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnnotation()).compareTo(other.isSetAnnotation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnnotation()) {
      lastComparison = TBaseHelper.compareTo(this.annotation, other.annotation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocation()).compareTo(other.isSetLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocation()) {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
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
   * A new scheme fills this instance in place. Fields absent from the input keep whatever value
   * they held before the call, so reuse an instance only after clear if stale values matter.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields as name:value, with ', ' before every entry after the first. An empty
    // command prints Command(), and one holding only id and data prints Command(id:..., data:...)
    // using the nested toString output.
    StringBuilder sb = new StringBuilder("Command(");
    boolean first = true;
    if (isSetType()) {
      sb.append("type:");
      if (this.type == null) {
        sb.append("null");
      } else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetId()) {
      if (!first) sb.append(", ");
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetSecurity()) {
      if (!first) sb.append(", ");
      sb.append("security:");
      if (this.security == null) {
        sb.append("null");
      } else {
        sb.append(this.security);
      }
      first = false;
    }
    if (isSetIface()) {
      if (!first) sb.append(", ");
      sb.append("iface:");
      if (this.iface == null) {
        sb.append("null");
      } else {
        sb.append(this.iface);
      }
      first = false;
    }
    if (isSetConfig()) {
      if (!first) sb.append(", ");
      sb.append("config:");
      if (this.config == null) {
        sb.append("null");
      } else {
        sb.append(this.config);
      }
      first = false;
    }
    if (isSetData()) {
      if (!first) sb.append(", ");
      sb.append("data:");
      if (this.data == null) {
        sb.append("null");
      } else {
        sb.append(this.data);
      }
      first = false;
    }
    if (isSetAnnotation()) {
      if (!first) sb.append(", ");
      sb.append("annotation:");
      if (this.annotation == null) {
        sb.append("null");
      } else {
        sb.append(this.annotation);
      }
      first = false;
    }
    if (isSetLocation()) {
      if (!first) sb.append(", ");
      sb.append("location:");
      if (this.location == null) {
        sb.append("null");
      } else {
        sb.append(this.location);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Command has no required fields of its own, so this only delegates to each nested struct that
   * is present, letting that struct's TException propagate.
   */
  public void validate() throws TException {
    if (id != null) {
      id.validate();
    }
    if (security != null) {
      security.validate();
    }
    if (iface != null) {
      iface.validate();
    }
    if (config != null) {
      config.validate();
    }
    if (data != null) {
      data.validate();
    }
    if (annotation != null) {
      annotation.validate();
    }
    if (location != null) {
      location.validate();
    }
  }

  /**
   * Each call hands out a new scheme object; the scheme class keeps no fields between calls.
   */
  public static class CommandStandardSchemeFactory implements SchemeFactory {
    public CommandStandardScheme getScheme() {
      return new CommandStandardScheme();
    }
  }

  public static class CommandStandardScheme extends StandardScheme<Command> {

    /**
     * Reads field headers until STOP. For a known id, the payload is read only when its wire type
     * matches the expected one; a mismatch or an unknown id is skipped with TProtocolUtil.skip,
     * which keeps the stream aligned. If an id occurs twice, the later value replaces the earlier
     * one.
     */
    public void read(TProtocol iprot, Command struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            if (schemeField.type == TType.I32) {
              // The wire carries the enum's int value. If findByValue has no constant for it and
              // returns null, type stays unset.
              struct.type = CommandType.findByValue(iprot.readI32());
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ID
            if (schemeField.type == TType.STRUCT) {
              // A fresh nested object is created and reads itself from the same protocol before
              // this loop reads the next field header.
              struct.id = new IdentityAction();
              struct.id.read(iprot);
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SECURITY
            if (schemeField.type == TType.STRUCT) {
              struct.security = new SecurityAction();
              struct.security.read(iprot);
              struct.setSecurityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // IFACE
            if (schemeField.type == TType.STRUCT) {
              struct.iface = new InterfaceAction();
              struct.iface.read(iprot);
              struct.setIfaceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CONFIG
            if (schemeField.type == TType.STRUCT) {
              struct.config = new ConfigAction();
              struct.config.read(iprot);
              struct.setConfigIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DATA
            if (schemeField.type == TType.STRUCT) {
              struct.data = new DataAction();
              struct.data.read(iprot);
              struct.setDataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ANNOTATION
            if (schemeField.type == TType.STRUCT) {
              struct.annotation = new AnnotationAction();
              struct.annotation.read(iprot);
              struct.setAnnotationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // LOCATION
            if (schemeField.type == TType.STRUCT) {
              struct.location = new GpsLocation();
              struct.location.read(iprot);
              struct.setLocationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed, so a validation failure leaves the
      // protocol positioned past this struct.
      struct.validate();
    }

    /**
     * Validates before writing, so a nested failure aborts before any byte of this struct is
     * emitted. Set fields follow in id order, each as header, value and field end, and unset
     * fields are left out entirely.
     */
    public void write(TProtocol oprot, Command struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.type != null) {
        if (struct.isSetType()) {
          oprot.writeFieldBegin(TYPE_FIELD_DESC);
          // Written as the int from getValue, the form findByValue turns back into a constant when
          // reading.
          oprot.writeI32(struct.type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          struct.id.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.security != null) {
        if (struct.isSetSecurity()) {
          oprot.writeFieldBegin(SECURITY_FIELD_DESC);
          struct.security.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.iface != null) {
        if (struct.isSetIface()) {
          oprot.writeFieldBegin(IFACE_FIELD_DESC);
          struct.iface.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.config != null) {
        if (struct.isSetConfig()) {
          oprot.writeFieldBegin(CONFIG_FIELD_DESC);
          struct.config.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.data != null) {
        if (struct.isSetData()) {
          oprot.writeFieldBegin(DATA_FIELD_DESC);
          struct.data.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.annotation != null) {
        if (struct.isSetAnnotation()) {
          oprot.writeFieldBegin(ANNOTATION_FIELD_DESC);
          struct.annotation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.location != null) {
        if (struct.isSetLocation()) {
          oprot.writeFieldBegin(LOCATION_FIELD_DESC);
          struct.location.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the reader's loop even when no field was written.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class CommandTupleSchemeFactory implements SchemeFactory {
    public CommandTupleScheme getScheme() {
      return new CommandTupleScheme();
    }
  }

  public static class CommandTupleScheme extends TupleScheme<Command> {

    @Override
    public void write(TProtocol prot, Command struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask marks field id i+1 as present; a command with only type and location set
      // gets bits 0 and 7. writeBitSet emits the 8-bit mask, and the set values follow in the same
      // order with no ids or type tags, so writer and reader must agree on field order and count.
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetId()) {
        optionals.set(1);
      }
      if (struct.isSetSecurity()) {
        optionals.set(2);
      }
      if (struct.isSetIface()) {
        optionals.set(3);
      }
      if (struct.isSetConfig()) {
        optionals.set(4);
      }
      if (struct.isSetData()) {
        optionals.set(5);
      }
      if (struct.isSetAnnotation()) {
        optionals.set(6);
      }
      if (struct.isSetLocation()) {
        optionals.set(7);
      }
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetId()) {
        struct.id.write(oprot);
      }
      if (struct.isSetSecurity()) {
        struct.security.write(oprot);
      }
      if (struct.isSetIface()) {
        struct.iface.write(oprot);
      }
      if (struct.isSetConfig()) {
        struct.config.write(oprot);
      }
      if (struct.isSetData()) {
        struct.data.write(oprot);
      }
      if (struct.isSetAnnotation()) {
        struct.annotation.write(oprot);
      }
      if (struct.isSetLocation()) {
        struct.location.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, Command struct) throws TException {
      // The cast throws ClassCastException for a protocol that is not a TTupleProtocol. The mask
      // is read first, then each flagged value in the order the tuple write used; changing that
      // order or a bit position on one side only misreads every value after it.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // As in the standard read, a number that findByValue cannot map leaves type null.
        struct.type = CommandType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.id = new IdentityAction();
        struct.id.read(iprot);
        struct.setIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.security = new SecurityAction();
        struct.security.read(iprot);
        struct.setSecurityIsSet(true);
      }
      if (incoming.get(3)) {
        struct.iface = new InterfaceAction();
        struct.iface.read(iprot);
        struct.setIfaceIsSet(true);
      }
      if (incoming.get(4)) {
        struct.config = new ConfigAction();
        struct.config.read(iprot);
        struct.setConfigIsSet(true);
      }
      if (incoming.get(5)) {
        struct.data = new DataAction();
        struct.data.read(iprot);
        struct.setDataIsSet(true);
      }
      if (incoming.get(6)) {
        struct.annotation = new AnnotationAction();
        struct.annotation.read(iprot);
        struct.setAnnotationIsSet(true);
      }
      if (incoming.get(7)) {
        struct.location = new GpsLocation();
        struct.location.read(iprot);
        struct.setLocationIsSet(true);
      }
    }
  }

}
