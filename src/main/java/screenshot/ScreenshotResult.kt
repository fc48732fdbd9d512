/*
 * Carries a screenshot's bitmap and saved path; the path stays empty when no file is reported.
 */
package screenshot

import android.graphics.Bitmap

class ScreenshotResult {
    var path: String = ""
    var bitmap: Bitmap? = null
    var label: String = ""
}
