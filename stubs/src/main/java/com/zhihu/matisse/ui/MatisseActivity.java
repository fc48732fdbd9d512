// Stand-in for Matisse's selection screen (com.zhihu.matisse, not served by the registry). It
// opens the system picker for the chosen picture types (with the camera offered beside it when a
// capture authority is set), keeps up to the most selectable, and returns the items' Uris and
// readable files (the picked file itself or a copy in the app's cache). The app's manifest
// declares it.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MIME_TYPES = "mimeTypes";
    public static final String EXTRA_AUTHORITY = "captureAuthority";
    public static final String EXTRA_MAX = "maxSelectable";
    private static final String STATE_SHOT = "shot";
    private static final int PICK = 1;

    private File shot;
    private Uri shotUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            shotUri = savedInstanceState.getParcelable(STATE_SHOT);
            shot = shotUri == null ? null : new File(new File(getCacheDir(), "matisse"), shotUri.getLastPathSegment());
            return;
        }
        ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
        Intent start = pick;
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        if (authority != null) {
            File file = new File(new File(getCacheDir(), "matisse"), "IMG_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try {
                shotUri = FileProvider.getUriForFile(this, authority, file);
                shot = file;
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shotUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The camera is offered as an extra entry of the system chooser, where Matisse
                // puts a capture cell in its grid.
                start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            } catch (IllegalArgumentException noProvider) {
                shotUri = null;
            }
        }
        startActivityForResult(start, PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SHOT, shotUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        // Items past the maximum are dropped after the picker returns, whereas Matisse stops the
        // user from checking more than maxSelectable.
        while (uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        for (int i = 0; i < uris.size(); i++) {
            String path = pathOf(uris.get(i));
            if (path == null) {
                uris.remove(i--);
            } else {
                paths.add(path);
            }
        }
        if (resultCode == RESULT_OK && uris.isEmpty() && shot != null && shot.length() > 0) {
            uris.add(shotUri);
            paths.add(shot.getPath());
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            if (SelectionCreator.onSelectedListener != null) {
                // The listener hears the final selection once, on return, whereas in Matisse it
                // hears each change of the selection while items are checked.
                SelectionCreator.onSelectedListener.onSelected(uris, paths);
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    /** The item's file, or a copy of it in the app's cache when it cannot be read as a file. */
    private String pathOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0) && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException noDataColumn) {
            // Copied below.
        }
        File file = new File(new File(getCacheDir(), "matisse"), System.currentTimeMillis() + "_" + fileName(uri));
        file.getParentFile().mkdirs();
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

    private static String fileName(Uri uri) {
        return new File(String.valueOf(uri.getLastPathSegment())).getName();
    }
}
