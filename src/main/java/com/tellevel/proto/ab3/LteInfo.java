/*
 * Carries a carrier enum, a model enum and three strings under tags 1 to 5 as an immutable Wire
 * protobuf message for Android. Every field is nullable, and only non-null fields are written,
 * followed by the preserved unknown bytes, so encodedSize must mirror what encode writes. Decoding
 * walks the tags into a Builder and stores unknown tags, and enum numbers outside the known
 * constants, as unknown fields instead of dropping them. newBuilder copies all five fields plus
 * the unknown data so that a modified copy can be built.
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

public final class LteInfo extends AndroidMessage<LteInfo, LteInfo.Builder> {

  public static final ProtoAdapter<LteInfo> ADAPTER = new ProtoAdapter_LteInfo();

  public static final Parcelable.Creator<LteInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Like the other DEFAULT_ constants, this is not filled in by build or decode. A missing tag
   * leaves the field null, not CARRIER_NOT_SET.
   */
  public static final LteCarrier DEFAULT_CARRIER = LteCarrier.CARRIER_NOT_SET;

  public static final LteModemModel DEFAULT_MODEM_MODEL = LteModemModel.MODEL_NOT_SET;

  public static final String DEFAULT_IMEI = "";

  public static final String DEFAULT_ICCID_1 = "";

  public static final String DEFAULT_ICCID_2 = "";

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.LteCarrier#ADAPTER"
  )
  public final LteCarrier carrier;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.LteModemModel#ADAPTER"
  )
  public final LteModemModel modem_model;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iccid_1;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iccid_2;

  public LteInfo(LteCarrier carrier, LteModemModel modem_model, String imei, String iccid_1,
      String iccid_2) {
    this(carrier, modem_model, imei, iccid_1, iccid_2, ByteString.EMPTY);
  }

  public LteInfo(LteCarrier carrier, LteModemModel modem_model, String imei, String iccid_1,
      String iccid_2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.carrier = carrier;
    this.modem_model = modem_model;
    this.imei = imei;
    this.iccid_1 = iccid_1;
    this.iccid_2 = iccid_2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.carrier = carrier;
    builder.modem_model = modem_model;
    builder.imei = imei;
    builder.iccid_1 = iccid_1;
    builder.iccid_2 = iccid_2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LteInfo)) return false;
    LteInfo o = (LteInfo) other;
    // Internal.equals is null-safe, so fields that are null on both sides compare equal. A
    // difference in unknown bytes alone makes two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(carrier, o.carrier)
        && Internal.equals(modem_model, o.modem_model)
        && Internal.equals(imei, o.imei)
        && Internal.equals(iccid_1, o.iccid_1)
        && Internal.equals(iccid_2, o.iccid_2);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Folds the unknown-field hash and each field, in declaration order, with multiplier 37,
    // counting nulls as 0. The result is cached, and a zero result is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
      result = result * 37 + (modem_model != null ? modem_model.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (iccid_1 != null ? iccid_1.hashCode() : 0);
      result = result * 37 + (iccid_2 != null ? iccid_2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (carrier != null) builder.append(", carrier=").append(carrier);
    if (modem_model != null) builder.append(", modem_model=").append(modem_model);
    if (imei != null) builder.append(", imei=").append(imei);
    if (iccid_1 != null) builder.append(", iccid_1=").append(iccid_1);
    if (iccid_2 != null) builder.append(", iccid_2=").append(iccid_2);
    // The leading ", " of the first present field becomes the prefix, so only imei=x set gives
    // LteInfo{imei=x}. With no fields set, the empty buffer yields LteInfo{}.
    return builder.replace(0, 2, "LteInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LteInfo, Builder> {
    public LteCarrier carrier;

    public LteModemModel modem_model;

    public String imei;

    public String iccid_1;

    public String iccid_2;

    public Builder() {
    }

    public Builder carrier(LteCarrier carrier) {
      this.carrier = carrier;
      return this;
    }

    public Builder modem_model(LteModemModel modem_model) {
      this.modem_model = modem_model;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder iccid_1(String iccid_1) {
      this.iccid_1 = iccid_1;
      return this;
    }

    public Builder iccid_2(String iccid_2) {
      this.iccid_2 = iccid_2;
      return this;
    }

    @Override
    public LteInfo build() {
      // buildUnknownFields turns everything passed to addUnknownField, including out-of-range enum
      // numbers, into the bytes that encode later appends.
      return new LteInfo(carrier, modem_model, imei, iccid_1, iccid_2, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LteInfo extends ProtoAdapter<LteInfo> {
    public ProtoAdapter_LteInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LteInfo.class);
    }

    @Override
    public int encodedSize(LteInfo value) {
      // encodedSizeWithTag gives 0 for a null value, matching encode, which skips null fields.
      // Unknown bytes count at their stored length because encode copies them verbatim.
      return LteCarrier.ADAPTER.encodedSizeWithTag(1, value.carrier)
          + LteModemModel.ADAPTER.encodedSizeWithTag(2, value.modem_model)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.iccid_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.iccid_2)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LteInfo value) throws IOException {
      if (value.carrier != null) LteCarrier.ADAPTER.encodeWithTag(writer, 1, value.carrier);
      if (value.modem_model != null) LteModemModel.ADAPTER.encodeWithTag(writer, 2, value.modem_model);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      if (value.iccid_1 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iccid_1);
      if (value.iccid_2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iccid_2);
      // Unknown fields always follow the known ones, so tags kept during decode are re-emitted,
      // though possibly in a different position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LteInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up. A repeated tag
      // overwrites the earlier Builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.carrier(LteCarrier.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unrecognised number, for example carrier 7, throws here. It is stored as tag 1,
              // varint 7, so re-encoding reproduces it while carrier itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.modem_model(LteModemModel.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.iccid_1(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.iccid_2(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The wire type read with the tag picks a raw adapter that consumes exactly this
            // field's bytes, which keeps the reader positioned for the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read opened by beginMessage and must be given the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LteInfo redact(LteInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all five values, including the strings, are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
