/*
 * Checks that logging in where no server listens throws a RemoteException whose text names
 * ConnectException, by pointing DevPack at a free local port.
 */
package com.vallalio.soap.client;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import org.junit.Test;

public class DevPackTest {

    @Test
    public void loginToAServerThatIsDownFailsWithAConnectException() throws Exception {
        int port;
        // Port 0 makes the OS pick a free port, and closing the socket leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        DevPack devPack = new DevPack("http://localhost:" + port + "/VallaLio");
        try {
            devPack.getUserService().authenticate("root", "root");
            // Reached only if authenticate returns instead of throwing.
            fail("no server listens");
        } catch (RemoteException e) {
            // The plugins tell "can't connect" from a refused login by this name in the text.
            assertTrue(e.toString(), e.toString().contains("ConnectException"));
        }
    }

}
