/*
 * Parses a compact JWT string into its header, payload and optional signature without verifying
 * anything. The dot-separated segments are base64url-decoded, and the first two are parsed as JSON
 * with a shared Gson. JSON errors are rethrown as IOException, so callers handle them like other
 * I/O failures.
 */
package com.tellevel.camera3.network;

import com.google.common.io.BaseEncoding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Jwt {
  public static final Gson sGson = new Gson();
  public final String encoded;
  public final Header header;
  public final Payload payload;
  public byte[] signature;
  public byte[] bytes = null;

  public Jwt(String jwt) throws IOException {
    encoded = jwt;
    // The string must have at least a header and a payload segment; a third segment, when present,
    // is kept as signature bytes.
    String parts[] = jwt.split("\\.");
    // only the header, payload and signature parts are used
    String hdrStr = new String(BaseEncoding.base64Url().decode(parts[0]), StandardCharsets.UTF_8);
    String payStr = new String(BaseEncoding.base64Url().decode(parts[1]), StandardCharsets.UTF_8);
    if (parts.length > 2) {
      // the signature is not verified here
      signature = BaseEncoding.base64Url().decode(parts[2]);
    }
    Header hdr;
    Payload pay;
    // Parsing happens under a lock on the shared Gson instance.
    synchronized (sGson) {
      try {
        hdr = sGson.fromJson(hdrStr, Header.class);
        pay = sGson.fromJson(payStr, Payload.class);
      } catch (JsonParseException jpe) {
        throw new IOException(jpe);
      }
    }
    this.header = hdr;
    this.payload = pay;
  }

  public byte[] bytes() {
    // Lazily caches the encoded string's bytes in the platform default charset.
    if (bytes == null) {
      bytes = encoded.getBytes();
    }
    return bytes;
  }

  @Override
  public String toString() {
    return encoded;
  }

  public static final class Header {
  }

  public static final class Payload {
    /**
     * Only the exp claim is read from the payload; Gson ignores other claims.
     */
    public long exp;
  }
}
