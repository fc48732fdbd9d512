/*
 * Draws a bar-chart strip in a RecyclerView, one bar per HistoryDataShowBean. Each item gets a
 * seventh of the given width. A bar's height is num/maxNum of the given height less 53dp. The bar
 * colour follows the selected metric, and the last item's title is highlighted.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.HistoryDataShowBean;
import com.garvefen.mobirowinglite.utils.Utils;

import java.util.List;

public class PersonalHistoryDataAdapter extends RecyclerView.Adapter<PersonalHistoryDataAdapter.MyViewHolder> {
    private List<HistoryDataShowBean> historyDataItems;
    private Context mContext;
    private int viewWidth;
    private int viewHeight;

    public PersonalHistoryDataAdapter(Context context, @NonNull List<HistoryDataShowBean> data, int width, int height) {
        this.mContext = context;
        this.historyDataItems = data;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_history, parent, false);
        // Integer division: a width of 700 gives items of 100px, and 702 also gives 100px, leaving
        // 2px unused.
        int itemWidth = viewWidth / 7;
        v.getLayoutParams().width = itemWidth;
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HistoryDataShowBean historyItem = historyDataItems.get(position);
        // Space for the number and title is reserved by subtracting 53dp, converted to pixels,
        // from the given height; if that is 106px of 400, bars can reach 294px.
        int maxViewHeight = viewHeight - Utils.dip2px(mContext, 53);
        holder.tv_num.setText(String.valueOf((int) historyItem.getNum()));
        holder.tv_title.setText(historyItem.getTitle());
        // Only the last item, at position getItemCount()-1, gets the white title; every other
        // title is reset, since holders are recycled.
        if (position == getItemCount() - 1) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.history_data_title));
        }
        LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) holder.view_line.getLayoutParams();
        // A num of 30 against a maxNum of 60 gives 0.5 of 294, a bar 147px tall.
        Params.height = (int) (maxViewHeight * (historyItem.getNum() / historyItem.getMaxNum()));
        holder.view_line.setLayoutParams(Params);
        // The bar's background comes from the circle type; a value other than the three cases
        // keeps the holder's previous background, and a null type throws in a string switch.
        switch (historyItem.getCircleSelectedType()){
            case "distance":
                holder.view_line.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_distance));
                break;
            case "time":
                holder.view_line.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_time));
                break;
            case "calorie":
                holder.view_line.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_calorie));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return historyDataItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_num;
        private final View view_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
