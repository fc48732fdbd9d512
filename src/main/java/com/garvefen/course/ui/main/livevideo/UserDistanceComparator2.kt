/*
 * Sorts UserBean entries by distance, largest first, by swapping the compared arguments.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.UserBean

class UserDistanceComparator2 : Comparator<UserBean> {
    override fun compare(o1: UserBean, o2: UserBean): Int {
        return compareValues(o2.distance, o1.distance)
    }
}
