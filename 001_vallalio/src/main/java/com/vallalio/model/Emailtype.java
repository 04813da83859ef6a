/*
 * Maps one row of gr_emailtype to a JPA entity holding the subject, addressing fields, content
 * type and body template of an e-mail. Every column is a String, so addresses and the content type
 * are kept as entered, with no parsing or validation in this class. The annotations on the fields
 * make the provider use field access.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An e-mail template.
 */
@Entity
@Table(name = "gr_emailtype")
public class Emailtype {

    @Id
    @Column(name = "emailtype_id", length = 64)
    private String id;

    @Column(name = "emailtype_name")
    private String name;

    @Column(name = "emailtype_user")
    private String user;

    @Column(name = "emailtype_subject")
    private String subject;

    @Column(name = "emailtype_cc")
    private String cc;

    @Column(name = "emailtype_from")
    private String from;

    @Column(name = "emailtype_reply")
    private String reply;

    @Column(name = "emailtype_content_type")
    private String contentType;

    /**
     * The declared length of 1048576 lets schema generation choose a large text type; the Java
     * side imposes no limit.
     */
    @Column(name = "emailtype_template", length = 1048576)
    private String template;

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

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
