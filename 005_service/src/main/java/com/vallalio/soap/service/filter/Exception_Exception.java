package com.vallalio.soap.service.filter;

import javax.xml.ws.WebFault;

/**
 * SOAP fault thrown by the Filter service.
 * 
 */
@WebFault(name = "Exception", targetNamespace = "http://filter.service.soap.vallalio.com/")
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
     * @param message
     * @param faultInfo
     */
    public Exception_Exception(String message, Exception faultInfo) {
        // The superclass is written as java.lang.Exception because the simple name Exception here
        // means the fault bean type held in faultInfo.
        super(message);
        // faultInfo is kept as given, even if it is null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.filter.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
