/*
 * Answers user queries over REST. Each method first turns the caller's login and password into a
 * SessionContext; all methods except auth then resolve a named user through the secured user
 * adapter. Results come back as UserBean or FilterBean objects taken from each secured bean's
 * getSOAP. A target login that matches no user raises UserException from the private user helper.
 */
package com.vallalio.rest.impl;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.UserException;
import com.vallalio.rest.api.IUser;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredUserAdapterManager;
import com.vallalio.soap.bean.FilterBean;
import com.vallalio.soap.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The users and their filters as JSON. Each call logs in with the login and password it carries
 * and acts with the rights of that user.
 */
public class UserRestService extends BaseRestService implements IUser {

    /**
     * Taken from the AdapterManager singleton when the service is created and shared by all its
     * calls; the filter adapter, by contrast, is fetched again on each call.
     */
    private final SecuredUserAdapterManager users = AdapterManager.getInstance().getSecuredUserAdapterManager();

    @Override
    public String auth(String log, String pass) throws Exception {
        // Only the session id of the context built from these credentials is returned.
        return getSessionContext(log, pass).getSessionId();
    }

    @Override
    public UserBean getUserByLogin(String userLogin, String log, String pass) throws Exception {
        return user(getSessionContext(log, pass), userLogin).getSOAP();
    }

    @Override
    public List<UserBean> getSubusersByLogin(String userLogin, String log, String pass) throws Exception {
        SessionContext sc = getSessionContext(log, pass);
        // The target login is resolved to its id first, because getChildren takes an id.
        return toSOAP(users.getChildren(sc, user(sc, userLogin).getId()));
    }

    @Override
    public List<FilterBean> getFilterUsersByLogin(String userLogin, String log, String pass) throws Exception {
        SessionContext sc = getSessionContext(log, pass);
        List<FilterBean> list = new ArrayList<FilterBean>();
        for (SecuredFilterBean filter : AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFilterList(sc, user(sc, userLogin).getId()))
            list.add(filter.getSOAP());
        return list;
    }

    /**
     * @param parent the login of the user whose users are filtered
     * @param filter the id of a user filter
     */
    @Override
    public List<UserBean> getUsersByFilter(String parent, String filter, String log, String pass) throws Exception {
        SessionContext sc = getSessionContext(log, pass);
        // The filter id is turned into its stored UserFValue under the caller's session, and that
        // value then drives getUserList over the parent's users.
        UserFValue fv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(sc, filter).getFValue();
        return toSOAP(users.getUserList(sc, user(sc, parent).getId(), fv, 0, true, null).getList());
    }

    /**
     * Shared by every method that takes a target login: a null from findUserByLogin becomes a
     * UserException that names the login, so callers get either a bean or an exception.
     */
    private SecuredUserBean user(SessionContext sc, String login) throws Exception {
        SecuredUserBean user = users.findUserByLogin(sc, login);
        if (user == null)
            throw new UserException("No user has the login " + login + ".");
        return user;
    }

    private static List<UserBean> toSOAP(List<SecuredUserBean> list) {
        List<UserBean> beans = new ArrayList<UserBean>();
        for (SecuredUserBean user : list)
            beans.add(user.getSOAP());
        return beans;
    }
}
