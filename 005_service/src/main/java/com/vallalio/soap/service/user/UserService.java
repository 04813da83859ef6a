/*
 * Gives callers the entry point to the user SOAP service. The static block resolves the fixed WSDL
 * address once at class load. The no-argument constructor uses that address, while the other
 * constructor takes a caller's WSDL and service name. getUserPort then returns a User proxy for
 * the UserPort port.
 */
package com.vallalio.soap.service.user;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserService", targetNamespace = "http://user.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/app/services/User?wsdl")
public class UserService
    extends Service
{

    private final static URL USERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(UserService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = UserService.class.getResource(".");
            // Because the spec is an absolute http URL, it replaces the package base URL, so the
            // result is that address.
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/User?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/User?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, this constant is left null and the warnings above are the
        // only record of it.
        USERSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller load the WSDL from another location; the service QName still has to name a
     * service in it.
     */
    public UserService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserService() {
        super(USERSERVICE_WSDL_LOCATION, new QName("http://user.service.soap.vallalio.com/", "UserService"));
    }

    /**
     * 
     * @return
     *     returns User
     */
    @WebEndpoint(name = "UserPort")
    public User getUserPort() {
        // The port QName has to name a port in the loaded WSDL.
        return super.getPort(new QName("http://user.service.soap.vallalio.com/", "UserPort"), User.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns User
     */
    @WebEndpoint(name = "UserPort")
    public User getUserPort(WebServiceFeature... features) {
        // The features configure only this proxy.
        return super.getPort(new QName("http://user.service.soap.vallalio.com/", "UserPort"), User.class, features);
    }

}
