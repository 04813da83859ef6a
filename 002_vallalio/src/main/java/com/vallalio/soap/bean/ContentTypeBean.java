package com.vallalio.soap.bean;

/**
 * A content type an e-mail template's mail is sent as.
 */
public class ContentTypeBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the MIME type
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
