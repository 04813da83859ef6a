/*
 * Exposes categories over SOAP: creation, editing, templates, access rules, related categories,
 * triggers, and the lists and checks built on them. Each operation resolves the session id to a
 * SessionContext and calls the SecuredCategoryAdapterManager field. Several SOAP part names differ
 * from the Java parameters that receive them, so read a part by its annotation, not by its
 * variable name. getCategoryIsValid, hasSubcategories and getAllAvailableCategoryList reuse the
 * available and children lists rather than making calls of their own. Lists come back as arrays,
 * with null for none.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.securedkernel.SecuredCategoryAdapterManager;
import com.vallalio.soap.bean.CategoryBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@HandlerChain(file = "handlers.xml")
@WebService(name = "Category", serviceName = "CategoryService", portName = "CategoryPort", targetNamespace = "http://category.service.soap.vallalio.com/")
public class Category {
    /**
     * Fetched from the AdapterManager singleton for each service instance.
     */
    private SecuredCategoryAdapterManager manager = AdapterManager.getInstance().getSecuredCategoryAdapterManager();

    @WebMethod(action = "deleteCategory")
    public void deleteCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        manager.deleteCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    /**
     * Excluded from the WSDL. It takes the two flags under the names creatable and reportable; the
     * SOAP form fills them from handlerRequired and groupHandlerAllowed, in that order.
     */
    @WebMethod(exclude = true)
    public void editCategory(String sessionId, String categoryId, String workflowId, String name, boolean creatable, boolean reportable) throws Exception {
        manager.editCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), Null.beNull(workflowId), name, creatable, reportable);
    }

    /**
     * The form the SOAP clients call: the workflow, name and handler settings change. The action,
     * description, budget, preferences and icon are not changed here.
     */
    @WebMethod(action = "editCategory")
    public void editCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "name") String name, @WebParam(name = "action") String action, @WebParam(name = "description") String description, @WebParam(name = "handlerRequired") boolean handlerRequired, @WebParam(name = "groupHandlerAllowed") boolean groupHandlerAllowed, @WebParam(name = "workflowId") String workflowId, @WebParam(name = "budget") String budget, @WebParam(name = "preferences") String preferences, @WebParam(name = "icon") String icon) throws Exception {
        manager.editCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), Null.beNull(workflowId), name, handlerRequired, groupHandlerAllowed);
    }

    @WebMethod(action = "getTemplate")
    public String getTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.getTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    @WebMethod(action = "setTemplate")
    public void setTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "template") String template) throws Exception {
        // The template text is stored as received; only the category id goes through Null.beNull.
        manager.setTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), template);
    }

    @WebMethod(action = "getAvailableCategoryList")
    public CategoryBean[] getAvailableCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId) throws Exception {
        List<CategoryBean> retList = new ArrayList<CategoryBean>();
        for (SecuredCategoryBean category: manager.getAvailableCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
    }

    @WebMethod(action = "createCategory")
    public String createCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String parentId, @WebParam(name = "name") String name, @WebParam(name = "workflowId") String workflowId, @WebParam(name = "handlerRequired") boolean creatable, @WebParam(name = "groupHandlerAllowed") boolean reportable) throws Exception {
        // The SOAP part taskId becomes parentId, handlerRequired becomes creatable and
        // groupHandlerAllowed becomes reportable; name is not passed through Null.beNull. The new
        // category's id is returned.
        return manager.createCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), name, Null.beNull(workflowId), creatable, reportable);
    }

    @WebMethod(action = "getChildrenCategoryList")
    public CategoryBean[] getChildrenCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String parentId, @WebParam(name = "taskId") String categoryId) throws Exception {
        List<CategoryBean> retList = new ArrayList<CategoryBean>();
        for (SecuredCategoryBean category: manager.getChildrenCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.beNull(categoryId))) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
    }

    @WebMethod(action = "setCategoryRule")
    public void setCategoryRule(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "createType") String create, @WebParam(name = "viewType") String view, @WebParam(name = "modifyType") String modify, @WebParam(name = "handlerType") String report, @WebParam(name = "deleteType") String remove) throws Exception {
        // Only the two ids go through Null.beNull. The five access values are passed unchanged,
        // and the SOAP parts handlerType and deleteType arrive as report and remove.
        manager.setCategoryRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(categoryId), create, view, modify, report, remove);
    }

     @WebMethod(action = "addRelatedCategory")
     public void addRelatedCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "parentCategoryId") String parentId, @WebParam(name = "related") String relatedCategoryId) throws Exception {
         manager.addRelatedCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.beNull(relatedCategoryId));
     }

     @WebMethod(action = "removeRelatedCategory")
     public void removeRelatedCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "parentCategoryId") String parentId, @WebParam(name = "related") String relatedCategoryId) throws Exception {
         manager.removeRelatedCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.beNull(relatedCategoryId));
     }

     @WebMethod(action = "getCreatableCategoryList")
     public CategoryBean[] getCreatableCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId) throws Exception {
         List<CategoryBean> retList = new ArrayList<CategoryBean>();
         for (SecuredCategoryBean category: manager.getCreatableCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
     }

    /**
     * The three isCategory checks share one shape: the part taskId arrives as userId, then comes
     * the category id, and the matching manager method gives the answer.
     */
    @WebMethod(action = "isCategoryEditable")
    public boolean isCategoryEditable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryEditable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    @WebMethod(action = "isCategoryViewable")
    public boolean isCategoryViewable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryViewable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    @WebMethod(action = "isCategoryDeletable")
    public boolean isCategoryDeletable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryDeletable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    @WebMethod(action = "isCategoryCanBeHandler")
    public boolean isCategoryCanBeHandler(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String userId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "isNew") boolean isChild, @WebParam(name = "submitter") String parentId) throws Exception {
        // The SOAP parts isNew and submitter arrive as isChild and parentId; of the two, only
        // parentId goes through Null.beNull.
        return manager.isCategoryCanBeHandler(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId), isChild, Null.beNull(parentId));
    }

    /**
     * Excluded from the WSDL. This short form passes false for isChild and null for parentId.
     */
    @WebMethod(exclude = true)
    public boolean isCategoryCanBeHandler(String sessionId, String userId, String categoryId) throws Exception {
        return manager.isCategoryCanBeHandler(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId), false, null);
    }


    @WebMethod(action = "getCategoryRuleList")
    public String[] getCategoryRuleList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        // The manager's list of strings is returned as an array. With one rule the one-slot array
        // is reused, and an empty list returns null.
        List<String> retList = manager.getCategoryRuleList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(categoryId));
        return retList.isEmpty() ? null : retList.toArray(new String[]{""});
    }

    @WebMethod(action = "canChangeWorkflow")
    public boolean canChangeWorkflow(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.canChangeWorkflow(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    @WebMethod(action = "setCategoryTrigger")
    public void setCategoryTrigger(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "before") String before, @WebParam(name = "insteadOf") String instead, @WebParam(name = "after") String after, @WebParam(name = "updBefore") String updateBefore, @WebParam(name = "updInsteadOf") String updateInstead, @WebParam(name = "updAfter") String updateAfter) throws Exception {
        // Only the category id goes through Null.beNull. The before, insteadOf and after parts and
        // their upd counterparts are passed as received, in that order.
        manager.setCategoryTrigger(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), before, instead, after, updateBefore, updateInstead, updateAfter);
    }

    /**
     * @return true when the category is one of those of the task and the tasks above
     */
    @WebMethod(action = "getCategoryIsValid")
    public boolean getCategoryIsValid(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "taskId") String taskId) throws Exception {
        // Walks the available list for the task and stops at the first category whose id equals
        // categoryId, so an empty list gives false. categoryId is compared as received, without
        // Null.beNull.
        for (SecuredCategoryBean category : manager.getAvailableCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            if (category.getId().equals(categoryId))
                return true;
        }
        return false;
    }

    /**
     * The categories of the task and the tasks above, as getAvailableCategoryList.
     */
    @WebMethod(action = "getAllAvailableCategoryList")
    public CategoryBean[] getAllAvailableCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        return getAvailableCategoryList(sessionId, taskId);
    }

    /**
     * The categories of every task the session's user sees. Nothing found yields null.
     */
    @WebMethod(action = "getAllCategoryList")
    public CategoryBean[] getAllCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "statusId") String statusId) throws Exception {
        // statusId is not used, and only the session is passed to the manager.
        return toArray(manager.getAllCategoryList(SessionManager.getInstance().getSessionContext(sessionId)));
    }

    /**
     * The categories below whose tasks the category's tasks may be created. Nothing found yields
     * null.
     */
    @WebMethod(action = "getParentCategoryList")
    public CategoryBean[] getParentCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "taskId") String taskId) throws Exception {
        // Both ids go through Null.beNull before the manager call, and the result is converted by
        // the shared toArray helper.
        return toArray(manager.getParentCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), Null.beNull(taskId)));
    }

    /**
     * @return true when tasks of other categories may be created below the category's tasks
     */
    @WebMethod(action = "hasSubcategories")
    public boolean hasSubcategories(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "taskId") String taskId) throws Exception {
        // True when getChildrenCategoryList returns at least one category for the same pair, with
        // categoryId in the parent slot; no array is built.
        return !manager.getChildrenCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), Null.beNull(taskId)).isEmpty();
    }

    /**
     * Shared by getAllCategoryList and getParentCategoryList. It uses the same conversion and
     * null-for-empty rule as the inline loops.
     */
    private static CategoryBean[] toArray(List<SecuredCategoryBean> categories) {
        List<CategoryBean> retList = new ArrayList<CategoryBean>();
        for (SecuredCategoryBean category : categories) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
    }
}
