/*
 * Contract a host implements to supply a depth value and to load workout lists page by page.
 */
package com.garvefen.sport.ui.main.pratice

interface IWorkOutListFragmentListener {
    val depth: Int
    fun getWorkOutList(title: Int, page: Int, pageSize: Int)
}
