/*
 * Lists the files found in the help video folder and lets the user delete one after confirming an
 * alert. initTitle runs from onCreate. It fills the title bar and builds the adapter over a
 * mutable copy of the names. Its click handler deletes the file, removes the name from that same
 * list and refreshes the rows.
 */
package com.garvefen.credit.ui.cache

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditActivityCacheVideoSettingBinding
import com.garvefen.credit.utils.FileSizeUtil
import com.garvefen.credit.utils.FileUtils
import com.garvefen.fitnessbase.ext.showAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/setting/cache")
class CacheVideoSettingActivity: Hilt_CacheVideoSettingActivity() {

    /**
     * The layout is inflated and setContentView is called on first access, which happens on the
     * first line of initTitle during onCreate.
     */
    private val mBinding by lazy { CreditActivityCacheVideoSettingBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private fun initTitle() {
        mBinding.creditSettingActionbarMine.textTitle.text = "缓存管理"
        mBinding.creditSettingActionbarMine.frameActionbarLeft.setOnClickListener { finish() }
        val fileName = FileUtils().getFileName(FileUtils().getHelpVideoPath(this)).toMutableList()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // When there are no cached files, no adapter is set and the list stays empty.
        if (fileName.isNotEmpty()) {
            val adapter = CacheVideoListAdapter(this, fileName)
            mBinding.recyclerView.adapter = adapter
            adapter.onItemClickListener = { filePath, position ->
                showAlert(R.drawable.base_other, "删除缓存视频可能导致相关功能无法使用，确定删除吗？") {
                    // The name leaves the list only when deletefile reports success.
                    if (FileSizeUtil.deletefile(filePath)) fileName.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
    }
}
