/*
 * Exposes email types over SOAP: it creates, clones, renames and deletes them, reads and sets
 * their template, and lists them along with the content-type and from-type lists. Every operation
 * resolves the session id through SessionManager and calls one SecuredEmailTypeAdapterManager
 * shared by all instances of the class. Lists are converted with getSOAP and returned as arrays,
 * null when empty.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredContentTypeBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFromTypeBean;
import com.vallalio.securedkernel.SecuredEmailTypeAdapterManager;
import com.vallalio.soap.bean.ContentTypeBean;
import com.vallalio.soap.bean.EmailTypeBean;
import com.vallalio.soap.bean.FromTypeBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@HandlerChain(file = "handlers.xml")
@WebService(name = "EmailType", serviceName = "EmailTypeService", portName = "EmailTypePort", targetNamespace = "http://emailtype.service.soap.vallalio.com/")
public class EmailType {
    /**
     * Static: fetched once when the class is initialised and shared by every instance, unlike the
     * per-instance managers of the other services.
     */
    private static SecuredEmailTypeAdapterManager manager = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager();

    @WebMethod(action = "createEmailType")
    public String createEmailType(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "name") String name) throws Exception {
        // Returns the new email type's id as the manager gives it; the status id goes through
        // Null.beNull and the name is passed unchanged.
        return manager.createEmailType(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), name);
    }

    @WebMethod(action = "cloneEmailType")
    public String cloneEmailType(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "emailTypeId") String emailTypeId) throws Exception {
        // Returns the id of the copy; both the status id and the source email type id go through
        // Null.beNull.
        return manager.cloneEmailType(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(emailTypeId));
    }

    @WebMethod(action = "updateEmailType")
    public void updateEmailType(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "emailTypeId") String emailTypeId, @WebParam(name = "name") String name) throws Exception {
        // Only the email type id goes through Null.beNull; the new name is passed as received.
        manager.updateEmailType(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(emailTypeId), name);
    }

    @WebMethod(action = "deleteEmailType")
    public void deleteEmailType(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "emailTypeId") String emailTypeId) throws Exception {
        manager.deleteEmailType(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(emailTypeId));
    }

    @WebMethod(action = "getAvailableEmailTypeList")
    public EmailTypeBean[] getAvailableEmailTypeList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId) throws Exception {
        List<EmailTypeBean> retList = new ArrayList<EmailTypeBean>();
        // The email types the manager lists for the status id, converted one by one; a single
        // result reuses the one-slot array.
        for (SecuredEmailTypeBean prstatus: manager.getAvailableEmailTypeList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId))) {
            retList.add(prstatus.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new EmailTypeBean[]{new EmailTypeBean()});
    }

    @WebMethod(action = "getContentTypeList")
    public ContentTypeBean[] getContentTypeList(@WebParam(name = "sessionId") String sessionId) throws Exception {
        List<ContentTypeBean> retList = new ArrayList<ContentTypeBean>();
        // Takes no id, so the list depends only on the session.
        for (SecuredContentTypeBean ctb: manager.getContentTypeList(SessionManager.getInstance().getSessionContext(sessionId))) {
            retList.add(ctb.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new ContentTypeBean[]{new ContentTypeBean()});
    }

    /**
     * The wrapper classes sit in their own emailtype package, so this getTemplate's request and
     * response types stay apart from those of any same-named operation elsewhere in this package.
     */
    @WebMethod(action = "getTemplate")
    @RequestWrapper(localName = "getTemplate", className = "com.vallalio.soap.service.jaxws.emailtype.GetTemplate")
    @ResponseWrapper(localName = "getTemplateResponse", className = "com.vallalio.soap.service.jaxws.emailtype.GetTemplateResponse")
    public String getTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "emailTypeId") String emailTypeId) throws Exception {
        return manager.getTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(emailTypeId));
    }

    @WebMethod(action = "setTemplate")
    @RequestWrapper(localName = "setTemplate", className = "com.vallalio.soap.service.jaxws.emailtype.SetTemplate")
    @ResponseWrapper(localName = "setTemplateResponse", className = "com.vallalio.soap.service.jaxws.emailtype.SetTemplateResponse")
    public void setTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "emailTypeId") String emailTypeId, @WebParam(name = "fromId") String fromId, @WebParam(name = "toId") String toId, @WebParam(name = "cclist") String cclist, @WebParam(name = "content") String content, @WebParam(name = "contentTypeId") String contentTypeId, @WebParam(name = "subject") String subject, @WebParam(name = "template") String template) throws Exception {
        // Only emailTypeId and fromId go through Null.beNull. toId, cclist, content,
        // contentTypeId, subject and template are passed as received, in that order.
        manager.setTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(emailTypeId), Null.beNull(fromId), toId, cclist, content, contentTypeId, subject, template);
    }

    @WebMethod(action = "getFromTypeList")
    public FromTypeBean[] getFromTypeList(@WebParam(name = "sessionId") String sessionId) throws Exception {
        List<FromTypeBean> retList = new ArrayList<FromTypeBean>();
        // Like getContentTypeList, this depends only on the session.
        for (SecuredFromTypeBean ftb: manager.getFromTypeList(SessionManager.getInstance().getSessionContext(sessionId))) {
            retList.add(ftb.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new FromTypeBean[]{new FromTypeBean()});
    }

}
