/*
 * Stand-in for the JDOM build that IntelliJ 7 ships and openapi 7.0.3 was compiled against, which
 * no registry serves (the JDOMs on Maven Central lack either Element.addContent(Element) answering
 * the element or Verifier.isXMLCharacter(int)). Written from its callers only (openapi's
 * DefaultJDOMExternalizer and the IntelliJ host example): an element with a name, attributes in
 * order and child elements.
 */
package org.jdom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Element {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final List<Element> children = new ArrayList<Element>();

    public Element(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Element setAttribute(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    /**
     * @return the attribute's value, or null when the element has none of that name
     */
    public String getAttributeValue(String name) {
        return attributes.get(name);
    }

    /**
     * @return the attributes by name, in the order they were set (for the outputter)
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * @return the child elements of that name, in order
     */
    public List<Element> getChildren(String name) {
        List<Element> named = new ArrayList<Element>();
        for (Element child : children)
            if (child.name.equals(name))
                named.add(child);
        return named;
    }

    /**
     * @return every child element, in order (for the outputter)
     */
    public List<Element> getChildren() {
        return children;
    }

    public Element addContent(Element child) {
        children.add(child);
        return this;
    }
}
