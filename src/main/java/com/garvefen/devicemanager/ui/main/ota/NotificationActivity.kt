/*
 * Opened from the DFU notification, this activity finishes at once and shows nothing.
 */
package com.garvefen.devicemanager.ui.main.ota

import android.app.Activity
import android.os.Bundle

class NotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTaskRoot
        finish()
    }
}
