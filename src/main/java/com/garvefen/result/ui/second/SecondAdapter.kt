/*
 * Shows SecondResponse entries as cards whose layout is picked from each entry's type string.
 * getItemViewType turns that string into a Type ordinal, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder binds the entry as the item variable before wiring
 * images, visibility and clicks for that type. Taps open routes through navigation, show a dialog
 * for scan cards or post to FlutterBus.
 */
package com.garvefen.result.ui.second

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.fitnessbase.base.bus.FlutterBus
import com.garvefen.result.BR
import com.garvefen.result.R
import com.garvefen.result.data.response.SecondResponse
import com.garvefen.result.databinding.ResultItemActivityBinding
import com.garvefen.result.databinding.ResultItemArticleBinding
import com.garvefen.result.databinding.ResultItemEpisodeBinding
import com.garvefen.result.databinding.ResultItemGoodBinding
import com.garvefen.result.databinding.ResultItemScanBinding
import com.garvefen.result.dialog.OpenCoachDialog
import com.garvefen.wechat.wechatshare.WXShare
import com.bumptech.glide.Glide
import java.util.Locale
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class SecondAdapter :
  RecyclerView.Adapter<ViewHolder>() {
  /**
   * RecyclerView only redraws after the owner notifies the adapter of changes to this list.
   */
  val dataSet = mutableListOf<SecondResponse>()

  /**
   * Receives the position of a scan card whose close button was tapped; when null the tap does
   * nothing.
   */
  var closeAction: ((Int) -> Unit)? = null

  override fun getItemCount(): Int {
    return dataSet.size
  }

  /**
   * The ordinals serve as view type ids, so all three adapter overrides must index this same enum.
   */
  enum class Type {
    COUNT,
    SCAN,
    EPISODE,
    GOOD,
    ARTICLE,
    ACTIVITY
  }

  override fun getItemViewType(position: Int): Int {
    val type = dataSet[position].type
    // Matching ignores case, so "scan" and "Scan" both give SCAN, and any unknown string falls
    // back to COUNT.
    return (when {
      type.uppercase(Locale.ROOT) == Type.COUNT.name -> Type.COUNT
      type.uppercase(Locale.ROOT) == Type.SCAN.name -> Type.SCAN
      type.uppercase(Locale.ROOT) == Type.EPISODE.name -> Type.EPISODE
      type.uppercase(Locale.ROOT) == Type.GOOD.name -> Type.GOOD
      type.uppercase(Locale.ROOT) == Type.ARTICLE.name -> Type.ARTICLE
      type.uppercase(Locale.ROOT) == Type.ACTIVITY.name -> Type.ACTIVITY
      else -> Type.COUNT
    }).ordinal
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = dataSet[position]
    holder.binding.setVariable(BR.item, item)
    // Evaluates the layout's binding expressions now, before the type-specific code below changes
    // the same views.
    holder.binding.executePendingBindings()
    when (Type.values()[getItemViewType(position)]) {
      Type.SCAN -> {
        // The cast holds only because onCreateViewHolder inflated this Type's layout; a mismatch
        // throws ClassCastException.
        val binding = holder.binding as ResultItemScanBinding
        Glide.with(binding.avatar).load(item.image).circleCrop().into(binding.avatar)
        binding.scan.setOnClickListener {
          OpenCoachDialog(it.context, item.url.toString(), object : OpenCoachDialog.OnDialogListener {
            override fun openWeChatListener() {
              WXShare.openWXApp()
            }
          }).show()
        }
        // Only the last card hides its close button; visibility is set again on every bind because
        // recycled holders keep their old state.
        if (position == itemCount - 1) {
          binding.close.gone()
        } else {
          binding.close.visibility = View.VISIBLE
        }
        // Passes the position this card was bound at.
        binding.close.setOnClickListener {
          closeAction?.invoke(position)
        }
      }
      Type.EPISODE -> {
        val binding = holder.binding as ResultItemEpisodeBinding
        binding.more.setOnClickListener {
          item.router?.let {
            navigation(it)
          }
        }
        // Only the first episode is shown; a null or empty list leaves the image, level row and
        // click as they were.
        item.list?.let { list ->
          list.firstOrNull()?.let { episode ->
            Glide.with(binding.image).load(episode.imageUrl).centerCrop().into(binding.image)
            binding.levelType.run {
              // Clearing is needed because a recycled holder keeps the previous icons and label,
              // and Anko's imageView and textView calls inside this block append children to
              // levelType.
              removeAllViewsInLayout()
              // one level icon per difficulty step
              repeat(episode.levelType) {
                imageView {
                  backgroundResource = R.drawable.result_level
                  padding = 2.dp
                }
              }
              // Values 1 to 4 get their own labels and any other value gets the last one; for
              // example, levelType 3 draws three icons followed by the third label, while 0 draws
              // no icons.
              val text = when (episode.levelType) {
                1 -> "入门"
                2 -> "初级"
                3 -> "中级"
                4 -> "高级"
                else -> "地狱"
              }
              textView {
                typeface = Typeface.DEFAULT_BOLD
                textSize = 11F
                textColor = 0xffffffff.toInt()
                alpha = 0.6F
                leftPadding = 4.dp
                this.text = text
              }
            }
            binding.image.setOnClickListener {
              navigation(item.list!!.first().router!!)
            }
          }
        }
      }
      Type.GOOD -> {
        val binding = holder.binding as ResultItemGoodBinding
        binding.more.setOnClickListener {
          item.router?.let {
            navigation(it)
          }
        }
        item.list?.firstOrNull()?.let {
          // The price is divided by 100 and shown with two decimals, so 1999 becomes ¥19.99; toInt
          // drops any fraction first.
          binding.point.text = String.format("¥%.2f", it.price.toInt() / 100.0)
          Glide.with(binding.firstImage).load(it.imageUrl).centerCrop().into(binding.firstImage)
          binding.first.setOnClickListener {
            navigation(item.list!!.first().router!!)
          }
        }
        // The second product is shown only when the list has index 1; the elvis branch runs only
        // when getOrNull(1) is null and hides it.
        item.list?.getOrNull(1)?.let {
          binding.second.visibility = View.VISIBLE
          binding.tvPrice.text = String.format("¥%.2f", it.price.toInt() / 100.0)
          Glide.with(binding.secondImage).load(it.imageUrl).centerCrop().into(binding.secondImage)
          binding.second.setOnClickListener {
            navigation(item.list!![1].router!!)
          }
        } ?: binding.second.gone()
      }
      Type.ARTICLE -> {
        val binding = holder.binding as ResultItemArticleBinding
        item.list?.firstOrNull()?.let {
          Glide.with(binding.first).load(it.imageUrl).centerCrop().into(binding.first)
          binding.first.setOnClickListener {
            navigation(item.list!!.first().router!!)
          }
        }
        // The second image follows the same show-or-hide rule as the second product card.
        item.list?.getOrNull(1)?.let {
          binding.second.visibility = View.VISIBLE
          Glide.with(binding.second).load(it.imageUrl).centerCrop().into(binding.second)
          binding.second.setOnClickListener {
            navigation(item.list!![1].router!!)
          }
        } ?: binding.second.gone()
      }
      Type.ACTIVITY -> {
        val binding = holder.binding as ResultItemActivityBinding
        binding.activity.setOnClickListener {
          item.router?.let {
            navigation(it)
          }
        }
        Glide.with(binding.activity).load(item.image).centerCrop().into(binding.activity)
        // Sends the "forest" event through FlutterBus instead of opening a route.
        binding.forest.setOnClickListener {
          FlutterBus.send("forest")
        }
      }
      else -> {}
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // This exhaustive when forces a layout choice for each new Type, and that layout must match
    // the cast in onBindViewHolder.
    val r = when (Type.values()[viewType]) {
      Type.COUNT -> R.layout.result_item_count
      Type.SCAN -> R.layout.result_item_scan
      Type.EPISODE -> R.layout.result_item_episode
      Type.GOOD -> R.layout.result_item_good
      Type.ARTICLE -> R.layout.result_item_article
      Type.ACTIVITY -> R.layout.result_item_activity
    }
    // attachToParent is false because RecyclerView attaches item views itself, while parent still
    // supplies the layout params.
    val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
      inflater,
      r,
      parent,
      false
    )
    return ViewHolder(viewBinding)
  }
}
