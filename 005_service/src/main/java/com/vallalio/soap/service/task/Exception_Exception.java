/*
 * Checked exception that JAX-WS turns into a SOAP fault named Exception, carrying a message, an
 * optional cause and the fault bean returned by getFaultInfo.
 */
package com.vallalio.soap.service.task;

import javax.xml.ws.WebFault;

/**
 * The bare Exception below resolves to the same-package fault bean, not java.lang.Exception, so
 * the superclass is written out in full.
 */
@WebFault(name = "Exception", targetNamespace = "http://task.service.soap.vallalio.com/")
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
     *     returns fault bean: com.vallalio.soap.service.task.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
