// Stand-in for the GoldenEye camera library's CameraConfig (renamed here to co.taltevio.goldeneye;
// not served by the registry): the settings of the open camera, handed to InitCallback.onReady.
package co.taltevio.goldeneye.config;

import java.util.List;

import co.taltevio.goldeneye.models.FlashMode;
import co.taltevio.goldeneye.models.FocusMode;
import co.taltevio.goldeneye.models.PreviewScale;
import co.taltevio.goldeneye.models.Size;
import co.taltevio.goldeneye.models.VideoQuality;

public interface CameraConfig extends CameraInfo {
    int getZoom();

    void setZoom(int zoom);

    FlashMode getFlashMode();

    void setFlashMode(FlashMode flashMode);

    FocusMode getFocusMode();

    void setFocusMode(FocusMode focusMode);

    PreviewScale getPreviewScale();

    void setPreviewScale(PreviewScale previewScale);

    VideoQuality getVideoQuality();

    void setVideoQuality(VideoQuality videoQuality);

    Size getPictureSize();

    void setPictureSize(Size pictureSize);

    List<Size> getSupportedPictureSizes();
}
