/*
 * Wraps an annotation (title, case id and categories) with an integer format version, and converts
 * it to and from a small XML document. fromXmlString feeds the text through the nested SAX
 * handler. The handler collects element text into a builder and produces the annotation when
 * getAnnotation is called. getAnnotationString goes the other way with an XmlSerializer and adds a
 * source attribute built from the running app's version name. Parcel support appends the version
 * after the parent's fields, so writeToParcel and the Parcel constructor must keep the same order.
 */
package com.valdemex.flexsdk.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Xml;

import com.ixlevik.genericcamerasdk.evidence.AnnotationParseException;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.sdk.util.Util;

import java.io.StringWriter;
import java.util.Collections;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlSerializer;

public class AxonGen1Annotation extends AxonAnnotationImpl {

    /**
     * Rebuilds instances through the Parcel constructor below, which reads back what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<AxonGen1Annotation> CREATOR = new Parcelable.Creator<AxonGen1Annotation>() {
        @Override
        public AxonGen1Annotation createFromParcel(final Parcel in) {
            return new AxonGen1Annotation(in);
        }

        @Override
        public AxonGen1Annotation[] newArray(final int size) {
            return new AxonGen1Annotation[size];
        }
    };
    /**
     * Holds the version read from the XML version attribute, or 1 when it is absent;
     * getAnnotationString still always writes version 1.
     */
    public final int annotationVersion;

    public AxonGen1Annotation(
            final AxonAnnotation annotation,
            final int annotationVersion
    ) {
        // Each field is read through a cast, so an AxonAnnotation that is not an
        // AxonAnnotationImpl throws ClassCastException here.
        super(
                ((AxonAnnotationImpl) annotation).title,
                ((AxonAnnotationImpl) annotation).id,
                ((AxonAnnotationImpl) annotation).description,
                ((AxonAnnotationImpl) annotation).categories
        );
        this.annotationVersion = annotationVersion;
    }

    /**
     * Parses the whole string in one call. Malformed XML throws SAXException, and a non-numeric
     * version attribute throws NumberFormatException from the handler. Elements other than title,
     * case_id and category are ignored, and a missing element is never passed to the builder.
     */
    public static AxonGen1Annotation fromXmlString(final String annotationString) throws SAXException {
        final AnnotationHandler handler = new AnnotationHandler();
        Xml.parse(annotationString, handler);
        return handler.getAnnotation();
    }

    public String getAnnotationString(final Context context) throws AnnotationParseException {
        final XmlSerializer serializer = Xml.newSerializer();
        final StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // Looked up before any tag is written. Any failure here or below, including a null
            // title or id, is rethrown as AnnotationParseException.
            final PackageInfo packageInfo = Util.getCurrentApplicationPackageInfo(context);
            // The document is one annotation element with version and source attributes. It holds
            // title, then case_id, then an optional categories element that wraps a single
            // category.
            serializer.startTag("", "annotation");
            serializer.attribute("", "version", "1");
            serializer.attribute("", "source", "axon-android-" + packageInfo.versionName);

            serializer.startTag("", "title");
            serializer.text(title.toString());
            serializer.endTag("", "title");

            serializer.startTag("", "case_id");
            serializer.text(id.toString());
            serializer.endTag("", "case_id");

            // Only the first category is written, and the categories element is left out entirely
            // when that category is empty, so a round trip keeps at most one category.
            if (!TextUtils.isEmpty(getCategory())) {
                serializer.startTag("", "categories");
                serializer.startTag("", "category");
                serializer.text(getCategory());
                serializer.endTag("", "category");
                serializer.endTag("", "categories");
            }

            serializer.endTag("", "annotation");

            // startDocument is never called, so no XML declaration comes before the root;
            // endDocument flushes the serializer so that the writer holds the full text.
            serializer.endDocument();
            return writer.toString();
        } catch (Exception exc) {
            throw new AnnotationParseException(exc);
        }
    }

    /**
     * Returns the first category, or an empty string when the list is empty; later categories are
     * ignored.
     */
    public String getCategory() {
        final List<String> categories = this.categories;
        if (categories.size() > 0) {
            return categories.get(0);
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order must match the Parcel constructor: parent fields first, then the version
        // int.
        super.writeToParcel(out, flags);
        out.writeInt(annotationVersion);
    }

    public AxonGen1Annotation(final Parcel in) {
        super(in);
        annotationVersion = in.readInt();
    }


    /**
     * SAX callbacks fill annotationBuilder as elements close. One handler instance serves one
     * parse, since the builder and version are never reset.
     */
    public static class AnnotationHandler extends DefaultHandler {

        public final StringBuilder stringBuilder = new StringBuilder();
        public final AxonAnnotationImpl.Builder annotationBuilder = new AxonAnnotationImpl.Builder();
        /**
         * Stays 1 when the annotation element has no version attribute.
         */
        public int version = 1;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Clearing here drops the whitespace between tags, so it never leaks into the next
            // element's text.
            stringBuilder.setLength(0);
            if (localName.equalsIgnoreCase("annotation")) {
                // Get the version.
                final String strVersion = attributes.getValue("version");
                if (strVersion != null) {
                    version = Integer.parseInt(strVersion);
                }
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            // One element's text may arrive in several chunks. It is appended here and cleared
            // at each start and end tag.
            stringBuilder.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // title is matched case-sensitively, while case_id and category ignore case.
            if (localName.equals("title")) {
                annotationBuilder.setTitle(stringBuilder.toString());
            } else if (localName.equalsIgnoreCase("case_id")) {
                annotationBuilder.setId(stringBuilder.toString());
            } else if (localName.equalsIgnoreCase("category")) {
                // Each category element replaces the whole list, so when there are several
                // categories only the last one survives.
                annotationBuilder.setCategories(
                        Collections.singletonList(stringBuilder.toString())
                );
            }
            // Cleared at every start and end tag. An element's value is the text since the most
            // recent start or end tag.
            stringBuilder.setLength(0);
        }

        /**
         * Call this after parsing ends; it builds from whatever fields were seen.
         */
        public AxonGen1Annotation getAnnotation() {
            return new AxonGen1Annotation(annotationBuilder.build(), version);
        }
    }


}
