/*
 * Carries an e-mail template between the server and SOAP clients. Each getter returns what its
 * setter stored, unchecked, and unset fields read as null.
 */
package com.vallalio.soap.bean;

/**
 * An e-mail template as the SOAP services hand it out.
 */
public class EmailTypeBean {

    private String id;
    private String name;
    private String userId;
    private String subject;
    /**
     * Cc is one string, and nothing here splits or validates the addresses in it.
     */
    private String cc;
    /**
     * The three ids below are plain strings, not ContentTypeBean or FromTypeBean objects, so a
     * client that needs those records makes its own lookups. An unset one reads as null.
     */
    private String contentTypeId;
    private String fromId;
    private String replyId;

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

    /**
     * @return the user who owns the template
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getContentTypeId() {
        return contentTypeId;
    }

    public void setContentTypeId(String contentTypeId) {
        this.contentTypeId = contentTypeId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
