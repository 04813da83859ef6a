/*
 * Builds a JAX-WS client for the workflow SOAP service. A static block resolves the WSDL address
 * once at class load, the no-argument constructor pairs it with the service's qualified name, and
 * getWorkflowPort returns a Workflow proxy bound to the WorkflowPort endpoint. The two-argument
 * constructor lets callers supply another WSDL location and service name instead.
 */
package com.vallalio.soap.service.workflow;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WorkflowService", 
                  wsdlLocation = "http://workflow-host.example:8080/services/Workflow?wsdl",
                  targetNamespace = "http://workflow.service.soap.vallalio.com/") 
public class WorkflowService extends Service {

    private final static URL WORKFLOWSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(WorkflowService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = WorkflowService.class.getResource(".");
            // The spec is an absolute URL, so the base from getResource does not change the
            // resulting address; it is only the context for resolution.
            url = new URL(baseUrl, "http://workflow-host.example:8080/services/Workflow?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://workflow-host.example:8080/services/Workflow?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // When URL creation failed, this stays null and the no-argument constructor passes null on
        // to Service.
        WORKFLOWSERVICE_WSDL_LOCATION = url;
    }

    public WorkflowService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WorkflowService() {
        super(WORKFLOWSERVICE_WSDL_LOCATION,
                new QName("http://workflow.service.soap.vallalio.com/", "WorkflowService"));
    }
    

    /**
     *
     * @return
     *     returns Workflow
     */
    @WebEndpoint(name = "WorkflowPort")
    public Workflow getWorkflowPort() {
        return super.getPort(new QName("http://workflow.service.soap.vallalio.com/", "WorkflowPort"), Workflow.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Workflow
     */
    @WebEndpoint(name = "WorkflowPort")
    public Workflow getWorkflowPort(WebServiceFeature... features) {
        // Same endpoint and interface as the overload above, with each given feature configured on
        // the returned proxy.
        return super.getPort(new QName("http://workflow.service.soap.vallalio.com/", "WorkflowPort"), Workflow.class,
                features);
    }

}
