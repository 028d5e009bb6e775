/*
 * Holds a request record with nine optional members, each a nested struct of its own type, and
 * converts it to and from Apache Thrift protocols. A member counts as set exactly when its field
 * is non-null, and the accessors, equals, hashCode, compareTo, toString and both wire formats all
 * read presence that way. Serialization goes through read or write, which look up the protocol's
 * scheme class in the static schemes map and pass the object to either the field-tagged standard
 * scheme or the compact tuple scheme. Both schemes walk the members in id order 1 to 9, and the
 * tuple scheme relies on that order matching on both ends. Nothing in the class limits how many
 * members are set at once.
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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase with _Fields as its field-id type, so library code can read, write, copy and
 * inspect the members generically through the field enum.
 */
public class DataAction implements org.apache.thrift.TBase<DataAction, DataAction._Fields>, java.io.Serializable, Cloneable, Comparable<DataAction> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the reader does not check
   * the name.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DataAction");

  /**
   * Field descriptors written ahead of each set member by the standard scheme, carrying name, wire
   * type STRUCT and id. The ids 1 to 9 must agree with the _Fields constants and with the case
   * labels in the standard reader, which matches incoming fields by id and type only.
   */
  public static final org.apache.thrift.protocol.TField DATA_GET_FIELD_DESC = new org.apache.thrift.protocol.TField("data_get", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  public static final org.apache.thrift.protocol.TField DATA_DELETE_FIELD_DESC = new org.apache.thrift.protocol.TField("data_delete", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  public static final org.apache.thrift.protocol.TField THUMB_GET_FIELD_DESC = new org.apache.thrift.protocol.TField("thumb_get", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField KEY_GET_FIELD_DESC = new org.apache.thrift.protocol.TField("key_get", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  public static final org.apache.thrift.protocol.TField CERT_SET_FIELD_DESC = new org.apache.thrift.protocol.TField("cert_set", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  public static final org.apache.thrift.protocol.TField MEDIA_KEY_SET_FIELD_DESC = new org.apache.thrift.protocol.TField("media_key_set", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  public static final org.apache.thrift.protocol.TField MEDIA_ACCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("media_access", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  public static final org.apache.thrift.protocol.TField MEDIA_STREAM_FIELD_DESC = new org.apache.thrift.protocol.TField("media_stream", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  public static final org.apache.thrift.protocol.TField FRAME_GET_FIELD_DESC = new org.apache.thrift.protocol.TField("frame_get", org.apache.thrift.protocol.TType.STRUCT, (short)9);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching reader and writer. read
   * and write look up getScheme() here, and only the two classes registered below have an entry.
   */
  public static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DataActionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DataActionTupleSchemeFactory());
  }

  /**
   * Each public field is one optional member. Null means unset, so there is no separate presence
   * bit vector; assigning a field directly is the same as calling its setter.
   */
  public DataGet data_get;
  public DeleteData data_delete;
  public GetThumb thumb_get;
  public KeyGet key_get;
  public CertSet cert_set;
  public MediaKeySet media_key_set;
  public MediaAccess media_access;
  public MediaStream media_stream;
  public FrameGet frame_get;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    DATA_GET((short)1, "data_get"),
    DATA_DELETE((short)2, "data_delete"),
    THUMB_GET((short)3, "thumb_get"),
    KEY_GET((short)4, "key_get"),
    CERT_SET((short)5, "cert_set"),
    MEDIA_KEY_SET((short)6, "media_key_set"),
    MEDIA_ACCESS((short)7, "media_access"),
    MEDIA_STREAM((short)8, "media_stream"),
    FRAME_GET((short)9, "frame_get");

    /**
     * Lookup from wire name to constant, filled once from every constant when the enum is loaded.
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
      // Used by fieldForId. The ids in these cases repeat the constructor arguments above, so
      // renumbering a constant means changing its case as well.
      switch(fieldId) {
        case 1: // DATA_GET
          return DATA_GET;
        case 2: // DATA_DELETE
          return DATA_DELETE;
        case 3: // THUMB_GET
          return THUMB_GET;
        case 4: // KEY_GET
          return KEY_GET;
        case 5: // CERT_SET
          return CERT_SET;
        case 6: // MEDIA_KEY_SET
          return MEDIA_KEY_SET;
        case 7: // MEDIA_ACCESS
          return MEDIA_ACCESS;
        case 8: // MEDIA_STREAM
          return MEDIA_STREAM;
        case 9: // FRAME_GET
          return FRAME_GET;
        default:
          return null;
      }
    }

    /**
     * Id written on the wire by the standard scheme; the name goes into byName.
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap so entries follow declaration order, then wrapped unmodifiable. Every
    // entry is OPTIONAL and names the member's struct class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATA_GET, new org.apache.thrift.meta_data.FieldMetaData("data_get", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DataGet.class)));
    tmpMap.put(_Fields.DATA_DELETE, new org.apache.thrift.meta_data.FieldMetaData("data_delete", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DeleteData.class)));
    tmpMap.put(_Fields.THUMB_GET, new org.apache.thrift.meta_data.FieldMetaData("thumb_get", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GetThumb.class)));
    tmpMap.put(_Fields.KEY_GET, new org.apache.thrift.meta_data.FieldMetaData("key_get", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KeyGet.class)));
    tmpMap.put(_Fields.CERT_SET, new org.apache.thrift.meta_data.FieldMetaData("cert_set", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CertSet.class)));
    tmpMap.put(_Fields.MEDIA_KEY_SET, new org.apache.thrift.meta_data.FieldMetaData("media_key_set", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MediaKeySet.class)));
    tmpMap.put(_Fields.MEDIA_ACCESS, new org.apache.thrift.meta_data.FieldMetaData("media_access", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MediaAccess.class)));
    tmpMap.put(_Fields.MEDIA_STREAM, new org.apache.thrift.meta_data.FieldMetaData("media_stream", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MediaStream.class)));
    tmpMap.put(_Fields.FRAME_GET, new org.apache.thrift.meta_data.FieldMetaData("frame_get", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, FrameGet.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under DataAction.class in the library's global metadata registry, so
    // lookups of field metadata by struct class find these entries.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DataAction.class, metaDataMap);
  }

  /**
   * Starts with all nine members null, that is, unset.
   */
  public DataAction() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DataAction(DataAction other) {
    // Only set members are copied, and each copy comes from that member type's constructor taking
    // the source instance, so the new object holds none of other's member references. other must
    // not be null, since its isSet methods are called directly.
    if (other.isSetData_get()) {
      this.data_get = new DataGet(other.data_get);
    }
    if (other.isSetData_delete()) {
      this.data_delete = new DeleteData(other.data_delete);
    }
    if (other.isSetThumb_get()) {
      this.thumb_get = new GetThumb(other.thumb_get);
    }
    if (other.isSetKey_get()) {
      this.key_get = new KeyGet(other.key_get);
    }
    if (other.isSetCert_set()) {
      this.cert_set = new CertSet(other.cert_set);
    }
    if (other.isSetMedia_key_set()) {
      this.media_key_set = new MediaKeySet(other.media_key_set);
    }
    if (other.isSetMedia_access()) {
      this.media_access = new MediaAccess(other.media_access);
    }
    if (other.isSetMedia_stream()) {
      this.media_stream = new MediaStream(other.media_stream);
    }
    if (other.isSetFrame_get()) {
      this.frame_get = new FrameGet(other.frame_get);
    }
  }

  /**
   * Delegates to the copying constructor, so the result shares no member references with this
   * instance.
   */
  public DataAction deepCopy() {
    return new DataAction(this);
  }

  @Override
  public void clear() {
    // Unsets all nine members by nulling them; because presence is nullness, nothing else needs
    // resetting.
    this.data_get = null;
    this.data_delete = null;
    this.thumb_get = null;
    this.key_get = null;
    this.cert_set = null;
    this.media_key_set = null;
    this.media_access = null;
    this.media_stream = null;
    this.frame_get = null;
  }

  public DataGet getData_get() {
    return this.data_get;
  }

  /**
   * Fluent setter that returns this for chaining, e.g. new
   * DataAction().setData_get(g).setCert_set(c). Passing null has the same effect as unsetData_get.
   */
  public DataAction setData_get(DataGet data_get) {
    this.data_get = data_get;
    return this;
  }

  public void unsetData_get() {
    this.data_get = null;
  }

  /** Returns true if field data_get is set (has been assigned a value) and false otherwise */
  public boolean isSetData_get() {
    return this.data_get != null;
  }

  /**
   * Only false has an effect, clearing the member. True does nothing, because presence follows
   * from a non-null reference, so the readers' calls with true after assigning a new object change
   * no state.
   */
  public void setData_getIsSet(boolean value) {
    if (!value) {
      this.data_get = null;
    }
  }

  public DeleteData getData_delete() {
    return this.data_delete;
  }

  /**
   * Same contract as setData_get: returns this for chaining, and null leaves the member unset.
   */
  public DataAction setData_delete(DeleteData data_delete) {
    this.data_delete = data_delete;
    return this;
  }

  public void unsetData_delete() {
    this.data_delete = null;
  }

  /** Returns true if field data_delete is set (has been assigned a value) and false otherwise */
  public boolean isSetData_delete() {
    return this.data_delete != null;
  }

  public void setData_deleteIsSet(boolean value) {
    if (!value) {
      this.data_delete = null;
    }
  }

  public GetThumb getThumb_get() {
    return this.thumb_get;
  }

  public DataAction setThumb_get(GetThumb thumb_get) {
    this.thumb_get = thumb_get;
    return this;
  }

  public void unsetThumb_get() {
    this.thumb_get = null;
  }

  /** Returns true if field thumb_get is set (has been assigned a value) and false otherwise */
  public boolean isSetThumb_get() {
    return this.thumb_get != null;
  }

  public void setThumb_getIsSet(boolean value) {
    if (!value) {
      this.thumb_get = null;
    }
  }

  public KeyGet getKey_get() {
    return this.key_get;
  }

  public DataAction setKey_get(KeyGet key_get) {
    this.key_get = key_get;
    return this;
  }

  public void unsetKey_get() {
    this.key_get = null;
  }

  /** Returns true if field key_get is set (has been assigned a value) and false otherwise */
  public boolean isSetKey_get() {
    return this.key_get != null;
  }

  /**
   * As with the other IsSet methods, true cannot mark key_get as present without an object; only
   * assigning one does.
   */
  public void setKey_getIsSet(boolean value) {
    if (!value) {
      this.key_get = null;
    }
  }

  public CertSet getCert_set() {
    return this.cert_set;
  }

  public DataAction setCert_set(CertSet cert_set) {
    this.cert_set = cert_set;
    return this;
  }

  public void unsetCert_set() {
    this.cert_set = null;
  }

  /** Returns true if field cert_set is set (has been assigned a value) and false otherwise */
  public boolean isSetCert_set() {
    return this.cert_set != null;
  }

  public void setCert_setIsSet(boolean value) {
    if (!value) {
      this.cert_set = null;
    }
  }

  public MediaKeySet getMedia_key_set() {
    return this.media_key_set;
  }

  public DataAction setMedia_key_set(MediaKeySet media_key_set) {
    this.media_key_set = media_key_set;
    return this;
  }

  public void unsetMedia_key_set() {
    this.media_key_set = null;
  }

  /** Returns true if field media_key_set is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_key_set() {
    return this.media_key_set != null;
  }

  public void setMedia_key_setIsSet(boolean value) {
    if (!value) {
      this.media_key_set = null;
    }
  }

  public MediaAccess getMedia_access() {
    return this.media_access;
  }

  public DataAction setMedia_access(MediaAccess media_access) {
    this.media_access = media_access;
    return this;
  }

  public void unsetMedia_access() {
    this.media_access = null;
  }

  /** Returns true if field media_access is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_access() {
    return this.media_access != null;
  }

  public void setMedia_accessIsSet(boolean value) {
    if (!value) {
      this.media_access = null;
    }
  }

  public MediaStream getMedia_stream() {
    return this.media_stream;
  }

  /**
   * Returns this for chaining; a null argument unsets media_stream.
   */
  public DataAction setMedia_stream(MediaStream media_stream) {
    this.media_stream = media_stream;
    return this;
  }

  public void unsetMedia_stream() {
    this.media_stream = null;
  }

  /** Returns true if field media_stream is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_stream() {
    return this.media_stream != null;
  }

  public void setMedia_streamIsSet(boolean value) {
    if (!value) {
      this.media_stream = null;
    }
  }

  public FrameGet getFrame_get() {
    return this.frame_get;
  }

  public DataAction setFrame_get(FrameGet frame_get) {
    this.frame_get = frame_get;
    return this;
  }

  public void unsetFrame_get() {
    this.frame_get = null;
  }

  /** Returns true if field frame_get is set (has been assigned a value) and false otherwise */
  public boolean isSetFrame_get() {
    return this.frame_get != null;
  }

  /**
   * False clears frame_get; true leaves it as it is.
   */
  public void setFrame_getIsSet(boolean value) {
    if (!value) {
      this.frame_get = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. Null unsets the chosen member, and any other value is cast to
   * that member's type, so a value of the wrong class raises ClassCastException and the member
   * keeps its old value. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATA_GET:
      if (value == null) {
        unsetData_get();
      } else {
        setData_get((DataGet)value);
      }
      break;

    case DATA_DELETE:
      if (value == null) {
        unsetData_delete();
      } else {
        setData_delete((DeleteData)value);
      }
      break;

    case THUMB_GET:
      if (value == null) {
        unsetThumb_get();
      } else {
        setThumb_get((GetThumb)value);
      }
      break;

    case KEY_GET:
      if (value == null) {
        unsetKey_get();
      } else {
        setKey_get((KeyGet)value);
      }
      break;

    case CERT_SET:
      if (value == null) {
        unsetCert_set();
      } else {
        setCert_set((CertSet)value);
      }
      break;

    case MEDIA_KEY_SET:
      if (value == null) {
        unsetMedia_key_set();
      } else {
        setMedia_key_set((MediaKeySet)value);
      }
      break;

    case MEDIA_ACCESS:
      if (value == null) {
        unsetMedia_access();
      } else {
        setMedia_access((MediaAccess)value);
      }
      break;

    case MEDIA_STREAM:
      if (value == null) {
        unsetMedia_stream();
      } else {
        setMedia_stream((MediaStream)value);
      }
      break;

    case FRAME_GET:
      if (value == null) {
        unsetFrame_get();
      } else {
        setFrame_get((FrameGet)value);
      }
      break;

    }
  }

  /**
   * Returns the member as Object, null when unset. A null field throws NullPointerException from
   * the switch, and none of the nine constants reaches the trailing exception.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATA_GET:
      return getData_get();

    case DATA_DELETE:
      return getData_delete();

    case THUMB_GET:
      return getThumb_get();

    case KEY_GET:
      return getKey_get();

    case CERT_SET:
      return getCert_set();

    case MEDIA_KEY_SET:
      return getMedia_key_set();

    case MEDIA_ACCESS:
      return getMedia_access();

    case MEDIA_STREAM:
      return getMedia_stream();

    case FRAME_GET:
      return getFrame_get();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly here, before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATA_GET:
      return isSetData_get();
    case DATA_DELETE:
      return isSetData_delete();
    case THUMB_GET:
      return isSetThumb_get();
    case KEY_GET:
      return isSetKey_get();
    case CERT_SET:
      return isSetCert_set();
    case MEDIA_KEY_SET:
      return isSetMedia_key_set();
    case MEDIA_ACCESS:
      return isSetMedia_access();
    case MEDIA_STREAM:
      return isSetMedia_stream();
    case FRAME_GET:
      return isSetFrame_get();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a DataAction, or null, is unequal; DataAction arguments go to the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof DataAction)
      return this.equals((DataAction)that);
    return false;
  }

  /**
   * Compares member by member in id order. A member unset on both sides passes, one set on only
   * one side returns false, and one set on both defers to that member type's equals. For example,
   * two instances that each hold only key_get are equal exactly when their key_get values are
   * equal.
   */
  public boolean equals(DataAction that) {
    if (that == null)
      return false;

    boolean this_present_data_get = true && this.isSetData_get();
    boolean that_present_data_get = true && that.isSetData_get();
    if (this_present_data_get || that_present_data_get) {
      if (!(this_present_data_get && that_present_data_get))
        return false;
      if (!this.data_get.equals(that.data_get))
        return false;
    }

    boolean this_present_data_delete = true && this.isSetData_delete();
    boolean that_present_data_delete = true && that.isSetData_delete();
    if (this_present_data_delete || that_present_data_delete) {
      if (!(this_present_data_delete && that_present_data_delete))
        return false;
      if (!this.data_delete.equals(that.data_delete))
        return false;
    }

    boolean this_present_thumb_get = true && this.isSetThumb_get();
    boolean that_present_thumb_get = true && that.isSetThumb_get();
    if (this_present_thumb_get || that_present_thumb_get) {
      if (!(this_present_thumb_get && that_present_thumb_get))
        return false;
      if (!this.thumb_get.equals(that.thumb_get))
        return false;
    }

    boolean this_present_key_get = true && this.isSetKey_get();
    boolean that_present_key_get = true && that.isSetKey_get();
    if (this_present_key_get || that_present_key_get) {
      if (!(this_present_key_get && that_present_key_get))
        return false;
      if (!this.key_get.equals(that.key_get))
        return false;
    }

    boolean this_present_cert_set = true && this.isSetCert_set();
    boolean that_present_cert_set = true && that.isSetCert_set();
    if (this_present_cert_set || that_present_cert_set) {
      if (!(this_present_cert_set && that_present_cert_set))
        return false;
      if (!this.cert_set.equals(that.cert_set))
        return false;
    }

    boolean this_present_media_key_set = true && this.isSetMedia_key_set();
    boolean that_present_media_key_set = true && that.isSetMedia_key_set();
    if (this_present_media_key_set || that_present_media_key_set) {
      if (!(this_present_media_key_set && that_present_media_key_set))
        return false;
      if (!this.media_key_set.equals(that.media_key_set))
        return false;
    }

    boolean this_present_media_access = true && this.isSetMedia_access();
    boolean that_present_media_access = true && that.isSetMedia_access();
    if (this_present_media_access || that_present_media_access) {
      if (!(this_present_media_access && that_present_media_access))
        return false;
      if (!this.media_access.equals(that.media_access))
        return false;
    }

    boolean this_present_media_stream = true && this.isSetMedia_stream();
    boolean that_present_media_stream = true && that.isSetMedia_stream();
    if (this_present_media_stream || that_present_media_stream) {
      if (!(this_present_media_stream && that_present_media_stream))
        return false;
      if (!this.media_stream.equals(that.media_stream))
        return false;
    }

    boolean this_present_frame_get = true && this.isSetFrame_get();
    boolean that_present_frame_get = true && that.isSetFrame_get();
    if (this_present_frame_get || that_present_frame_get) {
      if (!(this_present_frame_get && that_present_frame_get))
        return false;
      if (!this.frame_get.equals(that.frame_get))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding a presence flag for every member, followed by the member itself when
    // set, then takes List.hashCode. Equal instances build identical lists, so the hash agrees
    // with equals. The flags keep different combinations of set members from producing the same
    // sequence of elements.
    List<Object> list = new ArrayList<Object>();

    boolean present_data_get = true && (isSetData_get());
    list.add(present_data_get);
    if (present_data_get)
      list.add(data_get);

    boolean present_data_delete = true && (isSetData_delete());
    list.add(present_data_delete);
    if (present_data_delete)
      list.add(data_delete);

    boolean present_thumb_get = true && (isSetThumb_get());
    list.add(present_thumb_get);
    if (present_thumb_get)
      list.add(thumb_get);

    boolean present_key_get = true && (isSetKey_get());
    list.add(present_key_get);
    if (present_key_get)
      list.add(key_get);

    boolean present_cert_set = true && (isSetCert_set());
    list.add(present_cert_set);
    if (present_cert_set)
      list.add(cert_set);

    boolean present_media_key_set = true && (isSetMedia_key_set());
    list.add(present_media_key_set);
    if (present_media_key_set)
      list.add(media_key_set);

    boolean present_media_access = true && (isSetMedia_access());
    list.add(present_media_access);
    if (present_media_access)
      list.add(media_access);

    boolean present_media_stream = true && (isSetMedia_stream());
    list.add(present_media_stream);
    if (present_media_stream)
      list.add(media_stream);

    boolean present_frame_get = true && (isSetFrame_get());
    list.add(present_frame_get);
    if (present_frame_get)
      list.add(frame_get);

    return list.hashCode();
  }

  @Override
  public int compareTo(DataAction other) {
    // Instances of different runtime classes are ordered by class name before any member is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each member in id order, presence is compared first using Boolean ordering, where false
    // precedes true, so an instance without data_get sorts before one that has it. Only when both
    // have the member does TBaseHelper.compareTo compare the values. The first nonzero result is
    // returned, so later members only break ties.
    lastComparison = Boolean.valueOf(isSetData_get()).compareTo(other.isSetData_get());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData_get()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data_get, other.data_get);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData_delete()).compareTo(other.isSetData_delete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData_delete()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data_delete, other.data_delete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThumb_get()).compareTo(other.isSetThumb_get());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThumb_get()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thumb_get, other.thumb_get);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKey_get()).compareTo(other.isSetKey_get());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey_get()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.key_get, other.key_get);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCert_set()).compareTo(other.isSetCert_set());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCert_set()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cert_set, other.cert_set);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_key_set()).compareTo(other.isSetMedia_key_set());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_key_set()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_key_set, other.media_key_set);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_access()).compareTo(other.isSetMedia_access());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_access()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_access, other.media_access);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_stream()).compareTo(other.isSetMedia_stream());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_stream()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_stream, other.media_stream);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFrame_get()).compareTo(other.isSetFrame_get());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFrame_get()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.frame_get, other.frame_get);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class. The chosen scheme fills this instance in place and
   * does not clear it first, so any member absent from the input keeps the value it held before
   * the call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Dispatches to the standard or tuple writer according to the protocol's scheme class.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set members, in id order, as name:value separated by ", ", with first suppressing
    // the separator before the first printed member. With only key_get set the result is
    // DataAction(key_get:...) showing that member's own toString, and with nothing set it is
    // DataAction().
    StringBuilder sb = new StringBuilder("DataAction(");
    boolean first = true;

    if (isSetData_get()) {
      sb.append("data_get:");
      if (this.data_get == null) {
        sb.append("null");
      } else {
        sb.append(this.data_get);
      }
      first = false;
    }
    if (isSetData_delete()) {
      if (!first) sb.append(", ");
      sb.append("data_delete:");
      if (this.data_delete == null) {
        sb.append("null");
      } else {
        sb.append(this.data_delete);
      }
      first = false;
    }
    if (isSetThumb_get()) {
      if (!first) sb.append(", ");
      sb.append("thumb_get:");
      if (this.thumb_get == null) {
        sb.append("null");
      } else {
        sb.append(this.thumb_get);
      }
      first = false;
    }
    if (isSetKey_get()) {
      if (!first) sb.append(", ");
      sb.append("key_get:");
      if (this.key_get == null) {
        sb.append("null");
      } else {
        sb.append(this.key_get);
      }
      first = false;
    }
    if (isSetCert_set()) {
      if (!first) sb.append(", ");
      sb.append("cert_set:");
      if (this.cert_set == null) {
        sb.append("null");
      } else {
        sb.append(this.cert_set);
      }
      first = false;
    }
    if (isSetMedia_key_set()) {
      if (!first) sb.append(", ");
      sb.append("media_key_set:");
      if (this.media_key_set == null) {
        sb.append("null");
      } else {
        sb.append(this.media_key_set);
      }
      first = false;
    }
    if (isSetMedia_access()) {
      if (!first) sb.append(", ");
      sb.append("media_access:");
      if (this.media_access == null) {
        sb.append("null");
      } else {
        sb.append(this.media_access);
      }
      first = false;
    }
    if (isSetMedia_stream()) {
      if (!first) sb.append(", ");
      sb.append("media_stream:");
      if (this.media_stream == null) {
        sb.append("null");
      } else {
        sb.append(this.media_stream);
      }
      first = false;
    }
    if (isSetFrame_get()) {
      if (!first) sb.append(", ");
      sb.append("frame_get:");
      if (this.frame_get == null) {
        sb.append("null");
      } else {
        sb.append(this.frame_get);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Adds no checks of its own because every member is optional; it asks each non-null member to
   * validate itself, and the first failure propagates as a TException.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (data_get != null) {
      data_get.validate();
    }
    if (data_delete != null) {
      data_delete.validate();
    }
    if (thumb_get != null) {
      thumb_get.validate();
    }
    if (key_get != null) {
      key_get.validate();
    }
    if (cert_set != null) {
      cert_set.validate();
    }
    if (media_key_set != null) {
      media_key_set.validate();
    }
    if (media_access != null) {
      media_access.validate();
    }
    if (media_stream != null) {
      media_stream.validate();
    }
    if (frame_get != null) {
      frame_get.validate();
    }
  }

  /**
   * Returns a new scheme on each call; the schemes map holds the factory, not a scheme instance.
   */
  public static class DataActionStandardSchemeFactory implements SchemeFactory {
    @Override
    public DataActionStandardScheme getScheme() {
      return new DataActionStandardScheme();
    }
  }

  public static class DataActionStandardScheme extends StandardScheme<DataAction> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, DataAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP header. Each header carries an id and a wire type, and
      // dispatch uses only those two.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATA_GET
            // A known id is accepted only with wire type STRUCT. A fresh member object is created
            // and read, replacing any previous one, so if the same id appears twice the later
            // value wins.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.data_get = new DataGet();
              struct.data_get.read(iprot);
              struct.setData_getIsSet(true);
            } else { 
              // With a mismatched type the value is skipped whole so the stream stays aligned, and
              // the member keeps its earlier value. The depth limit passed to skip is
              // Integer.MAX_VALUE.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // DATA_DELETE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.data_delete = new DeleteData();
              struct.data_delete.read(iprot);
              struct.setData_deleteIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // THUMB_GET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.thumb_get = new GetThumb();
              struct.thumb_get.read(iprot);
              struct.setThumb_getIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // KEY_GET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.key_get = new KeyGet();
              struct.key_get.read(iprot);
              struct.setKey_getIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // CERT_SET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.cert_set = new CertSet();
              struct.cert_set.read(iprot);
              struct.setCert_setIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // MEDIA_KEY_SET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.media_key_set = new MediaKeySet();
              struct.media_key_set.read(iprot);
              struct.setMedia_key_setIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // MEDIA_ACCESS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.media_access = new MediaAccess();
              struct.media_access.read(iprot);
              struct.setMedia_accessIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // MEDIA_STREAM
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.media_stream = new MediaStream();
              struct.media_stream.read(iprot);
              struct.setMedia_streamIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // FRAME_GET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.frame_get = new FrameGet();
              struct.frame_get.read(iprot);
              struct.setFrame_getIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            // Ids outside 1 to 9 are skipped rather than rejected, so input carrying extra fields
            // still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Every field, whether read or skipped, is closed with readFieldEnd before the next header
        // is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been consumed, so if it fails, the members
      // already assigned by this read stay in place.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, DataAction struct) throws org.apache.thrift.TException {
      // Validates before anything is written, so a failing member aborts the call before the
      // struct header goes out.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set members are written. An unset member leaves no header on the wire, and the reader
      // then keeps whatever value its target already held.
      if (struct.data_get != null) {
        if (struct.isSetData_get()) {
          oprot.writeFieldBegin(DATA_GET_FIELD_DESC);
          struct.data_get.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.data_delete != null) {
        if (struct.isSetData_delete()) {
          oprot.writeFieldBegin(DATA_DELETE_FIELD_DESC);
          struct.data_delete.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.thumb_get != null) {
        if (struct.isSetThumb_get()) {
          oprot.writeFieldBegin(THUMB_GET_FIELD_DESC);
          struct.thumb_get.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.key_get != null) {
        if (struct.isSetKey_get()) {
          oprot.writeFieldBegin(KEY_GET_FIELD_DESC);
          struct.key_get.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.cert_set != null) {
        if (struct.isSetCert_set()) {
          oprot.writeFieldBegin(CERT_SET_FIELD_DESC);
          struct.cert_set.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.media_key_set != null) {
        if (struct.isSetMedia_key_set()) {
          oprot.writeFieldBegin(MEDIA_KEY_SET_FIELD_DESC);
          struct.media_key_set.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.media_access != null) {
        if (struct.isSetMedia_access()) {
          oprot.writeFieldBegin(MEDIA_ACCESS_FIELD_DESC);
          struct.media_access.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.media_stream != null) {
        if (struct.isSetMedia_stream()) {
          oprot.writeFieldBegin(MEDIA_STREAM_FIELD_DESC);
          struct.media_stream.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.frame_get != null) {
        if (struct.isSetFrame_get()) {
          oprot.writeFieldBegin(FRAME_GET_FIELD_DESC);
          struct.frame_get.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the reader's loop; without it the reader would take whatever follows
      // as more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class DataActionTupleSchemeFactory implements SchemeFactory {
    @Override
    public DataActionTupleScheme getScheme() {
      return new DataActionTupleScheme();
    }
  }

  /**
   * Compact format with no field ids or types on the wire: a presence bit vector followed by the
   * set members back to back. It works only when writer and reader agree on the member list and
   * its order.
   */
  public static class DataActionTupleScheme extends TupleScheme<DataAction> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DataAction struct) throws org.apache.thrift.TException {
      // The cast means this scheme accepts only a TTupleProtocol; any other protocol raises
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the member with id i+1. For example, with data_get and cert_set set, bits 0
      // and 4 are on, and data_get is then written followed by cert_set.
      BitSet optionals = new BitSet();
      if (struct.isSetData_get()) {
        optionals.set(0);
      }
      if (struct.isSetData_delete()) {
        optionals.set(1);
      }
      if (struct.isSetThumb_get()) {
        optionals.set(2);
      }
      if (struct.isSetKey_get()) {
        optionals.set(3);
      }
      if (struct.isSetCert_set()) {
        optionals.set(4);
      }
      if (struct.isSetMedia_key_set()) {
        optionals.set(5);
      }
      if (struct.isSetMedia_access()) {
        optionals.set(6);
      }
      if (struct.isSetMedia_stream()) {
        optionals.set(7);
      }
      if (struct.isSetFrame_get()) {
        optionals.set(8);
      }
      // Writes exactly nine bits, and the reader asks for nine as well, so this count and the one
      // in readBitSet must change together.
      oprot.writeBitSet(optionals, 9);
      // Members follow in the same order as their bits. The reader consumes them in that order,
      // and nothing on the wire tells one member from the next.
      if (struct.isSetData_get()) {
        struct.data_get.write(oprot);
      }
      if (struct.isSetData_delete()) {
        struct.data_delete.write(oprot);
      }
      if (struct.isSetThumb_get()) {
        struct.thumb_get.write(oprot);
      }
      if (struct.isSetKey_get()) {
        struct.key_get.write(oprot);
      }
      if (struct.isSetCert_set()) {
        struct.cert_set.write(oprot);
      }
      if (struct.isSetMedia_key_set()) {
        struct.media_key_set.write(oprot);
      }
      if (struct.isSetMedia_access()) {
        struct.media_access.write(oprot);
      }
      if (struct.isSetMedia_stream()) {
        struct.media_stream.write(oprot);
      }
      if (struct.isSetFrame_get()) {
        struct.frame_get.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DataAction struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the nine presence bits written by the tuple writer; a set bit means the next bytes
      // hold that member.
      BitSet incoming = iprot.readBitSet(9);
      // A member whose bit is clear is left untouched rather than nulled, just as in the standard
      // reader.
      if (incoming.get(0)) {
        // A fresh member object is read for each set bit, replacing any object held before.
        struct.data_get = new DataGet();
        struct.data_get.read(iprot);
        struct.setData_getIsSet(true);
      }
      if (incoming.get(1)) {
        struct.data_delete = new DeleteData();
        struct.data_delete.read(iprot);
        struct.setData_deleteIsSet(true);
      }
      if (incoming.get(2)) {
        struct.thumb_get = new GetThumb();
        struct.thumb_get.read(iprot);
        struct.setThumb_getIsSet(true);
      }
      if (incoming.get(3)) {
        struct.key_get = new KeyGet();
        struct.key_get.read(iprot);
        struct.setKey_getIsSet(true);
      }
      if (incoming.get(4)) {
        struct.cert_set = new CertSet();
        struct.cert_set.read(iprot);
        struct.setCert_setIsSet(true);
      }
      if (incoming.get(5)) {
        struct.media_key_set = new MediaKeySet();
        struct.media_key_set.read(iprot);
        struct.setMedia_key_setIsSet(true);
      }
      if (incoming.get(6)) {
        struct.media_access = new MediaAccess();
        struct.media_access.read(iprot);
        struct.setMedia_accessIsSet(true);
      }
      if (incoming.get(7)) {
        struct.media_stream = new MediaStream();
        struct.media_stream.read(iprot);
        struct.setMedia_streamIsSet(true);
      }
      if (incoming.get(8)) {
        struct.frame_get = new FrameGet();
        struct.frame_get.read(iprot);
        struct.setFrame_getIsSet(true);
      }
    }
  }

}
