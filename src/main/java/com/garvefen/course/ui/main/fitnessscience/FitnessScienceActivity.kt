/*
 * Shows a tabbed pager of fitness science articles, reached through the ARouter path declared on
 * the class. On creation it observes the view model's topic list and then requests it. Each list
 * it receives builds a pager whose first tab is 全部 and whose other tabs follow the list order. It
 * implements AutoSize's CancelAdapt, which leaves this screen out of that library's size
 * adaptation.
 */
package com.garvefen.course.ui.main.fitnessscience

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.course.data.request.ScienceTopicRequest
import com.garvefen.course.data.response.Article
import com.garvefen.course.databinding.CourseActivityFitnessScienceBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/plan/fitness_science")
@AndroidEntryPoint
class FitnessScienceActivity : Hilt_FitnessScienceActivity(), CancelAdapt {
    private val mBinding by lazy { CourseActivityFitnessScienceBinding.inflate(layoutInflater) }

    private val mViewModel: FitnessScienceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        initData()
        setViewListener()
    }

    private fun setViewListener() {
    }

    private fun initData() {
        // The leading 全部 entry lines up with adapter position 0, so tab titles and pages share the
        // same offset of one.
        val mTitles = arrayListOf("全部")
        mViewModel.topicData.observe(this) {
            it.forEach {
                mTitles.add(it.title)
            }
            mBinding.viewPager.adapter = PagerAdapter(this, it)
            TabLayoutMediator(mBinding.tabTitle, mBinding.viewPager) { tab, position -> tab.text = mTitles[position] }.attach()
        }
        mViewModel.getTopicList(ScienceTopicRequest(type = 1, num = 10, page = 0, is_kepu = true))
    }

    inner class PagerAdapter(fragment: FragmentActivity, val articles: List<Article>) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = articles.size + 1

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets topic id 0, and later positions shift back by one. With three
            // articles there are four pages, and position 2 loads articles[1].id.
            return if (position > 0) {
                FitnessScienceFragment.newInstance(position, articles[position - 1].id)
            } else {
                FitnessScienceFragment.newInstance(position, 0)
            }
        }
    }
}
