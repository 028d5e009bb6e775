/*
 * Evidence record for one camera clip that adds a frame rate and a resolution index to the shared
 * evidence fields. fromClipInfoParams turns key/value pairs describing a clip into a builder and
 * then into an instance. The copy constructor reuses an existing record's fields and swaps in a
 * new annotation. Every route ends in the first constructor, which copies the builder's fields
 * into the parent.
 */
package com.valdemex.flexsdk.model;

import android.net.Uri;
import android.util.Pair;

import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidenceImpl;
import com.ixlevik.sdk.model.GpsMarker;
import com.valdemex.flexsdk.protocol.Packet;

import java.util.List;

public class AxonGen1Evidence extends AxonEvidenceImpl {

  /**
   * Raw FRAME value parsed as hex; 0 when it is not reported.
   */
  public final short frameRate;
  /**
   * Raw RES value parsed as hex; 0 when it is not reported.
   */
  public final short resolutionIndex;

  public AxonGen1Evidence(
      final AxonEvidenceImpl.Builder builder,
      final short frameRate,
      final short resolutionIndex
  ) {
    super(
        builder.mediaId,
        builder.annotation,
        builder.timeCaptured,
        builder.duration,
        builder.fileSizeBytes,
        builder.uri,
        builder.location
    );

    this.frameRate = frameRate;
    this.resolutionIndex = resolutionIndex;
  }


  public AxonGen1Evidence(
      final AxonGen1Evidence oldEvidence,
      final AxonAnnotation annotation
  ) {
    // Only the annotation changes; the frame rate, the resolution and every builder field come
    // from oldEvidence.
    this(withAnnotation(oldEvidence, annotation), oldEvidence.frameRate, oldEvidence.resolutionIndex);
  }

  private static AxonEvidenceImpl.Builder withAnnotation(
      AxonGen1Evidence oldEvidence,
      AxonAnnotation annotation
  ) {
    // The builder is seeded from the old record, so fields not set here carry over unchanged.
    final AxonEvidenceImpl.Builder builder = new AxonEvidenceImpl.Builder(oldEvidence);
    builder.annotation = annotation;
    return builder;
  }


  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. A malformed number throws
   * NumberFormatException rather than InvalidPacketException. Example: ID=1A, TIME=3E8 and DUR=1E
   * give id 26, a time of 1,000,000 ms and a duration of 30,000 ms, with size, frame rate and
   * resolution left at 0.
   */
  public static AxonGen1Evidence fromClipInfoParams(
      final List<Pair<String, String>> params
  ) throws Packet.InvalidPacketException {

    // -1 marks a missing ID or TIME; both are checked after the loop.
    int id = -1;
    long timeCapturedMs = -1;
    int duration = 0;
    long fileSizeBytes = 0;
    short frameRate = 0;
    short resolutionIndex = 0;
    // NaN fails the range check below, so no location is set when none was reported.
    double latitude = Double.NaN;
    double longitude = Double.NaN;

    for (Pair<String, String> parameter : params) {
      // A null key throws NullPointerException from the string switch.
      switch (parameter.first) {
        case "ID":
          id = Integer.parseInt(parameter.second, 16);
          break;
        case "TIME":
          // The value is seconds in hex, scaled here to milliseconds.
          timeCapturedMs = 1000 * Long.parseLong(parameter.second, 16);
          break;
        case "DUR":
          duration = Integer.parseInt(parameter.second, 16);
          break;
        case "LAT":
          // Coordinates are decimal text, unlike the hex fields.
          latitude = Double.parseDouble(parameter.second);
          break;
        case "LONG":
          longitude = Double.parseDouble(parameter.second);
          break;
        case "SIZE":
          // Parsed as a signed 32-bit hex int, so a size above 7FFFFFFF throws
          // NumberFormatException.
          fileSizeBytes = Integer.parseInt(parameter.second, 16);
          break;
        case "FRAME":
          frameRate = Short.parseShort(parameter.second, 16);
          break;
        case "NAME":
          // unhandled.
          break;
        case "DESC":
          // unhandled.
          break;
        case "RES":
          // Byte.parseByte accepts only -80 to 7F in hex, so a larger value such as 80 throws
          // NumberFormatException.
          resolutionIndex = (short) Byte.parseByte(parameter.second, 16);
          break;
      }
    }

    // The same exception covers a missing or non-positive TIME.
    if (id == -1 || timeCapturedMs <= 0) {
      throw new Packet.InvalidPacketException("invalid data, no ID provided");
    }

    // Duration is converted here from seconds to milliseconds, and the URI starts empty.
    final AxonEvidenceImpl.Builder builder = new AxonEvidenceImpl.Builder(
        id, timeCapturedMs, duration * 1000, fileSizeBytes, Uri.EMPTY
    );
    // Location is set only when both coordinates are present and in range, so a lone LAT or a
    // latitude of 95 leaves it unset.
    if (latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180) {
      builder.location = new GpsMarker.Location(latitude, longitude);
    }

    return new AxonGen1Evidence(builder, frameRate, resolutionIndex);
  }

}
