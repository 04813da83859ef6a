package com.vallalio.secured;

import com.vallalio.soap.bean.ContentTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A content type an e-mail template's mail is sent as.
 */
public class SecuredContentTypeBean {

    /** The content types: id, MIME type. */
    private static final String[][] TYPES = {{"1", "text/plain"}, {"2", "text/html"}};

    private final String id;
    private final String name;

    /**
     * @return the content type of that id; the first one (plain text) when there is none
     */
    public static SecuredContentTypeBean find(String id) {
        for (SecuredContentTypeBean c : getAll())
            if (c.id.equals(id))
                return c;
        return getAll().get(0);
    }

    /**
     * @return every content type
     */
    public static List<SecuredContentTypeBean> getAll() {
        List<SecuredContentTypeBean> list = new ArrayList<SecuredContentTypeBean>();
        for (String[] t : TYPES)
            list.add(new SecuredContentTypeBean(t[0], t[1]));
        return list;
    }

    private SecuredContentTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * @return the MIME type
     */
    public String getName() {
        return name;
    }

    /**
     * @return the content type as the SOAP services hand it out
     */
    public ContentTypeBean getSOAP() {
        ContentTypeBean bean = new ContentTypeBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }
}
