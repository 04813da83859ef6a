package com.vallalio.soap.service.index;

import javax.xml.ws.WebFault;

/**
 * Carries a service fault. Exception here is this package's fault bean, which shadows
 * java.lang.Exception inside the package; it is not a throwable.
 */
@WebFault(name = "Exception", targetNamespace = "http://index.service.soap.vallalio.com/")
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
// Stored as given, with no null check.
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
* returns fault bean: com.vallalio.soap.service.index.Exception
*/
public Exception getFaultInfo() {
return faultInfo;
}

}
