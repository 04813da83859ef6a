package com.vallalio.app.yandex.calendar;

import com.vallalio.sman.TSProperties;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Talks CalDAV to Yandex Calendar as one user. The server's base URL is the setting
 * vallalio.yandex.calendar.url of vallalio.properties, the real service when it is empty.
 */
public class YandexCalendarUtil {

    public static final String DEFAULT_URL = "https://caldav.yandex.ru";

    private static final String PROPFIND = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:displayname/><d:resourcetype/></d:prop></d:propfind>";

    private final String authLogin;
    private final String password;
    private final String defaultCalendarName;

    /**
     * @param authLogin the user's e-mail
     * @param password the user's password
     * @param defaultCalendarName the name of the calendar to work with
     */
    public YandexCalendarUtil(String authLogin, String password, String defaultCalendarName) {
        this.authLogin = authLogin;
        this.password = password;
        this.defaultCalendarName = defaultCalendarName;
    }

    /**
     * Logs in and looks for the default calendar among the user's calendars.
     *
     * @throws IOException when the login fails or the user has no calendar of that name
     */
    public void testConnection() throws Exception {
        String base = TSProperties.getInstance().getSecurityProperty("vallalio.yandex.calendar.url");
        if (base == null || base.trim().isEmpty())
            base = DEFAULT_URL;
        URI home = URI.create(base.trim().replaceAll("/+$", "") + "/calendars/"
                + URLEncoder.encode(authLogin, "UTF-8").replace("%40", "@") + "/");
        String auth = Base64.getEncoder().encodeToString(
                (authLogin + ":" + password).getBytes(StandardCharsets.UTF_8));
        HttpRequest request = HttpRequest.newBuilder(home).timeout(Duration.ofSeconds(20))
                .header("Authorization", "Basic " + auth).header("Depth", "1")
                .header("Content-Type", "application/xml; charset=utf-8")
                .method("PROPFIND", HttpRequest.BodyPublishers.ofString(PROPFIND)).build();
        HttpResponse<byte[]> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()
                .send(request, HttpResponse.BodyHandlers.ofByteArray());
        if (response.statusCode() != 207)
            throw new IOException("CalDAV server answered " + response.statusCode() + " for " + home);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList names = factory.newDocumentBuilder().parse(new ByteArrayInputStream(response.body()))
                .getElementsByTagNameNS("DAV:", "displayname");
        for (int i = 0; i < names.getLength(); i++) {
            if (names.item(i).getTextContent().trim().equals(defaultCalendarName))
                return;
        }
        throw new IOException("No calendar named " + defaultCalendarName + " at " + home);
    }
}
