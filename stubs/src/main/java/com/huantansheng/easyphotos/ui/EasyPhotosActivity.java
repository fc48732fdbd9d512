// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos, not served by the registry).
// It opens the system picker (with the camera offered beside it when asked for and a FileProvider
// authority is set), keeps what the album's settings allow of what came back, and returns it as a
// list of Photo, each with a readable file: the picked file itself or a copy in the app's cache.
// The app's manifest declares it.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the choice to the system picker, then filters the returned items by the album's count,
 * GIF, video-length and mixed-type settings and returns each with a readable file path, whereas
 * the library's album shows its own grid of media to pick from.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "showCamera";
    public static final String EXTRA_AUTHORITY = "fileProviderAuthority";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_MIME = "mime";
    public static final String EXTRA_GIF = "gif";
    public static final String EXTRA_VIDEO_MAX_SECOND = "videoMaxSecond";
    public static final String EXTRA_SINGLE_TYPE = "singleType";
    public static final String EXTRA_VIDEO_COUNT = "videoCount";
    public static final String EXTRA_PICTURE_COUNT = "pictureCount";
    private static final String STATE_SHOT = "shot";
    private static final int PICK = 1;

    /** Where a camera shot goes, when the camera is offered. */
    private File shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(STATE_SHOT);
            shot = saved == null ? null : new File(saved);
            return;
        }
        Intent args = getIntent();
        String mime = args.getStringExtra(EXTRA_MIME);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mime == null ? "image/*" : mime)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, args.getIntExtra(EXTRA_COUNT, 1) > 1);
        if ("*/*".equals(mime)) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        Intent start = pick;
        String authority = args.getStringExtra(EXTRA_AUTHORITY);
        if (args.getBooleanExtra(EXTRA_SHOW_CAMERA, false) && authority != null && !"video/*".equals(mime)) {
            File file = new File(new File(getCacheDir(), "easyPhotos"), "IMG_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try {
                Uri output = FileProvider.getUriForFile(this, authority, file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                shot = file;
            } catch (IllegalArgumentException noProvider) {
                shot = null;
            }
        }
        startActivityForResult(start, PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shot != null) {
            outState.putString(STATE_SHOT, shot.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            for (Uri uri : picked(data)) {
                Photo photo = describe(uri);
                if (photo != null) {
                    photos.add(photo);
                }
            }
            if (photos.isEmpty() && shot != null && shot.length() > 0) {
                photos.add(new Photo(shot.getName(), FileProvider.getUriForFile(this,
                        getIntent().getStringExtra(EXTRA_AUTHORITY), shot), shot.getPath(), "image/jpeg", shot.length(), 0));
            }
        }
        photos = allowed(photos);
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // The original flag is always false here, since the system picker offers no
            // original-size choice, whereas the library's album returns what the user set on its
            // original option.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        }
        finish();
    }

    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** What the album's settings let through, in the order picked. */
    private ArrayList<Photo> allowed(List<Photo> photos) {
        Intent args = getIntent();
        int count = args.getIntExtra(EXTRA_COUNT, 1);
        long maxMs = args.getIntExtra(EXTRA_VIDEO_MAX_SECOND, Integer.MAX_VALUE) * 1000L;
        boolean gif = args.getBooleanExtra(EXTRA_GIF, false);
        boolean complex = args.hasExtra(EXTRA_SINGLE_TYPE);
        int videosLeft = complex ? args.getIntExtra(EXTRA_VIDEO_COUNT, 0) : Integer.MAX_VALUE;
        int picturesLeft = complex ? args.getIntExtra(EXTRA_PICTURE_COUNT, 0) : Integer.MAX_VALUE;
        Boolean firstIsVideo = null;
        ArrayList<Photo> kept = new ArrayList<>();
        for (Photo photo : photos) {
            boolean video = photo.type.startsWith("video");
            if (kept.size() >= count || (!gif && photo.type.equals("image/gif")) || (video && photo.duration > maxMs)) {
                continue;
            }
            if (complex && args.getBooleanExtra(EXTRA_SINGLE_TYPE, false) && firstIsVideo != null && firstIsVideo != video) {
                continue;
            }
            if (video ? videosLeft-- <= 0 : picturesLeft-- <= 0) {
                continue;
            }
            firstIsVideo = firstIsVideo == null ? video : firstIsVideo;
            kept.add(photo);
        }
        return kept;
    }

    private Photo describe(Uri uri) {
        ContentResolver resolver = getContentResolver();
        String type = resolver.getType(uri);
        String name = uri.getLastPathSegment();
        String path = null;
        long size = 0;
        long duration = 0;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = text(cursor, OpenableColumns.DISPLAY_NAME, name);
                size = cursor.getColumnIndex(OpenableColumns.SIZE) >= 0 ? cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)) : 0;
                path = text(cursor, MediaStore.MediaColumns.DATA, null);
                int index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
                duration = index >= 0 ? cursor.getLong(index) : 0;
            }
        } catch (RuntimeException unreadable) {
            // A provider that cannot be asked still lets its content be copied below.
        }
        if (type == null) {
            type = "image/*";
        }
        if (path == null || !new File(path).canRead()) {
            path = copy(uri, name);
            if (path == null) {
                return null;
            }
        }
        return new Photo(name, uri, path, type, size > 0 ? size : new File(path).length(), duration);
    }

    private static String text(Cursor cursor, String column, String fallback) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 && !cursor.isNull(index) ? cursor.getString(index) : fallback;
    }

    /** Copies the item into the app's cache, so that it can be read as a file. */
    private String copy(Uri uri, String name) {
        File dir = new File(getCacheDir(), "easyPhotos");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
