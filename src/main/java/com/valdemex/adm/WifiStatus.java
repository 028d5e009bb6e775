/*
 * Holds a status record of twelve optional fields (network name, passphrase, security and
 * operation modes, addresses, a message, two error codes and a binary initialization vector) and
 * converts it to and from a Thrift protocol stream. Any field may be absent: the text, enum and
 * binary fields count as absent when null, while the two int fields keep a presence bit in
 * __isset_bitfield. read and write look up the protocol's scheme class in schemes and hand the
 * struct to the standard scheme, which tags each value with its field id and type, or to the tuple
 * scheme, which sends a 12-bit presence mask and then the present values in id order. equals,
 * hashCode, compareTo and toString walk the fields in that same id order and weigh only present
 * fields.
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

public class WifiStatus implements org.apache.thrift.TBase<WifiStatus, WifiStatus._Fields>, java.io.Serializable, Cloneable, Comparable<WifiStatus> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("WifiStatus");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id; the two enum fields (ids 3 and
   * 8) travel as I32 and the binary vector (id 11) as STRING, which is what the standard reader's
   * type checks expect.
   */
  public static final org.apache.thrift.protocol.TField SSID_FIELD_DESC = new org.apache.thrift.protocol.TField("ssid", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField PASSPHRASE_FIELD_DESC = new org.apache.thrift.protocol.TField("passphrase", org.apache.thrift.protocol.TType.STRING, (short)2);
  public static final org.apache.thrift.protocol.TField SEC_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("sec_mode", org.apache.thrift.protocol.TType.I32, (short)3);
  public static final org.apache.thrift.protocol.TField IP_ADDRESS_FIELD_DESC = new org.apache.thrift.protocol.TField("ip_address", org.apache.thrift.protocol.TType.STRING, (short)4);
  public static final org.apache.thrift.protocol.TField ADM_URI_FIELD_DESC = new org.apache.thrift.protocol.TField("adm_uri", org.apache.thrift.protocol.TType.STRING, (short)5);
  public static final org.apache.thrift.protocol.TField RTSP_URI_FIELD_DESC = new org.apache.thrift.protocol.TField("rtsp_uri", org.apache.thrift.protocol.TType.STRING, (short)6);
  public static final org.apache.thrift.protocol.TField DOWNLOAD_URI_FIELD_DESC = new org.apache.thrift.protocol.TField("download_uri", org.apache.thrift.protocol.TType.STRING, (short)7);
  public static final org.apache.thrift.protocol.TField MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("mode", org.apache.thrift.protocol.TType.I32, (short)8);
  public static final org.apache.thrift.protocol.TField MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("message", org.apache.thrift.protocol.TType.STRING, (short)9);
  public static final org.apache.thrift.protocol.TField WLAN_ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("wlan_error", org.apache.thrift.protocol.TType.I32, (short)10);
  public static final org.apache.thrift.protocol.TField INITIALIZATION_VECTOR_FIELD_DESC = new org.apache.thrift.protocol.TField("initialization_vector", org.apache.thrift.protocol.TType.STRING, (short)11);
  public static final org.apache.thrift.protocol.TField LAST_ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("last_error", org.apache.thrift.protocol.TType.I32, (short)12);

  /**
   * Keyed by scheme class: read and write take the entry whose key equals the protocol's
   * getScheme(), so a protocol reporting any other class gets null from get and the call fails
   * with a NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory returns a new scheme object per call, so no per-call state is held between
    // reads or writes.
    schemes.put(StandardScheme.class, new WifiStatusStandardSchemeFactory());
    schemes.put(TupleScheme.class, new WifiStatusTupleSchemeFactory());
  }

  /**
   * Reference fields use null to mean unset; they have no separate presence bit.
   */
  public String ssid; // optional
  public String passphrase; // optional
  /**
   * 
   * @see WifiSecurityMode
   */
  public WifiSecurityMode sec_mode; // optional
  public String ip_address; // optional
  public String adm_uri; // optional
  public String rtsp_uri; // optional
  public String download_uri; // optional
  /**
   * 
   * @see WifiOperationMode
   */
  public WifiOperationMode mode; // optional
  public String message; // optional
  /**
   * Presence is kept in bit 0 of __isset_bitfield rather than in the value, so 0 here can be a
   * real, set error code.
   */
  public int wlan_error; // optional
  /**
   * Binary payload that the standard scheme writes with writeBinary under a STRING-typed
   * descriptor.
   */
  public ByteBuffer initialization_vector; // optional
  /**
   * Presence is kept in bit 1 of __isset_bitfield, the same way as wlan_error.
   */
  public int last_error; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The numbers are the wire ids 1 to 12 written by the standard scheme; the tuple scheme's bit
     * positions 0 to 11 follow the same sequence, so bit i belongs to the field with id i+1.
     */
    SSID((short)1, "ssid"),
    PASSPHRASE((short)2, "passphrase"),
    /**
     * 
     * @see WifiSecurityMode
     */
    SEC_MODE((short)3, "sec_mode"),
    IP_ADDRESS((short)4, "ip_address"),
    ADM_URI((short)5, "adm_uri"),
    RTSP_URI((short)6, "rtsp_uri"),
    DOWNLOAD_URI((short)7, "download_uri"),
    /**
     * 
     * @see WifiOperationMode
     */
    MODE((short)8, "mode"),
    MESSAGE((short)9, "message"),
    WLAN_ERROR((short)10, "wlan_error"),
    INITIALIZATION_VECTOR((short)11, "initialization_vector"),
    LAST_ERROR((short)12, "last_error");

    /**
     * Maps each wire name to its constant, filled once when the enum initializes; get with an
     * unknown name returns null.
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
      // Ids outside 1 to 12 reach the default branch and yield null, which callers such as
      // fieldForId pass on to mean an unknown field.
      switch(fieldId) {
        case 1: // SSID
          return SSID;
        case 2: // PASSPHRASE
          return PASSPHRASE;
        case 3: // SEC_MODE
          return SEC_MODE;
        case 4: // IP_ADDRESS
          return IP_ADDRESS;
        case 5: // ADM_URI
          return ADM_URI;
        case 6: // RTSP_URI
          return RTSP_URI;
        case 7: // DOWNLOAD_URI
          return DOWNLOAD_URI;
        case 8: // MODE
          return MODE;
        case 9: // MESSAGE
          return MESSAGE;
        case 10: // WLAN_ERROR
          return WLAN_ERROR;
        case 11: // INITIALIZATION_VECTOR
          return INITIALIZATION_VECTOR;
        case 12: // LAST_ERROR
          return LAST_ERROR;
        default:
          return null;
      }
    }

    /**
     * Kept as a short because Thrift field ids are 16-bit on the wire.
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
  private static final int __WLAN_ERROR_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; a byte leaves room for eight such flags and two are in
   * use.
   */
  private static final int __LAST_ERROR_ISSET_ID = 1;
  /**
   * Copied whole by the copy constructor and changed one bit at a time through EncodingUtils by
   * the set, unset and isSet methods of the two int fields.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.SSID,_Fields.PASSPHRASE,_Fields.SEC_MODE,_Fields.IP_ADDRESS,_Fields.ADM_URI,_Fields.RTSP_URI,_Fields.DOWNLOAD_URI,_Fields.MODE,_Fields.MESSAGE,_Fields.WLAN_ERROR,_Fields.INITIALIZATION_VECTOR,_Fields.LAST_ERROR};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in _Fields declaration order; the finished map is wrapped read-only and
    // registered under WifiStatus.class so Thrift's metadata lookups can find the field types by
    // class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SSID, new org.apache.thrift.meta_data.FieldMetaData("ssid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PASSPHRASE, new org.apache.thrift.meta_data.FieldMetaData("passphrase", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SEC_MODE, new org.apache.thrift.meta_data.FieldMetaData("sec_mode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, WifiSecurityMode.class)));
    tmpMap.put(_Fields.IP_ADDRESS, new org.apache.thrift.meta_data.FieldMetaData("ip_address", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ADM_URI, new org.apache.thrift.meta_data.FieldMetaData("adm_uri", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RTSP_URI, new org.apache.thrift.meta_data.FieldMetaData("rtsp_uri", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOWNLOAD_URI, new org.apache.thrift.meta_data.FieldMetaData("download_uri", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MODE, new org.apache.thrift.meta_data.FieldMetaData("mode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, WifiOperationMode.class)));
    tmpMap.put(_Fields.MESSAGE, new org.apache.thrift.meta_data.FieldMetaData("message", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WLAN_ERROR, new org.apache.thrift.meta_data.FieldMetaData("wlan_error", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The trailing true marks this STRING field as binary, matching the ByteBuffer field and the
    // readBinary and writeBinary calls in both schemes.
    tmpMap.put(_Fields.INITIALIZATION_VECTOR, new org.apache.thrift.meta_data.FieldMetaData("initialization_vector", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , true)));
    tmpMap.put(_Fields.LAST_ERROR, new org.apache.thrift.meta_data.FieldMetaData("last_error", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WifiStatus.class, metaDataMap);
  }

  /**
   * Leaves every field unset: references are null, ints are 0 and both presence bits are clear.
   */
  public WifiStatus() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WifiStatus(WifiStatus other) {
    // Copying the whole bitfield first carries over both int presence flags, so the two int
    // assignments further down need no isSet guard.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSsid()) {
      this.ssid = other.ssid;
    }
    if (other.isSetPassphrase()) {
      this.passphrase = other.passphrase;
    }
    if (other.isSetSec_mode()) {
      this.sec_mode = other.sec_mode;
    }
    if (other.isSetIp_address()) {
      this.ip_address = other.ip_address;
    }
    if (other.isSetAdm_uri()) {
      this.adm_uri = other.adm_uri;
    }
    if (other.isSetRtsp_uri()) {
      this.rtsp_uri = other.rtsp_uri;
    }
    if (other.isSetDownload_uri()) {
      this.download_uri = other.download_uri;
    }
    if (other.isSetMode()) {
      this.mode = other.mode;
    }
    if (other.isSetMessage()) {
      this.message = other.message;
    }
    // Copied even when unset; the number comes along but stays marked unset because its bit was
    // copied as it was.
    this.wlan_error = other.wlan_error;
    if (other.isSetInitialization_vector()) {
      // The buffer goes through copyBinary instead of being shared, so the two structs do not
      // share position or contents for the vector; the strings and enum values above are shared as
      // they are.
      this.initialization_vector = org.apache.thrift.TBaseHelper.copyBinary(other.initialization_vector);
    }
    this.last_error = other.last_error;
  }

  public WifiStatus deepCopy() {
    // Delegates to the copy constructor, so it follows the same per-field rules.
    return new WifiStatus(this);
  }

  @Override
  public void clear() {
    // Nulling the references unsets them, and the int fields get both their bit cleared and their
    // value zeroed, so a cleared struct equals a newly constructed one.
    this.ssid = null;
    this.passphrase = null;
    this.sec_mode = null;
    this.ip_address = null;
    this.adm_uri = null;
    this.rtsp_uri = null;
    this.download_uri = null;
    this.mode = null;
    this.message = null;
    setWlan_errorIsSet(false);
    this.wlan_error = 0;
    this.initialization_vector = null;
    setLast_errorIsSet(false);
    this.last_error = 0;
  }

  public String getSsid() {
    return this.ssid;
  }

  /**
   * Returns this so setters can be chained; passing null leaves the field unset.
   */
  public WifiStatus setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  /**
   * Has the same effect as setSsid(null) or setSsidIsSet(false).
   */
  public void unsetSsid() {
    this.ssid = null;
  }

  /** Returns true if field ssid is set (has been assigned a value) and false otherwise */
  public boolean isSetSsid() {
    return this.ssid != null;
  }

  /**
   * Only false has an effect; true changes nothing because presence of ssid is simply its being
   * non-null, which is why the readers can call this with true right after assigning.
   */
  public void setSsidIsSet(boolean value) {
    if (!value) {
      this.ssid = null;
    }
  }

  public String getPassphrase() {
    return this.passphrase;
  }

  /**
   * Like every reference setter here, presence follows the argument: a non-null value marks the
   * field set and null marks it unset.
   */
  public WifiStatus setPassphrase(String passphrase) {
    this.passphrase = passphrase;
    return this;
  }

  public void unsetPassphrase() {
    this.passphrase = null;
  }

  /** Returns true if field passphrase is set (has been assigned a value) and false otherwise */
  public boolean isSetPassphrase() {
    return this.passphrase != null;
  }

  public void setPassphraseIsSet(boolean value) {
    if (!value) {
      this.passphrase = null;
    }
  }

  /**
   * 
   * @see WifiSecurityMode
   */
  public WifiSecurityMode getSec_mode() {
    return this.sec_mode;
  }

  /**
   * 
   * @see WifiSecurityMode
   */
  public WifiStatus setSec_mode(WifiSecurityMode sec_mode) {
    // The enum is stored as given; it becomes the int value only when a scheme writes it.
    this.sec_mode = sec_mode;
    return this;
  }

  public void unsetSec_mode() {
    this.sec_mode = null;
  }

  /** Returns true if field sec_mode is set (has been assigned a value) and false otherwise */
  public boolean isSetSec_mode() {
    return this.sec_mode != null;
  }

  public void setSec_modeIsSet(boolean value) {
    if (!value) {
      this.sec_mode = null;
    }
  }

  public String getIp_address() {
    return this.ip_address;
  }

  public WifiStatus setIp_address(String ip_address) {
    this.ip_address = ip_address;
    return this;
  }

  public void unsetIp_address() {
    this.ip_address = null;
  }

  /** Returns true if field ip_address is set (has been assigned a value) and false otherwise */
  public boolean isSetIp_address() {
    return this.ip_address != null;
  }

  public void setIp_addressIsSet(boolean value) {
    if (!value) {
      this.ip_address = null;
    }
  }

  public String getAdm_uri() {
    return this.adm_uri;
  }

  public WifiStatus setAdm_uri(String adm_uri) {
    this.adm_uri = adm_uri;
    return this;
  }

  public void unsetAdm_uri() {
    this.adm_uri = null;
  }

  /** Returns true if field adm_uri is set (has been assigned a value) and false otherwise */
  public boolean isSetAdm_uri() {
    return this.adm_uri != null;
  }

  public void setAdm_uriIsSet(boolean value) {
    if (!value) {
      this.adm_uri = null;
    }
  }

  public String getRtsp_uri() {
    return this.rtsp_uri;
  }

  public WifiStatus setRtsp_uri(String rtsp_uri) {
    this.rtsp_uri = rtsp_uri;
    return this;
  }

  public void unsetRtsp_uri() {
    this.rtsp_uri = null;
  }

  /** Returns true if field rtsp_uri is set (has been assigned a value) and false otherwise */
  public boolean isSetRtsp_uri() {
    return this.rtsp_uri != null;
  }

  public void setRtsp_uriIsSet(boolean value) {
    if (!value) {
      this.rtsp_uri = null;
    }
  }

  public String getDownload_uri() {
    return this.download_uri;
  }

  public WifiStatus setDownload_uri(String download_uri) {
    this.download_uri = download_uri;
    return this;
  }

  public void unsetDownload_uri() {
    this.download_uri = null;
  }

  /** Returns true if field download_uri is set (has been assigned a value) and false otherwise */
  public boolean isSetDownload_uri() {
    return this.download_uri != null;
  }

  public void setDownload_uriIsSet(boolean value) {
    if (!value) {
      this.download_uri = null;
    }
  }

  /**
   * 
   * @see WifiOperationMode
   */
  public WifiOperationMode getMode() {
    return this.mode;
  }

  /**
   * 
   * @see WifiOperationMode
   */
  public WifiStatus setMode(WifiOperationMode mode) {
    this.mode = mode;
    return this;
  }

  public void unsetMode() {
    this.mode = null;
  }

  /** Returns true if field mode is set (has been assigned a value) and false otherwise */
  public boolean isSetMode() {
    return this.mode != null;
  }

  public void setModeIsSet(boolean value) {
    if (!value) {
      this.mode = null;
    }
  }

  public String getMessage() {
    return this.message;
  }

  public WifiStatus setMessage(String message) {
    this.message = message;
    return this;
  }

  public void unsetMessage() {
    this.message = null;
  }

  /** Returns true if field message is set (has been assigned a value) and false otherwise */
  public boolean isSetMessage() {
    return this.message != null;
  }

  public void setMessageIsSet(boolean value) {
    if (!value) {
      this.message = null;
    }
  }

  /**
   * Returns the stored value whether or not bit 0 is set; use isSetWlan_error to tell an unset 0
   * from a set 0.
   */
  public int getWlan_error() {
    return this.wlan_error;
  }

  /**
   * Setting the value through this method also sets bit 0; writing the public field directly
   * leaves the bit clear, and then equals, hashCode, toString and both writers ignore the value.
   */
  public WifiStatus setWlan_error(int wlan_error) {
    this.wlan_error = wlan_error;
    setWlan_errorIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the old number stays in the field and counts again if the bit is
   * later set without a new value.
   */
  public void unsetWlan_error() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __WLAN_ERROR_ISSET_ID);
  }

  /** Returns true if field wlan_error is set (has been assigned a value) and false otherwise */
  public boolean isSetWlan_error() {
    return EncodingUtils.testBit(__isset_bitfield, __WLAN_ERROR_ISSET_ID);
  }

  public void setWlan_errorIsSet(boolean value) {
    // With value true the bit is set, with false it is cleared; the other bit in the byte is left
    // as it was.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WLAN_ERROR_ISSET_ID, value);
  }

  public byte[] getInitialization_vector() {
    // rightSize makes the buffer's backing array cover just the vector's bytes and the setter then
    // stores that buffer through copyBinary, so the array returned below has exactly the vector's
    // length and the field now holds the stored buffer; a null field stays null.
    setInitialization_vector(org.apache.thrift.TBaseHelper.rightSize(initialization_vector));
    return initialization_vector == null ? null : initialization_vector.array();
  }

  public WifiStatus setInitialization_vector(ByteBuffer initialization_vector) {
    // The argument's bytes are stored through copyBinary, and null yields a null field, which
    // counts as unset.
    this.initialization_vector = org.apache.thrift.TBaseHelper.copyBinary(initialization_vector);
    return this;
  }

  public void unsetInitialization_vector() {
    this.initialization_vector = null;
  }

  /** Returns true if field initialization_vector is set (has been assigned a value) and false otherwise */
  public boolean isSetInitialization_vector() {
    return this.initialization_vector != null;
  }

  public void setInitialization_vectorIsSet(boolean value) {
    if (!value) {
      this.initialization_vector = null;
    }
  }

  public int getLast_error() {
    return this.last_error;
  }

  /**
   * Sets the value and bit 1 together, mirroring setWlan_error; writing the public field alone
   * leaves last_error unset.
   */
  public WifiStatus setLast_error(int last_error) {
    this.last_error = last_error;
    setLast_errorIsSet(true);
    return this;
  }

  public void unsetLast_error() {
    // Clears bit 1 only; the number stays in the field.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LAST_ERROR_ISSET_ID);
  }

  /** Returns true if field last_error is set (has been assigned a value) and false otherwise */
  public boolean isSetLast_error() {
    return EncodingUtils.testBit(__isset_bitfield, __LAST_ERROR_ISSET_ID);
  }

  public void setLast_errorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LAST_ERROR_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Null unsets the chosen field; any other value is cast to that field's type, so a value of
    // the wrong class throws ClassCastException. Int fields need an Integer, so Integer 7 on
    // WLAN_ERROR stores 7 and sets bit 0, and a null field argument makes the switch throw
    // NullPointerException.
    switch (field) {
    case SSID:
      if (value == null) {
        unsetSsid();
      } else {
        setSsid((String)value);
      }
      break;

    case PASSPHRASE:
      if (value == null) {
        unsetPassphrase();
      } else {
        setPassphrase((String)value);
      }
      break;

    case SEC_MODE:
      if (value == null) {
        unsetSec_mode();
      } else {
        setSec_mode((WifiSecurityMode)value);
      }
      break;

    case IP_ADDRESS:
      if (value == null) {
        unsetIp_address();
      } else {
        setIp_address((String)value);
      }
      break;

    case ADM_URI:
      if (value == null) {
        unsetAdm_uri();
      } else {
        setAdm_uri((String)value);
      }
      break;

    case RTSP_URI:
      if (value == null) {
        unsetRtsp_uri();
      } else {
        setRtsp_uri((String)value);
      }
      break;

    case DOWNLOAD_URI:
      if (value == null) {
        unsetDownload_uri();
      } else {
        setDownload_uri((String)value);
      }
      break;

    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((WifiOperationMode)value);
      }
      break;

    case MESSAGE:
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((String)value);
      }
      break;

    case WLAN_ERROR:
      if (value == null) {
        unsetWlan_error();
      } else {
        setWlan_error((Integer)value);
      }
      break;

    case INITIALIZATION_VECTOR:
      if (value == null) {
        unsetInitialization_vector();
      } else {
        setInitialization_vector((ByteBuffer)value);
      }
      break;

    case LAST_ERROR:
      if (value == null) {
        unsetLast_error();
      } else {
        setLast_error((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Int fields come back boxed even when unset, so a 0 says nothing about presence without
    // isSet; the vector comes back as a byte[] from getInitialization_vector rather than as the
    // stored ByteBuffer, and that call also rewrites the field.
    switch (field) {
    case SSID:
      return getSsid();

    case PASSPHRASE:
      return getPassphrase();

    case SEC_MODE:
      return getSec_mode();

    case IP_ADDRESS:
      return getIp_address();

    case ADM_URI:
      return getAdm_uri();

    case RTSP_URI:
      return getRtsp_uri();

    case DOWNLOAD_URI:
      return getDownload_uri();

    case MODE:
      return getMode();

    case MESSAGE:
      return getMessage();

    case WLAN_ERROR:
      return getWlan_error();

    case INITIALIZATION_VECTOR:
      return getInitialization_vector();

    case LAST_ERROR:
      return getLast_error();

    }
    // Reached only when field matches none of the twelve cases.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected up front with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SSID:
      return isSetSsid();
    case PASSPHRASE:
      return isSetPassphrase();
    case SEC_MODE:
      return isSetSec_mode();
    case IP_ADDRESS:
      return isSetIp_address();
    case ADM_URI:
      return isSetAdm_uri();
    case RTSP_URI:
      return isSetRtsp_uri();
    case DOWNLOAD_URI:
      return isSetDownload_uri();
    case MODE:
      return isSetMode();
    case MESSAGE:
      return isSetMessage();
    case WLAN_ERROR:
      return isSetWlan_error();
    case INITIALIZATION_VECTOR:
      return isSetInitialization_vector();
    case LAST_ERROR:
      return isSetLast_error();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a WifiStatus, including null, is unequal; a WifiStatus goes to the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof WifiStatus)
      return this.equals((WifiStatus)that);
    return false;
  }

  public boolean equals(WifiStatus that) {
    if (that == null)
      return false;

    // For each field in id order, both absent counts as a match, one absent makes the structs
    // unequal, and both present compares the values; the leading true && does not change the
    // result.
    boolean this_present_ssid = true && this.isSetSsid();
    boolean that_present_ssid = true && that.isSetSsid();
    if (this_present_ssid || that_present_ssid) {
      if (!(this_present_ssid && that_present_ssid))
        return false;
      if (!this.ssid.equals(that.ssid))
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

    boolean this_present_sec_mode = true && this.isSetSec_mode();
    boolean that_present_sec_mode = true && that.isSetSec_mode();
    if (this_present_sec_mode || that_present_sec_mode) {
      if (!(this_present_sec_mode && that_present_sec_mode))
        return false;
      if (!this.sec_mode.equals(that.sec_mode))
        return false;
    }

    boolean this_present_ip_address = true && this.isSetIp_address();
    boolean that_present_ip_address = true && that.isSetIp_address();
    if (this_present_ip_address || that_present_ip_address) {
      if (!(this_present_ip_address && that_present_ip_address))
        return false;
      if (!this.ip_address.equals(that.ip_address))
        return false;
    }

    boolean this_present_adm_uri = true && this.isSetAdm_uri();
    boolean that_present_adm_uri = true && that.isSetAdm_uri();
    if (this_present_adm_uri || that_present_adm_uri) {
      if (!(this_present_adm_uri && that_present_adm_uri))
        return false;
      if (!this.adm_uri.equals(that.adm_uri))
        return false;
    }

    boolean this_present_rtsp_uri = true && this.isSetRtsp_uri();
    boolean that_present_rtsp_uri = true && that.isSetRtsp_uri();
    if (this_present_rtsp_uri || that_present_rtsp_uri) {
      if (!(this_present_rtsp_uri && that_present_rtsp_uri))
        return false;
      if (!this.rtsp_uri.equals(that.rtsp_uri))
        return false;
    }

    boolean this_present_download_uri = true && this.isSetDownload_uri();
    boolean that_present_download_uri = true && that.isSetDownload_uri();
    if (this_present_download_uri || that_present_download_uri) {
      if (!(this_present_download_uri && that_present_download_uri))
        return false;
      if (!this.download_uri.equals(that.download_uri))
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

    boolean this_present_message = true && this.isSetMessage();
    boolean that_present_message = true && that.isSetMessage();
    if (this_present_message || that_present_message) {
      if (!(this_present_message && that_present_message))
        return false;
      if (!this.message.equals(that.message))
        return false;
    }

    // Values are compared only when both bits are set, so a struct with 5 written straight into
    // wlan_error but bit 0 clear equals a struct whose wlan_error is unset and 0.
    boolean this_present_wlan_error = true && this.isSetWlan_error();
    boolean that_present_wlan_error = true && that.isSetWlan_error();
    if (this_present_wlan_error || that_present_wlan_error) {
      if (!(this_present_wlan_error && that_present_wlan_error))
        return false;
      if (this.wlan_error != that.wlan_error)
        return false;
    }

    boolean this_present_initialization_vector = true && this.isSetInitialization_vector();
    boolean that_present_initialization_vector = true && that.isSetInitialization_vector();
    if (this_present_initialization_vector || that_present_initialization_vector) {
      if (!(this_present_initialization_vector && that_present_initialization_vector))
        return false;
      // ByteBuffer equality compares only the bytes between each buffer's position and limit.
      if (!this.initialization_vector.equals(that.initialization_vector))
        return false;
    }

    boolean this_present_last_error = true && this.isSetLast_error();
    boolean that_present_last_error = true && that.isSetLast_error();
    if (this_present_last_error || that_present_last_error) {
      if (!(this_present_last_error && that_present_last_error))
        return false;
      if (this.last_error != that.last_error)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects presence flags and present values in the same order equals walks them, then takes
    // List.hashCode, so structs that are equal produce the same hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_ssid = true && (isSetSsid());
    list.add(present_ssid);
    if (present_ssid)
      list.add(ssid);

    boolean present_passphrase = true && (isSetPassphrase());
    list.add(present_passphrase);
    if (present_passphrase)
      list.add(passphrase);

    boolean present_sec_mode = true && (isSetSec_mode());
    list.add(present_sec_mode);
    // The enum contributes its int value rather than itself, because an enum's own hashCode is
    // identity-based and varies from one JVM run to the next.
    if (present_sec_mode)
      list.add(sec_mode.value);

    boolean present_ip_address = true && (isSetIp_address());
    list.add(present_ip_address);
    if (present_ip_address)
      list.add(ip_address);

    boolean present_adm_uri = true && (isSetAdm_uri());
    list.add(present_adm_uri);
    if (present_adm_uri)
      list.add(adm_uri);

    boolean present_rtsp_uri = true && (isSetRtsp_uri());
    list.add(present_rtsp_uri);
    if (present_rtsp_uri)
      list.add(rtsp_uri);

    boolean present_download_uri = true && (isSetDownload_uri());
    list.add(present_download_uri);
    if (present_download_uri)
      list.add(download_uri);

    boolean present_mode = true && (isSetMode());
    list.add(present_mode);
    if (present_mode)
      list.add(mode.value);

    boolean present_message = true && (isSetMessage());
    list.add(present_message);
    if (present_message)
      list.add(message);

    boolean present_wlan_error = true && (isSetWlan_error());
    list.add(present_wlan_error);
    // An unset int adds only its false flag, matching equals, which ignores unset values.
    if (present_wlan_error)
      list.add(wlan_error);

    boolean present_initialization_vector = true && (isSetInitialization_vector());
    list.add(present_initialization_vector);
    if (present_initialization_vector)
      list.add(initialization_vector);

    boolean present_last_error = true && (isSetLast_error());
    list.add(present_last_error);
    if (present_last_error)
      list.add(last_error);

    return list.hashCode();
  }

  @Override
  public int compareTo(WifiStatus other) {
    // A null other throws NullPointerException here; class names are compared only when the
    // classes differ.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // At each field an unset value sorts before a set one, since Boolean false orders before true.
    // Example: this has no ssid and other has one, so the result is negative at once and no later
    // field is consulted.
    lastComparison = Boolean.valueOf(isSetSsid()).compareTo(other.isSetSsid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSsid()) {
      // Reached only when both sides have ssid set, because the presence comparison above returned
      // otherwise; the first nonzero field comparison decides the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ssid, other.ssid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassphrase()).compareTo(other.isSetPassphrase());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassphrase()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.passphrase, other.passphrase);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSec_mode()).compareTo(other.isSetSec_mode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSec_mode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sec_mode, other.sec_mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIp_address()).compareTo(other.isSetIp_address());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIp_address()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ip_address, other.ip_address);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdm_uri()).compareTo(other.isSetAdm_uri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdm_uri()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adm_uri, other.adm_uri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRtsp_uri()).compareTo(other.isSetRtsp_uri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRtsp_uri()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rtsp_uri, other.rtsp_uri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDownload_uri()).compareTo(other.isSetDownload_uri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDownload_uri()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.download_uri, other.download_uri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mode, other.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.message, other.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWlan_error()).compareTo(other.isSetWlan_error());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWlan_error()) {
      // Int fields are compared numerically only when both bits are set; when both are unset the
      // loop moves on to the next field.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wlan_error, other.wlan_error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInitialization_vector()).compareTo(other.isSetInitialization_vector());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitialization_vector()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.initialization_vector, other.initialization_vector);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLast_error()).compareTo(other.isSetLast_error());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLast_error()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.last_error, other.last_error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an id outside 1 to 12.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The chosen scheme fills this struct in place and touches only fields present in the input,
    // so fields already set before reading keep their values; call clear first when reusing a
    // struct.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme lookup as read; the chosen scheme decides the wire layout.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, with first deciding whether a ", " separator goes before the next
    // one. Example: ssid a and wlan_error 3 set and nothing else gives WifiStatus(ssid:a,
    // wlan_error:3).
    StringBuilder sb = new StringBuilder("WifiStatus(");
    boolean first = true;

    if (isSetSsid()) {
      sb.append("ssid:");
      if (this.ssid == null) {
        sb.append("null");
      } else {
        sb.append(this.ssid);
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
    if (isSetSec_mode()) {
      if (!first) sb.append(", ");
      sb.append("sec_mode:");
      if (this.sec_mode == null) {
        sb.append("null");
      } else {
        sb.append(this.sec_mode);
      }
      first = false;
    }
    if (isSetIp_address()) {
      if (!first) sb.append(", ");
      sb.append("ip_address:");
      if (this.ip_address == null) {
        sb.append("null");
      } else {
        sb.append(this.ip_address);
      }
      first = false;
    }
    if (isSetAdm_uri()) {
      if (!first) sb.append(", ");
      sb.append("adm_uri:");
      if (this.adm_uri == null) {
        sb.append("null");
      } else {
        sb.append(this.adm_uri);
      }
      first = false;
    }
    if (isSetRtsp_uri()) {
      if (!first) sb.append(", ");
      sb.append("rtsp_uri:");
      if (this.rtsp_uri == null) {
        sb.append("null");
      } else {
        sb.append(this.rtsp_uri);
      }
      first = false;
    }
    if (isSetDownload_uri()) {
      if (!first) sb.append(", ");
      sb.append("download_uri:");
      if (this.download_uri == null) {
        sb.append("null");
      } else {
        sb.append(this.download_uri);
      }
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
    if (isSetMessage()) {
      if (!first) sb.append(", ");
      sb.append("message:");
      if (this.message == null) {
        sb.append("null");
      } else {
        sb.append(this.message);
      }
      first = false;
    }
    if (isSetWlan_error()) {
      if (!first) sb.append(", ");
      sb.append("wlan_error:");
      // Int fields print as decimal numbers, and only when their presence bit is set.
      sb.append(this.wlan_error);
      first = false;
    }
    if (isSetInitialization_vector()) {
      if (!first) sb.append(", ");
      sb.append("initialization_vector:");
      if (this.initialization_vector == null) {
        sb.append("null");
      } else {
        // The vector is rendered through TBaseHelper.toString rather than as raw bytes.
        org.apache.thrift.TBaseHelper.toString(this.initialization_vector, sb);
      }
      first = false;
    }
    if (isSetLast_error()) {
      if (!first) sb.append(", ");
      sb.append("last_error:");
      sb.append(this.last_error);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of a standard read and the start of a standard write; it has no checks, so
   * any mix of present and absent fields passes.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Registered in schemes under StandardScheme.class.
   */
  public static class WifiStatusStandardSchemeFactory implements SchemeFactory {
    public WifiStatusStandardScheme getScheme() {
      return new WifiStatusStandardScheme();
    }
  }

  /**
   * Self-describing layout: each present field is tagged with its id and type, so a reader can
   * skip ids or types it does not expect.
   */
  public static class WifiStatusStandardScheme extends StandardScheme<WifiStatus> {

    /**
     * Loops over field headers until a STOP header; each known id is accepted only with its
     * expected type, and a mismatched type or an unknown id is passed over with
     * TProtocolUtil.skip, so a stream carrying extra or differently typed fields still parses.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, WifiStatus struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header carries no meaningful id, so its type is tested before the switch on id.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SSID
            // If id 1 arrives with some other type, the value is skipped rather than misread and
            // ssid keeps its prior value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ssid = iprot.readString();
              struct.setSsidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // PASSPHRASE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.passphrase = iprot.readString();
              struct.setPassphraseIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // SEC_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The number read is mapped through findByValue; if that yields null, the field ends
              // up unset, since enum presence is being non-null.
              struct.sec_mode = WifiSecurityMode.findByValue(iprot.readI32());
              struct.setSec_modeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // IP_ADDRESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ip_address = iprot.readString();
              struct.setIp_addressIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // ADM_URI
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.adm_uri = iprot.readString();
              struct.setAdm_uriIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // RTSP_URI
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.rtsp_uri = iprot.readString();
              struct.setRtsp_uriIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // DOWNLOAD_URI
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.download_uri = iprot.readString();
              struct.setDownload_uriIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.mode = WifiOperationMode.findByValue(iprot.readI32());
              struct.setModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // MESSAGE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.message = iprot.readString();
              struct.setMessageIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 10: // WLAN_ERROR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Assigning the field and then setting the bit mirrors setWlan_error; without the
              // bit the value would be ignored by equals and left out of any later write.
              struct.wlan_error = iprot.readI32();
              struct.setWlan_errorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 11: // INITIALIZATION_VECTOR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The ByteBuffer from readBinary is stored directly, not through the copying setter.
              struct.initialization_vector = iprot.readBinary();
              struct.setInitialization_vectorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 12: // LAST_ERROR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.last_error = iprot.readI32();
              struct.setLast_errorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            // Ids outside 1 to 12 are skipped whatever their type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Called after every field, skipped ones included, to keep the protocol's field framing in
        // step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after readStructEnd, once the struct is fully read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, WifiStatus struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a struct that fails validation writes nothing.
      struct.validate();

      // Present fields go out in id order 1 to 12, and absent ones are left out entirely; for
      // reference fields the null test and the isSet test check the same condition.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.ssid != null) {
        if (struct.isSetSsid()) {
          oprot.writeFieldBegin(SSID_FIELD_DESC);
          oprot.writeString(struct.ssid);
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
      if (struct.sec_mode != null) {
        if (struct.isSetSec_mode()) {
          oprot.writeFieldBegin(SEC_MODE_FIELD_DESC);
          // Enums go out as their int value, the form findByValue maps back when reading.
          oprot.writeI32(struct.sec_mode.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ip_address != null) {
        if (struct.isSetIp_address()) {
          oprot.writeFieldBegin(IP_ADDRESS_FIELD_DESC);
          oprot.writeString(struct.ip_address);
          oprot.writeFieldEnd();
        }
      }
      if (struct.adm_uri != null) {
        if (struct.isSetAdm_uri()) {
          oprot.writeFieldBegin(ADM_URI_FIELD_DESC);
          oprot.writeString(struct.adm_uri);
          oprot.writeFieldEnd();
        }
      }
      if (struct.rtsp_uri != null) {
        if (struct.isSetRtsp_uri()) {
          oprot.writeFieldBegin(RTSP_URI_FIELD_DESC);
          oprot.writeString(struct.rtsp_uri);
          oprot.writeFieldEnd();
        }
      }
      if (struct.download_uri != null) {
        if (struct.isSetDownload_uri()) {
          oprot.writeFieldBegin(DOWNLOAD_URI_FIELD_DESC);
          oprot.writeString(struct.download_uri);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mode != null) {
        if (struct.isSetMode()) {
          oprot.writeFieldBegin(MODE_FIELD_DESC);
          oprot.writeI32(struct.mode.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.message != null) {
        if (struct.isSetMessage()) {
          oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
          oprot.writeString(struct.message);
          oprot.writeFieldEnd();
        }
      }
      // An int field has no null to test, so only its presence bit decides; a value stored without
      // its bit is not written.
      if (struct.isSetWlan_error()) {
        oprot.writeFieldBegin(WLAN_ERROR_FIELD_DESC);
        oprot.writeI32(struct.wlan_error);
        oprot.writeFieldEnd();
      }
      if (struct.initialization_vector != null) {
        if (struct.isSetInitialization_vector()) {
          oprot.writeFieldBegin(INITIALIZATION_VECTOR_FIELD_DESC);
          oprot.writeBinary(struct.initialization_vector);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetLast_error()) {
        oprot.writeFieldBegin(LAST_ERROR_FIELD_DESC);
        oprot.writeI32(struct.last_error);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would keep reading
      // field headers past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered in schemes under TupleScheme.class.
   */
  public static class WifiStatusTupleSchemeFactory implements SchemeFactory {
    public WifiStatusTupleScheme getScheme() {
      return new WifiStatusTupleScheme();
    }
  }

  /**
   * Compact layout with no field ids or types on the wire: a presence mask, then the present
   * values in a fixed order, so writer and reader must list the same 12 fields in the same order.
   */
  public static class WifiStatusTupleScheme extends TupleScheme<WifiStatus> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, WifiStatus struct) throws org.apache.thrift.TException {
      // The cast needs a TTupleProtocol; any other protocol class reporting TupleScheme throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1, for example bit 9 for wlan_error (id 10) and bit 11 for
      // last_error (id 12).
      BitSet optionals = new BitSet();
      if (struct.isSetSsid()) {
        optionals.set(0);
      }
      if (struct.isSetPassphrase()) {
        optionals.set(1);
      }
      if (struct.isSetSec_mode()) {
        optionals.set(2);
      }
      if (struct.isSetIp_address()) {
        optionals.set(3);
      }
      if (struct.isSetAdm_uri()) {
        optionals.set(4);
      }
      if (struct.isSetRtsp_uri()) {
        optionals.set(5);
      }
      if (struct.isSetDownload_uri()) {
        optionals.set(6);
      }
      if (struct.isSetMode()) {
        optionals.set(7);
      }
      if (struct.isSetMessage()) {
        optionals.set(8);
      }
      if (struct.isSetWlan_error()) {
        optionals.set(9);
      }
      if (struct.isSetInitialization_vector()) {
        optionals.set(10);
      }
      if (struct.isSetLast_error()) {
        optionals.set(11);
      }
      // Always writes 12 mask bits. Example: only ssid and wlan_error set gives bits 0 and 9,
      // followed by the ssid string and the wlan_error int and nothing else.
      oprot.writeBitSet(optionals, 12);
      // Values follow the same order as the mask bits; reordering these writes without changing
      // the reader would shift every later value onto the wrong field.
      if (struct.isSetSsid()) {
        oprot.writeString(struct.ssid);
      }
      if (struct.isSetPassphrase()) {
        oprot.writeString(struct.passphrase);
      }
      if (struct.isSetSec_mode()) {
        // Enums go out as their int value, the same encoding the standard scheme uses.
        oprot.writeI32(struct.sec_mode.value);
      }
      if (struct.isSetIp_address()) {
        oprot.writeString(struct.ip_address);
      }
      if (struct.isSetAdm_uri()) {
        oprot.writeString(struct.adm_uri);
      }
      if (struct.isSetRtsp_uri()) {
        oprot.writeString(struct.rtsp_uri);
      }
      if (struct.isSetDownload_uri()) {
        oprot.writeString(struct.download_uri);
      }
      if (struct.isSetMode()) {
        oprot.writeI32(struct.mode.value);
      }
      if (struct.isSetMessage()) {
        oprot.writeString(struct.message);
      }
      if (struct.isSetWlan_error()) {
        oprot.writeI32(struct.wlan_error);
      }
      if (struct.isSetInitialization_vector()) {
        oprot.writeBinary(struct.initialization_vector);
      }
      if (struct.isSetLast_error()) {
        oprot.writeI32(struct.last_error);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, WifiStatus struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly 12 bits, matching the count the writer sends; each set bit then consumes one
      // value in the writer's order.
      BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.ssid = iprot.readString();
        struct.setSsidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.passphrase = iprot.readString();
        struct.setPassphraseIsSet(true);
      }
      if (incoming.get(2)) {
        // Same enum mapping as the standard reader: a null result from findByValue leaves sec_mode
        // unset.
        struct.sec_mode = WifiSecurityMode.findByValue(iprot.readI32());
        struct.setSec_modeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.ip_address = iprot.readString();
        struct.setIp_addressIsSet(true);
      }
      if (incoming.get(4)) {
        struct.adm_uri = iprot.readString();
        struct.setAdm_uriIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rtsp_uri = iprot.readString();
        struct.setRtsp_uriIsSet(true);
      }
      if (incoming.get(6)) {
        struct.download_uri = iprot.readString();
        struct.setDownload_uriIsSet(true);
      }
      if (incoming.get(7)) {
        struct.mode = WifiOperationMode.findByValue(iprot.readI32());
        struct.setModeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.message = iprot.readString();
        struct.setMessageIsSet(true);
      }
      if (incoming.get(9)) {
        // Setting bit 0 after the assignment makes the value count for equals, hashing and later
        // writes.
        struct.wlan_error = iprot.readI32();
        struct.setWlan_errorIsSet(true);
      }
      if (incoming.get(10)) {
        // The ByteBuffer from readBinary is stored directly, as in the standard reader.
        struct.initialization_vector = iprot.readBinary();
        struct.setInitialization_vectorIsSet(true);
      }
      if (incoming.get(11)) {
        struct.last_error = iprot.readI32();
        struct.setLast_errorIsSet(true);
      }
    }
  }

}
