/*
 * Lists users matched by a phone number and lets the user follow each one. onCreate hooks the
 * adapter's concernAction to presenter.getConcern, sets up the toolbar and the swipe refresh, and
 * then asks for the list. The presenter answers through showUserByMobileList and showIsConcern. A
 * successful follow reloads the list and posts CircleEvent(1) on RxBus. Each request reads
 * Mobi.user with !!, so it throws if no user is set.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Concern
import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.main.circle.add.AddActivity
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext

class ContactsActivity : BaseActivity<ContactsContract.View, ContactsContract.Presenter>(), ContactsContract.View {
    private lateinit var swipeRefresh_contacts: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contacts_list)

        // concernAction receives an adapter position; that row's mobile number is sent along with
        // the current user's mobi_id.
        contactsAdapter.concernAction = {
            presenter.getConcern(Concern((contactsAdapter.data[it] as GetUserByMobilebean).mobile, 1, Mobi.user!!.mobi_id))
        }

        initStatusColor()
        // initViews runs before the first request, so swipeRefresh_contacts is set by the time
        // showUserByMobileList reads it.
        initViews()
        presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.user!!.mobi_id))

    }

    @Inject
    lateinit var contactsAdapter: ContactsAdapter

    override fun createView(ui: AnkoContext<ContactsActivity>): View {
        TODO("not implemented")
    }

    private fun initViews() {
        findViewById<TextView>(R.id.text_title).text = "从通讯录添加"
        initState(findViewById<Toolbar>(R.id.toolbar), this@ContactsActivity)

        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        swipeRefresh_contacts = findViewById(R.id.swip_refresh_contacts)
        swipeRefresh_contacts.measure(0, 0)
        swipeRefresh_contacts.isRefreshing = false
        swipeRefresh_contacts.setColorSchemeColors(resources.getColor(R.color.malachite))
        swipeRefresh_contacts.setProgressBackgroundColor(R.color.wild_blue_yonder)
        // A pull reruns the same query with the same arguments as the first load.
        swipeRefresh_contacts.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.user!!.mobi_id))
            }
        })
    }

    /**
     * This stops the spinner, replaces all rows, and attaches a new layout manager and the adapter
     * again on every response.
     */
    override fun showUserByMobileList(userList: List<GetUserByMobilebean>) {
        swipeRefresh_contacts.isRefreshing = false
        contactsAdapter.data.clear()
        contactsAdapter.addAll(userList)
        findViewById<RecyclerView>(R.id.rv_contacts).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_contacts).adapter = contactsAdapter
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * A false result does nothing: there is no toast and no reload. A true result fetches the list
     * again so each row's follow state is refreshed.
     */
    override fun showIsConcern(isConcern: Boolean) {
        if (isConcern) {
            contactsAdapter.notifyDataSetChanged()
            presenter.getUserByMobileList(GetUserByMobile(AddActivity.PHONENUM, 1, Mobi.user!!.mobi_id))
            Toast.makeText(this, "关注成功！", Toast.LENGTH_SHORT).show()
            RxBus.post(CircleEvent(1))
        }
    }
}
