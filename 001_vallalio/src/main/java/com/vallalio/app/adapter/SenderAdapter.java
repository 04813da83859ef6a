package com.vallalio.app.adapter;

import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import freemarker.core.Environment;

import java.util.Map;

/**
 * A way of delivering a notification to a user (e-mail, the inner messenger, ...).
 */
public interface SenderAdapter {

    /**
     * Delivers the notification text about the task to the user.
     *
     * @param env the template run that made the text, or null
     * @param files attachments: file name to path
     * @return true when it was delivered
     */
    boolean send(SecuredUserBean user, SecuredTaskBean task, Environment env, String text, Map<String, String> files);

    /**
     * Prepares the sender.
     *
     * @return true when it can send
     */
    boolean init();

    /**
     * @return what the sender is, for people
     */
    String getDescription();
}
