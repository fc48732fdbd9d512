/*
 * Fills a RecyclerView with help-video rows. Each HelpVideoItemBean supplies a network thumbnail
 * and a name, and the fileName list decides whether the row shows a play button or a progress bar.
 * Tapping a row hands the item and its position to the listener set through
 * setOnItemClickLisrener. Tapping the play button opens VideoPlayActivity on the local file for
 * that name. The item list and fileName are held by reference, so a caller can change fileName and
 * then notify the adapter to redraw the rows.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.HelpVideoItemBean
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.videoplay.VideoPlayActivity
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

class HelpVideoAdapter(val context: Context, private val helpVideoListData: List<HelpVideoItemBean>, private val fileName: MutableList<String>) : RecyclerView.Adapter<HelpVideoAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickLisrener is called, and row taps are dropped while it is
     * null.
     */
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean>? = null

    fun setOnItemClickLisrener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.help_video_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return helpVideoListData.size
    }

    /**
     * Runs on every rebind, so both click listeners are replaced each time and capture this bind's
     * item and position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val helpVideoItem: HelpVideoItemBean = helpVideoListData[position]
        GlidLoadImageUtils.LoadNetWorkImage(holder.imgUser, helpVideoItem.video_img_url)
        holder.textDes.setText(helpVideoItem.name)
        // A row counts as downloaded when "name.mp4" is in fileName. Otherwise the progress bar
        // takes the play button's place.
        if (!fileName.contains(helpVideoItem.name + ".mp4")) {
            holder.imgPlay.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
            holder.constraintLayout.setBackgroundResource(R.drawable.shape_huachuan_user_bg)
        } else {
            holder.imgPlay.visibility = View.VISIBLE
            holder.progressBar.visibility = View.INVISIBLE
            // INVISIBLE keeps the progress bar's space in the layout, while GONE in the other
            // branch frees the play button's space.
            holder.constraintLayout.setBackgroundResource(R.drawable.shape_huachuan_user_blue_bg)
        }
        holder.relativeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (null != onItemClickListener) {
                    onItemClickListener?.onClick(helpVideoItem, position)
                }
            }
        })
        holder.imgPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The path is the help-video directory + "/" + name + ".mp4", the same name the
                // downloaded check looks for; FLAG_ACTIVITY_NEW_TASK is needed because context may
                // not be an Activity.
                context.startActivity(Intent(context, VideoPlayActivity::class.java).putExtra("VIDEOPLAYACTIVITY_VIDEO_URL", FileUtils().getHelpVideoPath(context) + "/" + helpVideoItem.name + ".mp4").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })
    }

    /**
     * Looks up each child view once at creation, so binding only sets values.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val textDes: TextView = itemView.findViewById(R.id.text_des)
        internal val imgUser: ImageView = itemView.findViewById(R.id.img_user)
        internal val relativeLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout)
        internal val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
        internal val imgPlay: ImageView = itemView.findViewById(R.id.img_play)
        internal val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    }

}
