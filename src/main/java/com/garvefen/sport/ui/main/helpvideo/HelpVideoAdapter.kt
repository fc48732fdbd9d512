/*
 * Binds help-video entries to list rows, showing each row's thumbnail and name and deciding from
 * the downloaded file names and the row's progress bar whether the row can be played. A playable
 * row shows a play icon that opens VideoPlayActivity on the local .mp4 file, while other rows show
 * the progress bar instead. Clicks on the row itself go to the listener set through
 * setOnItemClickLisrener.
 */
package com.garvefen.sport.ui.main.helpvideo

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.HelpVideoItemBean
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.ui.main.videoplay.VideoPlayActivity
import com.garvefen.sport.utils.FileUtils

/**
 * context is used to start VideoPlayActivity; fileName lists file names already on disk, matched
 * exactly against "<name>.mp4", so a name stored with another extension or letter case never
 * counts as downloaded.
 */
class HelpVideoAdapter(
    val context: Context,
    private val helpVideoListData: List<HelpVideoItemBean>,
    private val fileName: List<String>
) : RecyclerView.Adapter<HelpVideoAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = helpVideoListData.size
    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, row clicks do nothing.
     */
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean>? =
        null

    fun setOnItemClickLisrener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val helpVideoItemBean = helpVideoListData[position]

        holder.imgUser.loadRadiusImageUrl(helpVideoItemBean.video_img_url, 8, true)

        holder.textDes.text = helpVideoItemBean.name
        // An item counts as downloaded when fileName holds "<name>.mp4" or this holder's bar
        // already reads 100 for the same item; only downloaded items show the play icon and blue background.
        if (holder.progressBar.tag != helpVideoItemBean.name) holder.progressBar.progress = 0
        holder.progressBar.tag = helpVideoItemBean.name
        if (fileName.contains("${helpVideoItemBean.name}.mp4") || holder.progressBar.progress == 100) {
            //可以跳转播放
            holder.imgPlay.visibility = View.VISIBLE
            holder.progressBar.visibility = View.INVISIBLE
            holder.constraintLayout.setBackgroundResource(R.drawable.shape_huachuan_user_blue_bg)
        } else {
            holder.imgPlay.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
            holder.constraintLayout.setBackgroundResource(R.drawable.sport_shape_huachuan_user_bg)
        }

        holder.constraintLayout.setOnClickListener {
            // Passes the item and the position captured during this bind.
            onItemClickListener?.onClick(helpVideoItemBean, position)
        }

        holder.imgPlay.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets this start work when context is not an Activity; the
            // path joins the help-video directory with "<name>.mp4", the same name that is checked
            // in fileName.
            context.startActivity(Intent(context, VideoPlayActivity::class.java)
                .putExtra("VIDEOPLAYACTIVITY_VIDEO_URL", "${FileUtils.getHelpVideoPath(context)}/${helpVideoItemBean.name}.mp4")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The row views are looked up once, when the row is inflated, and are reused on every later
     * bind of this holder.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val textDes = itemView.findViewById<TextView>(R.id.text_des)
        internal val imgUser = itemView.findViewById<ImageView>(R.id.img_user)
        internal val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
        internal val imgPlay: ImageView = itemView.findViewById(R.id.img_play)
        internal val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflate.inflate(R.layout.sport_help_video_item_layout, parent, false)
        return MyViewHolder(itemView)
    }

}
