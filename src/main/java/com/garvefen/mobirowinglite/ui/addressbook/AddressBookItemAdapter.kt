/*
 * Binds each server result row to a list item showing nickname, avatar and follow state. It also
 * shows the contact's local name, found by matching phone numbers against the contact list. Taps
 * on the follow label are forwarded to onItemClickListener with the row's bean and position.
 */
package com.garvefen.mobirowinglite.ui.addressbook

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.data.response.PhoneInfoBean
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

/**
 * data is read-only here. The activity changes the concern field of its elements and then asks for
 * a redraw.
 */
class AddressBookItemAdapter(val context: Context, val data: List<AddConcernItemBean>,val mutableListOf: MutableList<PhoneInfoBean>) : RecyclerView.Adapter<AddressBookItemAdapter.MyViewholder>() {

    /**
     * While this is null, taps on the follow label are ignored.
     */
    var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<AddConcernItemBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookItemAdapter.MyViewholder {

        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.address_book_item_layout, parent, false)
        return MyViewholder(inflate)
    }

    override fun getItemCount(): Int {

        // The count comes only from server results; the contact list is used just for lookups.
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        val addConcernItemBean = data.get(position)
        holder.textNickName.text = addConcernItemBean.nickname


         // Only concern == 1 counts as followed, shown in grey. Any other value shows the green
         // follow label and a white name.
         if (addConcernItemBean.concern==1){
            holder.textConcern.text="已关注"
             holder.textConcern.setTextColor(ContextCompat.getColor(context,R.color.white_02))
             holder.textName.setTextColor(ContextCompat.getColor(context,R.color.white_02))
        }else{
            holder.textConcern.text="关注"
             holder.textConcern.setTextColor(ContextCompat.getColor(context,R.color.color_green))
             holder.textName.setTextColor(ContextCompat.getColor(context,R.color.white))
        }



        GlidLoadImageUtils.LoadCircleImage(holder.imgUser,addConcernItemBean.head_img_path)

        // Scans all contacts on every bind and compares phone and mobile after trimming their
        // ends. If several entries match, such as one contact saved twice, the first one's name is
        // shown.
        val userNameList = mutableListOf.filter { it-> it.phone.trim()==addConcernItemBean.mobile.trim()  }
        if (!userNameList.isEmpty()){
            holder.textName.text=userNameList.get(0).name
        }else{
            // Shown when no contact number equals the user's mobile.
            holder.textName.text="***"
        }

        // The listener is set again on each bind so it captures the bean and position of the
        // current binding.
        holder.textConcern.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                onItemClickListener?.onClick(addConcernItemBean, position)


            }

        })
    }


    /**
     * Looks up the row's views once per holder so binding does not repeat findViewById.
     */
    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val textNickName = itemView.findViewById(R.id.text_nick_name) as TextView
        internal val textConcern = itemView.findViewById(R.id.text_concern) as TextView
        internal val imgUser = itemView.findViewById(R.id.img_user) as ImageView
        internal val textName = itemView.findViewById(R.id.text_name) as TextView

    }
}
