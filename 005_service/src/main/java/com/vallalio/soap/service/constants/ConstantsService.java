/*
 * Builds JAX-WS client proxies for the Constants interface. A static block computes the WSDL
 * address once, when the class loads. The no-argument constructor pairs that address with the
 * ConstantsService service name, and the other constructor accepts a caller's WSDL and name.
 * getConstantsPort asks the Service base class for a proxy bound to ConstantsPort, with or without
 * extra WebServiceFeatures.
 */
package com.vallalio.soap.service.constants;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ConstantsService", 
                  wsdlLocation = "http://soap-server.example:8080/app/services/Constants?wsdl",
                  targetNamespace = "http://constants.service.soap.vallalio.com/") 
public class ConstantsService extends Service {

    /**
     * Assigned once by the static block. It stays null if the URL could not be formed, and the
     * no-argument constructor passes that value on unchanged.
     */
    private final static URL CONSTANTSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ConstantsService.class.getName());

    static {
        URL url = null;
        try {
            // resolved against this class's location; the spec itself is absolute
            URL baseUrl = ConstantsService.class.getResource(".");
            // This URL constructor accepts a null base from getResource, so a failure here comes
            // from the spec string itself.
            url = new URL(baseUrl, "http://soap-server.example:8080/app/services/Constants?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-server.example:8080/app/services/Constants?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The log text above mentions a retry, but only the null or built URL is stored here.
        CONSTANTSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor when the WSDL lives elsewhere; serviceName must match a service element
     * in that WSDL.
     */
    public ConstantsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConstantsService() {
        super(CONSTANTSSERVICE_WSDL_LOCATION, new QName("http://constants.service.soap.vallalio.com/", "ConstantsService"));
    }
    

    /**
     * 
     * @return
     *     returns Constants
     */
    @WebEndpoint(name = "ConstantsPort")
    public Constants getConstantsPort() {
        // Returns a proxy typed as Constants for the ConstantsPort port of the WSDL loaded at
        // construction.
        return super.getPort(new QName("http://constants.service.soap.vallalio.com/", "ConstantsPort"), Constants.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Constants
     */
    @WebEndpoint(name = "ConstantsPort")
    public Constants getConstantsPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://constants.service.soap.vallalio.com/", "ConstantsPort"), Constants.class, features);
    }

}
