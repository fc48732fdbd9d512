/*
 * Lets the user edit a list of recommended items and save it. initData requests the list, and the
 * getRecommend observer appends the result to the adapter. Tapping an item records its index and
 * sets edit mode; tapping the add row sets add mode. Both then open the template picker. The
 * picked template comes back either as a PlanBus event or through onActivityResult with request
 * code 1024. In edit mode it replaces the item at mPosition; in add mode it is appended. The
 * toolbar button sends the adapter's whole list through setRecommend, and a successful reply
 * returns RESULT_OK and closes the screen.
 */
package com.garvefen.course.ui.main.dailyrecommend

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.course.R
import com.garvefen.course.data.request.GetRecommendRequest
import com.garvefen.course.data.request.RecommendDetail
import com.garvefen.course.data.request.SetRecommendRequest
import com.garvefen.course.databinding.CourseActivityFreeCustomLayoutBinding
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PlanBus
import com.garvefen.fitnessbase.ext.preferences
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
@Route(path = "/plan/free_customization")
class FreeCustomzationActivity : Hilt_FreeCustomzationActivity(), CancelAdapt {

    private lateinit var mBinding: CourseActivityFreeCustomLayoutBinding
    private var myAdapter: FreeCustomAdapter? = null
    private val mViewModel by viewModels<PlanViewModel>()

    /**
     * Stays -1 until an item's update action stores an index, and is read only in edit mode.
     */
    private var mPosition = -1
    /**
     * Edit mode is never cleared after a replacement. Later picks keep overwriting the same
     * position until the add row is tapped.
     */
    private var isEdit = false
    private var isAdd = false

    private var list: MutableList<RecommendDetail> = mutableListOf()

    override fun getContentView(): View {
        mBinding = CourseActivityFreeCustomLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.course_activity_free_custom_layout
    }

    override fun initData() {
        super.initData()
        // The observer appends rather than replaces, so each response adds its items to what the
        // adapter already holds.
        mViewModel.getRecommend(GetRecommendRequest(1))
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvToolbarRight).text = "完成"
        myAdapter = FreeCustomAdapter(list)
        mBinding.recyclerFreeCustom.adapter = myAdapter
        // Receives the tapped item's index in the adapter.
        myAdapter?.updateAction = {
            mPosition = it
            isEdit = true
            navigation("/template/select")
        }
        initObserver()
        setViewListener()
    }

    private fun initObserver() {
        // Only a successful reply closes the screen; a failed one leaves it open with no message
        // here.
        mViewModel.setRecommend.observe(this) {
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
                toast("调整推荐成功")
            }
        }

        mViewModel.getRecommend.observe(this) {
            myAdapter?.data?.addAll(it.recommend_list)
            myAdapter?.notifyDataSetChanged()
        }
    }

    private fun setViewListener() {
        // The event's first value becomes the item's type, the second its name and the third its
        // id.
        PlanBus.receive(this) {
            val deviceType = preferences.deviceType
            val teamId = Mobi.user!!.mobiId
            val name = it.second
            val eventId = it.first
            val id = it.third
            myAdapter!!.run {
                if (isEdit) {
                    val recommendDetailEntity =
                        RecommendDetail(eventId, name, id, deviceType)
                    // With mPosition 2, the third item is replaced and the list length stays the
                    // same.
                    this.data[mPosition] = recommendDetailEntity
                } else if (isAdd) {
                    val recommendDetailEntity =
                        RecommendDetail(eventId, name, id, deviceType)
                    this.data.add(recommendDetailEntity)
                    // Clearing add mode here means a later pick is dropped unless the add row is
                    // tapped again.
                    isAdd = false
                }
                this.notifyDataSetChanged()
            }


        }
        mBinding.linearFreeCustom.setOnClickListener {
            isEdit = false
            isAdd = true
            navigation("/template/select")
        }
        findViewById<TextView>(R.id.tvToolbarRight).setOnClickListener {
            // Sends the adapter's current list, with all edits and additions made so far.
            mViewModel.setRecommend(SetRecommendRequest(1, myAdapter!!.data))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1024 with RESULT_OK is handled. Missing extras fall back to an empty
        // name and id and to type 0.
        if ((requestCode to resultCode) == (1024 to Activity.RESULT_OK)) {
            data?.let {
                val deviceType = preferences.deviceType
                val mobiId = Mobi.user!!.mobiId
                val name = it.getStringExtra("name") ?: ""
                val type = it.getIntExtra("type", 0)
                val id = it.getStringExtra("id") ?: ""
                myAdapter!!.run {
                    if (isEdit) {
                        val recommendDetailEntity = RecommendDetail(type, name, id, deviceType)
                        this.data[mPosition] = recommendDetailEntity
                    } else if (isAdd) {
                        val recommendDetailEntity = RecommendDetail(type, name, id, deviceType)
                        this.data.add(recommendDetailEntity)
                        isAdd = false
                    }
                    this.notifyDataSetChanged()
                }

            }
        }
    }
}
