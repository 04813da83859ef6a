/*
 * Builds client proxies for the attachment service. A static block resolves the WSDL location
 * once, when the class loads. The no-argument constructor uses that location with the fixed
 * service name, while the two-argument constructor lets a caller supply another WSDL or service
 * name. Either getAttachmentPort call then returns a proxy implementing Attachment for the
 * AttachmentPort port.
 */
package com.vallalio.soap.service.attachment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AttachmentService", targetNamespace = "http://attachment.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/app/services/Attachment?wsdl")
public class AttachmentService
    extends Service
{

    /**
     * Set once by the static block and left null if the URL cannot be built.
     */
    private final static URL ATTACHMENTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.attachment.AttachmentService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The WSDL spec is an absolute URL, so it replaces this base when resolved; the base
            // affects the result only if the spec becomes relative.
            baseUrl = com.vallalio.soap.service.attachment.AttachmentService.class.getResource(".");
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/Attachment?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/Attachment?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        ATTACHMENTSERVICE_WSDL_LOCATION = url;
    }

    public AttachmentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AttachmentService() {
        super(ATTACHMENTSERVICE_WSDL_LOCATION, new QName("http://attachment.service.soap.vallalio.com/", "AttachmentService"));
    }

    /**
     * 
     * @return
     *     returns Attachment
     */
    @WebEndpoint(name = "AttachmentPort")
    public Attachment getAttachmentPort() {
        // The port QName must match a port in the WSDL, and the returned proxy implements
        // Attachment.
        return super.getPort(new QName("http://attachment.service.soap.vallalio.com/", "AttachmentPort"), Attachment.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Attachment
     */
    @WebEndpoint(name = "AttachmentPort")
    public Attachment getAttachmentPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://attachment.service.soap.vallalio.com/", "AttachmentPort"), Attachment.class, features);
    }

}
