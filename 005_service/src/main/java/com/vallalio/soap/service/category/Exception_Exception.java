/*
 * Checked exception that maps the SOAP fault named Exception in the category namespace to Java. It
 * pairs a message with a fault bean that goes out as the fault detail.
 */
package com.vallalio.soap.service.category;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://category.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Exception faultInfo;

    /**
     * The unqualified Exception here resolves to this package's own Exception type, not
     * java.lang.Exception, because same-package types shadow java.lang.
     */
    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but it also keeps the underlying cause for chained traces.
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.category.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
