/*
 * Screen that lists the cached help videos and lets the user delete them one at a time. On
 * creation it sets the layout and toolbar, then reads the file names in the help video directory.
 * If there are none it shows an empty placeholder; otherwise it attaches a CacheVideoListAdapter.
 * Tapping a row opens a confirm dialog, and confirming deletes the file, drops its name from the
 * list shared with the adapter, and refreshes the view. It also swaps to the empty placeholder
 * once no rows remain and posts a SettingEvent on RxBus so listeners can refresh the cache size.
 */
package com.garvefen.mobirowinglite.ui.cachevideo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.credit.utils.FileSizeUtil
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.view.CommonDialog

import org.jetbrains.anko.AnkoContext

class CacheVideoSettingActivity : BaseActivity<CacheVideoSettingContract.CacheVideoView,CacheVideoSettingContract.ICacheVideoPresenter>() ,CacheVideoSettingContract.CacheVideoView{
    override fun createView(ui: AnkoContext<CacheVideoSettingActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cache_video_setting)
        initTitle()
    }



    /**
     * Besides the title bar, this also builds the video list and wires up deletion.
     */
    private fun initTitle(){
        val toolbars = findViewById<Toolbar>(R.id.toolbar)
        initState(toolbars,this)
        findViewById<TextView>(R.id.text_title).text="缓存管理"
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        // The list is made mutable because the adapter and the delete handler share this one
        // instance, and removing from it is what shrinks the adapter.
        val list=FileUtils().getFileName(FileUtils().getHelpVideoPath(this)).toMutableList()
        // The layout manager is set before either the real adapter or the empty placeholder is
        // attached, so both use it.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        if (list.isEmpty()){
            showEmpty()
        }else{
            val adapter=CacheVideoListAdapter(this,list)
            findViewById<RecyclerView>(R.id.recycler_view).adapter =adapter
            adapter.setOnItemClickListener(object :OnAdapterItemClickListener.OnItemClickListener<String> {
                override fun onClick(o: String, adapterPosition: Int) {
                    //弹出对话框
                    CommonDialog(this@CacheVideoSettingActivity,object :CommonDialog.OnDialogListener{
                        // Only confirming deletes anything, while cancel and the middle button are
                        // left empty.
                        override fun OnDialogConfirmListener() {
                            // deletefile reports whether the file was removed, and the name is
                            // taken out of the list only when it was.
                            val deleteSuc= FileSizeUtil.deletefile(o)
                            if (deleteSuc){
                                list.removeAt(adapterPosition)
                            }
                            adapter.notifyItemRemoved(adapterPosition)
                            adapter.notifyDataSetChanged()
                            // itemCount reads the shared list size, so deleting the last file
                            // brings it to 0 and replaces the adapter with the placeholder.
                            if (adapter.itemCount==0){
                                showEmpty()
                            }
                            //更新
                            RxBus.post(SettingEvent("更新缓存的大小",1))
                        }
                        override fun OnDialogCancelListener() {
                        }

                        override fun onMiddleClickListener() {
                        }
                    }).setCancleText("取消").setConfirmtext("确定").setContentText("删除缓存视频可能导致相关功能无法使用，确定删除吗？").show()
                }
            })
        }

    }



    override fun deleteCacheVideoListData(pos: Int) {

    }

    /**
     * Replaces the recycler's adapter with a LoadMoreWrraper built from an empty-state drawable
     * and the text "暂无数据", then puts it in its LOAD_EMPTY state.
     */
    fun showEmpty(){
        val emptyWrapper=LoadMoreWrraper(R.drawable.ic_zhuangtai_02,"暂无数据",1)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = emptyWrapper
        emptyWrapper.setLoadState(emptyWrapper.LOAD_EMPTY)

    }
}
