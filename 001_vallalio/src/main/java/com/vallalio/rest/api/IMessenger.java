/*
 * Declares the JAX-RS resource for the internal messenger. Every endpoint is a GET taking the
 * session id as a query parameter and the owning user id as a path parameter, and answers in UTF-8
 * JSON. The delete and read endpoints change state even though they use GET.
 */
package com.vallalio.rest.api;

import com.vallalio.app.adapter.messages.Messenger;
import com.vallalio.exception.GranException;
import com.vallalio.tools.Pair;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Path("/messenger")
public interface IMessenger {

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/messages/{userId}")
    List<Messenger.Msg> getMessages(@QueryParam("sessionId") String sessionId, @PathParam("userId") String userId) throws GranException;

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/has/{userId}")
    Pair<Long> hasMessages(@QueryParam("sessionId") String sessionId, @PathParam("userId") String userId) throws GranException;

    /**
     * The message is identified by the text id assigned when it was added.
     */
    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/delete/{userId}/{textId}")
    boolean delete(@QueryParam("sessionId") String sessionId, @PathParam("userId") String userId, @PathParam("textId") String textId) throws GranException;

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/read/{userId}/{textId}")
    boolean read(@QueryParam("sessionId") String sessionId, @PathParam("userId") String userId, @PathParam("textId") String textId) throws GranException;

    /**
     * A request such as /read/all/u1 also fits /read/{userId}/{textId}; JAX-RS prefers the
     * template with more literal characters, so it is routed here.
     */
    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/read/all/{userId}")
    boolean readAll(@QueryParam("sessionId") String sessionId, @PathParam("userId") String userId) throws GranException;
}
