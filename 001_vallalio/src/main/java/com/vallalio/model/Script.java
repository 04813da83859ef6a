/*
 * Maps gr_script rows to a JPA entity holding one user-written script: its name, description,
 * type, owner and formula text, each a plain column with a getter and setter and no validation.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A script (formula) a user wrote.
 */
@Entity
@Table(name = "gr_script")
public class Script {

    @Id
    @Column(name = "script_id", length = 64)
    private String id;

    @Column(name = "script_name")
    private String name;

    @Column(name = "script_description")
    private String description;

    @Column(name = "script_type")
    private String type;

    /**
     * The owner is a plain string column, not a JPA relation, so loading a script loads no user
     * and nothing is cascaded.
     */
    @Column(name = "script_owner")
    private String owner;

    /**
     * Sized to 1048576 characters instead of the JPA default of 255, so whole formula bodies fit
     * in a generated schema.
     */
    @Column(name = "script_formula", length = 1048576)
    private String formula;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }
}
