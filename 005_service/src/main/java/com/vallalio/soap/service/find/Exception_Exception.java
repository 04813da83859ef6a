/*
 * Checked exception for faults raised by the Find operations: it pairs the message, and optionally
 * a cause, with a fault bean that getFaultInfo returns unchanged.
 */
package com.vallalio.soap.service.find;

import javax.xml.ws.WebFault;

/**
 * Inside this package the bare name Exception means the fault bean type, so the superclass must be
 * written as java.lang.Exception.
 */
@WebFault(name = "Exception", targetNamespace = "http://find.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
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

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.find.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
