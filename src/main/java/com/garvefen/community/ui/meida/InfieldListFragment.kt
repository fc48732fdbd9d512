/*
 * Shows a list of entries from MediaViewModel in a RecyclerView and opens a detail route for the
 * tapped one. initView attaches the lazily created adapter and sets the host activity's toolbar
 * title. initData asks the view model for the list, and initObserver replaces the adapter's rows
 * with each result that infieldList delivers.
 */
package com.garvefen.community.ui.meida

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.GuestListRequest
import com.garvefen.community.databinding.CommunityFragmentInfieldListLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "专栏列表", traceMode = TraceMode.Auto)
@Route(path = "/column/infield_list")
class InfieldListFragment : Hilt_InfieldListFragment() {
    private val mViewModel by viewModels<MediaViewModel>()
    private val infieldAdapter by lazy {
        InfieldListAdapter()
    }

    override fun initClickListener() {
        infieldAdapter.setOnItemClickListener { _, _, position ->
            val item = infieldAdapter.data[position]
            navigation("/column/infield_detail", "id" to item.id)
        }

        // The toolbar views are looked up in the activity, not in mBinding; if the activity is
        // null or has no such view, no back listener is set.
        activity?.apply {
            val toolbarBack = findViewById<ImageView>(R.id.ivToolbarBack)
            toolbarBack?.setOnClickListener {
                activity?.finish()
            }

        }
    }

    override fun initData() {
        // The result is not returned here; it arrives later through infieldList, which
        // initObserver watches.
        mViewModel.getInfieldList(GuestListRequest(0, 100, 1))
    }

    override fun initObserver() {
       // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed, so
       // setList never runs against a dead view.
       mViewModel.infieldList.observe(viewLifecycleOwner){
           infieldAdapter.setList(it)
       }
    }

    override fun initView() {
        val toolbarTitle = activity?.findViewById<TextView>(R.id.tvToolbarTitle)
        toolbarTitle?.text = "专栏"
        mBinding.recyclerInfield.adapter = infieldAdapter
    }
}
