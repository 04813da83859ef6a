package com.vallalio.app;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

/**
 * The value a custom field has for one task, as the kernel reads it (without a session).
 */
public class UdfValue {

    private final Udf udf;
    private final String value;

    public UdfValue(Udf udf, String value) {
        this.udf = udf;
        this.value = value;
    }

    public String getUdfId() {
        return udf.getId();
    }

    public String getCaption() {
        return udf.getCaption();
    }

    /**
     * @return the value as stored (a list item's id, several ids one a line, ...), or null
     */
    public String getStored() {
        return value;
    }

    /**
     * @return the value as text for people (list items by their values), or null when there is none
     */
    public Object getValue(SecuredTaskBean task) throws GranException {
        if (Null.isNull(value) || udf.getType() == null || udf.getType() != 3 && udf.getType() != 6)
            return value;
        List<String> values = new ArrayList<String>();
        for (final String line : value.split("\n")) {
            Udflist item = DatabaseManager.read(s -> s.get(Udflist.class, line.trim()));
            values.add(item == null ? line : item.getVal());
        }
        return String.join(", ", values);
    }
}
