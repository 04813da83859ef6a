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

/**
 * SOAP facade over the secured category adapter manager. Names, templates, rule values and trigger
 * texts are passed to the manager as received.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Category", serviceName = "CategoryService", portName = "CategoryPort", targetNamespace = "http://category.service.soap.vallalio.com/")
public class Category {
    /**
     * Fetched once per Category instance and reused by all its calls.
     */
    private SecuredCategoryAdapterManager manager = AdapterManager.getInstance().getSecuredCategoryAdapterManager();

    public void deleteCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        manager.deleteCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    public void editCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "workflowId") String workflowId, @WebParam(name = "name") String name, @WebParam(name = "creatable") boolean creatable, @WebParam(name = "reportable") boolean reportable) throws Exception {
        manager.editCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), Null.beNull(workflowId), name, creatable, reportable);
    }

    public String getTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.getTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    public void setTemplate(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "template") String template) throws Exception {
        manager.setTemplate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), template);
    }

    public CategoryBean[] getAvailableCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<CategoryBean> retList = new ArrayList<CategoryBean>();
        for (SecuredCategoryBean category: manager.getAvailableCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(category.getSOAP());
        }
        // Returns null, not an empty array, when no category is found. The seed only sets the
        // element type and is overwritten when exactly one category comes back.
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
    }

    public String createCategory(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "parentId") String parentId, @WebParam(name = "name") String name, @WebParam(name = "workflowId") String workflowId, @WebParam(name = "creatable") boolean creatable, @WebParam(name = "reportable") boolean reportable) throws Exception {
        return manager.createCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), name, Null.beNull(workflowId), creatable, reportable);
    }

    /**
     * Both parentId and categoryId are passed to the manager. Nothing found yields null.
     */
    public CategoryBean[] getChildrenCategoryList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "parentId") String parentId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        List<CategoryBean> retList = new ArrayList<CategoryBean>();
        for (SecuredCategoryBean category: manager.getChildrenCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.beNull(categoryId))) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
    }

    /**
     * The five permission values arrive as strings and are not converted here. Which values the
     * manager accepts is decided there.
     */
    public void setCategoryRule(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "create") String create, @WebParam(name = "view") String view, @WebParam(name = "modify") String modify, @WebParam(name = "report") String report, @WebParam(name = "remove") String remove) throws Exception {
        manager.setCategoryRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(categoryId), create, view, modify, report, remove);
    }

     public void addRelatedCategory(String sessionId, String parentId, String relatedCategoryId) throws Exception {
         manager.addRelatedCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.beNull(relatedCategoryId));
     }

     public void removeRelatedCategory(String sessionId, String parentId, String relatedCategoryId) throws Exception {
         manager.removeRelatedCategory(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), relatedCategoryId);
     }

     public CategoryBean[] getCreatableCategoryList(String sessionId, String userId) throws Exception {
         List<CategoryBean> retList = new ArrayList<CategoryBean>();
         for (SecuredCategoryBean category: manager.getCreatableCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(category.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new CategoryBean[]{new CategoryBean()});
     }

    public boolean isCategoryEditable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryEditable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    public boolean isCategoryViewable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryViewable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    public boolean isCategoryDeletable(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.isCategoryDeletable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId));
    }

    public boolean isCategoryCanBeHandler(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "isChild") boolean isChild, @WebParam(name = "parentId") String parentId) throws Exception {
        return manager.isCategoryCanBeHandler(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId), isChild, Null.beNull(parentId));
    }

    /**
     * Shorter overload. It behaves like the five-argument form with isChild false and no parentId.
     */
    @WebMethod(exclude = true)
    public boolean isCategoryCanBeHandler(String sessionId, String userId, String categoryId) throws Exception {
        return manager.isCategoryCanBeHandler(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(categoryId), false, null);
    }


    public String[] getCategoryRuleList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        // The manager already returns plain strings, so no conversion loop is needed.
        List<String> retList = manager.getCategoryRuleList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(categoryId));
        // Empty yields null. With one rule the {""} seed is reused and overwritten; with four
        // rules a new String[4] is allocated.
        return retList.isEmpty() ? null : retList.toArray(new String[]{""});
    }

    public boolean canChangeWorkflow(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId) throws Exception {
        return manager.canChangeWorkflow(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
    }

    /**
     * All six trigger texts are Strings, so the compiler cannot catch a swap. Keep the order
     * before, instead, after, then the three update variants, matching the manager call.
     */
    public void setCategoryTrigger(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "categoryId") String categoryId, @WebParam(name = "before") String before, @WebParam(name = "instead") String instead, @WebParam(name = "after") String after, @WebParam(name = "updateBefore") String updateBefore, @WebParam(name = "updateInstead") String updateInstead, @WebParam(name = "updateAfter") String updateAfter) throws Exception {
        manager.setCategoryTrigger(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId), before, instead, after, updateBefore, updateInstead, updateAfter);
    }

}
