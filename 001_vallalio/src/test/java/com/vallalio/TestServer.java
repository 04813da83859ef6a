package com.vallalio;

import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.securedkernel.SecuredUserAdapterManager;
import com.vallalio.startup.Launcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;

import org.eclipse.jetty.server.Server;
import org.junit.rules.ExternalResource;

/**
 * Starts the web server in-process on a free port, with a home of its own in a temporary folder:
 * the shipped settings files plus the given lines, and a fresh H2 database.
 */
public class TestServer extends ExternalResource {

    private final String[] settings;
    private File home;
    private Server server;

    /**
     * @param settings lines added to vallalio.properties ("key=value"); a line starting with
     * "hibernate." goes to hibernate.properties instead
     */
    public TestServer(String... settings) {
        this.settings = settings;
    }

    protected void before() throws Exception {
        home = Files.createTempDirectory("vallalio").toFile();
        for (String name : new String[]{"vallalio.properties", "hibernate.properties"})
            Files.copy(new File(name).toPath(), new File(home, name).toPath());
        for (String line : settings)
            Files.write(new File(home, line.startsWith("hibernate.") ? "hibernate.properties" : "vallalio.properties").toPath(),
                    ("\n" + line + "\n").getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
        System.setProperty("vallalio.home", home.getPath());
        server = Launcher.start(0);
    }

    protected void after() {
        try {
            server.stop();
            Files.walk(home.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.clearProperty("vallalio.home");
        }
    }

    /**
     * Stops the server and starts it again on the same home (its database and files); the port
     * changes.
     */
    public void restart() throws Exception {
        server.stop();
        server = Launcher.start(0);
    }

    /**
     * @return the full address of a path under the web application, like "/jsp/login/Login.jsp"
     */
    public String url(String path) {
        return "http://localhost:" + Launcher.port(server) + Launcher.CONTEXT_PATH + path;
    }

    /**
     * @return a new browser on this server
     */
    public Browser browser() {
        return new Browser(this);
    }

    /**
     * @return a new session of that user, as a login opens it (sessions live in the one
     * SessionManager, whichever server runs)
     */
    public static SessionContext session(String userId) {
        return SessionManager.getInstance().getSessionContext(SessionManager.getInstance().create(userId, "en_US"));
    }

    /**
     * @return a task row to save: a bug (category 2) in state New (1), numbered by its id
     */
    public static Task task(String id, String name, String parentId) {
        Task task = new Task();
        task.setId(id);
        task.setNumber(id);
        task.setName(name);
        task.setCategory("2");
        task.setStatus("1");
        task.setParent(parentId);
        return task;
    }

    /**
     * Adds a user of status User (1) with that status on the root task, who logs in with the id as
     * login and password.
     *
     * @return a session of that user
     */
    public static SessionContext user(final String id) throws Exception {
        DatabaseManager.write(s -> {
            User u = new User();
            u.setId(id);
            u.setLogin(id);
            u.setActive(1);
            u.setPrstatus("1");
            u.setPassword(SecuredUserAdapterManager.hashPassword(id));
            s.save(u);
            Acl a = new Acl();
            a.setId("a" + id);
            a.setTask("1");
            a.setUser(id);
            a.setPrstatus("1");
            s.save(a);
            return null;
        });
        return session(id);
    }
}
