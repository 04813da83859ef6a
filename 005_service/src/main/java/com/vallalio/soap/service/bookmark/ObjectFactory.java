package com.vallalio.soap.service.bookmark;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.bookmark package. 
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

    /**
     * These local names must equal the RequestWrapper, ResponseWrapper and WebFault names in
     * Bookmark and Exception_Exception, or the messages will not bind. The fault element is
     * "Exception" with a capital E, unlike the operation elements.
     */
    private final static QName _DeleteBookmark_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "deleteBookmark");
    private final static QName _DeleteBookmarkResponse_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "deleteBookmarkResponse");
    private final static QName _GetBookmarkList_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "getBookmarkList");
    private final static QName _GetBookmarkListResponse_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "getBookmarkListResponse");
    private final static QName _Exception_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "Exception");
    private final static QName _CreateBookmarkResponse_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "createBookmarkResponse");
    private final static QName _CreateBookmark_QNAME = new QName("http://bookmark.service.soap.vallalio.com/", "createBookmark");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.bookmark
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetBookmarkListResponse }
     * 
     */
    public GetBookmarkListResponse createGetBookmarkListResponse() {
        // JAXB calls these no-argument factories to create objects while unmarshalling, so each
        // bound class needs one here.
        return new GetBookmarkListResponse();
    }

    /**
     * Create an instance of {@link GetBookmarkList }
     * 
     */
    public GetBookmarkList createGetBookmarkList() {
        return new GetBookmarkList();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Exception here is this package's fault bean, not java.lang.Exception. The same applies
        // to the element factory for "Exception" below.
        return new Exception();
    }

    /**
     * Create an instance of {@link DeleteBookmarkResponse }
     * 
     */
    public DeleteBookmarkResponse createDeleteBookmarkResponse() {
        return new DeleteBookmarkResponse();
    }

    /**
     * Create an instance of {@link DeleteBookmark }
     * 
     */
    public DeleteBookmark createDeleteBookmark() {
        return new DeleteBookmark();
    }

    /**
     * Create an instance of {@link CreateBookmark }
     * 
     */
    public CreateBookmark createCreateBookmark() {
        return new CreateBookmark();
    }

    /**
     * Create an instance of {@link BookmarkBean }
     * 
     */
    public BookmarkBean createBookmarkBean() {
        return new BookmarkBean();
    }

    /**
     * Create an instance of {@link CreateBookmarkResponse }
     * 
     */
    public CreateBookmarkResponse createCreateBookmarkResponse() {
        return new CreateBookmarkResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteBookmark }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "deleteBookmark")
    public JAXBElement<DeleteBookmark> createDeleteBookmark(DeleteBookmark value) {
        // A null scope makes this a global element. The declared type passed here is the one JAXB
        // compares against the value's class to decide whether xsi:type must be written.
        return new JAXBElement<DeleteBookmark>(_DeleteBookmark_QNAME, DeleteBookmark.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteBookmarkResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "deleteBookmarkResponse")
    public JAXBElement<DeleteBookmarkResponse> createDeleteBookmarkResponse(DeleteBookmarkResponse value) {
        return new JAXBElement<DeleteBookmarkResponse>(_DeleteBookmarkResponse_QNAME, DeleteBookmarkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBookmarkList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "getBookmarkList")
    public JAXBElement<GetBookmarkList> createGetBookmarkList(GetBookmarkList value) {
        return new JAXBElement<GetBookmarkList>(_GetBookmarkList_QNAME, GetBookmarkList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBookmarkListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "getBookmarkListResponse")
    public JAXBElement<GetBookmarkListResponse> createGetBookmarkListResponse(GetBookmarkListResponse value) {
        return new JAXBElement<GetBookmarkListResponse>(_GetBookmarkListResponse_QNAME, GetBookmarkListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The fault detail is bound through this declaration. Without it, the "Exception" element
        // in a fault could not be mapped to the fault bean.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateBookmarkResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "createBookmarkResponse")
    public JAXBElement<CreateBookmarkResponse> createCreateBookmarkResponse(CreateBookmarkResponse value) {
        return new JAXBElement<CreateBookmarkResponse>(_CreateBookmarkResponse_QNAME, CreateBookmarkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateBookmark }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bookmark.service.soap.vallalio.com/", name = "createBookmark")
    public JAXBElement<CreateBookmark> createCreateBookmark(CreateBookmark value) {
        return new JAXBElement<CreateBookmark>(_CreateBookmark_QNAME, CreateBookmark.class, null, value);
    }

}
