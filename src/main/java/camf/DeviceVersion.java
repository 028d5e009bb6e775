/*
 * Models a three-part version number as an immutable Wire protobuf message with optional major,
 * minor and build values, each an unsigned 32-bit varint under tags 1, 2 and 3.
 * ProtoAdapter_DeviceVersion converts instances to and from bytes. encodedSize and encode skip
 * null fields and append any unknown fields, while decode fills a Builder tag by tag and keeps
 * unrecognised tags. Builder and newBuilder convert between the mutable and immutable forms, and
 * CREATOR moves the message through an Android Parcel using the same adapter.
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

// device version
public final class DeviceVersion extends AndroidMessage<DeviceVersion, DeviceVersion.Builder> {
    /**
     * Static fields initialise in textual order, so ADAPTER must stay above CREATOR. newCreator
     * receives ADAPTER at class load, and swapping the two would hand it null.
     */
    public static final ProtoAdapter<DeviceVersion> ADAPTER = new ProtoAdapter_DeviceVersion();
    public static final Parcelable.Creator<DeviceVersion> CREATOR = AndroidMessage.newCreator(
      ADAPTER);
    /**
     * Decoding never applies these defaults: a tag absent from the input leaves the field null,
     * and encode then writes nothing for it.
     */
    public static final Integer DEFAULT_BUILD = 0;
    public static final Integer DEFAULT_MAJOR = 0;
    public static final Integer DEFAULT_MINOR = 0;
    public static final long serialVersionUID = 0L;
    /**
     * Java has no unsigned int, so a UINT32 value above 2147483647 is held here as a negative
     * Integer; null means the tag was absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer build;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer major;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer minor;

    public static final class ProtoAdapter_DeviceVersion extends ProtoAdapter<DeviceVersion> {
        public ProtoAdapter_DeviceVersion() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceVersion.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(DeviceVersion deviceVersion) {
            Integer major = deviceVersion.major;
            int i = 0;
            // The total must equal exactly what encode writes. For example, major=1, minor=2,
            // build=3 with no unknown fields gives 2 bytes per field (one tag byte, one varint
            // byte), 6 in all; build=300 alone would take 3 bytes, because 300 needs two varint
            // bytes.
            int encodedSizeWithTag = (major != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, major) : 0) + (deviceVersion.minor != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, deviceVersion.minor) : 0);
            if (deviceVersion.build != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(3, deviceVersion.build);
            }
            return encodedSizeWithTag + i + deviceVersion.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, DeviceVersion deviceVersion) throws IOException {
            if (deviceVersion.major != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, deviceVersion.major);
            }
            if (deviceVersion.minor != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, deviceVersion.minor);
            }
            if (deviceVersion.build != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, deviceVersion.build);
            }
            // Unknown fields go out after the known tags as the raw bytes kept at decode time, so
            // tags this class does not declare survive a decode-encode round trip.
            protoWriter.writeBytes(deviceVersion.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DeviceVersion decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; a tag seen twice keeps its last value,
                // since each setter just overwrites the builder field.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    FieldEncoding peekFieldEncoding;
                    switch (nextTag) {
                        case 1:
                            builder.major(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 2:
                            builder.minor(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 3:
                            builder.build(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        default:
                            peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Decoding the value with the adapter for its wire encoding consumes
                            // it from the stream and keeps its content, so the next nextTag starts
                            // at the following field.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DeviceVersion redact(DeviceVersion deviceVersion) {
            Builder newBuilder = deviceVersion.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public DeviceVersion(Integer major, Integer minor, Integer build) {
        this(major, minor, build, ByteString.EMPTY);
    }

    public DeviceVersion(Integer major, Integer minor, Integer build, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.major = this.major;
        builder.minor = this.minor;
        builder.build = this.build;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceVersion)) {
            return false;
        }
        DeviceVersion deviceVersion = (DeviceVersion) obj;
        if (!unknownFields().equals(deviceVersion.unknownFields()) || !Internal.equals(this.major, deviceVersion.major) || !Internal.equals(this.minor, deviceVersion.minor) || !Internal.equals(this.build, deviceVersion.build)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is cached in the hashCode field inherited from the Wire base, where 0 means
        // not yet computed. A message whose hash really is 0 therefore recomputes it on every
        // call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.major != null ? this.major.hashCode() : 0)) * 37) + (this.minor != null ? this.minor.hashCode() : 0)) * 37) + (this.build != null ? this.build.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.major != null) {
            sb.append(", major=");
            sb.append(this.major);
        }
        if (this.minor != null) {
            sb.append(", minor=");
            sb.append(this.minor);
        }
        if (this.build != null) {
            sb.append(", build=");
            sb.append(this.build);
        }
        // Each present field adds a leading ", ", and replacing the first two characters with the
        // prefix removes the first one. With no fields the builder is empty, replace clamps its
        // end to length 0, and the result is "DeviceVersion{}".
        StringBuilder replace = sb.replace(0, 2, "DeviceVersion{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<DeviceVersion, Builder> {
        public Integer build;
        public Integer major;
        public Integer minor;

        public Builder major(Integer major) {
            this.major = major;
            return this;
        }

        public Builder minor(Integer minor) {
            this.minor = minor;
            return this;
        }

        public Builder build(Integer build) {
            this.build = build;
            return this;
        }

        public DeviceVersion build() {
            // buildUnknownFields joins whatever addUnknownField or addUnknownFields collected into
            // one ByteString, so newBuilder().build() yields a message equal to the original.
            return new DeviceVersion(this.major, this.minor, this.build, super.buildUnknownFields());
        }
    }
}
