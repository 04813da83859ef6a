package com.vallalio;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A browser for tests: keeps cookies, does not follow redirects, remembers the last answer.
 */
public class Browser {

    private final TestServer server;
    private final CookieManager cookies = new CookieManager();
    private final HttpClient client;
    public HttpResponse<String> last;

    Browser(TestServer server) {
        this.server = server;
        this.client = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NEVER).build();
    }

    /**
     * Gets a path under the web application (or a full address).
     */
    public HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(uri(path)).GET());
    }

    /**
     * Posts a form: names and values in turn.
     */
    public HttpResponse<String> post(String path, String... form) throws IOException, InterruptedException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        return send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
    }

    /**
     * Posts a form: the given fields, then more names and values in turn.
     */
    public HttpResponse<String> post(String path, String[] form, String... more) throws IOException, InterruptedException {
        String[] all = Arrays.copyOf(form, form.length + more.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return post(path, all);
    }

    private URI uri(String path) {
        return URI.create(path.startsWith("http") ? path : server.url(path));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return last = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * @return where the last answer redirects to, or null
     */
    public String location() {
        return last.headers().firstValue("Location").orElse(null);
    }

    /**
     * Logs in through the login form.
     *
     * @return the TSSESSION value the server redirected with ("cookie" when it went to the cookie)
     */
    public String login(String login, String password, String... more) throws IOException, InterruptedException {
        post("/jsp/login/LoginAction.jsp", new String[]{"LGN", login, "PWD", password, "BLOGIN", "Login"}, more);
        String location = location();
        return location == null || !location.contains("TSSESSION=") ? null : location.substring(location.indexOf("TSSESSION=") + 10);
    }

    /**
     * @return the value of the cookie of that name, or null
     */
    public String cookie(String name) {
        return cookies.getCookieStore().getCookies().stream().filter(c -> c.getName().equals(name)).map(c -> c.getValue())
                .findFirst().orElse(null);
    }
}
