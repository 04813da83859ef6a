package com.vallalio.soap.service.scm;

import javax.xml.ws.WebFault;

/**
 * The superclass is spelled java.lang.Exception because Exception inside this package means the
 * generated fault type held in faultInfo.
 */
@WebFault(name = "Exception", targetNamespace = "http://scm.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private Exception faultInfo;

    /**
     * Instantiates a new Exception exception.
     *
     * @param message   the message
     * @param faultInfo the fault info
     */
    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        // faultInfo is stored as given and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * Instantiates a new Exception exception.
     *
     * @param message   the message
     * @param faultInfo the fault info
     * @param cause     the cause
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Gets fault info.
     *
     * @return the fault info
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
