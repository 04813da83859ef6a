/*
 * Creates the JAX-WS client for the Acl interface. The static block resolves the WSDL location
 * once, the no-argument constructor builds the service from it, and getAclPort returns a proxy
 * bound to the AclPort endpoint.
 */
package com.vallalio.soap.service.acl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AclService", targetNamespace = "http://acl.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/app/services/Acl?wsdl")
public class AclService
    extends Service
{

    private final static URL ACLSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(AclService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = AclService.class.getResource(".");
            // The spec is absolute, so it replaces the base taken from the class resource; that
            // base only matters for relative specs and may be null.
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/Acl?wsdl");
        } catch (MalformedURLException e) {
            // On a malformed spec the error is only logged, and url stays null; that null is what
            // the default constructor then passes on.
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/Acl?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        ACLSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name, bypassing the static location.
     */
    public AclService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AclService() {
        super(ACLSERVICE_WSDL_LOCATION, new QName("http://acl.service.soap.vallalio.com/", "AclService"));
    }

    /**
     * 
     * @return
     *     returns Acl
     */
    @WebEndpoint(name = "AclPort")
    public Acl getAclPort() {
        return super.getPort(new QName("http://acl.service.soap.vallalio.com/", "AclPort"), Acl.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Acl
     */
    @WebEndpoint(name = "AclPort")
    public Acl getAclPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://acl.service.soap.vallalio.com/", "AclPort"), Acl.class, features);
    }

}
