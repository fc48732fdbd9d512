// Stand-in for the GoldenEye camera library (renamed here to co.taltevio.goldeneye; not served by
// the registry). A camera is a device this build does not have: the device lists no cameras,
// opening one fails through InitCallback.onError, and pictures and videos fail through their error
// callbacks, as GoldenEye does on a device without a camera.
package co.taltevio.goldeneye

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.view.TextureView
import co.taltevio.goldeneye.config.CameraConfig
import co.taltevio.goldeneye.config.CameraInfo
import co.taltevio.goldeneye.models.CameraApi
import java.io.File

class GoldenEye private constructor(val cameraApi: CameraApi) {
    val availableCameras: List<CameraInfo> = emptyList()

    /** The open camera's settings; no camera is ever open here. */
    val config: CameraConfig? = null

    fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        callback.onError(IllegalStateException("No camera ${cameraInfo.id} on this device"))
    }

    fun release() {}

    fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        onError(IllegalStateException("No camera is open"))
    }

    fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit) {
        onError(IllegalStateException("No camera is open"))
    }

    fun stopRecording() {}

    /** Focus changes are never reported: no camera focuses here. */
    class Builder(activity: Activity) {
        private var cameraApi = CameraApi.CAMERA2

        fun setCameraApi(cameraApi: CameraApi) = apply { this.cameraApi = cameraApi }

        fun setOnFocusChangedCallback(onFocusChanged: (Point) -> Unit) = this

        fun build() = GoldenEye(cameraApi)
    }
}
