/*
 * Builds a JAX-WS client for the task SOAP service. A static block resolves the WSDL URL once per
 * class load. The no-argument constructor binds that URL to the TaskService name in the service
 * namespace, and both getTaskPort overloads return a Task proxy for the TaskPort endpoint.
 */
package com.vallalio.soap.service.task;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TaskService",
                  wsdlLocation = "http://soap-host.example:8080/app/services/Task?wsdl",
                  targetNamespace = "http://task.service.soap.vallalio.com/")
public class TaskService extends Service {

    private final static URL TASKSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(TaskService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = TaskService.class.getResource(".");
            // The spec string is an absolute URL, so baseUrl is ignored and the result is the
            // remote WSDL address; baseUrl would only matter for a relative spec.
            url = new URL(baseUrl, "http://soap-host.example:8080/app/services/Task?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://soap-host.example:8080/app/services/Task?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If URL construction threw, url is still null here, so the no-argument constructor hands
        // a null WSDL location to Service.
        TASKSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply another WSDL location or service name instead of the static default.
     */
    public TaskService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TaskService() {
        super(TASKSERVICE_WSDL_LOCATION, new QName("http://task.service.soap.vallalio.com/", "TaskService"));
    }

    /**
     * @return returns Task
     */
    @WebEndpoint(name = "TaskPort")
    public Task getTaskPort() {
        return super.getPort(new QName("http://task.service.soap.vallalio.com/", "TaskPort"), Task.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns Task
     */
    @WebEndpoint(name = "TaskPort")
    public Task getTaskPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://task.service.soap.vallalio.com/", "TaskPort"), Task.class, features);
    }

}
