package com.vallalio.soap.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A task's value of one custom field; the fields are the wire elements of the services'
 * udfValueBean type (type, udfId, value as text), which the Udf service's UdfValueBean inherits.
 * The value is read the way its field type stores it: text (string, memo, and URL as "url\n
 * description"), a number (float, integer), milliseconds (date), or ids separated by ";" or line
 * breaks (list, multilist, task list, user list). No value is an absent or empty one.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class UdfValueBean {

    protected String type;
    protected String udfId;
    protected String value;

    /** @return the custom field's id */
    public String getUdfId() {
        return udfId;
    }

    /** @return whether the task has no value for the field */
    public boolean isEmpty() {
        return value == null || value.length() == 0;
    }

    /** @return the value as text */
    public String getStr() {
        return value;
    }

    /** @return the date value in milliseconds, -1 for none */
    public long getDat() {
        return isEmpty() ? -1 : Long.parseLong(value.trim());
    }

    /** @return the numeric value, 0 for none */
    public double getNum() {
        return isEmpty() ? 0 : Double.parseDouble(value.trim());
    }

    /** @return the ids of the chosen list entries */
    public String[] getUdflistId() {
        return ids();
    }

    /** @return the ids of the tasks in a task list value */
    public String[] getTaskListId() {
        return ids();
    }

    /** @return the ids of the users in a user list value */
    public String[] getUserListId() {
        return ids();
    }

    private String[] ids() {
        List<String> ids = new ArrayList<String>();
        for (String id : (value == null ? "" : value).split("[;\n]")) {
            if (id.trim().length() != 0) ids.add(id.trim());
        }
        return ids.toArray(new String[0]);
    }

}
