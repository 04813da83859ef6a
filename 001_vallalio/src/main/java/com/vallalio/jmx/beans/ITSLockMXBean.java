/*
 * Management interface exposing the current lock details as a single string.
 */
package com.vallalio.jmx.beans;

public interface ITSLockMXBean {
    String getAllLocks();
}
