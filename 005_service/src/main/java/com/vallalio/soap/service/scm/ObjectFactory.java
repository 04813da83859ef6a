package com.vallalio.soap.service.scm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.vallalio.soap.service.scm package.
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

    private final static QName _IsTaskWithSCM_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isTaskWithSCM");
    private final static QName _IsSVNResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isSVNResponse");
    private final static QName _Exception_QNAME = new QName("http://scm.service.soap.vallalio.com/", "Exception");
    private final static QName _GetCommitsForRepositoryResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getCommitsForRepositoryResponse");
    private final static QName _GetCommitsForTask_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getCommitsForTask");
    private final static QName _GetDiffResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getDiffResponse");
    private final static QName _IsUseSCMResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isUseSCMResponse");
    private final static QName _IsSVN_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isSVN");
    private final static QName _IsTaskWithSCMResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isTaskWithSCMResponse");
    private final static QName _GetCommitsForRepository_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getCommitsForRepository");
    private final static QName _GetDiff_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getDiff");
    private final static QName _IsUseSCM_QNAME = new QName("http://scm.service.soap.vallalio.com/", "isUseSCM");
    private final static QName _GetCommitsForTaskResponse_QNAME = new QName("http://scm.service.soap.vallalio.com/", "getCommitsForTaskResponse");


    /**
     * Creates a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.scm
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsSVNResponse }
     *
     * @return the is svn response
     */
    public IsSVNResponse createIsSVNResponse() {
        // Each no-argument factory just returns a new empty instance, the same as calling the
        // constructor. Nothing is pre-filled, so list getters start empty and booleans start
        // false.
        return new IsSVNResponse();
    }

    /**
     * Create an instance of {@link GetCommitsForRepository }
     *
     * @return the get commits for repository
     */
    public GetCommitsForRepository createGetCommitsForRepository() {
        return new GetCommitsForRepository();
    }

    /**
     * Create an instance of {@link IsTaskWithSCMResponse }
     *
     * @return the is task with scm response
     */
    public IsTaskWithSCMResponse createIsTaskWithSCMResponse() {
        return new IsTaskWithSCMResponse();
    }

    /**
     * Create an instance of {@link GetCommitsForTask }
     *
     * @return the get commits for task
     */
    public GetCommitsForTask createGetCommitsForTask() {
        return new GetCommitsForTask();
    }

    /**
     * Create an instance of {@link CommitBean }
     *
     * @return the commit bean
     */
    public CommitBean createCommitBean() {
        // CommitBean is the element type of the lists held by both commit responses.
        return new CommitBean();
    }

    /**
     * Create an instance of {@link IsTaskWithSCM }
     *
     * @return the is task with scm
     */
    public IsTaskWithSCM createIsTaskWithSCM() {
        return new IsTaskWithSCM();
    }

    /**
     * Create an instance of {@link IsSVN }
     *
     * @return the is svn
     */
    public IsSVN createIsSVN() {
        return new IsSVN();
    }

    /**
     * Create an instance of {@link Exception }
     *
     * @return the exception
     */
    public Exception createException() {
        // Exception here resolves to this package's type of that name, which hides
        // java.lang.Exception. It is the fault detail carried by Exception_Exception.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetCommitsForRepositoryResponse }
     *
     * @return the get commits for repository response
     */
    public GetCommitsForRepositoryResponse createGetCommitsForRepositoryResponse() {
        return new GetCommitsForRepositoryResponse();
    }

    /**
     * Create an instance of {@link GetDiffResponse }
     *
     * @return the get diff response
     */
    public GetDiffResponse createGetDiffResponse() {
        return new GetDiffResponse();
    }

    /**
     * Create an instance of {@link IsUseSCMResponse }
     *
     * @return the is use scm response
     */
    public IsUseSCMResponse createIsUseSCMResponse() {
        return new IsUseSCMResponse();
    }

    /**
     * Create an instance of {@link GetDiff }
     *
     * @return the get diff
     */
    public GetDiff createGetDiff() {
        return new GetDiff();
    }

    /**
     * Create an instance of {@link GetCommitsForTaskResponse }
     *
     * @return the get commits for task response
     */
    public GetCommitsForTaskResponse createGetCommitsForTaskResponse() {
        return new GetCommitsForTaskResponse();
    }

    /**
     * Create an instance of {@link IsUseSCM }
     *
     * @return the is use scm
     */
    public IsUseSCM createIsUseSCM() {
        // IsUseSCM declares no fields, so an instance carries no data. Only its element name is
        // sent.
        return new IsUseSCM();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskWithSCM }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isTaskWithSCM")
    public JAXBElement<IsTaskWithSCM> createIsTaskWithSCM(IsTaskWithSCM value) {
        // A null scope makes JAXBElement treat this as a global element. A null value produces an
        // element marked nil rather than an exception.
        return new JAXBElement<IsTaskWithSCM>(_IsTaskWithSCM_QNAME, IsTaskWithSCM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSVNResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isSVNResponse")
    public JAXBElement<IsSVNResponse> createIsSVNResponse(IsSVNResponse value) {
        return new JAXBElement<IsSVNResponse>(_IsSVNResponse_QNAME, IsSVNResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Wraps the package's Exception type under the capital-E element name, matching the
        // @WebFault declaration so the fault detail round-trips.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommitsForRepositoryResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getCommitsForRepositoryResponse")
    public JAXBElement<GetCommitsForRepositoryResponse> createGetCommitsForRepositoryResponse(GetCommitsForRepositoryResponse value) {
        // The wrapped response's list getter never returns null. An empty list marshals as this
        // element with no return children.
        return new JAXBElement<GetCommitsForRepositoryResponse>(_GetCommitsForRepositoryResponse_QNAME, GetCommitsForRepositoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommitsForTask }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getCommitsForTask")
    public JAXBElement<GetCommitsForTask> createGetCommitsForTask(GetCommitsForTask value) {
        return new JAXBElement<GetCommitsForTask>(_GetCommitsForTask_QNAME, GetCommitsForTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDiffResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getDiffResponse")
    public JAXBElement<GetDiffResponse> createGetDiffResponse(GetDiffResponse value) {
        return new JAXBElement<GetDiffResponse>(_GetDiffResponse_QNAME, GetDiffResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsUseSCMResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isUseSCMResponse")
    public JAXBElement<IsUseSCMResponse> createIsUseSCMResponse(IsUseSCMResponse value) {
        return new JAXBElement<IsUseSCMResponse>(_IsUseSCMResponse_QNAME, IsUseSCMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSVN }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isSVN")
    public JAXBElement<IsSVN> createIsSVN(IsSVN value) {
        // Each element factory is tied to one QName constant. Pairing a method with the wrong
        // constant would give the element another operation's name.
        return new JAXBElement<IsSVN>(_IsSVN_QNAME, IsSVN.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskWithSCMResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isTaskWithSCMResponse")
    public JAXBElement<IsTaskWithSCMResponse> createIsTaskWithSCMResponse(IsTaskWithSCMResponse value) {
        return new JAXBElement<IsTaskWithSCMResponse>(_IsTaskWithSCMResponse_QNAME, IsTaskWithSCMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommitsForRepository }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getCommitsForRepository")
    public JAXBElement<GetCommitsForRepository> createGetCommitsForRepository(GetCommitsForRepository value) {
        return new JAXBElement<GetCommitsForRepository>(_GetCommitsForRepository_QNAME, GetCommitsForRepository.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDiff }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getDiff")
    public JAXBElement<GetDiff> createGetDiff(GetDiff value) {
        return new JAXBElement<GetDiff>(_GetDiff_QNAME, GetDiff.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsUseSCM }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "isUseSCM")
    public JAXBElement<IsUseSCM> createIsUseSCM(IsUseSCM value) {
        // Although IsUseSCM has no content, the wrapper element is still written, so the request
        // body is never empty.
        return new JAXBElement<IsUseSCM>(_IsUseSCM_QNAME, IsUseSCM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommitsForTaskResponse }{@code >}
     *
     * @param value the value
     * @return the jAXB element
     */
    @XmlElementDecl(namespace = "http://scm.service.soap.vallalio.com/", name = "getCommitsForTaskResponse")
    public JAXBElement<GetCommitsForTaskResponse> createGetCommitsForTaskResponse(GetCommitsForTaskResponse value) {
        return new JAXBElement<GetCommitsForTaskResponse>(_GetCommitsForTaskResponse_QNAME, GetCommitsForTaskResponse.class, null, value);
    }

}
