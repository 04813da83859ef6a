package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.tools.Null;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A custom field as a user sees it. Types: 0 string, 1 float, 2 date, 3 list, 4 integer, 5 memo,
 * 6 multilist, 7 task, 8 user, 9 url.
 */
public class SecuredUDFBean extends SecuredBean {

    private final Udf row;

    public SecuredUDFBean(String id, SessionContext sc) throws GranException {
        this(load(Udf.class, id), sc);
    }

    /**
     * @param row the field's row, already read
     */
    public SecuredUDFBean(Udf row, SessionContext sc) {
        super(row.getId(), sc);
        this.row = row;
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
     * @return the value a new task starts with (for a list, the id of the item)
     */
    public String getDefault() {
        return row.getDefaultValue();
    }

    public Integer getRequired() {
        return row.getRequired();
    }

    /**
     * @return true when a script computes the field's value
     */
    public boolean hasScript() {
        return Null.isNotNull(row.getScript());
    }

    /**
     * @return the items of a list field, id to caption, by caption; empty for other fields
     */
    public Map<String, String> getUL() throws GranException {
        List<Udflist> items = DatabaseManager.read(s -> s.createQuery("from Udflist where udf = :udf order by val", Udflist.class)
                .setParameter("udf", id).list());
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (Udflist item : items)
            map.put(item.getId(), item.getVal());
        return map;
    }
}
