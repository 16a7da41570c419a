/*
 * Stand-in for MuPDF demo's SearchTaskResult (com.artifex.mupdfdemo): the page of the last text
 * found, cleared when search ends.
 */
package com.artifex.mupdfdemo;

public class SearchTaskResult {
    public int pageNumber;
    private static SearchTaskResult current;

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
