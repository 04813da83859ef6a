package com.vallalio.soap.client;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A task category; the fields are the wire elements of the services' categoryBean type, which
 * each service package's CategoryBean inherits. Two beans are equal when their ids are.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class CategoryBean {

    protected String action;
    protected String budget;
    protected String description;
    protected boolean groupHandlerAllowed;
    protected boolean handlerRequired;
    protected String icon;
    protected String id;
    protected String name;
    protected String preferences;
    protected String taskId;
    protected String workflowId;

    /** @return the category id */
    public String getId() {
        return id;
    }

    /** @return the category name */
    public String getName() {
        return name;
    }

    /** @return whether a task of this category must have a handler */
    public boolean isHandlerRequired() {
        return handlerRequired;
    }

    /** Equal when the other is a CategoryBean with the same id. */
    public boolean equals(Object o) {
        return o instanceof CategoryBean && Objects.equals(id, ((CategoryBean) o).id);
    }

    /** @return the id's hash */
    public int hashCode() {
        return Objects.hashCode(id);
    }

}
