package com.galtevik.switches.sb;

import java.io.IOException;
import java.text.ParseException;

import org.jpos.iso.ISOMsg;

/**
 * A switch reached with ISO 8583 messages.
 */
public interface SwitchTransaction {

  void initConfig(String ip, Integer port);

  ISOMsg auth(ISOMsg request) throws IOException, ParseException;

}
