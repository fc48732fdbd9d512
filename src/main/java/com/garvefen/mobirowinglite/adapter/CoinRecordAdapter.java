/*
 * Binds a history of earned coins to list rows showing an icon, the time, a "+coins" amount and a
 * description. getView inflates a fresh row on every call and ignores convertView, so no state
 * carries over from another row. The row's type decides the content: 50 uses the today icon list,
 * 51 the achievement records, 9 a fixed rowing entry and 52 the weekly icon list. Rows of any
 * other type show only time and coins. The achievement list arrives through setArchivementList
 * after construction, and type 51 rows skip the lookup while it is null. Icons here are set as
 * backgrounds, except achievement icons, which Glide loads as the image.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.ArchivementList;
import com.garvefen.mobirowinglite.bean.Record;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.common.Constant;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Each row is built entirely from its TaskBean plus the optional achievement list.
 */
public class CoinRecordAdapter extends BaseAdapter {

    private List<TaskBean> list;
    private Context context;
    /**
     * Null until setArchivementList is called; getView checks it before use.
     */
    private ArchivementList archivementList;

    public CoinRecordAdapter(List<TaskBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already drawn keep their content until the list
     * redraws them.
     */
    public void setArchivementList(ArchivementList archivementList) {
        this.archivementList = archivementList;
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
        TaskBean taskBean = list.get(position);
        // A new row is inflated per call and convertView is never used.
        View view = LayoutInflater.from(context).inflate(R.layout.coins_record_item_layout, null);
        CoinRecordAdapter.ViewHolder holder = new CoinRecordAdapter.ViewHolder(view);
        view.setTag(holder);
        // The credit is truncated to an int after a plus sign, so 20.0 shows as "+20".
        holder.tv_coins.setText("+" + (int)taskBean.getUpper_credit());
        // The transaction time string goes through DateUtils.strToDateLong, and its result is
        // shown as returned.
        holder.tv_time.setText(DateUtils.strToDateLong(taskBean.getTransaction_time()));

        if (taskBean.getType() == 50){
            //今日活动
            holder.icon_stand.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()-1));

            switch (taskBean.getTask_type()){
                case 1:
                    holder.tv_content.setText("登录莫比划船机APP");
                    break;
                case 2:
                    holder.tv_content.setText("进行一次微信分享");
                    break;
                case 3:
                    holder.tv_content.setText("今日累计里程达到" + taskBean.getUpper_distance() + "m");
                    break;
                case 4:
                    holder.tv_content.setText("今日累计时间达到" + taskBean.getUpper_duration() / 60 + "min");
                    break;
                case 5:
                    holder.tv_content.setText("今日累计卡路里达到" + taskBean.getUpper_calorie() +"kcal");
                    break;
                case 6:
                    holder.tv_content.setText("完成一次里程至少为"+ taskBean.getLower_distance() + "m的运动");
                    break;
                case 7:
                    holder.tv_content.setText("完成一次时间至少为" + (taskBean.getLower_duration() / 60) + "min的运动");
                    break;
                case 8:
                    holder.tv_content.setText("完成一次热量至少为" + taskBean.getLower_calorie() + "kcal的运动");
                    break;
                case 9:
                    holder.tv_content.setText("完成任意初级训练模式");
                    break;
                case 10:
                    holder.tv_content.setText("完成任意中级训练模式");
                    break;
                case 11:
                    holder.tv_content.setText("完成任意高级训练模式");
                    break;
                case 12:
                    switch (taskBean.getCompetition_type()){
                        case 1:
                            holder.tv_content.setText("完成500m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 2:
                            holder.tv_content.setText("完成1000m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 3:
                            holder.tv_content.setText("完成2000m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 4:
                            // Skill competitions use index task_type, which is 12 here, replacing
                            // the background set above.
                            holder.icon_stand.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_content.setText("完成初级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 5:
                            holder.icon_stand.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_content.setText("完成中级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 6:
                            holder.icon_stand.setBackgroundResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_content.setText("完成高级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }else if (taskBean.getType() == 51){
            //成就活动
            if (archivementList != null){
                Record record = (Record) archivementList.getRecord().get(taskBean.getTask_type() - 1);
                // A null record leaves the icon and title at their layout defaults.
                if (record != null){
                    Glide.with(context).load(record.getIcon()).into(holder.icon_stand);
                    holder.tv_content.setText(record.getTitle());
                }
            }
        }else if (taskBean.getType() == 9){
            holder.icon_stand.setBackgroundResource(R.mipmap.ts_a_icon06);
            holder.tv_content.setText("使用划船机进行运动");
        }else if (taskBean.getType() == 52){
            //每周活动
            holder.icon_stand.setBackgroundResource(Constant.task_icon_week_list.get(taskBean.getTask_type() - 1));
            switch (taskBean.getTask_type()){
                case 1:
                    holder.tv_content.setText("累计登录5天");
                    break;
                case 2:
                    // The memo is inserted into the text as is; unlike the grid adapter, no
                    // river-specific icon is chosen.
                    holder.tv_content.setText("通过接力模式完成冒险模式之" + taskBean.getMemo() + "3");
                    break;
                case 3:
                    holder.tv_content.setText("累计微信分享5次");
                    break;
                case 4:
                    holder.tv_content.setText("累计里程达到5000米");
                    break;
                default:
                    break;
            }

        }

        return view;
    }

    /**
     * Holds the four child views of the row just inflated.
     */
    class ViewHolder{
        ImageView icon_stand;
        TextView tv_time;
        TextView tv_content;
        TextView tv_coins;

        private ViewHolder(View view) {
            icon_stand = (ImageView) view.findViewById(R.id.icon_stand);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_coins = (TextView) view.findViewById(R.id.tv_coins);
        }
    }
}
