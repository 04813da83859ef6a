/*
 * Maps one row of gr_category to a JPA entity. The task and workflow columns store ids as plain
 * strings with no JPA relationship, so the linked rows must be looked up separately, and nothing
 * here checks that they exist. The annotations on the fields make the provider use field access,
 * so the getters and setters serve application code only.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A task category, defined on a task, with its workflow.
 */
@Entity
@Table(name = "gr_category")
public class Category {

    /**
     * The key is assigned by the caller, since no generator is declared, and it must be set before
     * the entity is persisted.
     */
    @Id
    @Column(name = "category_id", length = 64)
    private String id;

    @Column(name = "category_name")
    private String name;

    @Column(name = "category_task")
    private String task;

    @Column(name = "category_workflow")
    private String workflow;

    @Column(name = "category_description")
    private String description;

    /**
     * These are Integer rather than int, so a NULL column loads as null, and unboxing it without a
     * null check throws a NullPointerException.
     */
    @Column(name = "category_handler_required")
    private Integer handlerRequired;

    @Column(name = "category_group_handler_allowed")
    private Integer groupHandlerAllowed;

    /**
     * Because this is a Double wrapper, an absent budget loads as null rather than 0.0.
     */
    @Column(name = "category_budget")
    private Double budget;

    @Column(name = "category_preferences")
    private String preferences;

    @Column(name = "category_icon")
    private String icon;

    /**
     * The declared length of 1048576 only shapes the generated column type; the Java field itself
     * has no size check.
     */
    @Column(name = "category_template", length = 1048576)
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

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getHandlerRequired() {
        return handlerRequired;
    }

    public void setHandlerRequired(Integer handlerRequired) {
        this.handlerRequired = handlerRequired;
    }

    public Integer getGroupHandlerAllowed() {
        return groupHandlerAllowed;
    }

    public void setGroupHandlerAllowed(Integer groupHandlerAllowed) {
        this.groupHandlerAllowed = groupHandlerAllowed;
    }

    public Double getBudget() {
        return budget;
    }

    public void setBudget(Double budget) {
        this.budget = budget;
    }

    public String getPreferences() {
        return preferences;
    }

    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
