/*
 * Binds each game row: a background image (the remote URL if present, otherwise one of two bundled
 * images chosen by the game name), a matching title image, and a high-score line whose value part
 * is recolored white. Tapping a row passes its GameListBean to the constructor callback. Rows are
 * inflated through the binding's static inflate method, looked up by reflection.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.sport.utils.spannableChangTextColor
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.spannableChangTextColor
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportItemGameListBinding
import androidx.core.content.ContextCompat

class GameListAdapter(val cb: (GameListBean) -> Unit) :
    BaseListAdapter<GameListAdapter.GameListBean, SportItemGameListBinding>() {

    override fun init(bind: SportItemGameListBinding, bean: GameListBean, position: Int) {
        // A null or empty URL falls back to bundled art, and the same name check as the title
        // image keeps the background and title paired.
        if (bean.backgroundUrl.isNullOrEmpty()) {
            bind.itemGameListBk.setImageResource(if (bean.name == "宇宙塔塔开") R.mipmap.sport_game_list2 else R.mipmap.sport_game_list1)
        } else {
            bind.itemGameListBk.loadImageUrl(bean.backgroundUrl)
        }
        bind.itemGameTitleIv.setImageResource(if (bean.name == "宇宙塔塔开") R.mipmap.sport_game_list2_title else R.mipmap.sport_game_list1_title)
        bind.itemGameScoreTv.text = bind.itemGameScoreTv.context.run { getHiScoreSS(this, bean.score) }
        bind.itemGameCard.setOnClickListener {
            cb.invoke(bean)
        }
    }

    private fun getHiScoreSS(context: Context, score: Int): SpannableString {
        // The prefix is nine characters long, so the span from 9 to the end covers only the value:
        // a score of 0 gives "HI-SCORE：--" with "--" shown in white.
        val _score = "HI-SCORE：" + if (score <= 0) "--" else "$score"
        return _score.spannableChangTextColor(
            ContextCompat.getColor(context, R.color.white),
            9,
            _score.length
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SportItemGameListBinding> {
        val inflate = SportItemGameListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val inflater = LayoutInflater.from(parent.context)
        // The receiver is null because inflate is static, and false leaves attaching the row to
        // the RecyclerView.
        val any = inflate.invoke(null, inflater, parent, false)
        @Suppress("UNCHECKED_CAST")
        return BindingViewHolder(any as SportItemGameListBinding)
    }

    data class GameListBean(var id: Int, var name: String, var score: Int, var backgroundUrl: String?)
}
