package com.vallalio.soap.service.report;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.vallalio.soap.service.report package.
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

    private final static QName _UpdateReport_QNAME = new QName("http://report.service.soap.vallalio.com/", "updateReport");
    private final static QName _GetAllReportList_QNAME = new QName("http://report.service.soap.vallalio.com/", "getAllReportList");
    private final static QName _GetReportList_QNAME = new QName("http://report.service.soap.vallalio.com/", "getReportList");
    private final static QName _SaveReportParams_QNAME = new QName("http://report.service.soap.vallalio.com/", "saveReportParams");
    private final static QName _Exception_QNAME = new QName("http://report.service.soap.vallalio.com/", "Exception");
    private final static QName _CreateReportResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "createReportResponse");
    private final static QName _GenerateReport_QNAME = new QName("http://report.service.soap.vallalio.com/", "generateReport");
    private final static QName _GenerateReportResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "generateReportResponse");
    private final static QName _GetAllReportListResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "getAllReportListResponse");
    private final static QName _DeleteReport_QNAME = new QName("http://report.service.soap.vallalio.com/", "deleteReport");
    private final static QName _SaveReportParamsResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "saveReportParamsResponse");
    private final static QName _CreateReport_QNAME = new QName("http://report.service.soap.vallalio.com/", "createReport");
    private final static QName _UpdateReportResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "updateReportResponse");
    private final static QName _DeleteReportResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "deleteReportResponse");
    private final static QName _GetReportListResponse_QNAME = new QName("http://report.service.soap.vallalio.com/", "getReportListResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.report
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Exception }
     *
     */
    public Exception createException() {
        // Exception here is this package's fault bean, not java.lang.Exception. It is the type
        // read from a fault's detail element and returned by Exception_Exception.getFaultInfo.
        return new Exception();
    }

    /**
     * Create an instance of {@link TaskFvalueBean }
     *
     */
    public TaskFvalueBean createTaskFvalueBean() {
        // The no-argument methods only construct the bare type. None of the shown message classes
        // carry @XmlRootElement, so to marshal one on its own, pass it through the matching
        // one-argument method, which adds the element name.
        return new TaskFvalueBean();
    }

    /**
     * Create an instance of {@link CreateReport }
     *
     */
    public CreateReport createCreateReport() {
        return new CreateReport();
    }

    /**
     * Create an instance of {@link ReportDataBean }
     *
     */
    public ReportDataBean createReportDataBean() {
        return new ReportDataBean();
    }

    /**
     * Create an instance of {@link DeleteReportResponse }
     *
     */
    public DeleteReportResponse createDeleteReportResponse() {
        // DeleteReportResponse has no fields, so an instance only stands for the empty response
        // element.
        return new DeleteReportResponse();
    }

    /**
     * Create an instance of {@link CreateReportResponse }
     *
     */
    public CreateReportResponse createCreateReportResponse() {
        return new CreateReportResponse();
    }

    /**
     * Create an instance of {@link GetAllReportListResponse }
     *
     */
    public GetAllReportListResponse createGetAllReportListResponse() {
        return new GetAllReportListResponse();
    }

    /**
     * Create an instance of {@link SaveReportParams }
     *
     */
    public SaveReportParams createSaveReportParams() {
        return new SaveReportParams();
    }

    /**
     * Create an instance of {@link ReportBean }
     *
     */
    public ReportBean createReportBean() {
        return new ReportBean();
    }

    /**
     * Create an instance of {@link GetAllReportList }
     *
     */
    public GetAllReportList createGetAllReportList() {
        return new GetAllReportList();
    }

    /**
     * Create an instance of {@link SaveReportParamsResponse }
     *
     */
    public SaveReportParamsResponse createSaveReportParamsResponse() {
        return new SaveReportParamsResponse();
    }

    /**
     * Create an instance of {@link DeleteReport }
     *
     */
    public DeleteReport createDeleteReport() {
        return new DeleteReport();
    }

    /**
     * Create an instance of {@link GetReportListResponse }
     *
     */
    public GetReportListResponse createGetReportListResponse() {
        return new GetReportListResponse();
    }

    /**
     * Create an instance of {@link UpdateReport }
     *
     */
    public UpdateReport createUpdateReport() {
        return new UpdateReport();
    }

    /**
     * Create an instance of {@link UpdateReportResponse }
     *
     */
    public UpdateReportResponse createUpdateReportResponse() {
        return new UpdateReportResponse();
    }

    /**
     * Create an instance of {@link GenerateReportResponse }
     *
     */
    public GenerateReportResponse createGenerateReportResponse() {
        return new GenerateReportResponse();
    }

    /**
     * Create an instance of {@link GetReportList }
     *
     */
    public GetReportList createGetReportList() {
        return new GetReportList();
    }

    /**
     * Create an instance of {@link GenerateReport }
     *
     */
    public GenerateReport createGenerateReport() {
        return new GenerateReport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateReport }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "updateReport")
    public JAXBElement<UpdateReport> createUpdateReport(UpdateReport value) {
        // The null scope makes this a global element declaration. The element name comes from the
        // QName constant, and UpdateReport.class fixes the declared type used when writing the
        // value.
        return new JAXBElement<UpdateReport>(_UpdateReport_QNAME, UpdateReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllReportList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "getAllReportList")
    public JAXBElement<GetAllReportList> createGetAllReportList(GetAllReportList value) {
        return new JAXBElement<GetAllReportList>(_GetAllReportList_QNAME, GetAllReportList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetReportList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "getReportList")
    public JAXBElement<GetReportList> createGetReportList(GetReportList value) {
        return new JAXBElement<GetReportList>(_GetReportList_QNAME, GetReportList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveReportParams }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "saveReportParams")
    public JAXBElement<SaveReportParams> createSaveReportParams(SaveReportParams value) {
        return new JAXBElement<SaveReportParams>(_SaveReportParams_QNAME, SaveReportParams.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Wraps a fault bean as the top-level "Exception" element, the same name and namespace
        // Exception_Exception declares in @WebFault. Changing either side alone would stop faults
        // from mapping to that class.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateReportResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "createReportResponse")
    public JAXBElement<CreateReportResponse> createCreateReportResponse(CreateReportResponse value) {
        // The void operations (create, update, saveReportParams, delete) answer with content-free
        // elements like this one. Their wrapped values carry no children.
        return new JAXBElement<CreateReportResponse>(_CreateReportResponse_QNAME, CreateReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerateReport }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "generateReport")
    public JAXBElement<GenerateReport> createGenerateReport(GenerateReport value) {
        return new JAXBElement<GenerateReport>(_GenerateReport_QNAME, GenerateReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerateReportResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "generateReportResponse")
    public JAXBElement<GenerateReportResponse> createGenerateReportResponse(GenerateReportResponse value) {
        // The wrapped response may hold no return element. In that case getReturn on the value is
        // null, not an empty ReportDataBean.
        return new JAXBElement<GenerateReportResponse>(_GenerateReportResponse_QNAME, GenerateReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllReportListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "getAllReportListResponse")
    public JAXBElement<GetAllReportListResponse> createGetAllReportListResponse(GetAllReportListResponse value) {
        // Unlike the single-valued generate response, the list response never yields a null list
        // from getReturn. An empty result arrives as an empty list.
        return new JAXBElement<GetAllReportListResponse>(_GetAllReportListResponse_QNAME, GetAllReportListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteReport }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "deleteReport")
    public JAXBElement<DeleteReport> createDeleteReport(DeleteReport value) {
        return new JAXBElement<DeleteReport>(_DeleteReport_QNAME, DeleteReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveReportParamsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "saveReportParamsResponse")
    public JAXBElement<SaveReportParamsResponse> createSaveReportParamsResponse(SaveReportParamsResponse value) {
        return new JAXBElement<SaveReportParamsResponse>(_SaveReportParamsResponse_QNAME, SaveReportParamsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateReport }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "createReport")
    public JAXBElement<CreateReport> createCreateReport(CreateReport value) {
        return new JAXBElement<CreateReport>(_CreateReport_QNAME, CreateReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateReportResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "updateReportResponse")
    public JAXBElement<UpdateReportResponse> createUpdateReportResponse(UpdateReportResponse value) {
        return new JAXBElement<UpdateReportResponse>(_UpdateReportResponse_QNAME, UpdateReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteReportResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "deleteReportResponse")
    public JAXBElement<DeleteReportResponse> createDeleteReportResponse(DeleteReportResponse value) {
        return new JAXBElement<DeleteReportResponse>(_DeleteReportResponse_QNAME, DeleteReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetReportListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://report.service.soap.vallalio.com/", name = "getReportListResponse")
    public JAXBElement<GetReportListResponse> createGetReportListResponse(GetReportListResponse value) {
        return new JAXBElement<GetReportListResponse>(_GetReportListResponse_QNAME, GetReportListResponse.class, null, value);
    }

}
