/*
 * A Thrift union that carries one message of three kinds: command (id 1), response (id 2) or
 * notification (id 3). The chosen field and its value sit in TUnion's setField_ and value_. The
 * factories and setters store the kind and the value together and reject null, and each typed
 * getter returns the value only when its kind is set. The standard reader checks the field's id
 * and wire type, then hands off to tupleSchemeReadValue, which builds the matching struct and lets
 * it read itself. Both writers delegate to the held struct's write. Equality, ordering and hashing
 * look at the set kind first, then the value.
 */
package com.valdemex.adm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Every message on the ADM link is a Root holding exactly one of: a Command from the app, the
 * camera's Response to it, or a Notification the camera pushes on its own.
 */
public class Root extends TUnion<Root, Root._Fields> {
  /**
   * The union's struct descriptor, returned by getStructDesc.
   */
  public static final TStruct STRUCT_DESC = new TStruct("Root");
  /**
   * These descriptors give each alternative's id and its expected wire type, STRUCT. getFieldDesc
   * returns them, and standardSchemeReadValue compares an incoming field's type against them.
   */
  public static final TField COMMAND_FIELD_DESC = new TField("command", TType.STRUCT, (short)1);
  public static final TField RESPONSE_FIELD_DESC = new TField("response", TType.STRUCT, (short)2);
  public static final TField NOTIFICATION_FIELD_DESC = new TField("notification", TType.STRUCT, (short)3);

  public enum _Fields implements TFieldIdEnum {
    COMMAND((short)1, "command"),
    RESPONSE((short)2, "response"),
    NOTIFICATION((short)3, "notification");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps wire ids 1 to 3 to constants and returns null for any other id. The standard reader
     * then skips such a field instead of failing.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // COMMAND
          return COMMAND;
        case 2: // RESPONSE
          return RESPONSE;
        case 3: // NOTIFICATION
          return NOTIFICATION;
        default:
          return null;
      }
    }

    /**
     * The strict form of findByThriftId. For example, id 4 throws IllegalArgumentException("Field
     * 4 doesn't exist!").
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Registers each alternative as DEFAULT-requirement struct metadata for its class, then makes
   * the map read-only and publishes it for Root.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMMAND, new FieldMetaData("command", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, Command.class)));
    tmpMap.put(_Fields.RESPONSE, new FieldMetaData("response", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, Response.class)));
    tmpMap.put(_Fields.NOTIFICATION, new FieldMetaData("notification", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, Notification.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Root.class, metaDataMap);
  }

  /**
   * Starts with no field set, so getSetField is null until a setter or factory runs.
   */
  public Root() {
    super();
  }

  /**
   * checkType is the override that rejects a value whose class doesn't match setField.
   */
  public Root(_Fields setField, Object value) {
    super(setField, value);
  }

  public Root(Root other) {
    super(other);
  }

  /**
   * Relies on the TUnion copy constructor.
   */
  public Root deepCopy() {
    return new Root(this);
  }

  /**
   * Each factory builds an empty Root and sets exactly one alternative. A null argument throws
   * NullPointerException from the setter.
   */
  public static Root command(Command value) {
    Root x = new Root();
    x.setCommand(value);
    return x;
  }

  public static Root response(Response value) {
    Root x = new Root();
    x.setResponse(value);
    return x;
  }

  public static Root notification(Notification value) {
    Root x = new Root();
    x.setNotification(value);
    return x;
  }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case COMMAND:
        if (value instanceof Command) {
          break;
        }
        throw new ClassCastException("Was expecting value of type Command for field 'command', but got " + value.getClass().getSimpleName());
      case RESPONSE:
        if (value instanceof Response) {
          break;
        }
        throw new ClassCastException("Was expecting value of type Response for field 'response', but got " + value.getClass().getSimpleName());
      case NOTIFICATION:
        if (value instanceof Notification) {
          break;
        }
        throw new ClassCastException("Was expecting value of type Notification for field 'notification', but got " + value.getClass().getSimpleName());
      // All three constants are handled above, so only a constant added to _Fields without a case
      // here reaches this branch.
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField = _Fields.findByThriftId(field.id);
    // A known field is read as in the tuple scheme; an unknown one, or one of another type, is skipped.
    if (setField != null && field.type == getFieldDesc(setField).type) {
      // Reuses the tuple switch, so each alternative's struct is built and read in one place.
      return tupleSchemeReadValue(iprot, field.id);
    }
    // Skipping by wire type consumes the field's bytes so the stream stays aligned. The null
    // return marks that no value was taken from this field.
    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // Writes only the payload struct of the alternative that is set. Switching on a null setField_
    // throws NullPointerException.
    switch (setField_) {
      case COMMAND:
        Command command = (Command)value_;
        command.write(oprot);
        return;
      case RESPONSE:
        Response response = (Response)value_;
        response.write(oprot);
        return;
      case NOTIFICATION:
        Notification notification = (Notification)value_;
        notification.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // Gets the id already decoded, creates the matching empty struct and has it read its own
    // fields.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField != null) {
      switch (setField) {
        case COMMAND:
          Command command = new Command();
          command.read(iprot);
          return command;
        case RESPONSE:
          Response response = new Response();
          response.read(iprot);
          return response;
        case NOTIFICATION:
          Notification notification = new Notification();
          notification.read(iprot);
          return notification;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // This method gets no wire type to skip by, so an unknown id ends the read with
      // TProtocolException instead of being skipped.
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  @Override
  protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // The tuple and standard forms write the payload the same way.
    standardSchemeWriteValue(oprot);
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case COMMAND:
        return COMMAND_FIELD_DESC;
      case RESPONSE:
        return RESPONSE_FIELD_DESC;
      case NOTIFICATION:
        return NOTIFICATION_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    return _Fields.findByThriftIdOrThrow(id);
  }

  /**
   * Lenient lookup: an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Throws RuntimeException unless this Root holds a command.
   */
  public Command getCommand() {
    // getSetField and getFieldValue come from TUnion and reflect the most recent setter or factory
    // call.
    if (getSetField() == _Fields.COMMAND) {
      return (Command)getFieldValue();
    } else {
      // The message names the field that is set, for example "response". On an empty Root,
      // getFieldDesc switches on null and throws NullPointerException instead.
      throw new RuntimeException("Cannot get field 'command' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Each setter replaces whatever alternative was held before, so a Root switches kinds rather
   * than holding two at once.
   */
  public void setCommand(Command value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.COMMAND;
    value_ = value;
  }

  /**
   * Throws RuntimeException unless this Root holds a response.
   */
  public Response getResponse() {
    if (getSetField() == _Fields.RESPONSE) {
      return (Response)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'response' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setResponse(Response value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.RESPONSE;
    value_ = value;
  }

  /**
   * Throws RuntimeException unless this Root holds a notification.
   */
  public Notification getNotification() {
    if (getSetField() == _Fields.NOTIFICATION) {
      return (Notification)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'notification' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setNotification(Notification value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.NOTIFICATION;
    value_ = value;
  }

  /**
   * All three isSet methods return false on a Root with nothing set.
   */
  public boolean isSetCommand() {
    return setField_ == _Fields.COMMAND;
  }

  public boolean isSetResponse() {
    return setField_ == _Fields.RESPONSE;
  }

  public boolean isSetNotification() {
    return setField_ == _Fields.NOTIFICATION;
  }

  public boolean equals(Object other) {
    if (other instanceof Root) {
      return equals((Root)other);
    } else {
      return false;
    }
  }

  public boolean equals(Root other) {
    // Requires the same kind and equal payloads, so a Command and a Response are never equal, even
    // if both are empty structs.
    return other != null && getSetField() == other.getSetField() && getFieldValue().equals(other.getFieldValue());
  }

  @Override
  public int compareTo(Root other) {
    // Kinds are compared by enum order, so COMMAND sorts before RESPONSE, which sorts before
    // NOTIFICATION. Payloads are compared only when the kinds match.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }

  @Override
  public int hashCode() {
    // Hashes a list of the class name, the field id and the value. For example, a Root holding a
    // command hashes [class name, 1, command], while an empty Root hashes only the class name.
    List<Object> list = new ArrayList<Object>();
    list.add(this.getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof TEnum) {
        list.add(((TEnum)getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }
}
