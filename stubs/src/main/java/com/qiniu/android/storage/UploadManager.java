/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Form upload: one multipart POST with the token, the key and the file. The completion handler
 * runs on the main thread.
 */
public class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Configuration config;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(final byte[] data, final String key, final String token,
                    final UpCompletionHandler handler, final UploadOptions options) {
        EXECUTOR.execute(() -> {
            ResponseInfo info;
            JSONObject response = null;
            // Cancellation is checked only once, before the request is sent, unlike the Qiniu SDK,
            // which also checks it while the body is being written.
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
            } else if (data == null || token == null) {
                info = new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, data == null ? "no data" : "no upload token");
            } else {
                // A failed request is not retried here, unlike the SDK, which retries according to
                // its configuration.
                try (Response answer = client.newCall(request(data, key, token, options)).execute()) {
                    String body = answer.body() == null ? "" : answer.body().string();
                    if (answer.code() == 200) {
                        response = new JSONObject(body);
                        info = new ResponseInfo(200, null);
                        // Progress is reported only once, as 1.0 after a 200 answer, whereas the
                        // SDK reports it step by step as the body is sent.
                        if (options != null && options.progressHandler != null) {
                            options.progressHandler.progress(key, 1.0);
                        }
                    } else {
                        info = new ResponseInfo(answer.code(), body);
                    }
                } catch (IOException | JSONException e) {
                    info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e.getMessage()));
                }
            }
            final ResponseInfo result = info;
            final JSONObject json = response;
            mainHandler.post(() -> handler.complete(key, result, json));
        });
    }

    private Request request(byte[] data, String key, String token, UploadOptions options) {
        String mimeType = options == null || options.mimeType == null ? "application/octet-stream" : options.mimeType;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        if (options != null && options.checkCrc) {
            CRC32 crc = new CRC32();
            crc.update(data);
            form.addFormDataPart("crc32", String.valueOf(crc.getValue()));
        }
        form.addFormDataPart("file", key == null ? "?" : key, RequestBody.create(data, MediaType.parse(mimeType)));
        String host = config.zone.upHost();
        String url = (host.contains("://") ? "" : config.useHttps ? "https://" : "http://") + host + "/";
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
