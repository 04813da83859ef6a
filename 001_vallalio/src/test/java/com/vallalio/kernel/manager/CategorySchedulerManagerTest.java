package com.vallalio.kernel.manager;

import com.vallalio.TestServer;
import com.vallalio.external.ICategoryScheduler;
import com.vallalio.kernel.cache.TaskRelatedInfo;
import com.vallalio.model.Task;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The category schedulers the settings name, on a fake clock: a one-minute scheduler runs at the
 * next full minute for the tasks of its category, then a minute later; a class that can't be
 * created is left out.
 */
public class CategorySchedulerManagerTest {

    /** Runs every minute for the bugs (category 2) and keeps the tasks it ran for. */
    public static class Bugs implements ICategoryScheduler {
        static final Set<String> tasks = ConcurrentHashMap.newKeySet();

        public String getCategoryId() {
            return "2";
        }

        public String getCronTime() {
            return "* * * * *";
        }

        public String getName() {
            return "bugs";
        }

        public void execute(TaskRelatedInfo taskRelatedInfo) {
            tasks.add(taskRelatedInfo.getId());
        }
    }

    @ClassRule
    public static final TestServer server = new TestServer("vallalio.category.schedulers=no.such.Scheduler, " + Bugs.class.getName());

    @Test
    public void aOneMinuteSchedulerRunsForItsCategorysTasks() throws Exception {
        DatabaseManager.write(s -> {
            for (String[] t : new String[][]{{"b1", "2"}, {"b2", "2"}, {"t1", "3"}}) {
                Task task = new Task();
                task.setId(t[0]);
                task.setName(t[0]);
                task.setCategory(t[1]);
                task.setParent("1");
                s.save(task);
            }
            return null;
        });
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        new CategorySchedulerManager(Clock.fixed(Instant.parse("2030-01-01T10:00:59.900Z"), ZoneOffset.UTC)).start(executor);
        assertEquals(1, executor.getQueue().size());
        ScheduledFuture<?> first = (ScheduledFuture<?>) executor.getQueue().peek();
        assertEquals(100, first.getDelay(TimeUnit.MILLISECONDS), 100);
        first.get(10, TimeUnit.SECONDS);
        assertEquals(new HashSet<String>(Arrays.asList("b1", "b2")), Bugs.tasks);
        // the next run: 10:02, not again at 10:01 although the clock still says 10:00:59.900
        ScheduledFuture<?> next = (ScheduledFuture<?>) executor.getQueue().peek();
        assertEquals(60100, next.getDelay(TimeUnit.MILLISECONDS), 1000);
        executor.shutdownNow();
    }
}
