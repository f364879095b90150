/*
 * Adjustment response that also returns the adjusted amount in minor units.
 */
package com.galtevik.pg.bean;

public class AdjustmentResponse extends Response {

  private Long adjAmount;

  public Long getAdjAmount() {
    return adjAmount;
  }

  public void setAdjAmount(Long adjAmount) {
    this.adjAmount = adjAmount;
  }

}
