/*
 * Declares the JAX-RS resource for user lookups. Except for auth, every method combines path
 * parameters naming a user, or a parent and a filter, with login and password query parameters
 * sent on each call; all results are JSON in UTF-8.
 */
package com.vallalio.rest.api;

import com.vallalio.soap.bean.FilterBean;
import com.vallalio.soap.bean.UserBean;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

@Path("/user")
public interface IUser {

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/auth")
    String auth(@QueryParam("login") String log, @QueryParam("password") String pass) throws Exception;

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/info/{userLogin}")
    UserBean getUserByLogin(@PathParam("userLogin") String userLogin, @QueryParam("login") String log, @QueryParam("password") String pass) throws Exception;

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/subusers/{userLogin}")
    List<UserBean> getSubusersByLogin(@PathParam("userLogin") String userLogin, @QueryParam("login") String log, @QueryParam("password") String pass) throws Exception;

    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/filters/{userLogin}")
    List<FilterBean> getFilterUsersByLogin(@PathParam("userLogin") String userLogin, @QueryParam("login") String log, @QueryParam("password") String pass) throws Exception;

    /**
     * Differs from /subusers/{userLogin} only by its second path segment, so the number of
     * segments picks the method.
     */
    @GET
    @Produces("application/json; charset=UTF-8")
    @Path("/subusers/{parent}/{filter}")
    List<UserBean> getUsersByFilter(@PathParam("parent") String parent, @PathParam("filter") String filter, @QueryParam("login") String log, @QueryParam("password") String pass) throws Exception;

}
