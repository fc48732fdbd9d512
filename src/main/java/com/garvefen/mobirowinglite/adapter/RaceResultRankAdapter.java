/*
 * Shows a race's final ranking, one row per ResultRankBean, in list order. The constructor
 * captures the logged-in user, takes the result type from the first entry and finds the current
 * user's index. Binding sets the rank, formats the result by type, highlights the current user's
 * row and loads the avatar with Glide. Tapping the avatar opens PersonalInfoActivity for that
 * entry.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.PersonalInfoActivity;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ResultRankBean;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;

public class RaceResultRankAdapter extends RecyclerView.Adapter<RaceResultRankAdapter.MyViewHolder> {
    Context mContext;
    private final User user;
    private List<ResultRankBean> resultRankBean;
    private LinkedHashMap<Integer, Integer> lHashMap = new LinkedHashMap<>();
    public DisplayImageOptions options;
    private Animation animation;
    private int totalDistance = 0;
    /**
     * One decimal is always shown, for example 1234.56 becomes "1234.6" and 0.04 becomes "0.0".
     */
    private DecimalFormat formatFloat = new DecimalFormat("##0.0");
    private int personalTeam;
    /**
     * Stays -1 when the list is empty, in which case neither branch in onBindViewHolder writes a
     * result value.
     */
    private int type = -1;
    //当前用户在排行榜中的位置，初始值为-1
    private int currentUserRankPosition = -1;

    public RaceResultRankAdapter(Context context, List<ResultRankBean> resultRankBean, int team) {
        this.mContext = context;
        this.resultRankBean = resultRankBean;
        // The user is read once, so a later change of login is not seen by this adapter.
        this.user = MobiData.getInstance().getUser();

        // Only the first entry's type is read, and it decides the value format for every row.
        if (resultRankBean.size() > 0) {
            type = resultRankBean.get(0).getType();
        }

        // The loop runs to the end, so if the user's mobi_id appears more than once, the last
        // index wins.
        for (int i = 0; i < resultRankBean.size(); i++) {
            if (user.getMobi_id() == resultRankBean.get(i).getMobi_id()) {
                this.currentUserRankPosition = i;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_result_rank, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //用户名
        Log.w("onBindViewHolder", resultRankBean.toString());
        // String.valueOf turns a null nickname into the text "null".
        holder.tv_nickname.setText(String.valueOf(resultRankBean.get(position).getNickName()));
        // The list order is the ranking: position 0 shows rank 1.
        holder.tv_rank.setText(String.valueOf(position + 1));

        // 类型 1-3 显示用时，类型 4-6 显示数值
        if (type == 1 || type == 2 || type == 3) {
            // The result value is truncated to long before DateUtils.formatTime formats it.
            holder.tv_rank_value.setText(DateUtils.formatTime((long) resultRankBean.get(position).getResultValue()));
        } else if (type == 4 || type == 5 || type == 6) {
            holder.tv_rank_value.setText(formatFloat.format(resultRankBean.get(position).getResultValue()));
        }

        // 如果是当前用户，且当前用户在最终排名当中，则更新
        if (user.getMobi_id() == resultRankBean.get(position).getMobi_id()) {
            // The current user's row gets the highlight background and a visible badge repeating
            // its rank.
            holder.ll_root.setBackground(mContext.getResources().getDrawable(R.mipmap.xz_you));
            holder.ll_item_user_rank.setVisibility(View.VISIBLE);
            holder.tv_item_result_rank.setText(String.valueOf(position + 1));
        } else {
            // Recycled holders may carry the highlight from the user's row, so both background and
            // badge are reset here.
            holder.ll_root.setBackground(null);
            holder.ll_item_user_rank.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and the
        // cross-fade animates the swap in.
        Glide.with(mContext)
                .load(resultRankBean.get(position).getHead_img_path())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into(holder.circle_rowing_view);

        holder.circle_rowing_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen receives the entry's head image path, nickname and mobi_id as
                // extras.
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("head_img", resultRankBean.get(position).getHead_img_path());
                intent.putExtra("nickname", String.valueOf(resultRankBean.get(position).getNickName()));
                intent.putExtra("mobi_id", resultRankBean.get(position).getMobi_id());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return resultRankBean != null ? resultRankBean.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout ll_root;
        //名次
        private final TextView tv_rank;
        //分数
        private final TextView tv_rank_value;
        //名字
        private final TextView tv_nickname;
        //头像
        private final CircleImageView circle_rowing_view;
        //当前用户排名
        private final LinearLayout ll_item_user_rank;
        //赢
        private final LinearLayout ll_season_win;
        //输
        private final LinearLayout ll_season_lost;
        //用来显示排名
        private final TextView tv_item_result_rank;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_rank_value = (TextView) itemView.findViewById(R.id.tv_rank_value);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            circle_rowing_view = (CircleImageView) itemView.findViewById(R.id.circle_rowing_view);
            ll_item_user_rank = (LinearLayout) itemView.findViewById(R.id.ll_item_user_rank);
            ll_season_win = (LinearLayout) itemView.findViewById(R.id.ll_season_win);
            ll_season_lost = (LinearLayout) itemView.findViewById(R.id.ll_season_lost);
            tv_item_result_rank = (TextView) itemView.findViewById(R.id.tv_item_result_rank);
        }
    }
}
