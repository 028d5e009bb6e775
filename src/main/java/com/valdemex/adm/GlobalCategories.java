/*
 * Holds an optional list of category strings and moves it through Apache Thrift protocols. read
 * and write look up a scheme factory in the static schemes map by the protocol's scheme class. The
 * standard scheme writes a tagged field stream; the tuple scheme writes a one-bit presence mask,
 * then a count and the strings. Whether the single field is present depends only on whether
 * categories is null, so the setters, clear, equals, hashCode, compareTo and both schemes all test
 * that one reference. The static blocks fill schemes and register the field metadata when the
 * class is loaded, before any read or write can run.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GlobalCategories implements TBase<GlobalCategories, GlobalCategories._Fields>, Serializable, Cloneable, Comparable<GlobalCategories> {
  public static final TStruct STRUCT_DESC = new TStruct("GlobalCategories");
  /**
   * Id 1 and type LIST must match the case the standard reader checks, or a written list would be
   * skipped when read back.
   */
  public static final TField CATEGORIES_FIELD_DESC = new TField("categories", TType.LIST, (short)1);
  /**
   * Keyed by scheme class and filled by the static block below, so read and write can pick a
   * scheme from protocol.getScheme().
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Null means unset. setFieldValue stores the caller's list as given, so later changes to that
   * list show through here.
   */
  public List<String> categories;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  
  
  /**
   * Pairs each field's Thrift id with its name. byName is filled from every constant during class
   * initialisation for lookups by name.
   */
  public enum _Fields implements TFieldIdEnum {
    CATEGORIES((short)1, "categories");
    
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    
    static {
      for(final _Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }
    
    private final short _thriftId;
    public final String _fieldName;
    
    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 is known. Any other id gives null, and fieldForId passes that null on to its
      // caller.
      switch(fieldId) {
        case 1: // CATEGORIES
          return CATEGORIES;
        default:
          return null;
      }
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
    
  }
  
  static {
    schemes.put(StandardScheme.class, new GlobalCategoriesStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GlobalCategoriesTupleSchemeFactory());
  }
  
  
  
  static {
    final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // OPTIONAL means the struct is complete without a list, and validate checks nothing.
    tmpMap.put(_Fields.CATEGORIES, new FieldMetaData("categories", TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers metaDataMap under this class in FieldMetaData's shared registry.
    FieldMetaData.addStructMetaDataMap(GlobalCategories.class, metaDataMap);
  }
  
  
  
  public GlobalCategories() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GlobalCategories(GlobalCategories other) {
    // A new ArrayList means adding to or removing from the copy leaves the original alone. The
    // String elements are shared, which is harmless because strings are immutable.
    if (other.isSetCategories()) {
      this.categories = new ArrayList<String>(other.categories);
    }
  }

  @Override
  public GlobalCategories deepCopy() {
    return new GlobalCategories(this);
  }

  @Override
  public void clear() {
    this.categories = null;
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORIES:
      // Null unsets the field. Any other value is cast without checking its element type.
      if (value == null) {
        setCategoriesIsSet(false);
      } else {
        this.categories = (List<String>)value;
      }
      break;
    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORIES:
      return this.categories;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CATEGORIES:
      return isSetCategories();
    }
    throw new IllegalStateException();
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public boolean equals(Object that) {
    if(that == null) {
      return false;
    }
    
    if(that instanceof GlobalCategories) {
      return equals((GlobalCategories) that);
    }
    
    return false;
  }
  
  @Override
  public int hashCode() {
    // Hashes the list [present flag, list]. An unset object hashes [false] and a set one hashes
    // [true, categories], so objects that equals treats as equal get the same hash.
    final List<Object> list = new ArrayList<Object>();
    
    final boolean present_categories = isSetCategories();
    list.add(Boolean.valueOf(present_categories));
    
    if(present_categories) {
      list.add(this.categories);
    }
    
    return list.hashCode();
  }
  
  public boolean isSetCategories() { return this.categories != null; }
  
  
  /**
   * Each call gets a fresh scheme instance from the factory registered for the protocol's scheme
   * class.
   */
  public void read(TProtocol protocol) throws TException { schemes.get(protocol.getScheme()).getScheme().read(protocol, this); }
  
  /**
   * Passing true changes nothing, because presence is the non-null list itself. A caller must
   * assign the list first, as both readers do.
   */
  public void setCategoriesIsSet(boolean isSet) {
    if(!isSet) {
      this.categories = null;
    }
  }
  
  @Override
  public String toString() {
    // Gives "GlobalCategories(categories:[a, b])" when set and "GlobalCategories()" when the list
    // is null.
    final StringBuilder builder = new StringBuilder("GlobalCategories(");
    boolean isFirst = true;
    
    if(isSetCategories()) {
      if(!isFirst) {
        builder.append(", ");
      }
      builder.append("categories:");
      if(this.categories == null) {
        builder.append("null");
      }
      else {
        builder.append(this.categories);
      }
      isFirst = false;
    }
    
    builder.append(")");
    return builder.toString();
  }
  
  
  
  public void validate() throws TException {}
  
  @SuppressWarnings("unchecked")
@Override
  public void write(TProtocol protocol) throws TException { schemes.get(protocol.getScheme()).getScheme().write(protocol, this); }
  
  public static class GlobalCategoriesStandardScheme extends StandardScheme<GlobalCategories> {
    @SuppressWarnings("unchecked")
	@Override
public void read(TProtocol iprot, GlobalCategories struct) throws TException {
      iprot.readStructBegin();
      // Reads fields until STOP. Fields may arrive in any order, and unknown ids are skipped, so
      // extra fields from another writer do not stop the read.
      while(true) {
        final TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == TType.STOP) {
          break;
        }
        
        switch(schemeField.id) {
        case 1:
          // The field type is checked before reading; a mismatched field is skipped and categories
          // keeps its prior value. The element type in the list header is not checked, and each
          // element is read as a string.
          if(schemeField.type == TType.LIST) {
            final TList _list0 = iprot.readListBegin();
            // Presized to the count declared in the header. Any earlier list is replaced, not
            // merged.
            struct.categories = new ArrayList<String>(_list0.size);
            for(int _i1 = 0; _i1 < _list0.size; ++_i1) {
              final String _elem2 = iprot.readString();
              struct.categories.add(_elem2);
            }
            iprot.readListEnd();
            struct.setCategoriesIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          }
          break;
          
        default:
          TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        
        iprot.readFieldEnd();
      }
      
      iprot.readStructEnd();
      struct.validate();
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public void write(TProtocol oprot, GlobalCategories struct) throws TException {
      struct.validate();
      
      oprot.writeStructBegin(GlobalCategories.STRUCT_DESC);
      // A null list omits the field entirely. An empty list is written with count 0 and reads back
      // as an empty list, not null, so its presence survives a round trip.
      if(struct.categories != null && struct.isSetCategories()) {
        oprot.writeFieldBegin(GlobalCategories.CATEGORIES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, struct.categories.size()));
        for(final Iterator<String> iterator = struct.categories.iterator(); iterator.hasNext();) {
          final String elem3 = iterator.next();
          oprot.writeString(elem3);
        }
        
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
  }
  
  public static class GlobalCategoriesStandardSchemeFactory implements SchemeFactory {
    @Override
	public GlobalCategories.GlobalCategoriesStandardScheme getScheme() { return new GlobalCategoriesStandardScheme(); }
    
  }
  
  public static class GlobalCategoriesTupleScheme extends TupleScheme<GlobalCategories> {
    @SuppressWarnings("unchecked")
	@Override
public void read(TProtocol prot, GlobalCategories struct) throws TException {
      final TTupleProtocol iprot = (TTupleProtocol) prot;
      // The one-bit mask says whether a list follows. The writer sets the same single bit, so both
      // sides must agree on the bit count.
      final BitSet incoming = iprot.readBitSet(1);
      if(incoming.get(0)) {
        // The count is a plain I32 followed by that many strings, with no ids or types, so reader
        // and writer must share the same struct layout.
        final int _list4 = iprot.readI32();
        struct.categories = new ArrayList<String>(_list4);
        for(int _i5 = 0; _i5 < _list4; ++_i5) {
          final String _elem6 = iprot.readString();
          struct.categories.add(_elem6);
        }
        struct.setCategoriesIsSet(true);
      }
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public void write(TProtocol prot, GlobalCategories struct) throws TException {
      final TTupleProtocol oprot = (TTupleProtocol) prot;
      final BitSet optionals = new BitSet();
      if(struct.isSetCategories()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if(struct.isSetCategories()) {
        oprot.writeI32(struct.categories.size());
        for(final Iterator<String> iterator = struct.categories.iterator(); iterator.hasNext();) {
          final String elem7 = iterator.next();
          oprot.writeString(elem7);
        }
        
      }
    }
    
  }
  
  public static class GlobalCategoriesTupleSchemeFactory implements SchemeFactory {
    @Override
	public GlobalCategories.GlobalCategoriesTupleScheme getScheme() { return new GlobalCategoriesTupleScheme(); }
    
  }
  
  @Override
  public int compareTo(GlobalCategories other) {
    // Objects of different classes are ordered by class name.
    if(!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    // An unset list sorts before a set one, since false compares below true.
    lastComparison = Boolean.valueOf(isSetCategories()).compareTo(Boolean.valueOf(other.isSetCategories()));
    if(lastComparison != 0) {
      return lastComparison;
    }
    if(isSetCategories()) {
      lastComparison = TBaseHelper.compareTo(this.categories, other.categories);
      if(lastComparison != 0) {
        return lastComparison;
      }
    }
    
    return 0;
  }
  
  public boolean equals(GlobalCategories that) {
    if(that == null) {
      return false;
    }
    
    boolean this_present_categories = isSetCategories();
    boolean that_present_categories = that.isSetCategories();
    // Both unset counts as equal and only one set as unequal. When both are set, List.equals
    // compares the elements in order, so [a, b] differs from [b, a].
    if(this_present_categories || that_present_categories) {
      if(!(this_present_categories && that_present_categories)) {
        return false;
      }
      if(!this.categories.equals(that.categories)) {
        return false;
      }
    }
    
    return true;
  }
  
}
