package com.vallalio.sman;

/**
 * The server manager. Only its log so far: the settings readers (JettyProperties) write to it.
 */
public class ServerManager {

    public static Logger log = new Logger();
}
