package com.vallalio.soap.bean;

/**
 * Whose address an e-mail template's mail is sent from or answered to.
 */
public class FromTypeBean {

    private String id;
    private String name;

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
}
