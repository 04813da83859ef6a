/*
 * Pairs one custom field value with the users it names, mirroring TaskReferenceBean; both fields
 * are stored as given and stay null until set.
 */
package com.vallalio.soap.bean;

/**
 * The users one custom field value refers to.
 */
public class UserReferenceBean {

    private UdfValueBean udf;
    private UserBean[] users;

    public UdfValueBean getUdf() {
        return udf;
    }

    public void setUdf(UdfValueBean udf) {
        this.udf = udf;
    }

    public UserBean[] getUsers() {
        return users;
    }

    public void setUsers(UserBean[] users) {
        this.users = users;
    }
}
