/*
 * Stand-in for JDOM's XMLOutputter (see org.jdom.Element): writes a document as UTF-8 XML, an
 * element a line.
 */
package org.jdom.output;

import org.jdom.Document;
import org.jdom.Element;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class XMLOutputter {

    public void output(Document document, OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write(document.getRootElement(), "", writer);
        writer.flush();
    }

    private static void write(Element element, String indent, Writer writer) throws IOException {
        // Each element goes on its own line, indented two spaces a level, while JDOM's default raw
        // format adds no such whitespace.
        writer.write(indent + "<" + element.getName());
        for (Map.Entry<String, String> attribute : element.getAttributes().entrySet())
            writer.write(" " + attribute.getKey() + "=\"" + escape(attribute.getValue()) + "\"");
        if (element.getChildren().isEmpty()) {
            writer.write(" />\n");
            return;
        }
        writer.write(">\n");
        for (Element child : element.getChildren())
            write(child, indent + "  ", writer);
        writer.write(indent + "</" + element.getName() + ">\n");
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\t", "&#9;").replace("\n", "&#10;").replace("\r", "&#13;");
    }
}
