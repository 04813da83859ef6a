package com.vallalio.soap.bean;

import javax.xml.bind.annotation.XmlType;

/**
 * File content sent as bytes: the type "byteInputStream" of the attachment service, whose element
 * "bytes" holds the content in base64.
 */
@XmlType(name = "byteInputStream", namespace = "http://attachment.service.soap.vallalio.com/")
public class ByteInputStreamBean extends InputStreamBean {

    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
