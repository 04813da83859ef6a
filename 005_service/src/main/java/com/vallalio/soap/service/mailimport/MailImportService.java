/*
 * Builds JAX-WS clients for the MailImport service. The static block resolves the WSDL URL once,
 * when the class loads. The no-argument constructor hands that URL and the MailImportService QName
 * to Service. getMailImportPort then returns a MailImport proxy bound to MailImportPort.
 */
package com.vallalio.soap.service.mailimport;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MailImportService",
        wsdlLocation = "http://wsdl-host.example:8080/app/services/MailImport?wsdl",
        targetNamespace = "http://mailimport.service.soap.vallalio.com/")
public class MailImportService extends Service {

    private static final URL MAILIMPORTSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(MailImportService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = MailImportService.class.getResource(".");
            // The spec is an absolute http URL, so the base from getResource is not used. A null
            // base is also accepted for an absolute spec.
            url = new URL(baseUrl, "http://wsdl-host.example:8080/app/services/MailImport?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://wsdl-host.example:8080/app/services/MailImport?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL fails to parse, url stays null, and the default constructor then gives
        // Service a null WSDL location.
        MAILIMPORTSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to read the WSDL from another location or under a different service
     * QName.
     */
    public MailImportService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MailImportService() {
        super(MAILIMPORTSERVICE_WSDL_LOCATION,
                new QName("http://mailimport.service.soap.vallalio.com/", "MailImportService"));
    }


    /**
     * @return returns MailImport
     */
    @WebEndpoint(name = "MailImportPort")
    public MailImport getMailImportPort() {
        return super.getPort(new QName("http://mailimport.service.soap.vallalio.com/", "MailImportPort"),
                MailImport.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MailImport
     */
    @WebEndpoint(name = "MailImportPort")
    public MailImport getMailImportPort(WebServiceFeature... features) {
        // Features passed here configure the proxy; supported features left out keep their
        // defaults.
        return super.getPort(new QName("http://mailimport.service.soap.vallalio.com/", "MailImportPort"),
                MailImport.class, features);
    }

}
