/*
 * Implements SwitchTransaction over plain sockets. initConfig must run first to store the host and
 * port, because auth reads them. Each auth call opens a new connection, writes the request, reads
 * one reply and closes the socket, so no connection is kept between messages. Connecting and each
 * read are limited to 30 seconds.
 */
package com.galtevik.switches.prepaid;

import com.galtevik.switches.sb.SwitchTransaction;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.ParseException;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOMsg;

/**
 * Sends one ISO 8583 message to the Galtevik prepaid switch and reads its answer, on a connection
 * of its own.
 */
public class GaltevikPrepaidSwitchTransaction implements SwitchTransaction {

  private static Logger log = Logger.getLogger(GaltevikPrepaidSwitchTransaction.class);

  private static final int TIMEOUT_MILLIS = 30000;

  private String ip;

  private Integer port;

  @Override
  public void initConfig(String ip, Integer port) {
    this.ip = ip;
    this.port = port;
  }

  @Override
  public ISOMsg auth(ISOMsg request) throws IOException, ParseException {
    log.info("GaltevikPrepaidSwitchTransaction | auth | Entering: " + ip + ":" + port);
    try (Socket socket = new Socket()) {
      // Fails with SocketTimeoutException if no connection is made within 30 seconds.
      socket.connect(new InetSocketAddress(ip, port), TIMEOUT_MILLIS);
      // Also bounds each read of the reply below, which otherwise could block forever.
      socket.setSoTimeout(TIMEOUT_MILLIS);
      // The reply is read from the same socket, so the request must be fully written first.
      request.write(socket.getOutputStream());
      ISOMsg response = ISOMsg.read(socket.getInputStream());
      log.info("GaltevikPrepaidSwitchTransaction | auth | Exiting: " + response.getMTI());
      return response;
    }
  }

}
