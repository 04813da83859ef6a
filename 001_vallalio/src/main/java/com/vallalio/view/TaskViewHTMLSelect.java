package com.vallalio.view;

import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredTaskBean;

/**
 * A task in the task chooser: task names link back to the chooser, showing that task's subtasks.
 */
public class TaskViewHTMLSelect extends TaskView {

    private final String baseUrl;

    /**
     * @param baseUrl the chooser's address with its parameters; "&amp;ID=&lt;task id&gt;" is added
     */
    public TaskViewHTMLSelect(SecuredTaskBean task, String baseUrl, String contextPath, String skinPath) {
        super(task, contextPath, skinPath);
        this.baseUrl = baseUrl;
    }

    protected TaskView newView(SecuredTaskBean t) {
        return new TaskViewHTMLSelect(t, baseUrl, contextPath, skinPath);
    }

    protected String link(SecuredTaskBean t) throws GranException {
        return "<a href=\"" + html(baseUrl) + "&amp;ID=" + t.getId() + "\">" + html(t.getName()) + "</a>";
    }
}
