/*
 * Shows two instructional videos as a horizontal list. Each item either plays its local file full
 * screen or downloads it first. A download writes to a ".tmp" name in FileUtil.getMobiPath() and
 * is renamed to the final name only on success. This lets a file-exists check on the final name
 * stand for a complete video. Only one download may run at a time, and the activity-wide
 * downloading flag decides whether leaving asks for confirmation. The window stays in immersive
 * full screen, and touches restart a 3-second timer that hides the system bars again.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.VideoActivityAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.VideoActivityBean;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.FileUtil;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.NetworkUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.FullVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.videoView)
    FullVideoView videoView;
    @BindView(R.id.ll_download_view)
    LinearLayout llDownloadView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private VideoActivityAdapter adapter;
    /**
     * Parallel arrays: index 0 is the installation video and index 1 is the usage video, matching
     * the two list entries built in initData().
     */
    private String[] videoUrlArray = new String[]{
            "http://videos.example/installation.mp4",
            "http://videos.example/instruction.mp4"};
    private String[] fileNameTemp = new String[]{"installVideo.mp4.tmp", "teachVideo.mp4.tmp"};
    private String[] fileName = new String[]{"installVideo.mp4", "teachVideo.mp4"};
    /**
     * Path of the temporary file for the most recent download.
     */
    private String cacheDirPath;
    private List<VideoActivityBean> videoList = new ArrayList<>();
    private boolean isCache;
    private String uri;// native 视频路径
    private onClickVideoItem onClickVideoItem;
    /**
     * Set while any download runs; onBackPressed uses it to ask before leaving.
     */
    private boolean downloading; //正在下载
    /**
     * Kept so onDestroy() can stop a running download.
     */
    private HttpHandler<File> downloadHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBar();
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Each bean starts with its fileExist flag taken from whether the final file is already on
        // disk.
        videoList.add(new VideoActivityBean(videoUrlArray[0], fileNameTemp[0], fileName[0], R.mipmap.video_001, "如何安装莫比智能划船机？", judgeFileExist(fileName[0])));
        videoList.add(new VideoActivityBean(videoUrlArray[1], fileNameTemp[1], fileName[1], R.mipmap.video_002, "如何使用莫比智能划船机？", judgeFileExist(fileName[1])));
        onClickVideoItem = new onClickVideoItem() {
            @Override
            public void click(VideoActivityBean bean,int position) {
                if (judgeFileExist(bean.getFileName())) {
                    videoView.setVisibility(View.VISIBLE);
                    llDownloadView.setVisibility(View.GONE);
                    playVideo(bean);
                } else {
                    videoView.setVisibility(View.GONE);
                    llDownloadView.setVisibility(View.VISIBLE);
                    // position == 0 ? 1 : 0 picks the other of the two items, so a click on item 0
                    // checks item 1. A new download starts only when neither item is downloading.
                    if (!videoList.get(position == 0 ? 1 : 0).isDownloading() && !bean.isDownloading()){
                        judgeDownloadVideo(bean);
                    }else {
                        BaseToast.showToastNotRepeat(VideoActivity.this,"请耐心等待下载完成！",1000);
                    }
                }
            }
        };
        initAdapter();
    }

    /**
     * 根据文件名判断文件是否存在
     */
    private boolean judgeFileExist(String fileName) {
        // The local copy is a file in FileUtil.getMobiPath() with this name; the ".tmp" name is
        // never checked here.
        String cacheDirPath = FileUtil.getMobiPath() + fileName;
        return FileUtil.isFileExist(cacheDirPath);
    }

    /**
     * 判断下载视频
     */
    private void judgeDownloadVideo(final VideoActivityBean bean) {
        // On Wi-Fi the download starts at once; on any other connection a confirmation dialog must
        // be accepted; with no connection only a toast is shown.
        if (NetworkUtils.isNetConnected(this)) {
            if (NetworkUtils.isWifiConnected(this)) {
                downloadVideo(bean);
            } else {
                new BackDialog(this, "现在处于4G网络，确认下载吗 ？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        downloadVideo(bean);
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).showdialog();
            }
        } else {
            BaseToast.showToastNotRepeat(this, "请先连接网络！", 1000);
        }
    }

    /**
     * 下载视频
     */
    private void downloadVideo(final VideoActivityBean bean) {
        cacheDirPath = FileUtil.getMobiPath() + bean.getFileNameTmp();
        final File fileSource = FileUtil.newFile(bean.getFileNameTmp());
        final File fileDesc = FileUtil.newFile(bean.getFileName());
        // The item and the activity are marked as downloading before the request starts, so the
        // list shows the state and the guard in the click handler blocks a second download.
        bean.setDownloading(true);
        setDownloading(true);
        adapter.notifyDataSetChanged();
        downloadHandler = MobiApp.getFinalHttp().download(bean.getVideoUrl(), cacheDirPath, new AjaxCallBack<File>() {
            @Override
            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }

            @Override
            public void onLoading(long count, long current) {
                // Current and total bytes are stored on the bean and the list is redrawn on each
                // progress callback.
                bean.setCurrLength(current);
                bean.setMaxLength(count);
                adapter.notifyDataSetChanged();
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(File file) {
                bean.setDownloading(false);
                setDownloading(false);
                bean.setFileExist(true);
                adapter.notifyDataSetChanged();
                // Renames the completed ".tmp" file to its final name, after which
                // judgeFileExist() reports it as playable.
                fileSource.renameTo(fileDesc);
                super.onSuccess(file);

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Failure only clears the downloading flags; fileExist stays false, so the next
                // click offers the download again.
                bean.setDownloading(false);
                setDownloading(false);
                adapter.notifyDataSetChanged();
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }
    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    private void initAdapter() {
        // Builds the adapter and horizontal layout once; later calls only refresh the list.
        if (adapter == null) {
            adapter = new VideoActivityAdapter(this, videoList, onClickVideoItem);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * 播放视频
     */
    private void playVideo(VideoActivityBean bean) {
        uri = FileUtil.getMobiPath() + bean.getFileName();
        videoView.setVideoURI(Uri.parse(uri));
        videoView.setFocusable(false);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When a video ends, the player is hidden and the list is shown again.
                goBack();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.d("错误代码extra", "" + extra);
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener.
                return true;
            }
        });
        videoView.requestFocus();
        videoView.start();
        // 发送金币任务完成广播
        Intent coin_intent = new Intent("coins_task_complete");
        // Each call that starts playback sends this broadcast again.
        coin_intent.putExtra("task_id",3);
        coin_intent.putExtra("type", 51);
        sendBroadcast(coin_intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        // Drops any pending bar-hide runnable so it cannot run after the activity is destroyed.
        mHideHandler.removeCallbacksAndMessages(null);
        if (downloadHandler != null) {
            downloadHandler.stop();
        }
    }

    private void goBack() {
        videoView.stopPlayback();
        videoView.setVisibility(View.GONE);
        llDownloadView.setVisibility(View.VISIBLE);
    }

    private static final boolean AUTO_HIDE = true;

    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    private final Handler mHideHandler = new Handler();

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideBar();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        delayedHide(AUTO_HIDE_DELAY_MILLIS);
        return super.onTouchEvent(event);
    }

    private void hideBar() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 全屏沉浸式，隐藏导航栏
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.setAttributes(params);
    }

    private void delayedHide(int delayMillis) {
        // Removing the pending runnable first means repeated touches restart the countdown instead
        // of stacking hides.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Also bound to the back icon, so the icon and the system back key behave the same way.
     */
    @OnClick(R.id.back)
    @Override
    public void onBackPressed() {
        // 播放界面
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            llDownloadView.setVisibility(View.VISIBLE);
        } else {// 下载界面
            if (downloading){
                new BackDialog(this, "退出会中断下载，确定要退出吗？", new BackDialog.BackDialogCallBack() {
                    @Override
                    public void clickConfirm() {
                        VideoActivity.this.finish();
                    }
                    @Override
                    public void clickCancel() {

                    }
                }).show();
            }else {
                finish();
            }
        }
    }

    /**
     * Click callback handed to the adapter; position is the item's index in videoList.
     */
    public interface onClickVideoItem {
        void click(VideoActivityBean bean,int position);
    }

}
