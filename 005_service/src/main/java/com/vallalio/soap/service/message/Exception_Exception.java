/*
 * A checked exception that a JAX-WS proxy raises when an operation returns the fault declared
 * below. It carries the decoded fault bean alongside the message text.
 */
package com.vallalio.soap.service.message;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://message.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Holds the fault bean as passed in, which may be null. getFaultInfo returns this same
     * reference without copying it.
     */
    private  com.vallalio.soap.service.message.Exception faultInfo;

    public Exception_Exception(String message,  com.vallalio.soap.service.message.Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message,  com.vallalio.soap.service.message.Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.message.Exception
     */
    public  com.vallalio.soap.service.message.Exception getFaultInfo() {
        return faultInfo;
    }

}
