package com.vallalio.soap.client;

import java.util.Objects;

/**
 * A task filter as the plugins list it. Two beans are equal when their ids are.
 */
public class FilterBean {

    private final String id;
    private final String name;

    /**
     * @param id   the filter id
     * @param name the filter name
     */
    FilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** @return the filter id */
    public String getId() {
        return id;
    }

    /** @return the filter name */
    public String getName() {
        return name;
    }

    /** Equal when the other is a FilterBean with the same id. */
    public boolean equals(Object o) {
        return o instanceof FilterBean && Objects.equals(id, ((FilterBean) o).id);
    }

    /** @return the id's hash */
    public int hashCode() {
        return Objects.hashCode(id);
    }

}
