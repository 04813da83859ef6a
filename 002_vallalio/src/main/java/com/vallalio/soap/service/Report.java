/*
 * Publishes report operations over SOAP: listing, creating, changing and deleting reports, storing
 * their build parameters, and generating a report's content as bytes. Each operation resolves the
 * session id and forwards to the report adapter manager; getAllReportList reuses getReportList.
 * generateReport picks its filter values first from the client's TaskFvalueBean, then from what
 * the manager gives for the report, and returns the bytes with their length. saveReportParams
 * parses a text block into an ordered map before handing it over.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.secured.SecuredTaskFValueBean;
import com.vallalio.securedkernel.SecuredReportAdapterManager;
import com.vallalio.soap.bean.ReportBean;
import com.vallalio.soap.bean.ReportDataBean;
import com.vallalio.soap.bean.TaskFvalueBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Report service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Report", serviceName = "ReportService", portName = "ReportPort", targetNamespace = "http://report.service.soap.vallalio.com/")
public class Report {
    /**
     * Taken from the AdapterManager singleton when the service is built.
     */
    private SecuredReportAdapterManager manager = AdapterManager.getInstance().getSecuredReportAdapterManager();

    @WebMethod(action = "getReportList")
    public ReportBean[] getReportList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The list is raw, so each element must be a SecuredReportBean for the cast below; an
        // empty list gives null.
        final List list = manager.getReportList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));

        final List<ReportBean> retList = new ArrayList<ReportBean>();

        for (Iterator it = list.iterator(); it.hasNext();) {
            retList.add(((SecuredReportBean)it.next()).getSOAP());
        }
        return retList.isEmpty()? null:retList.toArray(new ReportBean[]{new ReportBean()});

    }

    @WebMethod(action = "createReport")
    public String createReport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "rtypeId") final String rtypeId, @WebParam(name = "priv") final boolean priv, @WebParam(name = "filterId") final String filterId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Ids go through Null.beNull; name and priv pass as given, and the manager's string for
        // the new report is returned.
        return manager.createReport(SessionManager.getInstance().getSessionContext(sessionId), name, Null.beNull(rtypeId), priv, Null.beNull(filterId), Null.beNull(taskId));
    }

    @WebMethod(action = "deleteReport")
    public void deleteReport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "reportId") final String reportId) throws Exception {
        manager.deleteReport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(reportId));
    }

    @WebMethod(action = "generateReport")
    public ReportDataBean generateReport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "reportId") final String reportId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "pageBreak") final boolean pageBreak, @WebParam(name = "format") final String format, @WebParam(name = "delimiter") final String delimiter, @WebParam(name = "isDieagram") final boolean isDieagram, @WebParam(name = "encoding") final String encoding, @WebParam(name = "fvalue") final TaskFvalueBean fvalue) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        TaskFValue fv = null;
        // The client's filter bean is converted with the raw session id, not the resolved context.
        if (fvalue!=null)
            fv = new SecuredTaskFValueBean(fvalue, sessionId).getFValue();
        // Also reached when the conversion yields null, not only when fvalue is absent; this
        // lookup goes through the AdapterManager singleton rather than the field.
        if (fv == null) fv = AdapterManager.getInstance().getSecuredReportAdapterManager().getFValue(sc, Null.beNull(reportId));
        final byte[] bytes = manager.generateReport(sc, Null.beNull(reportId), Null.beNull(taskId), pageBreak, format, delimiter, isDieagram, encoding, fv, null);
        final ReportDataBean ret=new ReportDataBean();
        ret.setData(bytes);
        // size repeats the byte count of data, so a 2048-byte report arrives with size 2048.
        ret.setSize(bytes.length);
        return ret;
    }

    /**
     * The reports connected to the task or to a task above it, as getReportList.
     */
    @WebMethod(action = "getAllReportList")
    public ReportBean[] getAllReportList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Delegates unchanged, so it returns exactly what getReportList gives for the task.
        return getReportList(sessionId, taskId);
    }

    @WebMethod(action = "updateReport")
    public void updateReport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "reportId") final String reportId, @WebParam(name = "name") final String name, @WebParam(name = "priv") final boolean priv, @WebParam(name = "rtypeId") final String rtypeId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // name and priv pass as given; the report, type and filter ids go through Null.beNull.
        manager.updateReport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(reportId), name, priv, Null.beNull(rtypeId), Null.beNull(filterId));
    }

    /**
     * Keeps the parameters the report is built with, one "name=value" a line (xfield, yfield,
     * value, function, hformat).
     */
    @WebMethod(action = "saveReportParams")
    public void saveReportParams(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "reportId") final String reportId, @WebParam(name = "params") final String params) throws Exception {
        // A LinkedHashMap keeps the parameters in the order they first appear; a key given twice
        // keeps its first position but takes the later value.
        final Map<String, String> map = new LinkedHashMap<String, String>();
        // Lines are split on \n only; a trailing \r is removed by the trim below.
        for (String line : Null.stripNullText(params).split("\n")) {
            // A line needs an '=' after at least one character: lines without one, or starting
            // with it, are dropped. The split is at the first '=', so 'value = a=b' gives key
            // value and value a=b, both trimmed.
            if (line.indexOf('=') > 0)
                map.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
        }
        // The whole parsed map is passed at once; text with no valid lines gives an empty map.
        manager.setReportParams(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(reportId), map);
    }
}
