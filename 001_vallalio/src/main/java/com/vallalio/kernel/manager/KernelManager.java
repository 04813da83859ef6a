package com.vallalio.kernel.manager;

/**
 * The kernel's shared services.
 */
public class KernelManager {

    private static final IndexManager index = new IndexManager();

    /**
     * @return the index of the source repositories' commits
     */
    public static IndexManager getIndex() {
        return index;
    }
}
