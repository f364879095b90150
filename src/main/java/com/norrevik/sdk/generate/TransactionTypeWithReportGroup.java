package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The base of the transactions sent in a litleOnlineRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transactionTypeWithReportGroup")
public abstract class TransactionTypeWithReportGroup {

}
