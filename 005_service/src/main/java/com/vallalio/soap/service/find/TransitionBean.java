package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transitionBean", propOrder = {
    "finishId",
    "id",
    "mstatusId",
    "startId"
})
public class TransitionBean {

    protected String finishId;
    protected String id;
    protected String mstatusId;
    protected String startId;

    /**
     * Gets the value of the finishId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFinishId() {
        return finishId;
    }

    /**
     * Sets the value of the finishId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFinishId(String value) {
        this.finishId = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the mstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
    }

    /**
     * Gets the value of the startId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartId() {
        return startId;
    }

    /**
     * Sets the value of the startId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartId(String value) {
        this.startId = value;
    }

}
