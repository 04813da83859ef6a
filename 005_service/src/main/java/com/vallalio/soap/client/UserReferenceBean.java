package com.vallalio.soap.client;

/**
 * The users that one user-list custom field of a task refers to.
 */
public class UserReferenceBean {

    private final UdfValueBean udf;
    private final UserBean[] users;

    /**
     * @param udf   the custom field value holding the references
     * @param users the referenced users
     */
    UserReferenceBean(UdfValueBean udf, UserBean[] users) {
        this.udf = udf;
        this.users = users;
    }

    /** @return the custom field value holding the references */
    public UdfValueBean getUdf() {
        return udf;
    }

    /** @return the referenced users, never null */
    public UserBean[] getUsers() {
        return users;
    }

}
