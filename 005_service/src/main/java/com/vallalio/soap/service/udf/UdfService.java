/*
 * Builds a JAX-WS client for the Udf SOAP service. A static block fixes the WSDL location once per
 * class load. The no-argument constructor pairs that location with the service QName, and
 * getUdfPort asks the Service base class for a typed Udf proxy bound to UdfPort. Callers may
 * instead pass their own WSDL URL and QName.
 */
package com.vallalio.soap.service.udf;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 *
 * Class used by Web Service
 * 
 */
@WebServiceClient(name = "UdfService", targetNamespace = "http://udf.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/VallaLio/services/Udf?wsdl")
public class UdfService
    extends Service
{

    private static final URL UDFSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(UdfService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = UdfService.class.getResource(".");
            // The spec is an absolute http URL, so the base from getResource does not change the
            // result, and a null base is accepted.
            url = new URL(baseUrl, "http://soap-host.example:8080/VallaLio/services/Udf?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/VallaLio/services/Udf?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If URL construction threw, url is still null here and the no-argument constructor hands
        // null to Service.
        UDFSERVICE_WSDL_LOCATION = url;
    }

    public UdfService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UdfService() {
        super(UDFSERVICE_WSDL_LOCATION, new QName("http://udf.service.soap.vallalio.com/", "UdfService"));
    }

    /**
     * 
     * @return
     *     returns Udf
     */
    @WebEndpoint(name = "UdfPort")
    public Udf getUdfPort() {
        return super.getPort(new QName("http://udf.service.soap.vallalio.com/", "UdfPort"), Udf.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Udf
     */
    @WebEndpoint(name = "UdfPort")
    public Udf getUdfPort(WebServiceFeature... features) {
        // Features not passed keep their default values; otherwise the proxy matches the
        // no-argument overload.
        return super.getPort(new QName("http://udf.service.soap.vallalio.com/", "UdfPort"), Udf.class, features);
    }

}
