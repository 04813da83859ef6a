/*
 * JAX-WS client entry point that loads the Registration service description and hands out proxies
 * implementing Registration for RegistrationPort. The static block resolves the WSDL address once,
 * and the no-argument constructor uses it. The two-argument constructor lets a caller supply
 * another WSDL location and service name instead. Proxies are obtained after construction through
 * getRegistrationPort.
 */
package com.vallalio.soap.service.registration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RegistrationService", targetNamespace = "http://registration.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/app/services/Registration?wsdl")
public class RegistrationService
        extends Service {

    /**
     * Set exactly once by the static block; stays null if the address could not be parsed.
     */
    private final static URL REGISTRATIONSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.registration.RegistrationService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The class-relative base matters only for a relative spec. The spec here is absolute,
            // so new URL ignores the base, and a null base from getResource does no harm.
            baseUrl = com.vallalio.soap.service.registration.RegistrationService.class.getResource(".");
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/Registration?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/Registration?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned after the try, so the final field is definitely set on both paths: to the
        // parsed URL, or to null.
        REGISTRATIONSERVICE_WSDL_LOCATION = url;
    }

    public RegistrationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RegistrationService() {
        // This QName must name a service present in the loaded WSDL: RegistrationService in the
        // service namespace.
        super(REGISTRATIONSERVICE_WSDL_LOCATION, new QName("http://registration.service.soap.vallalio.com/", "RegistrationService"));
    }

    /**
     * @return returns Registration
     */
    @WebEndpoint(name = "RegistrationPort")
    public Registration getRegistrationPort() {
        // The port name RegistrationPort and the interface Registration select the binding. The
        // returned proxy sends each call to the endpoint address the WSDL gives.
        return super.getPort(new QName("http://registration.service.soap.vallalio.com/", "RegistrationPort"), Registration.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns Registration
     */
    @WebEndpoint(name = "RegistrationPort")
    public Registration getRegistrationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://registration.service.soap.vallalio.com/", "RegistrationPort"), Registration.class, features);
    }

}
