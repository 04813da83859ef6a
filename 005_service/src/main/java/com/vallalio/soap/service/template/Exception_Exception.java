/*
 * Checked exception that every Template operation declares, carrying a SOAP fault named Exception;
 * it pairs the message, and optionally a cause, with the fault detail bean.
 */
package com.vallalio.soap.service.template;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://template.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {
    
    /**
     * Fault detail, stored exactly as given, null included.
     */
    private com.vallalio.soap.service.template.Exception faultInfo;

    public Exception_Exception(String message, com.vallalio.soap.service.template.Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, com.vallalio.soap.service.template.Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.vallalio.soap.service.template.Exception getFaultInfo() {
        return this.faultInfo;
    }
}
