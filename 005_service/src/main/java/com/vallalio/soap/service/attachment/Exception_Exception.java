/*
 * Checked exception thrown by Attachment operations when the service returns a SOAP fault. It
 * keeps the fault's detail bean, of this package's Exception type, for callers to read through
 * getFaultInfo.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://attachment.service.soap.vallalio.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Exception faultInfo;

    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause as well as the detail bean.
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vallalio.soap.service.attachment.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
