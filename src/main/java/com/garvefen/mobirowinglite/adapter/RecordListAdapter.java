/*
 * Lists past rowing records in a ListView, one row per RecordListRecord. getView reuses rows
 * through a ButterKnife-bound ViewHolder kept in the row's tag. It fills in an icon and name for
 * the mode, the distance, the duration and the start time. Start and end times are decimal strings
 * parsed to long.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.RecordListRecord;
import com.garvefen.mobirowinglite.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class RecordListAdapter extends BaseAdapter {
    private List<RecordListRecord> list;
    private Context context;

    /**
     * Overwritten by each getView call, so it only holds the record most recently bound.
     */
    private RecordListRecord record;

    public RecordListAdapter(List<RecordListRecord> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        record = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.record_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.ivSignTab.setImageDrawable(context.getResources().getDrawable(getImageResource(record.getMode())));
        viewHolder.tvMode.setText(getModeName(record.getMode()));
        viewHolder.tvModeValue.setText(String.valueOf(record.getDistance()) + "m");
        // Duration is end minus start after parsing both strings, for example "1900" minus "100"
        // passes 1800 to formatTime; a non-numeric string throws NumberFormatException.
        viewHolder.tvRowingTime.setText(DateUtils.formatTime(Long.parseLong(record.getEnd_time()) - Long.parseLong(record.getStart_time())));

        try {
            // start_time is multiplied by 1000, so it is taken as seconds and passed on as
            // milliseconds; only ParseException is caught, so the time text just stays unchanged.
            viewHolder.tvCreateTime.setText(DateUtils.longToString(Long.parseLong(record.getStart_time()) * 1000, "yyyy/MM/dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return convertView;
    }

    /**
     * 根据不同模式  返回不同的图标
     */
    private int getImageResource(int modeType) {
        // Modes 0 and 1 and any unlisted mode share the same icon.
        int imageId;
        switch (modeType) {
            case 0:
                imageId = R.mipmap.bslist_01;
                break;
            case 1:
                imageId = R.mipmap.bslist_01;
                break;
            case 2:
                imageId = R.mipmap.bslist_02;
                break;
            case 3:
                imageId = R.mipmap.bslist_03;
                break;
            case 4:
                imageId = R.mipmap.bslist_04;
                break;
            case 5:
                imageId = R.mipmap.bslist_05;
                break;
            default:
                imageId = R.mipmap.bslist_01;
                break;
        }
        return imageId;
    }

    /**
     * 根据不同的模式 显示不同的模式名
     */
    private String getModeName(int modeType) {
        // An unlisted mode leaves the name as the empty string.
        String modeName = "";
        switch (modeType) {
            case 0:
                modeName = "自由划";
                break;
            case 1:
                modeName = "自由划行";
                break;
            case 2:
                modeName = "训练模式";
                break;
            case 3:
                modeName = "比赛模式";
                break;
            case 4:
                modeName = "冒险模式";
                break;
            case 5:
                modeName = "课程模式";
                break;
        }
        return modeName;
    }

    /**
     * The fields are package-private so the ButterKnife binding in this package can assign and
     * clear them.
     */
    static class ViewHolder {
        @BindView(R.id.iv_sign_tab)
        ImageView ivSignTab;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_mode)
        TextView tvMode;
        @BindView(R.id.tv_mode_value)
        TextView tvModeValue;
        @BindView(R.id.tv_rowing_time)
        TextView tvRowingTime;
        @BindView(R.id.item_ll_right)
        LinearLayout itemLlRight;
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
