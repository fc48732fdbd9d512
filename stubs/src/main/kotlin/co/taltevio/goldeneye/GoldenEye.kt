// Stand-in for the GoldenEye camera library (renamed here to co.taltevio.goldeneye; not served by
// the registry). A camera is a device this build does not have: the device has a back and a front
// camera, as phones have, that see nothing, so a picture is a plain grey frame of the chosen picture
// size; they record no video (recording fails through its error callback).
package co.taltevio.goldeneye

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.view.TextureView
import co.taltevio.goldeneye.config.CameraConfig
import co.taltevio.goldeneye.config.CameraInfo
import co.taltevio.goldeneye.models.CameraApi
import co.taltevio.goldeneye.models.Facing
import co.taltevio.goldeneye.models.FlashMode
import co.taltevio.goldeneye.models.FocusMode
import co.taltevio.goldeneye.models.PreviewScale
import co.taltevio.goldeneye.models.Size
import co.taltevio.goldeneye.models.VideoQuality
import java.io.File

class GoldenEye private constructor(val cameraApi: CameraApi) {
    private class Camera(private val id: String, private val facing: Facing) : CameraConfig {
        private var zoom = 100
        private var flashMode = FlashMode.OFF
        private var previewScale = PreviewScale.AUTO_FILL
        private var videoQuality = VideoQuality.RESOLUTION_720P
        private var pictureSize = Size(1920, 1080)
        override fun getId() = id
        override fun getFacing() = facing
        override fun getZoom() = zoom
        override fun setZoom(zoom: Int) { this.zoom = zoom }
        override fun getFlashMode() = flashMode
        override fun setFlashMode(flashMode: FlashMode) { this.flashMode = flashMode }
        override fun getFocusMode() = FocusMode.AUTO
        override fun setFocusMode(focusMode: FocusMode) {}
        override fun getPreviewScale() = previewScale
        override fun setPreviewScale(previewScale: PreviewScale) { this.previewScale = previewScale }
        override fun getVideoQuality() = videoQuality
        override fun setVideoQuality(videoQuality: VideoQuality) { this.videoQuality = videoQuality }
        override fun getPictureSize() = pictureSize
        override fun setPictureSize(pictureSize: Size) { this.pictureSize = pictureSize }
        override fun getSupportedPictureSizes() = listOf(Size(1920, 1080), Size(1280, 720))
    }

    val availableCameras: List<CameraInfo> = listOf(Camera("0", Facing.BACK), Camera("1", Facing.FRONT))

    /** The open camera's settings, null while none is open. */
    var config: CameraConfig? = null
        private set

    fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        val camera = availableCameras.firstOrNull { it.id == cameraInfo.id } as? Camera
            ?: return callback.onError(IllegalStateException("No camera ${cameraInfo.id} on this device"))
        config = camera
        callback.onReady(camera)
    }

    fun release() {
        config = null
    }

    fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        val size = config?.pictureSize ?: return onError(IllegalStateException("No camera is open"))
        onPictureTaken(Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) })
    }

    fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit) {
        onError(IllegalStateException("This camera records no video"))
    }

    fun stopRecording() {}

    /** Focus changes are never reported: the camera has nothing to focus on. */
    class Builder(activity: Activity) {
        private var cameraApi = CameraApi.CAMERA2

        fun setCameraApi(cameraApi: CameraApi) = apply { this.cameraApi = cameraApi }

        fun setOnFocusChangedCallback(onFocusChanged: (Point) -> Unit) = this

        fun build() = GoldenEye(cameraApi)
    }
}
