/*
 * ConfigAction is a Thrift struct with four optional fields: a DVRConfiguration to apply, a
 * GetConfigItemId to fetch, a ConfigOp and a raw binary blob. A field counts as set exactly when
 * it is non-null, so presence checks, clearing, equality, hashing and ordering all turn on
 * nullness. read and write look up the protocol's scheme class in the schemes map and hand the
 * work to one of two encodings. The standard encoding tags each field with its id and wire type.
 * The tuple encoding writes a presence bitmask followed by bare values in field order.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class ConfigAction implements TBase<ConfigAction, ConfigAction._Fields>, Serializable, Cloneable, Comparable<ConfigAction> {
  public static final TStruct STRUCT_DESC = new TStruct("ConfigAction");

  /**
   * Descriptors give the name, wire type and id that the standard scheme writes before each value.
   * The ids 1–4 must match findByThriftId and the read switch. The two enum fields are declared
   * I32 because they travel as their int value.
   */
  public static final TField SET_DVR_CONFIG_FIELD_DESC = new TField("set_dvr_config", TType.STRUCT, (short)1);
  public static final TField GET_DVR_CONFIG_FIELD_DESC = new TField("get_dvr_config", TType.I32, (short)2);
  public static final TField OP_FIELD_DESC = new TField("op", TType.I32, (short)3);
  public static final TField BLOB_FIELD_DESC = new TField("blob", TType.STRING, (short)4);

  /**
   * read and write look up the class returned by the protocol's getScheme() in this map. A
   * protocol reporting any other scheme class gets null back, and the chained getScheme() call
   * then throws NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ConfigActionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ConfigActionTupleSchemeFactory());
  }

  /**
   * There are no separate isset bits for these fields: null means unset, so assigning null through
   * any path is the same as clearing the field.
   */
  public DVRConfiguration set_dvr_config; // optional
  public GetConfigItemId get_dvr_config; // optional
  public ConfigOp op; // optional
  public ByteBuffer blob; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    SET_DVR_CONFIG((short)1, "set_dvr_config"),
    GET_DVR_CONFIG((short)2, "get_dvr_config"),
    OP((short)3, "op"),
    BLOB((short)4, "blob");

    /**
     * Filled once when the enum initializes, from every constant, keyed by its wire name.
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
      // An unrecognised id returns null, and fieldForId passes that null straight on to its
      // callers.
      switch(fieldId) {
        case 1: // SET_DVR_CONFIG
          return SET_DVR_CONFIG;
        case 2: // GET_DVR_CONFIG
          return GET_DVR_CONFIG;
        case 3: // OP
          return OP;
        case 4: // BLOB
          return BLOB;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    _Fields optionals[] = {_Fields.SET_DVR_CONFIG,_Fields.GET_DVR_CONFIG,_Fields.OP,_Fields.BLOB};
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The metadata is registered globally under ConfigAction.class so Thrift's reflective helpers
    // can find each field's requirement level and type. The true flag on blob's STRING entry marks
    // it as binary rather than text.
    tmpMap.put(_Fields.SET_DVR_CONFIG, new FieldMetaData("set_dvr_config", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DVRConfiguration.class)));
    tmpMap.put(_Fields.GET_DVR_CONFIG, new FieldMetaData("get_dvr_config", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, GetConfigItemId.class)));
    tmpMap.put(_Fields.OP, new FieldMetaData("op", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ConfigOp.class)));
    tmpMap.put(_Fields.BLOB, new FieldMetaData("blob", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfigAction.class, metaDataMap);
  }

  public ConfigAction() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfigAction(ConfigAction other) {
    // Only set fields are copied, so unset stays unset. The nested struct is rebuilt through its
    // own copy constructor and the blob goes through TBaseHelper.copyBinary, so the two objects
    // share no buffer. The enum constants are immutable and can be shared.
    if (other.isSetSet_dvr_config()) {
      this.set_dvr_config = new DVRConfiguration(other.set_dvr_config);
    }
    if (other.isSetGet_dvr_config()) {
      this.get_dvr_config = other.get_dvr_config;
    }
    if (other.isSetOp()) {
      this.op = other.op;
    }
    if (other.isSetBlob()) {
      this.blob = TBaseHelper.copyBinary(other.blob);
    }
  }

  public ConfigAction deepCopy() {
    return new ConfigAction(this);
  }

  /**
   * Nulling a field is the only way to unset it, so this returns the object to the same state as
   * the no-argument constructor.
   */
  public void clear() {
    this.set_dvr_config = null;
    this.get_dvr_config = null;
    this.op = null;
    this.blob = null;
  }

  public ConfigAction setSet_dvr_config(DVRConfiguration set_dvr_config) {
    this.set_dvr_config = set_dvr_config;
    return this;
  }

  /** Returns true if field set_dvr_config is set (has been assigned a value) and false otherwise */
  public boolean isSetSet_dvr_config() {
    return this.set_dvr_config != null;
  }

  /**
   * Passing true does nothing: a field becomes set only by assigning a non-null value. The readers
   * call this with true after assigning, which is harmless. The same holds for the other IsSet
   * mutators.
   */
  public void setSet_dvr_configIsSet(boolean value) {
    if (!value) {
      this.set_dvr_config = null;
    }
  }

  public ConfigAction setGet_dvr_config(GetConfigItemId get_dvr_config) {
    this.get_dvr_config = get_dvr_config;
    return this;
  }

  /** Returns true if field get_dvr_config is set (has been assigned a value) and false otherwise */
  public boolean isSetGet_dvr_config() {
    return this.get_dvr_config != null;
  }

  public void setGet_dvr_configIsSet(boolean value) {
    if (!value) {
      this.get_dvr_config = null;
    }
  }

  /** Returns true if field op is set (has been assigned a value) and false otherwise */
  public boolean isSetOp() {
    return this.op != null;
  }

  public void setOpIsSet(boolean value) {
    if (!value) {
      this.op = null;
    }
  }

  /** Returns true if field blob is set (has been assigned a value) and false otherwise */
  public boolean isSetBlob() {
    return this.blob != null;
  }

  public void setBlobIsSet(boolean value) {
    if (!value) {
      this.blob = null;
    }
  }

  /**
   * A null value clears the field through its IsSet(false) mutator. Any other value is cast to the
   * field's type, so a value of the wrong class throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SET_DVR_CONFIG:
      if (value == null) {
        setSet_dvr_configIsSet(false);
      } else {
        setSet_dvr_config((DVRConfiguration)value);
      }
      break;

    case GET_DVR_CONFIG:
      if (value == null) {
        setGet_dvr_configIsSet(false);
      } else {
        setGet_dvr_config((GetConfigItemId)value);
      }
      break;

    case OP:
      if (value == null) {
        setOpIsSet(false);
      } else {
        this.op = (ConfigOp)value;
      }
      break;

    case BLOB:
      if (value == null) {
        setBlobIsSet(false);
      } else {
        this.blob = (ByteBuffer)value;
      }
      break;

    }
  }

  /**
   * Returns the raw field, which is null when unset. A null argument throws NullPointerException
   * at the switch, whereas isSet checks for null first and throws IllegalArgumentException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SET_DVR_CONFIG:
      return this.set_dvr_config;

    case GET_DVR_CONFIG:
      return this.get_dvr_config;

    case OP:
      return this.op;

    case BLOB:
      return this.blob;

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SET_DVR_CONFIG:
      return isSetSet_dvr_config();
    case GET_DVR_CONFIG:
      return isSetGet_dvr_config();
    case OP:
      return isSetOp();
    case BLOB:
      return isSetBlob();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfigAction)
      return this.equals((ConfigAction)that);
    return false;
  }

  /**
   * For each field, a difference in presence makes the objects unequal, matching values are needed
   * only when both sides have the field, and two absent fields count as equal. For example, {op=X}
   * and {op=X, blob=empty buffer} are unequal because blob is present on one side only. Blobs
   * compare with ByteBuffer.equals, which looks at the remaining bytes.
   */
  public boolean equals(ConfigAction that) {
    if (that == null)
      return false;

    boolean this_present_set_dvr_config = true && this.isSetSet_dvr_config();
    boolean that_present_set_dvr_config = true && that.isSetSet_dvr_config();
    if (this_present_set_dvr_config || that_present_set_dvr_config) {
      if (!(this_present_set_dvr_config && that_present_set_dvr_config))
        return false;
      if (!this.set_dvr_config.equals(that.set_dvr_config))
        return false;
    }

    boolean this_present_get_dvr_config = true && this.isSetGet_dvr_config();
    boolean that_present_get_dvr_config = true && that.isSetGet_dvr_config();
    if (this_present_get_dvr_config || that_present_get_dvr_config) {
      if (!(this_present_get_dvr_config && that_present_get_dvr_config))
        return false;
      if (!this.get_dvr_config.equals(that.get_dvr_config))
        return false;
    }

    boolean this_present_op = true && this.isSetOp();
    boolean that_present_op = true && that.isSetOp();
    if (this_present_op || that_present_op) {
      if (!(this_present_op && that_present_op))
        return false;
      if (!this.op.equals(that.op))
        return false;
    }

    boolean this_present_blob = true && this.isSetBlob();
    boolean that_present_blob = true && that.isSetBlob();
    if (this_present_blob || that_present_blob) {
      if (!(this_present_blob && that_present_blob))
        return false;
      if (!this.blob.equals(that.blob))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For each field in id order, the list gets a presence flag and then, if present, the value.
    // Enums contribute their int value rather than the constant, whose identity hash can differ
    // between runs. This keeps the hash consistent with equals, which also ignores absent values.
    List<Object> list = new ArrayList<Object>();

    boolean present_set_dvr_config = true && (isSetSet_dvr_config());
    list.add(present_set_dvr_config);
    if (present_set_dvr_config)
      list.add(set_dvr_config);

    boolean present_get_dvr_config = true && (isSetGet_dvr_config());
    list.add(present_get_dvr_config);
    if (present_get_dvr_config)
      list.add(get_dvr_config.value);

    boolean present_op = true && (isSetOp());
    list.add(present_op);
    if (present_op)
      list.add(op.value);

    boolean present_blob = true && (isSetBlob());
    list.add(present_blob);
    if (present_blob)
      list.add(blob);

    return list.hashCode();
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise fields are compared in id
   * order, and at each field an unset side sorts first because false compares below true; values
   * are compared only when both are set. For example, one object holding only op and another
   * holding only set_dvr_config differ at the first field, where Boolean false compared with true
   * gives -1, so the first sorts first whatever op holds.
   */
  public int compareTo(ConfigAction other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ConfigAction typedOther = other;

    lastComparison = Boolean.valueOf(isSetSet_dvr_config()).compareTo(typedOther.isSetSet_dvr_config());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSet_dvr_config()) {
      lastComparison = TBaseHelper.compareTo(this.set_dvr_config, typedOther.set_dvr_config);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGet_dvr_config()).compareTo(typedOther.isSetGet_dvr_config());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGet_dvr_config()) {
      lastComparison = TBaseHelper.compareTo(this.get_dvr_config, typedOther.get_dvr_config);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOp()).compareTo(typedOther.isSetOp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOp()) {
      lastComparison = TBaseHelper.compareTo(this.op, typedOther.op);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBlob()).compareTo(typedOther.isSetBlob());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlob()) {
      lastComparison = TBaseHelper.compareTo(this.blob, typedOther.blob);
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
   * Deserialization goes to the standard or tuple scheme selected by the protocol, and that scheme
   * fills this instance in place.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, with ", " between them. The first flag stops a separator
    // appearing before the first printed field. An object with nothing set prints as
    // "ConfigAction()".
    StringBuilder sb = new StringBuilder("ConfigAction(");
    boolean first = true;

    if (isSetSet_dvr_config()) {
      sb.append("set_dvr_config:");
      if (this.set_dvr_config == null) {
        sb.append("null");
      } else {
        sb.append(this.set_dvr_config);
      }
      first = false;
    }
    if (isSetGet_dvr_config()) {
      if (!first) sb.append(", ");
      sb.append("get_dvr_config:");
      if (this.get_dvr_config == null) {
        sb.append("null");
      } else {
        sb.append(this.get_dvr_config);
      }
      first = false;
    }
    if (isSetOp()) {
      if (!first) sb.append(", ");
      sb.append("op:");
      if (this.op == null) {
        sb.append("null");
      } else {
        sb.append(this.op);
      }
      first = false;
    }
    if (isSetBlob()) {
      if (!first) sb.append(", ");
      sb.append("blob:");
      if (this.blob == null) {
        sb.append("null");
      } else {
        // TBaseHelper renders the buffer's bytes rather than the ByteBuffer object's own
        // description.
        TBaseHelper.toString(this.blob, sb);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field here is required, so an object with nothing set passes. The only check made is a
   * recursive one into the nested configuration, when that field is present.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (set_dvr_config != null) {
      set_dvr_config.validate();
    }
  }

  public static class ConfigActionStandardSchemeFactory implements SchemeFactory {
    public ConfigActionStandardScheme getScheme() {
      return new ConfigActionStandardScheme();
    }
  }

  public static class ConfigActionStandardScheme extends StandardScheme<ConfigAction> {

    /**
     * Fields are read until the STOP marker. A known id arriving with an unexpected wire type is
     * skipped, as is any unknown id, so extra or mistyped fields from the other side do not abort
     * the read. validate runs after the struct end has been consumed.
     */
    public void read(TProtocol iprot, ConfigAction struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SET_DVR_CONFIG
            if (schemeField.type == TType.STRUCT) {
              // A fresh DVRConfiguration is allocated and then reads its own fields from the same
              // protocol stream, so nested data is consumed in place.
              struct.set_dvr_config = new DVRConfiguration();
              struct.set_dvr_config.read(iprot);
              struct.setSet_dvr_configIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the whole value of the given type, including any
              // nested structures, up to the depth limit given here. This keeps the stream aligned
              // on the next field header.
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // GET_DVR_CONFIG
            if (schemeField.type == TType.I32) {
              struct.get_dvr_config = GetConfigItemId.findByValue(iprot.readI32());
              struct.setGet_dvr_configIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // OP
            if (schemeField.type == TType.I32) {
              struct.op = ConfigOp.findByValue(iprot.readI32());
              struct.setOpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // BLOB
            if (schemeField.type == TType.STRING) {
              struct.blob = iprot.readBinary();
              struct.setBlobIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Called after every field, including skipped ones, so the protocol's per-field
        // bookkeeping stays balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Validation runs before any bytes are written, so a failing nested configuration leaves the
     * output untouched. Absent fields produce no header at all. An empty ConfigAction is written
     * as just a struct begin, a stop marker and a struct end.
     */
    public void write(TProtocol oprot, ConfigAction struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.set_dvr_config != null) {
        if (struct.isSetSet_dvr_config()) {
          oprot.writeFieldBegin(SET_DVR_CONFIG_FIELD_DESC);
          struct.set_dvr_config.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.get_dvr_config != null) {
        if (struct.isSetGet_dvr_config()) {
          oprot.writeFieldBegin(GET_DVR_CONFIG_FIELD_DESC);
          oprot.writeI32(struct.get_dvr_config.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.op != null) {
        if (struct.isSetOp()) {
          oprot.writeFieldBegin(OP_FIELD_DESC);
          oprot.writeI32(struct.op.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.blob != null) {
        if (struct.isSetBlob()) {
          oprot.writeFieldBegin(BLOB_FIELD_DESC);
          oprot.writeBinary(struct.blob);
          oprot.writeFieldEnd();
        }
      }
      // This stop marker is what ends the standard reader's loop, so it must follow the last
      // field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class ConfigActionTupleSchemeFactory implements SchemeFactory {
    public ConfigActionTupleScheme getScheme() {
      return new ConfigActionTupleScheme();
    }
  }

  public static class ConfigActionTupleScheme extends TupleScheme<ConfigAction> {

    @Override
    public void write(TProtocol prot, ConfigAction struct) throws TException {
      // The cast means this scheme accepts only a TTupleProtocol; any other protocol here throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i records whether the field with id i+1 is present. For example, with only op and blob
      // set, bits 2 and 3 are on and bits 0 and 1 are off.
      BitSet optionals = new BitSet();
      if (struct.isSetSet_dvr_config()) {
        optionals.set(0);
      }
      if (struct.isSetGet_dvr_config()) {
        optionals.set(1);
      }
      if (struct.isSetOp()) {
        optionals.set(2);
      }
      if (struct.isSetBlob()) {
        optionals.set(3);
      }
      // Exactly four bits are written, and the reader must ask for the same count. Adding a field
      // changes this width on both sides.
      oprot.writeBitSet(optionals, 4);
      // Values follow the mask in field-id order with no headers or type tags. The reader relies
      // on that same order to know which value comes next.
      if (struct.isSetSet_dvr_config()) {
        struct.set_dvr_config.write(oprot);
      }
      if (struct.isSetGet_dvr_config()) {
        oprot.writeI32(struct.get_dvr_config.value);
      }
      if (struct.isSetOp()) {
        oprot.writeI32(struct.op.value);
      }
      if (struct.isSetBlob()) {
        oprot.writeBinary(struct.blob);
      }
    }

    @Override
    public void read(TProtocol prot, ConfigAction struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.set_dvr_config = new DVRConfiguration();
        struct.set_dvr_config.read(iprot);
        struct.setSet_dvr_configIsSet(true);
      }
      if (incoming.get(1)) {
        // The wire carries the enum's int value, and findByValue turns it back into a
        // GetConfigItemId constant. op is decoded the same way through ConfigOp.
        struct.get_dvr_config = GetConfigItemId.findByValue(iprot.readI32());
        struct.setGet_dvr_configIsSet(true);
      }
      if (incoming.get(2)) {
        struct.op = ConfigOp.findByValue(iprot.readI32());
        struct.setOpIsSet(true);
      }
      if (incoming.get(3)) {
        struct.blob = iprot.readBinary();
        struct.setBlobIsSet(true);
      }
    }
  }

}
