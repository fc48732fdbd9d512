package com.garvefen.sport.ui.main.workout

interface IDragSwipe {
    /**
     * 当一个Item在拖拽过程中两个item处于交换位置的时候被回调
     *
     * @param source     前itemV 所在的适配器位置
     * @param target     后itemV 所在的适配器位置
     */
    fun onItemSwapped(source: Int, target: Int)
}
