package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Report;
import com.vallalio.soap.bean.ReportBean;
import com.vallalio.tools.Null;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report over the tasks a filter lets through below a task.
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

    public String getTaskId() {
        return row.getTask();
    }

    public SecuredTaskBean getTask() throws GranException {
        return new SecuredTaskBean(row.getTask(), sc);
    }

    public SecuredUserBean getOwner() throws GranException {
        return new SecuredUserBean(row.getOwner(), sc);
    }

    public String getFilterId() {
        return row.getFilter();
    }

    public SecuredFilterBean getFilter() throws GranException {
        return new SecuredFilterBean(row.getFilter(), sc);
    }

    /**
     * @return the kind of report (SecuredRtypeBean)
     */
    public Integer getRtype() {
        return row.getRtype();
    }

    public String getRtypeName() {
        return new SecuredRtypeBean(String.valueOf(row.getRtype()), sc).getName();
    }

    public boolean isPriv() {
        return row.getPriv() != null && row.getPriv() == 1;
    }

    /**
     * @return true when the report is public, or the user owns it or manages its owner
     */
    public boolean canView() throws GranException {
        return !isPriv() || canUpdate();
    }

    /**
     * @return true when the user owns the report or manages its owner
     */
    public boolean canUpdate() throws GranException {
        return row.getOwner() != null && sc.allowedByUser(row.getOwner());
    }

    /**
     * @return the parameters the report was last built with (xfield, yfield, value, function,
     * hformat)
     */
    public Map<String, String> getReportParamMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String line : Null.stripNullText(row.getParams()).split("\n"))
            if (line.indexOf('=') > 0)
                map.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        return map;
    }

    /**
     * @return the report as the SOAP services hand it out
     */
    public ReportBean getSOAP() {
        ReportBean bean = new ReportBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setTaskId(getTaskId());
        bean.setFilterId(getFilterId());
        bean.setRtypeId(getRtype() == null ? null : getRtype().toString());
        bean.setPriv(isPriv());
        bean.setParams(row.getParams());
        return bean;
    }
}
