package com.example.pdfreader.dialog

import android.app.Activity

/**
 * The app's dialogs, each shown over the given activity.
 */
class DialogUtils(val activity: Activity) {
}
