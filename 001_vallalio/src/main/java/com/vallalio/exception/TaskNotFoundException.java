package com.vallalio.exception;

/**
 * No task has the number or id asked for.
 */
public class TaskNotFoundException extends GranException {

    public TaskNotFoundException() {
        super("Task not found.");
    }

    public TaskNotFoundException(String message) {
        super(message);
    }
}
