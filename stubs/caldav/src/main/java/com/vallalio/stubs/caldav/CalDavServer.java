/*
 * Stand-in for the Yandex Calendar CalDAV server, which can't be reached from tests and tries.
 * It holds accounts (login, password, calendar names) in memory, checks the Basic login of each
 * request and answers PROPFIND on a user's calendar home /calendars/<login>/ with the user's
 * calendars and their display names. Nothing else of CalDAV is there.
 */
package com.vallalio.stubs.caldav;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalDavServer {

    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
    private final Map<String, List<String>> calendars = new ConcurrentHashMap<String, List<String>>();

    /**
     * Listens on 127.0.0.1; port 0 picks a free one.
     */
    public CalDavServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/calendars/", this::handle);
    }

    public void addAccount(String login, String password, String... calendarNames) {
        passwords.put(login, password);
        calendars.put(login, Arrays.asList(calendarNames));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * @return the base URL to set as vallalio.yandex.calendar.url
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String login = login(exchange.getRequestHeaders().getFirst("Authorization"));
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (login == null) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"CalDAV\"");
            reply(exchange, 401, "");
        } else if (!"PROPFIND".equals(exchange.getRequestMethod())) {
            // Any method but PROPFIND gets 405, so the REPORT, GET and PUT that CalDAV servers
            // accept for calendar data are refused here.
            reply(exchange, 405, "");
        } else if (path.length != 3 || !path[2].equals(login)) {
            reply(exchange, 403, "");
        } else {
            String home = "/calendars/" + login + "/";
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">");
            // The Depth header and the request body are never read. The home and each calendar
            // always come back with displayname and resourcetype. A WebDAV server would answer
            // Depth: 0 with the collection alone and return only the properties the request names.
            xml.append(response(home, "", "<d:collection/>"));
            List<String> names = calendars.get(login);
            for (int i = 0; i < names.size(); i++)
                xml.append(response(home + "events-" + (i + 1) + "/", escape(names.get(i)), "<d:collection/><c:calendar/>"));
            reply(exchange, 207, xml.append("</d:multistatus>").toString());
        }
    }

    /**
     * @return the login of a valid Basic authorization, else null
     */
    private String login(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic "))
            return null;
        String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8)
                .split(":", 2);
        return pair.length == 2 && pair[1].equals(passwords.get(pair[0])) ? pair[0] : null;
    }

    private static String response(String href, String name, String type) {
        return "<d:response><d:href>" + escape(href) + "</d:href><d:propstat><d:prop><d:displayname>" + name
                + "</d:displayname><d:resourcetype>" + type + "</d:resourcetype></d:prop>"
                + "<d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Arguments: port login password calendarName...
     */
    public static void main(String[] args) throws IOException {
        CalDavServer server = new CalDavServer(Integer.parseInt(args[0]));
        server.addAccount(args[1], args[2], Arrays.copyOfRange(args, 3, args.length));
        server.start();
        System.out.println("CalDAV stand-in at " + server.getUrl() + ", account " + args[1]);
    }
}
