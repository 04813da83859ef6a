package com.vallalio.kernel.lock;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Remembers the lock the core took last: when it was taken and the stack of the code that took
 * it. The core takes its lock with each database transaction; the JMX bean reads it from any
 * thread.
 */
public class LockManager {

    private static final LockManager instance = new LockManager();

    private final AtomicReference<LockTime> lock = new AtomicReference<LockTime>();

    public static LockManager getInstance() {
        return instance;
    }

    /**
     * @return the lock taken last (its value is null until the first one)
     */
    public AtomicReference<LockTime> getLock() {
        return lock;
    }

    /**
     * Records that the calling code takes the lock now.
     */
    public void lock() {
        lock.set(new LockTime(System.currentTimeMillis(), new Throwable("Lock taken")));
    }

    /**
     * When a lock was taken and by which code.
     */
    public static class LockTime {
        private final long time;
        private final Throwable throwable;

        public LockTime(long time, Throwable throwable) {
            this.time = time;
            this.throwable = throwable;
        }

        /**
         * @return when the lock was taken (epoch ms)
         */
        public long getTime() {
            return time;
        }

        /**
         * @return the stack of the code that took the lock
         */
        public Throwable getThrowable() {
            return throwable;
        }
    }
}
