/*
 * Walks through four generated SOAP services directly, with no client wrapper: it logs in through
 * User to get a session id, then passes that id to Find, Task and Message to print one task, its
 * subtasks and its messages. Each service is built from the host plus its own
 * /services/<Name>?wsdl path.
 */
package com.vallalio.soap.example;

import java.net.URL;
import java.util.Date;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.find.FindService;
import com.vallalio.soap.service.message.MessageBean;
import com.vallalio.soap.service.message.MessageService;
import com.vallalio.soap.service.task.TaskBean;
import com.vallalio.soap.service.task.TaskService;
import com.vallalio.soap.service.user.UserService;

/**
 * Example of the SOAP client library against a running server: logs in, finds a task and prints
 * it with its subtasks and messages.
 * <p>
 * Arguments: [host [login [password [taskId]]]], by default http://localhost:8888/VallaLio root
 * root 1.
 */
public class ClientExample {

    /** Runs the example. */
    public static void main(String[] args) throws Exception {
        // Each argument falls back to its default when absent, so passing only a host keeps the
        // default login, password and task id.
        String host = args.length > 0 ? args[0] : "http://localhost:8888/VallaLio";
        String login = args.length > 1 ? args[1] : "root";
        String password = args.length > 2 ? args[2] : "root";
        String taskId = args.length > 3 ? args[3] : "1";

        // Every later call passes this session id, so the login has to come first.
        String sessionId = new UserService(new URL(host + "/services/User?wsdl"),
                new QName("http://user.service.soap.vallalio.com/", "UserService")).getUserPort().authenticate(login, password);
        System.out.println("Logged in as " + login + " at " + host);

        // Find's TaskBean is a separate generated type from Task's TaskBean, hence the qualified
        // name.
        com.vallalio.soap.service.find.TaskBean task = new FindService(new URL(host + "/services/Find?wsdl"),
                new QName("http://find.service.soap.vallalio.com/", "FindService")).getFindPort().findTaskById(sessionId, taskId);
        System.out.println("Task #" + task.getNumber() + " " + task.getName() + " (" + task.getChildrenCount() + " subtasks, "
                + task.getMessageCount() + " messages)");

        System.out.println("Subtasks:");
        for (TaskBean subtask : new TaskService(new URL(host + "/services/Task?wsdl"),
                new QName("http://task.service.soap.vallalio.com/", "TaskService")).getTaskPort().getChildrenTasks(sessionId, taskId)) {
            System.out.println("  #" + subtask.getNumber() + " " + subtask.getName());
        }

        System.out.println("Messages:");
        for (MessageBean message : new MessageService(new URL(host + "/services/Message?wsdl"),
                new QName("http://message.service.soap.vallalio.com/", "MessageService")).getMessagePort().getMessageList(sessionId, taskId)) {
            // The Date constructor reads getTime as milliseconds since the epoch.
            System.out.println("  " + new Date(message.getTime()) + " by user " + message.getSubmitterId() + ": " + message.getDescription());
        }
    }

}
