package com.vallalio.soap.bean;

/**
 * One page of a task list, with the number of pages.
 */
public class TaskSliderBean {

    private TaskBean[] tasks;
    private int pagesCount;

    public TaskBean[] getTasks() {
        return tasks;
    }

    public void setTasks(TaskBean[] tasks) {
        this.tasks = tasks;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }
}
