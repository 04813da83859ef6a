/*
 * Builds the JAX-WS client for the message service. A static block resolves the service
 * description location once when the class loads. The no-argument constructor binds to that
 * location under the MessageService name. getMessagePort returns a Message proxy through which
 * calls are sent.
 */
package com.vallalio.soap.service.message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MessageService", targetNamespace = "http://message.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/services/Message?wsdl")
public class MessageService
    extends Service
{

    private final static URL MESSAGESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MessageService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = MessageService.class.getResource(".");
            // The spec is absolute, so the base from getResource would matter only for a relative
            // spec. If the URL cannot be formed, two warnings are logged and the location stays
            // null, and the no-argument constructor passes that null on to Service.
            url = new URL(baseUrl, "http://soap-host.example:8080/services/Message?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/services/Message?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        MESSAGESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller use a description location or service name other than the defaults fixed in
     * this class.
     */
    public MessageService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MessageService() {
        super(MESSAGESERVICE_WSDL_LOCATION, new QName("http://message.service.soap.vallalio.com/", "MessageService"));
    }

    /**
     * 
     * @return
     *     returns Message
     */
    @WebEndpoint(name = "MessagePort")
    public Message getMessagePort() {
        return super.getPort(new QName("http://message.service.soap.vallalio.com/", "MessagePort"), Message.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Message
     */
    @WebEndpoint(name = "MessagePort")
    public Message getMessagePort(WebServiceFeature... features) {
        // Features not listed keep their default values on the returned proxy.
        return super.getPort(new QName("http://message.service.soap.vallalio.com/", "MessagePort"), Message.class, features);
    }

}
