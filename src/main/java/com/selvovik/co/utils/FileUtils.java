/*
 * Opens a file for reading and turns a missing file into null instead of an exception.
 */
package com.selvovik.co.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileUtils {

    /**
     * A stream of the file at the path, or null where there is no such file
     */
    public static InputStream getInputStream(String path) {
        try {
            // The caller owns and must close the stream; a directory path also fails here and
            // yields null.
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
