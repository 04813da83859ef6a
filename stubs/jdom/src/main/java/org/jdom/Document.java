/*
 * Stand-in for JDOM's Document (see Element): a document of one root element.
 */
package org.jdom;

public class Document {

    private final Element root;

    public Document(Element root) {
        this.root = root;
    }

    public Element getRootElement() {
        return root;
    }
}
