/*
 * Holds an action message with six optional fields: three state enums, a client tag string, an
 * integer zoom percent and a nested zoom struct. It converts that message to and from Thrift
 * protocols. Object fields count as set when they are non-null, while the primitive zoom_percent
 * keeps its presence in a bit of __isset_bitfield. read and write look up the protocol's scheme
 * class in the static schemes map. They then delegate to a standard scheme, which writes tagged
 * fields ended by a stop marker, or to a tuple scheme, which writes a 6-bit presence mask followed
 * by only the present values. equals, hashCode, compareTo and toString look only at fields that
 * are set.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class DvrSetStateAction 
		implements
			TBase<DvrSetStateAction, DvrSetStateAction._Fields>,
			Serializable,
			Cloneable,
			Comparable<DvrSetStateAction> {
	/**
	 * The standard scheme writes these descriptors (name, wire type, id) before each value. Ids 1
	 * to 6 must stay in step with findByThriftId, the standard reader's switch and the tuple
	 * scheme's bit positions.
	 */
	public static final TStruct STRUCT_DESC = new TStruct("DvrSetStateAction");
	public static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short) 1);
	public static final TField PUSH_TO_MUTE_FIELD_DESC = new TField("push_to_mute", TType.I32, (short) 2);
	public static final TField STREAM_STATE_FIELD_DESC = new TField("stream_state", TType.I32, (short) 3);
	public static final TField CLIENT_TAG_FIELD_DESC = new TField("client_tag", TType.STRING, (short) 4);
	public static final TField ZOOM_PERCENT_FIELD_DESC = new TField("zoom_percent", TType.I32, (short) 5);
	public static final TField ZOOM_LEVEL_AND_POSITION_FIELD_DESC = new TField(
			"zoom_level_and_position", TType.STRUCT, (short) 6);

	/**
	 * Keyed by the scheme class a protocol returns from getScheme(). If a protocol reports a class
	 * not registered here, the lookup in read or write yields null and the call throws
	 * NullPointerException.
	 */
	public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new DvrSetStateActionStandardSchemeFactory());
		schemes.put(TupleScheme.class, new DvrSetStateActionTupleSchemeFactory());
	}

	/**
	 * The fields are public, and the schemes assign them directly. For the object-typed fields a
	 * null value is what "unset" means.
	 */
	public RecordingState state;
	public MicrophoneState push_to_mute;
	public StreamingState stream_state;
	public String client_tag;
	/**
	 * A primitive cannot be null, so a value of 0 could mean either unset or zero. Presence is
	 * therefore tracked separately in bit __ZOOM_PERCENT_ISSET_ID of __isset_bitfield.
	 */
	public int zoom_percent;
	public DvrZoomLevelAndPosition zoom_level_and_position;

	/**
	 * Bit index inside __isset_bitfield. Only bit 0 is used, because zoom_percent is the only
	 * primitive field.
	 */
	private static final int __ZOOM_PERCENT_ISSET_ID = 0;
	/**
	 * Copied as a whole by the copy constructor and read and written through EncodingUtils bit
	 * helpers.
	 */
	public byte __isset_bitfield = 0;

	/**
	 * Maps each field's numeric wire id to its wire name, in both directions, for the generic
	 * TBase accessors.
	 */
	public enum _Fields implements TFieldIdEnum {

		STATE((short) 1, "state"), PUSH_TO_MUTE((short) 2, "push_to_mute"), STREAM_STATE(
				(short) 3, "stream_state"), CLIENT_TAG((short) 4, "client_tag"), ZOOM_PERCENT(
				(short) 5, "zoom_percent"), ZOOM_LEVEL_AND_POSITION((short) 6,
				"zoom_level_and_position");

		/**
		 * Filled once, when the class loads, from each constant's wire name, so
		 * byName.get("push_to_mute") returns PUSH_TO_MUTE.
		 */
		public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field._fieldName, field);
			}
		}

		private final short _thriftId;
		public final String _fieldName;

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Unknown ids return null. The standard reader does not call this; it switches on the
			// raw id and skips unknown ones in its own default branch.
			switch(fieldId) {
				case 1: // STATE
					return STATE;
				case 2: // PUSH_TO_MUTE
					return PUSH_TO_MUTE;
				case 3: // STREAM_STATE
					return STREAM_STATE;
				case 4: // CLIENT_TAG
					return CLIENT_TAG;
				case 5: // ZOOM_PERCENT
					return ZOOM_PERCENT;
				case 6: // ZOOM_LEVEL_AND_POSITION
					return ZOOM_LEVEL_AND_POSITION;
				default:
					return null;
			}
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}
	}

	/**
	 * Marks all six fields as OPTIONAL and records their value types. It is registered with
	 * FieldMetaData under this class so the metadata can be looked up by class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		tmpMap.put(_Fields.STATE, new FieldMetaData("state",
				TFieldRequirementType.OPTIONAL, new EnumMetaData(
						TType.ENUM, RecordingState.class)));
		tmpMap.put(_Fields.PUSH_TO_MUTE, new FieldMetaData("push_to_mute",
				TFieldRequirementType.OPTIONAL, new EnumMetaData(
						TType.ENUM, MicrophoneState.class)));
		tmpMap.put(_Fields.STREAM_STATE, new FieldMetaData("stream_state",
				TFieldRequirementType.OPTIONAL, new EnumMetaData(
						TType.ENUM, StreamingState.class)));
		tmpMap.put(_Fields.CLIENT_TAG, new FieldMetaData("client_tag",
				TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
						TType.STRING)));
		tmpMap.put(_Fields.ZOOM_PERCENT, new FieldMetaData("zoom_percent",
				TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
						TType.I32)));
		tmpMap.put(_Fields.ZOOM_LEVEL_AND_POSITION, new FieldMetaData(
				"zoom_level_and_position", TFieldRequirementType.OPTIONAL,
				new StructMetaData(TType.STRUCT,
						DvrZoomLevelAndPosition.class)));
		// Wrapped so callers cannot change the shared map after class loading.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(DvrSetStateAction.class, metaDataMap);
	}

	public boolean isSetState() {
		return this.state != null;
	}

	/**
	 * Passing true does nothing. An object field becomes present only by assigning a non-null
	 * value, so callers must assign the value itself; passing false clears it to null.
	 */
	public void setStateIsSet(boolean value) {
		if (!value) {
			this.state = null;
		}
	}

	public boolean isSetPush_to_mute() {
		return this.push_to_mute != null;
	}

	public void setPush_to_muteIsSet(boolean value) {
		if (!value) {
			this.push_to_mute = null;
		}
	}

	public boolean isSetStream_state() {
		return this.stream_state != null;
	}

	public void setStream_stateIsSet(boolean value) {
		if (!value) {
			this.stream_state = null;
		}
	}

	public boolean isSetClient_tag() {
		return this.client_tag != null;
	}

	public void setClient_tagIsSet(boolean value) {
		if (!value) {
			this.client_tag = null;
		}
	}

	/**
	 * Reads bit 0 of __isset_bitfield; the value of zoom_percent plays no part.
	 */
	public boolean isSetZoom_percent() {
		return EncodingUtils.testBit(__isset_bitfield, __ZOOM_PERCENT_ISSET_ID);
	}

	/**
	 * Only flips the presence bit. zoom_percent keeps whatever number it held, so clearing
	 * presence alone leaves the old value in the field.
	 */
	public void setZoom_percentIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
				__ZOOM_PERCENT_ISSET_ID, value);
	}

	public boolean isSetZoom_level_and_position() {
		return this.zoom_level_and_position != null;
	}

	public void setZoom_level_and_positionIsSet(boolean value) {
		if (!value) {
			this.zoom_level_and_position = null;
		}
	}

	/**
	 * All object fields start null, zoom_percent starts at 0 and its bit starts clear, so every
	 * field reports unset.
	 */
	public DvrSetStateAction() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public DvrSetStateAction(DvrSetStateAction other) {
		// Copying the bitfield carries zoom_percent's presence. The number itself is copied
		// unconditionally below, whether or not its bit is set.
		__isset_bitfield = other.__isset_bitfield;
		if (other.isSetState()) {
			// Enum and String references are shared. The nested zoom struct, by contrast, is
			// rebuilt through its own copy constructor rather than sharing the reference.
			this.state = other.state;
		}
		if (other.isSetPush_to_mute()) {
			this.push_to_mute = other.push_to_mute;
		}
		if (other.isSetStream_state()) {
			this.stream_state = other.stream_state;
		}
		if (other.isSetClient_tag()) {
			this.client_tag = other.client_tag;
		}
		this.zoom_percent = other.zoom_percent;
		if (other.isSetZoom_level_and_position()) {
			this.zoom_level_and_position = new DvrZoomLevelAndPosition(other.zoom_level_and_position);
		}
	}

	public DvrSetStateAction deepCopy() {
		return new DvrSetStateAction(this);
	}

	/**
	 * Zeroes zoom_percent as well as clearing its bit, so a cleared object matches a freshly
	 * constructed one.
	 */
	public void clear() {
		this.state = null;
		this.push_to_mute = null;
		this.stream_state = null;
		this.client_tag = null;
		setZoom_percentIsSet(false);
		this.zoom_percent = 0;
		this.zoom_level_and_position = null;
	}

	/**
	 * A null value clears the field. Any other value is cast to the field's type, so passing the
	 * wrong type throws ClassCastException. A null field argument throws NullPointerException from
	 * the enum switch.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case STATE:
			if (value == null) {
				setStateIsSet(false);
			} else {
				this.state = (RecordingState)value;
			}
			break;

		case PUSH_TO_MUTE:
			if (value == null) {
				setPush_to_muteIsSet(false);
			} else {
				this.push_to_mute = (MicrophoneState)value;
			}
			break;

		case STREAM_STATE:
			if (value == null) {
				setStream_stateIsSet(false);
			} else {
				this.stream_state = (StreamingState)value;
			}
			break;

		case CLIENT_TAG:
			if (value == null) {
				setClient_tagIsSet(false);
			} else {
				this.client_tag = (String)value;
			}
			break;

		case ZOOM_PERCENT:
			if (value == null) {
				setZoom_percentIsSet(false);
			} else {
				// Unboxes from Integer and sets the presence bit in the same step; this is the one
				// case where assignment alone would not mark the field as present.
				this.zoom_percent = (Integer)value;
				setZoom_percentIsSet(true);
			}
			break;

		case ZOOM_LEVEL_AND_POSITION:
			if (value == null) {
				setZoom_level_and_positionIsSet(false);
			} else {
				this.zoom_level_and_position = (DvrZoomLevelAndPosition)value;
			}
			break;
		}
	}

	/**
	 * Returns the raw field without checking presence. For ZOOM_PERCENT it returns a boxed Integer
	 * even when unset, for example 0 after clear().
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case STATE:
			return this.state;

		case PUSH_TO_MUTE:
			return this.push_to_mute;

		case STREAM_STATE:
			return this.stream_state;

		case CLIENT_TAG:
			return this.client_tag;

		case ZOOM_PERCENT:
			return this.zoom_percent;

		case ZOOM_LEVEL_AND_POSITION:
			return this.zoom_level_and_position;
		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case STATE:
			return isSetState();
		case PUSH_TO_MUTE:
			return isSetPush_to_mute();
		case STREAM_STATE:
			return isSetStream_state();
		case CLIENT_TAG:
			return isSetClient_tag();
		case ZOOM_PERCENT:
			return isSetZoom_percent();
		case ZOOM_LEVEL_AND_POSITION:
			return isSetZoom_level_and_position();
		}
		throw new IllegalStateException();
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		// Instances of any other type are never equal; matching instances go to the typed
		// overload.
		if (that instanceof DvrSetStateAction)
			return this.equals((DvrSetStateAction) that);
		return false;
	}

	/**
	 * For each field in id order: if both sides are unset, the field matches and values are
	 * ignored; if only one side is set, the result is false; if both are set, the values are
	 * compared. For example, two objects with zoom_percent unset but holding 5 and 0 are still
	 * equal.
	 */
	public boolean equals(DvrSetStateAction that) {
		if (that == null)
			return false;

		boolean this_present_state = true && this.isSetState();
		boolean that_present_state = true && that.isSetState();
		if (this_present_state || that_present_state) {
			if (!(this_present_state && that_present_state))
				return false;
			if (!this.state.equals(that.state))
				return false;
		}

		boolean this_present_push_to_mute = true && this.isSetPush_to_mute();
		boolean that_present_push_to_mute = true && that.isSetPush_to_mute();
		if (this_present_push_to_mute || that_present_push_to_mute) {
			if (!(this_present_push_to_mute && that_present_push_to_mute))
				return false;
			if (!this.push_to_mute.equals(that.push_to_mute))
				return false;
		}

		boolean this_present_stream_state = true && this.isSetStream_state();
		boolean that_present_stream_state = true && that.isSetStream_state();
		if (this_present_stream_state || that_present_stream_state) {
			if (!(this_present_stream_state && that_present_stream_state))
				return false;
			if (!this.stream_state.equals(that.stream_state))
				return false;
		}

		boolean this_present_client_tag = true && this.isSetClient_tag();
		boolean that_present_client_tag = true && that.isSetClient_tag();
		if (this_present_client_tag || that_present_client_tag) {
			if (!(this_present_client_tag && that_present_client_tag))
				return false;
			if (!this.client_tag.equals(that.client_tag))
				return false;
		}

		boolean this_present_zoom_percent = true && this.isSetZoom_percent();
		boolean that_present_zoom_percent = true && that.isSetZoom_percent();
		if (this_present_zoom_percent || that_present_zoom_percent) {
			if (!(this_present_zoom_percent && that_present_zoom_percent))
				return false;
			if (this.zoom_percent != that.zoom_percent)
				return false;
		}

		boolean this_present_zoom_level_and_position = true
				&& this.isSetZoom_level_and_position();
		boolean that_present_zoom_level_and_position = true
				&& that.isSetZoom_level_and_position();
		if (this_present_zoom_level_and_position
				|| that_present_zoom_level_and_position) {
			if (!(this_present_zoom_level_and_position && that_present_zoom_level_and_position))
				return false;
			if (!this.zoom_level_and_position
					.equals(that.zoom_level_and_position))
				return false;
		}

		return true;
	}

	/**
	 * Builds a list of presence flags, each followed by the field's value when present; enums
	 * contribute their numeric value. With only client_tag "x" set, the list is [false, false,
	 * false, true, "x", false, false]. Unset values never enter the list, so equal objects hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		List<Object> list = new ArrayList<Object>();

		boolean present_state = true && (isSetState());
		list.add(Boolean.valueOf(present_state));
		if (present_state)
			list.add(Integer.valueOf(state.value));

		boolean present_push_to_mute = true && (isSetPush_to_mute());
		list.add(Boolean.valueOf(present_push_to_mute));
		if (present_push_to_mute)
			list.add(Integer.valueOf(push_to_mute.value));

		boolean present_stream_state = true && (isSetStream_state());
		list.add(Boolean.valueOf(present_stream_state));
		if (present_stream_state)
			list.add(Integer.valueOf(stream_state.value));

		boolean present_client_tag = true && (isSetClient_tag());
		list.add(Boolean.valueOf(present_client_tag));
		if (present_client_tag)
			list.add(client_tag);

		boolean present_zoom_percent = true && (isSetZoom_percent());
		list.add(Boolean.valueOf(present_zoom_percent));
		if (present_zoom_percent)
			list.add(Integer.valueOf(zoom_percent));

		boolean present_zoom_level_and_position = true
				&& (isSetZoom_level_and_position());
		list.add(Boolean.valueOf(present_zoom_level_and_position));
		if (present_zoom_level_and_position)
			list.add(zoom_level_and_position);

		return list.hashCode();
	}

	/**
	 * A non-null other of a different runtime class is ordered by class name. Otherwise fields are
	 * compared in id order, and the first difference wins.
	 */
	@Override
	public int compareTo(DvrSetStateAction other) {
		if (!DvrSetStateAction.class.equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		DvrSetStateAction typedOther = other;

		// Boolean ordering puts false before true, so an object missing a field sorts before one
		// that has it: this unset and other set gives -1.
		lastComparison = Boolean.valueOf(isSetState()).compareTo(
				typedOther.isSetState());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both sides are set. The presence check above has already
		// returned if they differed.
		if (isSetState()) {
			lastComparison = TBaseHelper.compareTo(this.state, typedOther.state);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPush_to_mute()).compareTo(
				typedOther.isSetPush_to_mute());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPush_to_mute()) {
			lastComparison = TBaseHelper.compareTo(this.push_to_mute,
					typedOther.push_to_mute);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStream_state()).compareTo(
				typedOther.isSetStream_state());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStream_state()) {
			lastComparison = TBaseHelper.compareTo(this.stream_state,
					typedOther.stream_state);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClient_tag()).compareTo(
				typedOther.isSetClient_tag());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClient_tag()) {
			lastComparison = TBaseHelper.compareTo(this.client_tag,
					typedOther.client_tag);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetZoom_percent()).compareTo(
				typedOther.isSetZoom_percent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetZoom_percent()) {
			lastComparison = TBaseHelper.compareTo(this.zoom_percent,
					typedOther.zoom_percent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetZoom_level_and_position())
				.compareTo(typedOther.isSetZoom_level_and_position());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetZoom_level_and_position()) {
			lastComparison = TBaseHelper.compareTo(this.zoom_level_and_position,
					typedOther.zoom_level_and_position);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * The scheme is chosen on each call from the protocol's scheme class, and the factory builds a
	 * new scheme object every time.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Lists only set fields, comma-separated, in id order, for example
	 * "DvrSetStateAction(client_tag:x, zoom_percent:5)"; an object with nothing set prints
	 * "DvrSetStateAction()".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DvrSetStateAction(");
		// Tracks whether a separator is needed, because any leading field may be absent.
		boolean first = true;

		if (isSetState()) {
			sb.append("state:");
			if (this.state == null) {
				sb.append("null");
			} else {
				sb.append(this.state);
			}
			first = false;
		}
		if (isSetPush_to_mute()) {
			if (!first)
				sb.append(", ");
			sb.append("push_to_mute:");
			if (this.push_to_mute == null) {
				sb.append("null");
			} else {
				sb.append(this.push_to_mute);
			}
			first = false;
		}
		if (isSetStream_state()) {
			if (!first)
				sb.append(", ");
			sb.append("stream_state:");
			if (this.stream_state == null) {
				sb.append("null");
			} else {
				sb.append(this.stream_state);
			}
			first = false;
		}
		if (isSetClient_tag()) {
			if (!first)
				sb.append(", ");
			sb.append("client_tag:");
			if (this.client_tag == null) {
				sb.append("null");
			} else {
				sb.append(this.client_tag);
			}
			first = false;
		}
		if (isSetZoom_percent()) {
			if (!first)
				sb.append(", ");
			sb.append("zoom_percent:");
			sb.append(this.zoom_percent);
			first = false;
		}
		if (isSetZoom_level_and_position()) {
			if (!first)
				sb.append(", ");
			sb.append("zoom_level_and_position:");
			if (this.zoom_level_and_position == null) {
				sb.append("null");
			} else {
				sb.append(this.zoom_level_and_position);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * No field is required, so the only check is delegating to the nested zoom struct when it is
	 * present.
	 */
	public void validate() throws TException {
		if (zoom_level_and_position != null) {
			zoom_level_and_position.validate();
		}
	}

	public static class DvrSetStateActionStandardSchemeFactory
			implements
				SchemeFactory {
		@Override
		public DvrSetStateActionStandardScheme getScheme() {
			return new DvrSetStateActionStandardScheme();
		}
	}

	/**
	 * Reads and writes the tagged-field form, where each value is preceded by its id and type and
	 * the struct ends with a stop marker.
	 */
	public static class DvrSetStateActionStandardScheme
			extends
				StandardScheme<DvrSetStateAction> {

		@Override
		public void read(TProtocol iprot, DvrSetStateAction struct)
				throws TException {
			TField schemeField;
			iprot.readStructBegin();
			// Reads field headers until the STOP marker. A field is stored only when its wire type
			// matches the expected one; a mismatched type or an unknown id is skipped, leaving
			// that field as it was rather than failing.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1 :
						if (schemeField.type == TType.I32) {
							// If findByValue returns null for an unrecognised number, state stays
							// unset, because its presence depends on the field being non-null.
							struct.state = RecordingState.findByValue(iprot
									.readI32());
							struct.setStateIsSet(true);
						} else {
							// Consumes the whole unexpected value, including any nested structure,
							// so the next header is read from the right position.
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					case 2 :
						if (schemeField.type == TType.I32) {
							struct.push_to_mute = MicrophoneState
									.findByValue(iprot.readI32());
							struct.setPush_to_muteIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					case 3 :
						if (schemeField.type == TType.I32) {
							struct.stream_state = StreamingState
									.findByValue(iprot.readI32());
							struct.setStream_stateIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					case 4 :
						if (schemeField.type == TType.STRING) {
							struct.client_tag = iprot.readString();
							struct.setClient_tagIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					case 5 :
						if (schemeField.type == TType.I32) {
							// The presence bit must be set explicitly here, because assigning the
							// primitive does not mark it present.
							struct.zoom_percent = iprot.readI32();
							struct.setZoom_percentIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					case 6 :
						if (schemeField.type == TType.STRUCT) {
							// A new nested object is created on each occurrence, so a repeated id
							// 6 replaces the earlier value instead of merging into it.
							struct.zoom_level_and_position = new DvrZoomLevelAndPosition();
							struct.zoom_level_and_position.read(iprot);
							struct.setZoom_level_and_positionIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
						}
						break;
					default :
						TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Validation runs after readStructEnd, so it sees the fully decoded struct.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, DvrSetStateAction struct)
				throws TException {
			// Validation runs before any bytes go out, so a failure leaves nothing partial from
			// this struct on the protocol.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// For object fields the null check and isSetState test the same condition. Fields go
			// out in id order, and absent ones are simply omitted.
			if (struct.state != null) {
				if (struct.isSetState()) {
					oprot.writeFieldBegin(STATE_FIELD_DESC);
					oprot.writeI32(struct.state.value);
					oprot.writeFieldEnd();
				}
			}
			if (struct.push_to_mute != null) {
				if (struct.isSetPush_to_mute()) {
					oprot.writeFieldBegin(PUSH_TO_MUTE_FIELD_DESC);
					oprot.writeI32(struct.push_to_mute.value);
					oprot.writeFieldEnd();
				}
			}
			if (struct.stream_state != null) {
				if (struct.isSetStream_state()) {
					oprot.writeFieldBegin(STREAM_STATE_FIELD_DESC);
					oprot.writeI32(struct.stream_state.value);
					oprot.writeFieldEnd();
				}
			}
			if (struct.client_tag != null) {
				if (struct.isSetClient_tag()) {
					oprot.writeFieldBegin(CLIENT_TAG_FIELD_DESC);
					oprot.writeString(struct.client_tag);
					oprot.writeFieldEnd();
				}
			}
			// The value is sent only when its bit is set. A number assigned directly to the public
			// field without setZoom_percentIsSet(true) is not written.
			if (struct.isSetZoom_percent()) {
				oprot.writeFieldBegin(ZOOM_PERCENT_FIELD_DESC);
				oprot.writeI32(struct.zoom_percent);
				oprot.writeFieldEnd();
			}
			if (struct.zoom_level_and_position != null) {
				if (struct.isSetZoom_level_and_position()) {
					oprot.writeFieldBegin(ZOOM_LEVEL_AND_POSITION_FIELD_DESC);
					struct.zoom_level_and_position.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			// The stop marker is what ends the reader's loop, so it must follow the last field.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	public static class DvrSetStateActionTupleSchemeFactory
			implements
				SchemeFactory {
		@Override
		public DvrSetStateActionTupleScheme getScheme() {
			return new DvrSetStateActionTupleScheme();
		}
	}

	/**
	 * A compact form that carries no field ids or types: a presence mask followed by bare values,
	 * so both sides must agree on field order.
	 */
	public static class DvrSetStateActionTupleScheme
			extends
				TupleScheme<DvrSetStateAction> {

		@Override
		public void write(TProtocol prot, DvrSetStateAction struct)
				throws TException {
			// The cast requires a TTupleProtocol; any other protocol causes a ClassCastException.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for field id i + 1. For example, state and zoom_percent set gives bits
			// 0 and 4.
			BitSet optionals = new BitSet();
			if (struct.isSetState()) {
				optionals.set(0);
			}
			if (struct.isSetPush_to_mute()) {
				optionals.set(1);
			}
			if (struct.isSetStream_state()) {
				optionals.set(2);
			}
			if (struct.isSetClient_tag()) {
				optionals.set(3);
			}
			if (struct.isSetZoom_percent()) {
				optionals.set(4);
			}
			if (struct.isSetZoom_level_and_position()) {
				optionals.set(5);
			}
			// Writes exactly 6 bits; the reader must read the same width.
			oprot.writeBitSet(optionals, 6);
			// Values follow in id order with no tags, so this order must match the reader exactly.
			if (struct.isSetState()) {
				oprot.writeI32(struct.state.value);
			}
			if (struct.isSetPush_to_mute()) {
				oprot.writeI32(struct.push_to_mute.value);
			}
			if (struct.isSetStream_state()) {
				oprot.writeI32(struct.stream_state.value);
			}
			if (struct.isSetClient_tag()) {
				oprot.writeString(struct.client_tag);
			}
			if (struct.isSetZoom_percent()) {
				oprot.writeI32(struct.zoom_percent);
			}
			if (struct.isSetZoom_level_and_position()) {
				struct.zoom_level_and_position.write(oprot);
			}
		}

		@Override
		public void read(TProtocol prot, DvrSetStateAction struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the 6-bit mask and then consumes values in the same id order the writer used.
			// Fields whose bit is clear keep their current values in struct.
			BitSet incoming = iprot.readBitSet(6);
			if (incoming.get(0)) {
				// As in the standard reader, an unrecognised enum number that maps to null leaves
				// state unset.
				struct.state = RecordingState.findByValue(iprot.readI32());
				struct.setStateIsSet(true);
			}
			if (incoming.get(1)) {
				struct.push_to_mute = MicrophoneState.findByValue(iprot
						.readI32());
				struct.setPush_to_muteIsSet(true);
			}
			if (incoming.get(2)) {
				struct.stream_state = StreamingState.findByValue(iprot
						.readI32());
				struct.setStream_stateIsSet(true);
			}
			if (incoming.get(3)) {
				struct.client_tag = iprot.readString();
				struct.setClient_tagIsSet(true);
			}
			if (incoming.get(4)) {
				struct.zoom_percent = iprot.readI32();
				struct.setZoom_percentIsSet(true);
			}
			if (incoming.get(5)) {
				// Builds a fresh nested object and lets it read its own tuple encoding from the
				// same protocol.
				struct.zoom_level_and_position = new DvrZoomLevelAndPosition();
				struct.zoom_level_and_position.read(iprot);
				struct.setZoom_level_and_positionIsSet(true);
			}
		}
	}

}
