/*
 * Keeps a sorted, duplicate-free set of strings and hands it out directly for callers to read or
 * change.
 */
package com.vallalio.app.filter.list;

import java.util.Set;
import java.util.TreeSet;

import net.jcip.annotations.NotThreadSafe;

@NotThreadSafe
public class ItemQueue {

    /**
     * TreeSet keeps strings in natural order and drops duplicates, so iteration is always sorted.
     */
    private final Set<String> set = new TreeSet();

    public ItemQueue() {
    }

    /**
     * Returns the field itself, so caller changes alter this queue without any locking.
     */
    public Set<String> getSet() {
        return set;
    }
}
