/*
 * Builds JAX-WS client proxies for the Bookmark port. A static initializer works out the WSDL URL
 * once when the class loads, and the no-argument constructor uses it with the fixed
 * BookmarkService name. The two-argument constructor lets a caller supply another WSDL location
 * and service name. Each getBookmarkPort call asks the underlying Service for a proxy bound to
 * BookmarkPort, optionally configured with WebServiceFeatures.
 */
package com.vallalio.soap.service.bookmark;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "BookmarkService", targetNamespace = "http://bookmark.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/app/services/Bookmark?wsdl")
public class BookmarkService
    extends Service
{

    private final static URL BOOKMARKSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.bookmark.BookmarkService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.vallalio.soap.service.bookmark.BookmarkService.class.getResource(".");
            // The spec is an absolute http URL, so the base from getResource is ignored and url
            // equals that address exactly.
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/Bookmark?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/Bookmark?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, url is still null here, so the constant, and what the
        // no-argument constructor passes on, is null.
        BOOKMARKSERVICE_WSDL_LOCATION = url;
    }

    public BookmarkService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BookmarkService() {
        super(BOOKMARKSERVICE_WSDL_LOCATION, new QName("http://bookmark.service.soap.vallalio.com/", "BookmarkService"));
    }

    /**
     * 
     * @return
     *     returns Bookmark
     */
    @WebEndpoint(name = "BookmarkPort")
    public Bookmark getBookmarkPort() {
        return super.getPort(new QName("http://bookmark.service.soap.vallalio.com/", "BookmarkPort"), Bookmark.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Bookmark
     */
    @WebEndpoint(name = "BookmarkPort")
    public Bookmark getBookmarkPort(WebServiceFeature... features) {
        // Features not passed keep their default values on the returned proxy.
        return super.getPort(new QName("http://bookmark.service.soap.vallalio.com/", "BookmarkPort"), Bookmark.class, features);
    }

}
