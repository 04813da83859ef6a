package com.vallalio.soap.bean;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The file content a SOAP client sends to Attachment.createAttachment: the abstract type
 * "inputStream" of the attachment service, sent as its subtype "byteInputStream".
 */
@XmlType(name = "inputStream", namespace = "http://attachment.service.soap.vallalio.com/")
@XmlSeeAlso(ByteInputStreamBean.class)
public abstract class InputStreamBean {

    /**
     * @return the content
     */
    public abstract byte[] getBytes();
}
