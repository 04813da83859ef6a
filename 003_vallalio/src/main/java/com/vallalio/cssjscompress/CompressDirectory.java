/*
 * Compresses every .css and .js file under the directory named after -in, recursing into
 * subdirectories and overwriting each file with its YUI Compressor output.
 */
package com.vallalio.cssjscompress;

import com.yahoo.platform.yui.compressor.YUICompressor;

import java.io.File;
import java.util.Locale;

public class CompressDirectory {
    public static void main(String[] args) {
        String input = null;
        for (int i = 0; i < args.length; i++) {
            // Each -in takes the next argument, so a repeated flag keeps the last value; a
            // trailing -in with no value is ignored.
            if (args[i].toLowerCase(Locale.ENGLISH).equals("-in") && (i != (args.length - 1))) input = args[i + 1];
        }
        if (input == null) {
            System.out.println("Incorrect input ");
            return;
        }
        File dir = new File(input);
        if (!dir.exists() || !dir.isDirectory()) {
            System.out.println("Incorrect input dir");
            return;
        }
        compressDirectory(dir);
    }

    public static void compressDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read, so that subtree is skipped.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) compressDirectory(file);
            else if (file.getName().toLowerCase(Locale.ENGLISH).endsWith(".css")) {
                String path = file.getAbsolutePath();
                // Output and input share one path, so the compressed text replaces the original.
                YUICompressor.main(new String[]{"--type", "css","-o", path, path});
            } else if (file.getName().toLowerCase(Locale.ENGLISH).endsWith(".js")) {
                String path = file.getAbsolutePath();
                YUICompressor.main(new String[]{"--type", "js", "-o", path, path });
            }
        }
    }
}
