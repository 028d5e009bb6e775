/*
 * Represents a response holding three optional nested messages under tags 1, 2 and 3: a user
 * config list, a config permission list and an evidence permission list. A null field means
 * absent: encodedSize and encode skip it, equals and hashCode treat two nulls as matching, and
 * toString omits it. Decoding builds through Builder's setters and hands each nested body to that
 * type's own ADAPTER. redact likewise delegates to the nested adapters before dropping unknown
 * fields.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserConfigRsp extends AndroidMessage<GetUserConfigRsp, GetUserConfigRsp.Builder> {

    public static final ProtoAdapter<GetUserConfigRsp> ADAPTER = new ProtoAdapter_GetUserConfigRsp();
    /**
     * Relies on ADAPTER above it being initialised first, by static field order.
     */
    public static final Parcelable.Creator<GetUserConfigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;

    @WireField(adapter = "camf.UserConfigList#ADAPTER", tag = 1)
    public final UserConfigList user_config;

    @WireField(adapter = "camf.ConfigPermissionList#ADAPTER", tag = 2)
    public final ConfigPermissionList config_permission;

    @WireField(adapter = "camf.EvidencePermissionList#ADAPTER", tag = 3)
    public final EvidencePermissionList evidence_permission;

    public GetUserConfigRsp(UserConfigList user_config, ConfigPermissionList config_permission, EvidencePermissionList evidence_permission) {
        this(user_config, config_permission, evidence_permission, ByteString.EMPTY);
    }

    public GetUserConfigRsp(UserConfigList user_config, ConfigPermissionList config_permission, EvidencePermissionList evidence_permission, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Nested messages are stored by reference with no copy or null check, so any of the three
        // may be null.
        this.user_config = user_config;
        this.config_permission = config_permission;
        this.evidence_permission = evidence_permission;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder shares the same nested instances; setting a builder field replaces the
        // reference instead of editing this message.
        builder.user_config = user_config;
        builder.config_permission = config_permission;
        builder.evidence_permission = evidence_permission;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserConfigRsp)) return false;
        GetUserConfigRsp o = (GetUserConfigRsp) other;
        // Internal.equals is null-aware, so two messages that both lack a field still compare
        // equal on it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_config, o.user_config)
                && Internal.equals(config_permission, o.config_permission)
                && Internal.equals(evidence_permission, o.evidence_permission);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Absent fields contribute 0. For example, with only user_config set the result is
            // ((u*37 + h)*37 + 0)*37 + 0, where u is the unknown-fields hash and h the user_config
            // hash. The value is cached in the inherited hashCode field.
            result = result * 37 + (user_config != null ? user_config.hashCode() : 0);
            result = result * 37 + (config_permission != null ? config_permission.hashCode() : 0);
            result = result * 37 + (evidence_permission != null ? evidence_permission.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_config != null) builder.append(", user_config=").append(user_config);
        if (config_permission != null) builder.append(", config_permission=").append(config_permission);
        if (evidence_permission != null) builder.append(", evidence_permission=").append(evidence_permission);
        // Only present fields are listed. For example, with just config_permission set, its
        // leading ", " is replaced, giving GetUserConfigRsp{config_permission=...}.
        return builder.replace(0, 2, "GetUserConfigRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserConfigRsp, Builder> {
        public UserConfigList user_config;

        public ConfigPermissionList config_permission;

        public EvidencePermissionList evidence_permission;

        public Builder user_config(UserConfigList user_config) {
            this.user_config = user_config;
            return this;
        }

        public Builder config_permission(ConfigPermissionList config_permission) {
            this.config_permission = config_permission;
            return this;
        }

        public Builder evidence_permission(EvidencePermissionList evidence_permission) {
            this.evidence_permission = evidence_permission;
            return this;
        }

        @Override
        public GetUserConfigRsp build() {
            // Nested messages go in as set, and any of them may be left null.
            return new GetUserConfigRsp(user_config, config_permission, evidence_permission, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetUserConfigRsp extends ProtoAdapter<GetUserConfigRsp> {
        public ProtoAdapter_GetUserConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserConfigRsp.class);
        }

        @Override
        public int encodedSize(GetUserConfigRsp value) {
            // Each present field adds its tag, length prefix and body. This sum must cover the
            // same fields as encode, so that a length prefix written by an enclosing message
            // matches the bytes.
            return (value.user_config != null ? UserConfigList.ADAPTER.encodedSizeWithTag(1, value.user_config) : 0)
               + (value.config_permission != null ? ConfigPermissionList.ADAPTER.encodedSizeWithTag(2, value.config_permission) : 0)
               + (value.evidence_permission != null ? EvidencePermissionList.ADAPTER.encodedSizeWithTag(3, value.evidence_permission) : 0)
               + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserConfigRsp value) throws IOException {
            // Fields go out in tag order, followed by the unknown fields as raw bytes.
            if (value.user_config != null) UserConfigList.ADAPTER.encodeWithTag(writer, 1, value.user_config);
            if (value.config_permission != null) ConfigPermissionList.ADAPTER.encodeWithTag(writer, 2, value.config_permission);
            if (value.evidence_permission != null) EvidencePermissionList.ADAPTER.encodeWithTag(writer, 3, value.evidence_permission);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag yields -1 once the bytes between beginMessage and endMessage are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // Each nested body is decoded by that type's adapter; if a tag repeats, the setter
                // keeps only the last decoded value.
                case 1: builder.user_config(UserConfigList.ADAPTER.decode(reader)); break;
                case 2: builder.config_permission(ConfigPermissionList.ADAPTER.decode(reader)); break;
                case 3: builder.evidence_permission(EvidencePermissionList.ADAPTER.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    // Unrecognised tags are kept with their wire encoding so that a later encode
                    // reproduces them.
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserConfigRsp redact(GetUserConfigRsp value) {
            Builder builder = value.newBuilder();
            // Nested messages are replaced by their redacted forms, and null fields stay null.
            if (builder.user_config != null) builder.user_config = UserConfigList.ADAPTER.redact(builder.user_config);
            if (builder.config_permission != null) builder.config_permission = ConfigPermissionList.ADAPTER.redact(builder.config_permission);
            if (builder.evidence_permission != null) builder.evidence_permission = EvidencePermissionList.ADAPTER.redact(builder.evidence_permission);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
