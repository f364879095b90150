/*
 * Processor names; value() gives the text, for example the pg_switch name "Galtevik".
 */
package com.galtevik.pg.enums;

public enum ProcessorType {

  LITLE("Litle"),

  GALTEVIK("Galtevik");

  private final String value;

  ProcessorType(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }

}
