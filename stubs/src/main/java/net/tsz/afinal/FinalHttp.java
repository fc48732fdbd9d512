// Stand-in for afinal's FinalHttp (net.tsz.afinal, not served by the registry). Requests go
// through OkHttp; the callback hears of them on the main thread, as with afinal.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.http.HttpHandler;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends every request through one OkHttp client, built on first use with the connect, read and
 * write timeouts all set to timeoutMs, and posts onStart, progress, success and failure to the
 * main looper: get adds the params to the url's query, post buffers the whole entity in memory
 * first, and download streams the body into the target file. A request that gets no answer is sent
 * again up to retryCount times unless its call was cancelled. A download's callback is wrapped so
 * that a stopped handler silences it.
 */
public class FinalHttp {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int timeoutMs = 30000;
    private int retryCount = 0;
    private OkHttpClient client;

    public void configTimeout(int timeout) {
        timeoutMs = timeout;
        client = null;
    }

    /** How many more times a request is sent when no answer came. */
    public void configRequestExecutionRetryCount(int count) {
        retryCount = count;
    }

    /** The params go on the url's query. */
    public void get(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        okhttp3.HttpUrl.Builder target = okhttp3.HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (java.util.Map.Entry<String, String> p : params.getParams().entrySet()) {
                target.addQueryParameter(p.getKey(), p.getValue());
            }
        }
        send(new Request.Builder().url(target.build()).build(), null, callBack, null);
    }

    public void post(String url, HttpEntity entity, String contentType, AjaxCallBack<? extends Object> callBack) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            entity.writeTo(bytes);
        } catch (IOException e) {
            fail(callBack, e, 0, e.getMessage());
            return;
        }
        RequestBody body = RequestBody.create(bytes.toByteArray(), MediaType.parse(contentType));
        send(new Request.Builder().url(url).post(body).build(), null, callBack, null);
    }

    /** Saves the answer to target, which onSuccess hands back; the handler stops it. */
    public HttpHandler<File> download(String url, String target, AjaxCallBack<File> callBack) {
        HttpHandler<File> handler = new HttpHandler<>();
        send(new Request.Builder().url(url).build(), new File(target), callBack, handler);
        return handler;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    private void send(final Request request, final File target, final AjaxCallBack<?> callBack, final HttpHandler<?> handler) {
        MAIN.post(callBack::onStart);
        enqueue(request, target, handler == null ? callBack : new Stoppable<>(callBack, handler), retryCount, handler);
    }

    private void enqueue(final Request request, final File target, final AjaxCallBack<?> callBack, final int retriesLeft,
                         final HttpHandler<?> handler) {
        Call call = client().newCall(request);
        if (handler != null) {
            handler.setCall(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    enqueue(request, target, callBack, retriesLeft - 1, handler);
                } else {
                    fail(callBack, e, 0, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(callBack, new IOException("HTTP " + response.code()), response.code(), response.message());
                    } else if (target == null) {
                        succeed(callBack, body.string());
                    } else {
                        succeed(callBack, save(body, target, callBack));
                    }
                } catch (IOException e) {
                    fail(callBack, e, 0, e.getMessage());
                }
            }
        });
    }

    private File save(ResponseBody body, File target, final AjaxCallBack<?> callBack) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        final long count = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (callBack.isProgress() && now - lastReport >= callBack.getRate()) {
                    lastReport = now;
                    final long done = current;
                    MAIN.post(() -> callBack.onLoading(count, done));
                }
            }
        }
        final long total = current;
        if (callBack.isProgress()) {
            MAIN.post(() -> callBack.onLoading(count, total));
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private static void succeed(final AjaxCallBack<?> callBack, final Object result) {
        MAIN.post(() -> ((AjaxCallBack<Object>) callBack).onSuccess(result));
    }

    private static void fail(final AjaxCallBack<?> callBack, final Throwable t, final int errorNo, final String strMsg) {
        MAIN.post(() -> callBack.onFailure(t, errorNo, strMsg));
    }

    /** A download's callback that hears nothing once its handler is stopped. */
    private static class Stoppable<T> extends AjaxCallBack<T> {
        private final AjaxCallBack<T> callBack;
        private final HttpHandler<?> handler;

        @SuppressWarnings("unchecked")
        Stoppable(AjaxCallBack<?> callBack, HttpHandler<?> handler) {
            this.callBack = (AjaxCallBack<T>) callBack;
            this.handler = handler;
            progress(callBack.isProgress(), callBack.getRate());
        }

        @Override
        public void onLoading(long count, long current) {
            if (!handler.isStop()) callBack.onLoading(count, current);
        }

        @Override
        public void onSuccess(T t) {
            if (!handler.isStop()) callBack.onSuccess(t);
        }

        @Override
        public void onFailure(Throwable t, int errorNo, String strMsg) {
            if (!handler.isStop()) callBack.onFailure(t, errorNo, strMsg);
        }
    }
}
