/**
 * Binds this package's XML types to one namespace, with element names qualified.
 */
@XmlSchema(namespace = "http://www.norrevik.com/schema", elementFormDefault = XmlNsForm.QUALIFIED)
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
