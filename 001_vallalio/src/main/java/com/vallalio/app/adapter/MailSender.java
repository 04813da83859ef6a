package com.vallalio.app.adapter;

import com.vallalio.app.Config;
import com.vallalio.app.Mailer;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;

import freemarker.core.Environment;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateScalarModel;

import java.util.Map;

/**
 * Delivers notifications and subscriptions by e-mail to the user's address, through the SMTP
 * server of the settings. The subject is the template's variable "subject".
 */
public class MailSender implements SenderAdapter {

    public boolean send(SecuredUserBean user, SecuredTaskBean task, Environment env, String text, Map<String, String> files) {
        if (Null.isNull(user.getEmail()))
            return false;
        try {
            TemplateModel subject = env.getVariable("subject");
            Mailer.send(user.getEmail(), subject instanceof TemplateScalarModel ? ((TemplateScalarModel) subject).getAsString() : "VallaLio", text);
            return true;
        } catch (GranException | TemplateModelException e) {
            new Logger("MailSender").error("mail to " + user.getEmail(), e);
            return false;
        }
    }

    /**
     * @return true when the server sends e-mail
     */
    public boolean init() {
        return Config.getInstance().isSendMail();
    }

    public String getDescription() {
        return "E-mail through the server's SMTP server";
    }
}
