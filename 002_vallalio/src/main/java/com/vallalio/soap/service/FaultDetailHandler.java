package com.vallalio.soap.service;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Gives every fault a service answers with the fault element "Exception" of the service's
 * namespace, holding the message, which the services' clients read. The JAX-WS runtime writes it
 * only when the exception thrown is exactly the declared java.lang.Exception, not for the
 * GranException, UserException and others the managers throw.
 */
public class FaultDetailHandler implements SOAPHandler<SOAPMessageContext> {

    public boolean handleFault(SOAPMessageContext context) {
        try {
            SOAPFault fault = context.getMessage().getSOAPBody().getFault();
            if (fault != null && fault.getDetail() == null) {
                String namespace = ((QName) context.get(MessageContext.WSDL_SERVICE)).getNamespaceURI();
                fault.addDetail().addDetailEntry(new QName(namespace, "Exception", "ns"))
                        .addChildElement("message").addTextNode(fault.getFaultString());
            }
        } catch (SOAPException e) {
            throw new WebServiceException(e);
        }
        return true;
    }

    public boolean handleMessage(SOAPMessageContext context) {
        return true;
    }

    public Set<QName> getHeaders() {
        return null;
    }

    public void close(MessageContext context) {
    }
}
