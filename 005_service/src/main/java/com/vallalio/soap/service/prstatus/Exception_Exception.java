package com.vallalio.soap.service.prstatus;

import javax.xml.ws.WebFault;

/**
 * The superclass is written fully qualified because plain Exception in this package names the
 * fault bean type. The name and namespace must match the fault element in the service description.
 */
@WebFault(name = "Exception", targetNamespace = "http://prstatus.service.soap.vallalio.com/")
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
        // faultInfo is stored as given and may be null. getFaultInfo then returns null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.prstatus.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
