package com.vallalio.sman.tools;

import com.vallalio.tools.Pair;

/**
 * An id and its caption; a list or combo box shows the caption.
 */
public class KeyValue extends Pair<String> {

    public KeyValue(String key, String value) {
        super(key, value);
    }

    @Override
    public String toString() {
        return getValue();
    }
}
