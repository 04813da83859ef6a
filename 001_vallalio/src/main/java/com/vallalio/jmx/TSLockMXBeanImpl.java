/*
 * Reports the lock manager's current lock record over JMX as text: its timestamp as a date,
 * followed by the stack trace captured with it.
 */
package com.vallalio.jmx;

import com.vallalio.exception.GranException;
import com.vallalio.jmx.beans.ITSLockMXBean;
import com.vallalio.kernel.lock.LockManager;

import java.util.Date;

public class TSLockMXBeanImpl implements ITSLockMXBean {
    private static final LockManager lockManager = LockManager.getInstance();
    public TSLockMXBeanImpl() {
    }

    @Override
    public String getAllLocks() {
        LockManager.LockTime lockTime = lockManager.getLock().get();
        StringBuilder sb = new StringBuilder();
        // The date and the trace are separated by one newline.
        sb.append(new Date(lockTime.getTime())).append("\n");
        sb.append(GranException.printStackTrace(lockTime.getThrowable()));
        return sb.toString();
    }
}
