/*
 * Keeps a key/value file as an ordered list of pairs, so it can be read, edited and written back
 * in the same order. Call load first: get and set work only on pairs that load has read, and set
 * cannot add keys. save rewrites the file from the list alone, so the comment and blank lines
 * skipped by load are not written back.
 */
package com.vallalio.sman.properties.action;

import com.vallalio.sman.ServerManager;
import com.vallalio.tools.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JettyProperties {

    private final static Logger log = LoggerFactory.getLogger(JettyProperties.class);

    /**
     * The list order matches the file order. Keys are not deduplicated, so a repeated key yields
     * two pairs.
     */
    private final List<Pair<String>> properties = new ArrayList<Pair<String>>();
    private final String path;

    public JettyProperties(String path) {
        this.path = path;
    }

    public void load(){
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path)));

            String line = reader.readLine();
            while (line!=null){
                // Only lines whose first character is "#" count as comments. An indented "#" line
                // is split like any other line.
                if (!line.startsWith("#") && !line.isEmpty()) {
                    // Splits on the first "=", so for "a=b=c" the value is "b=c". A line without "="
                    // is skipped and loading goes on.
                    String[] values = line.split("=", 2);
                    if (values.length == 2) {
                        properties.add(new Pair<String>(values[0], values[1]));
                    } else {
                        log.warn("Skipping properties line without '=': {}", line);
                    }
                }
                line = reader.readLine();
            }
        } catch (Exception e) {
            // Read errors are logged and swallowed, and any pairs read before the failure stay in
            // the list.
            ServerManager.log.printStackTrace(e);
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    log.error("Error", e);
                }
        }
    }

    /**
     * A linear scan returns the first pair whose key matches, or null if none does. When a key is
     * repeated, the later pairs are never returned.
     */
    public String get(String key){
        String value = null;
        for(Pair<String> pair: properties){
            if (pair.getKey().equals(key)){
                value = pair.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * Replaces the first matching pair in place, keeping its position. An unknown key throws
     * IllegalStateException instead of being appended.
     */
    public void set(String key, String value){
        int index = -1;
        for(int i = 0; i != properties.size(); i++){
            if (properties.get(i).getKey().equals(key)){
                index = i;
                break;
            }
        }
        if (index != -1){
            properties.set(index, new Pair<String>(key, value));
        } else{
            throw new IllegalStateException(String.format("Key does not exist in properties: %s", key));
        }
    }

    public void save(){
        FileOutputStream fos = null;
        try {
            // Writes back to the loaded path. Uses CRLF line endings and the platform default
            // charset.
            fos = new FileOutputStream(new File(path));
            StringBuilder sb = new StringBuilder();

            for (Pair<String> property: properties){
                sb.append(property.getKey()).append("=").append(property.getValue()).append("\r\n");
            }
            // Example: the pairs (port, 8080) and (host, x) are written as
            // "port=8080\r\nhost=x\r\n".
            fos.write(sb.toString().getBytes());
        } catch (Exception e) {
            ServerManager.log.printStackTrace(e);
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    log.error("Error", e);
                }
        }
    }
}
