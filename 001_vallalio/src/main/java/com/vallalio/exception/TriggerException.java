package com.vallalio.exception;

/**
 * A trigger script failed, or refused the operation it runs before. The message reads
 * "TriggerException title: &lt;br/&gt;reason", which the IDE plugins cut into the title and the
 * text of a dialog.
 */
public class TriggerException extends UserException {

    public TriggerException(String title, String reason) {
        super("TriggerException " + title + ": <br/>" + reason);
    }
}
