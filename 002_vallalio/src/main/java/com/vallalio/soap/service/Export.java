package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.report.handmade.HandMadeReportManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Null;

import javax.jws.HandlerChain;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * SOAP facade for report output. Each method takes the filter value for taskId and hands it to
 * HandMadeReportManager together with a format name.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Export", serviceName = "ExportService", portName = "ExportPort", targetNamespace = "http://export.service.soap.vallalio.com/")
public class Export {
    /**
     * Each Export instance creates its own report manager rather than taking one from
     * AdapterManager.
     */
    private HandMadeReportManager manager = new HandMadeReportManager();

    public String exportXML(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        // The filter value is looked up for the same taskId the report is generated for.
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        // The format is chosen by its name string. The delimiter slot is null for every format
        // except CSV.
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId),  fval, "XML", null, encoding, hideTime);
    }

    public String exportCSV(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "delimiter") String delimiter, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        // The only method that passes a delimiter through to the generator.
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "CSV", delimiter, encoding, hideTime);
    }

   public String generateMPX(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "MS Project", null, encoding, hideTime);
    }

    public String generateRSS(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),taskId).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "RSS", null, encoding, hideTime);
    }

    public String generateXMLTree(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "MS Project", null, encoding, hideTime);
     }

    public String generateKlip(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId, @WebParam(name = "encoding") String encoding, @WebParam(name = "hideTime") boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "Klip", null, encoding, hideTime);
    }

}
