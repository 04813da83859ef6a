/*
 * Checked exception that JAX-WS maps to the SOAP fault named "Exception", pairing a message and an
 * optional cause with a fault bean kept for getFaultInfo.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.ws.WebFault;

/**
 * Unqualified Exception in this package means the package's own fault bean class, so the
 * superclass and String are written as fully qualified java.lang names.
 */
@WebFault(name = "Exception", targetNamespace = "http://workflow.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Exception faultInfo;

    public Exception_Exception(java.lang.String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying Throwable as the cause while storing the same fault bean as the
     * two-argument constructor.
     */
    public Exception_Exception(java.lang.String message, Exception faultInfo, java.lang.Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link Exception}
     */
    public Exception getFaultInfo() {
        // Returns the stored reference as it was passed to the constructor, which may be null.
        return faultInfo;
    }

}
