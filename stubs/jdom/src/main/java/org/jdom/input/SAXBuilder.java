/*
 * Stand-in for JDOM's SAXBuilder (see org.jdom.Element): reads an XML file with the JDK's SAX
 * parser into elements and their attributes (text is not kept: no caller reads it).
 */
package org.jdom.input;

import org.jdom.Document;
import org.jdom.Element;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class SAXBuilder {

    public Document build(File file) throws IOException {
        final Deque<Element> open = new ArrayDeque<Element>();
        final Element[] root = new Element[1];
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(file, new DefaultHandler() {
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    // Names are taken as written, prefix included, and namespaces are not
                    // resolved, unlike JDOM, which gives each element a Namespace.
                    Element element = new Element(qName);
                    for (int i = 0; i < attributes.getLength(); i++)
                        element.setAttribute(attributes.getQName(i), attributes.getValue(i));
                    if (open.isEmpty())
                        root[0] = element;
                    else
                        open.peek().addContent(element);
                    open.push(element);
                }

                public void endElement(String uri, String localName, String qName) {
                    open.pop();
                }
            });
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
        return new Document(root[0]);
    }
}
