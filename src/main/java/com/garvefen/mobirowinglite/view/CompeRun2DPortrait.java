/*
 * Shows up to five lanes, each with a round avatar view, a distance number and a unit label,
 * inflated from one layout into this RelativeLayout and bound with ButterKnife. setTextRanks takes
 * the full lane list, where entry k-1 belongs to lane k. It keeps the entries that report rank
 * info, sorts them, then writes a rank, the value cut to an integer and the unit into the matching
 * lane, and stores the rank back into the bean. setPortraitSrc loads an image URL into the avatar
 * of lane 1 to 5 with Glide. Both need the bound fields, which every constructor fills through
 * initViews.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.ResultRankBean;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CompeRun2DPortrait extends RelativeLayout {

    private LinearLayout ll_run_bg_all;
    private LinearLayout ll_current_position;
    private View view;
    private Context context;
    /**
     * Scratch reference to the bean of the lane being updated; it is only meaningful during a
     * setCircleRowingView call.
     */
    private ResultRankBean rankBeanItem;
    /**
     * Reused on every setTextRanks call; it holds only entries with rank info, in sorted order.
     */
    ArrayList<ResultRankBean> rankList = new ArrayList<ResultRankBean>();

    /**
     * Lane k uses ids ending in _k; each bound id must exist in view_compe_2d_portrait, or binding
     * fails during construction.
     */
    @BindView(R.id.circle_rowing_view_1)
    CircleRowingView circleRowingView1;
    @BindView(R.id.tv_track_dis_1)
    TextView tvTrackDis1;
    @BindView(R.id.tv_track_dis_unit_1)
    TextView tvTrackDisUnit1;
    @BindView(R.id.circle_rowing_view_2)
    CircleRowingView circleRowingView2;
    @BindView(R.id.tv_track_dis_2)
    TextView tvTrackDis2;
    @BindView(R.id.tv_track_dis_unit_2)
    TextView tvTrackDisUnit2;
    @BindView(R.id.circle_rowing_view_3)
    CircleRowingView circleRowingView3;
    @BindView(R.id.tv_track_dis_3)
    TextView tvTrackDis3;
    @BindView(R.id.tv_track_dis_unit_3)
    TextView tvTrackDisUnit3;
    @BindView(R.id.circle_rowing_view_4)
    CircleRowingView circleRowingView4;
    @BindView(R.id.tv_track_dis_4)
    TextView tvTrackDis4;
    @BindView(R.id.tv_track_dis_unit_4)
    TextView tvTrackDisUnit4;
    @BindView(R.id.circle_rowing_view_5)
    CircleRowingView circleRowingView5;
    @BindView(R.id.tv_track_dis_5)
    TextView tvTrackDis5;
    @BindView(R.id.tv_track_dis_unit_5)
    TextView tvTrackDisUnit5;
    @BindView(R.id.ll_portrait_view_1)
    RelativeLayout llPortraitView1;
    @BindView(R.id.ll_portrait_view_2)
    RelativeLayout llPortraitView2;
    @BindView(R.id.ll_portrait_view_3)
    RelativeLayout llPortraitView3;
    @BindView(R.id.ll_portrait_view_4)
    RelativeLayout llPortraitView4;
    @BindView(R.id.ll_portrait_view_5)
    RelativeLayout llPortraitView5;

    public CompeRun2DPortrait(Context context) {
        // The shorter constructors chain down to the three-argument one, so inflation and binding
        // run exactly once.
        this(context, null);
    }

    public CompeRun2DPortrait(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompeRun2DPortrait(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children here, so they exist when
        // ButterKnife.bind looks them up on the next line.
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_2d_portrait, this);
        ButterKnife.bind(this);
        // Must follow bind, because the TextView fields are still null before it.
        setTypeface();
    }

    private void setTypeface() {
        // Only the distance numbers get MobiApp.getType(); the unit labels keep the typeface set
        // in the layout.
        tvTrackDis1.setTypeface(MobiApp.getType());
        tvTrackDis2.setTypeface(MobiApp.getType());
        tvTrackDis3.setTypeface(MobiApp.getType());
        tvTrackDis4.setTypeface(MobiApp.getType());
        tvTrackDis5.setTypeface(MobiApp.getType());
    }

    /**
     * @Description:根据排名设置位置
     */
    public void setTextRanks(ArrayList<ResultRankBean> rankBeanList) {
        // rankBeanList must not be null, since toString is called on it directly.
        LogUtils.i("setTextRanks", rankBeanList.toString(), "");

        // Without this clear, entries from the previous call would be ranked again.
        rankList.clear();
        int i;
        for (i = 0; i < rankBeanList.size(); i++) {
            if (rankBeanList.get(i).hasRankInfo()) {
                rankList.add(rankBeanList.get(i));
            }
        }

        // Orders ascending by getValue; for equal values, descending by getResultValue. Example:
        // values 300, 500 and 500, where the two 500s have result values 20 and 10, sort to 300,
        // 500(20), 500(10).
        Collections.sort(rankList, new Comparator<ResultRankBean>() {
            @Override
            public int compare(ResultRankBean o1, ResultRankBean o2) {
                float flag = o1.getValue() - o2.getValue();
                if (flag == 0) {
                    return Double.compare(o2.getResultValue(), o1.getResultValue());
                } else {
                    return Float.compare(o1.getValue(), o2.getValue());
                }
            }
        });

        // Rank counts down from the list size, so the last sorted entry gets rank 1. With the
        // example above, the ranks are 3, 2 and 1: the largest value ranks first, and among ties
        // the smaller result value ranks better.
        for (i = 0; i < rankList.size(); i++) {
            // getPosition chooses the lane, and the bean is read back from the full list by that
            // position, so positions must index into rankBeanList.
            setCircleRowingView(rankList.get(i).getPosition(), (rankList.size())-i, rankBeanList);
        }

    }

    private void setCircleRowingView(int position, int rank, ArrayList<ResultRankBean> rankBeanList) {
        // A position of zero or less changes nothing. A position above the list size makes get
        // throw IndexOutOfBoundsException.
        if (position > 0) {
            rankBeanItem = rankBeanList.get(position - 1);
        } else {
            return;
        }
        // Positions above 5 reach default: rankBeanItem has been set, but no rank is stored and no
        // view changes.
        switch (position) {
            case 1:
                rankBeanItem.setRank(rank);
                circleRowingView1.setTextRank(String.valueOf(rank));
                // The cast truncates toward zero, so 512.8 is shown as "512".
                tvTrackDis1.setText(String.valueOf((int) rankBeanItem.getValue()));
                tvTrackDisUnit1.setText(String.valueOf(rankBeanItem.getValueUnit()));
                break;
            case 2:
                rankBeanItem.setRank(rank);
                circleRowingView2.setTextRank(String.valueOf(rank));
                tvTrackDis2.setText(String.valueOf((int) rankBeanItem.getValue()));
                tvTrackDisUnit2.setText(String.valueOf(rankBeanItem.getValueUnit()));

                break;
            case 3:
                rankBeanItem.setRank(rank);
                circleRowingView3.setTextRank(String.valueOf(rank));
                tvTrackDis3.setText(String.valueOf((int) rankBeanItem.getValue()));
                tvTrackDisUnit3.setText(String.valueOf(rankBeanItem.getValueUnit()));
                break;
            case 4:
                rankBeanItem.setRank(rank);
                circleRowingView4.setTextRank(String.valueOf(rank));
                tvTrackDis4.setText(String.valueOf((int) rankBeanItem.getValue()));
                tvTrackDisUnit4.setText(String.valueOf(rankBeanItem.getValueUnit()));
                break;
            case 5:
                rankBeanItem.setRank(rank);
                circleRowingView5.setTextRank(String.valueOf(rank));
                tvTrackDis5.setText(String.valueOf((int) rankBeanItem.getValue()));
                tvTrackDisUnit5.setText(String.valueOf(rankBeanItem.getValueUnit()));
                break;
            default:
                break;
        }
    }

    /**
     * @Description:更新头像
     */
    public void setPortraitSrc(int position, String headUrl) {
        // Stays null for any position outside 1 to 5, which leads to the toast branch below.
        CircleRowingView portraitView = null;

        if (position == 1) {
            portraitView = circleRowingView1;
        } else if (position == 2) {
            portraitView = circleRowingView2;
        } else if (position == 3) {
            portraitView = circleRowingView3;
        } else if (position == 4) {
            portraitView = circleRowingView4;
        } else if (position == 5) {
            portraitView = circleRowingView5;
        }

        if (null == portraitView) {
            // No image load is attempted for an unknown lane; only this message is shown.
            BaseToast.showToastNotRepeat(context, "头像加载错误", 500);
        } else {
            // The context is cast to Activity, so this view needs an Activity context. Glide.with
            // rejects a destroyed Activity, so the load is skipped once the Activity is destroyed
            // or finishing.
            if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                // DiskCacheStrategy.ALL caches both the fetched and the transformed image on disk.
                // The image cross-fades in and is scaled with fitCenter inside the avatar view.
                Glide.with(context)
                        .load(headUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .fitCenter()
                        .into(portraitView);
            }
        }
    }
}
