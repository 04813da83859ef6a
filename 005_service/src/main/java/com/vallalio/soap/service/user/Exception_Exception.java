/*
 * Carries a SOAP fault named Exception as a checked exception, keeping its detail bean alongside
 * the message.
 */
package com.vallalio.soap.service.user;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://user.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{
    /**
     * Set only by the constructors, so it never changes afterwards; getFaultInfo returns it as
     * passed, including null.
     */
    private Exception faultInfo;

    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }

}
