/*
 * Sends one plain-text mail with JavaMail, building a new SMTP session for each call from the
 * settings' mail properties and sender; a MessagingException becomes a GranException.
 */
package com.vallalio.app;

import com.vallalio.exception.GranException;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends the server's e-mail through the SMTP server of the settings.
 */
public class Mailer {

    /**
     * Sends a plain text mail.
     */
    public static void send(String to, String subject, String text) throws GranException {
        Config config = Config.getInstance();
        try {
            MimeMessage msg = new MimeMessage(javax.mail.Session.getInstance(config.getMailProperties()));
            msg.setFrom(new InternetAddress(config.getMailFrom()));
            // InternetAddress.parse accepts a comma-separated list, so "to" may name several
            // recipients; a malformed address throws AddressException, a MessagingException.
            msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            // Subject and body use the pages' encoding, UTF-8 unless set.
            msg.setSubject(subject, config.getEncoding());
            msg.setText(text, config.getEncoding());
            Transport.send(msg);
        } catch (MessagingException e) {
            // The cause is kept for the log.
            throw new GranException("Can't send mail to " + to + ": " + e.getMessage(), e);
        }
    }
}
