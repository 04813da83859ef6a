package com.vallalio.tools.tree;

import java.util.ArrayList;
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
        children.put(root, null);
    }

    public Object getRoot() {
        return root;
    }

    /**
     * Adds child below parent (which must be in the tree).
     */
    public void add(Object parent, Object child) {
        List<Object> list = children.get(parent);
        if (list == null)
            children.put(parent, list = new ArrayList<Object>());
        list.add(child);
        if (!children.containsKey(child))
            children.put(child, null);
    }

    /**
     * @return the children of node in order, or null when it has none
     */
    public List getChildren(Object node) {
        return children.get(node);
    }

    /**
     * @return true when the tree holds the node
     */
    public boolean contains(Object node) {
        return children.containsKey(node);
    }
}
