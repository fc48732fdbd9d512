/*
 * Lets a sport mode supply the navigation destination that SportActivity opens first.
 */
package com.garvefen.sport.ui.main

interface IModeStrategy {
    /**
     * 打开fragmentId
     */
    fun openFragmentId(): Int
}
