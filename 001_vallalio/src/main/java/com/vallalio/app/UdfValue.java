package com.vallalio.app;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The value of a custom field on one task, as stored: a list item's id (a multilist's ids, one a
 * line), a date in milliseconds, task or user ids separated by ";", an address and its text on two
 * lines, else the text itself.
 */
public class UdfValue {

    private final SecuredUDFBean udf;
    private final String value;

    public UdfValue(SecuredUDFBean udf, String value) {
        this.udf = udf;
        this.value = value;
    }

    public SecuredUDFBean getUdf() {
        return udf;
    }

    public String getCaption() {
        return udf.getCaption();
    }

    /**
     * @return the value as stored, or null
     */
    public String getStored() {
        return value;
    }

    /**
     * @param task the task the value belongs to (dates are written for its session's user)
     * @return the value as text for people: list captions, a date, task numbers, user names, the
     * address; null when there is none
     */
    public Object getValue(SecuredTaskBean task) throws GranException {
        if (Null.isNull(value) || udf.getType() == null)
            return null;
        switch (udf.getType()) {
            case 2:
                return task.getSecure().getUser().getDateFormatter().parse(new Timestamp(Long.parseLong(value.trim())));
            case 3:
            case 6:
                Map<String, String> items = udf.getUL();
                List<String> captions = new ArrayList<String>();
                for (String id : value.split("\n"))
                    if (items.containsKey(id.trim()))
                        captions.add(items.get(id.trim()));
                return String.join(", ", captions);
            case 7:
            case 8:
                List<String> names = new ArrayList<String>();
                for (String id : ids()) {
                    final boolean isTask = udf.getType() == 7;
                    String name = DatabaseManager.read(s -> isTask
                            ? (s.get(Task.class, id) == null ? null : "#" + s.get(Task.class, id).getNumber())
                            : (s.get(User.class, id) == null ? null : s.get(User.class, id).getName()));
                    if (name != null)
                        names.add(name);
                }
                return String.join(", ", names);
            case 9:
                return value.split("\n", 2)[0];
            default:
                return value;
        }
    }

    /**
     * @return the ids of a task or user field
     */
    public List<String> ids() {
        List<String> ids = new ArrayList<String>();
        for (String id : Null.stripNullText(value).split(";"))
            if (id.trim().length() > 0)
                ids.add(id.trim());
        return ids;
    }
}
