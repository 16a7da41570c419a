/*
 * Wraps a pdfbox COSName as iText's PdfName, with constants for the names used; toString prefixes
 * a slash.
 */
package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * Replaces iText 5's PdfName (AGPL, not used here): a pdfbox-android COSName, printed as "/Name".
 */
public class PdfName extends PdfObject {
    public static final PdfName SUBTYPE = new PdfName(COSName.SUBTYPE);
    public static final PdfName IMAGE = new PdfName(COSName.IMAGE);
    public static final PdfName FILTER = new PdfName(COSName.FILTER);
    public static final PdfName DCTDECODE = new PdfName(COSName.DCT_DECODE);
    public static final PdfName TYPE = new PdfName(COSName.TYPE);
    public static final PdfName XOBJECT = new PdfName(COSName.XOBJECT);
    public static final PdfName WIDTH = new PdfName(COSName.WIDTH);
    public static final PdfName HEIGHT = new PdfName(COSName.HEIGHT);
    public static final PdfName BITSPERCOMPONENT = new PdfName(COSName.BITS_PER_COMPONENT);
    public static final PdfName COLORSPACE = new PdfName(COSName.COLORSPACE);
    public static final PdfName DEVICERGB = new PdfName(COSName.DEVICERGB);

    public PdfName(COSName name) {
        super(name);
    }

    @Override
    public String toString() {
        return "/" + ((COSName) cos).getName();
    }
}
