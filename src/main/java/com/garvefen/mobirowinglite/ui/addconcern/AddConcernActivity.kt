/*
 * Lets the user add another user by phone number. A tap on text_add checks the typed number and
 * asks the presenter to look it up. The presenter answers through showUserByMobileSucess or
 * showUserByMobileFailed. A match clears the field and opens that user's profile. text_get opens
 * the address book screen instead.
 */
package com.garvefen.mobirowinglite.ui.addconcern

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity

import kotlinx.android.synthetic.main.activity_add_concern.*

import org.jetbrains.anko.AnkoContext

class AddConcernActivity : BaseActivity<AddConcernContract.AddConcernView, AddConcernContract.IAddConcernPresenter>(), AddConcernContract.AddConcernView {
    override fun createView(ui: AnkoContext<AddConcernActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_concern)
        initTitle()
    }

    private fun initTitle() {
        initState(toolbar,this)
        text_title.text = "添加关注"
        frame_actionbar_left.setOnClickListener(finishActivity)

        text_get.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@AddConcernActivity,AddressBookActivity::class.java))
            }

        })
        text_add.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val mobileList = arrayListOf<String>()
               val moblie = text_phone.text.toString()
                // Only 11-character input starting with '1' is accepted. For example,
                // "13800000000" passes, while a 10-character entry or one starting with '0' gets
                // the format toast.
                if (moblie.length==11&&moblie.first() == '1'){
                    mobileList.add(moblie)
                    // This needs a logged-in user: the !! throws if Mobi.user or its mobi_id is
                    // null. The request carries the current user's id as a string and a
                    // one-element number list.
                    presenter.getUserByMobile(AddConcernRequest(1, Mobi.user?.mobi_id!!.toString(), mobileList))
                }else{
                    val toast = Toast.makeText(this@AddConcernActivity, "手机号码格式不对，请重新输入", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

        })
    }

    /**
     * An empty list means no user matched. Otherwise only the first entry is used: its mobi_id
     * goes to PersonCenterActivity under the "PersonCenterActivity_from_id" key.
     */
    override fun showUserByMobileSucess(data: MutableList<AddConcernItemBean>) {
        if(data.isEmpty()){
            val toast = Toast.makeText(this@AddConcernActivity, "该用户不存在", Toast.LENGTH_SHORT)
            toast.show()
        }else {
            val toast = Toast.makeText(this@AddConcernActivity, "添加成功", Toast.LENGTH_SHORT)
            toast.show()
            text_phone.text.clear()
            startActivity(Intent(this@AddConcernActivity, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", data[0].mobi_id))
        }
    }

    /**
     * A failed lookup shows the same not-found message as an empty result, so the user sees no
     * difference between the two.
     */
    override fun showUserByMobileFailed() {
        val toast = Toast.makeText(this@AddConcernActivity, "该用户不存在", Toast.LENGTH_SHORT)
        toast.show()
    }
}
