package com.vallalio.soap.service.step;

import javax.xml.ws.WebFault;

/**
 * Client-side form of the service's fault element 'Exception'. The Step proxy throws it when a
 * call returns that fault.
 */
@WebFault(name = "Exception", targetNamespace = "http://step.service.soap.vallalio.com/")
public class Exception_Exception extends java.lang.Exception {

	/**
	 * Exception here resolves to the fault bean in this package, which shadows
	 * java.lang.Exception. Hence the superclass is spelled out in full.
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
	public Exception_Exception(String message, Exception faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.vallalio.soap.service.step.Exception
	 */
	public Exception getFaultInfo() {
		return faultInfo;
	}

}
