/*
 * Builds the JAX-WS client for the report service and hands out proxies that implement Report. A
 * static initializer fixes the default WSDL location once per class load, the no-argument
 * constructor uses it together with the fixed service QName, and getReportPort asks the Service
 * base class for a proxy bound to ReportPort.
 */
package com.vallalio.soap.service.report;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ReportService", targetNamespace = "http://report.service.soap.vallalio.com/", wsdlLocation = "http://soap-host.example:8080/ReportApp/services/Report?wsdl")
public class ReportService
    extends Service
{

    /**
     * Holds null when the URL could not be built, and the no-argument constructor then passes that
     * null on to Service.
     */
    private final static URL REPORTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.report.ReportService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.vallalio.soap.service.report.ReportService.class.getResource(".");
            // The spec is an absolute http URL, so it replaces the class-relative base completely,
            // and the base only matters for relative specs.
            url = new URL(baseUrl, "http://soap-host.example:8080/ReportApp/services/Report?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/ReportApp/services/Report?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try block so that the final field receives exactly one value on
        // both the success path and the failure path.
        REPORTSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at a different WSDL, for example another host, instead of the compiled-in
     * default location.
     */
    public ReportService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ReportService() {
        super(REPORTSERVICE_WSDL_LOCATION, new QName("http://report.service.soap.vallalio.com/", "ReportService"));
    }

    /**
     * 
     * @return
     *     returns Report
     */
    @WebEndpoint(name = "ReportPort")
    public Report getReportPort() {
        // The port QName has to match a port in the loaded WSDL for the base class to return a
        // Report proxy.
        return super.getPort(new QName("http://report.service.soap.vallalio.com/", "ReportPort"), Report.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Report
     */
    @WebEndpoint(name = "ReportPort")
    public Report getReportPort(WebServiceFeature... features) {
        // Features that are not passed in keep their default values on the proxy.
        return super.getPort(new QName("http://report.service.soap.vallalio.com/", "ReportPort"), Report.class, features);
    }

}
