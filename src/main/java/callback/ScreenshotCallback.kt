/*
 * Supplies the folder where screenshots are written and receives the result, or null.
 */
package callback

import screenshot.ScreenshotResult

interface ScreenshotCallback {
    fun saveDirectory(): String
    fun onResult(result: ScreenshotResult?)
}
