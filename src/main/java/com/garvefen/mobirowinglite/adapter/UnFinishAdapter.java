/*
 * Binds unfinished rowing records to list rows, and each row shows the adventure icon, name,
 * distance progress, elapsed time and add time. Each row has three actions: help, continue and
 * delete. Continue chains two requests, first the chapter info and then the relay detail list, and
 * only starts AdventureRunActivity once both have succeeded. Delete asks for confirmation, calls
 * the delete request, and on success broadcasts "jieli_action" with tab 0. Icons and
 * adventure-type entries both come from the shared MobiData singleton map, which is keyed by
 * adventure type.
 */
package com.garvefen.mobirowinglite.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.AdventureRunActivity;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.AdventureChapter;
import com.garvefen.mobirowinglite.bean.RelayDateilData;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.view.HelpTaskDialog;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

/**
 * 未完成训练
 */
public class UnFinishAdapter extends BaseAdapter {

    /**
     * Backs getCount, getItem and getView directly, so it must be non-null and must not change
     * size without the adapter being notified.
     */
    private List<RowingRecordData> list;
    private Context context;
    private View.OnClickListener helpListener;
    private View.OnClickListener goListener;

    /**
     * Leaves both listener fields null, which getView does not rely on because it builds its own
     * listeners.
     */
    public UnFinishAdapter(List<RowingRecordData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public UnFinishAdapter(List<RowingRecordData> list, Context context, View.OnClickListener helpListener, View.OnClickListener goListener) {
        this.list = list;
        this.context = context;
        this.helpListener = helpListener;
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
        // The row's position doubles as its id, so ids shift when records are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final RowingRecordData rowingRecordData = list.get(position);
        // A new row is inflated only when there is no recycled view, and its ViewHolder is stored
        // in the tag so recycled rows skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.unfinish_fragment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The MobiData map must hold an entry for this record's adventure type, otherwise get
        // returns null and getRelay_icon throws.
        Glide.with(context).load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon()).into(holder.img);
        // Listeners are replaced on every bind so that a recycled row acts on the record it
        // currently shows, which each closure captures as rowingRecordData.
        holder.btn_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpTaskDialog(context, rowingRecordData).showDialog();
            }
        });
        holder.btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取章节信息
                HttpRequest.adventureInfo(rowingRecordData.getAdventure_id(), new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, final Object data) {
                        // The intent is built here but only started inside the nested relay-detail
                        // callback, which is why it is final.
                        AdventureChapter adventureChapter = (AdventureChapter) data;
                        final Intent intent = new Intent(context, AdventureRunActivity.class);
                        intent.putExtra("adventureChapter", adventureChapter);//章节信息
                        //章节类型
                        intent.putExtra("which_adventure", MobiData.getInstance().map.get(adventureChapter.getAdventure_type()));
                        //地图类型
                        switch (adventureChapter.getId()) {
                            // The chapter id picks the map index: ids 1, 3 and 6 give 0, ids 2, 4
                            // and 8 give 1, and ids 5, 7 and 9 give 2. For example, chapter 7 puts
                            // map 2, and any other id puts no "map" extra at all.
                            case 1:
                                intent.putExtra("map", 0);
                                break;
                            case 2:
                                intent.putExtra("map", 1);
                                break;
                            case 3:
                                intent.putExtra("map", 0);
                                break;
                            case 4:
                                intent.putExtra("map", 1);
                                break;
                            case 5:
                                intent.putExtra("map", 2);
                                break;
                            case 6:
                                intent.putExtra("map", 0);
                                break;
                            case 7:
                                intent.putExtra("map", 2);
                                break;
                            case 8:
                                intent.putExtra("map", 1);
                                break;
                            case 9:
                                intent.putExtra("map", 2);
                                break;
                        }
                        // Tells AdventureRunActivity it was opened to continue the user's own
                        // record.
                        intent.putExtra("from", AdventureRunActivity.MYSELF_CONTINUE);
                        //获取事件信息
                        HttpRequest.rowingMachineRelayDetailList(rowingRecordData.getId(), new HttpCallBack() {
                            @Override
                            public void onNetSucceed(String requestUrl, Object data) {
                                List<RelayDateilData> list = (List<RelayDateilData>) data;
                                // The first detail entry's event and event_num are copied onto the
                                // record before it is attached, so the list must be non-empty, or
                                // get(0) throws IndexOutOfBoundsException.
                                RelayDateilData relayDateilData = list.get(0);
                                rowingRecordData.setEvent(relayDateilData.getEvent());
                                rowingRecordData.setEvent_num(relayDateilData.getEvent_num());

                                intent.putExtra("rowingRecordData", rowingRecordData);
                                // The cast only succeeds if the concrete List the request delivers
                                // implements Serializable.
                                intent.putExtra("relayDateilDataList", (Serializable) list);
                                // Reached only after both requests have succeeded, and if either
                                // reports failure no activity is started.
                                context.startActivity(intent);
                            }

                            @Override
                            public void onNetFailed(String requestUrl, Object data) {

                            }
                        });
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });
            }
        });
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the positive button, and the null negative listener just
                // dismisses the dialog.
                new AlertDialog.Builder(context).setMessage("    确定删除吗？    ")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Needs a logged-in user, since the request is keyed by the
                                // current user's mobi_id together with the record id.
                                HttpRequest.rowingMachineDel(MobiData.getInstance().getUser().getMobi_id(), rowingRecordData.getId(), new HttpCallBack() {

                                    @Override
                                    public void onNetSucceed(String requestUrl, Object data) {
                                        // Once the record is deleted, receivers refresh with tab 0.
                                        Intent intent = new Intent("jieli_action");
                                        intent.putExtra("tab", 0);
                                        context.sendBroadcast(intent);
                                    }

                                    @Override
                                    public void onNetFailed(String requestUrl, Object data) {

                                    }
                                });
                            }
                        })

                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });
        holder.tv1.setText(rowingRecordData.getName());
        // For example, current_distance 1200 and distance 5000 render as "1200/5000m".
        holder.tv2.setText(rowingRecordData.getCurrent_distance() + "/" + rowingRecordData.getDistance() + "m");
        holder.tv3.setText("用时: " + DateUtils.formatToDay(rowingRecordData.getCurrent_duration()));
        // The record's add time is formatted through DateUtils.getDateLong1.
        holder.tv4.setText(DateUtils.getDateLong1(rowingRecordData.getAdd_time()));
        return convertView;
    }

    /**
     * Caches the row's child views once per inflated layout, and getView reads them from the
     * view's tag.
     */
    class ViewHolder {

        ImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv_del;
        Button btn_help;
        Button btn_go;

        private ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            tv1 = (TextView) view.findViewById(R.id.tv1);
            tv2 = (TextView) view.findViewById(R.id.tv2);
            tv3 = (TextView) view.findViewById(R.id.tv3);
            tv4 = (TextView) view.findViewById(R.id.tv4);
            tv_del = (TextView) view.findViewById(R.id.tv_del);
            btn_help = (Button) view.findViewById(R.id.btn_help);
            btn_go = (Button) view.findViewById(R.id.btn_go);
        }
    }
}
