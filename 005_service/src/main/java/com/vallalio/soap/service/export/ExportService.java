/*
 * Creates JAX-WS proxies for the Export interface. The WSDL address is fixed once in a static
 * block when the class loads. Callers either take that default through the no-argument constructor
 * or supply their own WSDL URL and service name. getExportPort then asks the Service base class
 * for a proxy bound to the ExportPort port, and one overload also applies caller-supplied
 * WebServiceFeatures.
 */
package com.vallalio.soap.service.export;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ExportService", 
                  wsdlLocation = "http://soap-server.example:8080/app/services/Export?wsdl",
                  targetNamespace = "http://export.service.soap.vallalio.com/") 
public class ExportService extends Service {

    /**
     * Written only by the static block below. It holds null when the address could not be turned
     * into a URL, and the default constructor uses it as it stands.
     */
    private final static URL EXPORTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ExportService.class.getName());

    static {
        URL url = null;
        try {
            // resolved against this class's location; the spec itself is absolute
            URL baseUrl = ExportService.class.getResource(".");
            // A null base is accepted here, so a MalformedURLException can only come from the spec
            // string itself.
            url = new URL(baseUrl, "http://soap-server.example:8080/app/services/Export?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-server.example:8080/app/services/Export?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        EXPORTSERVICE_WSDL_LOCATION = url;
    }

    public ExportService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * The service QName must name a service element in the WSDL at EXPORTSERVICE_WSDL_LOCATION, or
     * Service cannot bind it.
     */
    public ExportService() {
        super(EXPORTSERVICE_WSDL_LOCATION, new QName("http://export.service.soap.vallalio.com/", "ExportService"));
    }
    

    /**
     * 
     * @return
     *     returns Export
     */
    @WebEndpoint(name = "ExportPort")
    public Export getExportPort() {
        // The port QName has to match the port name in the loaded WSDL. The returned proxy sends
        // each Export call to the address that port declares.
        return super.getPort(new QName("http://export.service.soap.vallalio.com/", "ExportPort"), Export.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Export
     */
    @WebEndpoint(name = "ExportPort")
    public Export getExportPort(WebServiceFeature... features) {
        // Features not passed in keep their defaults, as the parameter note states, and passing
        // none behaves like the overload without features.
        return super.getPort(new QName("http://export.service.soap.vallalio.com/", "ExportPort"), Export.class, features);
    }

}
