/*
 * Lists the device's contacts that match app users and lets the user follow them. The activity
 * first gets READ_CONTACTS, either because it is already held or by asking for it. It then reads
 * every phone entry, strips spaces from the numbers and sends them with the current user's id to
 * the presenter. The presenter answers through showUserListData, showEmpty or showError. Each of
 * these stops the refresh spinner and installs a new AddressBookItemAdapter inside a
 * LoadMoreWrraper. The contact list mutableListOf is handed to every adapter so each row can show
 * the local contact name. A follow tap goes to presenter.concernUser with the row position, and
 * concernSucess then marks that row as followed.
 */
package com.garvefen.mobirowinglite.ui.addressbook

import android.os.Bundle
import android.provider.ContactsContract
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.data.response.PhoneInfoBean
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import kotlinx.android.synthetic.main.activity_address_book.*
import org.jetbrains.anko.AnkoContext

class AddressBookActivity : BaseActivity<AddressBookContract.AddressBookView, AddressBookContract.IAddressBookPresenter>(), AddressBookContract.AddressBookView {
    /**
     * Holds one entry per phone row read from contacts, with spaces removed. It is cleared before
     * each read and shared by reference with each adapter for name lookup.
     */
    private val mutableListOf: MutableList<PhoneInfoBean> = mutableListOf()
    /**
     * Holds the last list from showUserListData. concernSucess indexes into it, so it must be
     * assigned before any follow result arrives.
     */
    private lateinit var data: List<AddConcernItemBean>
    /**
     * Replaced whenever a new result is shown; concernSucess notifies whichever wrapper is
     * current.
     */
    private lateinit var loadMoreWrraper: LoadMoreWrraper
    private lateinit var addressBookItemAdapter: AddressBookItemAdapter

    override fun createView(ui: AnkoContext<AddressBookActivity>): View = with(ui) {

        TODO("not implemented")

    }


    /**
     * The layout is set and the title initialised before the permission check, so the views exist
     * whether contacts load now or after the permission callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        initTitle()
        if (PermissionsUtil.hasPermission(this, android.Manifest.permission.READ_CONTACTS)) {
            //有权限，执行相关操作


            doPermissionThing()

        } else {
            //申请权限
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    //用户授予了权限
                    doPermissionThing()
                }

                // On denial only a toast is shown and nothing is requested, so the list stays
                // blank and no refresh listener is attached.
                override fun permissionDenied(permission: Array<String>) {
                    //用户拒绝

                    val toast = Toast.makeText(this@AddressBookActivity, "你刚刚拒绝了读取通讯录的权限，该功能暂时无法使用", Toast.LENGTH_SHORT)
                    toast.show()


                }
            }, android.Manifest.permission.READ_CONTACTS)

        }
    }

    /**
     * Reads contacts synchronously on the main thread and shows the refresh spinner while the
     * request is pending.
     */
    private fun doPermissionThing() {
        swip_refresh_layout.measure(0, 0)
        //刷新
        swip_refresh_layout.isRefreshing = true
        mutableListOf.clear()
        // Collects numbers only. The refresh listener below captures this list, so pull-to-refresh
        // resends the same numbers without querying contacts again.
        val mutableListPhone: MutableList<String> = mutableListOf<String>()
        // Queries all phone rows with no filter. A contact with two numbers yields two entries
        // that share the same name.
        val phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,

                null, null)

        while (phoneCursor!!.moveToNext()) {

            //得到手机号码

            val phoneNumber = phoneCursor.getString(phoneCursor

                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

            //得到联系人名称

            val contactName = phoneCursor

                    .getString(phoneCursor

                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

            // Spaces are stripped so a number like "123 456" is stored and sent as "123456". The
            // adapter can then match it against the server's mobile field.
            val phoneInfoBean = PhoneInfoBean(phoneNumber.replace(" ", ""), contactName)
            mutableListOf.add(phoneInfoBean)
            mutableListPhone.add(phoneNumber.replace(" ", ""))

        }
        phoneCursor.close()
        // Always asks for page 1. The user id is read from Mobi.user at call time.
        presenter.getUserList(AddConcernRequest(1,Mobi.user?.mobi_id!!.toString(),mutableListPhone))
        // Attached only after contacts have been read, so pulling before permission is granted
        // does nothing.
        swip_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.getUserList(AddConcernRequest(1,Mobi.user?.mobi_id!!.toString(),mutableListPhone))
            }

        })

    }

    /**
     * Sets up the toolbar, the title ("Add from contacts"), the back action and a vertical list
     * layout.
     */
    private fun initTitle() {
        initState(toolbar, this)
        text_title.text = "从通讯录添加"
        frame_actionbar_left.setOnClickListener(finishActivity)
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }


    /**
     * Builds a fresh adapter and wrapper on each result rather than updating the old ones. This
     * also resets the scroll position.
     */
    override fun showUserListData(data: List<AddConcernItemBean>) {
        this.data = data
        if (swip_refresh_layout.isRefreshing) {
            //刷新
            swip_refresh_layout.isRefreshing = false
        }
        addressBookItemAdapter = AddressBookItemAdapter(this, data, mutableListOf)
        loadMoreWrraper = LoadMoreWrraper(addressBookItemAdapter)
        recycle_view.adapter = loadMoreWrraper
        addressBookItemAdapter.onItemClickListener = object : OnAdapterItemClickListener.OnItemClickListener<AddConcernItemBean> {
            override fun onClick(bean: AddConcernItemBean, position: Int) {
                // Sends a follow request with the fixed value 0 and the target's mobi_id. It
                // passes the row position back so concernSucess can update that row.
                presenter.concernUser(ConcernRequest(Mobi.user?.mobi_id!!.toString(), 0, bean.mobi_id.toString(), ""), position)
            }
        }
    }

    /**
     * Sets concern to 1, which the adapter renders as "followed", then redraws only that position.
     */
    override fun concernSucess(isSucess: Boolean,pos:Int) {
        data.get(pos).concern=1
        loadMoreWrraper.notifyItemChanged(pos)
    }

    /**
     * Shows an empty adapter in the LOAD_EMPTY state. data keeps its earlier value.
     */
    override fun showEmpty() {
        if (swip_refresh_layout.isRefreshing) {
            //刷新
            swip_refresh_layout.isRefreshing = false
        }

        loadMoreWrraper = LoadMoreWrraper(AddressBookItemAdapter(this, mutableListOf<AddConcernItemBean>(), mutableListOf))
        recycle_view.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
    }

    /**
     * Shows an empty list with an error icon and a "load failed, pull down to retry" message. The
     * refresh listener stays attached, so pulling down resends the request.
     */
    override fun showError() {
        if (swip_refresh_layout.isRefreshing) {
            //刷新
            swip_refresh_layout.isRefreshing = false
        }
        loadMoreWrraper = LoadMoreWrraper(AddressBookItemAdapter(this, mutableListOf<AddConcernItemBean>(), mutableListOf),
                R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败，下拉重试！！", 1)
        recycle_view.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)

    }
}
