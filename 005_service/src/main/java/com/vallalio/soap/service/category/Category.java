/*
 * Declares the SOAP contract for category operations, used as a typed proxy obtained from
 * CategoryService.getCategoryPort. For each operation, JAX-WS packs the Java arguments into the
 * named request wrapper class and sends it under the category namespace. It then unpacks the reply
 * from the matching response wrapper. For example, canChangeWorkflow fills CanChangeWorkflow with
 * sessionId and categoryId, and reads the boolean from the "return" element of
 * CanChangeWorkflowResponse. Every operation takes sessionId as its first argument and declares
 * Exception_Exception for service faults. The void operations have no @WebResult, and their
 * responses, like AddRelatedCategoryResponse, are empty.
 */
package com.vallalio.soap.service.category;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "Category", targetNamespace = "http://category.service.soap.vallalio.com/")
@XmlSeeAlso({
    // Makes JAXB load ObjectFactory together with this interface when it builds the binding
    // context for the proxy.
    ObjectFactory.class
})
public interface Category {


    /**
     * 
     * @param taskId
     * @param categoryId
     * @param sessionId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCategoryIsValid")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryIsValid", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCategoryIsValid")
    @ResponseWrapper(localName = "getCategoryIsValidResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCategoryIsValidResponse")
    public boolean getCategoryIsValid(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAvailableCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAvailableCategoryList")
    @ResponseWrapper(localName = "getAvailableCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAvailableCategoryListResponse")
    public List<CategoryBean> getAvailableCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllAvailableCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAllAvailableCategoryList")
    @ResponseWrapper(localName = "getAllAvailableCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAllAvailableCategoryListResponse")
    public List<CategoryBean> getAllAvailableCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param statusId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAllCategoryList")
    @ResponseWrapper(localName = "getAllCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetAllCategoryListResponse")
    public List<CategoryBean> getAllCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        String statusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param groupHandlerAllowed
     * @param name
     * @param workflowId
     * @param sessionId
     * @param handlerRequired
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createCategory")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createCategory", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.CreateCategory")
    @ResponseWrapper(localName = "createCategoryResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.CreateCategoryResponse")
    public String createCategory(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "handlerRequired", targetNamespace = "")
        boolean handlerRequired,
        @WebParam(name = "groupHandlerAllowed", targetNamespace = "")
        boolean groupHandlerAllowed)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param sessionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteCategory")
    @RequestWrapper(localName = "deleteCategory", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.DeleteCategory")
    @ResponseWrapper(localName = "deleteCategoryResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.DeleteCategoryResponse")
    public void deleteCategory(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "getTemplate")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTemplate", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetTemplate")
    @ResponseWrapper(localName = "getTemplateResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetTemplateResponse")
    public String getTemplate(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param template
     * @param sessionId
     * @param categoryId
     * @throws Exception_Exception
     */
    @WebMethod(action = "setTemplate")
    @RequestWrapper(localName = "setTemplate", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetTemplate")
    @ResponseWrapper(localName = "setTemplateResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetTemplateResponse")
    public void setTemplate(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "template", targetNamespace = "")
        String template)
        throws Exception_Exception
    ;

    /**
     * 
     * @param workflowId
     * @param description
     * @param name
     * @param preferences
     * @param icon
     * @param sessionId
     * @param handlerRequired
     * @param action
     * @param groupHandlerAllowed
     * @param categoryId
     * @param budget
     * @throws Exception_Exception
     */
    @WebMethod(action = "editCategory")
    @RequestWrapper(localName = "editCategory", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.EditCategory")
    @ResponseWrapper(localName = "editCategoryResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.EditCategoryResponse")
    public void editCategory(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "action", targetNamespace = "")
        String action,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "handlerRequired", targetNamespace = "")
        boolean handlerRequired,
        @WebParam(name = "groupHandlerAllowed", targetNamespace = "")
        boolean groupHandlerAllowed,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "budget", targetNamespace = "")
        String budget,
        @WebParam(name = "preferences", targetNamespace = "")
        String preferences,
        @WebParam(name = "icon", targetNamespace = "")
        String icon)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getChildrenCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getChildrenCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetChildrenCategoryList")
    @ResponseWrapper(localName = "getChildrenCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetChildrenCategoryListResponse")
    public List<CategoryBean> getChildrenCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getParentCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParentCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetParentCategoryList")
    @ResponseWrapper(localName = "getParentCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetParentCategoryListResponse")
    public List<CategoryBean> getParentCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "hasSubcategories")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasSubcategories", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.HasSubcategories")
    @ResponseWrapper(localName = "hasSubcategoriesResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.HasSubcategoriesResponse")
    public boolean hasSubcategories(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param createType
     * @param handlerType
     * @param prstatusId
     * @param sessionId
     * @param deleteType
     * @param viewType
     * @param modifyType
     * @throws Exception_Exception
     */
    @WebMethod(action = "setCategoryRule")
    @RequestWrapper(localName = "setCategoryRule", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetCategoryRule")
    @ResponseWrapper(localName = "setCategoryRuleResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetCategoryRuleResponse")
    public void setCategoryRule(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "createType", targetNamespace = "")
        String createType,
        @WebParam(name = "viewType", targetNamespace = "")
        String viewType,
        @WebParam(name = "modifyType", targetNamespace = "")
        String modifyType,
        @WebParam(name = "handlerType", targetNamespace = "")
        String handlerType,
        @WebParam(name = "deleteType", targetNamespace = "")
        String deleteType)
        throws Exception_Exception
    ;

    /**
     * 
     * @param related
     * @param sessionId
     * @param parentCategoryId
     * @throws Exception_Exception
     */
    @WebMethod(action = "addRelatedCategory")
    @RequestWrapper(localName = "addRelatedCategory", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.AddRelatedCategory")
    @ResponseWrapper(localName = "addRelatedCategoryResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.AddRelatedCategoryResponse")
    public void addRelatedCategory(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "parentCategoryId", targetNamespace = "")
        String parentCategoryId,
        @WebParam(name = "related", targetNamespace = "")
        String related)
        throws Exception_Exception
    ;

    /**
     * 
     * @param related
     * @param sessionId
     * @param parentCategoryId
     * @throws Exception_Exception
     */
    @WebMethod(action = "removeRelatedCategory")
    @RequestWrapper(localName = "removeRelatedCategory", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.RemoveRelatedCategory")
    @ResponseWrapper(localName = "removeRelatedCategoryResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.RemoveRelatedCategoryResponse")
    public void removeRelatedCategory(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "parentCategoryId", targetNamespace = "")
        String parentCategoryId,
        @WebParam(name = "related", targetNamespace = "")
        String related)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.category.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCreatableCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCreatableCategoryList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCreatableCategoryList")
    @ResponseWrapper(localName = "getCreatableCategoryListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCreatableCategoryListResponse")
    public List<CategoryBean> getCreatableCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param prstatusId
     * @param sessionId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCategoryRuleList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryRuleList", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCategoryRuleList")
    @ResponseWrapper(localName = "getCategoryRuleListResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.GetCategoryRuleListResponse")
    public List<String> getCategoryRuleList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param sessionId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "canChangeWorkflow")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "canChangeWorkflow", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.CanChangeWorkflow")
    @ResponseWrapper(localName = "canChangeWorkflowResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.CanChangeWorkflowResponse")
    public boolean canChangeWorkflow(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isCategoryEditable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isCategoryEditable", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryEditable")
    @ResponseWrapper(localName = "isCategoryEditableResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryEditableResponse")
    public boolean isCategoryEditable(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param submitter
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @param isNew
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isCategoryCanBeHandler")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isCategoryCanBeHandler", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryCanBeHandler")
    @ResponseWrapper(localName = "isCategoryCanBeHandlerResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryCanBeHandlerResponse")
    public boolean isCategoryCanBeHandler(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "isNew", targetNamespace = "")
        boolean isNew,
        @WebParam(name = "submitter", targetNamespace = "")
        String submitter)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isCategoryDeletable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isCategoryDeletable", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryDeletable")
    @ResponseWrapper(localName = "isCategoryDeletableResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryDeletableResponse")
    public boolean isCategoryDeletable(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @param categoryId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "isCategoryViewable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isCategoryViewable", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryViewable")
    @ResponseWrapper(localName = "isCategoryViewableResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.IsCategoryViewableResponse")
    public boolean isCategoryViewable(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param categoryId
     * @param before
     * @param sessionId
     * @param after
     * @param insteadOf
     * @param updBefore
     * @param updAfter
     * @param updInsteadOf
     * @throws Exception_Exception
     */
    @WebMethod(action = "setCategoryTrigger")
    @RequestWrapper(localName = "setCategoryTrigger", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetCategoryTrigger")
    @ResponseWrapper(localName = "setCategoryTriggerResponse", targetNamespace = "http://category.service.soap.vallalio.com/", className = "com.vallalio.soap.service.category.SetCategoryTriggerResponse")
    public void setCategoryTrigger(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "categoryId", targetNamespace = "")
        String categoryId,
        @WebParam(name = "before", targetNamespace = "")
        String before,
        @WebParam(name = "insteadOf", targetNamespace = "")
        String insteadOf,
        @WebParam(name = "after", targetNamespace = "")
        String after,
        @WebParam(name = "updBefore", targetNamespace = "")
        String updBefore,
        @WebParam(name = "updInsteadOf", targetNamespace = "")
        String updInsteadOf,
        @WebParam(name = "updAfter", targetNamespace = "")
        String updAfter)
        throws Exception_Exception
    ;

}
