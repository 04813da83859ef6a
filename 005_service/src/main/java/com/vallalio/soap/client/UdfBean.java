package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A custom field (UDF); the fields are the wire elements of the services' udfBean type, which
 * each service package's UdfBean inherits. Types: 0 string, 1 float, 2 date, 3 list, 4 integer,
 * 5 memo, 6 multilist, 7 task list, 8 user list, 9 URL.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class UdfBean {

    protected boolean cachevalues;
    protected String caption;
    protected String def;
    protected String formula;
    protected boolean htmlview;
    protected String initial;
    protected String lookupformula;
    protected boolean lookuponly;
    protected int order;
    protected String referencedbycaption;
    protected boolean required;
    protected String scriptId;
    protected int type;
    protected String udfId;
    protected String udflistId;

    /** @return the custom field's id */
    public String getUdfId() {
        return udfId;
    }

    /** @return the caption */
    public String getCaption() {
        return caption;
    }

    /** @return the type, 0 to 9 */
    public int getType() {
        return type;
    }

    /** @return the id of the script that calculates the value; null or empty for an input field */
    public String getScriptId() {
        return scriptId;
    }

    /** @return the default value */
    public String getDef() {
        return def;
    }

}
