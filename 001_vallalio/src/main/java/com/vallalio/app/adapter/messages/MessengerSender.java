/*
 * Delivers a notification as an internal message: send stores the text for the user, tagged with
 * the task's number, through the messenger singleton and always returns true, and init needs no
 * setup.
 */
package com.vallalio.app.adapter.messages;

import com.vallalio.app.adapter.SenderAdapter;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import freemarker.core.Environment;

import java.util.Map;

public class MessengerSender implements SenderAdapter {

    @Override
    public boolean send(SecuredUserBean user, SecuredTaskBean task, Environment env, String text, Map<String, String> files) {
        Messenger.getInstance().addMessage(user.getId(), text, task.getNumber());
        return true;
    }

    @Override
	public boolean init() {
		return true;
	}

    @Override
    public String getDescription() {
        return "This is the inner messenger";
    }
}
