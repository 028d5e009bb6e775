/*
 * Holds three optional flags, playback, evidence_list and annotation, as an immutable Wire
 * protobuf message with boolean fields under tags 1, 2 and 3. ProtoAdapter_EvidencePermissionList
 * encodes the non-null flags in tag order followed by any unknown fields. decode fills a Builder
 * from the input and keeps unrecognised tags. Builder and newBuilder convert between the two
 * forms, and CREATOR moves the message through an Android Parcel using the same adapter. A null
 * flag means absent, which differs from false in both encoding and equality.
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

// evidence permission list
public final class EvidencePermissionList
    extends AndroidMessage<EvidencePermissionList, EvidencePermissionList.Builder> {

    /**
     * Declared above CREATOR because static fields initialise in textual order and newCreator is
     * handed ADAPTER at class load.
     */
    public static final ProtoAdapter<EvidencePermissionList> ADAPTER =
        new ProtoAdapter_EvidencePermissionList();

    public static final Parcelable.Creator<EvidencePermissionList> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Decoding does not apply these. A missing tag leaves the flag null, which encodes as nothing,
     * while an explicit false is written.
     */
    public static final Boolean DEFAULT_ANNOTATION = false;
    public static final Boolean DEFAULT_PLAYBACK = false;
    public static final Boolean DEFAULT_EVIDENCE_LIST = false;
    public static final long serialVersionUID = 0;

    //annotation
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean annotation;
    // evidence list
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean evidence_list;
    // playback
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean playback;

    /**
     * Arguments follow tag order (playback 1, evidence_list 2, annotation 3), not the order the
     * fields are declared in, so callers must pass them positionally in that order.
     */
    public EvidencePermissionList(Boolean playback, Boolean evidence_list, Boolean annotation) {
        this(playback, evidence_list, annotation, ByteString.EMPTY);
    }

    public EvidencePermissionList(Boolean playback, Boolean evidence_list, Boolean annotation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.playback = playback;
        this.evidence_list = evidence_list;
        this.annotation = annotation;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.playback = this.playback;
        builder.evidence_list = this.evidence_list;
        builder.annotation = this.annotation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EvidencePermissionList)) return false;
        EvidencePermissionList other = (EvidencePermissionList) o;
        // A null flag and a false flag are unequal here, because Internal.equals matches null only
        // with null.
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(playback, other.playback)
            && Internal.equals(evidence_list, other.evidence_list)
            && Internal.equals(annotation, other.annotation);
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the field inherited from the Wire base, where 0 means not
        // computed, so a hash that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + (playback != null ? playback.hashCode() : 0);
        result = result * 37 + (evidence_list != null ? evidence_list.hashCode() : 0);
        result = result * 37 + (annotation != null ? annotation.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (playback != null) builder.append(", playback=").append(playback);
        if (evidence_list != null) builder.append(", evidence_list=").append(evidence_list);
        if (annotation != null) builder.append(", annotation=").append(annotation);
        // Each present flag adds a leading ", ", which the replace swaps for the prefix. With
        // playback=true only, the result is "EvidencePermissionList{playback=true}"; with no flags
        // it is "EvidencePermissionList{}".
        return builder.replace(0, 2, "EvidencePermissionList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EvidencePermissionList, Builder> {
        public Boolean annotation;

        public Boolean evidence_list;

        public Boolean playback;

        public Builder annotation(Boolean annotation) {
            this.annotation = annotation;
            return this;
        }

        public Builder evidence_list(Boolean evidence_list) {
            this.evidence_list = evidence_list;
            return this;
        }

        public Builder playback(Boolean playback) {
            this.playback = playback;
            return this;
        }

        @Override
        public EvidencePermissionList build() {
            return new EvidencePermissionList(playback, evidence_list, annotation, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_EvidencePermissionList extends ProtoAdapter<EvidencePermissionList> {
        public ProtoAdapter_EvidencePermissionList() {
            super(FieldEncoding.LENGTH_DELIMITED, EvidencePermissionList.class);
        }

        @Override
        public int encodedSize(EvidencePermissionList value) {
            // Each present flag costs two bytes: one tag byte and one varint byte holding 0 or 1.
            // playback=true and annotation=false with no unknown fields gives 4. This sum must
            // match what encode writes.
            return (value.playback != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.playback) : 0)
                + (value.evidence_list != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.evidence_list) : 0)
                + (value.annotation != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.annotation) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EvidencePermissionList value) throws IOException {
            if (value.playback != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.playback);
            if (value.evidence_list != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.evidence_list);
            if (value.annotation != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.annotation);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EvidencePermissionList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag keeps its last value
            // because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.playback(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.evidence_list(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.annotation(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Decoding with the adapter for the field's wire encoding advances past
                        // the value and keeps it for re-encoding after the known flags.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EvidencePermissionList redact(EvidencePermissionList value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the three flags are copied as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
