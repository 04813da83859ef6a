/*
 * Checked exception that a Registration proxy throws when the service answers with the SOAP fault
 * element Exception named in @WebFault. The fault's detail bean is kept in faultInfo and read back
 * through getFaultInfo.
 */
package com.vallalio.soap.service.registration;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://registration.service.soap.vallalio.com/")
public class Exception_Exception
        extends java.lang.Exception {

    private Exception faultInfo;

    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause, so stack traces show what raised the fault.
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }

}
