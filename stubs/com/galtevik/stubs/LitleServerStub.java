/*
 * Stand-in for the Litle online server, which can't be had here. It answers the litleOnlineRequest
 * that LitleOnline posts to /online, read with the JDK's DOM parser, from what it was sent: wrong
 * credentials get response "1"; an authorization or sale is approved when its card number (or the
 * number on its track) passes the Luhn check, else declined with "301"; a capture, credit or void
 * is approved when it names a litleTxnId that this server approved, else refused with "360".
 * It keeps the approved ids in memory. Usage: LitleServerStub <port> <user> <password>
 */
package com.galtevik.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LitleServerStub implements Closeable {

  private static final List<String> FOLLOW_UPS = Arrays.asList("capture", "credit", "void");

  private final HttpServer server;

  private final String user;

  private final String password;

  private final Set<String> approvedIds = ConcurrentHashMap.newKeySet();

  public LitleServerStub(int port, String user, String password) throws IOException {
    this.user = user;
    this.password = password;
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/online", this::handle);
    server.start();
  }

  public static void main(String[] args) throws IOException {
    if (args.length < 3) {
      System.err.println("Usage: LitleServerStub <port> <user> <password>");
      System.exit(2);
    }
    new LitleServerStub(Integer.parseInt(args[0]), args[1], args[2]);
    System.out.println("Litle server stand-in listening on port " + args[0]);
  }

  @Override
  public void close() {
    server.stop(0);
  }

  /** Whether the digits of a card number pass the Luhn check. */
  public static boolean luhn(String number) {
    if (number == null || !number.matches("\\d{12,19}")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? digit : (digit * 2 > 9 ? digit * 2 - 9 : digit * 2);
    }
    return sum % 10 == 0;
  }

  private void handle(HttpExchange exchange) throws IOException {
    byte[] body;
    try {
      body = answer(exchange).getBytes(StandardCharsets.UTF_8);
    } catch (Exception e) {
      exchange.sendResponseHeaders(400, -1);
      exchange.close();
      return;
    }
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private String answer(HttpExchange exchange) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Element request = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
    Element authentication = null;
    Element transaction = null;
    for (Node node = request.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        if ("authentication".equals(node.getLocalName())) {
          authentication = (Element) node;
        } else {
          transaction = (Element) node;
        }
      }
    }
    String envelope = "<litleOnlineResponse xmlns=\"" + request.getNamespaceURI() + "\" version=\"1.0\"";
    if (authentication == null || !user.equals(text(authentication, "user")) || !password.equals(text(authentication, "password"))) {
      return envelope + " response=\"1\" message=\"Invalid credentials\"/>";
    }
    String name = transaction == null ? "" : transaction.getLocalName();
    String litleTxnId = String.valueOf(ThreadLocalRandom.current().nextLong(100000000000000000L, 1000000000000000000L));
    String response;
    String message;
    String authCode = null;
    // Only the Luhn check of the card number decides an authorization or sale here; the amount,
    // expiry and the rest of the request are ignored. The real Litle server also declines valid
    // numbers for other reasons, such as insufficient funds.
    if (name.equals("authorization") || name.equals("sale")) {
      String number = text(transaction, "number");
      if (number == null && text(transaction, "track") != null) {
        number = text(transaction, "track").replaceFirst("^\\D*(\\d*).*$", "$1");
      }
      if (luhn(number)) {
        response = "000";
        message = "Approved";
        authCode = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
      } else {
        response = "301";
        message = "Invalid Account Number";
      }
    } else if (FOLLOW_UPS.contains(name)) {
      boolean known = approvedIds.contains(text(transaction, "litleTxnId"));
      response = known ? "000" : "360";
      message = known ? "Approved" : "No transaction found with specified litleTxnId";
    } else {
      return envelope + " response=\"1\" message=\"Unsupported transaction\"/>";
    }
    if (response.equals("000")) {
      approvedIds.add(litleTxnId);
    }
    StringBuilder xml = new StringBuilder(envelope).append(" response=\"0\" message=\"Valid Format\"><")
        .append(name).append("Response>");
    element(xml, "litleTxnId", litleTxnId);
    element(xml, "orderId", text(transaction, "orderId"));
    element(xml, "response", response);
    element(xml, "responseTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
    element(xml, "message", message);
    element(xml, "authCode", authCode);
    return xml.append("</").append(name).append("Response></litleOnlineResponse>").toString();
  }

  private static String text(Element parent, String localName) {
    NodeList nodes = parent.getElementsByTagNameNS("*", localName);
    return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
  }

  private static void element(StringBuilder xml, String name, String value) {
    if (value != null) {
      xml.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
          .append("</").append(name).append('>');
    }
  }

}
