/*
 * Stand-in for MuPDF demo's ChoosePDFActivity (com.artifex.mupdfdemo), the screen a FilePicker
 * request starts. Nothing here makes such a request (no page holds a file field), so it stays a
 * bare screen.
 */
package com.artifex.mupdfdemo;

import android.app.Activity;

public class ChoosePDFActivity extends Activity {
}
