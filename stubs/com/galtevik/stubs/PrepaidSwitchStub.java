/*
 * Stand-in for the Galtevik prepaid switch, which can't be had here. It listens on the port it is
 * given (9010 by default) for ISO 8583 messages framed as the module's switch client sends them,
 * one connection at a time, and answers each 0200 with a 0210 that echoes the request's fields,
 * with field 39 "00", or "14" when the card number fails the Luhn check.
 * Usage: PrepaidSwitchStub [port]
 */
package com.galtevik.stubs;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.jpos.iso.ISOMsg;

public class PrepaidSwitchStub implements Closeable {

  private final ServerSocket server;

  public PrepaidSwitchStub(int port) throws IOException {
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    new Thread(this::serve, "prepaid-switch-stub").start();
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 9010;
    new PrepaidSwitchStub(port);
    System.out.println("Prepaid switch stand-in listening on port " + port);
  }

  @Override
  public void close() throws IOException {
    server.close();
  }

  private void serve() {
    while (!server.isClosed()) {
      try (Socket socket = server.accept()) {
        ISOMsg request = ISOMsg.read(socket.getInputStream());
        if (request.getMTI().equals("0200")) {
          ISOMsg answer = new ISOMsg();
          answer.setMTI("0210");
          for (int field = 2; field <= 64; field++) {
            answer.set(field, request.getString(field));
          }
          answer.set(39, LitleServerStub.luhn(request.getString(2)) ? "00" : "14");
          answer.write(socket.getOutputStream());
        }
      } catch (Exception e) {
        if (!server.isClosed()) {
          e.printStackTrace();
        }
      }
    }
  }

}
