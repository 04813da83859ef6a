package com.vallalio.tools;

/**
 * A key and a value, both kept as text. The type parameter names what the value stands for
 * (a count, a setting); it does not change how the pair is stored.
 */
public class Pair<T> {
    private final String key;
    private final String value;

    public Pair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }
}
