/*
 * Holds a reply record with two optional strings, an optional list of BadBlock records and an
 * optional int, and moves it to and from Apache Thrift protocols. Strings and the list count as
 * set when non-null, while media_id, a primitive, keeps its set state in a bit of
 * __isset_bitfield. read and write pick the StandardScheme or TupleScheme codec from the static
 * schemes map by the protocol's scheme class. The standard codec tags each field with its id and
 * type, while the tuple codec sends a presence bitset and then bare values in a fixed order.
 * equals, hashCode, compareTo and toString all look only at fields that are set.
 */
package com.valdemex.adm;

public class EngineeringActionResponse implements org.apache.thrift.TBase<EngineeringActionResponse, EngineeringActionResponse._Fields>, java.io.Serializable, Cloneable, Comparable<EngineeringActionResponse> {

    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("EngineeringActionResponse");

    public java.lang.String echo;
    /**
     * Wire ids here are 1, 2, 5 and 6, so a stream carrying id 3 or 4 reaches the default branch
     * of the standard reader and is skipped.
     */
    public static final org.apache.thrift.protocol.TField ECHO_FIELD_DESC = new org.apache.thrift.protocol.TField("echo", org.apache.thrift.protocol.TType.STRING, (short)1);

    public java.lang.String console_rsp;
    public static final org.apache.thrift.protocol.TField CONSOLE_RSP_FIELD_DESC = new org.apache.thrift.protocol.TField("console_rsp", org.apache.thrift.protocol.TType.STRING, (short)2);

    /**
     * Elements are written and read through BadBlock's own write and read, so this record's wire
     * form depends on BadBlock's layout.
     */
    public java.util.List<BadBlock> bad_block_list;
    public static final org.apache.thrift.protocol.TField BAD_BLOCK_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("bad_block_list", org.apache.thrift.protocol.TType.LIST, (short)5);

    /**
     * A primitive cannot be null, so a value of 0 here does not mean unset; isSetMedia_id reads
     * bit 0 of __isset_bitfield instead.
     */
    public int media_id;
    public static final org.apache.thrift.protocol.TField MEDIA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("media_id", org.apache.thrift.protocol.TType.I32, (short)6);

    /**
     * Keyed by the scheme class that a protocol reports from getScheme(); it holds entries for
     * StandardScheme and TupleScheme only, and read and write look the codec up here on every
     * call.
     */
    public static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new EngineeringActionResponseStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new EngineeringActionResponseTupleSchemeFactory());
    }

    // bit index of media_id in __isset_bitfield
    private static final int __MEDIA_ID_ISSET_ID = 0;
    /**
     * Only bit __MEDIA_ID_ISSET_ID (0) is used; it is public, so code that writes it directly
     * changes isSetMedia_id without touching media_id.
     */
    public byte __isset_bitfield = 0;
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
      ECHO((short)1, "echo"),
      CONSOLE_RSP((short)2, "console_rsp"),
      BAD_BLOCK_LIST((short)5, "bad_block_list"),
      MEDIA_ID((short)6, "media_id");

    /**
     * Filled once in the static block below from each constant's field name, for example
     * "media_id" maps to MEDIA_ID.
     */
    public static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
       * Find the _Fields constant that matches fieldId, or null if its not found.
       */
    public static _Fields findByThriftId(int fieldId) {
      // Switches on the numeric wire id, not the ordinal, so MEDIA_ID is found by 6 even though it
      // is the fourth constant.
      switch(fieldId) {
        case 1: // ECHO
          return ECHO;
        case 2: // CONSOLE_RSP
          return CONSOLE_RSP;
        case 5: // BAD_BLOCK_LIST
          return BAD_BLOCK_LIST;
        case 6: // MEDIA_ID
          return MEDIA_ID;
        default:
          return null;
      }
    }

    private final short _thriftId;
    public final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

    /**
     * Every field is marked OPTIONAL, which is why validate has nothing to check.
     */
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        _Fields[] optionals = {_Fields.ECHO,_Fields.CONSOLE_RSP,_Fields.BAD_BLOCK_LIST,_Fields.MEDIA_ID};
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ECHO, new org.apache.thrift.meta_data.FieldMetaData("echo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CONSOLE_RSP, new org.apache.thrift.meta_data.FieldMetaData("console_rsp", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.BAD_BLOCK_LIST, new org.apache.thrift.meta_data.FieldMetaData("bad_block_list", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, BadBlock.class))));
        tmpMap.put(_Fields.MEDIA_ID, new org.apache.thrift.meta_data.FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map in a process-wide table keyed by this class, so generic code can look
        // up the field types of this struct without an instance.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(EngineeringActionResponse.class, metaDataMap);
    }

    public EngineeringActionResponse() {
    }

    /**
       * Performs a deep copy on <i>other</i>.
       */
    public EngineeringActionResponse(EngineeringActionResponse other) {
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetEcho()) {
            // Strings are immutable, so the reference is shared rather than copied.
            this.echo = other.echo;
        }
        if (other.isSetConsole_rsp()) {
            this.console_rsp = other.console_rsp;
        }
        if (other.isSetBad_block_list()) {
            // The list is rebuilt element by element through BadBlock's copy constructor, so
            // changes to the copy's list or elements do not reach other's.
            java.util.List<BadBlock> __this__bad_block_list = new java.util.ArrayList<BadBlock>(other.bad_block_list.size());
            for (BadBlock other_element : other.bad_block_list) {
                __this__bad_block_list.add(new BadBlock(other_element));
            }
            this.bad_block_list = __this__bad_block_list;
        }
        this.media_id = other.media_id;
    }

    public EngineeringActionResponse deepCopy() {
        return new EngineeringActionResponse(this);
    }

    @Override
    public void clear() {
        // Clearing to null unsets the three reference fields; media_id needs both the bit cleared
        // and the value zeroed to return to its default state.
        this.echo = null;
        this.console_rsp = null;
        this.bad_block_list = null;
        setMedia_idIsSet(false);
        this.media_id = 0;
    }

    public java.lang.String getEcho() {
        return this.echo;
    }

    public EngineeringActionResponse setEcho(java.lang.String echo) {
        this.echo = echo;
        return this;
    }

    public void unsetEcho() {
        this.echo = null;
    }

    /** Returns true if field echo is set (has been assigned a value) and false otherwise */
    public boolean isSetEcho() {
        return this.echo != null;
    }

    /**
     * Passing true does nothing, because presence of echo is just non-null; a reader must assign
     * echo before calling this with true.
     */
    public void setEchoIsSet(boolean value) {
        if (!value) {
            this.echo = null;
        }
    }

    public java.lang.String getConsole_rsp() {
        return this.console_rsp;
    }

    public EngineeringActionResponse setConsole_rsp(java.lang.String console_rsp) {
        this.console_rsp = console_rsp;
        return this;
    }

    public void unsetConsole_rsp() {
        this.console_rsp = null;
    }

    /** Returns true if field console_rsp is set (has been assigned a value) and false otherwise */
    public boolean isSetConsole_rsp() {
        return this.console_rsp != null;
    }

    public void setConsole_rspIsSet(boolean value) {
        if (!value) {
            this.console_rsp = null;
        }
    }

    public java.util.List<BadBlock> getBad_block_list() {
        return this.bad_block_list;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up in
     * this record.
     */
    public EngineeringActionResponse setBad_block_list(java.util.List<BadBlock> bad_block_list) {
        this.bad_block_list = bad_block_list;
        return this;
    }

    public void unsetBad_block_list() {
        this.bad_block_list = null;
    }

    /** Returns true if field bad_block_list is set (has been assigned a value) and false otherwise */
    public boolean isSetBad_block_list() {
        return this.bad_block_list != null;
    }

    public void setBad_block_listIsSet(boolean value) {
        if (!value) {
            this.bad_block_list = null;
        }
    }

    public int getMedia_id() {
        return this.media_id;
    }

    /**
     * Sets the bit as well, so setMedia_id(0) counts as set and is written, unlike a fresh record
     * whose media_id is also 0.
     */
    public EngineeringActionResponse setMedia_id(int media_id) {
        this.media_id = media_id;
        setMedia_idIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; getMedia_id keeps returning the old number until clear or setMedia_id
     * changes it.
     */
    public void unsetMedia_id() {
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
    }

    /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
    public boolean isSetMedia_id() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
    }

    public void setMedia_idIsSet(boolean value) {
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, java.lang.Object value) {
        // A null value unsets the field; otherwise the value is cast to the field's type, so a
        // wrong type fails with ClassCastException and a null never reaches setMedia_id's
        // unboxing.
        switch (field) {
            case ECHO:
                if (value == null) {
                    unsetEcho();
                } else {
                    setEcho((java.lang.String)value);
                }
                break;

            case CONSOLE_RSP:
                if (value == null) {
                    unsetConsole_rsp();
                } else {
                    setConsole_rsp((java.lang.String)value);
                }
                break;

            case BAD_BLOCK_LIST:
                if (value == null) {
                    unsetBad_block_list();
                } else {
                    setBad_block_list((java.util.List<BadBlock>)value);
                }
                break;

            case MEDIA_ID:
                if (value == null) {
                    unsetMedia_id();
                } else {
                    setMedia_id((java.lang.Integer)value);
                }
                break;

        }
    }

    @Override
    public java.lang.Object getFieldValue(_Fields field) {
        // For MEDIA_ID the int is boxed and returned even when unset, so callers should check
        // isSet first; other fields return null when unset.
        switch (field) {
            case ECHO:
                return getEcho();

            case CONSOLE_RSP:
                return getConsole_rsp();

            case BAD_BLOCK_LIST:
                return getBad_block_list();

            case MEDIA_ID:
                return getMedia_id();

        }
        // Reached only if the switch matched nothing, which no current _Fields constant does.
        throw new java.lang.IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new java.lang.IllegalArgumentException();
        }

        switch (field) {
            case ECHO:
                return isSetEcho();
            case CONSOLE_RSP:
                return isSetConsole_rsp();
            case BAD_BLOCK_LIST:
                return isSetBad_block_list();
            case MEDIA_ID:
                return isSetMedia_id();
        }
        throw new java.lang.IllegalStateException();
    }

    @Override
    public boolean equals(java.lang.Object that) {
        if (that == null)
            return false;
        if (that instanceof EngineeringActionResponse)
            return this.equals((EngineeringActionResponse)that);
        return false;
    }

    public boolean equals(EngineeringActionResponse that) {
        if (that == null)
            return false;

        // The "true &&" adds nothing; presence alone decides here, and a field unset on both sides
        // counts as equal.
        boolean this_present_echo = true && this.isSetEcho();
        boolean that_present_echo = true && that.isSetEcho();
        if (this_present_echo || that_present_echo) {
            if (!(this_present_echo && that_present_echo))
                return false;
            if (!this.echo.equals(that.echo))
                return false;
        }

        boolean this_present_console_rsp = true && this.isSetConsole_rsp();
        boolean that_present_console_rsp = true && that.isSetConsole_rsp();
        if (this_present_console_rsp || that_present_console_rsp) {
            if (!(this_present_console_rsp && that_present_console_rsp))
                return false;
            if (!this.console_rsp.equals(that.console_rsp))
                return false;
        }

        boolean this_present_bad_block_list = true && this.isSetBad_block_list();
        boolean that_present_bad_block_list = true && that.isSetBad_block_list();
        if (this_present_bad_block_list || that_present_bad_block_list) {
            if (!(this_present_bad_block_list && that_present_bad_block_list))
                return false;
            // List equality compares element by element, so it relies on BadBlock.equals.
            if (!this.bad_block_list.equals(that.bad_block_list))
                return false;
        }

        boolean this_present_media_id = true && this.isSetMedia_id();
        boolean that_present_media_id = true && that.isSetMedia_id();
        // Values are compared only when both sides have the bit set, so two records that differ
        // only in an unset media_id are equal.
        if (this_present_media_id || that_present_media_id) {
            if (!(this_present_media_id && that_present_media_id))
                return false;
            if (this.media_id != that.media_id)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value so that hashing matches equals; for example,
        // a record with only echo "a" hashes the list [true, "a", false, false, false], and unset
        // stale media_id values are left out.
        java.util.List<java.lang.Object> list = new java.util.ArrayList<java.lang.Object>();

        boolean present_echo = true && (isSetEcho());
        list.add(present_echo);
        if (present_echo)
            list.add(echo);

        boolean present_console_rsp = true && (isSetConsole_rsp());
        list.add(present_console_rsp);
        if (present_console_rsp)
            list.add(console_rsp);

        boolean present_bad_block_list = true && (isSetBad_block_list());
        list.add(present_bad_block_list);
        if (present_bad_block_list)
            list.add(bad_block_list);

        boolean present_media_id = true && (isSetMedia_id());
        list.add(present_media_id);
        if (present_media_id)
            list.add(media_id);

        return list.hashCode();
    }

    @Override
    public int compareTo(EngineeringActionResponse other) {
        // Records of different runtime classes order by class name, before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in order echo, console_rsp, bad_block_list, media_id, an unset field
        // sorts before a set one (false before true), and when both are set the values decide; the
        // first difference found is returned.
        lastComparison = java.lang.Boolean.valueOf(isSetEcho()).compareTo(other.isSetEcho());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEcho()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.echo, other.echo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetConsole_rsp()).compareTo(other.isSetConsole_rsp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConsole_rsp()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.console_rsp, other.console_rsp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetBad_block_list()).compareTo(other.isSetBad_block_list());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBad_block_list()) {
            // The list comparison is done by TBaseHelper, so it depends on BadBlock being
            // comparable.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bad_block_list, other.bad_block_list);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMedia_id()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_id, other.media_id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Looks up the codec for the protocol's scheme and fills this record in place from the
        // stream.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public java.lang.String toString() {
        // Lists only set fields, separated by ", "; for example echo "hi" and media_id 3 give
        // "EngineeringActionResponse(echo:hi, media_id:3)".
        java.lang.StringBuilder sb = new java.lang.StringBuilder("EngineeringActionResponse(");
        boolean first = true;

        if (isSetEcho()) {
            sb.append("echo:");
            if (this.echo == null) {
                sb.append("null");
            } else {
                sb.append(this.echo);
            }
            first = false;
        }
        if (isSetConsole_rsp()) {
            if (!first) sb.append(", ");
            sb.append("console_rsp:");
            if (this.console_rsp == null) {
                sb.append("null");
            } else {
                sb.append(this.console_rsp);
            }
            first = false;
        }
        if (isSetBad_block_list()) {
            if (!first) sb.append(", ");
            sb.append("bad_block_list:");
            if (this.bad_block_list == null) {
                sb.append("null");
            } else {
                sb.append(this.bad_block_list);
            }
            first = false;
        }
        if (isSetMedia_id()) {
            if (!first) sb.append(", ");
            sb.append("media_id:");
            sb.append(this.media_id);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no required fields to check, so this returns without any check on both read and write.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    public static class EngineeringActionResponseStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public EngineeringActionResponseStandardScheme getScheme() {
            return new EngineeringActionResponseStandardScheme();
        }
    }

    public static class EngineeringActionResponseStandardScheme extends org.apache.thrift.scheme.StandardScheme<EngineeringActionResponse> {

        /**
         * Loops over field headers until a STOP marker. A known id with the expected type is read;
         * a known id with another type, or an unknown id, is skipped whole, so newer or mismatched
         * senders do not break parsing. Fields absent from the stream keep whatever value the
         * record already held.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, EngineeringActionResponse struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ECHO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.echo = iprot.readString();
                            struct.setEchoIsSet(true);
                        } else {
                            // Integer.MAX_VALUE is the nesting depth allowed when skipping, so
                            // nested values of any depth are skipped.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, java.lang.Integer.MAX_VALUE);
                        }
                        break;
                    case 2: // CONSOLE_RSP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.console_rsp = iprot.readString();
                            struct.setConsole_rspIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, java.lang.Integer.MAX_VALUE);
                        }
                        break;
                    case 5: // BAD_BLOCK_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList blockList = iprot.readListBegin();
                                // The declared element count sizes the list and bounds the loop; a
                                // count of 0 yields an empty but set list.
                                struct.bad_block_list = new java.util.ArrayList<BadBlock>(blockList.size);
                                for (int i = 0; i < blockList.size; ++i) {
                                    BadBlock block;
                                    block = new BadBlock();
                                    block.read(iprot);
                                    struct.bad_block_list.add(block);
                                }
                                iprot.readListEnd();
                            }
                            // Marking the list set adds nothing here because the field is already
                            // non-null; the call is kept for the same shape as the other fields.
                            struct.setBad_block_listIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, java.lang.Integer.MAX_VALUE);
                        }
                        break;
                    case 6: // MEDIA_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.media_id = iprot.readI32();
                            struct.setMedia_idIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, java.lang.Integer.MAX_VALUE);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, java.lang.Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes each set field with its header and id, then a STOP marker, so a standard reader
         * can find fields in any order and skip unknown ones.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, EngineeringActionResponse struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.echo != null) {
                if (struct.isSetEcho()) {
                    oprot.writeFieldBegin(ECHO_FIELD_DESC);
                    oprot.writeString(struct.echo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.console_rsp != null) {
                if (struct.isSetConsole_rsp()) {
                    oprot.writeFieldBegin(CONSOLE_RSP_FIELD_DESC);
                    oprot.writeString(struct.console_rsp);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.bad_block_list != null) {
                if (struct.isSetBad_block_list()) {
                    oprot.writeFieldBegin(BAD_BLOCK_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.bad_block_list.size()));
                        for (BadBlock block : struct.bad_block_list) {
                            block.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Checked by bit, not by value, so a set media_id of 0 is written and an unset one is
            // not.
            if (struct.isSetMedia_id()) {
                oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
                oprot.writeI32(struct.media_id);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static class EngineeringActionResponseTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public EngineeringActionResponseTupleScheme getScheme() {
            return new EngineeringActionResponseTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so both ends must agree on this exact field order and bit
     * layout; a reader that differs in either misreads the stream.
     */
    public static class EngineeringActionResponseTupleScheme extends org.apache.thrift.scheme.TupleScheme<EngineeringActionResponse> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, EngineeringActionResponse struct) throws org.apache.thrift.TException {
            // The cast means this codec works only with a TTupleProtocol; any other protocol fails
            // with ClassCastException.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit positions follow field order, not wire ids: echo 0, console_rsp 1,
            // bad_block_list 2, media_id 3. For example, with echo and media_id set, bits 0 and 3
            // are written, then the string, then the int.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetEcho()) {
                optionals.set(0);
            }
            if (struct.isSetConsole_rsp()) {
                optionals.set(1);
            }
            if (struct.isSetBad_block_list()) {
                optionals.set(2);
            }
            if (struct.isSetMedia_id()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetEcho()) {
                oprot.writeString(struct.echo);
            }
            if (struct.isSetConsole_rsp()) {
                oprot.writeString(struct.console_rsp);
            }
            if (struct.isSetBad_block_list()) {
                {
                    // Only a bare I32 count precedes the elements; there is no element-type header
                    // as in the standard codec.
                    oprot.writeI32(struct.bad_block_list.size());
                    for (BadBlock block : struct.bad_block_list) {
                        block.write(oprot);
                    }
                }
            }
            if (struct.isSetMedia_id()) {
                oprot.writeI32(struct.media_id);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, EngineeringActionResponse struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Each set bit means the matching value follows in the stream, so values are read in
            // the same order as the writer sent them.
            java.util.BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.echo = iprot.readString();
                struct.setEchoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.console_rsp = iprot.readString();
                struct.setConsole_rspIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element type is fixed to STRUCT here because the stream carries only the
                    // count.
                    org.apache.thrift.protocol.TList blockList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.bad_block_list = new java.util.ArrayList<BadBlock>(blockList.size);
                    for (int i = 0; i < blockList.size; ++i) {
                        BadBlock block;
                        block = new BadBlock();
                        block.read(iprot);
                        struct.bad_block_list.add(block);
                    }
                }
                struct.setBad_block_listIsSet(true);
            }
            if (incoming.get(3)) {
                struct.media_id = iprot.readI32();
                struct.setMedia_idIsSet(true);
            }
        }
    }

}
