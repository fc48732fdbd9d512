/*
 * Shows one course's chapters as tabs and the selected chapter's sections, then makes sure every
 * section video is stored locally before opening VideoCourseTrainActivity. The chapter list
 * response builds one tab per chapter and selects chapter 0. Selecting a chapter requests its
 * detail, and a detail response is used only if it belongs to the chapter selected now. The start
 * button opens training when no video is missing. Otherwise it downloads the missing videos one
 * after another, each onSuccess starting the next. The download state (isDownloading,
 * currDownloadChapterId, downloadDesc) survives tab switches, so progress is drawn only while the
 * displayed chapter is the one being downloaded.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.VideoChapterDetailAdapter;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.VideoChapterDetailResp;
import com.garvefen.mobirowinglite.bean.VideoChapterDetailSection;
import com.garvefen.mobirowinglite.bean.VideoChapterListRecord;
import com.garvefen.mobirowinglite.bean.VideoChapterListResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.FileUtil;
import com.garvefen.mobirowinglite.utils.NetworkUtils;
import com.garvefen.mobirowinglite.view.BackDialog;
import com.garvefen.mobirowinglite.view.RectPercentBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

public class VideoCourseDetailActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_course_detail)
    ImageView ivCourseDetail;
    @BindView(R.id.tv_course_list_desc)
    TextView tvCourseListDesc;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler_chapter)
    RecyclerView recyclerChapter;
    @BindView(R.id.tv_chapter_list_desc)
    TextView tvChapterListDesc;
    @BindView(R.id.iv_star_detail_1)
    ImageView ivStarDetail1;
    @BindView(R.id.iv_star_detail_2)
    ImageView ivStarDetail2;
    @BindView(R.id.iv_star_detail_3)
    ImageView ivStarDetail3;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.first_time_title)
    TextView firstTimeTitle;
    @BindView(R.id.first_time)
    TextView firstTime;
    @BindView(R.id.tv_duration_title)
    TextView tvDurationTitle;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rect_percent_bar)
    RectPercentBar rectPercentBar;
    @BindView(R.id.tv_start_train)
    TextView tvStartTrain;
    @BindView(R.id.ll_start_train)
    RelativeLayout llStartTrain;

    /**
     * The user's id, sent with every chapter detail request.
     */
    private int mobi_id;
    private int course_id;
    private String course_desc;
    private String course_title;
    private List<VideoChapterDetailSection> chapterSectionList = new ArrayList<>();
    private VideoChapterDetailAdapter chapterDetailAdapter;
    /**
     * Set from the chapter list response. A tab's position is the index of its chapter in this
     * list.
     */
    private List<VideoChapterListRecord> recordList;
    /**
     * The last detail response accepted for the selected chapter. It stays null until one arrives,
     * and startTrain does nothing while it is null.
     */
    private VideoChapterDetailResp chapterDetailResp;
    /**
     * The chapter selected now. changeTabStatus and startActivityToCourseTrain read its title.
     */
    private VideoChapterListRecord record;
    private List<String> downloadUrlList;//当前章节中本地缓存里还没有的视频下载地址集合
    private List<String> allDownloadUrl;//当前章节所有视频下载地址集合（去重）
    private int currDownloadChapterId;//正在下载的章节id
    private boolean isDownloading;//是否正在下载视频，与当前显示的章节无关
    private String downloadDesc;
    private int currChapterId;//当前选中的章节id
    /**
     * The handle of the most recent download request, stopped when the activity is destroyed.
     */
    private HttpHandler<File> downloadHandler;

    @Override
    public void onNetSucceed(String requestUrl, Object data) {
        if (requestUrl.equals("/rowing_machine_video_chapter_list")) {
            VideoChapterListResp resp = (VideoChapterListResp) data;
            recordList = resp.getRecord();
            initTabLayout();
            initChapterListData(0);
        } else if (requestUrl.equals("/rowing_machine_video_chapter_detail")) {
            VideoChapterDetailResp resp = (VideoChapterDetailResp) data;
            // The chapter id of the first section is checked against the selected chapter, so a
            // late reply for a tab the user has left is dropped. Example: select chapter 5 and
            // then 7; if chapter 5's reply arrives afterwards, 5 != 7 and it returns here.
            if (resp.getRecord().getSection().get(0).getChapter_id() != currChapterId) {
                return;
            }
            chapterDetailResp = resp;
            // The adapter holds this list object, so it is refilled in place rather than replaced.
            chapterSectionList.clear();
            chapterSectionList.addAll(chapterDetailResp.getRecord().getSection());

            initAdapter();
            initDetailData();
        }
    }

    @Override
    public void onNetFailed(String requestUrl, Object data) {
        Toast.makeText(this, (String) data, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        // Stops the running download when the screen closes.
        if (downloadHandler != null) {
            downloadHandler.stop();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ll_start_train})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_start_train:
                startTrain();
                break;
        }
    }

    private void initDate() {
        mobi_id = MobiData.getInstance().getUser().getMobi_id();
        // course_id is 0 if the caller passed no extra.
        course_id = getIntent().getIntExtra("course_id", 0);
        course_desc = getIntent().getStringExtra("course_desc");
        course_title = getIntent().getStringExtra("course_title");

        tvCourseListDesc.setText(course_desc);

        getVideoChapterList();
    }

    /**
     * record and currChapterId are set before the detail request, so the check in onNetSucceed
     * compares its reply against this chapter.
     */
    private void initChapterListData(int position) {

        if (recordList != null) {
            record = recordList.get(position);
            currChapterId = record.getId();
            //切换不同章节需重新获取章节详情
            getVideoChapterDetail(record.getId());

            // The bar is reset to 0 of 1. It fills again only through initDetailData, when nothing
            // is missing, or through onLoading, while this chapter is downloading.
            rectPercentBar.setPercentData(0, 1);//切换章节时先将进度置空
            tvCompleteNum.setText(String.valueOf(record.getNum()));
            tvChapterListDesc.setText(record.getDescription());
            ivStarDetail1.setVisibility(record.getStar() >= 1 ? View.VISIBLE : View.GONE);
            ivStarDetail2.setVisibility(record.getStar() >= 2 ? View.VISIBLE : View.GONE);
            ivStarDetail3.setVisibility(record.getStar() >= 3 ? View.VISIBLE : View.GONE);
            try {
                // getAdd_time is treated as seconds and multiplied by 1000 to get the milliseconds
                // DateUtils expects. A parse failure leaves the old text in place.
                firstTime.setText(DateUtils.longToString((long) (record.getAdd_time() * 1000L), "yyyy/MM/dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    private void initDetailData() {
        // The detail reply can arrive after the activity is destroyed. This check then skips the
        // Glide load and all view updates.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(chapterDetailResp.getRecord().getSection().get(0).getPreview_thumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .fitCenter()
                    .into(ivCourseDetail);

            //获取视频课程待下载url集合
            downloadUrlList = getNeedDownloadUrl(chapterDetailResp.getRecord().getSection());
            // The duration is the sum of all section durations. Example: sections of 60 and 90
            // give 150, which DateUtils.formatTime formats.
            tvDuration.setText(DateUtils.formatTime(getCourseDuration(chapterDetailResp.getRecord().getSection())));

            // The bar is set full only when nothing is missing. Otherwise it stays as
            // initChapterListData reset it, unless a download of this chapter updates it.
            if (downloadUrlList.size() == 0) {
                rectPercentBar.setPercentData(1, 1);//已全部下载过，显示完成
            }
            // A download of another chapter keeps running, but this chapter's button shows the
            // normal label.
            if (isDownloading && currDownloadChapterId == currChapterId)
                tvStartTrain.setText(downloadDesc);
            else
                tvStartTrain.setText("开始训练");
        }
    }

    private void getVideoChapterList() {
        HttpRequest.getVideoChapterList(course_id, this);
    }

    private void getVideoChapterDetail(int chapter_id) {
        HttpRequest.getVideoChapterDetail(mobi_id, chapter_id, this);
    }


    /**
     * Runs on every chapter list response. getTabView removes and rebuilds all tabs first.
     */
    private void initTabLayout() {
        tab.setTabMode(TabLayout.MODE_FIXED);
        getTabView();
        // Selecting tab 0 before the listener is set avoids a second detail request; onNetSucceed
        // already calls initChapterListData(0).
        tab.getTabAt(0).select();

        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // switchTabView must run first: it sets record to the new chapter, and
                // changeTabStatus writes record's title into the tab.
                switchTabView(tab.getPosition());
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //切换选中状态时刷新标签的文字颜色和章节名称
    private void changeTabStatus(TabLayout.Tab tab, boolean selected) {
        // Every tab gets its custom view from getTabView, which holds the tv_title and tv_desc
        // views used here.
        View view = tab.getCustomView();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        if (selected) {
            tv_title.setTextColor(Color.parseColor("#FC6B63"));
            tv_desc.setTextColor(Color.parseColor("#FC6B63"));
            tv_desc.setText(record.getTitle());
        } else {
            tv_title.setTextColor(Color.parseColor("#6C8CA8"));
            tv_desc.setTextColor(Color.parseColor("#6C8CA8"));
            tv_desc.setText("");
        }
        // The width is set back to WRAP_CONTENT so the tab resizes as the chapter title is added
        // or cleared.
        ViewGroup.LayoutParams paramsRoot = view.getLayoutParams();
        paramsRoot.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(paramsRoot);
    }

    /**
     * Each chapter gets a tab numbered "0" + (i + 1) + ".", so i = 0 shows "01." and i = 2 shows
     * "03.". Tab 0 starts in the selected colours with its chapter title. The other tabs start
     * unselected with no title, as changeTabStatus would leave them.
     */
    private void getTabView() {
        tab.removeAllTabs();
        for (int i = 0; i < recordList.size(); i++) {
            tab.addTab(tab.newTab());
            //-----------------------自定义Tab------------------------
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_desc.setSingleLine();
            tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_title.setTypeface(MobiApp.getType());
            if (i == 0) {
                tv_title.setTextColor(Color.parseColor("#FC6B63"));
                tv_desc.setTextColor(Color.parseColor("#FC6B63"));
                tv_desc.setText(recordList.get(0).getTitle());
            } else {
                tv_title.setTextColor(Color.parseColor("#6C8CA8"));
                tv_desc.setTextColor(Color.parseColor("#6C8CA8"));
            }
            tv_title.setText("0" + (i + 1) + ".");
            tab.getTabAt(i).setCustomView(view);
        }

    }

    private void initAdapter() {
        if (chapterDetailAdapter == null) {
            // The adapter is given the shared section list, so later responses only need
            // notifyDataSetChanged.
            chapterDetailAdapter = new VideoChapterDetailAdapter(this, chapterSectionList, 0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerChapter.setLayoutManager(linearLayoutManager);
            recyclerChapter.setAdapter(chapterDetailAdapter);
        }
        chapterDetailAdapter.notifyDataSetChanged();
    }

    private void switchTabView(int position) {
        initChapterListData(position);
    }

    private int getCourseDuration(List<VideoChapterDetailSection> section) {
        int duration = 0;
        for (int i = 0; i < section.size(); i++) {
            duration += section.get(i).getDuration();
        }
        return duration;
    }

    /**
     * The missing list is worked out again here, because files may have been written since the
     * detail loaded. Nothing missing opens training. A download already running, for any chapter,
     * only shows a toast. Otherwise the chapter is recorded as the downloading one. The download
     * then starts at once on Wi-Fi, after a BackDialog confirmation on another connection, or not
     * at all when offline.
     */
    private void startTrain() {
        if (chapterDetailResp != null) {
            downloadUrlList = getNeedDownloadUrl(chapterDetailResp.getRecord().getSection());
            if (downloadUrlList.size() == 0) {
                startActivityToCourseTrain();
            } else if (isDownloading) {
                BaseToast.showToastNotRepeat(this, "请耐心等待下载完成！", 1000);
            } else {
                // This is set before downloading starts, so onLoading and onSuccess can tell
                // whether the displayed chapter is the one being downloaded.
                currDownloadChapterId = chapterDetailResp.getRecord().getSection().get(0).getChapter_id();
                if (NetworkUtils.isNetConnected(this)) {
                    if (NetworkUtils.isWifiConnected(this)) {
                        downloadVideo(downloadUrlList, 0);
                    } else {
                        new BackDialog(this, "现在处于4G网络，确认下载吗？", new BackDialog.BackDialogCallBack() {
                            @Override
                            public void clickConfirm() {
                                downloadVideo(downloadUrlList, 0);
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
        }
    }


    /**
     * The first pass removes repeated URLs and keeps their order. The second keeps only those
     * whose final file is not on disk. Example: sections with URLs A, B, A give allDownloadUrl [A,
     * B]; if B's file exists, the result is [A]. allDownloadUrl is replaced on every call and
     * feeds the counter in downloadVideo.
     */
    private List<String> getNeedDownloadUrl(List<VideoChapterDetailSection> section) {
        allDownloadUrl = new ArrayList<>();
        List<String> needDownloadUrl = new ArrayList<>();
        //1。获取所有视频的下载地址
        for (int i = 0; i < section.size(); i++) {
            if (!allDownloadUrl.contains(section.get(i).getVideo_url()))
                allDownloadUrl.add(section.get(i).getVideo_url());
        }
        //2.获取需下载的视频下载地址
        for (int i = 0; i < allDownloadUrl.size(); i++) {
            String url = allDownloadUrl.get(i);
            String cacheDirPath = FileUtil.getMobiPath() + getUrlFileName(url);
            if (!FileUtil.isFileExist(cacheDirPath)) {
                needDownloadUrl.add(url);
            }
        }
        return needDownloadUrl;
    }


    private void startActivityToCourseTrain() {
        Intent intent = new Intent(this, VideoCourseTrainActivity.class);
        Bundle bundle = new Bundle();
        //传其中某一章的所有视频集数
        bundle.putSerializable("chapterDetailSection", chapterDetailResp.getRecord().getSection());
        bundle.putString("course_title", course_title);
        //传当前选中章节的名称
        bundle.putString("chapter_title", record.getTitle());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each file downloads to a ".tmp" name and gets its final name only in onSuccess.
     * getNeedDownloadUrl checks only final names, so a broken download is fetched again next time.
     */
    private void downloadVideo(List<String> downloadUrlList, int position) {
        String url = downloadUrlList.get(position);

        String cacheDirPath = FileUtil.getMobiPath() + getUrlFileNameTmp(url);
        final File fileSource = FileUtil.newFile(getUrlFileNameTmp(url));
        final File fileDesc = FileUtil.newFile(getUrlFileName(url));

        // The counter adds the videos already stored to the current position. Example: 5 unique
        // URLs with 3 missing gives 0 + 1 + 5 - 3 = 3 at position 0, so "3/5".
        downloadDesc = "正在下载资源 " + (position + 1 + allDownloadUrl.size() - downloadUrlList.size()) + "/" + allDownloadUrl.size();
        if (currDownloadChapterId == currChapterId) {
            tvStartTrain.setText(downloadDesc);
        }
        // onSuccess clears this flag and the next downloadVideo call sets it again straight away,
        // so it stays true between files of one run.
        isDownloading = true;
        downloadHandler = MobiApp.getFinalHttp().download(url, cacheDirPath, new AjaxCallBack<File>() {

            @Override
            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }


            @Override
            public void onLoading(long count, long current) {
                Log.i("currChapterId-----", currDownloadChapterId + "  " + currChapterId);
                if (isDownloading && currDownloadChapterId == currChapterId) {
                    Log.i("progress-----" + position, "  " + current / count);
                    // Progress is the finished part of this file plus the files already done in
                    // this run, out of the number missing. Example: 3 missing, position 1, half
                    // received gives 1.5 of 3. The cast makes the division a float.
                    rectPercentBar.setPercentData((float) current / count + position, downloadUrlList.size());
                }
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(File file) {
                // Renaming gives the file its final name, so getNeedDownloadUrl now counts it as
                // stored.
                fileSource.renameTo(fileDesc);
                isDownloading = false;
                // After the last file, the button and bar are restored only if this chapter is on
                // screen. Otherwise the next file starts, unless the activity is gone.
                if (position + 1 == downloadUrlList.size()) {
                    if (currDownloadChapterId == currChapterId) {
                        tvStartTrain.setText("开始训练");
                        rectPercentBar.setPercentData(1, 1);//下载完成时将进度置为满
                    }
                } else if (!isDestroyed()) {
                    downloadVideo(downloadUrlList, position + 1);
                }
                super.onSuccess(file);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Clearing the flag lets the start button try again. startTrain then works out the
                // missing videos afresh, so files already finished are not fetched again.
                isDownloading = false;
                super.onFailure(t, errorNo, strMsg);
            }


        });
    }


    private String getUrlFileName(String url) {
        return url.replace("/", "").replace(":", "");
    }

    private String getUrlFileNameTmp(String url) {
        return getUrlFileName(url) + ".tmp";
    }


}
