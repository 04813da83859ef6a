/*
 * Stand-in for FormLayoutMaker's LayoutConstraintsManager, which no registry serves. Written from
 * the plugin's callers only: it reads the layout XML they hand it
 * (<containers><container name columnSpecs rowSpecs><cellconstraints name gridX .../></container>)
 * and lays a container out with a JGoodies FormLayout whose cells are addressed by name.
 */
package org.mlc.swing.layout;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LayoutConstraintsManager {
    /** container name -> its &lt;container&gt; element */
    private final Map<String, Element> containers = new HashMap<String, Element>();

    /**
     * Reads every container of a layout document.
     *
     * @param stream the layout XML
     * @return the manager holding the document's containers
     */
    public static LayoutConstraintsManager getLayoutConstraintsManager(InputStream stream) {
        LayoutConstraintsManager manager = new LayoutConstraintsManager();
        try {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
                    .getElementsByTagName("container");
            for (int i = 0; i < list.getLength(); i++) {
                Element container = (Element) list.item(i);
                manager.containers.put(container.getAttribute("name"), container);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Can't read the layout", e);
        }
        return manager;
    }

    /**
     * Installs the named container's layout; components are then added with a cell name as their
     * constraint.
     *
     * @param containerName name of the container in the layout XML
     * @param container the container to lay out
     */
    public void setLayout(String containerName, Container container) {
        Element element = containers.get(containerName);
        if (element == null)
            throw new IllegalArgumentException("No container " + containerName + " in the layout");
        FormLayout layout = new FormLayout(specs(element.getAttribute("columnSpecs")), specs(element.getAttribute("rowSpecs")));
        Map<String, CellConstraints> cells = new HashMap<String, CellConstraints>();
        NodeList list = element.getElementsByTagName("cellconstraints");
        for (int i = 0; i < list.getLength(); i++) {
            Element cell = (Element) list.item(i);
            cells.put(cell.getAttribute("name"), new CellConstraints(
                    number(cell, "gridX"), number(cell, "gridY"), number(cell, "gridWidth"), number(cell, "gridHeight"),
                    alignment(cell.getAttribute("horizontalAlignment")), alignment(cell.getAttribute("verticalAlignment")),
                    new Insets(number(cell, "topInset"), number(cell, "leftInset"), number(cell, "bottomInset"), number(cell, "rightInset"))));
        }
        container.setLayout(new NamedCellLayout(layout, cells));
    }

    /** Drops blanks and a trailing comma, as the generated layouts end each spec with one. */
    private static String specs(String specs) {
        String s = specs.replaceAll("\\s", "");
        while (s.endsWith(","))
            s = s.substring(0, s.length() - 1);
        return s;
    }

    private static int number(Element cell, String attribute) {
        String value = cell.getAttribute(attribute);
        return value.length() == 0 ? (attribute.endsWith("Inset") ? 0 : 1) : Integer.parseInt(value.trim());
    }

    private static CellConstraints.Alignment alignment(String name) {
        if ("fill".equals(name)) return CellConstraints.FILL;
        if ("left".equals(name)) return CellConstraints.LEFT;
        if ("right".equals(name)) return CellConstraints.RIGHT;
        if ("center".equals(name)) return CellConstraints.CENTER;
        if ("top".equals(name)) return CellConstraints.TOP;
        if ("bottom".equals(name)) return CellConstraints.BOTTOM;
        return CellConstraints.DEFAULT;
    }

    /** FormLayout that takes a cell name as a component's constraint. */
    private static class NamedCellLayout implements LayoutManager2 {
        private final FormLayout layout;
        private final Map<String, CellConstraints> cells;

        NamedCellLayout(FormLayout layout, Map<String, CellConstraints> cells) {
            this.layout = layout;
            this.cells = cells;
        }

        public void addLayoutComponent(Component comp, Object constraints) {
            CellConstraints cell = cells.get(constraints);
            if (cell == null)
                throw new IllegalArgumentException("No cell " + constraints + " in the layout");
            layout.addLayoutComponent(comp, cell);
        }

        public void addLayoutComponent(String name, Component comp) {
            addLayoutComponent(comp, name);
        }

        public void removeLayoutComponent(Component comp) {
            layout.removeLayoutComponent(comp);
        }

        public Dimension maximumLayoutSize(Container target) {
            return layout.maximumLayoutSize(target);
        }

        public float getLayoutAlignmentX(Container target) {
            return layout.getLayoutAlignmentX(target);
        }

        public float getLayoutAlignmentY(Container target) {
            return layout.getLayoutAlignmentY(target);
        }

        public void invalidateLayout(Container target) {
            layout.invalidateLayout(target);
        }

        public Dimension preferredLayoutSize(Container parent) {
            return layout.preferredLayoutSize(parent);
        }

        public Dimension minimumLayoutSize(Container parent) {
            return layout.minimumLayoutSize(parent);
        }

        public void layoutContainer(Container parent) {
            layout.layoutContainer(parent);
        }
    }
}
