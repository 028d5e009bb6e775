/*
 * Holds one optional boolean under field tag 1 as an immutable Wire protocol buffer message that
 * can also travel through Android Parcels. The nested adapter's decode reads bytes into a Builder
 * and then builds a message. Its encode turns a message back into bytes, and encodedSize must
 * report the same byte count. Fields the adapter does not recognise are kept as raw bytes in
 * unknownFields, written back out after the known field, and counted in equality and hashing.
 * newBuilder and Builder.build copy values in both directions, so a changed copy can be made
 * without mutating a message.
 */
package com.tellevel.proto.ab3;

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

public final class VibrationUserPermission extends AndroidMessage<VibrationUserPermission, VibrationUserPermission.Builder> {
    /**
     * A single shared adapter is created first in the static block, so the Parcel creator encodes
     * and decodes through that same instance.
     */
    public static final ProtoAdapter<VibrationUserPermission> ADAPTER;
    public static final Parcelable.Creator<VibrationUserPermission> CREATOR;
    public static final Boolean DEFAULT_VIBRATION_USER_PERMISSION;
    public static final long serialVersionUID = 0;
    /**
     * Null means the field was absent, and encode then writes nothing for it, so null and false
     * differ both on the wire and in equals.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean vibration_user_permission;

    static {
        ProtoAdapter_VibrationUserPermission protoAdapter_VibrationUserPermission = new ProtoAdapter_VibrationUserPermission();
        ADAPTER = protoAdapter_VibrationUserPermission;
        CREATOR = AndroidMessage.newCreator(protoAdapter_VibrationUserPermission);
        // Neither the constructors nor decode fill in this default, so a message without tag 1
        // keeps null rather than false.
        DEFAULT_VIBRATION_USER_PERMISSION = Boolean.valueOf(false);
    }

    public VibrationUserPermission(Boolean bool) {
        this(bool, ByteString.EMPTY);
    }

    public VibrationUserPermission(Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        this.vibration_user_permission = bool;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vibration_user_permission = this.vibration_user_permission;
        // Unknown fields are carried into the builder, so a build with no changes gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VibrationUserPermission)) {
            return false;
        }
        VibrationUserPermission vibrationUserPermission = (VibrationUserPermission) obj;
        // Unknown fields are compared before the boolean, so two messages holding the same value
        // but different unrecognised bytes are unequal.
        return !unknownFields().equals(vibrationUserPermission.unknownFields()) ? false : Internal.equals(this.vibration_user_permission, vibrationUserPermission.vibration_user_permission);
    }

    public int hashCode() {
        // The cached hash uses 0 to mean "not yet computed", so a message whose hash really is 0
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        Boolean bool = this.vibration_user_permission;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with an unknown-field hash
        // h, a true value yields h * 37 + 1231.
        int hashCode2 = hashCode + (bool != null ? bool.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.vibration_user_permission != null) {
            sb.append(", vibration_user_permission=");
            sb.append(this.vibration_user_permission);
        }
        // Replacing the first two characters removes the leading ", " of the first field. When the
        // field is null the buffer is empty, replace clamps its end, and the result is
        // "VibrationUserPermission{}".
        StringBuilder replace = sb.replace(0, 2, "VibrationUserPermission{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<VibrationUserPermission, Builder> {
        public Boolean vibration_user_permission;

        public Builder vibration_user_permission(Boolean bool) {
            this.vibration_user_permission = bool;
            return this;
        }

        public VibrationUserPermission build() {
            return new VibrationUserPermission(this.vibration_user_permission, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VibrationUserPermission extends ProtoAdapter<VibrationUserPermission> {
        public ProtoAdapter_VibrationUserPermission() {
            super(FieldEncoding.LENGTH_DELIMITED, VibrationUserPermission.class);
        }

        public int encodedSize(VibrationUserPermission vibrationUserPermission) {
            Boolean bool = vibrationUserPermission.vibration_user_permission;
            // This must agree with what encode writes: a set boolean costs one tag byte plus one
            // value byte, so true or false counts 2 plus the unknown-field bytes.
            return (bool != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, bool) : 0) + vibrationUserPermission.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, VibrationUserPermission vibrationUserPermission) throws IOException {
            Boolean bool = vibrationUserPermission.vibration_user_permission;
            if (bool != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, bool);
            }
            // Unknown fields go out after the known field, so a decoded and re-encoded message can
            // order its fields differently from its input.
            protoWriter.writeBytes(vibrationUserPermission.unknownFields());
        }

        public VibrationUserPermission decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes; endMessage must then be given
                // the token returned by beginMessage.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any other tag is read with the adapter for its own wire encoding and kept as
                    // an unknown field rather than dropped.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last boolean in the
                    // input wins.
                    builder.vibration_user_permission(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public VibrationUserPermission redact(VibrationUserPermission vibrationUserPermission) {
            Builder newBuilder = vibrationUserPermission.newBuilder();
            // Only unknown fields are stripped; the boolean is kept unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
