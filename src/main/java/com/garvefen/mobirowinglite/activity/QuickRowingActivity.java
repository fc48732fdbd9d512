/*
 * Runs a free rowing session screen that turns broadcast device data into live views. A receiver,
 * registered between onResume and onPause, sends heart-rate, rowing-packet and angular-speed
 * broadcasts to doWithRowingData. That method updates the track, curve, pro and navigation views.
 * A packet whose state is 3 opens the result screen with the figures gathered in resultBean. While
 * the screen is started, a 500 ms loop moves the portrait on the track. IViewModeListener
 * callbacks switch between the normal, pro and 2D layouts; the 2D layout can download and loop a
 * background video.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;
import com.garvefen.mobirowinglite.interfaces.IViewModeListener;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.NetworkUtils;
import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.CompeRowingBg;
import com.garvefen.mobirowinglite.view.CurvePersonalView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.ProfessionVersionView;
import com.garvefen.mobirowinglite.view.RowingNaviView;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 快速划行花架
 */

public class QuickRowingActivity extends BaseActivity implements Handler.Callback, IViewModeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.compe_rowing_bg)
    CompeRowingBg compeRowingBg;
    @BindView(R.id.curve_personal_view)
    CurvePersonalView curvePersonalView;
    @BindView(R.id.profession_version_view)
    ProfessionVersionView professionVersionView;
    @BindView(R.id.rowing_navi_view)
    RowingNaviView rowingNaviView;
    @BindView(R.id.videoView)
    FullVideoView videoView;

    private final int TIME = 500; //每0.5秒刷新一次头像位置
    private Handler handler1 = new Handler();
    /**
     * Posts itself again after each run, so the portrait keeps moving until onStop removes it.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            compeRowingBg.setRowingPortraitPosition();
            handler1.postDelayed(this, TIME);
        }
    };
    /**
     * Built with this activity as its callback. handleMessage returns false, so the handler mainly
     * serves to post work to the main thread from the download callback.
     */
    Handler handler;

    protected BroadcastReceiver mDataReceiver = new BroadcastReceiver() {  //定义一个广播接受类，在onReceive中进行广播对应的action过滤，做出对应的响应
        public void onReceive(Context context, final Intent intent) {
            doWithRowingData(intent);
        }
    };

    /**
     * Latest values received from the broadcasts, each overwritten by the next one.
     */
    private int heartRate;
    private double angularSpeed;
    private int angularState;
    /**
     * Holds the last state-1 packet's time, distance, calories and stroke count as strings. It is
     * passed to the result screen when a state-3 packet arrives.
     */
    private ResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_quick_rowing);
        ButterKnife.bind(this);

        rowingNaviView.initViewModeListener(this);
        // The same lane index 3 is used for the user's portrait below.
        compeRowingBg.setTrackVisible(3);
        compeRowingBg.setTrackDistance(250f, 3, 1, 250);
        compeRowingBg.setCurrentDistance(0, "m");
        compeRowingBg.setRowingPortraitPosition();
        handler = new Handler(this);
        resultBean = new ResultBean();


        // The image URL is preferred; the local path is used only when the URL is null, not when
        // it is empty.
        if (MobiData.getInstance().getUser().getHeadimgurl() != null) {
            compeRowingBg.setPortraitSrc(3, MobiData.getInstance().getUser().getHeadimgurl());
        } else {
            compeRowingBg.setPortraitSrc(3, MobiData.getInstance().getUser().getHead_img_path());//画个人的头像
        }

        // Starts the download progress shown in the navigation view at 0. The same method later
        // receives download percentages.
        rowingNaviView.changeShijiang(0);
        MobiData.getInstance().setShareMode("share_normal");

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with removeCallbacks in onStop, so the position loop runs only while the screen
        // is started.
        handler1.postDelayed(runnable1, TIME);
    }


    @Override
    protected void onStop() {
        super.onStop();
        handler1.removeCallbacks(runnable1);
    }


    @Override
    public boolean handleMessage(Message msg) {

        return false;
    }

    @OnClick(R.id.iv_back)
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Confirming stops the fitness session before closing. Cancelling leaves the
                // session running.
                new BackDialog(QuickRowingActivity.this, "你确定要结束划行吗？", new BackDialog.BackDialogCallBack() {

                    @Override
                    public void clickConfirm() {
                        FitnessManager.stop();
                        finish();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).showdialog();
                break;
        }

    }


    protected void doWithRowingData(Intent intent) {
        String action = intent.getAction();
        // A string switch throws on a null action. The receiver only gets the three actions added
        // to the filter in onResume, and each of them has a case here.
        switch (action) {
            case "ble_heartrate":
                // A missing extra reads as 0, and 0 is shown as the heart rate.
                heartRate = intent.getIntExtra("heartrate", 0);
                rowingNaviView.setHeartRate(heartRate);
                professionVersionView.setHeartHate(heartRate);
                break;

            case "com.garvefen.serialPort.receiveData":  //接收划行数据类型广播
                BoatResponsePacket packet = (BoatResponsePacket) intent.getSerializableExtra("com.garvefen.serialPort.data");
                LogUtils.e("handlerKeyEvent", "packet:" + packet.toString());
                Intent intent1;
                int fitnessState = packet.getFitnessState();
                // States other than 1, 2 and 3 are ignored.
                switch (fitnessState) {
                    case 1:
                        // The record mode is set only if a RecordPacket instance already exists.
                        if (RecordPacket.getInstance() != null) {
                            RecordPacket.getInstance().setMode(1);
                        }
                        resultBean.setTime(String.valueOf(packet.getTime()));
                        resultBean.setDistance(String.valueOf(packet.getDistance()));
                        resultBean.setKcal(String.valueOf(packet.getCalorie()));
                        resultBean.setJiangShu(String.valueOf(packet.getJiangshu())); //划行浆数

                        // The packet speed is scaled down by ten, so a raw value of 35 is shown as
                        // 3.5.
                        compeRowingBg.setCurrentSpeed((float) (packet.getSpeed() / 10.0)); //设置划船速度数据
                        compeRowingBg.setCurrentSpm(packet.getTempo()); //每分钟划行数
                        compeRowingBg.setCurrentDistance(packet.getDistance(), "m");
                        curvePersonalView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());

                        professionVersionView.setConfirmedParams(packet.getEach_spm_count(), packet.getBox_version());
                        professionVersionView.setPacketNormal(packet);
                        rowingNaviView.setPacketNormal(packet);
                        break;
                    case 2:
                        // Speed -1 and tempo 0 are what the track view receives while paused.
                        compeRowingBg.setCurrentSpeed(-1f);//暂停
                        compeRowingBg.setCurrentSpm(0);
                        rowingNaviView.pause(true);
                        break;
                    case 3:
                        // Opens the result screen with the collected figures. finish() follows, so
                        // going back from the result screen does not return to this session.
                        intent1 = new Intent(QuickRowingActivity.this, com.garvefen.mobirowinglite.kt.ShareActivity.class);//跳到结束页面
                        intent1.putExtra("resultBean", resultBean);
                        intent1.putExtra("from", "QuickRowingActivity");
                        startActivity(intent1);
                        finish();
                        break;
                }

                break;

            case "com.garvefen.serialPort.receiveData.jiaojiasudu": //角加速度数据
                // Both extras must be present, because unboxing a null Double or Integer throws
                // NullPointerException.
                angularSpeed = (Double) intent.getSerializableExtra("com.garvefen.serialPort.data.graphValue");
                angularState = (Integer) intent.getSerializableExtra("com.garvefen.serialPort.data.STATE");
                LogUtils.i("mDataReceiver", "ACTION_RECEIVE_DATA_JIAOJIASPEED:  ", angularSpeed + "  angularState:  " + angularState);
                curvePersonalView.setCurrentAngularSpeed((float) angularSpeed, angularState);

                professionVersionView.setCurrentAngularSpeed((float) angularSpeed, angularState);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter fi = new IntentFilter();
        fi.addAction("ble_heartrate");
        fi.addAction("com.garvefen.serialPort.receiveData");                     //添加action
        fi.addAction("com.garvefen.serialPort.receiveData.jiaojiasudu");          //角加速度
        // Paired with unregisterReceiver in onPause, so rowing data is handled only while the
        // screen is in the foreground.
        registerReceiver(mDataReceiver, fi);                              //注册监听函数

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mDataReceiver);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed, so the session can end only through the iv_back dialog, which
        // stops the fitness session first. Other keys are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;

    }


    @Override
    public void onSelectNormal() {
        // Normal mode: the track view gets mode 3, the pro view is hidden, the curve is shown, the
        // video is hidden, and all overlays are set opaque.
        compeRowingBg.set2D3D(3);
        professionVersionView.setVisibility(View.GONE);
        curvePersonalView.setCurveVisible(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        compeRowingBg.setUnTransparent();
        rowingNaviView.setUnTransparent();
        curvePersonalView.setUnTransparent();
    }

    @Override
    public void onSelectPro() {
        // Pro mode: the track view gets mode 1, the pro view replaces the curve, and the video
        // stays hidden.
        compeRowingBg.set2D3D(1);
        professionVersionView.setVisibility(View.VISIBLE);
        curvePersonalView.setCurveVisible(View.GONE);
        videoView.setVisibility(View.INVISIBLE);
        curvePersonalView.setUnTransparent();
        compeRowingBg.setUnTransparent();
        rowingNaviView.setUnTransparent();
    }

    /**
     * Remote source of the background video.
     */
    private String uri = "http://rowing-resource.example/rowing-25min.mp4";
    /**
     * Mirrors the "shijing_vedio" preference, which is set true only after a download succeeds.
     */
    private boolean vedio_download;
    /**
     * Full file path that the download writes and the player reads.
     */
    private String cacheDirPath = Environment.getExternalStorageDirectory() + "/mobi/rowing_shijing.mp4";
    /**
     * Download progress as a percentage from 0 to 100. It goes back to 0 when a download fails,
     * and 0 is what allows a new prompt or download.
     */
    private double rate = 0;

    @Override
    public void onSelect2D() {
        // 2D mode: the track view gets mode 4 and the video view is made visible while the
        // overlays switch to their transparent style.
        compeRowingBg.set2D3D(4);
        professionVersionView.setVisibility(View.GONE);
        curvePersonalView.setCurveVisible(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        compeRowingBg.setTransparent();
        rowingNaviView.setTransparent();
        curvePersonalView.setTransparent();
        // A video saved by an earlier download plays at once. Otherwise the user may be asked to
        // download it.
        vedio_download = (boolean) SharedPreferenceUtils.get(QuickRowingActivity.this, "shijing_vedio", false);
        if (vedio_download == false) {
            // The prompt appears only when online and while rate is 0, that is, when no download
            // on this screen has reported progress or the last one failed.
            if (NetworkUtils.isNetConnected(this) && rate == 0) {
                new BackDialog(QuickRowingActivity.this, "是否下载实景视频资源？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        download();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).showdialog();
            }
        } else {
            // runOnUiThread runs the code at once when called on the main thread and posts it
            // otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initVideoBg(cacheDirPath);
                }
            });
        }
    }

    public void download() {
        // While progress is above 0, a second call starts nothing.
        if (rate == 0) {
            MobiApp.getFinalHttp().download(uri, cacheDirPath, new AjaxCallBack<File>() {
                @Override
                public AjaxCallBack<File> progress(boolean progress, int rate) {
                    // Only logs; progress is tracked in onLoading.
                    LogUtils.e("onProgress:", "proogress：" + progress + " rate:" + rate);
                    return super.progress(progress, rate);
                }

                @Override
                public void onLoading(long count, long current) {
                    LogUtils.e("onLoading:", "count：" + count + " current:" + current);
                    // Bytes received as a percentage of the total. For example, 2,500,000 of
                    // 10,000,000 gives 25.0, and the navigation view shows 25.
                    QuickRowingActivity.this.rate = (double) current / (double) count * 100;
                    rowingNaviView.changeShijiang((int) QuickRowingActivity.this.rate);
                    super.onLoading(count, current);
                }

                @Override
                public void onSuccess(File file) {
                    super.onSuccess(file);
                    LogUtils.e("onSuccess:", "onSuccess");
                    // Stores the flag so later 2D selections play the file directly, without
                    // prompting.
                    SharedPreferenceUtils.put(QuickRowingActivity.this, "shijing_vedio", true);
                    // Posts through the handler so the video starts on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initVideoBg(cacheDirPath);
                        }
                    });

                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // Going back to 0 lets the next 2D selection prompt again and lets download()
                    // start a new request.
                    QuickRowingActivity.this.rate = 0;
                    LogUtils.e("onSuccess:", strMsg);
                    super.onFailure(t, errorNo, strMsg);
                }
            });
        }
    }

    private void initVideoBg(final String videoPath) {
        LogUtils.e("asdsa", videoPath);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        // Playback is started right after setting the path. The prepared listener below starts it
        // again and turns on looping.
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarts from the same path, so playback goes on even if a completion is
                // reported.
                videoView.setVideoPath(videoPath);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d("extra", "" + extra);
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call the completion listener.
                return true;
            }
        });
    }


}
