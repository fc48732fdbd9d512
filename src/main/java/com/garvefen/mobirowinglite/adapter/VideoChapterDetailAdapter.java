/*
 * Lists the sections of a video chapter, each with its title and a preview thumbnail loaded
 * through Glide. The position given to the constructor is a threshold: sections whose index is
 * below it show a check mark, and the rest hide it. The bind step reads each section from the list
 * by index and logs it.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.VideoChapterDetailSection;
import com.garvefen.mobirowinglite.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class VideoChapterDetailAdapter extends RecyclerView.Adapter<VideoChapterDetailAdapter.MyViewHolder> {

    Context mContext;
    VideoChapterDetailSection section;
    private List<VideoChapterDetailSection> sectionList;
    public DisplayImageOptions options;
    private int currRecyclerWidth;

    /**
     * Threshold index for the check mark, and it is shadowed by the onBindViewHolder parameter,
     * which is why that method uses this.position.
     */
    private int position;

    public VideoChapterDetailAdapter(Context mContext, List<VideoChapterDetailSection> sectionList, int position) {
        this.mContext = mContext;
        this.sectionList = sectionList;
        this.position = position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_chapter_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        currRecyclerWidth = Utils.getScreenWeight(mContext) - Utils.dip2px(mContext, 20);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        section = sectionList.get(position);
        Log.w("onBindViewHolder", section.toString());
        // String.valueOf turns a null title into the text "null" instead of throwing.
        holder.tv_title.setText(String.valueOf(section.getTitle()));
        // Glide caches both the original and the transformed image on disk, cross-fades on load
        // and scales with fitCenter.
        Glide.with(mContext).load(section.getPreview_thumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(holder.iv_preview);

        // For example, with a threshold of 2, rows 0 and 1 show the check, and rows 2 onward hide
        // it with INVISIBLE so the row layout does not shift.
        if (position >= this.position) {
            holder.check.setVisibility(View.INVISIBLE);
        } else {
            holder.check.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Divides half the width by the item count. For example, a width of 1000 with 4 items gives
     * 125. With zero items, the division by 0.0 gives Infinity, which the int cast turns into
     * Integer.MAX_VALUE when the width is positive.
     */
    private int getMaxWidth() {
        int maxWidth;
        maxWidth = (int) ((currRecyclerWidth / 2) * (1.0 / getItemCount()));
        return maxWidth;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return sectionList != null ? sectionList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout ll_root;
        private final ImageView iv_preview;
        private final TextView tv_title;
        private final ImageView check;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_preview = (ImageView) itemView.findViewById(R.id.iv_preview);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }

}
