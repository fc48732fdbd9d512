/*
 * Binds a list of RowingRecordData into finish_fragment_item rows, filling name, distance text,
 * credit, count and time limit, and choosing between a completed look and an active one from
 * getDetail_complete. Icons and adventure objects come from the shared MobiData singleton map,
 * keyed by adventure type. For an active row, the continue button chains two requests:
 * adventureInfo and then rowingMachineRelayDetailList. Both callbacks fill one Intent, and
 * AdventureRunActivity starts only after the second request succeeds.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garvefen.mobirowinglite.view.GoJieliDialog;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class FinishAdapter extends BaseAdapter {
    private List<RowingRecordData> list;
    private Context context;
    private View.OnClickListener leaveListener;
    private View.OnClickListener goListener;

    /**
     * Keeps the caller's list by reference, so getCount and getView read its current contents;
     * after changing that list, notifyDataSetChanged is needed to redraw.
     */
    public FinishAdapter(List<RowingRecordData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public FinishAdapter(List<RowingRecordData> list, Context context, View.OnClickListener leaveListener, View.OnClickListener goListener) {
        this.list = list;
        this.context = context;
        this.leaveListener = leaveListener;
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
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final RowingRecordData rowingRecordData = list.get(position);
        final ViewHolder holder;
        // Rows are inflated only once, and the ViewHolder is stored as the view's tag. Recycled
        // views therefore keep the state from the item they showed before, which is why each
        // branch below resets every property the other branch sets.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.finish_fragment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon URL comes from the MobiData map entry for this record's adventure type.
        Glide.with(context).load(MobiData.getInstance().map.get(rowingRecordData.getAdventure_type()).getRelay_icon()).into(holder.img);
        // The icon is tappable only when the locked distance differs from the full distance, for
        // example lock 300 against distance 500. Otherwise the listener is cleared, so a recycled
        // row cannot keep a dialog bound to an earlier item.
        if (rowingRecordData.getLock_distance() != rowingRecordData.getDistance()) {
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new GoJieliDialog(context, rowingRecordData).showDialog();
                }
            });
        } else {
            holder.img.setOnClickListener(null);
        }

        if (rowingRecordData.getDetail_complete() == 1) {
            holder.ll_left_time.setVisibility(View.INVISIBLE);
            // A completed row shows the covered span on both sides: start 200 and end 700 give
            // "500/500m".
            holder.tv2.setText(rowingRecordData.getEnd_distance() - rowingRecordData.getStart_distance() + "/" + (rowingRecordData.getEnd_distance() - rowingRecordData.getStart_distance()) + "m");
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_013);
            holder.btn_go.setTextColor(Color.parseColor("#FF4A6379"));
            holder.btn_go.setText("已完成");
            holder.img2.setImageResource(R.mipmap.ts_wc);
            holder.btn_go.setOnClickListener(null);
        } else {
            holder.ll_left_time.setVisibility(View.VISIBLE);
            // An active row shows zero over the same span, so the same 200 to 700 record reads
            // "0/500m".
            holder.tv2.setText("0/" + (rowingRecordData.getEnd_distance() - rowingRecordData.getStart_distance()) + "m");
            // Resource id 0 clears the badge image that a recycled completed row may still carry.
            holder.img2.setImageResource(0);
            holder.btn_go.setBackgroundResource(R.mipmap.sj_bt_011);
            holder.btn_go.setTextColor(Color.parseColor("#FF7ED321"));
            holder.btn_go.setText("继续");
            holder.btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HttpCallBack httpCallBack = new HttpCallBack() {
                        @Override
                        public void onNetSucceed(String requestUrl, Object data) {

                            // Both nested callbacks capture the Intent as final, so extras put
                            // here are still on it when the relay list arrives.
                            final AdventureChapter adventureChapter = (AdventureChapter) data;
                            final Intent intent = new Intent(context, AdventureRunActivity.class);

                            intent.putExtra("adventureChapter", adventureChapter);
                            // The adventure object is looked up by the chapter's own adventure
                            // type, not by the row's type.
                            intent.putExtra("which_adventure", MobiData.getInstance().map.get(adventureChapter.getAdventure_type()));
                            // Chapter ids 1 to 9 select map index 0, 1 or 2: for example id 5
                            // gives 2 and id 8 gives 1. Any other id leaves no "map" extra on the
                            // Intent.
                            switch (adventureChapter.getId()) {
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
                            intent.putExtra("from", AdventureRunActivity.OTHER_CONTINUE);

                            // The second request uses the row's record id, not the adventure id
                            // that the first request used.
                            HttpRequest.rowingMachineRelayDetailList(rowingRecordData.getId(), new HttpCallBack() {

                                @Override
                                public void onNetSucceed(String requestUrl, Object data) {
                                    List<RelayDateilData> list = (List<RelayDateilData>) data;
                                    // Event and event_num come from the first relay entry. They
                                    // are written onto the row's own record object before it is
                                    // added to the Intent, so the list item itself is changed.
                                    RelayDateilData relayDateilData = list.get(0);
                                    rowingRecordData.setEvent(relayDateilData.getEvent());
                                    rowingRecordData.setEvent_num(relayDateilData.getEvent_num());
                                    intent.putExtra("rowingRecordData", rowingRecordData);
                                    // putExtra needs a Serializable here, so this cast only
                                    // succeeds if the runtime list class implements it.
                                    intent.putExtra("relayDateilDataList", (Serializable) list);
                                    // This is the only place the activity starts. If either
                                    // request fails, nothing happens, because both onNetFailed
                                    // bodies are empty.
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
                    };
                    // The click itself only sends the first request; everything after it runs in
                    // the callbacks.
                    HttpRequest.adventureInfo(rowingRecordData.getAdventure_id(), httpCallBack);

                }
            });

        }

        holder.btn_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.tv1.setText(rowingRecordData.getName());
        float progress = (float) (rowingRecordData.getEnd_distance() - rowingRecordData.getStart_distance()) / rowingRecordData.getDistance();
        // The int cast drops any fractional part of the credit, so 12.8 is shown as "12".
        holder.tv3.setText((int) rowingRecordData.getDetail_credit() + "");
        holder.tv4.setText(rowingRecordData.getNum() + "");
        holder.tv5.setText(DateUtils.getLimitTime(rowingRecordData.getStart_time(), rowingRecordData.getTime_limit()));
        return convertView;
    }

    /**
     * Holds the views looked up once per inflated row, so rebinding skips findViewById.
     */
    class ViewHolder {
        LinearLayout ll_left_time;
        ImageView img;
        ImageView img2;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        Button btn_leave;
        Button btn_go;

        private ViewHolder(View view) {
            ll_left_time = (LinearLayout) view.findViewById(R.id.ll_left_time);
            img = (ImageView) view.findViewById(R.id.img);
            img2 = (ImageView) view.findViewById(R.id.img2);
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
