/*
 * Client entry point for the Find SOAP service, built on JAX-WS `Service`. A static initializer
 * resolves the WSDL location once, when the class loads. The no-argument constructor uses that
 * location with the fixed namespace and service name. `getFindPort` then returns a proxy of type
 * `Find` for the `FindPort` endpoint. The two-argument constructor lets callers supply a different
 * WSDL and service name.
 */
package com.vallalio.soap.service.find;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FindService", targetNamespace = "http://find.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/VallaLio/services/Find?wsdl")
public class FindService
    extends Service
{

    private final static URL FINDSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.find.FindService.class .getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.vallalio.soap.service.find.FindService.class.getResource(".");
            // The spec is an absolute http URL, so the base from `getResource` is ignored and may
            // be null.
            url = new URL(baseUrl, "http://soap-host.example:8080/VallaLio/services/Find?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/VallaLio/services/Find?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If `MalformedURLException` was caught, `url` is still null, so the no-argument
        // constructor passes a null WSDL location.
        FINDSERVICE_WSDL_LOCATION = url;
    }

    public FindService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FindService() {
        super(FINDSERVICE_WSDL_LOCATION, new QName("http://find.service.soap.vallalio.com/", "FindService"));
    }

    /**
     *
     * @return
     *     returns Find
     */
    @WebEndpoint(name = "FindPort")
    public Find getFindPort() {
        return super.getPort(new QName("http://find.service.soap.vallalio.com/", "FindPort"), Find.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Find
     */
    @WebEndpoint(name = "FindPort")
    public Find getFindPort(WebServiceFeature... features) {
        // This uses the same port QName as the other overload, so both return proxies for the same
        // endpoint.
        return super.getPort(new QName("http://find.service.soap.vallalio.com/", "FindPort"), Find.class, features);
    }

}
