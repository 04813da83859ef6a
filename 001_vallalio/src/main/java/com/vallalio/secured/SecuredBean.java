package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What every secured bean shares: the id of its row, the session it was read for, equality by
 * class and id, and the order by name, then id.
 */
public abstract class SecuredBean implements Comparable<SecuredBean> {

    protected final String id;
    protected final SessionContext sc;

    protected SecuredBean(String id, SessionContext sc) {
        this.id = id;
        this.sc = sc;
    }

    /**
     * Makes a bean of a row: a bean's constructor.
     */
    public interface Maker<B> {
        B make(String id, SessionContext sc) throws GranException;
    }

    /**
     * @return the beans of the rows of those ids, in their order
     */
    public static <B> ArrayList<B> list(SessionContext sc, Maker<B> maker, List<String> ids) throws GranException {
        ArrayList<B> list = new ArrayList<B>();
        for (String id : ids)
            list.add(maker.make(id, sc));
        return list;
    }

    /**
     * @return the beans of the rows of those ids, by name, then id
     */
    public static <B extends SecuredBean> ArrayList<B> sorted(SessionContext sc, Maker<B> maker, List<String> ids) throws GranException {
        ArrayList<B> list = list(sc, maker, ids);
        Collections.sort(list);
        return list;
    }

    /**
     * @return the row of that class and id
     * @throws GranException when there is none
     */
    protected static <T> T load(final Class<T> type, final String id) throws GranException {
        T row = id == null ? null : DatabaseManager.read(s -> s.get(type, id));
        if (row == null)
            throw new GranException(type.getSimpleName() + " " + id + " not found.");
        return row;
    }

    public String getId() {
        return id;
    }

    /**
     * @return the session the bean was read for
     */
    public SessionContext getSecure() {
        return sc;
    }

    /**
     * @return the name the bean is sorted by
     */
    public abstract String getName();

    public int compareTo(SecuredBean o) {
        int c = Null.stripNullText(getName()).compareToIgnoreCase(Null.stripNullText(o.getName()));
        return c != 0 ? c : Null.stripNullText(id).compareTo(Null.stripNullText(o.id));
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Null.stripNullText(id).equals(((SecuredBean) o).id);
    }

    public int hashCode() {
        return Null.stripNullText(id).hashCode();
    }
}
