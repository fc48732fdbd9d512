/*
 * Recycler adapter that shows one row per cached video file name. Each row shows the name without
 * ".mp4", the file size in MB, a "删除" label and a rounded thumbnail loaded from the file's path.
 * Tapping a row sends that full path and the row position to the registered listener. The name
 * list is held by reference, so a caller that removes entries from it must notify the adapter
 * itself.
 */
package com.garvefen.mobirowinglite.ui.cachevideo

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.credit.utils.FileSizeUtil
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

class CacheVideoListAdapter(var context:Context,  var fileName:MutableList<String>):RecyclerView.Adapter<CacheVideoListAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and row taps do nothing until then.
     */
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>? = null

    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cache_video_item_layout,parent,false)
         return MyViewHolder(view)
    }


    override fun getItemCount(): Int {
        return fileName.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
         // replace strips every ".mp4" in the name, not only the ending, so "a.mp4.mp4" shows as
         // "a".
         holder.textName?.text=fileName[position].replace(".mp4","")
        // The full path is built from the help video directory plus the file name, and it is used
        // for the size, the thumbnail and the click callback alike.
        val path=FileUtils().getHelpVideoPath(context) +"/" + fileName[position]
        holder.textDes?.text= String.format("%s MB", FileSizeUtil.getFileOrFilesSize(path, 3))
        holder.textDelete?.text="删除"
        // The !! throws if the row layout has no img_icon view.
        GlidLoadImageUtils.LoadNetCornorImage(holder.imgIcon!!,path,20)
        holder.constraintLayout?.setOnClickListener { onItemClickListener?.onClick(path,position) }
    }



    /**
     * Views are looked up once in init, so binding a recycled row does not repeat findViewById.
     */
    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        internal var imgIcon: ImageView? = null
        internal var textName: TextView? = null
        internal var textDes: TextView? = null
        internal var textDelete: TextView? = null
        internal var constraintLayout:ConstraintLayout?=null
        init {
            imgIcon=itemView?.findViewById(R.id.img_icon)
            textName=itemView?.findViewById(R.id.text_name)
            textDes=itemView?.findViewById(R.id.text_des)
            textDelete=itemView?.findViewById(R.id.text_delete)
            constraintLayout=itemView?.findViewById(R.id.constraint_layout)
        }
    }


}
