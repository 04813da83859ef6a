/*
 * Builds the JAX-WS client for the category service. It resolves the WSDL location once when the
 * class loads, then creates Category proxies bound to the CategoryPort port name.
 */
package com.vallalio.soap.service.category;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CategoryService", targetNamespace = "http://category.service.soap.vallalio.com/", wsdlLocation = "http://wsdl-host.example:8080/app/services/Category?wsdl")
public class CategoryService
    extends Service
{

    /**
     * Set only by the static block, and left null if the URL could not be built.
     */
    private final static URL CATEGORYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(CategoryService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = CategoryService.class.getResource(".");
            // The spec is an absolute URL, so the class-relative base from getResource does not
            // change the result.
            url = new URL(baseUrl, "http://wsdl-host.example:8080/app/services/Category?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://wsdl-host.example:8080/app/services/Category?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        CATEGORYSERVICE_WSDL_LOCATION = url;
    }

    public CategoryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CategoryService() {
        // Binds to the class-level WSDL location under the CategoryService service QName.
        super(CATEGORYSERVICE_WSDL_LOCATION, new QName("http://category.service.soap.vallalio.com/", "CategoryService"));
    }

    /**
     * 
     * @return
     *     returns Category
     */
    @WebEndpoint(name = "CategoryPort")
    public Category getCategoryPort() {
        // Returns a proxy typed to the Category interface for the CategoryPort endpoint.
        return super.getPort(new QName("http://category.service.soap.vallalio.com/", "CategoryPort"), Category.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Category
     */
    @WebEndpoint(name = "CategoryPort")
    public Category getCategoryPort(WebServiceFeature... features) {
        // The same port as the no-argument variant, with the given features applied to the proxy.
        return super.getPort(new QName("http://category.service.soap.vallalio.com/", "CategoryPort"), Category.class, features);
    }

}
