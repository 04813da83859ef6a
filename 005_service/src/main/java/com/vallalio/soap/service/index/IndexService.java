/*
 * Gives client code a JAX-WS Service for the index web service and hands out Index proxies bound
 * to its IndexPort. The WSDL location is computed once when the class loads. The no-argument
 * constructor reuses that location with the fixed service QName, while the two-argument
 * constructor lets the caller supply both.
 */
package com.vallalio.soap.service.index;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IndexService", targetNamespace = "http://index.service.soap.vallalio.com/", wsdlLocation = "http://index-host.example:8080/tracker/services/Index?wsdl")
public class IndexService
extends Service
{

private final static URL INDEXSERVICE_WSDL_LOCATION;
private final static Logger logger = Logger.getLogger(com.vallalio.soap.service.index.IndexService.class.getName());

static {
URL url = null;
try {
URL baseUrl;
baseUrl = com.vallalio.soap.service.index.IndexService.class.getResource(".");
// The spec is an absolute URL, so the base from getResource has no effect on the result, and a
// null base is accepted.
url = new URL(baseUrl, "http://index-host.example:8080/tracker/services/Index?wsdl");
} catch (MalformedURLException e) {
logger.warning("Failed to create URL for the wsdl Location: 'http://index-host.example:8080/tracker/services/Index?wsdl', retrying as a local file");
logger.warning(e.getMessage());
}
// If URL construction failed, url is still null here, and that null is what gets stored.
INDEXSERVICE_WSDL_LOCATION = url;
}

public IndexService(URL wsdlLocation, QName serviceName) {
super(wsdlLocation, serviceName);
}

public IndexService() {
super(INDEXSERVICE_WSDL_LOCATION, new QName("http://index.service.soap.vallalio.com/", "IndexService"));
}

/**
* 
* @return
* returns Index
*/
@WebEndpoint(name = "IndexPort")
public Index getIndexPort() {
// Asks the Service for a proxy of the IndexPort port, typed as Index.
return super.getPort(new QName("http://index.service.soap.vallalio.com/", "IndexPort"), Index.class);
}

/**
* 
* @param features
*     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
* @return
* returns Index
*/
@WebEndpoint(name = "IndexPort")
public Index getIndexPort(WebServiceFeature... features) {
return super.getPort(new QName("http://index.service.soap.vallalio.com/", "IndexPort"), Index.class, features);
}

}
