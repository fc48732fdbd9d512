/*
 * Base activity that can wrap a subclass's layout in a MultipleStatusView, then runs initView
 * followed by initData during onCreate. A LoadDialog created on first use backs showLoading and
 * hideLoading, and it is dismissed in onDestroy.
 */
package com.garvefen.user.ui.profileedit

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.garvefen.base.ui.IActivity
import com.garvefen.base.ui.IView
import com.garvefen.base.ui.statusview.LoadDialog
import com.garvefen.base.ui.statusview.MultipleStatusView

abstract class TempBaseActivity : AppCompatActivity(), IView, IActivity {
    override fun getLayoutId(): Int? = null

    override fun initView() {
        /* no-op */
    }

    override fun initData() {
        /* no-op */
    }

    lateinit var mStatusLayout: MultipleStatusView
    private val progressDialog: LoadDialog by lazy { LoadDialog.create(this) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When getLayoutId returns null, nothing is inflated here and mStatusLayout stays
        // uninitialized, so reading it throws; initView and initData still run.
        val layoutId = getLayoutId()
        if (layoutId != null) {
            mStatusLayout = MultipleStatusView(this)
            val view = View.inflate(this, layoutId, null)
            view.layoutParams =
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            mStatusLayout.addView(view)
            setContentView(mStatusLayout)
            // A retry reruns only initData, not initView.
            mStatusLayout.setOnRetryClickListener {
                initData()
            }

        }
        initView()
        initData()
    }

    override fun showLoading() {
        progressDialog.apply { show() }
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    override fun showError() {
    }

    public override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
    }

    /**
     * Ignores the passed View and calls the no-argument onBackPressed.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

}
