package com.vallalio.kernel.manager;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;
import com.vallalio.app.Config;
import com.vallalio.exception.GranException;
import com.vallalio.external.ICategoryScheduler;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.tools.Logger;

import java.time.Clock;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the category schedulers the settings name (Config.getCategorySchedulers): at each time of a
 * scheduler's cron expression (minute hour day-of-month month day-of-week) it calls the
 * scheduler's execute for every task of its category.
 */
public class CategorySchedulerManager {

    private static final CronParser parser = new CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX));

    private static final Logger log = new Logger("Scheduler");

    private final Clock clock;

    /**
     * @param clock the clock the cron times are read on
     */
    public CategorySchedulerManager(Clock clock) {
        this.clock = clock;
    }

    /**
     * Creates the schedulers of the settings and plans their first runs on the executor; a class
     * that can't be created or a wrong cron expression is logged and left out.
     */
    public void start(ScheduledExecutorService executor) {
        for (String name : Config.getInstance().getCategorySchedulers()) {
            try {
                ICategoryScheduler scheduler = (ICategoryScheduler) Class.forName(name).getDeclaredConstructor().newInstance();
                plan(executor, scheduler, ExecutionTime.forCron(parser.parse(scheduler.getCronTime())), ZonedDateTime.now(clock));
            } catch (Exception e) {
                log.error("Can't start the category scheduler " + name, e);
            }
        }
    }

    /**
     * Plans the scheduler's next run: the first cron time after the given time, or after now when
     * now is later.
     */
    private void plan(ScheduledExecutorService executor, ICategoryScheduler scheduler, ExecutionTime times, ZonedDateTime after) {
        ZonedDateTime now = ZonedDateTime.now(clock);
        times.nextExecution(after.isAfter(now) ? after : now).ifPresent(next -> executor.schedule(() -> {
            try {
                run(scheduler);
            } finally {
                plan(executor, scheduler, times, next);
            }
        }, Duration.between(now, next).toMillis(), TimeUnit.MILLISECONDS));
    }

    /**
     * Calls the scheduler for every task of its category; a task that fails is logged and the
     * others go on.
     */
    private void run(final ICategoryScheduler scheduler) {
        try {
            List<String> tasks = DatabaseManager.read(s -> s.createQuery("select id from Task where category = :c", String.class)
                    .setParameter("c", scheduler.getCategoryId()).list());
            for (String taskId : tasks) {
                try {
                    scheduler.execute(TaskRelatedManager.getInstance().find(taskId));
                } catch (Exception e) {
                    log.error(scheduler.getName() + " failed on task " + taskId, e);
                }
            }
        } catch (GranException e) {
            log.error(scheduler.getName() + " can't read its tasks", e);
        }
    }
}
