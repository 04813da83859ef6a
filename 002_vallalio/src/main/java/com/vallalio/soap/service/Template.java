package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.securedkernel.SecuredEmailTypeAdapterManager;
import com.vallalio.soap.bean.TemplateBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Template service: the e-mail templates (those notifications and subscriptions are sent with),
 * each a name, a subject (the description) and a body (the code). Templates belong to users, not
 * to tasks or folders, and are always in use: taskId, folder and active are not kept.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Template", serviceName = "TemplateService", portName = "TemplatePort", targetNamespace = "http://template.service.soap.vallalio.com/")
public class Template {
    private SecuredEmailTypeAdapterManager manager = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager();

    @WebMethod(action = "deleteTemplate")
    public void deleteTemplate(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "templateId") final String templateId) throws Exception {
        manager.deleteEmailType(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(templateId));
    }

    /**
     * Renames the template and sets its subject; its owner stays.
     */
    @WebMethod(action = "updateTemplate")
    public void updateTemplate(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "templateId") final String templateId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "userId") final String userId, @WebParam(name = "folder") final String folder, @WebParam(name = "active") final Integer active) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final SecuredEmailTypeBean template = new SecuredEmailTypeBean(Null.beNull(templateId), sc);
        manager.updateEmailType(sc, template.getId(), name);
        manager.setTemplate(sc, template.getId(), template.getFromId(), template.getReplyId(), template.getCc(), null, template.getType().getId(), description, manager.getTemplate(sc, template.getId()));
    }

    /**
     * A plain-text template sent from the server's address.
     *
     * @return the new template's id
     */
    @WebMethod(action = "createTemplate")
    public String createTemplate(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "taskId") final String taskId, @WebParam(name = "userId") final String userId, @WebParam(name = "code") final String code, @WebParam(name = "active") final Integer active) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final String id = manager.createEmailType(sc, Null.beNull(userId), name);
        final SecuredEmailTypeBean template = new SecuredEmailTypeBean(id, sc);
        manager.setTemplate(sc, id, template.getFromId(), template.getReplyId(), null, null, template.getType().getId(), description, code);
        return id;
    }

    /**
     * The templates of the session's own user. Returns null when there are none.
     */
    @WebMethod(action = "getTemplateList")
    public TemplateBean[] getTemplateList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<TemplateBean> list = new ArrayList<TemplateBean>();
        for (SecuredEmailTypeBean template : manager.getAvailableEmailTypeList(sc, sc.getUserId())) {
            if (sc.getUserId().equals(template.getSOAP().getUserId()))
                list.add(toSOAP(sc, template));
        }
        return list.isEmpty() ? null : list.toArray(new TemplateBean[]{new TemplateBean()});
    }

    /**
     * The templates the session's user may use: their own and those of the managers above.
     * Returns null when there are none.
     */
    @WebMethod(action = "getAllTemplatesList")
    public TemplateBean[] getAllTemplatesList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<TemplateBean> list = new ArrayList<TemplateBean>();
        for (SecuredEmailTypeBean template : manager.getAvailableEmailTypeList(sc, sc.getUserId())) {
            list.add(toSOAP(sc, template));
        }
        return list.isEmpty() ? null : list.toArray(new TemplateBean[]{new TemplateBean()});
    }

    /**
     * @return the template with its subject and body, as the service hands it out
     */
    static TemplateBean toSOAP(SessionContext sc, SecuredEmailTypeBean template) throws Exception {
        final TemplateBean bean = new TemplateBean();
        bean.setId(template.getId());
        bean.setName(template.getName());
        bean.setUserId(template.getSOAP().getUserId());
        bean.setDescription(template.getSubject());
        bean.setCode(AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getTemplate(sc, template.getId()));
        return bean;
    }
}
