/*
 * Builds JAX-WS client proxies for the Template interface. A static block fixes the WSDL location
 * once, at class load. The no-argument constructor uses that location with the TemplateService
 * service name, while the other constructor takes both from the caller. Each getTemplatePort call
 * asks the runtime for a Template proxy bound to the TemplatePort port.
 */
package com.vallalio.soap.service.template;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TemplateService", 
                  wsdlLocation = "http://wsdl-host.example:8080/Tracker/services/Template?wsdl",
                  targetNamespace = "http://template.service.soap.vallalio.com/") 
public class TemplateService extends Service {

    private final static URL WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(TemplateService.class.getName());

    static {
        // Stays null when the URL cannot be built, which leaves WSDL_LOCATION null for the
        // no-argument constructor.
        URL url = null;
        try {
            // resolved against the package location so a relative location would also work
            URL baseUrl = TemplateService.class.getResource(".");
            url = new URL(baseUrl, "http://wsdl-host.example:8080/Tracker/services/Template?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://wsdl-host.example:8080/Tracker/services/Template?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point at another copy of the WSDL or another service name, for example a local
     * file instead of the remote host.
     */
    public TemplateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TemplateService() {
        super(WSDL_LOCATION, new QName("http://template.service.soap.vallalio.com/", "TemplateService"));
    }
    

    /**
     *
     * @return
     *     returns Template
     */
    @WebEndpoint(name = "TemplatePort")
    public Template getTemplatePort() {
        return super.getPort(new QName("http://template.service.soap.vallalio.com/", "TemplatePort"), Template.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Template
     */
    @WebEndpoint(name = "TemplatePort")
    public Template getTemplatePort(WebServiceFeature... features) {
        // Features given here override the defaults on this proxy only; the plain getTemplatePort
        // uses the defaults for everything.
        return super.getPort(new QName("http://template.service.soap.vallalio.com/", "TemplatePort"), Template.class, features);
    }

}
