/*
 * Thrown by every Export operation when the server answers with its Exception fault. It keeps the
 * message, an optional cause and the detail bean given at construction, which getFaultInfo
 * returns.
 */
package com.vallalio.soap.service.export;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://export.service.soap.vallalio.com/")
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
