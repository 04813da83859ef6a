package com.vallalio.tools.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tree whose children keep the order in which they were added.
 */
public class OrderedTree {

    private final Object root;
    private final Map<Object, List<Object>> children = new LinkedHashMap<Object, List<Object>>();

    public OrderedTree(Object root) {
        this.root = root;
        children.put(root, new ArrayList<Object>());
    }

    public Object getRoot() {
        return root;
    }

    /**
     * Adds child below parent (which must be in the tree).
     */
    public void add(Object parent, Object child) {
        children.computeIfAbsent(parent, k -> new ArrayList<Object>()).add(child);
        children.putIfAbsent(child, new ArrayList<Object>());
    }

    /**
     * @return the children of node in order; empty when it has none
     */
    public List getChildren(Object node) {
        return children.getOrDefault(node, Collections.emptyList());
    }

    /**
     * @return true when the tree holds the node
     */
    public boolean contains(Object node) {
        return children.containsKey(node);
    }
}
