/*
 * Defines the SOAP port contract for creating, deleting and listing bookmarks, with every
 * operation taking a sessionId as its first argument. Each call is sent as a wrapper element
 * (CreateBookmark, DeleteBookmark, GetBookmarkList) in the service namespace and answered with the
 * matching response wrapper, whose return element carries the result. Parameters use an empty
 * namespace, so they travel as unqualified child elements of the wrapper. A server fault reaches
 * the caller as Exception_Exception. Callers obtain an implementation as a proxy from
 * BookmarkService.getBookmarkPort rather than implementing this interface themselves.
 */
package com.vallalio.soap.service.bookmark;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The port type's name and namespace are declared here, and every request and response wrapper
 * annotation below repeats the same namespace, so a change here has to be made in those
 * annotations and in ObjectFactory's element declarations too.
 */
@WebService(name = "Bookmark", targetNamespace = "http://bookmark.service.soap.vallalio.com/")
@XmlSeeAlso({
    // Naming ObjectFactory pulls its registry into the JAXB context, so the wrapper and fault
    // classes it creates can be bound even though the method signatures never refer to them
    // directly.
    ObjectFactory.class
})
public interface Bookmark {


    /**
     * 
     * @param sessionId
     * @param name
     * @param bookmarkCreateDate
     * @param filterId
     * @param taskId
     * @param userId
     * @param ownerId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createBookmark")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createBookmark", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.CreateBookmark")
    @ResponseWrapper(localName = "createBookmarkResponse", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.CreateBookmarkResponse")
    public String createBookmark(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "bookmarkCreateDate", targetNamespace = "")
        long bookmarkCreateDate,
        @WebParam(name = "filterId", targetNamespace = "")
        String filterId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId,
        @WebParam(name = "ownerId", targetNamespace = "")
        String ownerId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param bookmarkId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteBookmark")
    @RequestWrapper(localName = "deleteBookmark", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.DeleteBookmark")
    @ResponseWrapper(localName = "deleteBookmarkResponse", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.DeleteBookmarkResponse")
    public void deleteBookmark(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "bookmarkId", targetNamespace = "")
        String bookmarkId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param ownerId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.bookmark.BookmarkBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getBookmarkList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBookmarkList", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.GetBookmarkList")
    @ResponseWrapper(localName = "getBookmarkListResponse", targetNamespace = "http://bookmark.service.soap.vallalio.com/", className = "com.vallalio.soap.service.bookmark.GetBookmarkListResponse")
    public List<BookmarkBean> getBookmarkList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "ownerId", targetNamespace = "")
        String ownerId)
        throws Exception_Exception
    ;

}
