package com.vallalio.soap.service.report;

import javax.xml.ws.WebFault;

/**
 * Maps a SOAP fault whose detail is the "Exception" element to this class. Here Exception means
 * this package's fault bean, which is why the superclass is spelled java.lang.Exception in full.
 */
@WebFault(name = "Exception", targetNamespace = "http://report.service.soap.vallalio.com/")
@SuppressWarnings("oracle.jdeveloper.java.unchecked-call")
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
        super(message);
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
     *     returns fault bean: com.vallalio.soap.service.report.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
