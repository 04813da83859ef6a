package com.vallalio.soap.service.bookmark;

import javax.xml.ws.WebFault;

/**
 * This is the client form of the service's "Exception" fault. Within this package, Exception means
 * the package's own fault bean class, which is why the superclass is written as
 * java.lang.Exception.
 */
@WebFault(name = "Exception", targetNamespace = "http://bookmark.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Exception faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        // faultInfo is stored as given and may be null. getFaultInfo returns it unchanged.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param cause
     * @param faultInfo
     * @param message
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.bookmark.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
