package com.vallalio.soap.service.scm;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://scm.service.soap.vallalio.com/", name = "SCM")
@XmlSeeAlso({ObjectFactory.class})
public interface SCM {


    /**
     * Возвращает diff для указанной ревизии.
     *
     * @param sessionId
     * @param diffURI
     * @param revision
     * @param connectionName
     * @return returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "getDiff")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDiff", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetDiff")
    @ResponseWrapper(localName = "getDiffResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetDiffResponse")
    public String getDiff(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "diffURI", targetNamespace = "")
            String diffURI,
            @WebParam(name = "revision", targetNamespace = "")
            String revision,
            @WebParam(name = "connectionName", targetNamespace = "")
            String connectionName)
            throws Exception_Exception
    ;


    /**
     * возвращает массив
     * Возвращает информацию обо всех ревизиях связанный с указанной таской. Массив содержит bean объекты типа CommitBean.
     *
     * @param taskId
     * @param sessionId
     * @return returns java.util.List<com.vallalio.soap.service.scm.CommitBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCommitsForTask")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCommitsForTask", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetCommitsForTask")
    @ResponseWrapper(localName = "getCommitsForTaskResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetCommitsForTaskResponse")
    public List<CommitBean> getCommitsForTask(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * возвращает массив
     * Возвращает информацию обо всех ревизиях закомиченных по репозиторию для указанной таски. Массив содержит bean объекты типа CommitBean.
     *
     * @param taskId
     * @param sessionId
     * @return returns java.util.List<com.vallalio.soap.service.scm.CommitBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCommitsForRepository")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCommitsForRepository", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetCommitsForRepository")
    @ResponseWrapper(localName = "getCommitsForRepositoryResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.GetCommitsForRepositoryResponse")
    public List<CommitBean> getCommitsForRepository(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * Возвращает true если данный сервер поддерживает SVN.
     *
     * @param taskId
     * @param sessionId
     * @return returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isSVN")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isSVN", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsSVN")
    @ResponseWrapper(localName = "isSVNResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsSVNResponse")
    public boolean isSVN(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * Возвращает  true если на данную таску привязано некоторое количество ревизий.
     *
     * @param taskId
     * @param sessionId
     * @return returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isTaskWithSCM")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isTaskWithSCM", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsTaskWithSCM")
    @ResponseWrapper(localName = "isTaskWithSCMResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsTaskWithSCMResponse")
    public boolean isTaskWithSCM(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;


    /**
     * Возвращает true если сервер использует SCM.
     *
     * @return returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isUseSCM")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isUseSCM", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsUseSCM")
    @ResponseWrapper(localName = "isUseSCMResponse", targetNamespace = "http://scm.service.soap.vallalio.com/", className = "com.vallalio.soap.service.scm.IsUseSCMResponse")
    public boolean isUseSCM()
            throws Exception_Exception
    ;

}
