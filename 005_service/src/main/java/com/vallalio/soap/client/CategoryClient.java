package com.vallalio.soap.client;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.category.Category;
import com.vallalio.soap.service.category.CategoryService;

/**
 * The Category service as the plugins call it.
 */
public class CategoryClient extends ServiceClient<Category> {

    CategoryClient(String host) {
        super(host, "Category", wsdl -> new CategoryService(wsdl, new QName("http://category.service.soap.vallalio.com/", "CategoryService")).getCategoryPort());
    }

    /** @return whether the user may edit a task of this category */
    public boolean isCategoryEditable(String sessionId, String taskId, String categoryId) throws RemoteException {
        return call(() -> port().isCategoryEditable(sessionId, taskId, categoryId));
    }

    /** @return whether the user may delete a task of this category */
    public boolean isCategoryDeletable(String sessionId, String taskId, String categoryId) throws RemoteException {
        return call(() -> port().isCategoryDeletable(sessionId, taskId, categoryId));
    }

    /** @return the categories available under the task */
    public CategoryBean[] getAvailableCategoryList(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getAvailableCategoryList(sessionId, taskId)), new CategoryBean[0]);
    }

    /** @return the categories the user may create under the task */
    public CategoryBean[] getCreatableCategoryList(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getCreatableCategoryList(sessionId, taskId)), new CategoryBean[0]);
    }

    /** @return the description template of the category, or null */
    public String getTemplate(String sessionId, String categoryId) throws RemoteException {
        return call(() -> port().getTemplate(sessionId, categoryId));
    }

}
