package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The InputStream a client sends: the file's bytes, as base64 text in the element "bytes". On the
 * wire the data element names this type with xsi:type="byteInputStream".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "byteInputStream", propOrder = {
    "bytes"
})
public class ByteInputStream extends InputStream {

    protected byte[] bytes;

    /**
     * Gets the value of the bytes property.
     *
     * @return
     *     possible object is
     *     {@link byte[] }
     *
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Sets the value of the bytes property.
     *
     * @param value
     *     allowed object is
     *     {@link byte[] }
     *
     */
    public void setBytes(byte[] value) {
        this.bytes = value;
    }

}
