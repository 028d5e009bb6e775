/*
 * Reply message that carries one clip's annotation as a 16-bit clip id, a 16-bit length and XML
 * text, decoded lazily on first request.
 */
package com.valdemex.flexsdk.protocol;

import com.valdemex.flexsdk.model.AxonGen1Annotation;

import org.xml.sax.SAXException;

public class AnnotationGen1CameraMessage extends Gen1CameraMessageWithData {


  public AnnotationGen1CameraMessage(
      final byte version,
      final byte command,
      final Flag flag,
      final byte contentCode,
      final int length,
      final byte[] data,
      final int dataLength
  ) {
    super(version, command, flag, contentCode, length, data, dataLength);
  }

  public int mClipId;
  public int mAnnotationLength;
  public AxonGen1Annotation mAnnotation;
  public String mAnnotationStr;
  private boolean mHeaderRead;

  /**
   * Reads the header once and caches the result; a length of 0 leaves both the annotation and its
   * string null. The text read is every byte left up to the data length, not mAnnotationLength
   * bytes. mHeaderRead is set before parsing, so after a SAXException later calls return null
   * without retrying.
   */
  public AxonGen1Annotation getAnnotation() throws SAXException {
    if(!mHeaderRead) {
      mClipId = readUnsignedShort();
      mAnnotationLength = readUnsignedShort();
      mHeaderRead = true;

      if(mAnnotationLength > 0) {
        mAnnotationStr = readPayloadAsString();
        mAnnotation = AxonGen1Annotation.fromXmlString(mAnnotationStr);
      }
    }
    return mAnnotation;
  }


  /**
   * Null until getAnnotation has read the payload.
   */
  public String getAnnotationAsString() {
    return mAnnotationStr;
  }

  /**
   * Forces the header read so that mClipId is filled.
   */
  public int getClipId() throws SAXException {
    getAnnotation();
    return mClipId;
  }

}
