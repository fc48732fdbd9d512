/*
 * This fragment only routes. It reads the navigation argument and moves its NavController to a
 * plan screen. Codes 1024, 1025 and 1026 open the plan-making screen with training types 1, -1 and
 * 0. Code 1027 opens the plan screen with single-top launch. Every branch passes deep as true, and
 * any other value leaves this layout showing.
 */
package com.garvefen.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.home.R

@Route(path = "/navigation/fragment")
class NavigationFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_navigation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // The lookup returns Any?, so the checks below match only a boxed Int, not a Long or
        // String with the same digits.
        val navigationId = arguments?.get("navigation")
        if (navigationId == 1024) {
            findNavController().navigate(R.id.makingPlanFragment, bundleOf("training_type" to 1,"deep" to true))
        } else if(navigationId == 1025){
            findNavController().navigate(R.id.makingPlanFragment, bundleOf("training_type" to -1,"deep" to true))
        } else if(navigationId == 1026){
            findNavController().navigate(R.id.makingPlanFragment, bundleOf("training_type" to 0,"deep" to true))
        }else if(navigationId == 1027){
            findNavController().navigate(R.id.planFragment, bundleOf("deep" to true),
                NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build())
        }
    }
}
