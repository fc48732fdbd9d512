/*
 * Closes the share screen through the activity's own Back-press handling.
 */
package com.garvefen.mobirowinglite.kt

internal fun ShareActivity.closeShare() {
    onBackPressed()
}
