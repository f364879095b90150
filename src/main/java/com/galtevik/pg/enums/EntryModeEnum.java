package com.galtevik.pg.enums;

/**
 * The first two digits of a POS entry mode.
 */
public enum EntryModeEnum {

  MAGNETIC_STRIP("90");

  private final String value;

  EntryModeEnum(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }

}
