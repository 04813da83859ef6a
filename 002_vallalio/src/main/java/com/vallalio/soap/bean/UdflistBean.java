package com.vallalio.soap.bean;

/**
 * An item of a list custom field as the SOAP services hand it out.
 */
public class UdflistBean {

    private String id;
    private String udfId;
    private String val;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String udfId) {
        this.udfId = udfId;
    }

    /**
     * @return the item's text
     */
    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
