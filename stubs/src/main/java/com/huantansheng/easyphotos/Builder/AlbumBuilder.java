// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos, not served by the registry):
// gathers an album's settings and starts it (EasyPhotosActivity). The puzzle menu belongs to the
// library's own album screen, which the system picker has no room for.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Intent intent;

    public AlbumBuilder(FragmentActivity activity, Fragment fragment, boolean isShowCamera) {
        this.activity = activity;
        this.fragment = fragment;
        this.intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, isShowCamera);
    }

    /** The most items that can be picked (1 unless set). */
    public AlbumBuilder setCount(int selectorMaxCount) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, selectorMaxCount);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** Whether GIF pictures may be picked (not unless set). */
    public AlbumBuilder setGif(boolean shouldShow) {
        intent.putExtra(EasyPhotosActivity.EXTRA_GIF, shouldShow);
        return this;
    }

    public AlbumBuilder onlyVideo() {
        intent.putExtra(EasyPhotosActivity.EXTRA_MIME, "video/*");
        return this;
    }

    /** Videos longer than this are left out. */
    public AlbumBuilder setVideoMaxSecond(int maxSecond) {
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO_MAX_SECOND, maxSecond);
        return this;
    }

    /**
     * Pictures and videos together: at most videoCount videos and pictureCount pictures; with
     * singleType, only items of the first picked item's kind.
     */
    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        intent.putExtra(EasyPhotosActivity.EXTRA_MIME, "*/*")
                .putExtra(EasyPhotosActivity.EXTRA_SINGLE_TYPE, singleType)
                .putExtra(EasyPhotosActivity.EXTRA_VIDEO_COUNT, videoCount)
                .putExtra(EasyPhotosActivity.EXTRA_PICTURE_COUNT, pictureCount)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, videoCount + pictureCount);
        return this;
    }

    /** The FileProvider authority that a camera shot is handed out through. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        return this;
    }

    /** The result comes back to the fragment's or the activity's onActivityResult. */
    public void start(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void start(SelectCallback callback) {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        ResultFragment holder = new ResultFragment();
        holder.callback = callback;
        holder.intent = intent;
        manager.beginTransaction().add(holder, "EasyPhotosResult").commitNowAllowingStateLoss();
    }

    /** Starts the album and hands its result to the callback, then leaves. */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST = 0x0E05;
        SelectCallback callback;
        Intent intent;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                startActivityForResult(intent, REQUEST);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                callback.onResult(photos, data.getBooleanExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
            } else {
                callback.onCancel();
            }
        }
    }
}
