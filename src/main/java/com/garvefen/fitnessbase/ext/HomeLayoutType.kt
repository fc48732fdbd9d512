/*
 * Gives each home page section kind a fixed integer code from 1 to 8. The code is kept in value,
 * apart from the ordinal, which starts at 0.
 */
package com.garvefen.fitnessbase.ext

enum class HomeLayoutType(val value: Int) {
    /**
     * 任务卡片
     */
    TASK_CENTER(1),

    /**
     * 活动入口
     */
    ACTIVITY(2),

    /**
     * 运动数据
     */
    SPORT_DATA(3),

    /**
     * 课程锻炼
     */
    WORK_OUT(4),

    /**
     * 精选课程
     */
    COURSE(5),

    /**
     * 子Banner
     */
    SUB_BANNER(6),

    /**
     * 精选商品
     */
    COMMODITY(7),

    /**
     * 精选文章
     */
    ARTICLE(8)
}
