/*
 * Shows one page of share images for a single state value and reports the tapped image back. The
 * page asks its own view model for images when it is first shown or when it is pulled to refresh.
 * The observer stops the spinner and refills the list that the adapter already holds. A tap posts
 * the image path, id and source code on RxBus and closes the hosting activity.
 */
package com.garvefen.sharingcenter.ui.main.shareimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.garvefen.sharingcenter.databinding.SharingRefreshRecyclerLayoutBinding
import com.garvefen.sharingcenter.event.ShareImageEven
import com.garvefen.sharingcenter.ui.main.SharingSportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareImageFragment : Hilt_ShareImageFragment(){

    private lateinit var mBinding: SharingRefreshRecyclerLayoutBinding

    /**
     * viewModels() scopes this view model to the fragment, so each page gets its own instance,
     * separate from the activity's.
     */
    private val viewModel: SharingSportViewModel by viewModels()

    private var imageStateOption by FragmentArgumentDelegate<Int>()

    /**
     * The adapter is given this same list object, so the list is changed in place rather than
     * replaced.
     */
    private var modeImageList: MutableList<ImageInfoBean> = mutableListOf()


    private fun initObservable() {
        viewModel.shareMoreImageField.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            modeImageList.clear()
            modeImageList.addAll(it)
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun initView() {
        // The adapter reads the layout manager only when it binds, so setting the layout manager
        // on the following lines is early enough.
        val shareImageAdapter = ShareImageAdapter(modeImageList, mBinding.recyclerView)
        mBinding.recyclerView.adapter = shareImageAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        shareImageAdapter.setOnItemClickListener { _, _, i ->
            val img_path = modeImageList[i].img_path
            val id = modeImageList[i].id
            RxBus.post(
                ShareImageEven(
                    img_path, id,
                    requireActivity().intent!!.getIntExtra("ShareImageFrom", 3)
                )
            )
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SharingRefreshRecyclerLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        initView()
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onFragmentFirstVisible()
        }
    }

    override fun onFragmentFirstVisible() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        viewModel.getShareMoreImage(imageStateOption)
    }

    companion object {
        fun instance(state : Int) : ShareImageFragment{
            val shareImageFragment : ShareImageFragment = ShareImageFragment()
            shareImageFragment.imageStateOption = state
            return shareImageFragment
        }
    }
}
