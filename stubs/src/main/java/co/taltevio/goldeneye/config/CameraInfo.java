// Stand-in for the GoldenEye camera library's CameraInfo (renamed here to co.taltevio.goldeneye;
// not served by the registry): one camera of the device.
package co.taltevio.goldeneye.config;

import co.taltevio.goldeneye.models.Facing;

public interface CameraInfo {
    String getId();

    Facing getFacing();
}
