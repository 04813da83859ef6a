package com.vallalio.soap.client;

/**
 * The settings of a task filter that the subtasks table needs: which columns to show.
 */
public class TaskFvalueBean {

    /** The key among the shown columns that asks for the bulk processing column. */
    private static final String BULK_PROCESSING_TOOL = "bulkprocessingtool";

    private final String use;

    /** @param use the shown columns' keys (e.g. "tasknumber;taskname;status") and custom field ids */
    TaskFvalueBean(String use) {
        this.use = use == null ? "" : use;
    }

    /** @return the shown columns' keys and custom field ids, never null */
    public String getUse() {
        return use;
    }

    /** @return "bulkprocessingtool" when the filter shows the bulk processing column, else null */
    public String getBulkProcessingTool() {
        return use.indexOf(BULK_PROCESSING_TOOL) != -1 ? BULK_PROCESSING_TOOL : null;
    }

}
