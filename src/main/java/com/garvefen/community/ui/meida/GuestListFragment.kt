/*
 * Shows a list of guests loaded through MediaViewModel: initData asks for the list, initObserver
 * pushes each list it receives into the shared GuestAdapter, and tapping a row opens
 * "/column/detail" with type 1 and that guest's id.
 */
package com.garvefen.community.ui.meida

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.community.R
import com.garvefen.community.data.request.GuestListRequest
import com.garvefen.community.data.response.MediaGuestResponse
import com.garvefen.community.databinding.CommunityFragmentGuestListLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/column/list")
class GuestListFragment : Hilt_GuestListFragment() {

    private val mViewModel: MediaViewModel by viewModels()

    private val guestAdapter by lazy { GuestAdapter() }

    override fun initView() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text="嘉宾席"
        mBinding.recyclerGuest.adapter = guestAdapter
    }

    override fun initData() {
        // The request takes three fixed arguments; the result arrives only through guestList,
        // which initObserver watches.
        mViewModel.getGuestList(GuestListRequest(0, 100, 1))
    }

    override fun initClickListener() {
        guestAdapter.setOnItemClickListener { _, _, position ->
            val guestInfo = guestAdapter.data[position] as MediaGuestResponse
            navigation(
                "/column/detail",
                "type" to 1,
                "id" to guestInfo.id
            )
        }
        // The toolbar views belong to the host activity, so each lookup does nothing when absent;
        // back closes the whole activity.
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initObserver() {
        // Bound to the view lifecycle, so no updates reach a destroyed view; setList replaces the
        // whole list each time.
        mViewModel.guestList.observe(viewLifecycleOwner) {
            guestAdapter.setList(it)
        }
    }

}
