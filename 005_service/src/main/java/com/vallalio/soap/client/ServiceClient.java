package com.vallalio.soap.client;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Base of the DevPack services: holds the port of one SOAP service, made on first use from the
 * service's description at {@code <host>/services/<name>?wsdl}, and turns every failure into the
 * RemoteException the plugins catch.
 *
 * @param <P> the service's port type
 */
abstract class ServiceClient<P> {

    /** A call to the port. */
    interface Call<T> {
        T run() throws Exception;
    }

    /** A call to the port that returns nothing. */
    interface VoidCall {
        void run() throws Exception;
    }

    /** Makes the port from the description's URL. */
    interface PortMaker<P> {
        P make(URL wsdl);
    }

    private final String url;
    private final PortMaker<P> maker;
    private P port;

    ServiceClient(String host, String name, PortMaker<P> maker) {
        this.url = host + "/services/" + name + "?wsdl";
        this.maker = maker;
    }

    /** The port, made on the first call, so that a server that is down fails inside a call. */
    synchronized P port() throws Exception {
        if (port == null) port = maker.make(new URL(url));
        return port;
    }

    /**
     * Runs a call. A fault the server sends becomes a RemoteException whose message is the server's
     * text and that has no cause (its message would otherwise carry the cause's text too); a
     * transport failure keeps its innermost cause, so its text names it (e.g. ConnectException).
     */
    static <T> T call(Call<T> call) throws RemoteException {
        try {
            return call.run();
        } catch (SOAPFaultException e) {
            throw new RemoteException(e.getMessage());
        } catch (WebServiceException e) {
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            throw new RemoteException(e.getMessage(), cause);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
    }

    static void run(VoidCall call) throws RemoteException {
        call(() -> {
            call.run();
            return null;
        });
    }

    /** @return the list as an array, empty for none */
    static <T> T[] array(List<? extends T> list, T[] empty) {
        return list == null ? empty : list.toArray(empty);
    }

}
