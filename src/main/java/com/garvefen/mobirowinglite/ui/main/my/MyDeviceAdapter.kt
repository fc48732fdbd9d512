/*
 * Binds a list of icon-and-label entries to grid cells and turns each tap into navigation to
 * another screen. onCreateViewHolder inflates one cell layout, MyViewHolder looks up its three
 * views once, and onBindViewHolder fills them and sets padding and a click listener on every bind.
 * The target screen is chosen by comparing the entry's label text against string resources, so the
 * label is the only routing key. The adapter reads the caller's list directly, and the item count
 * follows its size at each call.
 */
package com.garvefen.mobirowinglite.ui.main.my

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoActivity
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskActivity
import com.garvefen.mobirowinglite.ui.integralshop.IntegralShopActivity
import com.garvefen.mobirowinglite.ui.music.MusicActivity
import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.garvefen.mobirowinglite.ui.profile.ProfileActivity
import com.garvefen.mobirowinglite.ui.profile.ProfileUI
import com.garvefen.mobirowinglite.ui.training.TrainingActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils

import org.jetbrains.anko.imageResource

class MyDeviceAdapter(val data: ArrayList<MyFragment.IconBean>, val context: Context) :   RecyclerView.Adapter<MyDeviceAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.device_item_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Both branches set all four padding values because recycled holders keep the padding from
     * their previous position; positions 0 to 2 get 13dp top padding, every later one 12dp, with
     * 12dp bottom throughout.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val iconBean = data[position]
        // The first row gets a slightly larger top padding
        if (position == 0 || position == 1 || position == 2){
            holder.linearBg?.setPadding(0, ScreenUtils.dip2px(13.0f),0, ScreenUtils.dip2px(12.0f))
        }else{
            holder.linearBg?.setPadding(0, ScreenUtils.dip2px(12.0f),0, ScreenUtils.dip2px(12.0f))
        }
        holder.imgeIcon?.imageResource = iconBean.drawable
        holder.textDes?.text = iconBean.des
        // The listener is replaced on each bind and captures this position's iconBean, so a
        // recycled cell never routes using a stale entry.
        holder.linearBg?.setOnClickListener {
                // Branches are checked top to bottom against localized resource text read at tap
                // time; a label matching none of them, or whose wording differs from the resource,
                // falls through to the toast. If two resources hold the same text, the earlier
                // branch wins.
                when (iconBean.des) {
                // Every launch adds FLAG_ACTIVITY_NEW_TASK because the stored context may not be
                // an Activity, and starting an activity from a non-Activity context requires that
                // flag.
                Mobi.app.resources.getString(R.string.mine_person_msg) -> context.startActivity(Intent(context, ProfileActivity::class.java).putExtra(ProfileUI.getFROM_WHERE(),2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // The id extra is Mobi.user?.mobi_id, which is null when no user is set; the type
                // extra is 1.
                Mobi.app.resources.getString(R.string.mine_sport_data) -> context.startActivity(Intent(context, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", Mobi.user?.mobi_id).putExtra("PersonCenterActivity_from_TYPE",1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_paihang_bang) -> context.startActivity(Intent(context, PaiHangActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_physical_plan) -> context.startActivity(Intent(context, TrainingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_device_manger) -> context.startActivity(Intent(context, ManagementActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_fuzhu_video) -> context.startActivity(Intent(context, HelpVideoActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_jifen_record) -> context.startActivity(Intent(context, IntegralRecordActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_jifen_shop) -> context.startActivity(Intent(context, IntegralShopActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_jifen_task) -> context.startActivity(Intent(context, IntegralTaskActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Mobi.app.resources.getString(R.string.mine_music) -> context.startActivity(Intent(context, MusicActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else -> {
                       Toast.makeText(context, "目标不存在，无法跳转", Toast.LENGTH_SHORT).show()
                     }
                }
            }

    }

    /**
     * Holds the cell's three child views; they are nullable, so if the inflated layout lacks an
     * id, the binder's safe calls simply skip that view.
     */
    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        internal var imgeIcon: ImageView? = null
        internal var textDes: TextView? = null
        internal var linearBg : LinearLayout? = null
        init {
            imgeIcon = itemView?.findViewById<ImageView>(R.id.img_icon)
            textDes = itemView?.findViewById<TextView>(R.id.text_des)
            linearBg = itemView?.findViewById<LinearLayout>(R.id.linear_bg)
        }
    }
}
