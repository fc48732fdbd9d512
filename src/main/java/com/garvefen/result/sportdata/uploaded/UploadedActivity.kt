/*
 * Lists sport records stored in the local database that have not yet been uploaded, and lets the
 * user upload or delete each one. The rows are read on the IO dispatcher and parsed from JSON into
 * Upload objects. Records that fail the keep test are deleted from storage instead of being shown.
 * The adapter is built over the same dataList, so each change mutates that list first and then
 * notifies the adapter. Uploading sends an event on MotionBus, deleting removes the stored record
 * by start_time, and either action then drops the row and shows the empty view once none remain.
 */
package com.garvefen.result.sportdata.uploaded

import timber.log.Timber
import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.database.db.MobiDB
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachine.deleteSportData
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultUploadActivityBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

@PageChineseName(name = "未上传数据", traceMode = TraceMode.Auto)
@Route(path = "/result/upload")
class UploadedActivity : BaseActivity() {

    private lateinit var mBinding: ResultUploadActivityBinding
    private val dataList = arrayListOf<Upload>()
    /**
     * The adapter holds a reference to dataList, so rows are added and removed through this list
     * rather than through the adapter.
     */
    private val adapter by lazy {
        UploadedAdapter(dataList)
    }

    override fun getContentView(): View {
        mBinding = ResultUploadActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.result_upload_activity

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        launch {
            val uploads = withContext(Dispatchers.IO) {
                MobiDB.database.sportDataDao().loadAllSportData()
            }
            if (uploads.isNotEmpty()) {
                Timber.d("数据库内有未上传的运动数据 : SIZE:${uploads.size}")
                uploads.forEach {
                    val upload: Upload = Gson().fromJson(
                        it.uploadData,
                        object : TypeToken<Upload>() {}.type
                    )
                    // Records matching none of these conditions are removed from the database
                    if (upload.distance > 1.0 || upload.start_time == "" || upload.duration == 0) {
                        dataList.add(upload)
                    } else {
                        // For example, distance 0.5, duration 300 and a non-empty start_time fail
                        // every condition, so that record is deleted by its start_time and never
                        // listed.
                        deleteSportData(upload.start_time)
                    }
                }
                // Posting defers the refresh onto the list view's message queue.
                mBinding.dataList.post {
                    adapter.notifyDataSetChanged()
                }
            } else {
                // The empty view appears here only when the table has no rows at all.
                mBinding.clEmpty.visible()
            }
            cancel()
        }
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar("未上传数据")
        // The index check skips removal when i is outside the list, so a list of size 3 only
        // accepts 0 to 2, but the upload event is still sent.
        adapter.goUp = { data, i ->
            MotionBus.send(UploadDataEvent(data))
            if (dataList.size>i&&i>=0){
                dataList.removeAt(i)
                adapter.notifyItemRemoved(i)
                if (dataList.isEmpty()) {
                    mBinding.clEmpty.visible()
                }
            }
        }
        // The stored record is deleted by start_time before the row is removed, even if the index
        // turns out to be out of range.
        adapter.del = { data, i ->
            deleteSportData(data.start_time)
            if (dataList.size>i&&i>=0){
                dataList.removeAt(i)
                adapter.notifyItemRemoved(i)
                if (dataList.isEmpty()) {
                    mBinding.clEmpty.visible()
                }
            }
        }

        mBinding.dataList.adapter = adapter
    }

}
