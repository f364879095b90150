/*
 * Stand-in for jPOS's ISOMsg. jPOS is not to be used here (it is under the AGPL), but the service
 * reads the prepaid switch's answer as an org.jpos.iso.ISOMsg. This class carries the members the
 * module calls and hands the work to j8583: an ISO 8583 (1987) message in ASCII, with the fields
 * the prepaid switch exchanges, framed by a 4-digit ASCII length header. It is compiled into the
 * module's jar.
 */
package org.jpos.iso;

import com.solab.iso8583.IsoMessage;
import com.solab.iso8583.IsoType;
import com.solab.iso8583.MessageFactory;
import com.solab.iso8583.parse.FieldParseInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class ISOMsg {

  private static final String ENCODING = "US-ASCII";

  private static final Map<Integer, FieldParseInfo> FIELDS = new HashMap<>();

  private static final MessageFactory<IsoMessage> FACTORY = new MessageFactory<>();

  static {
    FIELDS.put(2, FieldParseInfo.getInstance(IsoType.LLVAR, 0, ENCODING));
    FIELDS.put(3, FieldParseInfo.getInstance(IsoType.NUMERIC, 6, ENCODING));
    FIELDS.put(4, FieldParseInfo.getInstance(IsoType.NUMERIC, 12, ENCODING));
    FIELDS.put(14, FieldParseInfo.getInstance(IsoType.NUMERIC, 4, ENCODING));
    FIELDS.put(37, FieldParseInfo.getInstance(IsoType.ALPHA, 12, ENCODING));
    FIELDS.put(39, FieldParseInfo.getInstance(IsoType.ALPHA, 2, ENCODING));
    FACTORY.setCharacterEncoding(ENCODING);
    FACTORY.setParseMap(0x200, FIELDS);
    FACTORY.setParseMap(0x210, FIELDS);
  }

  private IsoMessage message = new IsoMessage();

  public void setMTI(String mti) {
    message.setType(Integer.parseInt(mti, 16));
  }

  public String getMTI() {
    return String.format("%04x", message.getType());
  }

  /** Sets a field that the prepaid switch exchanges; a null value leaves it out. */
  public void set(int field, String value) {
    if (value != null) {
      FieldParseInfo info = FIELDS.get(field);
      message.setValue(field, value, info.getType(), info.getLength());
    }
  }

  public Object getValue(int field) {
    return message.getObjectValue(field);
  }

  /** The field as it is written, or null when it is absent. */
  public String getString(int field) {
    return message.hasField(field) ? message.getField(field).toString() : null;
  }

  public void write(OutputStream out) throws IOException {
    byte[] data = message.writeData();
    out.write(String.format("%04d", data.length).getBytes(StandardCharsets.US_ASCII));
    out.write(data);
    out.flush();
  }

  public static ISOMsg read(InputStream in) throws IOException, ParseException {
    DataInputStream input = new DataInputStream(in);
    byte[] header = new byte[4];
    input.readFully(header);
    byte[] data = new byte[Integer.parseInt(new String(header, StandardCharsets.US_ASCII))];
    input.readFully(data);
    ISOMsg msg = new ISOMsg();
    msg.message = FACTORY.parseMessage(data, 0);
    return msg;
  }

}
