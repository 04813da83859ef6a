package com.vallalio.soap.bean;

/**
 * An e-mail template as the Template service hands it out: its name, its subject (description) and
 * its body (code).
 */
public class TemplateBean {

    private String id;
    private String name;
    private String userId;
    private String description;
    private String code;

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

    /**
     * @return the subject of the mail
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the body of the mail
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
