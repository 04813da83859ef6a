package com.vallalio.securedkernel;

import com.vallalio.app.CalculatedValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Script;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredScriptTypeBean;
import com.vallalio.secured.SecuredTaskBean;

import java.util.ArrayList;

/**
 * Reads and changes the scripts for a session, checking its rights.
 */
public class SecuredScriptAdapterManager {

    /**
     * @return the scripts the user may use: owned by the user or by a manager above, by name
     */
    public ArrayList<SecuredScriptBean> getAvailableScriptList(SessionContext sc, String userId) throws GranException {
        return SecuredBean.sorted(sc, SecuredScriptBean::new, DatabaseManager.read(s -> s.createQuery("select c.id from Script c where c.owner in (:owners)", String.class)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, userId)).list()));
    }

    /**
     * @return the kinds of script: on a task ("1"), on a user ("2")
     */
    public ArrayList<SecuredScriptTypeBean> getScriptTypeList(SessionContext sc) {
        ArrayList<SecuredScriptTypeBean> list = new ArrayList<SecuredScriptTypeBean>();
        list.add(new SecuredScriptTypeBean("1", sc));
        list.add(new SecuredScriptTypeBean("2", sc));
        return list;
    }

    /**
     * Creates a script with an empty formula.
     *
     * @param toUserId the user who owns it
     * @param typeId "1" for a task script, "2" for a user script
     * @return the new script's id
     * @throws UserException when the name is empty
     */
    public String createScript(SessionContext sc, final String toUserId, final String name, final String description, final String typeId) throws GranException {
        if (!sc.canAction(Action.createScript) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not create scripts here.");
        checkName(name);
        return DatabaseManager.write(s -> {
            Script c = new Script();
            c.setId(DatabaseManager.newId());
            c.setName(name.trim());
            c.setDescription(description);
            c.setType("2".equals(typeId) ? "2" : "1");
            c.setOwner(toUserId);
            s.save(c);
            return c.getId();
        });
    }

    /**
     * Copies the script with its formula.
     *
     * @param toUserId the user who owns the copy
     * @return the copy's id
     */
    public String cloneScript(SessionContext sc, final String toUserId, final String scriptId) throws GranException {
        if (!sc.canAction(Action.copyScript) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not copy scripts here.");
        if (DatabaseManager.read(s -> s.createQuery("select c.id from Script c where c.id = :id and c.owner in (:owners)", String.class)
                .setParameter("id", scriptId)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, toUserId)).list()).isEmpty()
                && !new SecuredScriptBean(scriptId, sc).canUpdate())
            throw new AccessDeniedException("You may not copy this script.");
        return DatabaseManager.write(s -> {
            Script from = s.get(Script.class, scriptId);
            Script c = new Script();
            c.setId(DatabaseManager.newId());
            c.setName(from.getName());
            c.setDescription(from.getDescription());
            c.setType(from.getType());
            c.setOwner(toUserId);
            c.setFormula(from.getFormula());
            s.save(c);
            return c.getId();
        });
    }

    /**
     * Changes the script's name and description.
     *
     * @throws UserException when the name is empty
     */
    public void updateScript(SessionContext sc, final String scriptId, final String name, final String description) throws GranException {
        checkEditable(sc, scriptId, Action.editScript);
        checkName(name);
        DatabaseManager.write(s -> {
            Script c = s.get(Script.class, scriptId);
            c.setName(name.trim());
            c.setDescription(description);
            return null;
        });
    }

    public void updateScriptFormula(SessionContext sc, final String scriptId, final String formula) throws GranException {
        checkEditable(sc, scriptId, Action.editScript);
        DatabaseManager.write(s -> {
            s.get(Script.class, scriptId).setFormula(formula);
            return null;
        });
    }

    /**
     * Deletes the script; the custom fields it computed keep their values as they are entered.
     */
    public void deleteScript(SessionContext sc, final String scriptId) throws GranException {
        checkEditable(sc, scriptId, Action.deleteScript);
        DatabaseManager.write(s -> {
            s.createQuery("update Udf set script = null where script = :id").setParameter("id", scriptId).executeUpdate();
            s.delete(s.get(Script.class, scriptId));
            return null;
        });
    }

    /**
     * @return the task script's formula computed on the task's fields
     * @throws UserException when the formula has an error
     */
    public Object calculate(SessionContext sc, String scriptId, SecuredTaskBean task) throws GranException {
        return new CalculatedValue(new SecuredScriptBean(scriptId, sc).getFormula(), task).getValue();
    }

    private static void checkEditable(SessionContext sc, String scriptId, String action) throws GranException {
        if (!sc.canAction(action) || !new SecuredScriptBean(scriptId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this script.");
    }

    private static void checkName(String name) throws UserException {
        if (name == null || name.trim().length() == 0)
            throw new UserException("The name of the script is empty.");
    }
}
