/*
 * Setup hooks a screen supplies: a layout resource, view setup and data loading.
 */
package com.garvefen.base.ui

interface IActivity  {

    /**
     * 初始化布局
     */
    fun getLayoutId(): Int?

    /**
     * 初始化视图
     */
    fun initView()

    /**
     * 初始化数据
     */
    fun initData()


}
