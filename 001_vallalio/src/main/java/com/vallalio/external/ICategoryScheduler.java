package com.vallalio.external;

import com.vallalio.kernel.cache.TaskRelatedInfo;

/**
 * Each implementation describes one scheduled job: the category it acts on, when it runs as a cron
 * expression, and what it does on each run.
 */
public interface ICategoryScheduler {
    /**
     * Each job takes in accord CATEGORYID to be executed
     * @return A categoryID represents this job
     */
    public String getCategoryId();

    /**
     * Each job takes in accord CRON format time to be executed
     * @return A string in CRON format
     */
    public String getCronTime();

    /**
     * Each job have to has a name
     * @return A name of job
     */
    public String getName();

    /**
     * This method will be executed automatically on every Cron job's run time
     * @param taskRelatedInfo  on this categories should be executed event
     */
    public void execute(TaskRelatedInfo taskRelatedInfo);
}
