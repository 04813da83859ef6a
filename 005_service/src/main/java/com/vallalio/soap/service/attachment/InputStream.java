/*
 * Abstract JAXB type for attachment data; XmlSeeAlso makes JAXB bind the concrete ByteInputStream
 * subtype alongside it.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputStream")
@XmlSeeAlso({
    ByteInputStream.class
})
public abstract class InputStream {


}
