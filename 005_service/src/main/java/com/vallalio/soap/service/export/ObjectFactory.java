package com.vallalio.soap.service.export;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.export package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private static final QName _ExportCSVResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "exportCSVResponse");
  private static final QName _GenerateMPXResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateMPXResponse");
  private static final QName _GenerateKlip_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateKlip");
  private static final QName _GenerateRSS_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateRSS");
  /**
   * Exception is the only local name that starts with a capital letter, and it must keep that case
   * because XML names are case-sensitive.
   */
  private static final QName _Exception_QNAME = new QName("http://export.service.soap.vallalio.com/", "Exception");
  private static final QName _ExportXMLResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "exportXMLResponse");
  private static final QName _GenerateXMLTreeResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateXMLTreeResponse");
  private static final QName _GenerateXMLTree_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateXMLTree");
  private static final QName _ExportXML_QNAME = new QName("http://export.service.soap.vallalio.com/", "exportXML");
  private static final QName _ExportCSV_QNAME = new QName("http://export.service.soap.vallalio.com/", "exportCSV");
  private static final QName _GenerateKlipResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateKlipResponse");
  private static final QName _GenerateRSSResponse_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateRSSResponse");
  private static final QName _GenerateMPX_QNAME = new QName("http://export.service.soap.vallalio.com/", "generateMPX");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.export
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link GenerateMPX }
   * 
   */
  public GenerateMPX createGenerateMPX() {
    // Besides building empty instances for callers, these no-argument create methods let a
    // JAXBContext built on this package find each class through its return type.
    return new GenerateMPX();
  }

  /**
   * Create an instance of {@link GenerateXMLTreeResponse }
   * 
   */
  public GenerateXMLTreeResponse createGenerateXMLTreeResponse() {
    return new GenerateXMLTreeResponse();
  }

  /**
   * Create an instance of {@link ExportXML }
   * 
   */
  public ExportXML createExportXML() {
    return new ExportXML();
  }

  /**
   * Create an instance of {@link ExportCSVResponse }
   * 
   */
  public ExportCSVResponse createExportCSVResponse() {
    return new ExportCSVResponse();
  }

  /**
   * Create an instance of {@link GenerateRSS }
   * 
   */
  public GenerateRSS createGenerateRSS() {
    return new GenerateRSS();
  }

  /**
   * Create an instance of {@link GenerateXMLTree }
   * 
   */
  public GenerateXMLTree createGenerateXMLTree() {
    return new GenerateXMLTree();
  }

  /**
   * Create an instance of {@link ExportXMLResponse }
   * 
   */
  public ExportXMLResponse createExportXMLResponse() {
    return new ExportXMLResponse();
  }

  /**
   * Create an instance of {@link Exception }
   * 
   */
  public Exception createException() {
    // The instance is returned, not thrown, and only carries fault content for marshalling.
    return new Exception();
  }

  /**
   * Create an instance of {@link ExportCSV }
   * 
   */
  public ExportCSV createExportCSV() {
    return new ExportCSV();
  }

  /**
   * Create an instance of {@link GenerateKlipResponse }
   * 
   */
  public GenerateKlipResponse createGenerateKlipResponse() {
    return new GenerateKlipResponse();
  }

  /**
   * Create an instance of {@link GenerateRSSResponse }
   * 
   */
  public GenerateRSSResponse createGenerateRSSResponse() {
    return new GenerateRSSResponse();
  }

  /**
   * Create an instance of {@link GenerateKlip }
   * 
   */
  public GenerateKlip createGenerateKlip() {
    return new GenerateKlip();
  }

  /**
   * Create an instance of {@link GenerateMPXResponse }
   * 
   */
  public GenerateMPXResponse createGenerateMPXResponse() {
    return new GenerateMPXResponse();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportCSVResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "exportCSVResponse")
  public JAXBElement<ExportCSVResponse> createExportCSVResponse(ExportCSVResponse value) {
    // The null scope makes this a global element, so its name and declared type apply wherever it
    // appears. A null value is accepted and gives an element whose isNil() is true.
    return new JAXBElement<ExportCSVResponse>(_ExportCSVResponse_QNAME, ExportCSVResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateMPXResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateMPXResponse")
  public JAXBElement<GenerateMPXResponse> createGenerateMPXResponse(GenerateMPXResponse value) {
    // The class argument is the declared type. If value is a subclass, marshalling adds an
    // xsi:type attribute for it.
    return new JAXBElement<GenerateMPXResponse>(_GenerateMPXResponse_QNAME, GenerateMPXResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateKlip }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateKlip")
  public JAXBElement<GenerateKlip> createGenerateKlip(GenerateKlip value) {
    return new JAXBElement<GenerateKlip>(_GenerateKlip_QNAME, GenerateKlip.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateRSS }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateRSS")
  public JAXBElement<GenerateRSS> createGenerateRSS(GenerateRSS value) {
    return new JAXBElement<GenerateRSS>(_GenerateRSS_QNAME, GenerateRSS.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "Exception")
  public JAXBElement<Exception> createException(Exception value) {
    // This pairs with createException() above: that method builds the content, and this one gives
    // it the Exception element name it needs to appear as a top-level element.
    return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportXMLResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "exportXMLResponse")
  public JAXBElement<ExportXMLResponse> createExportXMLResponse(ExportXMLResponse value) {
    return new JAXBElement<ExportXMLResponse>(_ExportXMLResponse_QNAME, ExportXMLResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateXMLTreeResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateXMLTreeResponse")
  public JAXBElement<GenerateXMLTreeResponse> createGenerateXMLTreeResponse(GenerateXMLTreeResponse value) {
    return new JAXBElement<GenerateXMLTreeResponse>(_GenerateXMLTreeResponse_QNAME, GenerateXMLTreeResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateXMLTree }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateXMLTree")
  public JAXBElement<GenerateXMLTree> createGenerateXMLTree(GenerateXMLTree value) {
    return new JAXBElement<GenerateXMLTree>(_GenerateXMLTree_QNAME, GenerateXMLTree.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportXML }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "exportXML")
  public JAXBElement<ExportXML> createExportXML(ExportXML value) {
    return new JAXBElement<ExportXML>(_ExportXML_QNAME, ExportXML.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportCSV }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "exportCSV")
  public JAXBElement<ExportCSV> createExportCSV(ExportCSV value) {
    return new JAXBElement<ExportCSV>(_ExportCSV_QNAME, ExportCSV.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateKlipResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateKlipResponse")
  public JAXBElement<GenerateKlipResponse> createGenerateKlipResponse(GenerateKlipResponse value) {
    return new JAXBElement<GenerateKlipResponse>(_GenerateKlipResponse_QNAME, GenerateKlipResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateRSSResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateRSSResponse")
  public JAXBElement<GenerateRSSResponse> createGenerateRSSResponse(GenerateRSSResponse value) {
    return new JAXBElement<GenerateRSSResponse>(_GenerateRSSResponse_QNAME, GenerateRSSResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GenerateMPX }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://export.service.soap.vallalio.com/", name = "generateMPX")
  public JAXBElement<GenerateMPX> createGenerateMPX(GenerateMPX value) {
    // When adding an operation, add its QName constant, its no-argument create method and a
    // matching method here together, or the new element will not be recognised.
    return new JAXBElement<GenerateMPX>(_GenerateMPX_QNAME, GenerateMPX.class, null, value);
  }

}
