/*
 * Shows people found by the phone numbers in AddActivity.PHONENUM and lets the user follow them.
 * The presenter loads the list when the activity is created and again on each pull-to-refresh, and
 * showUserByMobileList puts the results into the injected adapter. A tap on a row's follow button
 * goes to presenter.getConcern through the adapter's concernAction callback. A successful follow
 * reloads the list, shows a toast and posts CircleEvent(1) on RxBus.
 */
package com.garvefen.user.ui.circle.contracts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.user.data.event.CircleEvent
import com.garvefen.user.data.request.Concern
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.response.GetUserByMobilebean
import com.garvefen.user.databinding.UserContactsListBinding
import com.garvefen.user.ui.circle.add.AddActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext

@AndroidEntryPoint
@PageChineseName(name = "从通讯录添加")
class ContactsActivity : Hilt_ContactsActivity<ContactsContract.View, ContactsContract.Presenter>(),
    ContactsContract.View {
    @Inject
    lateinit var contactsAdapter: ContactsAdapter

    // Inflating the binding also installs it as the content view
    private val mBinding: UserContactsListBinding by lazy {
        UserContactsListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun createView(ui: AnkoContext<ContactsActivity>): View {
        TODO("not implemented")
    }

    private fun initViews() {
        mBinding.userActionbarMine.textTitle.text = "从通讯录添加"
        initState(mBinding.userActionbarMine.toolbar, this)
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener(finishActivity)

        // The spinner is turned on before the first load, and showUserByMobileList turns it off.
        // Each pull repeats the same request built from PHONENUM, 1 and Mobi.id.
        mBinding.swipRefreshLayout.run {
            measure(0, 0)
            isRefreshing = true
            setOnRefreshListener {
                presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.id))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property here sets the content view right after super.onCreate, before
        // the adapter callback and the views are set up.
        mBinding
        // This must be assigned before any row is bound, because the adapter calls this lateinit
        // lambda from its follow buttons. The position it gets indexes the adapter's data, which
        // is cast to GetUserByMobilebean.
        contactsAdapter.concernAction = {
            val item = contactsAdapter.data[it] as GetUserByMobilebean
            val concern = Concern(item.mobile, 1, Mobi.id)
            presenter.getConcern(concern)
        }
        initViews()
        presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.id))
    }

    /**
     * Every call clears the adapter and refills it with the whole list. It also sets the layout
     * manager and adapter again, so a reload shows the fresh follow states.
     */
    override fun showUserByMobileList(userList: MutableList<GetUserByMobilebean>) {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
        contactsAdapter.data.clear()
        contactsAdapter.addAll(userList)
        mBinding.rvContacts.layoutManager = LinearLayoutManager(this)
        mBinding.rvContacts.adapter = contactsAdapter
    }

    /**
     * A false result does nothing. On success the list is fetched again, so the followed row shows
     * its new state once that response arrives.
     */
    override fun showIsConcern(isConcern: Boolean) {
        if (isConcern) {
            contactsAdapter.notifyDataSetChanged()
            presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.id))
            toast("关注成功！")
            RxBus.post(CircleEvent(1))
        }

    }
}
