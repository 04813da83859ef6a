package com.vallalio.soap.client;

/**
 * The tasks similar to a task, each with its rating (0 to 1).
 */
public class SimilarTaskBean {

    private final TaskBean[] tasks;
    private final Float[] ratings;

    /**
     * @param tasks   the similar tasks
     * @param ratings their ratings, in the same order
     */
    SimilarTaskBean(TaskBean[] tasks, Float[] ratings) {
        this.tasks = tasks;
        this.ratings = ratings;
    }

    /** @return the similar tasks, never null */
    public TaskBean[] getTasks() {
        return tasks;
    }

    /** @return the ratings, in the order of the tasks */
    public Float[] getRatings() {
        return ratings;
    }

}
