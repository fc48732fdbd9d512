/*
 * Shows each RowingRecordData as a task row in a ListView. getView reuses an inflated row through
 * the ViewHolder kept in its tag, then fills the texts and a relay icon looked up in MobiData's
 * map by adventure type. It picks the buttons' look and click actions from three facts: whether
 * every segment is locked, whether num is above zero, and whether the current user posted the
 * task. An owner's withdraw goes through HttpRequest, and success sends the "jieli_action"
 * broadcast so whoever listens can refresh.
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

public class NewTaskAdapter extends BaseAdapter {

    private List<RowingRecordData> list;
    private Context context;
    private View.OnClickListener backListener;
    private View.OnClickListener goListener;

    public NewTaskAdapter(List<RowingRecordData> list, Context context){
        this.list = list;
        this.context = context;
    }

    public NewTaskAdapter(List<RowingRecordData> list, Context context, View.OnClickListener backListener,
                          View.OnClickListener goListener) {
        this.list = list;
        this.context = context;
        this.backListener = backListener;
        this.goListener = goListener;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is read on every call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RowingRecordData rowingRecordData = list.get(position);
        ViewHolder holder;
        if (convertView == null){
            // A row and its holder are built only when no recycled view is offered; recycled rows
            // get their holder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.new_task_fragment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // MobiData's map must hold an entry for every record's adventure type; a missing key makes
        // getRelay_icon run on null.
        Glide.with(context).load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon()).into(holder.img);
        holder.tv1.setText(rowingRecordData.getName());
        // Progress reads locked over total, for example 300 locked of 1000 gives "300/1000m".
        holder.tv2.setText(rowingRecordData.getLock_distance()+"/"+rowingRecordData.getDistance()+"m");
        // The cast to int drops any fractional part, so a credit of 12.7 shows as "12".
        holder.tv5.setText((int) rowingRecordData.getSurplus_credit()+"");
        holder.tv3.setText(rowingRecordData.getNum()+"");
        holder.tv4.setText(DateUtils.getLimitTime(rowingRecordData.getStart_time(), rowingRecordData.getTime_limit()));

        boolean isMine = rowingRecordData.getMobi_id() == MobiData.getInstance().getUser().getMobi_id();//判断是不是我发的任务
        boolean isFull = rowingRecordData.getLock_distance() == rowingRecordData.getDistance();//判断是不是所有段都完成领取/锁定

        // Rows are recycled, so the leave button is hidden first and only the owner branch below
        // shows it again.
        holder.btn_leave.setVisibility(View.INVISIBLE);
        // When locked distance equals total distance, the go button gets the inactive background
        // and text colour and loses its listener.
        if (isFull){
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_013);
            holder.btn_go.setOnClickListener(null);
            holder.btn_go.setTextColor(Color.parseColor("#FF4A6379"));
            // The empty listener replaces whatever action a recycled row's image carried, so
            // tapping the image does nothing.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{//没有都领/锁定完成
            // While segments remain, the go button always opens the claim dialog for this record.
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_011);
            holder.btn_go.setTextColor(Color.parseColor("#FF7ED321"));
            holder.btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//去解锁/领取
                    new GoJieliDialog(context, rowingRecordData).showDialog();
                }
            });

            // With num above zero, the image opens the same claim dialog and the leave button
            // stays hidden.
            if (rowingRecordData.getNum()>0){
                holder.btn_leave.setVisibility(View.INVISIBLE);
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//去解锁/领取
                        new GoJieliDialog(context, rowingRecordData).showDialog();
                    }
                });
            }else {
                // With num zero or below, the image opens the help dialog instead.
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//求助
                        new HelpTaskDialog(context, rowingRecordData).showDialog();
                    }
                });
                if (isMine){//如果我发的任务则显示取消按钮,没有任何人锁定过才可以取消按钮
                    holder.btn_leave.setVisibility(View.VISIBLE);
                    holder.btn_leave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//立即撤回
                            // The negative button has no listener and only dismisses the
                            // confirmation.
                            new AlertDialog.Builder(context,R.style.NoBackGroundDialog)
                                    .setMessage("    确定撤回吗？    ")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The withdraw request carries this record's id, with
                                            // zeros and empty strings for the other arguments.
                                            // A failure is shown to the user.
                                            HttpRequest.rowingMachineSet(MobiData.getInstance().getUser().getMobi_id(), 0, 0, "",
                                                    rowingRecordData.getId(), 0, 0, "", new HttpCallBack() {
                                                @Override
                                                public void onNetSucceed(String requestUrl, Object data) {
                                                    // The refresh broadcast is sent once the request
                                                    // succeeds.
                                                    Intent intent = new Intent("jieli_action");
                                                    // The tab extra is set to 0 and travels with the
                                                    // broadcast to any receiver registered for
                                                    // "jieli_action".
                                                    intent.putExtra("tab", 0);
                                                    context.sendBroadcast(intent);
                                                }

                                                @Override
                                                public void onNetFailed(String requestUrl, Object data) {
                                                    Toast.makeText(context, "撤回失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }
                    });
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the eight views looked up once per inflated row, so rebinding skips findViewById.
     */
    class ViewHolder{
        ImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        Button btn_leave;
        Button btn_go;

        private ViewHolder(View view) {
            img = view.findViewById(R.id.img);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv4 = view.findViewById(R.id.tv4);
            tv5 = view.findViewById(R.id.tv5);
            btn_leave = view.findViewById(R.id.btn_leave);
            btn_go = view.findViewById(R.id.btn_go);
        }
    }

}
