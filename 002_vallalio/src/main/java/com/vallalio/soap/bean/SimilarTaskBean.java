package com.vallalio.soap.bean;

/**
 * The tasks like a task, the most alike first, each with its rating (the share of the words their
 * names have in common).
 */
public class SimilarTaskBean {

    private TaskBean[] tasks;
    private Float[] ratings;

    public TaskBean[] getTasks() {
        return tasks;
    }

    public void setTasks(TaskBean[] tasks) {
        this.tasks = tasks;
    }

    public Float[] getRatings() {
        return ratings;
    }

    public void setRatings(Float[] ratings) {
        this.ratings = ratings;
    }
}
