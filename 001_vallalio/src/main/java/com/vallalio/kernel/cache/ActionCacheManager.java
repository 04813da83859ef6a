package com.vallalio.kernel.cache;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.tools.tree.OrderedTree;

import java.util.List;

/**
 * The actions as a tree, for the page that grants them to a user status: below the root "all",
 * every action (the names in Action).
 */
public class ActionCacheManager {

    /** The root of the action trees. */
    public static final String ROOT = "all";

    private static final ActionCacheManager instance = new ActionCacheManager();

    public static ActionCacheManager getInstance() {
        return instance;
    }

    /**
     * @return every action
     */
    public OrderedTree getRootActions() {
        return tree(ROOT, Action.getAll());
    }

    /**
     * @return the actions the user status may do, below the root "all" when it may do every action
     * (else below the status's id)
     */
    public OrderedTree getActions(final String prstatusId) throws GranException {
        List<String> actions = DatabaseManager.read(s -> s.createQuery("select action from Role where prstatus = :id order by action", String.class)
                .setParameter("id", prstatusId).list());
        return tree(actions.containsAll(Action.getAll()) ? ROOT : prstatusId, actions);
    }

    private static OrderedTree tree(String root, List<String> actions) {
        OrderedTree tree = new OrderedTree(root);
        for (String action : actions)
            tree.add(root, action);
        return tree;
    }
}
