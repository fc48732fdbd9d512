/*
 * Builds the bike course list screen with Anko: a title bar with a back button, two tab rows that
 * pick a category index and a length index, and a pull-to-refresh list. Each tab change or pull
 * clears the adapter's data and asks the owning activity's presenter for courses with the current
 * (type, lengthType) pair. The results come back through showBikeCourseList, showEmpty or
 * showError, and each of these stops the spinner and installs a new LoadMoreWrraper as the list
 * adapter. createView must run before any other method, because it sets the lateinit ui and view
 * fields they all use.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.request.BikeCourseRequest
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.res.ebony_clay
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.white
import com.garvefen.fitnessbase.tab
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.design.tabLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.swipeRefreshLayout

class BikeCoursesUI @Inject constructor() : BikeCoursesContract.BikeCoursesView {
    companion object {
        /**
         * Intent extra key whose int value is matched against course ids in showBikeCourseList.
         */
        const val TRAINPLAN = "BIKECOURSESUI_TRAINPLAN"
        /**
         * Intent extra key whose value is passed unchanged to the details screen as its from type.
         */
        const val ADD_PLAN = "BIKECOURSESUI_ADD_PLAN"//添加到计划
    }

    private lateinit var ui: AnkoContext<BikeCoursesListActivity>
    private lateinit var tabLayout: TabLayout
    private lateinit var tabLayout2: TabLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var bikeItemCoursesAdapter: BikeItemCoursesAdapter

    /**
     * Position of the selected tab in the first row, sent as the first BikeCourseRequest argument;
     * 0 is the first tab.
     */
    var type: Int = 0
    /**
     * Position of the selected tab in the second row, sent as the second BikeCourseRequest
     * argument.
     */
    var lengthType: Int = 0
    /**
     * Lazy, so the intent is read only after createView has set ui; -1 when the extra is absent,
     * which turns off the auto-open in showBikeCourseList.
     */
    private val fromType : Int by lazy {
        ui.owner.intent.getIntExtra(TRAINPLAN, -1)
    }

    override fun createView(ui: AnkoContext<BikeCoursesListActivity>): View {
        this.ui = ui
        ui.verticalLayout {
            backgroundColor = ContextCompat.getColor(ui.ctx, R.color.ebony_clay)
            // The status bar height is converted to dip here and back with dip(th) below, so the
            // title bar's top margin equals the status bar height.
            var height: Int = QMUIDisplayHelper.getStatusBarHeight(context)
            var th: Int = ScreenUtils.px2dip(height)
            frameLayout {
                backgroundColor = ebony_clay
                imageView {
                    imageResource = R.drawable.ic_icon_top_01
                    horizontalPadding = dip(12)
                    onClick {
                        ui.owner.onBackPressed()
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                textView {
                    text = "课程"
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER
                }
            }.lparams(width = matchParent, height = dip(40)) {
                topMargin = dip(th)
            }

            tabLayout = tabLayout {
                backgroundColor = ebony_clay
                setTabTextColors(storm_gray, white)
                setSelectedTabIndicatorColor(white)
                tab("全部")
                tab("新手")
                tab("舒缓")
                tab("燃脂")
            }

            tabLayout2 = tabLayout {
                backgroundColor = ebony_clay
                setTabTextColors(storm_gray, white)
                setSelectedTabIndicatorColor(white)
                tab("全部")
                tab("15分钟")
                tab("30分钟")
                tab("45分钟")
            }

            swipeRefreshLayout = swipeRefreshLayout {
                backgroundColor = ContextCompat.getColor(ui.owner, R.color.ebony_clay_10)
                // The spinner is on from creation until one of the show methods turns it off.
                isRefreshing = true
                setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // The data must be cleared first because showBikeCourseList appends with
                        // addAll, so new results would otherwise pile onto old ones.
                        bikeItemCoursesAdapter.data.clear()
                        recyclerView.adapter?.notifyDataSetChanged()
                        ui.owner.presenter.bikeCourseList(BikeCourseRequest(type, lengthType))
                    }

                })
                recyclerView = recyclerView {
                    layoutManager = LinearLayoutManager(ui.ctx)
                    // The position indexes the adapter's data directly, and the ADD_PLAN extra is
                    // forwarded, defaulting to -1.
                    bikeItemCoursesAdapter.onItemClickListener = {position ->
                        ui.ctx.startActivity<BikeCourseDetailsActivity>(
                            "BIKECOURSEDETAILSUI_ITEM_BEAN" to bikeItemCoursesAdapter.data[position],
                            "BIKECOURSEDETAILSUI_FROM_TYPE" to ui.owner.intent.getIntExtra(ADD_PLAN,-1)
                        )
                    }
                }
            }.lparams(matchParent, matchParent)
        }
        // Each selection shows the spinner, empties the list and reloads with the new type while
        // keeping lengthType; tab!! assumes the callback never passes null.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                swipeRefreshLayout.isRefreshing = true
                type = tab!!.position
                bikeItemCoursesAdapter.data.clear()
                recyclerView.adapter?.notifyDataSetChanged()
                ui.owner.presenter.bikeCourseList(BikeCourseRequest(type, lengthType))
            }

            // Tapping the already selected tab does nothing, so it does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // Same flow as the first row, but it changes only lengthType and keeps the current type.
        tabLayout2.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                swipeRefreshLayout.isRefreshing = true
                lengthType = tab!!.position
                bikeItemCoursesAdapter.data.clear()
                recyclerView.adapter?.notifyDataSetChanged()
                ui.owner.presenter.bikeCourseList(BikeCourseRequest(type, lengthType))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        return ui.view
    }

    /**
     * The courses are appended to whatever is in the data; after the clear done before each
     * request, the data equals exactly this result.
     */
    override fun showBikeCourseList(courses: List<BikeCourse>) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        bikeItemCoursesAdapter.data.addAll(courses)
        // A new wrapper is made on every call and replaces the previous adapter, so no load state
        // carries over.
        val wrapper = LoadMoreWrraper(bikeItemCoursesAdapter)
        // The state depends on the wrapper's itemCount, not on courses.size: above 3 gives
        // LOAD_END, and 3 or fewer gives LOAD_CONPLETE.
        if (wrapper.itemCount > 3) {
            wrapper.setLoadState(wrapper.LOAD_END)
        } else {
            wrapper.setLoadState(wrapper.LOAD_CONPLETE)
        }
        recyclerView.adapter = wrapper

        // When launched with a TRAINPLAN id, the matching course in this result opens its details
        // with from type -1 and this screen closes; if nothing matches, the list stays.
        if (fromType != -1){
            var bikeCourse = courses.find { it.id == fromType }
            bikeCourse?.apply {
                ui.owner.startActivity<BikeCourseDetailsActivity>(
                    "BIKECOURSEDETAILSUI_ITEM_BEAN" to bikeCourse,
                    "BIKECOURSEDETAILSUI_FROM_TYPE" to -1
                )
                ui.owner.finish()
            }

        }
    }

    /**
     * The wrapper still wraps the adapter, so any data left in it stays attached while the state
     * is set to LOAD_EMPTY.
     */
    override fun showEmpty() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        val wrapper = LoadMoreWrraper(bikeItemCoursesAdapter)
        recyclerView.adapter = wrapper
        wrapper.setLoadState(wrapper.LOAD_EMPTY)
    }

    /**
     * This wrapper is built from an icon and a message instead of the adapter, so the list shows
     * only the failure state until the user pulls to reload.
     */
    override fun showError() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        val wrapper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!",1)
        recyclerView.adapter = wrapper
        wrapper.setLoadState(wrapper.LOAD_EMPTY)
    }

    /**
     * Closes the owning activity.
     */
    override fun finishActivity() {
        ui.owner.finish()
    }
}
