/*
 * Shows video courses in one of three layouts chosen by type. Type 0 uses half-width, wrap-content
 * cards with a 200 px image, title and description, and loads the common thumbnail. Types 1 and 2
 * split the width evenly across all items, fill the parent height, and load the recommend or
 * select thumbnail. Tapping any cell opens VideoCourseDetailActivity with the course id,
 * description and title.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.VideoCourseDetailActivity;
import com.garvefen.mobirowinglite.bean.VideoCourseListRecord;
import com.garvefen.mobirowinglite.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class VideoCouseAdapter extends RecyclerView.Adapter<VideoCouseAdapter.MyViewHolder> {

    Context mContext;
    VideoCourseListRecord videoCourse;
    private List<VideoCourseListRecord> courseList;
    public DisplayImageOptions options;
    private int currRecyclerWidth;
    /**
     * Selects both the sizing and the thumbnail field. Values other than 0, 1 and 2 give
     * full-width cells with an empty image path.
     */
    private int type;

    public VideoCouseAdapter(Context mContext, List<VideoCourseListRecord> courseList, int type) {
        this.mContext = mContext;
        this.courseList = courseList;
        this.type = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_hot, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Screen width minus 20dp, in pixels. It is set when a holder is created, before
        // getMaxWidth is used in a bind.
        currRecyclerWidth = Utils.getScreenWeight(mContext) - Utils.dip2px(mContext, 20);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        videoCourse = courseList.get(position);
        Log.w("onBindViewHolder", videoCourse.toString());
        ViewGroup.LayoutParams paramsRoot = holder.ll_root.getLayoutParams();
        paramsRoot.width = getMaxWidth();
        // FILL_PARENT has the same value as MATCH_PARENT, so types 1 and 2 stretch to the parent's
        // height.
        paramsRoot.height = type == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.FILL_PARENT;
        holder.ll_root.setLayoutParams(paramsRoot);


        Glide.with(mContext)
                .load(getImagePath(videoCourse))
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter().into(holder.iv_video_course);
        // Only type 0 resizes the image, to 200x200 raw pixels rather than dp, and fills the title
        // and description. Other types leave those views as the layout defines them.
        if (type == 0) {
            ViewGroup.LayoutParams paramsIv = holder.iv_video_course.getLayoutParams();
            paramsIv.width = 200;
            paramsIv.height = 200;
            holder.iv_video_course.setLayoutParams(paramsIv);
            holder.tv_course_title.setText(videoCourse.getTitle());
            holder.tv_course_desc.setText(videoCourse.getDescription());
        }

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, VideoCourseDetailActivity.class);
                // Reads the list at the bound position rather than the videoCourse field, because
                // that field holds whichever item was bound last.
                intent.putExtra("course_id", courseList.get(position).getId());
                intent.putExtra("course_desc", courseList.get(position).getDescription());
                intent.putExtra("course_title", courseList.get(position).getTitle());
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * For example, with a width of 1000, type 1 or 2 with 4 items gives 250 each, and type 0 gives
     * 500. Type 1 or 2 with zero items keeps the full 1000 because the count check skips the
     * division.
     */
    private int getMaxWidth() {
        int maxWidth = currRecyclerWidth;
        if ((type == 1 || type == 2) && getItemCount() != 0) {
            maxWidth = (int) ((currRecyclerWidth) * (1.0 / getItemCount()));
        } else if (type == 0) {
            maxWidth = (int) (currRecyclerWidth * 0.5);
        }
        return maxWidth;
    }

    private String getImagePath(VideoCourseListRecord record) {
        // Type 0 uses the common thumbnail, 1 the recommend thumbnail and 2 the select thumbnail.
        // Any other type yields an empty path, so Glide has nothing to load.
        return type == 0 ? record.getCommon_thumbnail() : (type == 1 ? record.getRecomment_thumbnail() : (type == 2 ? record.getSelect_thumbnail() : ""));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which getMaxWidth also relies on for its count check.
        return courseList != null ? courseList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout ll_root;
        private final ImageView iv_video_course;
        private final TextView tv_course_title;
        private final TextView tv_course_desc;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_video_course = (ImageView) itemView.findViewById(R.id.iv_video_course);
            tv_course_title = (TextView) itemView.findViewById(R.id.tv_course_title);
            tv_course_desc = (TextView) itemView.findViewById(R.id.tv_course_desc);
        }
    }

}
