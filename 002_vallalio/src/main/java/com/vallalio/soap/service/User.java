/*
 * Exposes user accounts over SOAP. Most web methods turn the caller's sessionId into a
 * SessionContext through SessionManager. They then hand that context to the secured user adapter
 * manager, or to other adapter managers from AdapterManager, with most ids passed through
 * Null.beNull. Secured beans leave as SOAP beans via getSOAP, and lists go through toArray, which
 * gives null instead of an empty array. Some methods chain several manager calls: importUser
 * creates a user and then updates it, sets its password and fills its custom fields, in that
 * order. updateUser and pasteUsers reload a user first, so the fields they don't take keep their
 * stored values. The one piece of shared state is the static error-code list, which setUserErrors
 * replaces and getUserErrors copies out for every instance of the service.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.slider.Slider;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.secured.SecuredUserUDFBean;
import com.vallalio.securedkernel.SecuredUserAdapterManager;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.soap.bean.UserSliderBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * User service: logging in, the user accounts and the users' rights.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "User", serviceName = "UserService", portName = "UserPort", targetNamespace = "http://user.service.soap.vallalio.com/")
public class User {
    /**
     * Fetched once when the service object is built; every method of this instance then uses the
     * same adapter manager instead of looking it up per call.
     */
    private SecuredUserAdapterManager manager = AdapterManager.getInstance().getSecuredUserAdapterManager();

    /**
     * What setUserErrors was last given.
     */
    private static List<Integer> errors = new ArrayList<Integer>();

    /**
     * Logs in; needs no session.
     *
     * @return the id of the new session
     */
    @WebMethod(action = "authenticate")
    public String authenticate(@WebParam(name = "login") final String login, @WebParam(name = "password") final String password) throws Exception {
        // The credentials go to the adapter manager as given, without Null.beNull, so an empty
        // login or password reaches it unchanged.
        return manager.authenticate(login, password);
    }

    /**
     * Reads the user id from the session context alone, with no manager call, so the answer is the
     * user the session was opened for.
     */
    @WebMethod(action = "getUserId")
    public String getUserId(@WebParam(name = "sessionId") final String sessionId) throws Exception {
        return SessionManager.getInstance().getSessionContext(sessionId).getUserId();
    }

    /**
     * @return the id of the user whose login (else name) is the key, or null
     */
    @WebMethod(action = "findUserIdByQuickGo")
    public String findUserIdByQuickGo(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "quickGo") final String quickGo) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        SecuredUserBean user = manager.findUserByLogin(sc, quickGo);
        // The name lookup runs only when no login matched. If one user's login equals another
        // user's name, the id of the user with that login is returned.
        if (user == null)
            user = manager.findUserByName(sc, quickGo);
        return user == null ? null : user.getId();
    }

    /**
     * @return the user of that login, or null
     */
    @WebMethod(action = "findByLogin")
    public UserBean findByLogin(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "login") final String login) throws Exception {
        // A missing user gives null rather than an empty SOAP bean, so clients must check for
        // null; findByName below behaves the same way.
        final SecuredUserBean user = manager.findUserByLogin(SessionManager.getInstance().getSessionContext(sessionId), login);
        return user == null ? null : user.getSOAP();
    }

    /**
     * @return the user of that name, or null
     */
    @WebMethod(action = "findByName")
    public UserBean findByName(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name) throws Exception {
        final SecuredUserBean user = manager.findUserByName(SessionManager.getInstance().getSessionContext(sessionId), name);
        return user == null ? null : user.getSOAP();
    }

    /**
     * @return the users from startUserId (null: the top) down the managers to stopUserId, the top
     * first
     */
    @WebMethod(action = "getUserChain")
    public UserBean[] getUserChain(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "stopUserId") final String stopUserId, @WebParam(name = "startUserId") final String startUserId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<SecuredUserBean> chain = new ArrayList<SecuredUserBean>();
        // Starts at the stop user and climbs through getManager, one manager up per step. The walk
        // ends after the user whose id equals the start id, or when getManager gives null. With A
        // managing B managing C, stop C and start A, the loop visits C, then B, then A, and stops
        // there. A start id that is never met on the way up lets the walk run on until getManager
        // gives null.
        for (SecuredUserBean user = new SecuredUserBean(Null.beNull(stopUserId), sc); user != null; user = user.getId().equals(Null.beNull(startUserId)) ? null : user.getManager()) {
            // Inserting at index 0 reverses the climb so the topmost user comes first: the visits
            // C, B, A above leave [A, B, C].
            chain.add(0, user);
        }
        // The loop always adds the stop user first, so the chain is never empty here and toArray
        // does not return null.
        return toArray(chain);
    }

    /**
     * The codes a client keeps here while it imports users (see importUser); empty at first.
     */
    @WebMethod(action = "getUserErrors")
    public Integer[] getUserErrors() {
        // Copies the list into a new array, so a later setUserErrors call cannot change an array
        // already returned. The list is static and so shared by every instance of this service.
        return errors.toArray(new Integer[0]);
    }

    /**
     * Replaces the whole list rather than adding to it. A null array gives an empty list, and the
     * values are copied into a new ArrayList, so later changes to the caller's array do not reach
     * the stored list.
     */
    @WebMethod(action = "setUserErrors")
    public void setUserErrors(@WebParam(name = "errors") final Integer[] errors) {
        User.errors = errors == null ? new ArrayList<Integer>() : new ArrayList<Integer>(Arrays.asList(errors));
    }

    /**
     * One page of the users below the manager that the user filter lets through. The order is a
     * list of filter keys, "_" before a key sorting downwards.
     */
    @WebMethod(action = "getUserList")
    public UserSliderBean getUserList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "managerId") final String managerId, @WebParam(name = "filter") final String filter, @WebParam(name = "page") final int page, @WebParam(name = "withUdf") final boolean withUdf, @WebParam(name = "ordr") final String[] ordr) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The filter id is first turned into its filter value through the filter adapter manager,
        // and only then is the user query run. The order keys are joined with ";" into one string:
        // {"name", "_login"} becomes "name;_login", and a null order stays null. The page number
        // passes through unchanged.
        final Slider<SecuredUserBean> slider = manager.getUserList(sc, Null.beNull(managerId), AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(sc, Null.beNull(filter)).getFValue(), page, withUdf, ordr == null ? null : String.join(";", ordr));
        final UserSliderBean bean = new UserSliderBean();
        // Only the page's users and the page count reach the client; an empty page gives a null
        // users array from toArray.
        bean.setUsers(toArray(slider.getCol()));
        bean.setPagesCount(slider.getPagesCount());
        return bean;
    }

    @WebMethod(action = "getActive")
    public boolean getActive(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return manager.getActive(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
    }

    /**
     * @return when the account expires (epoch ms), -1 when it never does
     */
    @WebMethod(action = "getUserExpireDate")
    public long getUserExpireDate(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        final long expire = manager.getUserExpireDate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
        // Long.MAX_VALUE from the manager marks an account with no end and is sent as -1. Any
        // other value passes through, so an expiry of 1000 stays 1000.
        return expire == Long.MAX_VALUE ? -1 : expire;
    }

    /**
     * @return the new user's id
     */
    @WebMethod(action = "createUser")
    public String createUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "parentUserId") final String parentUserId, @WebParam(name = "login") final String login, @WebParam(name = "name") final String name, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        // Login and name go through as given, while the parent and status ids go through
        // Null.beNull; importUser starts with this same call.
        return manager.createUser(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentUserId), login, name, Null.beNull(prstatusId));
    }

    /**
     * Creates a user with all the properties (an import from elsewhere): the parent user is the
     * manager, the template the e-mail template, the default project a task number; an expire
     * date of -1 means never; the custom fields are set by caption. The e-mail tree and HTML
     * editor settings have no place here.
     *
     * @return the new user's id
     */
    @WebMethod(action = "importUser")
    public String importUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userLogin") final String userLogin, @WebParam(name = "userName") final String userName, @WebParam(name = "userPhone") final String userPhone, @WebParam(name = "userEmail") final String userEmail, @WebParam(name = "userPrstatus") final String userPrstatus, @WebParam(name = "userTimezone") final String userTimezone, @WebParam(name = "userTemplate") final String userTemplate, @WebParam(name = "userLocale") final String userLocale, @WebParam(name = "userCompany") final String userCompany, @WebParam(name = "userEmailTree") final String userEmailTree, @WebParam(name = "userDefaultProject") final String userDefaultProject, @WebParam(name = "userExpireDate") final long userExpireDate, @WebParam(name = "preferences") final String preferences, @WebParam(name = "userIsActive") final boolean userIsActive, @WebParam(name = "userShowHelp") final boolean userShowHelp, @WebParam(name = "userHTMLEditor") final String userHTMLEditor, @WebParam(name = "userShowTreeMode") final String userShowTreeMode, @WebParam(name = "userParentUser") final String userParentUser, @WebParam(name = "userPassword") final String userPassword, @WebParam(name = "userUDFNames") final String[] userUDFNames, @WebParam(name = "userUDFValues") final String[] userUDFValues) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The user has to exist first, because every later step needs its id. The parent and
        // status given here are set again by updateUser below.
        final String id = manager.createUser(sc, Null.beNull(userParentUser), userLogin, userName, Null.beNull(userPrstatus));
        // When Null.isNull holds for the project number, no lookup runs. When findTaskByNumber
        // finds no task, the default project passed on is null as well.
        final SecuredTaskBean project = Null.isNull(userDefaultProject) ? null : AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskByNumber(sc, userDefaultProject);
        // Fills in what createUser does not take. An expire date of -1 becomes null, and any other
        // number becomes a Timestamp of those milliseconds. The tree mode string is parsed with
        // Integer.valueOf, so "2" gives 2, while a non-numeric value throws NumberFormatException
        // after the user has already been created. The last two arguments are passed as null.
        manager.updateUser(sc, id, userName, userPhone, userEmail, Null.beNull(userPrstatus), Null.beNull(userParentUser), userTimezone, userLocale, userCompany, userTemplate, project == null ? null : project.getId(), userExpireDate == -1 ? null : new Timestamp(userExpireDate), userIsActive, userShowHelp, Null.isNull(userShowTreeMode) ? null : Integer.valueOf(userShowTreeMode), null, null);
        // The password is set only when given. It is passed as both the new password and its
        // confirmation, so the two always match.
        if (Null.isNotNull(userPassword))
            manager.changePassword(sc, id, userPassword, userPassword);
        // Custom fields are set only when both arrays are given. Pairs are taken up to the shorter
        // length, so names {"a","b","c"} with values {"1","2"} leave "c" out.
        if (userUDFNames != null && userUDFValues != null) {
            // The fields are read from a freshly loaded bean of the new id, so they are the ones
            // the created user actually has.
            for (SecuredUserUDFBean udf : new SecuredUserBean(id, sc).getUDFs()) {
                for (int i = 0; i < Math.min(userUDFNames.length, userUDFValues.length); i++) {
                    // Names are matched to captions by String.equals, exactly and
                    // case-sensitively. A name that no field has is skipped, and a caption named
                    // twice is given each value in turn, the later one last.
                    if (udf.getCaption().equals(userUDFNames[i]))
                        AdapterManager.getInstance().getSecuredUDFAdapterManager().setUserUdfValue(sc, udf.getId(), id, userUDFValues[i]);
                }
            }
        }
        return id;
    }

    @WebMethod(action = "deleteUser")
    public void deleteUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        manager.deleteUser(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
    }

    /**
     * Mails the user of that login and e-mail a new password; needs no session.
     */
    @WebMethod(action = "forgotPassword")
    public void forgotPassword(@WebParam(name = "login") final String login, @WebParam(name = "email") final String email) throws Exception {
        // Login and e-mail go to the manager as given, without Null.beNull.
        manager.forgotPassword(login, email);
    }

    @WebMethod(action = "changePassword")
    public void changePassword(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "password1") final String password1, @WebParam(name = "password2") final String password2) throws Exception {
        // Both passwords are handed to the manager; this method does not compare them itself.
        manager.changePassword(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), password1, password2);
    }

    /**
     * Changes the user's properties; taskId is the default project, an expire of -1 means never.
     * The login stays, and so do the settings of the user's pages.
     */
    @WebMethod(action = "updateUser")
    public void updateUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "login") final String login, @WebParam(name = "name") final String name, @WebParam(name = "tel") final String tel, @WebParam(name = "email") final String email, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "managerId") final String managerId, @WebParam(name = "timezone") final String timezone, @WebParam(name = "locale") final String locale, @WebParam(name = "company") final String company, @WebParam(name = "emailTypeId") final String emailTypeId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "expire") final long expire, @WebParam(name = "preferences") final String preferences, @WebParam(name = "active") final boolean active) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Loads the stored user so that the settings this call does not take can be copied back
        // unchanged.
        final SecuredUserBean user = new SecuredUserBean(Null.beNull(userId), sc);
        // The loaded bean's id is used rather than the raw userId. Help, tree mode and both tab
        // orders come from the stored user. taskId goes in directly as the default project id,
        // with no lookup by number as in importUser, and an expire of -1 becomes null.
        manager.updateUser(sc, user.getId(), name, tel, email, Null.beNull(prstatusId), Null.beNull(managerId), timezone, locale, company, emailTypeId, Null.beNull(taskId), expire == -1 ? null : new Timestamp(expire), active, user.isHelp(), user.getShowTreeMode(), user.getUserTabOrder(), user.getTaskTabOrder());
    }

    @WebMethod(action = "updateLastLogonDate")
    public void updateLastLogonDate(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        manager.updateLastLogonDate(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
    }

    @WebMethod(action = "getPossibleManagerList")
    public UserBean[] getPossibleManagerList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return toArray(manager.getPossibleManagerList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    /**
     * The users right below the user.
     */
    @WebMethod(action = "getChildrenUsers")
    public UserBean[] getChildrenUsers(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return toArray(manager.getChildren(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    /**
     * All the users below the user, at any depth.
     */
    @WebMethod(action = "getUserManagerChildren")
    public UserBean[] getUserManagerChildren(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        final List<SecuredUserBean> users = manager.getUserAndChildrenList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
        // The list from getUserAndChildrenList holds the user as well, and removing that id leaves
        // only the users below, so the manager must return a list that allows removal. The
        // comparison uses the raw userId, not its Null.beNull form.
        users.removeIf(user -> user.getId().equals(userId));
        // A user with nobody below gives null.
        return toArray(users);
    }

    /**
     * The user and all the users below.
     */
    @WebMethod(action = "getUserAndChildrenList")
    public UserBean[] getUserAndChildrenList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return toArray(manager.getUserAndChildrenList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    /**
     * The users an access entry may be made for: the user and all the users below.
     */
    @WebMethod(action = "getUserListForNewAcl")
    public UserBean[] getUserListForNewAcl(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // Delegates with the same arguments, so the two methods always return the same list.
        return getUserAndChildrenList(sessionId, userId);
    }

    /**
     * Sets how many users may be right below the user.
     */
    @WebMethod(action = "setMaximumChildrenAllowed")
    public void setMaximumChildrenAllowed(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "count") final int count) throws Exception {
        // The count goes to the manager unchecked; no range is enforced here.
        manager.setMaximumChildrenAllowed(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), count);
    }

    /**
     * @return true when the user's own status may do the action
     */
    @WebMethod(action = "canUserAction")
    public boolean canUserAction(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "action") final String action, @WebParam(name = "userId") final String userId) throws Exception {
        // The status is read from the named user, not from the session's user, and is checked
        // through AccessManager as a one-element list.
        final String prstatusId = new SecuredUserBean(Null.beNull(userId), SessionManager.getInstance().getSessionContext(sessionId)).getPrstatusId();
        // A user with no status can do nothing: the null check gives false before hasAction runs.
        return prstatusId != null && AccessManager.hasAction(Collections.singletonList(prstatusId), action);
    }

    /**
     * @return those of the actions the session's user may do on the task
     */
    @WebMethod(action = "getTaskActions")
    public String[] getTaskActions(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "actions") final String[] actions) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<String> allowed = new ArrayList<String>();
        // A null actions array counts as empty. Each action is checked against the task on its
        // own, so the result keeps the request's order and keeps duplicates: {"edit","delete"}
        // with only edit allowed gives {"edit"}.
        for (String action : actions == null ? new String[0] : actions) {
            if (sc.canAction(action, Null.beNull(taskId)))
                allowed.add(action);
        }
        // Unlike the user lists, no allowed action gives an empty array, not null.
        return allowed.toArray(new String[0]);
    }

    /**
     * Moves the users below the parent user; everything else about them stays.
     */
    @WebMethod(action = "pasteUsers")
    public void pasteUsers(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "parentId") final String parentId, @WebParam(name = "userIds") final String[] userIds) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // A null array moves nobody. Users are updated one at a time, and an exception ends the
        // loop, leaving the later ids unvisited.
        for (String userId : userIds == null ? new String[0] : userIds) {
            final SecuredUserBean u = new SecuredUserBean(userId, sc);
            // Every field is copied from the freshly loaded user except the manager, which becomes
            // parentId; the user id is not passed through Null.beNull here.
            manager.updateUser(sc, u.getId(), u.getName(), u.getTel(), u.getEmail(), u.getPrstatusId(), Null.beNull(parentId), u.getTimezone(), u.getLocale(), u.getCompany(), u.getEmailTypeId(), u.getDefaultProjectId(), u.getExpireDate(), u.isActive(), u.isHelp(), u.getShowTreeMode(), u.getUserTabOrder(), u.getTaskTabOrder());
        }
    }

    /**
     * Bookmarks a task (with a filter) or a user for the owner, as Bookmark.createBookmark does.
     *
     * @return true
     */
    @WebMethod(action = "importBookmark")
    public boolean importBookmark(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "createDate") final long createDate, @WebParam(name = "filterId") final String filterId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "userId") final String userId, @WebParam(name = "ownerId") final String ownerId) throws Exception {
        AdapterManager.getInstance().getSecuredBookmarkAdapterManager().createBookmark(SessionManager.getInstance().getSessionContext(sessionId), name, createDate, Null.beNull(filterId), Null.beNull(taskId), Null.beNull(userId), Null.beNull(ownerId));
        // True comes back only once createBookmark has returned without an exception; a failure
        // throws rather than giving false.
        return true;
    }

    /**
     * Returns null for no users, as the other lists do.
     */
    private static UserBean[] toArray(List<SecuredUserBean> users) {
        final List<UserBean> list = new ArrayList<UserBean>();
        // The users list must not be null; each secured bean is turned into its SOAP form, in
        // order.
        for (SecuredUserBean user : users) {
            list.add(user.getSOAP());
        }
        // The list is non-empty at this point, so the one-element array is either filled, for one
        // user, or replaced by a new array of the right size, for more. Its placeholder UserBean
        // is therefore never returned.
        return list.isEmpty() ? null : list.toArray(new UserBean[]{new UserBean()});
    }
}
