package com.garvefen.mobi.device

/**
 * The defaults are a range of 1..24 and mode 0 until this module sets them. resistanceMode uses
 * the ResistanceMode codes.
 */
object ResistanceConstant {

    /**
     * 	0 表示不可读写，
     * 	1表示仅写 APP不用get，
     * 	2表示仅读 APP 只get），
     * 	3表示可读写
     */
    var resistanceMode = 0
        internal set

    /**
     * 测功计分辨率 请求阻力值时 返回的数值缩放 倍数
     */
    var signalAcquisitionScale = 0
        internal set

    /**
     * 最小阻力值
     */
    var resistanceMin = 1
        internal set

    /**
     * 最大阻力值
     */
    var resistanceMax = 24
        internal set
}
