package com.vallalio.tools;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the parameters of a request in the server's encoding.
 */
public class RequestWrapper {

    private final HttpServletRequest request;

    public RequestWrapper(HttpServletRequest request, String encoding) {
        this.request = request;
        try {
            if (request.getCharacterEncoding() == null)
                request.setCharacterEncoding(encoding);
        } catch (UnsupportedEncodingException e) {
            new Logger("JSP").error("encoding " + encoding, e);
        }
    }

    /**
     * @return the parameter's value as sent, or null
     */
    public String getParameter(String name) {
        return request.getParameter(name);
    }

    /**
     * @return the parameter's value, or def when it is missing or empty
     */
    public String getParameter(String name, String def) {
        String value = request.getParameter(name);
        return value == null || value.length() == 0 ? def : value;
    }

    public String[] getParameterValues(String name) {
        return request.getParameterValues(name);
    }

    /**
     * @return true when the parameter was sent with a non-empty value
     */
    public boolean paramAvailable(String name) {
        String value = request.getParameter(name);
        return value != null && value.trim().length() > 0;
    }

    /**
     * @return true when the submit button (or a link parameter) of this name was sent
     */
    public boolean buttonClicked(String name) {
        return request.getParameter(name) != null;
    }

    /**
     * @return the parameter as a whole number, 0 when it is missing or not a number
     */
    public int getOrderParameter(String name) {
        try {
            return Integer.parseInt(request.getParameter(name).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
