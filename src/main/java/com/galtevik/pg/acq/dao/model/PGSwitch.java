package com.galtevik.pg.acq.dao.model;

/**
 * A row of pg_switch: where a switch is reached.
 */
public class PGSwitch {

  private String switchIp;

  private String switchPort;

  public String getSwitchIp() {
    return switchIp;
  }

  public void setSwitchIp(String switchIp) {
    this.switchIp = switchIp;
  }

  public String getSwitchPort() {
    return switchPort;
  }

  public void setSwitchPort(String switchPort) {
    this.switchPort = switchPort;
  }

}
