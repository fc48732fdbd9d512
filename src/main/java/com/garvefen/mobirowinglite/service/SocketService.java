/*
 * Keeps a Socket.IO connection, obtained from the application object, open for the lifetime of the
 * service and exposes the service to bound clients through InterBinder. onCreate attaches the
 * event listeners, connects, and starts a repeating ping carrying the current user's mobi_id;
 * onDestroy stops the ping, disconnects and detaches the same listener objects. Incoming
 * mobi_response events are parsed with Gson into a SocketResBean and pushed to the one registered
 * OnSocketResListener. Bound clients use joinRoom and leaveRoom to send room events over the same
 * socket.
 */
package com.garvefen.mobirowinglite.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.util.Log;

import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.SocketResBean;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketService extends Service {
    private static final String TAG = "SocketService";
    private Socket mSocket;
    private String title;
    private String content;
    private String redirection;
    private String add_time;
    private int type;
    private String head_img_path;
    private String nickname;
    private int from_id;
    private int to_id;
    /**
     * Captured once in connectSocket, so the ping keeps using that user and does not see later
     * login or logout.
     */
    private User user;
    /**
     * Seeded from the application in connectSocket; responses are parsed only while it is
     * non-null, and each parsed response replaces it.
     */
    private SocketResBean resBean;
    /**
     * Only one listener is held: setting another replaces it, and null stops delivery.
     */
    private OnSocketResListener onSocketResListener;

    /**
     * 应用程序连接指定房间的信号连接是否建立
     */
    private boolean isConnected;


    /**
     * Returns the outer service instance itself, so every bound client shares its socket and its
     * single listener slot.
     */
    public class InterBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new InterBinder(); // 通过内部类进行服务中所有控制操作
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The socket opens once per service creation, not once per start or bind.
        connectSocket();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 断开连接
        disConnectSocket();
        Log.v(TAG, "Service is on destroy");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.v(TAG, "service on onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Built when the service object is constructed, so the ping runnable runs on that thread's
     * looper.
     */
    Handler handler = new Handler();

    /**
     * 建立从本地到服务器的信号连接
     */
    private void connectSocket() {
        MobiApp app = (MobiApp) getApplication();
        user = MobiData.getInstance().getUser();
        mSocket = app.getSocket();
        resBean = app.getSocketResBean();
        // The listeners are attached before connect so the first connection events are caught;
        // disConnectSocket removes exactly these pairs, including onConnectError, which is
        // registered for two events.
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.on("mobi_response", onResponse);
        mSocket.connect();
        mSocket.emit("connect");
        // The first ping is posted after 1 ms; the runnable then reposts itself every 5000 ms.
        handler.postDelayed(runnable, 1);
    }

    /**
     * Emits mobi_ping with the captured user's mobi_id, or only logs when there is no user; it
     * reposts itself unconditionally, so it keeps running until disConnectSocket removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (user == null) {
                Log.i(TAG, "run: user 为空");
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobi_id", user.getMobi_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mSocket.emit("mobi_ping", jsonObject);
                Log.i(TAG, "run: mobi_ping  " + user.getMobi_id());
            }

            handler.postDelayed(this, 5000);
        }
    };

    /**
     * 断开服务器连接
     */
    private void disConnectSocket() {
        // The ping is cancelled before disconnecting so no further mobi_ping is posted after the
        // socket closes.
        handler.removeCallbacks(runnable);
        mSocket.disconnect();
        // off needs the same listener objects that were given to on, which is why they are kept in
        // fields.
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.off("mobi_response", onResponse);
    }

    /**
     * 应用程序连接成功的信号通知
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.i(TAG, "call: 连接成功");
        }
    };

    /**
     * 应用程序断开的信号通知
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.i(TAG, "diconnected 连接断开");
            isConnected = false;
        }
    };

    /**
     * 应用程序建立于服务器的连接异常
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "Error connecting");
        }
    };


    /**
     * Only JSONObject payloads are handled; anything else is logged and dropped. The object is
     * parsed through its string form, so SocketResBean's field names have to match the server's
     * keys.
     */
    private Emitter.Listener onResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.i(TAG, "run: onResponse: " + args[0]);
            if (args[0] instanceof JSONObject) {

                JSONObject data = (JSONObject) args[0];
                LogUtils.e("ServiceConnection", data.toString());
                if (resBean != null) {
                    resBean = new Gson().fromJson(data.toString(), SocketResBean.class);
                    if (onSocketResListener != null) {
                        onSocketResListener.onUpdateRes(resBean);
                    }
                }


            }
        }
    };

    /**
     * Emits a join event with room_id and type; nothing here waits for or checks the server's
     * reply.
     */
    public void joinRoom(String room_id, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit("join", jsonObject);
        Log.i(TAG, "run: joinRoom=" + room_id + "  type=" + type);
    }

    /**
     * Counterpart of joinRoom, sending only the room_id.
     */
    public void leaveRoom(String room_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit("leave", jsonObject);
        Log.i(TAG, "run: leaveRoom  " + room_id);
    }

    /**
     * 获取信号返回的信号
     */
    public interface OnSocketResListener {
        /**
         * 收到新的ResBean时回调
         */
        void onUpdateRes(SocketResBean bean);
    }

    /**
     * Called by a bound client after getService; see the listener field for replacement and null.
     */
    public void setOnSocketResListener(OnSocketResListener onSocketResListener) {
        this.onSocketResListener = onSocketResListener;
    }
}
