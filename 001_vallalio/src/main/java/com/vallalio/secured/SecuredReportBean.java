package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Report;

/**
 * A report as a user sees it.
 */
public class SecuredReportBean extends SecuredBean {

    private final Report row;

    public SecuredReportBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Report.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return the filter that picks the report's tasks
     */
    public SecuredFilterBean getFilter() throws GranException {
        return new SecuredFilterBean(row.getFilter(), sc);
    }
}
