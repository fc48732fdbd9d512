// Stand-in for the GoldenEye camera library's InitCallback (renamed here to co.taltevio.goldeneye;
// not served by the registry): hears whether GoldenEye.open brought a camera up.
package co.taltevio.goldeneye

import co.taltevio.goldeneye.config.CameraConfig

abstract class InitCallback {
    open fun onReady(config: CameraConfig) {}

    abstract fun onError(t: Throwable)
}
