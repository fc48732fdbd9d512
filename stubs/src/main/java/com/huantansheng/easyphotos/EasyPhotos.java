// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by the registry): an album is
// the system picker (see EasyPhotosActivity); its result comes back to onActivityResult as a list
// of Photo under RESULT_PHOTOS, or to a SelectCallback. Sizes are not read, so useWidth changes
// nothing here.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** The extra of a result Intent that holds the picked items, an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** The extra of a result Intent that says whether the originals were asked for. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, isShowCamera);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), fragment, isShowCamera);
    }
}
