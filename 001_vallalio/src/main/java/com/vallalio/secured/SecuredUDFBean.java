package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.soap.bean.UdfBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A custom field (UDF) as a user sees it. Types: 0 string, 1 float, 2 date, 3 list, 4 integer,
 * 5 memo, 6 multi-list, 7 task, 8 user, 9 URL.
 */
public class SecuredUDFBean extends SecuredBean {

    protected final Udf row;

    public SecuredUDFBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Udf.class, id);
    }

    public String getName() {
        return row.getCaption();
    }

    public String getCaption() {
        return row.getCaption();
    }

    public Integer getOrder() {
        return row.getOrder();
    }

    public Integer getType() {
        return row.getType();
    }

    /**
     * @return the default value; for a list, the id of its item
     */
    public String getDefault() {
        return row.getDefaultValue();
    }

    /**
     * @return the user the field belongs to (a user field), or null
     */
    public String getUserId() {
        return row.getUser();
    }

    /**
     * @return the workflow the field belongs to, or null
     */
    public String getWorkflowId() {
        return row.getWorkflow();
    }

    public String getScriptId() {
        return row.getScript();
    }

    public boolean hasScript() {
        return Null.isNotNull(row.getScript());
    }

    public boolean required() {
        return row.getRequired() != null && row.getRequired() == 1;
    }

    /**
     * @return the field as the SOAP services hand it out
     */
    public UdfBean getSOAP() {
        UdfBean bean = new UdfBean();
        bean.setUdfId(id);
        bean.setCaption(getCaption());
        bean.setType(getType() == null ? 0 : getType());
        bean.setOrder(getOrder() == null ? 0 : getOrder());
        bean.setDef(getDefault());
        bean.setRequired(required());
        bean.setScriptId(getScriptId());
        return bean;
    }

    /**
     * @return true when the session's user may change the field: a user's field, when it is the
     * user or one of the users below
     */
    public boolean canUpdate() throws GranException {
        return row.getUser() == null || sc.allowedByUser(row.getUser());
    }

    /**
     * @return the items of a list field as "value\nid"
     */
    public ArrayList<String> getUdflist() throws GranException {
        ArrayList<String> list = new ArrayList<String>();
        for (Udflist item : items())
            list.add(item.getVal() + "\n" + item.getId());
        return list;
    }

    /**
     * @return the items of a list field, id to value; null for other fields
     */
    public LinkedHashMap<String, String> getUL() throws GranException {
        if (row.getType() == null || row.getType() != 3 && row.getType() != 6)
            return null;
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        for (Udflist item : items())
            map.put(item.getId(), item.getVal());
        return map;
    }

    /**
     * @return the values of a list field as HTML, one a line
     */
    public String getULString() throws GranException {
        StringBuilder sb = new StringBuilder();
        for (String val : getUL().values())
            sb.append(sb.length() > 0 ? "<br>" : "").append(HTMLEncoder.encode(val));
        return sb.toString();
    }

    private List<Udflist> items() throws GranException {
        return DatabaseManager.read(s -> s.createQuery("from Udflist where udf = :id order by val", Udflist.class)
                .setParameter("id", id).list());
    }
}
