package com.vallalio.app.adapter;

import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import freemarker.core.Environment;

import java.util.Map;

/**
 * A way to deliver the notifications and subscriptions of filters to a user (e-mail, the inner
 * messenger). The server hands each of them to every sender registered with the
 * NotificationManager.
 */
public interface SenderAdapter {

    /**
     * Delivers a text to the user.
     *
     * @param task the task the text is about (a changed task, or the task of a subscription)
     * @param env the template's run that wrote the text; its variables (such as "subject") are
     * there to read
     * @param files attachments: name and path
     * @return true when it was delivered
     */
    boolean send(SecuredUserBean user, SecuredTaskBean task, Environment env, String text, Map<String, String> files);

    /**
     * @return true when the sender can work; the loader registers only such senders
     */
    boolean init();

    /**
     * @return what the sender does, for people
     */
    String getDescription();
}
