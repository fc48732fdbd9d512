/*
 * Fills rows of a contact list with GetUserByMobilebean items, using views from the item_contacts
 * layout. onCreateViewHolder wraps a fresh ItemUI, whose createView inflates that layout and
 * caches four child views, and onBindViewHolder then writes each item into them. A row whose
 * concern flag is 0 shows a clickable follow label that passes the row position to concernAction.
 * Other rows show a grey followed state with no click handler. Tapping anywhere on a row opens
 * PersonCenterActivity for that user.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.res.la_palma
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.ui.main.circle.GetPhoneNumberUtils
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.include
import org.jetbrains.anko.startActivity

class ContactsAdapter @Inject constructor() : BaseAdapter<GetUserByMobilebean, ContactsAdapter.ItemUI>() {
    /**
     * Must be assigned before any unfollowed row's label is tapped; being lateinit, calling it
     * unset throws UninitializedPropertyAccessException. It receives the adapter position captured
     * at bind time.
     */
    lateinit var concernAction: (Int) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val bean = data[position] as GetUserByMobilebean
        with(Glide.with(holder.ui.head_img)) {
            // A null or empty head path falls back to the default image, and both branches are
            // circle-cropped into the same view.
            if (!TextUtils.isEmpty(bean.head_img_path)) {
                load(bean.head_img_path).circleCrop().into(holder.ui.head_img)
            } else {
                load("http://api.rowing.example/static/head_noraml.png").circleCrop().into(holder.ui.head_img)
            }
        }
        // Only null falls back to the fixed placeholder nickname; an empty string is shown as it
        // is.
        holder.ui.nickname.text = if (bean.nickname == null) "莫比青年" else bean.nickname
        // The shown real name is looked up again from the mobile number on every bind, not read
        // from the bean.
        val nameByPhone = GetPhoneNumberUtils(Mobi.app).getNameByPhone(bean.mobile)
        holder.ui.realname.text =nameByPhone
        // Only 0 counts as not followed; any other value, such as 1, takes the followed branch.
        if (bean.concern == 0) {
            holder.ui.concern.text="关注"
            holder.ui.realname.setTextColor(white)
            holder.ui.concern.setTextColor(la_palma)
            holder.ui.concern.setOnClickListener {
                position.let {
                    concernAction.invoke(it)
                }
            }
        } else {
            // Holders are recycled, so without this a view last bound to an unfollowed row would
            // keep that row's follow listener.
            holder.ui.concern.setOnClickListener(null)
            holder.ui.concern.text="已关注"
            holder.ui.concern.setTextColor(storm_gray)
            holder.ui.realname.setTextColor(storm_gray)
        }
        // Passes the user's mobi_id with a type extra of 0.
        holder.itemView.setOnClickListener {
            holder.ctx.startActivity<PersonCenterActivity>(
                    "PersonCenterActivity_from_id" to bean.mobi_id,
                    "PersonCenterActivity_from_TYPE" to 0
            )
        }
    }

    class ItemUI : AnkoComponent<android.content.Context> {
        lateinit var ui: AnkoContext<Context>
        lateinit var head_img: ImageView
        lateinit var nickname: TextView
        lateinit var realname: TextView
        lateinit var concern: TextView
        override fun createView(ui: AnkoContext<android.content.Context>): View {
            this.ui = ui
            with(ui) {
                // The four lookups run inside include, so the fields are set before createView
                // returns; reading them earlier throws.
                include<View>(R.layout.item_contacts) {
                    head_img = findViewById(R.id.im_contact) as ImageView
                    nickname = findViewById(R.id.nickname_contact) as TextView
                    realname = findViewById(R.id.realname_contact) as TextView
                    concern = findViewById(R.id.follow_contact) as TextView
                }
            }
            return ui.view
        }
    }
}
