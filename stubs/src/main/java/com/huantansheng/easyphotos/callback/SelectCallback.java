// Stand-in for EasyPhotos' SelectCallback (com.huantansheng.easyphotos, not served by the
// registry): hears what an album started with AlbumBuilder.start(SelectCallback) brought back.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
