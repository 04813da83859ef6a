package com.vallalio.secured;

import com.vallalio.app.I18n;
import com.vallalio.app.session.SessionContext;
import com.vallalio.soap.bean.FromTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Whose address an e-mail template's mail is sent from, or answered to: the server's, the task's
 * submitter's or handler's, or the message's submitter's.
 */
public class SecuredFromTypeBean {

    /** The kinds of sender: id, I18n key of the name. */
    private static final String[][] TYPES = {{"1", "TERM_DEFAULT"}, {"2", "TERM_SUBMITTER"}, {"3", "TERM_HANDLER"}, {"4", "TERM_MESSAGE_SUBMITTER"}};

    private final String id;
    private final String name;

    /**
     * @return the kind of sender of that id, or null when there is none
     */
    public static SecuredFromTypeBean find(String id, SessionContext sc) {
        for (SecuredFromTypeBean f : getAll(sc))
            if (f.id.equals(id))
                return f;
        return null;
    }

    /**
     * @return every kind of sender, the names in the session's language
     */
    public static List<SecuredFromTypeBean> getAll(SessionContext sc) {
        List<SecuredFromTypeBean> list = new ArrayList<SecuredFromTypeBean>();
        for (String[] t : TYPES)
            list.add(new SecuredFromTypeBean(t[0], I18n.getString(sc.getLocale(), t[1])));
        return list;
    }

    private SecuredFromTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the kind of sender as the SOAP services hand it out
     */
    public FromTypeBean getSOAP() {
        FromTypeBean bean = new FromTypeBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }
}
