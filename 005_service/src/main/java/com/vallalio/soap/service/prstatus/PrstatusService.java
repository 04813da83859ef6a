/*
 * Builds JAX-WS client proxies for the prstatus SOAP service. A static initializer resolves the
 * service description URL once and stores it in a shared constant. The no-argument constructor
 * combines that URL with a fixed service QName, and getPrstatusPort then returns a Prstatus proxy
 * bound to the PrstatusPort port.
 */
package com.vallalio.soap.service.prstatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PrstatusService", 
                  wsdlLocation = "http://soap-server.example:8080/app/services/Prstatus?wsdl",
                  targetNamespace = "http://prstatus.service.soap.vallalio.com/") 
public class PrstatusService extends Service {

    private final static URL PRSTATUSSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.prstatus.PrstatusService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.vallalio.soap.service.prstatus.PrstatusService.class.getResource(".");
            // The spec is an absolute URL, so the base from getResource is ignored and may even be
            // null.
            url = new URL(baseUrl, "http://soap-server.example:8080/app/services/Prstatus?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-server.example:8080/app/services/Prstatus?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Stays null if URL creation failed.
        PRSTATUSSERVICE_WSDL_LOCATION = url;
    }

    public PrstatusService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PrstatusService() {
        super(PRSTATUSSERVICE_WSDL_LOCATION, new QName("http://prstatus.service.soap.vallalio.com/", "PrstatusService"));
    }

    /**
     *
     * @return
     *     returns Prstatus
     */
    @WebEndpoint(name = "PrstatusPort")
    public Prstatus getPrstatusPort() {
        // The port QName must match the port name in the service description, or getPort cannot
        // bind the proxy.
        return super.getPort(new QName("http://prstatus.service.soap.vallalio.com/", "PrstatusPort"), Prstatus.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Prstatus
     */
    @WebEndpoint(name = "PrstatusPort")
    public Prstatus getPrstatusPort(WebServiceFeature... features) {
        // Features passed here override their defaults on this proxy only; any feature not passed
        // keeps its default.
        return super.getPort(new QName("http://prstatus.service.soap.vallalio.com/", "PrstatusPort"), Prstatus.class, features);
    }

}
