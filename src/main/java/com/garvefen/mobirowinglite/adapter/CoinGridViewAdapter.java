/*
 * Binds a list of coin tasks to grid cells, each showing an icon, a description, a coin amount and
 * a check mark. getView reuses a recycled cell through the ViewHolder kept in its tag, then
 * branches on the task's type. Type 50 takes its icon from the today icon list and builds its text
 * from task_type and the task's limits. Type 51 looks up a Record in the ArchivementList by
 * task_type - 1 and loads its icon with Glide. Every other type uses the weekly icon list and a
 * fixed set of texts. The ArchivementList passed to the constructor is read for type 51 rows.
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
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Check marks, coin texts and icons are all derived from each TaskBean at bind time, so the
 * adapter keeps no per-row state of its own.
 */
public class CoinGridViewAdapter extends BaseAdapter {

    /**
     * Rows in display order; getCount, getItem and getView all index straight into this list.
     */
    private List<TaskBean> list;
    private Context context;
    /**
     * Source of the title and icon for type 51 rows, indexed by task_type - 1, so task_type 3
     * reads record index 2.
     */
    private ArchivementList archivementList;

    public CoinGridViewAdapter(List<TaskBean> list, Context context, ArchivementList archivementList) {
        this.list = list;
        this.context = context;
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
        // The id is just the position, so it changes when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TaskBean taskBean = list.get(position);
        ViewHolder holder = null;
        // A cell is inflated only when no recycled view is offered; the holder stored in the tag
        // means findViewById runs once per inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coins_gd_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        //对号
        if (taskBean.getCredit() < taskBean.getUpper_credit()){
            holder.icon_duigou.setVisibility(View.GONE);
        }else {
            holder.icon_duigou.setVisibility(View.VISIBLE);
        }
        //今日活动
        if (taskBean.getType() == 50){

            // The icon list is indexed from zero while task_type starts at 1, so task_type 1 uses
            // index 0.
            holder.icon_stand.setImageResource(Constant.task_icon_today_list.get(taskBean.getTask_type()-1));
            // The cast drops any fraction of upper_credit before the coin label is appended, so
            // 20.0 shows as "20 金币".
            holder.tv_coins.setText((int)taskBean.getUpper_credit() + " 金币");

            switch (taskBean.getTask_type()){
                case 1:
                    holder.tv_desc.setText("登录莫比划船机APP");
                    break;
                case 2:
                    holder.tv_desc.setText("进行一次微信分享");
                    break;
                case 3:
                    holder.tv_desc.setText("今日累计里程达到" + taskBean.getUpper_distance() + "m");
                    break;
                case 4:
                    // The stored duration is divided by 60 for the "min" label, so 1800 shows as
                    // 30.
                    holder.tv_desc.setText("今日累计时间达到" + taskBean.getUpper_duration() / 60 + "min");
                    break;
                case 5:
                    holder.tv_desc.setText("今日累计卡路里达到" + taskBean.getUpper_calorie() +"kcal");
                    break;
                case 6:
                    holder.tv_desc.setText("完成一次里程至少为"+ taskBean.getLower_distance() + "m的运动");
                    break;
                case 7:
                    holder.tv_desc.setText("完成一次时间至少为" + (taskBean.getLower_duration() / 60) + "min的运动");
                    break;
                case 8:
                    holder.tv_desc.setText("完成一次热量至少为" + taskBean.getLower_calorie() + "kcal的运动");
                    break;
                case 9:
                    holder.tv_desc.setText("完成任意初级训练模式");
                    break;
                case 10:
                    holder.tv_desc.setText("完成任意中级训练模式");
                    break;
                case 11:
                    holder.tv_desc.setText("完成任意高级训练模式");
                    break;
                case 12:
                    // Type 12 picks its text by competition_type: 1 to 3 are races of fixed
                    // length, and 4 to 6 are skill levels that also swap the icon.
                    switch (taskBean.getCompetition_type()){
                        case 1:
                            holder.tv_desc.setText("完成500m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 2:
                            holder.tv_desc.setText("完成1000m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 3:
                            holder.tv_desc.setText("完成2000m竞速比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 4:
                            // Type 12 reads index 12 here, one past the index 11 used at the top.
                            // It replaces the image set above.
                            holder.icon_stand.setImageResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_desc.setText("完成初级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 5:
                            holder.icon_stand.setImageResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_desc.setText("完成中级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
                            break;
                        case 6:
                            holder.icon_stand.setImageResource(Constant.task_icon_today_list.get(taskBean.getTask_type()));
                            holder.tv_desc.setText("完成高级技巧比赛，并击败至少" +  taskBean.getOpponent() + "个对手");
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
            Record record = (Record) archivementList.getRecord().get(taskBean.getTask_type() - 1);
            // A null record leaves the icon and title as they are.
            if (record != null) {
                Glide.with(context).load(record.getIcon()).into(holder.icon_stand);
                holder.tv_desc.setText(record.getTitle());
            }

            // The coin amount is set even when the record is null.
            holder.tv_coins.setText((int)taskBean.getUpper_credit() + " 金币");
        }else {
            // A task type of 0 or beyond the weekly icon list is logged here, and the row's
            // image is cleared.
            try {
                holder.icon_stand.setImageResource(Constant.task_icon_week_list.get(taskBean.getTask_type()-1));

            }catch (IndexOutOfBoundsException ex){
                ex.printStackTrace();
                holder.icon_stand.setImageDrawable(null);
            }
            // Set after the icon so it is filled in whether or not the catch above ran.
            holder.tv_coins.setText((int)taskBean.getUpper_credit() + " 金币");

            // Weekly texts; task types other than 1 to 4 keep whatever text the cell already
            // holds.
            switch (taskBean.getTask_type()){
                case 1:
                    holder.tv_desc.setText("累计登录5天");
                    break;
                case 2:
                    // The memo carries the river name, used both in the text and to choose an icon
                    // that replaces the weekly icon set above; any name other than the two checked
                    // gets ts_3_icon04.
                    String river = taskBean.getMemo();
                    holder.tv_desc.setText("通过接力模式完成冒险模式之" + river + "3");
                    if (river.equals("莱茵河")){
                        holder.icon_stand.setImageResource(R.mipmap.ts_3_icon05);
                    }else if (river.equals("尼罗河")){
                        holder.icon_stand.setImageResource(R.mipmap.ts_3_icon06);
                    }else {
                        holder.icon_stand.setImageResource(R.mipmap.ts_3_icon04);
                    }
                    break;
                case 3:
                    holder.tv_desc.setText("累计微信分享5次");
                    break;
                case 4:
                    holder.tv_desc.setText("累计里程达到5000米");
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    /**
     * Caches the four child views of one inflated cell so rebinding does not search the view tree
     * again.
     */
    class ViewHolder{
        ImageView icon_stand;
        TextView tv_desc;
        TextView tv_coins;
        CircleImageView icon_duigou;

        private ViewHolder(View view) {
            icon_stand = (ImageView) view.findViewById(R.id.icon_stand);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_coins = (TextView) view.findViewById(R.id.tv_coins);
            icon_duigou = (CircleImageView) view.findViewById(R.id.icon_duigou);
        }
    }
}
