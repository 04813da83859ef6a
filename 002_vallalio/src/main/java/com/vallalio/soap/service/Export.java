package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.report.handmade.HandMadeReportManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Null;

/**
 * SOAP facade for report output. Each method takes the filter value for taskId and hands it to
 * HandMadeReportManager together with a format name.
 */
public class Export {
    /**
     * Each Export instance creates its own report manager rather than taking one from
     * AdapterManager.
     */
    private HandMadeReportManager manager = new HandMadeReportManager();

    public String exportXML(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        // The filter value is looked up for the same taskId the report is generated for.
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        // The format is chosen by its name string. The delimiter slot is null for every format
        // except CSV.
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId),  fval, "XML", null, encoding, hideTime);
    }

    public String exportCSV(String sessionId, String userId, String taskId, String delimiter, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        // The only method that passes a delimiter through to the generator.
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "CSV", delimiter, encoding, hideTime);
    }

   public String generateMPX(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "MS Project", null, encoding, hideTime);
    }

    public String generateRSS(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),taskId).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "RSS", null, encoding, hideTime);
    }

    public String generateXMLTree(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "MS Project", null, encoding, hideTime);
     }

    public String generateKlip(String sessionId, String userId, String taskId, String encoding, boolean hideTime) throws Exception {
        TaskFValue fval = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId),Null.beNull(taskId)).getFValue();
        return manager.generate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId), fval, "Klip", null, encoding, hideTime);
    }

}
