package com.vallalio.sman;

import com.vallalio.exception.GranException;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The server manager's log: each line goes to the standard output and, once the window has set
 * one, to its log area.
 */
public class Logger {

    private JTextArea area;

    /**
     * Shows the following lines in this area as well.
     */
    public void setArea(JTextArea area) {
        this.area = area;
    }

    /**
     * Writes one line, prefixed with the time.
     */
    public void println(String text) {
        final String line = new SimpleDateFormat("HH:mm:ss").format(new Date()) + " " + text;
        System.out.println(line);
        final JTextArea a = area;
        if (a != null)
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    a.append(line + "\n");
                }
            });
    }

    /**
     * Writes the stack trace of the throwable.
     */
    public void printStackTrace(Throwable t) {
        println(GranException.printStackTrace(t));
    }
}
