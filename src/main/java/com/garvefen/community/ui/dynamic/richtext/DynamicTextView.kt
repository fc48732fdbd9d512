/*
 * Text view for post content with clickable user mentions and topic tags. setData lays a colored
 * span over each bean's location and length range and installs a TouchTextView over the same
 * Spannable to dispatch taps. Each span keeps the callback it had when it was created, so
 * setonClick must run before setData for taps to reach a listener.
 */
package com.garvefen.community.ui.dynamic.richtext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.garvefen.community.R
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.TopicBean

class DynamicTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * These starting colors stay only in the layout editor preview; elsewhere init replaces them
     * with the styled values, or blue and red when the attribute is unset.
     */
    private var atColor = Color.GREEN
    private var topicColor = Color.YELLOW
    private var spanAtUserCallBack: SpanAtUserCallBack? = null
    private var spanTopicCallBack: SpanTopicCallBack? = null

    init {
        if (!isInEditMode) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicTextView)
            atColor = typeArray.getColor(R.styleable.DynamicTextView_atColor, Color.BLUE)
            topicColor = typeArray.getColor(R.styleable.DynamicTextView_topicColor, Color.RED)
            typeArray.recycle()
        }
    }

    fun setData(content: String, userList: List<AtUserBean>, topicList: List<TopicBean>) {
        // Empty content returns early and leaves the previous text, spans and touch listener in
        // place.
        if (content.isNotEmpty()) {
            val sp: Spannable = SpannableString(content)
            if (userList.isNotEmpty()) {
                for (userBean in userList) {
                    // A user span ends at location + length - 1, exclusive: location 3 and length
                    // 5 in a 10-character text passes (7 <= 10) and covers offsets 3 to 6.
                    if (userBean.location + userBean.length - 1 <= content.length) {
                        sp.setSpan(ClickAtUserSpan(userBean, atColor, spanAtUserCallBack), userBean.location, userBean.location + userBean.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
            if (topicList.isNotEmpty()) {
                for (bean in topicList) {
                    // A topic span ends at location + length, exclusive, so location 3 and length
                    // 5 covers offsets 3 to 7.
                    if (bean.location + bean.length <= content.length) {
                        sp.setSpan(ClickTopicSpan(bean, topicColor, spanTopicCallBack), bean.location, bean.location + bean.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
            this.setOnTouchListener(TouchTextView(sp))
            this.text = sp
            // Long text is cut with an ellipsis at the end; TouchTextView uses that cut to ignore
            // taps on hidden spans.
            this.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setonClick(spanAtUserCallBack: SpanAtUserCallBack, spanTopicCallBack: SpanTopicCallBack) {
        this.spanTopicCallBack = spanTopicCallBack
        this.spanAtUserCallBack = spanAtUserCallBack
    }
}
