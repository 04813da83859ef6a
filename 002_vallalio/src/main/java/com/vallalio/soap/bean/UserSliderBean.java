package com.vallalio.soap.bean;

/**
 * One page of a user list, with the number of pages.
 */
public class UserSliderBean {

    private UserBean[] users;
    private int pagesCount;

    public UserBean[] getUsers() {
        return users;
    }

    public void setUsers(UserBean[] users) {
        this.users = users;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }
}
