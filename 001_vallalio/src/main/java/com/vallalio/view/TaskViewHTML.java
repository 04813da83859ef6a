package com.vallalio.view;

import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredTaskBean;

/**
 * A task as the task pages show it: task names link to the task's overview.
 */
public class TaskViewHTML extends TaskView {

    public TaskViewHTML(SecuredTaskBean task, String contextPath, String skinPath) {
        super(task, contextPath, skinPath);
    }

    protected TaskView newView(SecuredTaskBean t) {
        return new TaskViewHTML(t, contextPath, skinPath);
    }

    protected String link(SecuredTaskBean t) throws GranException {
        return "<a href=\"" + contextPath + "/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + getSecure().getSessionIdForLinks()
                + "&amp;ID=" + t.getId() + "\">" + html(t.getName()) + "</a>";
    }
}
