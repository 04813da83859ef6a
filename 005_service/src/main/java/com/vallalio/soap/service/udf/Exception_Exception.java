/*
 * Checked exception that JAX-WS maps to and from a SOAP fault named Exception, keeping the fault
 * detail object next to the message and optional cause.
 */
package com.vallalio.soap.service.udf;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://udf.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Set only by the constructors; getFaultInfo returns this same reference.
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
