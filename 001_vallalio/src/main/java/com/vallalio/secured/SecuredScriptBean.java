package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Script;

/**
 * A script (a formula for a custom field) as a user sees it.
 */
public class SecuredScriptBean extends SecuredBean {

    private final Script row;

    public SecuredScriptBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Script.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return "1" for a task script, "2" for a user script
     */
    public String getScriptTypeId() {
        return row.getType();
    }

    public String getScriptTypeName() {
        return new SecuredScriptTypeBean(row.getType(), sc).getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    /**
     * @return the formula (CalculatedValue) the script computes
     */
    public String getFormula() {
        return row.getFormula();
    }

    public SecuredUserBean getOwner() throws GranException {
        return row.getOwner() == null ? null : new SecuredUserBean(row.getOwner(), sc);
    }

    /**
     * @return true when the script belongs to the user or to a user below
     */
    public boolean canUpdate() throws GranException {
        return row.getOwner() != null && sc.allowedByUser(row.getOwner());
    }
}
