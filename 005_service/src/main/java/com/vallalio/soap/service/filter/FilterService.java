/*
 * Provides the JAX-WS client entry point for the Filter SOAP service. A static initializer
 * resolves the WSDL location once, when the class loads. The no-argument constructor combines that
 * location with the fixed service QName, while the other constructor accepts both from the caller.
 * Either way, getFilterPort then returns a typed Filter proxy for the FilterPort endpoint,
 * optionally configured with web service features.
 */
package com.vallalio.soap.service.filter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the Filter service.
 * 
 */
@WebServiceClient(name = "FilterService", targetNamespace = "http://filter.service.soap.vallalio.com/", wsdlLocation = "http://soap-server.example:8080/app/services/Filter?wsdl")
public class FilterService
    extends Service
{

    /**
     * Computed once in the static block below and left null if building the URL throws.
     */
    private final static URL FILTERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.filter.FilterService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The class-relative base only matters for a relative spec; because the spec below is
            // an absolute URL, the URL constructor ignores this base, even if getResource returns
            // null.
            baseUrl = com.vallalio.soap.service.filter.FilterService.class.getResource(".");
            url = new URL(baseUrl, "http://soap-server.example:8080/app/services/Filter?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-server.example:8080/app/services/Filter?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        FILTERSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point the client at another WSDL or service name instead of the static
     * location.
     */
    public FilterService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FilterService() {
        // Uses the static location, which may be null if URL creation failed at class load.
        super(FILTERSERVICE_WSDL_LOCATION, new QName("http://filter.service.soap.vallalio.com/", "FilterService"));
    }

    /**
     * 
     * @return
     *     returns Filter
     */
    @WebEndpoint(name = "FilterPort")
    public Filter getFilterPort() {
        // The port QName must match a port declared in the WSDL, or getPort cannot resolve the
        // endpoint.
        return super.getPort(new QName("http://filter.service.soap.vallalio.com/", "FilterPort"), Filter.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Filter
     */
    @WebEndpoint(name = "FilterPort")
    public Filter getFilterPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://filter.service.soap.vallalio.com/", "FilterPort"), Filter.class, features);
    }

}
