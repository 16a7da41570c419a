/*
 * Stand-in for MuPDF's MuPDFAlert (com.artifex.mupdfdemo; native MuPDF can't run here): an alert
 * raised by a document's script and the button that answered it. The stand-in core runs no
 * script, so it raises none.
 */
package com.artifex.mupdfdemo;

public class MuPDFAlert {
    public enum IconType {Error, Warning, Question, Status}

    public enum ButtonPressed {None, Ok, Cancel, No, Yes}

    public enum ButtonGroupType {Ok, OkCancel, YesNo, YesNoCancel}

    public IconType iconType;
    public ButtonGroupType buttonGroupType;
    public ButtonPressed buttonPressed;
    public String title;
    public String message;
}
