package com.vallalio.soap.client;

/**
 * One page of a filtered task list.
 */
public class TaskSliderBean {

    private final TaskBean[] tasks;
    private final int pagesCount;

    /**
     * @param tasks      the tasks on the page
     * @param pagesCount the number of pages
     */
    TaskSliderBean(TaskBean[] tasks, int pagesCount) {
        this.tasks = tasks;
        this.pagesCount = pagesCount;
    }

    /** @return the tasks on the page, never null */
    public TaskBean[] getTasks() {
        return tasks;
    }

    /** @return the number of pages */
    public int getPagesCount() {
        return pagesCount;
    }

}
