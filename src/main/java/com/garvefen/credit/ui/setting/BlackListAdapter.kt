/*
 * Shows each blacklisted user (id, name, avatar) as a row in a paged list, loading the avatar by
 * URL and setting the name. The row's cancel button passes that row's bean to onClick. The two
 * lambdas given to BasePagingAdapter compare beans by id alone, and by id plus name.
 */
package com.garvefen.credit.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.garvefen.credit.databinding.CreditSettingItemBlackListBinding

class BlackListAdapter(
    var onClick: (BlackListBean) -> Unit,
    onEmpty: ((Boolean) -> Unit)? = null
) : BasePagingAdapter<BlackListAdapter.BlackListBean, CreditSettingItemBlackListBinding>(
    { new, old -> new.id == old.id },
    { new, old -> new.id == old.id && new.name == old.name }, onEmpty
) {
    override fun init(bind: CreditSettingItemBlackListBinding, bean: BlackListBean, position: Int) {
        with(bind) {
            loadImageUrl(blackListAvatarIv, bean.avatar)
            blackListNameTv.text = bean.name
            // The listener is set again on every bind, replacing the previous bean's one, so a
            // recycled row reports its current bean.
            blackListCancelBtn.setOnClickListener {
                onClick(bean)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CreditSettingItemBlackListBinding> {
        // The binding is created through its static inflate method, looked up reflectively.
        return BindingViewHolder(
            CreditSettingItemBlackListBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as CreditSettingItemBlackListBinding
        )
    }

    // The generated equals covers all three fields, unlike the lambdas above.
    data class BlackListBean(
        var id: String,
        var name: String,
        var avatar: String,
    )
}
