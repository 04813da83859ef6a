/*
 * Produces task exports in XML, CSV, MS Project, RSS, XML Tree and Klip formats through a
 * HandMadeReportManager and returns the generated text as a String. Each export needs a filter
 * value: the private generate uses the filter named in the request or, when none is given, the
 * task's current filter, looks up its TaskFValue through the filter adapter, and passes it with
 * the session's user to the report manager. Every exposed operation names its format and delegates
 * to generate. The excluded Java forms take a user id and a hideTime flag and use the task's
 * current filter.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.report.handmade.HandMadeReportManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Null;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@HandlerChain(file = "handlers.xml")
@WebService(name = "Export", serviceName = "ExportService", portName = "ExportPort", targetNamespace = "http://export.service.soap.vallalio.com/")
public class Export {
    /**
     * Created with the service instance and used by every export; each call names its format as a
     * string such as CSV.
     */
    private HandMadeReportManager manager = new HandMadeReportManager();

    /**
     * Excluded from the WSDL. The caller supplies the user and whether times are hidden, and XML
     * takes no delimiter.
     */
    @WebMethod(exclude = true)
    public String exportXML(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        // The filter value is that of the task's current filter.
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId),  fval, "XML", null, encoding, hideTime);
    }

    /**
     * Same steps as the excluded exportXML, with format CSV; it is the only format given a
     * delimiter.
     */
    @WebMethod(exclude = true)
    public String exportCSV(String sessionId, String userId, String taskId, String delimiter, String encoding, boolean hideTime) throws Exception {
        // getSessionContext is called anew for each use, three times here. The current filter id
        // must be looked up first, because it is the argument of getTaskFValue.
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "CSV", delimiter, encoding, hideTime);
    }

   /**
    * This method and the three below follow the excluded exportXML and differ only in the format
    * string: MS Project, RSS, XML Tree and Klip.
    */
   @WebMethod(exclude = true)
   public String generateMPX(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "MS Project", null, encoding, hideTime);
    }

    @WebMethod(exclude = true)
    public String generateRSS(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "RSS", null, encoding, hideTime);
    }

    @WebMethod(exclude = true)
    public String generateXMLTree(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "XML Tree", null, encoding, hideTime);
     }

    @WebMethod(exclude = true)
    public String generateKlip(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "Klip", null, encoding, hideTime);
    }

    /**
     * Published form with no user id or hideTime part; it passes format XML and a null delimiter
     * to generate.
     */
    @WebMethod(action = "exportXML")
    public String exportXML(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "encoding") String encoding) throws Exception {
        return generate(sessionId, taskId, filterId, "XML", null, encoding);
    }

    /**
     * The only exposed form that forwards a delimiter.
     */
    @WebMethod(action = "exportCSV")
    public String exportCSV(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "delimiter") String delimiter, @WebParam(name = "encoding") String encoding) throws Exception {
        return generate(sessionId, taskId, filterId, "CSV", delimiter, encoding);
    }

    /**
     * Format string MS Project, with no delimiter.
     */
    @WebMethod(action = "generateMPX")
    public String generateMPX(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "encoding") String encoding) throws Exception {
        return generate(sessionId, taskId, filterId, "MS Project", null, encoding);
    }

    /**
     * Format string RSS, with no delimiter.
     */
    @WebMethod(action = "generateRSS")
    public String generateRSS(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "encoding") String encoding) throws Exception {
        return generate(sessionId, taskId, filterId, "RSS", null, encoding);
    }

    @WebMethod(action = "generateXMLTree")
    public String generateXMLTree(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "encoding") String encoding) throws Exception {
        // Format string XML Tree, with no delimiter.
        return generate(sessionId, taskId, filterId, "XML Tree", null, encoding);
    }

    @WebMethod(action = "generateKlip")
    public String generateKlip(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "filterId") String filterId, @WebParam(name = "encoding") String encoding) throws Exception {
        // Format string Klip, with no delimiter.
        return generate(sessionId, taskId, filterId, "Klip", null, encoding);
    }

    /**
     * The tasks below the task that the filter lets through (null: the task's current filter), in
     * the format, for the session's user, with the time of day.
     */
    private String generate(String sessionId, String taskId, String filterId, String format, String delimiter, String encoding) throws Exception {
        // Fetched once and reused for the filter lookups and the generation.
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // filterId is tested after Null.beNull, but when that test passes the filterId as received
        // is used. When it fails, the task's current filter is looked up: for example, a null
        // filterId with task id T gives getCurrentTaskFilterId(sc, T).
        String filter = Null.beNull(filterId) != null ? filterId : AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sc, Null.beNull(taskId));
        // The filter id must be settled first, since getTaskFValue loads the filter by that id and
        // its value goes to the report manager.
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, filter).getFValue();
        // No caller-supplied user reaches the manager here: the user id comes from the session,
        // and hideTime is the constant false.
        return manager.generate(sc, sc.getUserId(), Null.beNull(taskId), fval, format, delimiter, encoding, false);
    }
}
