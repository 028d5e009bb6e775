/*
 * Holds an optional set of version and build details (three integer parts, a development flag, who
 * built it, a build date, a branch and a commit) and moves it to and from a Thrift protocol.
 * Presence of the five primitive fields is tracked in a bit mask, while the three string fields
 * count as present exactly when they are non-null. Every operation (equality, hashing, ordering,
 * printing and both wire formats) consults that presence first and looks at a value only when it
 * is set. Reading and writing pick a codec from the schemes map by the protocol's scheme class:
 * the standard codec writes tagged fields, while the tuple codec writes a presence bit set
 * followed by the bare values.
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

public class Version implements org.apache.thrift.TBase<Version, Version._Fields>, java.io.Serializable, Cloneable, Comparable<Version> {
  /**
   * Struct name passed to writeStructBegin by the standard codec.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Version");

  /**
   * Each descriptor pairs a wire name, a wire type and a numeric id; the standard reader matches
   * incoming fields by the same id and type, so changing either breaks compatibility with data
   * already written.
   */
  public static final org.apache.thrift.protocol.TField PRIMARY_FIELD_DESC = new org.apache.thrift.protocol.TField("primary", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField SECONDARY_FIELD_DESC = new org.apache.thrift.protocol.TField("secondary", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField TERTIARY_FIELD_DESC = new org.apache.thrift.protocol.TField("tertiary", org.apache.thrift.protocol.TType.I32, (short)3);
  public static final org.apache.thrift.protocol.TField DEVELOPMENT_BUILD_FIELD_DESC = new org.apache.thrift.protocol.TField("development_build", org.apache.thrift.protocol.TType.BOOL, (short)4);
  public static final org.apache.thrift.protocol.TField BUILT_BY_FIELD_DESC = new org.apache.thrift.protocol.TField("built_by", org.apache.thrift.protocol.TType.STRING, (short)5);
  public static final org.apache.thrift.protocol.TField BUILD_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("build_date", org.apache.thrift.protocol.TType.I64, (short)6);
  public static final org.apache.thrift.protocol.TField BRANCH_FIELD_DESC = new org.apache.thrift.protocol.TField("branch", org.apache.thrift.protocol.TType.STRING, (short)7);
  public static final org.apache.thrift.protocol.TField CURRENT_COMMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("current_commit", org.apache.thrift.protocol.TType.STRING, (short)8);

  /**
   * Maps each scheme class to the factory that builds its codec; read and write look up the entry
   * for the protocol's getScheme() result, so a protocol whose scheme is missing here gets a null
   * lookup.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new VersionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new VersionTupleSchemeFactory());
  }

  /**
   * For the five primitive fields the raw value alone cannot show absence, because 0 or false may
   * be real values; the matching bit in __isset_bitfield decides whether the field is present.
   */
  public int primary; // optional
  public int secondary; // optional
  public int tertiary; // optional
  public boolean development_build; // optional
  /**
   * For the string fields null means absent, so no bit is kept for them.
   */
  public String built_by; // optional
  public long build_date; // optional
  public String branch; // optional
  public String current_commit; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short ids here must match the descriptor ids and the case labels in findByThriftId and
     * the standard reader.
     */
    PRIMARY((short)1, "primary"),
    SECONDARY((short)2, "secondary"),
    TERTIARY((short)3, "tertiary"),
    DEVELOPMENT_BUILD((short)4, "development_build"),
    BUILT_BY((short)5, "built_by"),
    BUILD_DATE((short)6, "build_date"),
    BRANCH((short)7, "branch"),
    CURRENT_COMMIT((short)8, "current_commit");

    /**
     * Filled once in the static block below from every constant, keyed by the wire name such as
     * "build_date".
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
      // Unknown ids, including 0 and negatives, yield null rather than throwing.
      switch(fieldId) {
        case 1: // PRIMARY
          return PRIMARY;
        case 2: // SECONDARY
          return SECONDARY;
        case 3: // TERTIARY
          return TERTIARY;
        case 4: // DEVELOPMENT_BUILD
          return DEVELOPMENT_BUILD;
        case 5: // BUILT_BY
          return BUILT_BY;
        case 6: // BUILD_DATE
          return BUILD_DATE;
        case 7: // BRANCH
          return BRANCH;
        case 8: // CURRENT_COMMIT
          return CURRENT_COMMIT;
        default:
          return null;
      }
    }

    /**
     * Id written on the wire; the separate public _fieldName is the text used as the key in
     * byName.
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
  private static final int __PRIMARY_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; only the five primitive fields have one, so ids 0 to 4
   * are used and three bits of the byte stay free.
   */
  private static final int __SECONDARY_ISSET_ID = 1;
  private static final int __TERTIARY_ISSET_ID = 2;
  private static final int __DEVELOPMENT_BUILD_ISSET_ID = 3;
  private static final int __BUILD_DATE_ISSET_ID = 4;
  /**
   * Starts at 0, so a new instance reports every primitive field as unset even though the fields
   * hold 0 or false.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.PRIMARY,_Fields.SECONDARY,_Fields.TERTIARY,_Fields.DEVELOPMENT_BUILD,_Fields.BUILT_BY,_Fields.BUILD_DATE,_Fields.BRANCH,_Fields.CURRENT_COMMIT};
  /**
   * Per-field requirement and type information, built once and exposed read-only.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in declaration order, which is field id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRIMARY, new org.apache.thrift.meta_data.FieldMetaData("primary", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SECONDARY, new org.apache.thrift.meta_data.FieldMetaData("secondary", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TERTIARY, new org.apache.thrift.meta_data.FieldMetaData("tertiary", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEVELOPMENT_BUILD, new org.apache.thrift.meta_data.FieldMetaData("development_build", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.BUILT_BY, new org.apache.thrift.meta_data.FieldMetaData("built_by", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUILD_DATE, new org.apache.thrift.meta_data.FieldMetaData("build_date", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.BRANCH, new org.apache.thrift.meta_data.FieldMetaData("branch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CURRENT_COMMIT, new org.apache.thrift.meta_data.FieldMetaData("current_commit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapping makes later put calls on metaDataMap throw UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under Version.class in the library's global registry so generic code can
    // find the field metadata from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Version.class, metaDataMap);
  }

  /**
   * Leaves every field absent: mask 0 and all strings null.
   */
  public Version() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Version(Version other) {
    // Copying the whole mask carries the presence of all five primitive fields in one step; the
    // primitive values are copied as they are, whether set or not.
    __isset_bitfield = other.__isset_bitfield;
    this.primary = other.primary;
    this.secondary = other.secondary;
    this.tertiary = other.tertiary;
    this.development_build = other.development_build;
    // Strings are immutable, so sharing the reference gives the copy the same independence as a
    // new string would.
    if (other.isSetBuilt_by()) {
      this.built_by = other.built_by;
    }
    this.build_date = other.build_date;
    if (other.isSetBranch()) {
      this.branch = other.branch;
    }
    if (other.isSetCurrent_commit()) {
      this.current_commit = other.current_commit;
    }
  }

  /**
   * Returns a new instance through the copy constructor, so changes to the copy's fields do not
   * reach this one.
   */
  public Version deepCopy() {
    return new Version(this);
  }

  @Override
  public void clear() {
    // Each presence bit is cleared and the value reset, so a cleared instance matches a newly
    // built one in both presence and raw values.
    setPrimaryIsSet(false);
    this.primary = 0;
    setSecondaryIsSet(false);
    this.secondary = 0;
    setTertiaryIsSet(false);
    this.tertiary = 0;
    setDevelopment_buildIsSet(false);
    this.development_build = false;
    // Nulling a string field is what marks it absent.
    this.built_by = null;
    setBuild_dateIsSet(false);
    this.build_date = 0;
    this.branch = null;
    this.current_commit = null;
  }

  public int getPrimary() {
    return this.primary;
  }

  /**
   * Stores the value and sets its presence bit; the return of this allows chained calls such as
   * new Version().setPrimary(1).setSecondary(4).
   */
  public Version setPrimary(int primary) {
    this.primary = primary;
    setPrimaryIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the old number stays in primary and getPrimary still returns it,
   * so callers should test isSetPrimary first.
   */
  public void unsetPrimary() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PRIMARY_ISSET_ID);
  }

  /** Returns true if field primary is set (has been assigned a value) and false otherwise */
  public boolean isSetPrimary() {
    return EncodingUtils.testBit(__isset_bitfield, __PRIMARY_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit sets the bit when value is true and clears it when false, leaving the
   * other bits of the mask unchanged.
   */
  public void setPrimaryIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRIMARY_ISSET_ID, value);
  }

  public int getSecondary() {
    return this.secondary;
  }

  public Version setSecondary(int secondary) {
    this.secondary = secondary;
    setSecondaryIsSet(true);
    return this;
  }

  public void unsetSecondary() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SECONDARY_ISSET_ID);
  }

  /** Returns true if field secondary is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondary() {
    return EncodingUtils.testBit(__isset_bitfield, __SECONDARY_ISSET_ID);
  }

  public void setSecondaryIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SECONDARY_ISSET_ID, value);
  }

  public int getTertiary() {
    return this.tertiary;
  }

  public Version setTertiary(int tertiary) {
    this.tertiary = tertiary;
    setTertiaryIsSet(true);
    return this;
  }

  public void unsetTertiary() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TERTIARY_ISSET_ID);
  }

  /** Returns true if field tertiary is set (has been assigned a value) and false otherwise */
  public boolean isSetTertiary() {
    return EncodingUtils.testBit(__isset_bitfield, __TERTIARY_ISSET_ID);
  }

  public void setTertiaryIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TERTIARY_ISSET_ID, value);
  }

  public boolean isDevelopment_build() {
    return this.development_build;
  }

  public Version setDevelopment_build(boolean development_build) {
    this.development_build = development_build;
    setDevelopment_buildIsSet(true);
    return this;
  }

  public void unsetDevelopment_build() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEVELOPMENT_BUILD_ISSET_ID);
  }

  /** Returns true if field development_build is set (has been assigned a value) and false otherwise */
  public boolean isSetDevelopment_build() {
    return EncodingUtils.testBit(__isset_bitfield, __DEVELOPMENT_BUILD_ISSET_ID);
  }

  public void setDevelopment_buildIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEVELOPMENT_BUILD_ISSET_ID, value);
  }

  public String getBuilt_by() {
    return this.built_by;
  }

  /**
   * Passing null here has the same effect as unsetBuilt_by, because presence is the null test.
   */
  public Version setBuilt_by(String built_by) {
    this.built_by = built_by;
    return this;
  }

  public void unsetBuilt_by() {
    this.built_by = null;
  }

  /** Returns true if field built_by is set (has been assigned a value) and false otherwise */
  public boolean isSetBuilt_by() {
    return this.built_by != null;
  }

  /**
   * Only false has an effect, nulling the field; true cannot mark the field present on its own, so
   * the readers assign the string before calling this.
   */
  public void setBuilt_byIsSet(boolean value) {
    if (!value) {
      this.built_by = null;
    }
  }

  public long getBuild_date() {
    return this.build_date;
  }

  /**
   * The long is stored as given; nothing here fixes a unit or epoch for it.
   */
  public Version setBuild_date(long build_date) {
    this.build_date = build_date;
    setBuild_dateIsSet(true);
    return this;
  }

  public void unsetBuild_date() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUILD_DATE_ISSET_ID);
  }

  /** Returns true if field build_date is set (has been assigned a value) and false otherwise */
  public boolean isSetBuild_date() {
    return EncodingUtils.testBit(__isset_bitfield, __BUILD_DATE_ISSET_ID);
  }

  public void setBuild_dateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUILD_DATE_ISSET_ID, value);
  }

  public String getBranch() {
    return this.branch;
  }

  public Version setBranch(String branch) {
    this.branch = branch;
    return this;
  }

  public void unsetBranch() {
    this.branch = null;
  }

  /** Returns true if field branch is set (has been assigned a value) and false otherwise */
  public boolean isSetBranch() {
    return this.branch != null;
  }

  public void setBranchIsSet(boolean value) {
    if (!value) {
      this.branch = null;
    }
  }

  public String getCurrent_commit() {
    return this.current_commit;
  }

  public Version setCurrent_commit(String current_commit) {
    this.current_commit = current_commit;
    return this;
  }

  public void unsetCurrent_commit() {
    this.current_commit = null;
  }

  /** Returns true if field current_commit is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrent_commit() {
    return this.current_commit != null;
  }

  public void setCurrent_commitIsSet(boolean value) {
    if (!value) {
      this.current_commit = null;
    }
  }

  /**
   * A null value unsets the field; any other value must be the boxed type for that field, or the
   * cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRIMARY:
      if (value == null) {
        unsetPrimary();
      } else {
        // Unboxes the Integer; passing a Long or Short here fails at the cast rather than
        // converting.
        setPrimary((Integer)value);
      }
      break;

    case SECONDARY:
      if (value == null) {
        unsetSecondary();
      } else {
        setSecondary((Integer)value);
      }
      break;

    case TERTIARY:
      if (value == null) {
        unsetTertiary();
      } else {
        setTertiary((Integer)value);
      }
      break;

    case DEVELOPMENT_BUILD:
      if (value == null) {
        unsetDevelopment_build();
      } else {
        setDevelopment_build((Boolean)value);
      }
      break;

    case BUILT_BY:
      if (value == null) {
        unsetBuilt_by();
      } else {
        setBuilt_by((String)value);
      }
      break;

    case BUILD_DATE:
      if (value == null) {
        unsetBuild_date();
      } else {
        setBuild_date((Long)value);
      }
      break;

    case BRANCH:
      if (value == null) {
        unsetBranch();
      } else {
        setBranch((String)value);
      }
      break;

    case CURRENT_COMMIT:
      if (value == null) {
        unsetCurrent_commit();
      } else {
        setCurrent_commit((String)value);
      }
      break;

    }
  }

  /**
   * Primitive values come back boxed and are returned even when unset, so an unset primary yields
   * 0; for strings an unset field yields null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRIMARY:
      return getPrimary();

    case SECONDARY:
      return getSecondary();

    case TERTIARY:
      return getTertiary();

    case DEVELOPMENT_BUILD:
      return isDevelopment_build();

    case BUILT_BY:
      return getBuilt_by();

    case BUILD_DATE:
      return getBuild_date();

    case BRANCH:
      return getBranch();

    case CURRENT_COMMIT:
      return getCurrent_commit();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front; every enum constant has a case below, so the final throw is
    // reached only if a constant lacks one.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRIMARY:
      return isSetPrimary();
    case SECONDARY:
      return isSetSecondary();
    case TERTIARY:
      return isSetTertiary();
    case DEVELOPMENT_BUILD:
      return isSetDevelopment_build();
    case BUILT_BY:
      return isSetBuilt_by();
    case BUILD_DATE:
      return isSetBuild_date();
    case BRANCH:
      return isSetBranch();
    case CURRENT_COMMIT:
      return isSetCurrent_commit();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Version)
      return this.equals((Version)that);
    return false;
  }

  /**
   * Two instances are equal when every field has the same presence on both sides and, where
   * present, the same value; values of unset fields are ignored, so two instances whose primary
   * bits are both clear but whose raw primary numbers differ still compare equal.
   */
  public boolean equals(Version that) {
    if (that == null)
      return false;

    // The leading true && has no effect on the result.
    boolean this_present_primary = true && this.isSetPrimary();
    boolean that_present_primary = true && that.isSetPrimary();
    if (this_present_primary || that_present_primary) {
      if (!(this_present_primary && that_present_primary))
        return false;
      if (this.primary != that.primary)
        return false;
    }

    boolean this_present_secondary = true && this.isSetSecondary();
    boolean that_present_secondary = true && that.isSetSecondary();
    if (this_present_secondary || that_present_secondary) {
      if (!(this_present_secondary && that_present_secondary))
        return false;
      if (this.secondary != that.secondary)
        return false;
    }

    boolean this_present_tertiary = true && this.isSetTertiary();
    boolean that_present_tertiary = true && that.isSetTertiary();
    if (this_present_tertiary || that_present_tertiary) {
      if (!(this_present_tertiary && that_present_tertiary))
        return false;
      if (this.tertiary != that.tertiary)
        return false;
    }

    boolean this_present_development_build = true && this.isSetDevelopment_build();
    boolean that_present_development_build = true && that.isSetDevelopment_build();
    if (this_present_development_build || that_present_development_build) {
      if (!(this_present_development_build && that_present_development_build))
        return false;
      if (this.development_build != that.development_build)
        return false;
    }

    // isSetBuilt_by on both sides guarantees built_by is non-null before equals is called on it
    // below.
    boolean this_present_built_by = true && this.isSetBuilt_by();
    boolean that_present_built_by = true && that.isSetBuilt_by();
    if (this_present_built_by || that_present_built_by) {
      if (!(this_present_built_by && that_present_built_by))
        return false;
      // String comparison is by content, case-sensitive.
      if (!this.built_by.equals(that.built_by))
        return false;
    }

    boolean this_present_build_date = true && this.isSetBuild_date();
    boolean that_present_build_date = true && that.isSetBuild_date();
    if (this_present_build_date || that_present_build_date) {
      if (!(this_present_build_date && that_present_build_date))
        return false;
      if (this.build_date != that.build_date)
        return false;
    }

    boolean this_present_branch = true && this.isSetBranch();
    boolean that_present_branch = true && that.isSetBranch();
    if (this_present_branch || that_present_branch) {
      if (!(this_present_branch && that_present_branch))
        return false;
      if (!this.branch.equals(that.branch))
        return false;
    }

    boolean this_present_current_commit = true && this.isSetCurrent_commit();
    boolean that_present_current_commit = true && that.isSetCurrent_commit();
    if (this_present_current_commit || that_present_current_commit) {
      if (!(this_present_current_commit && that_present_current_commit))
        return false;
      if (!this.current_commit.equals(that.current_commit))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of a presence flag per field, followed by the value only when present, so
    // hashing ignores stale values of unset fields exactly as equals does and equal instances hash
    // alike.
    List<Object> list = new ArrayList<Object>();

    boolean present_primary = true && (isSetPrimary());
    list.add(present_primary);
    if (present_primary)
      list.add(primary);

    boolean present_secondary = true && (isSetSecondary());
    list.add(present_secondary);
    if (present_secondary)
      list.add(secondary);

    boolean present_tertiary = true && (isSetTertiary());
    list.add(present_tertiary);
    if (present_tertiary)
      list.add(tertiary);

    boolean present_development_build = true && (isSetDevelopment_build());
    list.add(present_development_build);
    if (present_development_build)
      list.add(development_build);

    boolean present_built_by = true && (isSetBuilt_by());
    list.add(present_built_by);
    if (present_built_by)
      list.add(built_by);

    boolean present_build_date = true && (isSetBuild_date());
    list.add(present_build_date);
    if (present_build_date)
      list.add(build_date);

    boolean present_branch = true && (isSetBranch());
    list.add(present_branch);
    if (present_branch)
      list.add(branch);

    boolean present_current_commit = true && (isSetCurrent_commit());
    list.add(present_current_commit);
    if (present_current_commit)
      list.add(current_commit);

    // The list hash mixes element hashes in order, so the same values in different fields give
    // different codes.
    return list.hashCode();
  }

  @Override
  public int compareTo(Version other) {
    // Other must not be null, or the getClass call throws NullPointerException; a subclass on
    // either side is ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order and the first difference decides; Boolean ordering puts
    // false before true, so an instance with the field unset sorts before one with it set. For
    // example primary 1 against primary 2 returns a negative number here without looking further,
    // and equal primaries fall through to secondary.
    lastComparison = Boolean.valueOf(isSetPrimary()).compareTo(other.isSetPrimary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides have the same presence at this point, so testing this side alone is enough.
    if (isSetPrimary()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.primary, other.primary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondary()).compareTo(other.isSetSecondary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondary()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondary, other.secondary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTertiary()).compareTo(other.isSetTertiary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTertiary()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tertiary, other.tertiary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevelopment_build()).compareTo(other.isSetDevelopment_build());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevelopment_build()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.development_build, other.development_build);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuilt_by()).compareTo(other.isSetBuilt_by());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuilt_by()) {
      // Both strings are known non-null here, because presence was equal and non-null was tested.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.built_by, other.built_by);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuild_date()).compareTo(other.isSetBuild_date());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuild_date()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.build_date, other.build_date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBranch()).compareTo(other.isSetBranch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBranch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.branch, other.branch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrent_commit()).compareTo(other.isSetCurrent_commit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrent_commit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.current_commit, other.current_commit);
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
   * Delegates to the codec matching the protocol, which fills this instance in place; fields
   * absent from the input keep whatever they held before, so call clear first when reusing an
   * instance.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present fields are printed, separated by a comma and space, so an instance with primary
    // 1 and tertiary 3 prints as Version(primary:1, tertiary:3) and an empty one as Version().
    StringBuilder sb = new StringBuilder("Version(");
    boolean first = true;

    if (isSetPrimary()) {
      sb.append("primary:");
      sb.append(this.primary);
      first = false;
    }
    if (isSetSecondary()) {
      if (!first) sb.append(", ");
      sb.append("secondary:");
      sb.append(this.secondary);
      first = false;
    }
    if (isSetTertiary()) {
      if (!first) sb.append(", ");
      sb.append("tertiary:");
      sb.append(this.tertiary);
      first = false;
    }
    if (isSetDevelopment_build()) {
      if (!first) sb.append(", ");
      sb.append("development_build:");
      sb.append(this.development_build);
      first = false;
    }
    if (isSetBuilt_by()) {
      if (!first) sb.append(", ");
      sb.append("built_by:");
      // The null branch cannot be taken here, since isSetBuilt_by already required a non-null
      // value.
      if (this.built_by == null) {
        sb.append("null");
      } else {
        sb.append(this.built_by);
      }
      first = false;
    }
    if (isSetBuild_date()) {
      if (!first) sb.append(", ");
      sb.append("build_date:");
      sb.append(this.build_date);
      first = false;
    }
    if (isSetBranch()) {
      if (!first) sb.append(", ");
      sb.append("branch:");
      if (this.branch == null) {
        sb.append("null");
      } else {
        sb.append(this.branch);
      }
      first = false;
    }
    if (isSetCurrent_commit()) {
      if (!first) sb.append(", ");
      sb.append("current_commit:");
      if (this.current_commit == null) {
        sb.append("null");
      } else {
        sb.append(this.current_commit);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * With every field optional there is nothing to require, and the body performs no checks; both
   * codecs of the standard scheme still call it before writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Returns a new codec on each call, so no codec state is shared between reads or writes.
   */
  public static class VersionStandardSchemeFactory implements SchemeFactory {
    public VersionStandardScheme getScheme() {
      return new VersionStandardScheme();
    }
  }

  public static class VersionStandardScheme extends StandardScheme<Version> {

    /**
     * Reads tagged fields until the STOP marker, in whatever order they arrive; a field id seen
     * twice simply overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Version struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; each other field is processed, then closed with readFieldEnd.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is on the numeric id, not the name, which is not carried by binary-style
        // protocols.
        switch (schemeField.id) {
          case 1: // PRIMARY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.primary = iprot.readI32();
              struct.setPrimaryIsSet(true);
            } else { 
              // A known id with an unexpected type is skipped rather than rejected, so the field
              // stays as it was; the skip walks the value's bytes according to its declared type.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // SECONDARY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.secondary = iprot.readI32();
              struct.setSecondaryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // TERTIARY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tertiary = iprot.readI32();
              struct.setTertiaryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // DEVELOPMENT_BUILD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.development_build = iprot.readBool();
              struct.setDevelopment_buildIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // BUILT_BY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.built_by = iprot.readString();
              struct.setBuilt_byIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // BUILD_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.build_date = iprot.readI64();
              struct.setBuild_dateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // BRANCH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.branch = iprot.readString();
              struct.setBranchIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // CURRENT_COMMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.current_commit = iprot.readString();
              struct.setCurrent_commitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Unknown ids are skipped, which lets this reader accept data that carries fields it
          // does not know.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Must follow every field, including skipped ones, so the protocol stays aligned for the
        // next field header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Writes only present fields, in id order, each wrapped in a field header carrying its
     * descriptor.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, Version struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPrimary()) {
        oprot.writeFieldBegin(PRIMARY_FIELD_DESC);
        oprot.writeI32(struct.primary);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSecondary()) {
        oprot.writeFieldBegin(SECONDARY_FIELD_DESC);
        oprot.writeI32(struct.secondary);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTertiary()) {
        oprot.writeFieldBegin(TERTIARY_FIELD_DESC);
        oprot.writeI32(struct.tertiary);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDevelopment_build()) {
        oprot.writeFieldBegin(DEVELOPMENT_BUILD_FIELD_DESC);
        oprot.writeBool(struct.development_build);
        oprot.writeFieldEnd();
      }
      // The null test and isSetBuilt_by check the same thing; either one keeps a null string from
      // being written.
      if (struct.built_by != null) {
        if (struct.isSetBuilt_by()) {
          oprot.writeFieldBegin(BUILT_BY_FIELD_DESC);
          oprot.writeString(struct.built_by);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetBuild_date()) {
        oprot.writeFieldBegin(BUILD_DATE_FIELD_DESC);
        oprot.writeI64(struct.build_date);
        oprot.writeFieldEnd();
      }
      if (struct.branch != null) {
        if (struct.isSetBranch()) {
          oprot.writeFieldBegin(BRANCH_FIELD_DESC);
          oprot.writeString(struct.branch);
          oprot.writeFieldEnd();
        }
      }
      if (struct.current_commit != null) {
        if (struct.isSetCurrent_commit()) {
          oprot.writeFieldBegin(CURRENT_COMMIT_FIELD_DESC);
          oprot.writeString(struct.current_commit);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop; without it the reader would take whatever
      // follows as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class VersionTupleSchemeFactory implements SchemeFactory {
    public VersionTupleScheme getScheme() {
      return new VersionTupleScheme();
    }
  }

  /**
   * Compact codec with no field headers; the reader learns the layout only from the leading bit
   * set and the fixed field order, so writer and reader must agree on that order exactly.
   */
  public static class VersionTupleScheme extends TupleScheme<Version> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Version struct) throws org.apache.thrift.TException {
      // The cast requires a tuple protocol; any other protocol throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Tuple bit positions follow field id minus one and differ from the isset ids: build_date
      // uses bit 5 here but bit 4 in __isset_bitfield, since built_by takes bit 4 in this set.
      BitSet optionals = new BitSet();
      if (struct.isSetPrimary()) {
        optionals.set(0);
      }
      if (struct.isSetSecondary()) {
        optionals.set(1);
      }
      if (struct.isSetTertiary()) {
        optionals.set(2);
      }
      if (struct.isSetDevelopment_build()) {
        optionals.set(3);
      }
      if (struct.isSetBuilt_by()) {
        optionals.set(4);
      }
      if (struct.isSetBuild_date()) {
        optionals.set(5);
      }
      if (struct.isSetBranch()) {
        optionals.set(6);
      }
      if (struct.isSetCurrent_commit()) {
        optionals.set(7);
      }
      // Writes a fixed width of 8 bits no matter how many are set, for example bits 0 and 5 when
      // only primary and build_date are present.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits, and only for set bits.
      if (struct.isSetPrimary()) {
        oprot.writeI32(struct.primary);
      }
      if (struct.isSetSecondary()) {
        oprot.writeI32(struct.secondary);
      }
      if (struct.isSetTertiary()) {
        oprot.writeI32(struct.tertiary);
      }
      if (struct.isSetDevelopment_build()) {
        oprot.writeBool(struct.development_build);
      }
      if (struct.isSetBuilt_by()) {
        oprot.writeString(struct.built_by);
      }
      if (struct.isSetBuild_date()) {
        oprot.writeI64(struct.build_date);
      }
      if (struct.isSetBranch()) {
        oprot.writeString(struct.branch);
      }
      if (struct.isSetCurrent_commit()) {
        oprot.writeString(struct.current_commit);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Version struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 8-bit width the writer used; each value is then read only when its bit
      // is set, in writer order, and any value read in the wrong order would be taken as the wrong
      // field.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.primary = iprot.readI32();
        struct.setPrimaryIsSet(true);
      }
      if (incoming.get(1)) {
        struct.secondary = iprot.readI32();
        struct.setSecondaryIsSet(true);
      }
      if (incoming.get(2)) {
        struct.tertiary = iprot.readI32();
        struct.setTertiaryIsSet(true);
      }
      if (incoming.get(3)) {
        struct.development_build = iprot.readBool();
        struct.setDevelopment_buildIsSet(true);
      }
      // The string is assigned before setBuilt_byIsSet(true), which does nothing; the field counts
      // as present because it is now non-null.
      if (incoming.get(4)) {
        struct.built_by = iprot.readString();
        struct.setBuilt_byIsSet(true);
      }
      if (incoming.get(5)) {
        struct.build_date = iprot.readI64();
        struct.setBuild_dateIsSet(true);
      }
      if (incoming.get(6)) {
        struct.branch = iprot.readString();
        struct.setBranchIsSet(true);
      }
      if (incoming.get(7)) {
        struct.current_commit = iprot.readString();
        struct.setCurrent_commitIsSet(true);
      }
    }
  }

}
