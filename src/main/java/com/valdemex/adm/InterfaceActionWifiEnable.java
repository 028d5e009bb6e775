/*
 * Carries four optional Wi-Fi settings (a broadcast flag, an operation mode, a passphrase and a
 * channel number) and serializes them with Thrift. The two object fields count as present when
 * they are non-null. The boolean and the short use bits in __isset_bitfield instead, because a
 * primitive cannot hold null, so the setters, unsetters, clear, the copy constructor and both
 * schemes must keep those bits in step with the values. The static schemes map picks either the
 * standard scheme, which writes a tagged field for each present value, or the tuple scheme, which
 * writes a four-bit presence mask followed by the present values in id order. validate checks
 * nothing, so any mix of set fields can be written.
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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * How the camera should bring up its Wi-Fi; suggested_channel 0 leaves the channel to the camera.
 */
public class InterfaceActionWifiEnable implements TBase<InterfaceActionWifiEnable, InterfaceActionWifiEnable._Fields>, java.io.Serializable, Cloneable, Comparable<InterfaceActionWifiEnable> {
  public static final TStruct STRUCT_DESC = new TStruct("InterfaceActionWifiEnable");
  public static final TField BROADCAST_FIELD_DESC = new TField("broadcast", TType.BOOL, (short)1);
  /**
   * Mode is sent under id 2 as its enum's integer value.
   */
  public static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short)2);
  public static final TField PASSPHRASE_FIELD_DESC = new TField("passphrase", TType.STRING, (short)3);
  /**
   * The channel travels as a 16-bit integer, so only values from -32768 to 32767 can be held.
   */
  public static final TField SUGGESTED_CHANNEL_FIELD_DESC = new TField("suggested_channel", TType.I16, (short)4);

  /**
   * Keyed by scheme class; read and write pick the factory by the class the protocol reports and
   * build a fresh scheme for each call.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new InterfaceActionWifiEnableStandardSchemeFactory());
    schemes.put(TupleScheme.class, new InterfaceActionWifiEnableTupleSchemeFactory());
  }

  /**
   * broadcast and suggested_channel are primitives whose default false or 0 cannot signal absence,
   * so their presence lives in __isset_bitfield; mode and passphrase are unset when null.
   */
  public boolean broadcast; // optional
  public WifiOperationMode mode; // optional
  public String passphrase; // optional
  public short suggested_channel; // optional

  public enum _Fields implements TFieldIdEnum {
    BROADCAST((short)1, "broadcast"),
    MODE((short)2, "mode"),
    PASSPHRASE((short)3, "passphrase"),
    SUGGESTED_CHANNEL((short)4, "suggested_channel");

    /**
     * Keyed by each field's wire name, so "suggested_channel" maps to SUGGESTED_CHANNEL.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps wire ids 1 to 4 to their constants and returns null for anything else; fieldForId
     * passes that result through.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // BROADCAST
          return BROADCAST;
        case 2: // MODE
          return MODE;
        case 3: // PASSPHRASE
          return PASSPHRASE;
        case 4: // SUGGESTED_CHANNEL
          return SUGGESTED_CHANNEL;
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

  // isset id assignments
  private static final int __BROADCAST_ISSET_ID = 0;
  /**
   * Bit 0 of __isset_bitfield marks broadcast and bit 1 marks suggested_channel.
   */
  private static final int __SUGGESTED_CHANNEL_ISSET_ID = 1;
  /**
   * Both bits start clear, so a new instance has no field set even though broadcast reads false
   * and suggested_channel reads 0; after setBroadcast(true) and setSuggested_channel((short)6) the
   * byte is 3.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BROADCAST, new FieldMetaData("broadcast", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, WifiOperationMode.class)));
    tmpMap.put(_Fields.PASSPHRASE, new FieldMetaData("passphrase", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUGGESTED_CHANNEL, new FieldMetaData("suggested_channel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's per-class metadata registry, so the requirement of each
    // field can be looked up from the class alone.
    FieldMetaData.addStructMetaDataMap(InterfaceActionWifiEnable.class, metaDataMap);
  }

  public InterfaceActionWifiEnable() {
  }

  /**
   * Copying the whole byte carries both presence bits at once; the primitive values are copied
   * unconditionally, since their bits, not the values, decide whether they count.
   */
  public InterfaceActionWifiEnable(InterfaceActionWifiEnable other) {
    __isset_bitfield = other.__isset_bitfield;
    this.broadcast = other.broadcast;
    if (other.isSetMode()) {
      this.mode = other.mode;
    }
    if (other.isSetPassphrase()) {
      this.passphrase = other.passphrase;
    }
    this.suggested_channel = other.suggested_channel;
  }

  public InterfaceActionWifiEnable deepCopy() {
    return new InterfaceActionWifiEnable(this);
  }

  @Override
  public void clear() {
    // Clears each presence bit and also resets the primitive value, so a later getter returns
    // false or 0 rather than a stale value.
    setBroadcastIsSet(false);
    this.broadcast = false;
    this.mode = null;
    this.passphrase = null;
    setSuggested_channelIsSet(false);
    this.suggested_channel = 0;
  }

  public boolean isBroadcast() {
    return this.broadcast;
  }

  /**
   * Setting the value and its bit together is what makes the field count as present; assigning the
   * public field directly leaves the bit unchanged.
   */
  public InterfaceActionWifiEnable setBroadcast(boolean broadcast) {
    this.broadcast = broadcast;
    setBroadcastIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored boolean keeps its old value, but equals, hashCode, compareTo,
   * toString and both writers ignore it.
   */
  public void unsetBroadcast() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BROADCAST_ISSET_ID);
  }

  public boolean isSetBroadcast() {
    return EncodingUtils.testBit(__isset_bitfield, __BROADCAST_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit sets the bit when value is true and clears it when false, leaving the
   * other bit untouched.
   */
  public void setBroadcastIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BROADCAST_ISSET_ID, value);
  }

  public WifiOperationMode getMode() {
    return this.mode;
  }

  public InterfaceActionWifiEnable setMode(WifiOperationMode mode) {
    this.mode = mode;
    return this;
  }

  public void unsetMode() {
    this.mode = null;
  }

  public boolean isSetMode() {
    return this.mode != null;
  }

  /**
   * true does nothing because a non-null mode is its own presence marker; false drops the value.
   */
  public void setModeIsSet(boolean value) {
    if (!value) {
      this.mode = null;
    }
  }

  public String getPassphrase() {
    return this.passphrase;
  }

  public InterfaceActionWifiEnable setPassphrase(String passphrase) {
    this.passphrase = passphrase;
    return this;
  }

  public void unsetPassphrase() {
    this.passphrase = null;
  }

  public boolean isSetPassphrase() {
    return this.passphrase != null;
  }

  public void setPassphraseIsSet(boolean value) {
    if (!value) {
      this.passphrase = null;
    }
  }

  public short getSuggested_channel() {
    return this.suggested_channel;
  }

  /**
   * Any short is accepted; no range check is made on the channel number.
   */
  public InterfaceActionWifiEnable setSuggested_channel(short suggested_channel) {
    this.suggested_channel = suggested_channel;
    setSuggested_channelIsSet(true);
    return this;
  }

  /**
   * Like unsetBroadcast, this only clears bit 1 and leaves the old number in place.
   */
  public void unsetSuggested_channel() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SUGGESTED_CHANNEL_ISSET_ID);
  }

  public boolean isSetSuggested_channel() {
    return EncodingUtils.testBit(__isset_bitfield, __SUGGESTED_CHANNEL_ISSET_ID);
  }

  public void setSuggested_channelIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SUGGESTED_CHANNEL_ISSET_ID, value);
  }

  /**
   * A null value unsets the named field; otherwise the value must have that field's boxed or enum
   * type, so an Integer passed for SUGGESTED_CHANNEL throws ClassCastException where a Short is
   * needed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BROADCAST:
      if (value == null) {
        unsetBroadcast();
      } else {
        setBroadcast((Boolean)value);
      }
      break;

    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((WifiOperationMode)value);
      }
      break;

    case PASSPHRASE:
      if (value == null) {
        unsetPassphrase();
      } else {
        setPassphrase((String)value);
      }
      break;

    case SUGGESTED_CHANNEL:
      if (value == null) {
        unsetSuggested_channel();
      } else {
        setSuggested_channel((Short)value);
      }
      break;

    }
  }

  /**
   * Primitive fields are returned boxed whether or not they are set, so an unset broadcast comes
   * back as false; use isSet to tell absence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BROADCAST:
      return isBroadcast();

    case MODE:
      return getMode();

    case PASSPHRASE:
      return getPassphrase();

    case SUGGESTED_CHANNEL:
      return getSuggested_channel();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BROADCAST:
      return isSetBroadcast();
    case MODE:
      return isSetMode();
    case PASSPHRASE:
      return isSetPassphrase();
    case SUGGESTED_CHANNEL:
      return isSetSuggested_channel();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InterfaceActionWifiEnable)
      return this.equals((InterfaceActionWifiEnable)that);
    return false;
  }

  /**
   * Compares field by field in id order. Presence must match first, and values are compared only
   * when both sides have the field, so two instances with different leftover values in unset
   * primitives are still equal.
   */
  public boolean equals(InterfaceActionWifiEnable that) {
    if (that == null)
      return false;

    boolean this_present_broadcast = true && this.isSetBroadcast();
    boolean that_present_broadcast = true && that.isSetBroadcast();
    if (this_present_broadcast || that_present_broadcast) {
      if (!(this_present_broadcast && that_present_broadcast))
        return false;
      if (this.broadcast != that.broadcast)
        return false;
    }

    boolean this_present_mode = true && this.isSetMode();
    boolean that_present_mode = true && that.isSetMode();
    if (this_present_mode || that_present_mode) {
      if (!(this_present_mode && that_present_mode))
        return false;
      if (!this.mode.equals(that.mode))
        return false;
    }

    boolean this_present_passphrase = true && this.isSetPassphrase();
    boolean that_present_passphrase = true && that.isSetPassphrase();
    if (this_present_passphrase || that_present_passphrase) {
      if (!(this_present_passphrase && that_present_passphrase))
        return false;
      if (!this.passphrase.equals(that.passphrase))
        return false;
    }

    boolean this_present_suggested_channel = true && this.isSetSuggested_channel();
    boolean that_present_suggested_channel = true && that.isSetSuggested_channel();
    if (this_present_suggested_channel || that_present_suggested_channel) {
      if (!(this_present_suggested_channel && that_present_suggested_channel))
        return false;
      if (this.suggested_channel != that.suggested_channel)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list with one presence flag per field, each followed by the value only when
    // present, and hashes the list; mode adds its integer value rather than the enum's identity
    // hash, so the result does not vary between JVM runs. With only suggested_channel set to 6 the
    // list is [false, false, false, true, 6].
    List<Object> list = new ArrayList<Object>();

    boolean present_broadcast = true && (isSetBroadcast());
    list.add(present_broadcast);
    if (present_broadcast)
      list.add(broadcast);

    boolean present_mode = true && (isSetMode());
    list.add(present_mode);
    if (present_mode)
      list.add(mode.getValue());

    boolean present_passphrase = true && (isSetPassphrase());
    list.add(present_passphrase);
    if (present_passphrase)
      list.add(passphrase);

    boolean present_suggested_channel = true && (isSetSuggested_channel());
    list.add(present_suggested_channel);
    if (present_suggested_channel)
      list.add(suggested_channel);

    return list.hashCode();
  }

  @Override
  public int compareTo(InterfaceActionWifiEnable other) {
    // Orders by class name when the classes differ, then field by field in id order; for each
    // field an unset side sorts before a set side because false orders before true, and values are
    // compared only when both are set.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetBroadcast()).compareTo(other.isSetBroadcast());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBroadcast()) {
      lastComparison = TBaseHelper.compareTo(this.broadcast, other.broadcast);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      // Enum values compare by their natural order, which is declaration order.
      lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassphrase()).compareTo(other.isSetPassphrase());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassphrase()) {
      // Passphrases compare as Java strings, so the order is by UTF-16 code units and is
      // case-sensitive.
      lastComparison = TBaseHelper.compareTo(this.passphrase, other.passphrase);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSuggested_channel()).compareTo(other.isSetSuggested_channel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuggested_channel()) {
      lastComparison = TBaseHelper.compareTo(this.suggested_channel, other.suggested_channel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InterfaceActionWifiEnable(");
    boolean first = true;
    // Only present fields are printed, and the first flag puts ", " between them; an instance with
    // nothing set prints InterfaceActionWifiEnable().
    if (isSetBroadcast()) {
      sb.append("broadcast:");
      sb.append(this.broadcast);
      first = false;
    }
    if (isSetMode()) {
      if (!first) sb.append(", ");
      sb.append("mode:");
      if (this.mode == null) {
        sb.append("null");
      } else {
        sb.append(this.mode);
      }
      first = false;
    }
    if (isSetPassphrase()) {
      if (!first) sb.append(", ");
      sb.append("passphrase:");
      if (this.passphrase == null) {
        sb.append("null");
      } else {
        sb.append(this.passphrase);
      }
      first = false;
    }
    if (isSetSuggested_channel()) {
      if (!first) sb.append(", ");
      sb.append("suggested_channel:");
      sb.append(this.suggested_channel);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because all four fields are optional, so both schemes accept any combination of them,
   * including none.
   */
  public void validate() throws TException {
  }

  public static class InterfaceActionWifiEnableStandardSchemeFactory implements SchemeFactory {
    public InterfaceActionWifiEnableStandardScheme getScheme() {
      return new InterfaceActionWifiEnableStandardScheme();
    }
  }

  public static class InterfaceActionWifiEnableStandardScheme extends StandardScheme<InterfaceActionWifiEnable> {

    public void read(TProtocol iprot, InterfaceActionWifiEnable struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order and each is matched by its id, until the STOP marker ends
        // the struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BROADCAST
            if (schemeField.type == TType.BOOL) {
              struct.broadcast = iprot.readBool();
              struct.setBroadcastIsSet(true);
            } else { 
              // A known id that arrives with an unexpected wire type is skipped, so a mismatched
              // field is dropped instead of misread.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MODE
            if (schemeField.type == TType.I32) {
              // mode becomes whatever findByValue returns; if that is null, the setModeIsSet(true)
              // that follows does not make it present.
              struct.mode = WifiOperationMode.findByValue(iprot.readI32());
              struct.setModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PASSPHRASE
            if (schemeField.type == TType.STRING) {
              struct.passphrase = iprot.readString();
              struct.setPassphraseIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SUGGESTED_CHANNEL
            if (schemeField.type == TType.I16) {
              struct.suggested_channel = iprot.readI16();
              struct.setSuggested_channelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids other than 1 to 4 are skipped by type, so extra fields from the sender do not
            // break the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, InterfaceActionWifiEnable struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is written with its header only when present, so an unset field takes no bytes
      // and the reader leaves it unset.
      if (struct.isSetBroadcast()) {
        oprot.writeFieldBegin(BROADCAST_FIELD_DESC);
        oprot.writeBool(struct.broadcast);
        oprot.writeFieldEnd();
      }
      if (struct.mode != null) {
        if (struct.isSetMode()) {
          oprot.writeFieldBegin(MODE_FIELD_DESC);
          oprot.writeI32(struct.mode.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.passphrase != null) {
        if (struct.isSetPassphrase()) {
          oprot.writeFieldBegin(PASSPHRASE_FIELD_DESC);
          oprot.writeString(struct.passphrase);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSuggested_channel()) {
        oprot.writeFieldBegin(SUGGESTED_CHANNEL_FIELD_DESC);
        oprot.writeI16(struct.suggested_channel);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class InterfaceActionWifiEnableTupleSchemeFactory implements SchemeFactory {
    public InterfaceActionWifiEnableTupleScheme getScheme() {
      return new InterfaceActionWifiEnableTupleScheme();
    }
  }

  public static class InterfaceActionWifiEnableTupleScheme extends TupleScheme<InterfaceActionWifiEnable> {

    @Override
    public void write(TProtocol prot, InterfaceActionWifiEnable struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The mask holds one bit per field in id order; with broadcast and passphrase set it gets
      // bits 0 and 2, and a bool and then a string follow it.
      BitSet optionals = new BitSet();
      if (struct.isSetBroadcast()) {
        optionals.set(0);
      }
      if (struct.isSetMode()) {
        optionals.set(1);
      }
      if (struct.isSetPassphrase()) {
        optionals.set(2);
      }
      if (struct.isSetSuggested_channel()) {
        optionals.set(3);
      }
      // The width 4 must match readBitSet(4) on the reading side, and the values after it must
      // keep this order, since nothing else tags them.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetBroadcast()) {
        oprot.writeBool(struct.broadcast);
      }
      if (struct.isSetMode()) {
        oprot.writeI32(struct.mode.getValue());
      }
      if (struct.isSetPassphrase()) {
        oprot.writeString(struct.passphrase);
      }
      if (struct.isSetSuggested_channel()) {
        oprot.writeI16(struct.suggested_channel);
      }
    }

    @Override
    public void read(TProtocol prot, InterfaceActionWifiEnable struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the presence mask first and then only the values it marks, in the order the writer
      // emitted them; a field whose bit is clear keeps whatever value the struct already held.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.broadcast = iprot.readBool();
        struct.setBroadcastIsSet(true);
      }
      if (incoming.get(1)) {
        struct.mode = WifiOperationMode.findByValue(iprot.readI32());
        struct.setModeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.passphrase = iprot.readString();
        struct.setPassphraseIsSet(true);
      }
      if (incoming.get(3)) {
        struct.suggested_channel = iprot.readI16();
        struct.setSuggested_channelIsSet(true);
      }
    }
  }

}
