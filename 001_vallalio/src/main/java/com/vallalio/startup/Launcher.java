package com.vallalio.startup;

import com.vallalio.sman.TSProperties;
import com.vallalio.sman.properties.action.JettyProperties;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the web server: embedded Jetty with the web application under /VallaLio, on the port
 * <code>jetty.port</code> of <code>start.ini</code> in the server's home (default 8888).
 */
public class Launcher {

    public static final String CONTEXT_PATH = "/VallaLio";

    public static void main(String[] args) throws Exception {
        JettyProperties properties = new JettyProperties(new File(TSProperties.getHome(), "start.ini").getPath());
        properties.load();
        String port = properties.get("jetty.port");
        Server server = start(port == null ? 8888 : Integer.parseInt(port.trim()));
        System.out.println("VallaLio runs at http://localhost:" + port(server) + CONTEXT_PATH + "/");
        server.join();
    }

    /**
     * Starts the server on the port (0: a free one).
     */
    public static Server start(int port) throws Exception {
        if (System.getProperty("org.eclipse.jetty.util.log.class") == null)
            System.setProperty("org.eclipse.jetty.util.log.class", "org.eclipse.jetty.util.log.StdErrLog");
        JspFactory.setDefaultFactory(new JspFactoryImpl());
        File module = moduleDir();
        WebAppContext context = new WebAppContext();
        context.setContextPath(CONTEXT_PATH);
        List<Resource> base = new ArrayList<Resource>();
        for (File dir : new File[]{new File(module, "src/main/webapp"), new File(module.getParentFile(), "stubs/webapp")})
            if (dir.isDirectory())
                base.add(Resource.newResource(dir));
        context.setBaseResource(new ResourceCollection(base.toArray(new Resource[0])));
        context.setParentLoaderPriority(true);
        Server server = new Server(port);
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * @return the port the server listens on
     */
    public static int port(Server server) {
        return ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /**
     * @return the folder of the server module (001_vallalio), found from where this class was
     * loaded (its target/classes), else from the working directory
     */
    private static File moduleDir() throws URISyntaxException {
        File classes = new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File module = classes.getParentFile().getParentFile();
        if (new File(module, "src/main/webapp").isDirectory())
            return module;
        File cwd = new File(".").getAbsoluteFile();
        return new File(cwd, "src/main/webapp").isDirectory() ? cwd : new File(cwd, "001_vallalio");
    }
}
