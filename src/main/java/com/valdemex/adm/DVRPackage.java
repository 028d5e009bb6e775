/*
 * Wraps a single required DVRConfiguration, config, and moves it to and from a TProtocol through
 * the SchemeFactory in schemes that matches the protocol's scheme class. Presence is simply config
 * being non-null, and validate rejects a package without it. The standard scheme tags config as
 * field 1 and runs validate after reading and before writing; the tuple scheme writes config
 * directly with no presence mask, since the field is required. Equality, hashing and ordering
 * delegate to DVRConfiguration's own methods once both sides have a config.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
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

public class DVRPackage implements TBase<DVRPackage, DVRPackage._Fields>, Serializable, Cloneable, Comparable<DVRPackage> {
    public static final TField CONFIG_FIELD_DESC;
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final TStruct STRUCT_DESC = new TStruct("DVRPackage");
    public static final Map<DVRPackage._Fields, FieldMetaData> metaDataMap;
    /**
     * Null means absent, which validate rejects.
     */
    public DVRConfiguration config;

    static {
        // Id 1 and type STRUCT must match the case label in the standard scheme's read.
        CONFIG_FIELD_DESC = new TField("config", TType.STRUCT, (short)1);
        schemes.put(StandardScheme.class, new DVRPackageStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DVRPackageTupleSchemeFactory());
        Map tmpMap = new EnumMap(DVRPackage._Fields.class);
        // Marked REQUIRED, the rule validate enforces.
        tmpMap.put(DVRPackage._Fields.CONFIG, new FieldMetaData("config", TFieldRequirementType.REQUIRED, new StructMetaData(TType.STRUCT, DVRConfiguration.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DVRPackage.class, metaDataMap);
    }

    public DVRPackage() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DVRPackage(DVRPackage other) {
        if (other.isSetConfig()) {
            // A new DVRConfiguration is built from other's through its copy constructor, so the
            // two packages hold different config objects.
            this.config = new DVRConfiguration(other.config);
        }
    }

    public DVRPackage deepCopy() {
        return new DVRPackage(this);
    }

    public void clear() {
        this.config = null;
    }

    /**
     * Null clears config; anything else must be a DVRConfiguration or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case CONFIG:
            if (value == null) {
                setConfigIsSet(false);
            } else {
                this.config = (DVRConfiguration)value;
            }
            break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case CONFIG:
            return this.config;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CONFIG:
            return isSetConfig();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof DVRPackage?this.equals((DVRPackage)that):false;
        }
    }

    /**
     * Hashes [presence, config] using DVRConfiguration's hashCode when present; with config null
     * the list is just [false].
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_config = this.isSetConfig();
        list.add(Boolean.valueOf(present_config));
        if(present_config) {
            list.add(this.config);
        }

        return list.hashCode();
    }

    public boolean isSetConfig() {
        return this.config != null;
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect, by nulling config.
     */
    public void setConfigIsSet(boolean value) {
        if(!value) {
            this.config = null;
        }

    }

    /**
     * Unlike the optional fields in CrashActivation, config is always printed, as
     * "DVRPackage(config:null)" when absent.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DVRPackage(");
        sb.append("config:");
        if(this.config == null) {
            sb.append("null");
        } else {
            sb.append(this.config);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws TProtocolException naming this struct when config is null, otherwise validates the
     * nested config, so a failure anywhere inside it surfaces here too.
     */
    public void validate() throws TException {
        if(this.config == null) {
            throw new TProtocolException("Required field \'config\' was not present! Struct: " + this.toString());
        } else {
            if(this.config != null) {
                this.config.validate();
            }

        }
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * An absent config sorts before a present one; two present configs are ordered by TBaseHelper
     * through DVRConfiguration's compareTo.
     */
    public int compareTo(DVRPackage other) {
        if(!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetConfig()).compareTo(Boolean.valueOf(other.isSetConfig()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetConfig()) {
                    lastComparison = TBaseHelper.compareTo(this.config, other.config);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Both absent counts as equal; otherwise both must be present and config.equals must hold.
     */
    public boolean equals(DVRPackage that) {
        if(that == null) {
            return false;
        }

        boolean this_present_config = this.isSetConfig();
        boolean that_present_config = that.isSetConfig();
        if(this_present_config || that_present_config) {
            if(!this_present_config || !that_present_config) {
                return false;
            }
            if(!this.config.equals(that.config)) {
                return false;
            }
        }

        return true;
    }

    public static class DVRPackageStandardScheme extends StandardScheme<DVRPackage> {
        public void read(TProtocol iprot, DVRPackage struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // If field 1 never arrived, validate throws here, so input lacking config is
                    // rejected only after the whole struct has been consumed.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == TType.STRUCT) {
                        // A fresh DVRConfiguration reads itself from the same protocol, consuming
                        // the nested struct through its own end.
                        struct.config = new DVRConfiguration();
                        struct.config.read(iprot);
                        struct.setConfigIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, DVRPackage struct) throws TException {
            // Validation runs before anything is written, so a package without config throws
            // instead of producing partial output.
            struct.validate();
            oprot.writeStructBegin(DVRPackage.STRUCT_DESC);
            // Always true once validate has returned.
            if(struct.config != null) {
                oprot.writeFieldBegin(DVRPackage.CONFIG_FIELD_DESC);
                struct.config.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class DVRPackageStandardSchemeFactory implements SchemeFactory {
        public DVRPackage.DVRPackageStandardScheme getScheme() {
            return new DVRPackage.DVRPackageStandardScheme();
        }
    }

    public static class DVRPackageTupleScheme extends TupleScheme<DVRPackage> {
        /**
         * No mask is read because config is required: the payload is exactly one nested
         * DVRConfiguration.
         */
        public void read(TProtocol prot, DVRPackage struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.config = new DVRConfiguration();
            struct.config.read(iprot);
            struct.setConfigIsSet(true);
        }

        /**
         * Writes config without calling validate, so config must already be non-null here or the
         * call throws NullPointerException.
         */
        public void write(TProtocol prot, DVRPackage struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            struct.config.write(oprot);
        }
    }

    public static class DVRPackageTupleSchemeFactory implements SchemeFactory {
        public DVRPackage.DVRPackageTupleScheme getScheme() {
            return new DVRPackage.DVRPackageTupleScheme();
        }
    }

    /**
     * The single field constant, Thrift id 1.
     */
    public static enum _Fields implements TFieldIdEnum {
        CONFIG((short)1, "config");

        public static final Map<String, DVRPackage._Fields> byName = new HashMap();
        private final short _thriftId;
        public final String _fieldName;

        static {
            for(DVRPackage._Fields field : EnumSet.allOf(DVRPackage._Fields.class)) {
                byName.put(field._fieldName, field);
            }

        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id other than 1 yields null.
            switch(fieldId) {
                case 1: // CONFIG
                    return CONFIG;
                default:
                    return null;
            }
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }
}
