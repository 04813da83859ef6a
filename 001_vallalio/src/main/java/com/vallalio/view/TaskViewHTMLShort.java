package com.vallalio.view;

import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The task in the header of the task pages: its path with a lasting link to the task by its
 * number, which carries no session (it can be bookmarked or sent to others).
 */
public class TaskViewHTMLShort extends TaskViewHTML {

    public TaskViewHTMLShort(SecuredTaskBean task, String contextPath, String skinPath) {
        super(task, contextPath, skinPath);
    }

    protected TaskView newView(SecuredTaskBean t) {
        return new TaskViewHTMLShort(t, contextPath, skinPath);
    }

    /**
     * @return the full path, then the task's number linked to the overview that finds it by number
     */
    public String getFullPathWithPermLink() throws GranException {
        return getFullPath() + " <a class=\"permlink\" href=\"" + contextPath + "/jsp/task/overview/TaskOverview.jsp?KEY="
                + URLEncoder.encode(Null.stripNullText(task.getNumber()), StandardCharsets.UTF_8)
                + "\">[#" + getNumber() + "]</a>";
    }
}
