/*
 * Stand-in for MuPDF's Hit (com.artifex.mupdfdemo; native MuPDF can't run here): what a tap on a
 * page landed on.
 */
package com.artifex.mupdfdemo;

public enum Hit {
    Nothing, Widget, Annotation
}
