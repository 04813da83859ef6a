/*
 * Saves a TSProjectPlugin's HOST, LOGIN and PASSWORD fields with writeExternal into a JDOM element
 * and writes that element to a temporary file. A fresh instance then reads the file back with
 * readExternal. The password holds <, >, " and &, so the values must survive XML escaping.
 */
package gran.plugin.idea;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The plugin's state as the IDE keeps it in the project file: written on closing, read on the next
 * opening.
 */
public class TSProjectPluginTest {

    @Test
    public void theAccountWrittenOnClosingIsReadOnTheNextOpening() throws Exception {
        // The test expects writeExternal and readExternal to work with a null constructor
        // argument.
        TSProjectPlugin closing = new TSProjectPlugin(null);
        closing.HOST = "http://tracker.example:9090/VallaLio";
        closing.LOGIN = "anna";
        closing.PASSWORD = "se<c>r\"et &";
        Element state = new Element("component");
        closing.writeExternal(state);
        File file = File.createTempFile("idea-host", ".xml");
        file.deleteOnExit();
        // Closing the stream flushes the file before SAXBuilder reads it.
        try (OutputStream out = new FileOutputStream(file)) {
            new XMLOutputter().output(new Document(state), out);
        }

        TSProjectPlugin opening = new TSProjectPlugin(null);
        // The root element is the "component" element built above.
        opening.readExternal(new SAXBuilder().build(file).getRootElement());
        assertEquals("http://tracker.example:9090/VallaLio", opening.HOST);
        assertEquals("anna", opening.LOGIN);
        assertEquals("se<c>r\"et &", opening.PASSWORD);
    }
}
