/*
 * Shows a paged list in a RecyclerView with swipe-to-refresh and an empty view. Subclasses supply
 * the adapter and the layout manager, and the adapter reports emptiness through onEmpty. One
 * load-state listener drives the refresh spinner and shows a toast with the error's message when a
 * refresh fails.
 */
package com.garvefen.fitnessbase.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.garvefen.fitnessbase.base.vb.BaseVBFragment
import com.garvefen.fitnessbase.databinding.FitnessLayoutListBinding

abstract class BaseListFragment<T : Any> : BaseVBFragment<FitnessLayoutListBinding>() {

    /**
     * Built once at construction so the same instance can be removed again later; the lambda only
     * reads mBinding when a load state arrives.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = onLoadState()

    val mAdapter: BasePagingAdapter<T, *> by lazy {
        getAdapter(onEmpty()).apply {
            addLoadStateListener(loadStateListener)
        }
    }

    abstract fun getAdapter(onEmpty: (Boolean) -> Unit): BasePagingAdapter<T, *>

    abstract val layoutManager: RecyclerView.LayoutManager

    override fun initData() {}

    override fun initView() {
        mBinding.baseRv.layoutManager = layoutManager
        mBinding.baseRv.adapter = mAdapter
        // Removing first drops the registration the lazy block already made before the listener is
        // added back.
        mAdapter.removeLoadStateListener(loadStateListener)
        mAdapter.addLoadStateListener(loadStateListener)
        emptyImage?.let {
            mBinding.baseEmpty.imageView.setImageResource(it)
        }
        emptyString?.let {
            mBinding.baseEmpty.textDes.setText(it)
        }
    }

    open val emptyImage: Int?
        get() = null
    open val emptyString: String?
        get() = null

    override fun initClickListener() {
        mBinding.baseSrl.setOnRefreshListener {
            mAdapter.refresh()
        }
    }

    override fun initObserver() {}

    /**
     * Passed to getAdapter; true shows the empty view and hides the list, and false does the
     * reverse.
     */
    fun onEmpty(): (Boolean) -> Unit = {
        mBinding.baseEmpty.root.setVisible(it)
        mBinding.baseRv.setVisible(!it)
    }

    fun onLoadState(): (CombinedLoadStates) -> Unit = {
        when (it.refresh) {
            is LoadState.NotLoading -> {
                mBinding.baseSrl.setRefreshing(false)
            }
            is LoadState.Loading -> {
                mBinding.baseSrl.setRefreshing(true)
            }
            is LoadState.Error -> {
                mBinding.baseSrl.setRefreshing(false)
                // Only the refresh state is checked here, so errors raised while appending pages
                // never reach this toast.
                toast((it.refresh as LoadState.Error).error.message)

            }
        }
    }

    override fun deinitView() {
        super.deinitView()
        mAdapter.removeLoadStateListener(loadStateListener)
    }
}
