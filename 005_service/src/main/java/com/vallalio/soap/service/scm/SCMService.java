/*
 * Builds the JAX-WS client for the SCM SOAP service. A static block fixes the WSDL URL once at
 * class load, and the constructors pass it, or a caller's own URL and service name, to the Service
 * base class. getSCMPort then returns a proxy of the SCM interface whose calls are sent as SOAP
 * requests to the SCMPort endpoint.
 */
package com.vallalio.soap.service.scm;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SCMService", 
                  wsdlLocation = "http://soap-host.example:8080/app/services/SCM?wsdl",
                  targetNamespace = "http://scm.service.soap.vallalio.com/") 
public class SCMService extends Service {

    private final static URL SCMSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(SCMService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.vallalio.soap.service.scm.SCMService.class.getResource(".");
            // The spec is an absolute http URL, so the class-relative base from getResource is
            // ignored and the result is the fixed WSDL address.
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/SCM?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/SCM?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Stays null if the URL could not be built, and the no-argument constructor then passes
        // that null on.
        SCMSERVICE_WSDL_LOCATION = url;
    }

    public SCMService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SCMService() {
        super(SCMSERVICE_WSDL_LOCATION, new QName("http://scm.service.soap.vallalio.com/", "SCMService"));
    }

    /**
     *
     * @return
     *     returns SCM
     */
    @WebEndpoint(name = "SCMPort")
    public SCM getSCMPort() {
        return super.getPort(new QName("http://scm.service.soap.vallalio.com/", "SCMPort"), SCM.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SCM
     */
    @WebEndpoint(name = "SCMPort")
    public SCM getSCMPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://scm.service.soap.vallalio.com/", "SCMPort"), SCM.class, features);
    }

}
