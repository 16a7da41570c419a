/*
 * Stand-in for PdfiumAndroid (com.shockwave.pdfium; native code that can't run here): thrown by
 * PdfiumCore.newDocument when the document's password is missing or wrong. It is a
 * FileNotFoundException, because the callers' own document openers declare that type.
 */
package com.shockwave.pdfium;

import java.io.FileNotFoundException;

public class PdfPasswordException extends FileNotFoundException {

    public PdfPasswordException(String message) {
        super(message);
    }
}
