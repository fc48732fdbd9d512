/*
 * Binds each feed entry into a RecyclerView row through BaseQuickAdapter, showing or hiding the
 * topic header, photo grid, link card, badge, text and follow/like controls from the FeedInfoBean
 * fields. A tap on a row first changes the bean in place and redraws the affected views. It then
 * uploads an Umeng event built from the page name and the row's 1-based position, and finally
 * calls the optional DynamicClickListener so the host can keep the change. The page name and the
 * listener are shared state read at tap time, so setPageName and setDynamicClickListener should be
 * called before rows are shown. Navigation goes through ARouter routes, and the more button opens
 * a DynamicItemPopWindow through XPopup.
 */
package com.garvefen.community.ui.dynamic

import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.databinding.CommunityDynamicItemBinding
import com.garvefen.community.ui.dynamic.richtext.SpanAtUserCallBack
import com.garvefen.community.ui.dynamic.richtext.SpanTopicCallBack
import com.garvefen.community.ui.dynamic.topic.DynamicTopicAdapter
import com.garvefen.community.umext.getContentFrameSB
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.createRouter
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * only switches rows into their single-feed form: all photos, up to 100 text lines and no
 * navigation to the detail page. mode 0 enables the topic header on the first row, filled from
 * topicList.
 */
class DynamicAdapter(
    data: MutableList<FeedInfoBean>,
    private val only: Boolean,
    val topicList: List<TopicBean>,
    var mode: Int
) : BaseQuickAdapter<FeedInfoBean, BaseViewHolder>(R.layout.community_dynamic_item, data),
    LoadMoreModule {
    /**
     * Nullable; when unset, like, follow, favorite, share, delete and sink taps still update the
     * row and upload events, but nothing is forwarded to the host.
     */
    private var dynamicClickListener: DynamicClickListener? = null
    /**
     * Prefix of every page_name__order attribute; it is read when an event is built, so a later
     * setPageName also changes events from rows that are already bound.
     */
    private var mPageName = ""

    /**
     * Shared attribute map for favorite, like and share events: weekday, the page-name/order
     * string for the position, and a content_frame summary computed from the text, resources and
     * links. Callers pass adapterPosition + 1, so position is 1-based here.
     */
    internal fun getEventMap(position: Int, bean: FeedInfoBean) = mutableMapOf<String, Any>().apply {
        this["weekday"] = UmengEventUtil.getWeekday()
        this["page_name__order"] = getPageNameAndOrder(position)
        this["content_frame"] = getContentFrameSB(bean.content, bean.resource_list, bean.link_list)
    }

    /**
     * Joins the page name and an order with a plus sign. The order comes from
     * UmengEventUtil.getPositionOrder, except on the page whose name equals the literal below,
     * where it is always "0". So a page named A gives "A+" followed by the order string for the
     * position.
     */
    internal fun getPageNameAndOrder(position: Int): String {
        val pageOrder = UmengEventUtil.getPositionOrder(position)
        val order = if (mPageName == "动态详情") "0" else pageOrder
        return "$mPageName+$order"
    }

    /**
     * Uploads one Umeng event under eventId with the map from getEventMap; used for both favorite
     * and like toggles.
     */
    internal fun uMengUpLoadFavoritesLike(eventId: String, bean: FeedInfoBean, position: Int) {
        UMengEventManager.getBuilder(eventId)
            .setMap(getEventMap(position, bean))
            .upLoad()
    }

    /**
     * Host callbacks fired after the row has already updated its own bean and views; each flag
     * passed is the new state, not the old one.
     */
    interface DynamicClickListener {
        fun like(liked: Boolean, feedId: Int)
        fun favorites(marked: Boolean, feedId: Int)
        fun follow(followed: Boolean, feedId: Int)
        fun share(feedId: Int, url: String, routeUrl: String, content: String, imageUrl: String, nickname: String, eventMap: Map<String, Any>)
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        fun delete(feedId: Int, position: Int)
        fun sink(feedId: Int)
    }

    fun setPageName(pageName: String) {
        mPageName = pageName
    }

    fun setDynamicClickListener(dynamicClickListener: DynamicClickListener) {
        this.dynamicClickListener = dynamicClickListener
    }

    /**
     * Changes only the bean of the first entry with a matching id and makes no notify call, so a
     * visible row keeps its old look until it is rebound. An unknown id is a no-op.
     */
    fun updateMarkedStatus(id: Int, marked: Boolean) {
        val item = data.firstOrNull { it.id == id }
        item?.marked = marked
    }

    /**
     * Runs on every bind, including recycled rows, so each optional view is explicitly shown or
     * hidden in both branches; skipping a branch would leave the previous item's state on screen.
     * The listeners set here capture this item and holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: FeedInfoBean) {
        // Binds the row view that BaseQuickAdapter already inflated from community_dynamic_item
        // rather than inflating a new one.
        val binding = CommunityDynamicItemBinding.bind(holder.itemView)
        val date = LocalDate.now()
        // Tint for the like count when liked; it is swapped for red inside the festive window and
        // passed on to showLikeIcon and the like handler.
        var color = R.color.community_like_blue

            // Festive like animation from 1 January to 15 February 2022
            if (date.year == 2022 && date.month == Month.JANUARY || date.year == 2022 && date.month == Month.FEBRUARY && date.dayOfMonth <= 15) {
                // Inside the window the static like button keeps its layout space but is
                // invisible, while the Lottie button takes the taps.
                binding.btLike.invisible()
                binding.btLikeLottie.visible()
                color = R.color.community_like_red
            } else {
                binding.btLike.visible()
                binding.btLikeLottie.gone()

        }
        // Only the first row in mode 0 carries the topic strip and the intro banner; a new
        // DynamicTopicAdapter is created on each bind of that row.
        if (holder.adapterPosition == 0 && mode == 0) {
            binding.rvTopic.visible()
            // The banner shows while the knowDynamic preference is true; the close button clears
            // the preference, so the banner stays hidden on later binds.
            if (preferences.knowDynamic) binding.llDescribe.visible() else binding.llDescribe.gone()
            val dynamicTopicAdapter = DynamicTopicAdapter()
            binding.rvTopic.apply {
                adapter = dynamicTopicAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.imClose.setOnClickListener {
                preferences.knowDynamic = false
                binding.llDescribe.gone()
            }
            dynamicTopicAdapter.setList(topicList)
        } else {
            binding.llDescribe.gone()
            binding.rvTopic.gone()
        }

        // In list form only the first three resources are shown, so five photos give three cells;
        // the full count is still passed to DynamicPhotoAdapter as its third argument.
        if (item.resource_list.isNotEmpty()) {
            val list = arrayListOf<DynamicResourceBean>()
            if (only) {
                list.addAll(item.resource_list)
            } else {
                item.resource_list.forEachIndexed { index, dynamicResourceBean ->
                    if (index < 3) {
                        list.add(dynamicResourceBean)
                    }
                }
            }
            // One resource uses a horizontal linear layout; two or more use a three-column grid.
            if (list.size == 1) {
                binding.dynamicPhotoList.layoutManager = LinearLayoutManager(context).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
            } else {
                binding.dynamicPhotoList.layoutManager = GridLayoutManager(context, 3).apply { this.orientation = GridLayoutManager.VERTICAL }
            }
            val adapter = DynamicPhotoAdapter(list, only, item.resource_list.size)
            // Tapping a photo opens the preview with the full resource list, not just the shown
            // subset, plus the tapped index.
            adapter.setOnItemClickListener { _, _, position ->
                if (item.resource_list.isNotEmpty()) {
                    UMengEventManager.getBuilder("photo_preview_click")
                        .setAttribute(
                            "page_name__order",
                            getPageNameAndOrder(holder.adapterPosition + 1)
                        ).upLoad()
                    ARouter.getInstance()
                        .build("/feed/Dynamic_preview")
                        .withParcelableArrayList(
                            "resourceList",
                            item.resource_list as ArrayList<DynamicResourceBean>
                        )
                        .withInt("position", position)
                        .navigation(context)
                }
            }
            binding.dynamicPhotoList.visible()
            binding.dynamicPhotoList.adapter = adapter
        } else {
            binding.dynamicPhotoList.gone()
        }
        // A followed author's row shows the local time and province, and the follow button style
        // is set to match the bean.
        if (item.followed) {
            binding.dynamicTimeLocation.visible()
            binding.dynamicTimeLocation.text =
                String.format("%s  %s", DateUtils.utc2Local(item.date), item.province)
            unFollow(binding, this)
        } else {
            binding.dynamicTimeLocation.gone()
            goFollow(binding, this)
        }
        // Only the first link entry is displayed. Its subtitle falls back to an empty string when
        // null, and tapping the card navigates to its router string.
        if (item.link_list.isNotEmpty()) {
            binding.clDynamicLink.visible()
            holder.setText(R.id.dynamic_link_name, item.link_list.first().title)
            holder.setText(
                R.id.dynamic_link_info,
                item.link_list.first().subtitle ?: ""
            )
            binding.dynamicLinkIc.loadImageUrl(item.link_list.first().image_url, placeholder = R.drawable.community_ic_image_link)
            binding.clDynamicLink.setOnClickListener {
                navigation(item.link_list.first().router)
            }
        } else {
            binding.clDynamicLink.gone()
        }
        // Badge: 0 hides it, 1 uses one icon and any other value uses the other.
        when (item.user_title_type) {
            0 -> binding.imTab.gone()
            1 -> {
                binding.imTab.visible()
                binding.imTab.setImageResource(R.drawable.light_speed_icon)
            }
            else -> {
                binding.imTab.visible()
                binding.imTab.setImageResource(R.drawable.sonic_icon)
            }
        }
        showLikeIcon(item, binding, this, color)
        binding.userIc.loadImageUrl(item.avatar, placeholder = R.drawable.ic_head_default)
        holder.setText(R.id.user_name, item.nickname)
        // Empty text hides the text view. Full form allows up to 100 lines; list form cuts at 4
        // with an ellipsis.
        if (item.content == "") {
            binding.dynamicInfo.gone()
        } else {
            binding.dynamicInfo.visible()
            if (only) {
                binding.dynamicInfo.setMaxLines(100)
            } else {
                binding.dynamicInfo.setMaxLines(4)
                binding.dynamicInfo.setEllipsize(TextUtils.TruncateAt.END)
            }
            // Span callbacks: an @-user span opens that user's profile through the deep-link route
            // with mobi_id, and a topic span opens the topic detail by id.
            binding.dynamicInfo.setonClick(object : SpanAtUserCallBack {
                override fun userClick(atUserBean: AtUserBean) {
                    ARouter.getInstance()
                        .build("/provider/deep_link")
                        .withString(
                            "open_fragment",
                            "/user/profile"
                        ).withInt(
                            "mobi_id",
                            atUserBean.id
                        ).navigation(binding.dynamicInfo.context)
                }
            }, object : SpanTopicCallBack {
                override fun topicCallBack(topicBean: TopicBean) {
                    ARouter.getInstance()
                        .build("/feed/topicDetail")
                        .withInt("topic_id", topicBean.id)
                        .navigation(binding.dynamicInfo.context)
                }
            }
            )
            // setData runs after the callbacks are installed, so the spans built from at_user_list
            // and topic_list can use them.
            binding.dynamicInfo.setData(item.content, item.at_user_list, item.topic_list)
            // A long press copies item.content to the clipboard and returns true to consume the
            // event, which keeps the click listener from also opening the detail page.
            binding.dynamicInfo.setOnLongClickListener {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("示例动态", item.content))
                toast("动态已复制")
                return@setOnLongClickListener true
            }
        }
        holder.setText(R.id.tv_like_count, item.like_count.toString())
        holder.setText(R.id.tv_comment_count, item.comment_count.toString())
        // Runs after the followed branch, so on the viewer's own feed the time and location are
        // shown whatever the follow state is, and the follow button is hidden.
        val isMe = item.user_id == com.garvefen.fitnessbase.ext.preferences.userId
        if (isMe) {
            binding.btFollow.gone()
            binding.dynamicTimeLocation.visible()
            binding.dynamicTimeLocation.text = String.format("%s  %s", DateUtils.utc2Local(item.date), item.province)
        } else {
            binding.btFollow.visible()
        }
        // The third popup argument is true for the viewer's own feed or an official account; a new
        // popup is built on every tap.
        binding.btDynamicMore.setOnClickListener {
            var popWindow =
                DynamicItemPopWindow(context, item.marked, isMe || Mobi.isOfficial)
            popWindow.setPopWindowCheckLister(object :
                    DynamicItemPopWindow.PopWindowCheckLister {
                    override fun share() {
                        popWindow.dismiss()
                        val url =
                            "http://h5.example/static/Rowing_machine_wechat/index.html#/h5/${Mobi.id}/${item.id}"
                        // In-app detail route, passed to the host next to the web share link.
                        val routeUrl =
                            createRouter("/feed/detail", "feed_id" to item.id)
                        // Share text is capped at 30 characters plus an ellipsis: 45 characters
                        // become the first 30 followed by "...", 33 in total.
                        val content = if (item.content != "") {
                            if (item.content.length > 30) "${item.content.subSequence(
                                0,
                                30
                            )}..." else item.content
                        } else ""
                        // Share image: the first resource thumbnail, else the first link image,
                        // else an empty string.
                        val imageUrl = if (item.resource_list.isNullOrEmpty()) {
                            if (item.link_list.isNullOrEmpty()) "" else item.link_list.first().image_url
                        } else {
                            item.resource_list.first().thumbnail_url
                        }
                        dynamicClickListener?.share(
                            item.id,
                            url,
                            routeUrl,
                            content,
                            imageUrl,
                            item.nickname,getEventMap(holder.adapterPosition + 1,item)
                        )
                    }

                    override fun favorites() {
                        // The event name follows the state before the toggle, so collect is logged
                        // when the item was not yet marked.
                        if (item.marked) {
                            uMengUpLoadFavoritesLike("moment_uncollect_click", item, holder.adapterPosition + 1)
                        } else {
                            uMengUpLoadFavoritesLike("moment_collect_click", item, holder.adapterPosition + 1)
                        }
                        popWindow.dismiss()
                        // Flips the bean in place so later popups and rebinds show the new state;
                        // the host receives the new value.
                        item.marked = !item.marked
                        popWindow = DynamicItemPopWindow(
                            context,
                            item.marked,
                            isMe
                        )
                        dynamicClickListener?.favorites(item.marked, item.id)
                    }

                    override fun report() {
                        popWindow.dismiss()
                        ARouter.getInstance()
                            .build("/feed/Dynamic_Report")
                            .withInt("feedId", item.id)
                            .navigation(context)
                    }

                    override fun delete() {
                        popWindow.dismiss()
                        dynamicClickListener?.delete(item.id, holder.layoutPosition)
                        // do_have_comment is sent as the string "true" or "false", depending on
                        // whether comment_count is greater than zero.
                        UMengEventManager.getBuilder("moment_delete_click")
                            .setAttribute(
                                "page_name__order",
                                getPageNameAndOrder(holder.adapterPosition + 1)
                            )
                            .setAttribute(
                                "content_frame",
                                getContentFrameSB(
                                    item.content,
                                    item.resource_list,
                                    item.link_list
                                )
                            )
                            .setAttribute("do_have_comment",if (item.comment_count>0)"true" else "false")
                            .upLoad()
                    }

                    // Forwards only the feed id to the host's sink callback.
                    override fun feedSink() {
                        dynamicClickListener?.sink(item.id)
                    }
                })
            // Show the options popup anchored at the "more" button
            XPopup.Builder(context)
                .isDestroyOnDismiss(context is Activity)
                .isTouchThrough(true)
                .isDarkTheme(false)
                .dismissOnTouchOutside(true)
                .atView(binding.btDynamicMore)
                .asCustom(popWindow)
                .show()
        }
        // Both like buttons share one handler, since which one is visible depends on the festive
        // window.
        binding.btLike.setOnClickListener {
            likeClickListener(item, holder, this, binding,color)
        }
        binding.btLikeLottie.setOnClickListener {
            likeClickListener(item, holder, this, binding,color)
        }
        // The text, comment button, row body and photo area all lead to the detail page, which
        // goDetail skips in full form.
        binding.dynamicInfo.setOnClickListener {
            goDetail(this, item)
        }
        binding.btComment.setOnClickListener {
            goDetail(this, item)
        }
        binding.dynamicItem.setOnClickListener {
            goDetail(this, item)
        }
        // Returning false leaves the touch unconsumed, so the photo list still handles it. The
        // detail page opens on every finger lift.
        binding.dynamicPhotoList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                goDetail(this, item)
            }
            return@setOnTouchListener false
        }
        // The event is chosen from the state before the flip. Then the bean flips, the button is
        // restyled and the host receives the new state.
        binding.btFollow.setOnClickListener {
            UMengEventManager.getBuilder(if (item.followed) "unfollow_click" else "follow_click")
                .setAttribute(
                    "page_name__order",
                    getPageNameAndOrder(holder.adapterPosition + 1)
                ).upLoad()
            item.followed = !item.followed
            showFollowIcon(item, binding, this)
            dynamicClickListener?.follow(item.followed, item.id)
        }
        // An avatar tap logs the event with the publisher role and opens the profile by user_id.
        binding.userIc.setOnClickListener {
            UMengEventManager.getBuilder("moments_user_click")
                .setAttribute(
                    "page_name__order",
                    getPageNameAndOrder(holder.adapterPosition + 1)
                )
                .setAttribute("user_role", "动态发布者")
                .upLoad()
            ARouter.getInstance()
                .build("/provider/deep_link")
                .withString(
                    "open_fragment",
                    "/user/profile"
                )
                .withString("user_id", item.user_id)
                .navigation(context)
        }
    }

    /**
     * Toggles like in place: an unliked count of 7 becomes 8 with the liked icon, and a second tap
     * returns it to 7. The count view, icon and event are updated before the host is told, so the
     * row shows the change even with no listener.
     */
    private fun likeClickListener(
        item: FeedInfoBean,
        holder: BaseViewHolder,
        dynamicAdapter: DynamicAdapter,
        binding: CommunityDynamicItemBinding,
        color:Int
    ) {
        item.liked = !item.liked
        if (item.liked) item.like_count += 1 else if (!item.liked) item.like_count -= 1
        holder.setText(R.id.tv_like_count, item.like_count.toString())
        showLikeIcon(item, binding, dynamicAdapter,color)
        if (item.liked) {
            uMengUpLoadFavoritesLike("moment_like_click", item, holder.adapterPosition + 1)
        } else {
            uMengUpLoadFavoritesLike("moment_unlike_click", item, holder.adapterPosition + 1)
        }
        dynamicClickListener?.like(item.liked, item.id)
    }

    /**
     * Reads only and context from the adapter parameter; full-form rows never navigate.
     */
    private fun goDetail(dynamicAdapter: DynamicAdapter, item: FeedInfoBean) {
        if (!dynamicAdapter.only) ARouter.getInstance().build("/feed/detail")
            .withInt("feed_id", item.id).navigation(dynamicAdapter.context)
    }

    /**
     * A liked row starts the Lottie animation and tints the count with color; an unliked row
     * resets the animation and uses white_60 for the count.
     */
    private fun showLikeIcon(it: FeedInfoBean, binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter,color:Int) {
        if (it.liked) {
            isLike(binding, dynamicAdapter,color)
        } else if (!it.liked) {
            unLike(binding, dynamicAdapter)
        }
    }

    /**
     * Picks the follow button style from followed; it is called after the toggle, so the button
     * shows the new state.
     */
    private fun showFollowIcon(it: FeedInfoBean, binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter) {
        if (it.followed) {
            unFollow(binding, dynamicAdapter)
        } else if (!it.followed) {
            goFollow(binding, dynamicAdapter)
        }
    }

    /**
     * Unfollowed style: the no-follow shape, blue text and the follow label.
     */
    private fun goFollow(binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter) {
        binding.btFollow.setBackgroundResource(R.drawable.community_dynamic_no_follow_shape)
        binding.btFollow.setTextColor(ContextCompat.getColor(dynamicAdapter.context, R.color.community_like_blue))
        binding.btFollow.text = "关注"
    }

    /**
     * Followed style: the is-follow shape, white_30 text and the followed label.
     */
    private fun unFollow(binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter) {
        binding.btFollow.setBackgroundResource(R.drawable.community_dynamic_is_follow_shape)
        binding.btFollow.setTextColor(ContextCompat.getColor(dynamicAdapter.context, R.color.white_30))
        binding.btFollow.text = "已关注"
    }

    private fun isLike(binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter,color:Int) {
        binding.btLike.setImageResource(R.drawable.community_ic_is_like)
        // playAnimation runs on every bind of a liked row, not only after a tap.
        binding.btLikeLottie.playAnimation()
        binding.tvLikeCount.setTextColor(ContextCompat.getColor(dynamicAdapter.context, color))
    }

    private fun unLike(binding: CommunityDynamicItemBinding, dynamicAdapter: DynamicAdapter) {
        binding.btLike.setImageResource(R.drawable.community_ic_like)
        binding.btLikeLottie.cancelAnimation()
        // Cancelling alone would leave the current frame showing; setting progress back to 0 shows
        // the first frame.
        binding.btLikeLottie.progress = 0f
        binding.tvLikeCount.setTextColor(ContextCompat.getColor(dynamicAdapter.context, R.color.white_60))
    }
}
