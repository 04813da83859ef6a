package com.vallalio.kernel.cache;

import com.vallalio.app.UdfValue;
import com.vallalio.model.Task;

import java.util.List;

/**
 * What the kernel knows of one task without a session: its row and the values of the custom fields
 * that apply to it.
 */
public class TaskRelatedInfo {

    private final Task task;
    private final List<UdfValue> udfValues;

    TaskRelatedInfo(Task task, List<UdfValue> udfValues) {
        this.task = task;
        this.udfValues = udfValues;
    }

    public String getId() {
        return task.getId();
    }

    public String getCategoryId() {
        return task.getCategory();
    }

    /**
     * @return the custom fields that apply to the task, each with the task's value
     */
    public List<UdfValue> getUDFValues() {
        return udfValues;
    }
}
