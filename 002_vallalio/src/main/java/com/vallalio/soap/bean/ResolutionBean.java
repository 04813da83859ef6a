package com.vallalio.soap.bean;

/**
 * A resolution of a message type as the SOAP services hand it out.
 */
public class ResolutionBean {

    private String id;
    private String name;
    private String mstatusId;
    private boolean _default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMstatusId() {
        return mstatusId;
    }

    public void setMstatusId(String mstatusId) {
        this.mstatusId = mstatusId;
    }

    /**
     * @return true for the resolution the message type proposes
     */
    public boolean isDefault() {
        return _default;
    }

    public void setDefault(boolean value) {
        this._default = value;
    }
}
