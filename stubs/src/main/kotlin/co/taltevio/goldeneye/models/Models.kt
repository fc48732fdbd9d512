// Stand-in for the GoldenEye camera library's models (renamed here to co.taltevio.goldeneye; not
// served by the registry): the camera choices the app names.
package co.taltevio.goldeneye.models

enum class CameraApi { CAMERA1, CAMERA2 }

enum class Facing { BACK, FRONT }

enum class FlashMode { OFF }

enum class FocusMode { AUTO }

enum class PreviewScale { AUTO_FILL }

enum class VideoQuality { RESOLUTION_720P }

/** The settings of a camera, in the order the library's setting switches number them. */
enum class CameraProperty {
    FOCUS, FLASH, COLOR_EFFECT, ANTIBANDING, WHITE_BALANCE, PICTURE_SIZE, PREVIEW_SIZE, ZOOM,
    VIDEO_STABILIZATION, PREVIEW_SCALE
}

data class Size(val width: Int, val height: Int)
