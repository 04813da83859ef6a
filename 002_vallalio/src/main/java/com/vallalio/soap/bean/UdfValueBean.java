package com.vallalio.soap.bean;

/**
 * A custom field's value on a task or user, as the SOAP services hand it out.
 */
public class UdfValueBean {

    private String udfId;
    private String type;
    private String value;

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String udfId) {
        this.udfId = udfId;
    }

    /**
     * @return the field's type number
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
