/*
 * Shows each cached help video as a list row with its file name minus the .mp4 extension, its size
 * in megabytes, and a thumbnail loaded from the file's path in the help video folder. The activity
 * that owns the list supplies the names and sets onItemClickListener to handle a tap on a row.
 */
package com.garvefen.credit.ui.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.credit.R
import com.garvefen.credit.utils.FileSizeUtil
import com.garvefen.credit.utils.FileUtils

class CacheVideoListAdapter(var context: Context, var fileName: List<String>): RecyclerView.Adapter<CacheVideoListAdapter.MyViewHolder>() {

    /**
     * Set by the owner. It receives the video's full path and the row's bound position; while it
     * is null, a tap does nothing.
     */
    var onItemClickListener: ((String, Int) -> Unit)? = null

    override fun getItemCount(): Int = fileName.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // replace removes every ".mp4" occurrence, so "intro.mp4" shows as "intro".
        holder.textName?.text = fileName[position].replace(".mp4", "")
        val videoPath = FileUtils().getHelpVideoPath(context) + "/" + fileName[position]
        // size type 3 requests the size in megabytes
        holder.textDes?.text = String.format("%s MB", FileSizeUtil.getFileOrFilesSize(videoPath, 3))
        holder.textDelete?.text = "删除"
        loadRadiusImageUrl(holder.imgIcon, videoPath, 8)
        holder.constraintLayout?.setOnClickListener { onItemClickListener?.invoke(videoPath, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.credit_cache_video_item_layout, parent, false))
    }

    /**
     * Looks each view up once per inflated row. The nullable fields let the ?. calls in
     * onBindViewHolder skip any view the layout lacks.
     */
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var imgIcon = itemView.findViewById<ImageView>(R.id.img_icon)
        internal var textName: TextView? = itemView.findViewById(R.id.text_name)
        internal var textDes: TextView? = itemView.findViewById(R.id.text_des)
        internal var textDelete: TextView? = itemView.findViewById(R.id.text_state)
        internal var constraintLayout: ConstraintLayout? = itemView.findViewById(R.id.constraint_layout)
    }
}
