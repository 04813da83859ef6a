/*
 * Wraps the SOAP fault named Exception that the Constants operations declare. The fault text
 * becomes the message, and the fault detail is kept in faultInfo for getFaultInfo to return.
 */
package com.vallalio.soap.service.constants;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://constants.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {
    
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
