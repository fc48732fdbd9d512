/*
 * Binds RowingRecordData into help_fragment_item rows, with the locked distance shown against the
 * full distance. When the two are equal, the row is finished and loses its icon action and its
 * withdraw button. Unfinished rows get a go button that opens GoJieliDialog. Those with num above
 * zero hide the withdraw button and open GoJieliDialog from the icon. Otherwise the withdraw
 * button asks for confirmation, calls rowingMachineSet, and on success broadcasts "jieli_action";
 * the icon then opens HelpTaskDialog instead.
 */
package com.garvefen.mobirowinglite.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.view.GoJieliDialog;
import com.garvefen.mobirowinglite.view.HelpTaskDialog;
import com.bumptech.glide.Glide;

import java.util.List;

public class HelpAdapter extends BaseAdapter {
    private List<RowingRecordData> list;
    private Context context;

    /**
     * These act as default button listeners applied on every bind. With the two-argument
     * constructor both are null, which clears the buttons.
     */
    private View.OnClickListener backListener;
    private View.OnClickListener goListener;

    public HelpAdapter(List<RowingRecordData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public HelpAdapter(List<RowingRecordData> list, Context context, View.OnClickListener backListener, View.OnClickListener goListener) {
        this.list = list;
        this.context = context;
        this.backListener = backListener;
        this.goListener = goListener;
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
        final RowingRecordData rowingRecordData = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.help_fragment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The defaults are set first and the branches below overwrite them. Finished rows keep
        // goListener on btn_go, and rows with num above zero keep backListener on the hidden
        // btn_leave.
        holder.btn_leave.setOnClickListener(backListener);
        holder.btn_go.setOnClickListener(goListener);

        holder.tv1.setText(rowingRecordData.getName());
        // Shows progress as locked over total distance, for example "300/500m".
        holder.tv2.setText(rowingRecordData.getLock_distance() + "/" + rowingRecordData.getDistance() + "m");
        // The int cast drops any fractional part of the remaining credit.
        holder.tv3.setText((int) rowingRecordData.getSurplus_credit() + "");
        holder.tv4.setText(rowingRecordData.getNum() + "");
        holder.tv5.setText(DateUtils.getLimitTime(rowingRecordData.getStart_time(), rowingRecordData.getTime_limit()));
        // The icon URL comes from the shared MobiData map entry for the record's adventure type.
        Glide.with(context).load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon()).into(holder.img);
        if (rowingRecordData.getMobi_id() == MobiData.getInstance().getUser().getMobi_id()) {
        }

        // Equal distances, such as 500 and 500, mark the row finished.
        if (rowingRecordData.getLock_distance() == rowingRecordData.getDistance()) {
            //已经完成
            holder.btn_leave.setVisibility(View.INVISIBLE);
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_013);
            holder.btn_go.setTextColor(Color.parseColor("#FF4A6379"));
            holder.img.setOnClickListener(null);
            // setClickable(false) is needed as well, because an earlier setOnClickListener call on
            // a recycled view left it clickable, and clearing the listener does not undo that.
            holder.img.setClickable(false);
        } else {
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_011);
            holder.btn_go.setTextColor(Color.parseColor("#FF7ED321"));
            // This replaces the default goListener for every unfinished row.
            holder.btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new GoJieliDialog(context, rowingRecordData).showDialog();
                }
            });

            if (rowingRecordData.getNum() > 0) {
                // The visibility is set on every bind in both branches, because a recycled view
                // may carry the other state.
                holder.btn_leave.setVisibility(View.INVISIBLE);
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new GoJieliDialog(context, rowingRecordData).showDialog();
                    }
                });
            } else {
                holder.btn_leave.setVisibility(View.VISIBLE);
                holder.btn_leave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The negative button has no listener, so it only dismisses the dialog;
                        // the request runs only on confirm.
                        new AlertDialog.Builder(context, R.style.NoBackGroundDialog).setMessage("    确定撤回吗？    ").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                HttpCallBack httpCallBack = new HttpCallBack() {
                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {
                                        // Once the withdraw succeeds, receivers registered for
                                        // "jieli_action" get tab 0.
                                        Intent intent = new Intent("jieli_action");
                                        intent.putExtra("tab", 0);
                                        context.sendBroadcast(intent);
                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {
                                        // A failed withdraw shows a short toast and leaves the row
                                        // unchanged.
                                        Toast.makeText(context, "撤回失败", Toast.LENGTH_SHORT).show();
                                    }
                                };
                                // Sends the current user's mobi_id and this record's id, with the
                                // remaining arguments passed as zeros and empty strings.
                                HttpRequest.rowingMachineSet(MobiData.getInstance().getUser().getMobi_id(), 0, 0, "", rowingRecordData.getId(), 0, 0, "", httpCallBack);
                            }
                        }).setNegativeButton("取消", null).create().show();

                    }
                });

                //显示执行者任务面板
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new HelpTaskDialog(context, rowingRecordData).showDialog();
                    }
                });
            }
        }

        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        Button btn_leave;
        Button btn_go;

        private ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            tv1 = (TextView) view.findViewById(R.id.tv1);
            tv2 = (TextView) view.findViewById(R.id.tv2);
            tv3 = (TextView) view.findViewById(R.id.tv3);
            tv4 = (TextView) view.findViewById(R.id.tv4);
            tv5 = (TextView) view.findViewById(R.id.tv5);
            btn_leave = (Button) view.findViewById(R.id.btn_leave);
            btn_go = (Button) view.findViewById(R.id.btn_go);
        }
    }

}
