package com.vallalio.soap.service.step;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://step.service.soap.vallalio.com/", name = "Step")
@XmlSeeAlso({ObjectFactory.class})
public interface Step {


    /**
     * Возвращает массив статусов, которые доступны в мастер шаге для указанной ветки. Массив содержит bean объекты типа MstatusBean.
     *
     * @param taskId
     * @param sessionId
     * @return returns java.util.List<com.vallalio.soap.service.step.MstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAvailableMstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableMstatusList", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetAvailableMstatusList")
    @ResponseWrapper(localName = "getAvailableMstatusListResponse", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetAvailableMstatusListResponse")
    public List<MstatusBean> getAvailableMstatusList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * Возвращает массив
     * Возвращает массив пользователей, которые могут быть указаны как исполнители для задачи. Массив содержит bean объекты типа com.vallalio.soap.service.step.UserBean.
     *
     * @param taskId
     * @param sessionId
     * @return returns java.util.List<com.vallalio.soap.service.step.UserBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getTaskEditHandlerList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskEditHandlerList", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetTaskEditHandlerList")
    @ResponseWrapper(localName = "getTaskEditHandlerListResponse", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetTaskEditHandlerListResponse")
    public List<UserBean> getTaskEditHandlerList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * Возвращает массив
     * Массив содержит bean объекты типа PrstatusBean.
     *
     * @param categoryId
     * @param taskId
     * @param sessionId
     * @return returns java.util.List<com.vallalio.soap.service.step.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getTaskEditGroupHandlerList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskEditGroupHandlerList", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetTaskEditGroupHandlerList")
    @ResponseWrapper(localName = "getTaskEditGroupHandlerListResponse", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetTaskEditGroupHandlerListResponse")
    public List<PrstatusBean> getTaskEditGroupHandlerList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "categoryId", targetNamespace = "")
            String categoryId)
            throws Exception_Exception
    ;


    /**
     * Возвращает next статус из мастер шага, которая должна быть следующей для данной ветки в результате указанного действия. Результатом является bean объект с типом StatusBean.
     *
     * @param mstatusId
     * @param taskId
     * @param sessionId
     * @return returns com.vallalio.soap.service.step.StatusBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "getNextStatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getNextStatus", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetNextStatus")
    @ResponseWrapper(localName = "getNextStatusResponse", targetNamespace = "http://step.service.soap.vallalio.com/", className = "com.vallalio.soap.service.step.GetNextStatusResponse")
    public StatusBean getNextStatus(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "mstatusId", targetNamespace = "")
            String mstatusId)
            throws Exception_Exception
    ;

}
