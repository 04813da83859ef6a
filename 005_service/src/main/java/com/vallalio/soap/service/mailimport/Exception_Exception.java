/*
 * Turns a MailImport SOAP fault into a checked exception that keeps the fault's detail bean beside
 * the message.
 */
package com.vallalio.soap.service.mailimport;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://mailimport.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {

    /**
     * This is the package's own Exception fault bean, which shadows java.lang.Exception here, so
     * the superclass has to be spelled out in full.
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
     * @return the faultInfo
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
