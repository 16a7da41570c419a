/*
 * Stand-in for MuPDF demo's MuPDFView (com.artifex.mupdfdemo): what the screens ask of a page
 * view (MuPDFPageView).
 */
package com.artifex.mupdfdemo;

public interface MuPDFView {
    boolean markupSelection(Annotation.Type type);

    boolean copySelection();

    void deselectText();

    boolean saveDraw();

    void cancelDraw();

    void deleteSelectedAnnotation();

    void deselectAnnotation();

    void releaseBitmaps();
}
