/*
 * Holds one annotation record of thirteen optional fields and moves it to and from a Thrift
 * protocol. The fields are strings, a binary event_guid, a nested SignalActivation and three lists
 * of nested records. read and write look up the scheme class the protocol reports in the schemes
 * map, then hand the object to one of two codecs. The standard reader and writer tag each field
 * with its id and type. The tuple reader and writer send a 13-bit presence mask, then only the set
 * values, in declaration order. Every field is a reference that counts as set exactly when it is
 * non-null, so clear, the unset methods, equals, hashCode, compareTo and toString all rest on null
 * checks; _Fields and metaDataMap describe the same fields by id, by name and by type.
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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets generic Thrift code read, write, copy and inspect this record through
 * _Fields. The Comparable ordering is the field-by-field ordering defined in compareTo, which
 * agrees with equals on which instances compare as 0.
 */
public class MediaAnnotation implements org.apache.thrift.TBase<MediaAnnotation, MediaAnnotation._Fields>, java.io.Serializable, Cloneable, Comparable<MediaAnnotation> {
  /**
   * The standard writer sends this descriptor at the start of every struct it writes.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MediaAnnotation");

  /**
   * Each descriptor pairs a wire name and type with the id the standard writer tags the value
   * with. The ids used here are 1 to 3 and 5 to 14, so a field arriving with id 4 matches no case
   * in the reader and is skipped.
   */
  public static final org.apache.thrift.protocol.TField CASE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("case_id", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)2);
  /**
   * The LIST type here only marks the field; the element type goes separately in the list header
   * that the standard writer emits.
   */
  public static final org.apache.thrift.protocol.TField CATEGORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("categories", org.apache.thrift.protocol.TType.LIST, (short)3);
  public static final org.apache.thrift.protocol.TField ASSIGNEE_GUID_FIELD_DESC = new org.apache.thrift.protocol.TField("assignee_guid", org.apache.thrift.protocol.TType.STRING, (short)5);
  public static final org.apache.thrift.protocol.TField MOUNT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("mount_id", org.apache.thrift.protocol.TType.STRING, (short)6);
  public static final org.apache.thrift.protocol.TField CLIENT_TAG_FIELD_DESC = new org.apache.thrift.protocol.TField("client_tag", org.apache.thrift.protocol.TType.STRING, (short)7);
  /**
   * A STRUCT field holds a nested record that reads and writes itself with the same protocol.
   */
  public static final org.apache.thrift.protocol.TField SIGNAL_ACTIVATION_FIELD_DESC = new org.apache.thrift.protocol.TField("signal_activation", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  public static final org.apache.thrift.protocol.TField PERSISTENT_METADATA_FIELD_DESC = new org.apache.thrift.protocol.TField("persistent_metadata", org.apache.thrift.protocol.TType.LIST, (short)9);
  public static final org.apache.thrift.protocol.TField MOUNT_SERIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("mount_serial", org.apache.thrift.protocol.TType.STRING, (short)10);
  public static final org.apache.thrift.protocol.TField MARKERS_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("markers_deprecated", org.apache.thrift.protocol.TType.LIST, (short)11);
  public static final org.apache.thrift.protocol.TField BEACON_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("beacon_id", org.apache.thrift.protocol.TType.STRING, (short)12);
  /**
   * The wire type is STRING, but both schemes move this value with readBinary and writeBinary, so
   * it travels as length-prefixed raw bytes with no text decoding.
   */
  public static final org.apache.thrift.protocol.TField EVENT_GUID_FIELD_DESC = new org.apache.thrift.protocol.TField("event_guid", org.apache.thrift.protocol.TType.STRING, (short)13);
  public static final org.apache.thrift.protocol.TField MARKERS_FIELD_DESC = new org.apache.thrift.protocol.TField("markers", org.apache.thrift.protocol.TType.LIST, (short)14);

  /**
   * Shared by every instance and filled once during class initialisation. read and write pick the
   * factory whose key equals the scheme class the protocol reports, so a protocol reporting any
   * other scheme class finds no entry.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MediaAnnotationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MediaAnnotationTupleSchemeFactory());
  }

  /**
   * Like every field below, null means unset: there are no separate isset flags. Assigning null to
   * one of these public fields therefore has the same effect as calling its unset method, and
   * assigning any value makes it set.
   */
  public String case_id; // optional
  /**
   * The title of the annotation.
   */
  public String title; // optional
  /**
   * The categories to which this annotation belongs.
   */
  public List<String> categories; // optional
  /**
   * The GUID for those to whom the annotation is assigned.
   */
  public String assignee_guid; // optional
  /**
   * mount_id is an opaque string with id 6; nothing in this class reads its contents.
   */
  public String mount_id; // optional
  public String client_tag; // optional
  /**
   * This is the only field that validate() descends into. A failing check inside it makes both the
   * standard read and the standard write throw.
   */
  public SignalActivation signal_activation; // optional
  /**
   * The elements are PersistentMetadata records that each read and write themselves, element by
   * element, in list order.
   */
  public List<PersistentMetadata> persistent_metadata; // optional
  public String mount_serial; // optional
  /**
   * Holds Marker records, a different element type from the markers field below. Each list travels
   * independently under its own id, 11 and 14 respectively.
   */
  public List<Marker> markers_deprecated; // optional
  public String beacon_id; // optional
  /**
   * Kept as a ByteBuffer rather than an array. Equality, hashing and ordering therefore follow the
   * buffer's remaining bytes, and its setter stores a copy rather than the caller's buffer.
   */
  public ByteBuffer event_guid; // optional
  public List<MarkerNew> markers; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Declaration order gives ordinals 0 to 12, and the tuple scheme uses these ordinals as
     * presence-bit indexes. They differ from the wire ids: ASSIGNEE_GUID is ordinal 3 but id 5,
     * and MARKERS is ordinal 12 but id 14.
     */
    CASE_ID((short)1, "case_id"),
    /**
     * The title of the annotation.
     */
    TITLE((short)2, "title"),
    /**
     * The categories to which this annotation belongs.
     */
    CATEGORIES((short)3, "categories"),
    /**
     * The GUID for those to whom the annotation is assigned.
     */
    ASSIGNEE_GUID((short)5, "assignee_guid"),
    MOUNT_ID((short)6, "mount_id"),
    CLIENT_TAG((short)7, "client_tag"),
    SIGNAL_ACTIVATION((short)8, "signal_activation"),
    PERSISTENT_METADATA((short)9, "persistent_metadata"),
    MOUNT_SERIAL((short)10, "mount_serial"),
    MARKERS_DEPRECATED((short)11, "markers_deprecated"),
    BEACON_ID((short)12, "beacon_id"),
    EVENT_GUID((short)13, "event_guid"),
    MARKERS((short)14, "markers");

    /**
     * Maps wire names to constants, so "mount_serial" gives MOUNT_SERIAL. An unknown name gives
     * null from get.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs once when the enum is initialised and covers every constant, so each of the thirteen
      // names gets an entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. Id 4, 0, negatives and anything above 14 return null,
      // which generic callers must treat as an unknown field.
      switch(fieldId) {
        case 1: // CASE_ID
          return CASE_ID;
        case 2: // TITLE
          return TITLE;
        case 3: // CATEGORIES
          return CATEGORIES;
        case 5: // ASSIGNEE_GUID
          return ASSIGNEE_GUID;
        case 6: // MOUNT_ID
          return MOUNT_ID;
        case 7: // CLIENT_TAG
          return CLIENT_TAG;
        case 8: // SIGNAL_ACTIVATION
          return SIGNAL_ACTIVATION;
        case 9: // PERSISTENT_METADATA
          return PERSISTENT_METADATA;
        case 10: // MOUNT_SERIAL
          return MOUNT_SERIAL;
        case 11: // MARKERS_DEPRECATED
          return MARKERS_DEPRECATED;
        case 12: // BEACON_ID
          return BEACON_ID;
        case 13: // EVENT_GUID
          return EVENT_GUID;
        case 14: // MARKERS
          return MARKERS;
        default:
          return null;
      }
    }

    /**
     * _thriftId is the id written on the wire by the standard scheme. _fieldName is the key used
     * in byName.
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

  /**
   * Published once in the static block below and read by generic Thrift code that needs each
   * field's requirement and value type.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order, whatever order the puts are made
    // in.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered as OPTIONAL, which matches validate() checking no field for
    // presence.
    tmpMap.put(_Fields.CASE_ID, new org.apache.thrift.meta_data.FieldMetaData("case_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TITLE, new org.apache.thrift.meta_data.FieldMetaData("title", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // For lists, the outer ListMetaData describes the container and the inner entry gives the
    // element type.
    tmpMap.put(_Fields.CATEGORIES, new org.apache.thrift.meta_data.FieldMetaData("categories", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.ASSIGNEE_GUID, new org.apache.thrift.meta_data.FieldMetaData("assignee_guid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MOUNT_ID, new org.apache.thrift.meta_data.FieldMetaData("mount_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CLIENT_TAG, new org.apache.thrift.meta_data.FieldMetaData("client_tag", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // StructMetaData names the nested class, so metadata consumers can follow SignalActivation's
    // own field map.
    tmpMap.put(_Fields.SIGNAL_ACTIVATION, new org.apache.thrift.meta_data.FieldMetaData("signal_activation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SignalActivation.class)));
    tmpMap.put(_Fields.PERSISTENT_METADATA, new org.apache.thrift.meta_data.FieldMetaData("persistent_metadata", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PersistentMetadata.class))));
    tmpMap.put(_Fields.MOUNT_SERIAL, new org.apache.thrift.meta_data.FieldMetaData("mount_serial", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MARKERS_DEPRECATED, new org.apache.thrift.meta_data.FieldMetaData("markers_deprecated", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Marker.class))));
    tmpMap.put(_Fields.BEACON_ID, new org.apache.thrift.meta_data.FieldMetaData("beacon_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The extra true flag marks this STRING as binary, consistent with the readBinary and
    // writeBinary calls in both schemes.
    tmpMap.put(_Fields.EVENT_GUID, new org.apache.thrift.meta_data.FieldMetaData("event_guid", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    tmpMap.put(_Fields.MARKERS, new org.apache.thrift.meta_data.FieldMetaData("markers", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MarkerNew.class))));
    // The map is wrapped as unmodifiable before being exposed, so callers cannot add or replace
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's process-wide registry keyed by this class, where
    // FieldMetaData.getStructMetaDataMap(MediaAnnotation.class) can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MediaAnnotation.class, metaDataMap);
  }

  /**
   * All thirteen fields start null, so a new instance has every field unset; both readers fill
   * instances from this state.
   */
  public MediaAnnotation() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MediaAnnotation(MediaAnnotation other) {
    // other must not be null, because the first isSet call would throw a NullPointerException.
    // Strings are assigned directly, which is sound because Java strings are immutable.
    if (other.isSetCase_id()) {
      this.case_id = other.case_id;
    }
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetCategories()) {
      // The new ArrayList holds the same String elements. Adding or removing entries in either
      // object's list does not affect the other.
      List<String> __this__categories = new ArrayList<String>(other.categories);
      this.categories = __this__categories;
    }
    if (other.isSetAssignee_guid()) {
      this.assignee_guid = other.assignee_guid;
    }
    if (other.isSetMount_id()) {
      this.mount_id = other.mount_id;
    }
    if (other.isSetClient_tag()) {
      this.client_tag = other.client_tag;
    }
    if (other.isSetSignal_activation()) {
      // The nested record is copied through its own copy constructor, so later changes to
      // other.signal_activation do not reach this copy.
      this.signal_activation = new SignalActivation(other.signal_activation);
    }
    if (other.isSetPersistent_metadata()) {
      // The list is preallocated to the source size, and each element is copied through its copy
      // constructor, so the copy shares no mutable elements with other.
      List<PersistentMetadata> __this__persistent_metadata = new ArrayList<PersistentMetadata>(other.persistent_metadata.size());
      for (PersistentMetadata other_element : other.persistent_metadata) {
        __this__persistent_metadata.add(new PersistentMetadata(other_element));
      }
      this.persistent_metadata = __this__persistent_metadata;
    }
    if (other.isSetMount_serial()) {
      this.mount_serial = other.mount_serial;
    }
    if (other.isSetMarkers_deprecated()) {
      List<Marker> __this__markers_deprecated = new ArrayList<Marker>(other.markers_deprecated.size());
      for (Marker other_element : other.markers_deprecated) {
        __this__markers_deprecated.add(new Marker(other_element));
      }
      this.markers_deprecated = __this__markers_deprecated;
    }
    if (other.isSetBeacon_id()) {
      this.beacon_id = other.beacon_id;
    }
    if (other.isSetEvent_guid()) {
      // copyBinary gives this object its own buffer holding other's remaining bytes, so writes
      // into either buffer stay separate.
      this.event_guid = org.apache.thrift.TBaseHelper.copyBinary(other.event_guid);
    }
    if (other.isSetMarkers()) {
      List<MarkerNew> __this__markers = new ArrayList<MarkerNew>(other.markers.size());
      for (MarkerNew other_element : other.markers) {
        __this__markers.add(new MarkerNew(other_element));
      }
      this.markers = __this__markers;
    }
  }

  /**
   * Delegates to the copy constructor, so the same per-field sharing rules apply: strings are
   * shared, while lists, nested records and bytes are duplicated.
   */
  public MediaAnnotation deepCopy() {
    return new MediaAnnotation(this);
  }

  @Override
  public void clear() {
    this.case_id = null;
    this.title = null;
    this.categories = null;
    this.assignee_guid = null;
    this.mount_id = null;
    this.client_tag = null;
    this.signal_activation = null;
    this.persistent_metadata = null;
    this.mount_serial = null;
    this.markers_deprecated = null;
    this.beacon_id = null;
    this.event_guid = null;
    this.markers = null;
  }

  public String getCase_id() {
    return this.case_id;
  }

  /**
   * Stores the reference and returns this for chaining, so new
   * MediaAnnotation().setCase_id("a").setTitle("b") sets two fields. Passing null unsets the
   * field.
   */
  public MediaAnnotation setCase_id(String case_id) {
    this.case_id = case_id;
    return this;
  }

  public void unsetCase_id() {
    this.case_id = null;
  }

  /** Returns true if field case_id is set (has been assigned a value) and false otherwise */
  public boolean isSetCase_id() {
    return this.case_id != null;
  }

  /**
   * Only false has an effect. true leaves the field untouched, because being set simply means
   * non-null, so the value must be assigned first; both readers assign the field and then call
   * this with true.
   */
  public void setCase_idIsSet(boolean value) {
    if (!value) {
      this.case_id = null;
    }
  }

  /**
   * The title of the annotation.
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * The title of the annotation.
   */
  public MediaAnnotation setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  /**
   * The categories to which this annotation belongs.
   */
  public List<String> getCategories() {
    // Returns the stored list itself. Changes the caller makes through it show up in equals,
    // hashCode and what write sends.
    return this.categories;
  }

  /**
   * The categories to which this annotation belongs.
   */
  public MediaAnnotation setCategories(List<String> categories) {
    // Keeps the caller's list rather than a copy. Later edits by the caller change this object,
    // and a list containing a null element makes the writers fail when they reach it.
    this.categories = categories;
    return this;
  }

  public void unsetCategories() {
    this.categories = null;
  }

  /** Returns true if field categories is set (has been assigned a value) and false otherwise */
  public boolean isSetCategories() {
    return this.categories != null;
  }

  public void setCategoriesIsSet(boolean value) {
    if (!value) {
      this.categories = null;
    }
  }

  /**
   * The GUID for those to whom the annotation is assigned.
   */
  public String getAssignee_guid() {
    return this.assignee_guid;
  }

  /**
   * The GUID for those to whom the annotation is assigned.
   */
  public MediaAnnotation setAssignee_guid(String assignee_guid) {
    this.assignee_guid = assignee_guid;
    return this;
  }

  public void unsetAssignee_guid() {
    this.assignee_guid = null;
  }

  /** Returns true if field assignee_guid is set (has been assigned a value) and false otherwise */
  public boolean isSetAssignee_guid() {
    return this.assignee_guid != null;
  }

  public void setAssignee_guidIsSet(boolean value) {
    if (!value) {
      this.assignee_guid = null;
    }
  }

  public String getMount_id() {
    return this.mount_id;
  }

  public MediaAnnotation setMount_id(String mount_id) {
    this.mount_id = mount_id;
    return this;
  }

  public void unsetMount_id() {
    this.mount_id = null;
  }

  /** Returns true if field mount_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMount_id() {
    return this.mount_id != null;
  }

  public void setMount_idIsSet(boolean value) {
    if (!value) {
      this.mount_id = null;
    }
  }

  public String getClient_tag() {
    return this.client_tag;
  }

  public MediaAnnotation setClient_tag(String client_tag) {
    this.client_tag = client_tag;
    return this;
  }

  public void unsetClient_tag() {
    this.client_tag = null;
  }

  /** Returns true if field client_tag is set (has been assigned a value) and false otherwise */
  public boolean isSetClient_tag() {
    return this.client_tag != null;
  }

  public void setClient_tagIsSet(boolean value) {
    if (!value) {
      this.client_tag = null;
    }
  }

  public SignalActivation getSignal_activation() {
    return this.signal_activation;
  }

  /**
   * Stored by reference, so the caller and this object share one nested record; the copy
   * constructor is where a separate instance is made.
   */
  public MediaAnnotation setSignal_activation(SignalActivation signal_activation) {
    this.signal_activation = signal_activation;
    return this;
  }

  public void unsetSignal_activation() {
    this.signal_activation = null;
  }

  /** Returns true if field signal_activation is set (has been assigned a value) and false otherwise */
  public boolean isSetSignal_activation() {
    return this.signal_activation != null;
  }

  public void setSignal_activationIsSet(boolean value) {
    if (!value) {
      this.signal_activation = null;
    }
  }

  public List<PersistentMetadata> getPersistent_metadata() {
    return this.persistent_metadata;
  }

  public MediaAnnotation setPersistent_metadata(List<PersistentMetadata> persistent_metadata) {
    this.persistent_metadata = persistent_metadata;
    return this;
  }

  public void unsetPersistent_metadata() {
    this.persistent_metadata = null;
  }

  /** Returns true if field persistent_metadata is set (has been assigned a value) and false otherwise */
  public boolean isSetPersistent_metadata() {
    return this.persistent_metadata != null;
  }

  public void setPersistent_metadataIsSet(boolean value) {
    if (!value) {
      this.persistent_metadata = null;
    }
  }

  public String getMount_serial() {
    return this.mount_serial;
  }

  public MediaAnnotation setMount_serial(String mount_serial) {
    this.mount_serial = mount_serial;
    return this;
  }

  public void unsetMount_serial() {
    this.mount_serial = null;
  }

  /** Returns true if field mount_serial is set (has been assigned a value) and false otherwise */
  public boolean isSetMount_serial() {
    return this.mount_serial != null;
  }

  public void setMount_serialIsSet(boolean value) {
    if (!value) {
      this.mount_serial = null;
    }
  }

  public List<Marker> getMarkers_deprecated() {
    return this.markers_deprecated;
  }

  public MediaAnnotation setMarkers_deprecated(List<Marker> markers_deprecated) {
    this.markers_deprecated = markers_deprecated;
    return this;
  }

  public void unsetMarkers_deprecated() {
    this.markers_deprecated = null;
  }

  /** Returns true if field markers_deprecated is set (has been assigned a value) and false otherwise */
  public boolean isSetMarkers_deprecated() {
    return this.markers_deprecated != null;
  }

  public void setMarkers_deprecatedIsSet(boolean value) {
    if (!value) {
      this.markers_deprecated = null;
    }
  }

  public String getBeacon_id() {
    return this.beacon_id;
  }

  public MediaAnnotation setBeacon_id(String beacon_id) {
    this.beacon_id = beacon_id;
    return this;
  }

  public void unsetBeacon_id() {
    this.beacon_id = null;
  }

  /** Returns true if field beacon_id is set (has been assigned a value) and false otherwise */
  public boolean isSetBeacon_id() {
    return this.beacon_id != null;
  }

  public void setBeacon_idIsSet(boolean value) {
    if (!value) {
      this.beacon_id = null;
    }
  }

  /**
   * Before returning, replaces the stored buffer with a right-sized copy through setEvent_guid, so
   * the getter itself writes the field. The returned array is the new buffer's backing array,
   * sized exactly to the bytes held. For example, a buffer over a 20-byte array with position 4
   * and limit 20 yields a 16-byte array. The result is null when no guid is set.
   */
  public byte[] getEvent_guid() {
    setEvent_guid(org.apache.thrift.TBaseHelper.rightSize(event_guid));
    return event_guid == null ? null : event_guid.array();
  }

  /**
   * Stores a copy of the given buffer's remaining bytes, so the caller may reuse or change its
   * buffer afterwards without affecting this object.
   */
  public MediaAnnotation setEvent_guid(ByteBuffer event_guid) {
    this.event_guid = org.apache.thrift.TBaseHelper.copyBinary(event_guid);
    return this;
  }

  public void unsetEvent_guid() {
    this.event_guid = null;
  }

  /** Returns true if field event_guid is set (has been assigned a value) and false otherwise */
  public boolean isSetEvent_guid() {
    return this.event_guid != null;
  }

  public void setEvent_guidIsSet(boolean value) {
    if (!value) {
      this.event_guid = null;
    }
  }

  public List<MarkerNew> getMarkers() {
    return this.markers;
  }

  public MediaAnnotation setMarkers(List<MarkerNew> markers) {
    this.markers = markers;
    return this;
  }

  public void unsetMarkers() {
    this.markers = null;
  }

  /** Returns true if field markers is set (has been assigned a value) and false otherwise */
  public boolean isSetMarkers() {
    return this.markers != null;
  }

  public void setMarkersIsSet(boolean value) {
    if (!value) {
      this.markers = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type. A value of the
   * wrong class throws ClassCastException and leaves the field unchanged. List element types are
   * not checked at this point.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CASE_ID:
      if (value == null) {
        unsetCase_id();
      } else {
        setCase_id((String)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case CATEGORIES:
      if (value == null) {
        unsetCategories();
      } else {
        // This cast is unchecked. A list of the wrong element type is accepted here and fails only
        // later, when its elements are used as strings.
        setCategories((List<String>)value);
      }
      break;

    case ASSIGNEE_GUID:
      if (value == null) {
        unsetAssignee_guid();
      } else {
        setAssignee_guid((String)value);
      }
      break;

    case MOUNT_ID:
      if (value == null) {
        unsetMount_id();
      } else {
        setMount_id((String)value);
      }
      break;

    case CLIENT_TAG:
      if (value == null) {
        unsetClient_tag();
      } else {
        setClient_tag((String)value);
      }
      break;

    case SIGNAL_ACTIVATION:
      if (value == null) {
        unsetSignal_activation();
      } else {
        setSignal_activation((SignalActivation)value);
      }
      break;

    case PERSISTENT_METADATA:
      if (value == null) {
        unsetPersistent_metadata();
      } else {
        setPersistent_metadata((List<PersistentMetadata>)value);
      }
      break;

    case MOUNT_SERIAL:
      if (value == null) {
        unsetMount_serial();
      } else {
        setMount_serial((String)value);
      }
      break;

    case MARKERS_DEPRECATED:
      if (value == null) {
        unsetMarkers_deprecated();
      } else {
        setMarkers_deprecated((List<Marker>)value);
      }
      break;

    case BEACON_ID:
      if (value == null) {
        unsetBeacon_id();
      } else {
        setBeacon_id((String)value);
      }
      break;

    case EVENT_GUID:
      if (value == null) {
        unsetEvent_guid();
      } else {
        // This branch expects a ByteBuffer, while getFieldValue returns byte[] for EVENT_GUID. A
        // value obtained from getFieldValue needs ByteBuffer.wrap before it is passed back here.
        setEvent_guid((ByteBuffer)value);
      }
      break;

    case MARKERS:
      if (value == null) {
        unsetMarkers();
      } else {
        setMarkers((List<MarkerNew>)value);
      }
      break;

    }
  }

  /**
   * Returns the stored object without copying, or null for an unset field. The exception is
   * EVENT_GUID, which goes through getEvent_guid and so returns a byte[] and rewrites the stored
   * buffer. A null field argument makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CASE_ID:
      return getCase_id();

    case TITLE:
      return getTitle();

    case CATEGORIES:
      return getCategories();

    case ASSIGNEE_GUID:
      return getAssignee_guid();

    case MOUNT_ID:
      return getMount_id();

    case CLIENT_TAG:
      return getClient_tag();

    case SIGNAL_ACTIVATION:
      return getSignal_activation();

    case PERSISTENT_METADATA:
      return getPersistent_metadata();

    case MOUNT_SERIAL:
      return getMount_serial();

    case MARKERS_DEPRECATED:
      return getMarkers_deprecated();

    case BEACON_ID:
      return getBeacon_id();

    case EVENT_GUID:
      return getEvent_guid();

    case MARKERS:
      return getMarkers();

    }
    // Reached only if the switch returned nothing. Every one of the thirteen constants returns
    // above, so no current constant gets here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // null is rejected explicitly with IllegalArgumentException, rather than letting the switch
    // fail with NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CASE_ID:
      return isSetCase_id();
    case TITLE:
      return isSetTitle();
    case CATEGORIES:
      return isSetCategories();
    case ASSIGNEE_GUID:
      return isSetAssignee_guid();
    case MOUNT_ID:
      return isSetMount_id();
    case CLIENT_TAG:
      return isSetClient_tag();
    case SIGNAL_ACTIVATION:
      return isSetSignal_activation();
    case PERSISTENT_METADATA:
      return isSetPersistent_metadata();
    case MOUNT_SERIAL:
      return isSetMount_serial();
    case MARKERS_DEPRECATED:
      return isSetMarkers_deprecated();
    case BEACON_ID:
      return isSetBeacon_id();
    case EVENT_GUID:
      return isSetEvent_guid();
    case MARKERS:
      return isSetMarkers();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any MediaAnnotation, including a subclass instance, goes to the typed comparison below;
    // anything else is unequal.
    if (that instanceof MediaAnnotation)
      return this.equals((MediaAnnotation)that);
    return false;
  }

  /**
   * Compares field by field in id order and stops at the first difference. A field set on one side
   * and unset on the other makes the objects unequal, while both unset counts as a match. Lists
   * compare element by element in order, using the elements' own equals.
   */
  public boolean equals(MediaAnnotation that) {
    if (that == null)
      return false;

    // The true && has no effect; each flag is simply the field's isSet result.
    boolean this_present_case_id = true && this.isSetCase_id();
    boolean that_present_case_id = true && that.isSetCase_id();
    if (this_present_case_id || that_present_case_id) {
      if (!(this_present_case_id && that_present_case_id))
        return false;
      if (!this.case_id.equals(that.case_id))
        return false;
    }

    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_categories = true && this.isSetCategories();
    boolean that_present_categories = true && that.isSetCategories();
    if (this_present_categories || that_present_categories) {
      if (!(this_present_categories && that_present_categories))
        return false;
      // An empty list counts as set, so an instance with categories = [] is not equal to one with
      // categories unset.
      if (!this.categories.equals(that.categories))
        return false;
    }

    boolean this_present_assignee_guid = true && this.isSetAssignee_guid();
    boolean that_present_assignee_guid = true && that.isSetAssignee_guid();
    if (this_present_assignee_guid || that_present_assignee_guid) {
      if (!(this_present_assignee_guid && that_present_assignee_guid))
        return false;
      if (!this.assignee_guid.equals(that.assignee_guid))
        return false;
    }

    boolean this_present_mount_id = true && this.isSetMount_id();
    boolean that_present_mount_id = true && that.isSetMount_id();
    if (this_present_mount_id || that_present_mount_id) {
      if (!(this_present_mount_id && that_present_mount_id))
        return false;
      if (!this.mount_id.equals(that.mount_id))
        return false;
    }

    boolean this_present_client_tag = true && this.isSetClient_tag();
    boolean that_present_client_tag = true && that.isSetClient_tag();
    if (this_present_client_tag || that_present_client_tag) {
      if (!(this_present_client_tag && that_present_client_tag))
        return false;
      if (!this.client_tag.equals(that.client_tag))
        return false;
    }

    boolean this_present_signal_activation = true && this.isSetSignal_activation();
    boolean that_present_signal_activation = true && that.isSetSignal_activation();
    if (this_present_signal_activation || that_present_signal_activation) {
      if (!(this_present_signal_activation && that_present_signal_activation))
        return false;
      if (!this.signal_activation.equals(that.signal_activation))
        return false;
    }

    boolean this_present_persistent_metadata = true && this.isSetPersistent_metadata();
    boolean that_present_persistent_metadata = true && that.isSetPersistent_metadata();
    if (this_present_persistent_metadata || that_present_persistent_metadata) {
      if (!(this_present_persistent_metadata && that_present_persistent_metadata))
        return false;
      if (!this.persistent_metadata.equals(that.persistent_metadata))
        return false;
    }

    boolean this_present_mount_serial = true && this.isSetMount_serial();
    boolean that_present_mount_serial = true && that.isSetMount_serial();
    if (this_present_mount_serial || that_present_mount_serial) {
      if (!(this_present_mount_serial && that_present_mount_serial))
        return false;
      if (!this.mount_serial.equals(that.mount_serial))
        return false;
    }

    boolean this_present_markers_deprecated = true && this.isSetMarkers_deprecated();
    boolean that_present_markers_deprecated = true && that.isSetMarkers_deprecated();
    if (this_present_markers_deprecated || that_present_markers_deprecated) {
      if (!(this_present_markers_deprecated && that_present_markers_deprecated))
        return false;
      if (!this.markers_deprecated.equals(that.markers_deprecated))
        return false;
    }

    boolean this_present_beacon_id = true && this.isSetBeacon_id();
    boolean that_present_beacon_id = true && that.isSetBeacon_id();
    if (this_present_beacon_id || that_present_beacon_id) {
      if (!(this_present_beacon_id && that_present_beacon_id))
        return false;
      if (!this.beacon_id.equals(that.beacon_id))
        return false;
    }

    boolean this_present_event_guid = true && this.isSetEvent_guid();
    boolean that_present_event_guid = true && that.isSetEvent_guid();
    if (this_present_event_guid || that_present_event_guid) {
      if (!(this_present_event_guid && that_present_event_guid))
        return false;
      // ByteBuffer.equals compares only the remaining bytes. Two buffers with the same 16
      // remaining bytes are equal even if they wrap different arrays or sit at different
      // positions.
      if (!this.event_guid.equals(that.event_guid))
        return false;
    }

    boolean this_present_markers = true && this.isSetMarkers();
    boolean that_present_markers = true && that.isSetMarkers();
    if (this_present_markers || that_present_markers) {
      if (!(this_present_markers && that_present_markers))
        return false;
      if (!this.markers.equals(that.markers))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects, for each field in id order, a presence Boolean and then the value if set, and
    // hashes the whole list. With only title = "x" set, the list holds thirteen Booleans plus "x",
    // fourteen entries in all. Equal objects build equal lists, which keeps hashCode consistent
    // with equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_case_id = true && (isSetCase_id());
    list.add(present_case_id);
    if (present_case_id)
      list.add(case_id);

    boolean present_title = true && (isSetTitle());
    list.add(present_title);
    if (present_title)
      list.add(title);

    boolean present_categories = true && (isSetCategories());
    list.add(present_categories);
    if (present_categories)
      list.add(categories);

    boolean present_assignee_guid = true && (isSetAssignee_guid());
    list.add(present_assignee_guid);
    if (present_assignee_guid)
      list.add(assignee_guid);

    boolean present_mount_id = true && (isSetMount_id());
    list.add(present_mount_id);
    if (present_mount_id)
      list.add(mount_id);

    boolean present_client_tag = true && (isSetClient_tag());
    list.add(present_client_tag);
    if (present_client_tag)
      list.add(client_tag);

    boolean present_signal_activation = true && (isSetSignal_activation());
    list.add(present_signal_activation);
    if (present_signal_activation)
      list.add(signal_activation);

    boolean present_persistent_metadata = true && (isSetPersistent_metadata());
    list.add(present_persistent_metadata);
    if (present_persistent_metadata)
      list.add(persistent_metadata);

    boolean present_mount_serial = true && (isSetMount_serial());
    list.add(present_mount_serial);
    if (present_mount_serial)
      list.add(mount_serial);

    boolean present_markers_deprecated = true && (isSetMarkers_deprecated());
    list.add(present_markers_deprecated);
    if (present_markers_deprecated)
      list.add(markers_deprecated);

    boolean present_beacon_id = true && (isSetBeacon_id());
    list.add(present_beacon_id);
    if (present_beacon_id)
      list.add(beacon_id);

    boolean present_event_guid = true && (isSetEvent_guid());
    list.add(present_event_guid);
    // A ByteBuffer's hash depends on its remaining bytes, so moving the stored buffer's position
    // would change this object's hash.
    if (present_event_guid)
      list.add(event_guid);

    boolean present_markers = true && (isSetMarkers());
    list.add(present_markers);
    if (present_markers)
      list.add(markers);

    return list.hashCode();
  }

  @Override
  public int compareTo(MediaAnnotation other) {
    // A subclass instance on either side is ordered by class name alone, before any field is
    // looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts first. If a lacks case_id
    // and b has it, a.compareTo(b) returns a negative value.
    lastComparison = Boolean.valueOf(isSetCase_id()).compareTo(other.isSetCase_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The value comparison runs only when both sides are set, because the presence check above has
    // already returned if exactly one side was set.
    if (isSetCase_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.case_id, other.case_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategories()).compareTo(other.isSetCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategories()) {
      // TBaseHelper compares list sizes before contents, so ["z"] sorts before ["a", "b"].
      // Equal-sized lists are then compared element by element.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.categories, other.categories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAssignee_guid()).compareTo(other.isSetAssignee_guid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssignee_guid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assignee_guid, other.assignee_guid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMount_id()).compareTo(other.isSetMount_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMount_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mount_id, other.mount_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient_tag()).compareTo(other.isSetClient_tag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_tag()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.client_tag, other.client_tag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignal_activation()).compareTo(other.isSetSignal_activation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignal_activation()) {
      // The nested records are compared through their own compareTo, which TBaseHelper reaches
      // because the nested type is Comparable.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signal_activation, other.signal_activation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPersistent_metadata()).compareTo(other.isSetPersistent_metadata());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPersistent_metadata()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.persistent_metadata, other.persistent_metadata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMount_serial()).compareTo(other.isSetMount_serial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMount_serial()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mount_serial, other.mount_serial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarkers_deprecated()).compareTo(other.isSetMarkers_deprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarkers_deprecated()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.markers_deprecated, other.markers_deprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBeacon_id()).compareTo(other.isSetBeacon_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeacon_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.beacon_id, other.beacon_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEvent_guid()).compareTo(other.isSetEvent_guid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent_guid()) {
      // The buffers are ordered by ByteBuffer's own comparison of their remaining bytes.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.event_guid, other.event_guid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarkers()).compareTo(other.isSetMarkers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarkers()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.markers, other.markers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matches in both presence and value, the same condition under
    // which equals returns true.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for ids with no field, such as 4, matching findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The factory makes a new scheme object on each call, so no reading state carries over between
    // calls. Fields missing from the input keep whatever value this instance already held, so call
    // clear() first when reusing an instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Chooses the writer the same way read chooses the reader, so data written through a protocol
    // can be read back through the same kind of protocol.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, in id order, separated by ", ". With title "A" and beacon_id "B" set,
    // the output is MediaAnnotation(title:A, beacon_id:B), and with nothing set it is
    // MediaAnnotation().
    StringBuilder sb = new StringBuilder("MediaAnnotation(");
    // first tracks whether anything has been printed yet, so the separator goes only between
    // entries and never before the first one.
    boolean first = true;

    if (isSetCase_id()) {
      sb.append("case_id:");
      if (this.case_id == null) {
        sb.append("null");
      } else {
        sb.append(this.case_id);
      }
      first = false;
    }
    if (isSetTitle()) {
      if (!first) sb.append(", ");
      sb.append("title:");
      if (this.title == null) {
        sb.append("null");
      } else {
        sb.append(this.title);
      }
      first = false;
    }
    if (isSetCategories()) {
      if (!first) sb.append(", ");
      sb.append("categories:");
      if (this.categories == null) {
        sb.append("null");
      } else {
        sb.append(this.categories);
      }
      first = false;
    }
    if (isSetAssignee_guid()) {
      if (!first) sb.append(", ");
      sb.append("assignee_guid:");
      if (this.assignee_guid == null) {
        sb.append("null");
      } else {
        sb.append(this.assignee_guid);
      }
      first = false;
    }
    if (isSetMount_id()) {
      if (!first) sb.append(", ");
      sb.append("mount_id:");
      if (this.mount_id == null) {
        sb.append("null");
      } else {
        sb.append(this.mount_id);
      }
      first = false;
    }
    if (isSetClient_tag()) {
      if (!first) sb.append(", ");
      sb.append("client_tag:");
      if (this.client_tag == null) {
        sb.append("null");
      } else {
        sb.append(this.client_tag);
      }
      first = false;
    }
    if (isSetSignal_activation()) {
      if (!first) sb.append(", ");
      sb.append("signal_activation:");
      if (this.signal_activation == null) {
        sb.append("null");
      } else {
        sb.append(this.signal_activation);
      }
      first = false;
    }
    if (isSetPersistent_metadata()) {
      if (!first) sb.append(", ");
      sb.append("persistent_metadata:");
      if (this.persistent_metadata == null) {
        sb.append("null");
      } else {
        sb.append(this.persistent_metadata);
      }
      first = false;
    }
    if (isSetMount_serial()) {
      if (!first) sb.append(", ");
      sb.append("mount_serial:");
      if (this.mount_serial == null) {
        sb.append("null");
      } else {
        sb.append(this.mount_serial);
      }
      first = false;
    }
    if (isSetMarkers_deprecated()) {
      if (!first) sb.append(", ");
      sb.append("markers_deprecated:");
      if (this.markers_deprecated == null) {
        sb.append("null");
      } else {
        sb.append(this.markers_deprecated);
      }
      first = false;
    }
    if (isSetBeacon_id()) {
      if (!first) sb.append(", ");
      sb.append("beacon_id:");
      if (this.beacon_id == null) {
        sb.append("null");
      } else {
        sb.append(this.beacon_id);
      }
      first = false;
    }
    if (isSetEvent_guid()) {
      if (!first) sb.append(", ");
      sb.append("event_guid:");
      if (this.event_guid == null) {
        sb.append("null");
      } else {
        // The binary guid is printed by TBaseHelper as bytes rather than as text.
        org.apache.thrift.TBaseHelper.toString(this.event_guid, sb);
      }
      first = false;
    }
    if (isSetMarkers()) {
      if (!first) sb.append(", ");
      sb.append("markers:");
      if (this.markers == null) {
        sb.append("null");
      } else {
        sb.append(this.markers);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only signal_activation is checked, and only when it is present. Elements inside the three
   * lists are not validated here, and since every field is optional, there is nothing else to
   * check.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (signal_activation != null) {
      signal_activation.validate();
    }
  }

  /**
   * Returns a new scheme instance on each call, so concurrent reads and writes do not share a
   * scheme object.
   */
  public static class MediaAnnotationStandardSchemeFactory implements SchemeFactory {
    public MediaAnnotationStandardScheme getScheme() {
      return new MediaAnnotationStandardScheme();
    }
  }

  public static class MediaAnnotationStandardScheme extends StandardScheme<MediaAnnotation> {

    /**
     * Reads field headers until STOP, dispatching on each header's id. A value whose type differs
     * from the expected one is skipped rather than misread. Fields may arrive in any order, and a
     * repeated id overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, MediaAnnotation struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the loop, so input without it leaves the reader waiting on the
        // protocol for more fields.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CASE_ID
            // The type check guards against a peer that sends id 1 with a different type. That
            // value is consumed and discarded, and case_id stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.case_id = iprot.readString();
              struct.setCase_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.title = iprot.readString();
              struct.setTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CATEGORIES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList categoriesList = iprot.readListBegin();
                // The list is sized from the header's count. A count of zero leaves an empty but
                // set list, which keeps set-ness across a round trip.
                struct.categories = new ArrayList<String>(categoriesList.size);
                for (int i = 0; i < categoriesList.size; ++i)
                {
                  String category;
                  category = iprot.readString();
                  struct.categories.add(category);
                }
                iprot.readListEnd();
              }
              struct.setCategoriesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ASSIGNEE_GUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assignee_guid = iprot.readString();
              struct.setAssignee_guidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MOUNT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mount_id = iprot.readString();
              struct.setMount_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CLIENT_TAG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.client_tag = iprot.readString();
              struct.setClient_tagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SIGNAL_ACTIVATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested record is created before reading, so any earlier signal_activation
              // on this instance is replaced rather than merged.
              struct.signal_activation = new SignalActivation();
              struct.signal_activation.read(iprot);
              struct.setSignal_activationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PERSISTENT_METADATA
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList metadataList = iprot.readListBegin();
                struct.persistent_metadata = new ArrayList<PersistentMetadata>(metadataList.size);
                for (int i = 0; i < metadataList.size; ++i)
                {
                  PersistentMetadata metadata;
                  metadata = new PersistentMetadata();
                  metadata.read(iprot);
                  struct.persistent_metadata.add(metadata);
                }
                iprot.readListEnd();
              }
              struct.setPersistent_metadataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MOUNT_SERIAL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mount_serial = iprot.readString();
              struct.setMount_serialIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MARKERS_DEPRECATED
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList markerList = iprot.readListBegin();
                struct.markers_deprecated = new ArrayList<Marker>(markerList.size);
                for (int i = 0; i < markerList.size; ++i)
                {
                  Marker marker;
                  marker = new Marker();
                  marker.read(iprot);
                  struct.markers_deprecated.add(marker);
                }
                iprot.readListEnd();
              }
              struct.setMarkers_deprecatedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // BEACON_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.beacon_id = iprot.readString();
              struct.setBeacon_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EVENT_GUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The bytes are read as binary into a ByteBuffer, matching the binary flag in the
              // metadata.
              struct.event_guid = iprot.readBinary();
              struct.setEvent_guidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MARKERS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList markerList = iprot.readListBegin();
                struct.markers = new ArrayList<MarkerNew>(markerList.size);
                for (int i = 0; i < markerList.size; ++i)
                {
                  MarkerNew marker;
                  marker = new MarkerNew();
                  marker.read(iprot);
                  struct.markers.add(marker);
                }
                iprot.readListEnd();
              }
              struct.setMarkersIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id with no case, such as 4 or 15, is skipped whole, including nested lists or
          // structs, so the next field header is read correctly.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs for every field, whether it was stored or skipped, keeping protocol
        // framing in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the whole struct is consumed. A failing nested signal_activation
      // makes read throw, but fields already assigned stay on the instance.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, MediaAnnotation struct) throws org.apache.thrift.TException {
      // Validation comes first, so a failing nested record stops the write before any bytes reach
      // the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field writes nothing, not even its header. The reader then leaves that field as
      // it was.
      if (struct.case_id != null) {
        if (struct.isSetCase_id()) {
          oprot.writeFieldBegin(CASE_ID_FIELD_DESC);
          oprot.writeString(struct.case_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.title != null) {
        if (struct.isSetTitle()) {
          oprot.writeFieldBegin(TITLE_FIELD_DESC);
          oprot.writeString(struct.title);
          oprot.writeFieldEnd();
        }
      }
      if (struct.categories != null) {
        if (struct.isSetCategories()) {
          oprot.writeFieldBegin(CATEGORIES_FIELD_DESC);
          {
            // The list header carries the element type and the count from size(); the elements
            // follow without their own headers.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.categories.size()));
            for (String category : struct.categories)
            {
              oprot.writeString(category);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.assignee_guid != null) {
        if (struct.isSetAssignee_guid()) {
          oprot.writeFieldBegin(ASSIGNEE_GUID_FIELD_DESC);
          oprot.writeString(struct.assignee_guid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mount_id != null) {
        if (struct.isSetMount_id()) {
          oprot.writeFieldBegin(MOUNT_ID_FIELD_DESC);
          oprot.writeString(struct.mount_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.client_tag != null) {
        if (struct.isSetClient_tag()) {
          oprot.writeFieldBegin(CLIENT_TAG_FIELD_DESC);
          oprot.writeString(struct.client_tag);
          oprot.writeFieldEnd();
        }
      }
      if (struct.signal_activation != null) {
        if (struct.isSetSignal_activation()) {
          oprot.writeFieldBegin(SIGNAL_ACTIVATION_FIELD_DESC);
          // The nested record writes its own field headers and STOP inside this field's frame.
          struct.signal_activation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.persistent_metadata != null) {
        if (struct.isSetPersistent_metadata()) {
          oprot.writeFieldBegin(PERSISTENT_METADATA_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.persistent_metadata.size()));
            for (PersistentMetadata metadata : struct.persistent_metadata)
            {
              metadata.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.mount_serial != null) {
        if (struct.isSetMount_serial()) {
          oprot.writeFieldBegin(MOUNT_SERIAL_FIELD_DESC);
          oprot.writeString(struct.mount_serial);
          oprot.writeFieldEnd();
        }
      }
      if (struct.markers_deprecated != null) {
        if (struct.isSetMarkers_deprecated()) {
          oprot.writeFieldBegin(MARKERS_DEPRECATED_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.markers_deprecated.size()));
            for (Marker marker : struct.markers_deprecated)
            {
              marker.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.beacon_id != null) {
        if (struct.isSetBeacon_id()) {
          oprot.writeFieldBegin(BEACON_ID_FIELD_DESC);
          oprot.writeString(struct.beacon_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.event_guid != null) {
        if (struct.isSetEvent_guid()) {
          oprot.writeFieldBegin(EVENT_GUID_FIELD_DESC);
          // writeBinary sends the buffer's remaining bytes without decoding them as text.
          oprot.writeBinary(struct.event_guid);
          oprot.writeFieldEnd();
        }
      }
      if (struct.markers != null) {
        if (struct.isSetMarkers()) {
          oprot.writeFieldBegin(MARKERS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.markers.size()));
            for (MarkerNew marker : struct.markers)
            {
              marker.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker tells the reader's loop that the struct has ended.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme instance on each call.
   */
  public static class MediaAnnotationTupleSchemeFactory implements SchemeFactory {
    public MediaAnnotationTupleScheme getScheme() {
      return new MediaAnnotationTupleScheme();
    }
  }

  /**
   * Sends no field ids or types, only a presence mask and the values in declaration order. Both
   * sides must therefore agree on the exact field list and order, and unknown fields cannot be
   * skipped.
   */
  public static class MediaAnnotationTupleScheme extends TupleScheme<MediaAnnotation> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MediaAnnotation struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol reporting TupleScheme fails here
      // with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit indexes follow _Fields declaration order, not the wire ids. If only title and markers
      // are set, bits 1 and 12 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetCase_id()) {
        optionals.set(0);
      }
      if (struct.isSetTitle()) {
        optionals.set(1);
      }
      if (struct.isSetCategories()) {
        optionals.set(2);
      }
      if (struct.isSetAssignee_guid()) {
        optionals.set(3);
      }
      if (struct.isSetMount_id()) {
        optionals.set(4);
      }
      if (struct.isSetClient_tag()) {
        optionals.set(5);
      }
      if (struct.isSetSignal_activation()) {
        optionals.set(6);
      }
      if (struct.isSetPersistent_metadata()) {
        optionals.set(7);
      }
      if (struct.isSetMount_serial()) {
        optionals.set(8);
      }
      if (struct.isSetMarkers_deprecated()) {
        optionals.set(9);
      }
      if (struct.isSetBeacon_id()) {
        optionals.set(10);
      }
      if (struct.isSetEvent_guid()) {
        optionals.set(11);
      }
      if (struct.isSetMarkers()) {
        optionals.set(12);
      }
      // The mask is written with width 13, and the reader must use the same width for the
      // following values to line up.
      oprot.writeBitSet(optionals, 13);
      // Values follow in the same order as the bits, and only those whose bit is set are written.
      if (struct.isSetCase_id()) {
        oprot.writeString(struct.case_id);
      }
      if (struct.isSetTitle()) {
        oprot.writeString(struct.title);
      }
      if (struct.isSetCategories()) {
        {
          // Lists go out as an i32 count followed by the elements, with no element-type header.
          oprot.writeI32(struct.categories.size());
          for (String category : struct.categories)
          {
            oprot.writeString(category);
          }
        }
      }
      if (struct.isSetAssignee_guid()) {
        oprot.writeString(struct.assignee_guid);
      }
      if (struct.isSetMount_id()) {
        oprot.writeString(struct.mount_id);
      }
      if (struct.isSetClient_tag()) {
        oprot.writeString(struct.client_tag);
      }
      if (struct.isSetSignal_activation()) {
        // The nested record writes itself through the same protocol, so it picks the tuple scheme
        // again for its own fields.
        struct.signal_activation.write(oprot);
      }
      if (struct.isSetPersistent_metadata()) {
        {
          oprot.writeI32(struct.persistent_metadata.size());
          for (PersistentMetadata metadata : struct.persistent_metadata)
          {
            metadata.write(oprot);
          }
        }
      }
      if (struct.isSetMount_serial()) {
        oprot.writeString(struct.mount_serial);
      }
      if (struct.isSetMarkers_deprecated()) {
        {
          oprot.writeI32(struct.markers_deprecated.size());
          for (Marker marker : struct.markers_deprecated)
          {
            marker.write(oprot);
          }
        }
      }
      if (struct.isSetBeacon_id()) {
        oprot.writeString(struct.beacon_id);
      }
      if (struct.isSetEvent_guid()) {
        oprot.writeBinary(struct.event_guid);
      }
      if (struct.isSetMarkers()) {
        {
          oprot.writeI32(struct.markers.size());
          for (MarkerNew marker : struct.markers)
          {
            marker.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MediaAnnotation struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 13-bit mask, then only the values whose bits are set, in bit order. Fields with
      // clear bits keep whatever this instance already held.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.case_id = iprot.readString();
        struct.setCase_idIsSet(true);
      }
      if (incoming.get(1)) {
        struct.title = iprot.readString();
        struct.setTitleIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The count comes from a bare i32 and is wrapped in a TList only to carry the size. A
          // negative count makes the ArrayList constructor throw IllegalArgumentException.
          org.apache.thrift.protocol.TList categoriesList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.categories = new ArrayList<String>(categoriesList.size);
          for (int i = 0; i < categoriesList.size; ++i)
          {
            String category;
            category = iprot.readString();
            struct.categories.add(category);
          }
        }
        struct.setCategoriesIsSet(true);
      }
      if (incoming.get(3)) {
        struct.assignee_guid = iprot.readString();
        struct.setAssignee_guidIsSet(true);
      }
      if (incoming.get(4)) {
        struct.mount_id = iprot.readString();
        struct.setMount_idIsSet(true);
      }
      if (incoming.get(5)) {
        struct.client_tag = iprot.readString();
        struct.setClient_tagIsSet(true);
      }
      if (incoming.get(6)) {
        // A fresh nested record is built for every incoming value, so nothing is shared with a
        // previous signal_activation.
        struct.signal_activation = new SignalActivation();
        struct.signal_activation.read(iprot);
        struct.setSignal_activationIsSet(true);
      }
      if (incoming.get(7)) {
        {
          org.apache.thrift.protocol.TList metadataList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.persistent_metadata = new ArrayList<PersistentMetadata>(metadataList.size);
          for (int i = 0; i < metadataList.size; ++i)
          {
            PersistentMetadata metadata;
            metadata = new PersistentMetadata();
            metadata.read(iprot);
            struct.persistent_metadata.add(metadata);
          }
        }
        struct.setPersistent_metadataIsSet(true);
      }
      if (incoming.get(8)) {
        struct.mount_serial = iprot.readString();
        struct.setMount_serialIsSet(true);
      }
      if (incoming.get(9)) {
        {
          org.apache.thrift.protocol.TList markerList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.markers_deprecated = new ArrayList<Marker>(markerList.size);
          for (int i = 0; i < markerList.size; ++i)
          {
            Marker marker;
            marker = new Marker();
            marker.read(iprot);
            struct.markers_deprecated.add(marker);
          }
        }
        struct.setMarkers_deprecatedIsSet(true);
      }
      if (incoming.get(10)) {
        struct.beacon_id = iprot.readString();
        struct.setBeacon_idIsSet(true);
      }
      if (incoming.get(11)) {
        // The guid is read as raw binary, mirroring writeBinary on the sending side.
        struct.event_guid = iprot.readBinary();
        struct.setEvent_guidIsSet(true);
      }
      if (incoming.get(12)) {
        {
          // Each MarkerNew reads itself in turn, and the list keeps the order the elements were
          // sent in.
          org.apache.thrift.protocol.TList markerList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.markers = new ArrayList<MarkerNew>(markerList.size);
          for (int i = 0; i < markerList.size; ++i)
          {
            MarkerNew marker;
            marker = new MarkerNew();
            marker.read(iprot);
            struct.markers.add(marker);
          }
        }
        struct.setMarkersIsSet(true);
      }
    }
  }

}
