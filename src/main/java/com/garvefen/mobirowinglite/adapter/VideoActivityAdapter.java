/*
 * Shows video items in a RecyclerView, each cell sized to half the available width. A cell shows
 * the image, a downloaded/not-downloaded marker and a description, plus a percentage bar while the
 * item is downloading. Taps are forwarded to the VideoActivity.onClickVideoItem callback with the
 * item and its position. The cell width is computed when a holder is created and reused by every
 * later bind.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.VideoActivity;
import com.garvefen.mobirowinglite.bean.VideoActivityBean;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.view.RectPercentBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class VideoActivityAdapter extends RecyclerView.Adapter<VideoActivityAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Holds only the most recently bound item, since each bind overwrites it, so click handling
     * reads the list instead.
     */
    VideoActivityBean videoCourse;
    private List<VideoActivityBean> courseList;
    public DisplayImageOptions options;
    /**
     * Available width in pixels, set in onCreateViewHolder, which RecyclerView always calls before
     * the first bind that uses it.
     */
    private int currRecyclerWidth;
    private int type;

    private VideoActivity.onClickVideoItem onClickVideoItem;

    public VideoActivityAdapter(Context mContext, List<VideoActivityBean> courseList, VideoActivity.onClickVideoItem onClickVideoItem) {
        this.mContext = mContext;
        this.courseList = courseList;
        this.onClickVideoItem = onClickVideoItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_activity, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Screen width minus 40dp. For example, on a 1080 px screen where dip2px(40) returns 120,
        // this is 960, and each cell becomes 480 px wide.
        currRecyclerWidth = Utils.getScreenWeight(mContext) - Utils.dip2px(mContext, 40);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        videoCourse = courseList.get(position);
        Log.w("onBindViewHolder", videoCourse.toString());
        ViewGroup.LayoutParams paramsRoot = holder.rl_root.getLayoutParams();
        paramsRoot.width = currRecyclerWidth / 2;
        holder.rl_root.setLayoutParams(paramsRoot);
        // getImageResource must return a drawable resource id, and Context.getDrawable(int)
        // requires API level 21.
        holder.iv_video.setBackground(mContext.getDrawable(videoCourse.getImageResource()));
        holder.iv_file_exist.setBackground(mContext.getDrawable(videoCourse.isFileExist() ? R.mipmap.xuanze_01yes : R.mipmap.xuanze_02no));
        holder.tv_desc.setText(videoCourse.getDesc());

        // The bar is set to currLength out of maxLength only while downloading, and otherwise GONE
        // so it takes no layout space.
        if (videoCourse.isDownloading()) {
            holder.rect_percent_bar.setVisibility(View.VISIBLE);
            holder.rect_percent_bar.setPercentData(videoCourse.getCurrLength(), videoCourse.getMaxLength());
        } else {
            holder.rect_percent_bar.setVisibility(View.GONE);
        }

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, so the list must be rebound after
                // insertions or removals for a tap to reach the right item.
                onClickVideoItem.click(courseList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return courseList != null ? courseList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_root;
        private ImageView iv_video;
        private RectPercentBar rect_percent_bar;
        private ImageView iv_file_exist;
        private RelativeLayout rl_video;
        private TextView tv_desc;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            rect_percent_bar = (RectPercentBar) itemView.findViewById(R.id.rect_percent_bar);
            iv_file_exist = (ImageView) itemView.findViewById(R.id.iv_file_exist);
            rl_video = (RelativeLayout) itemView.findViewById(R.id.rl_video);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }

}
