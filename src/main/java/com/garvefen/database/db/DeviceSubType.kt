package com.garvefen.database.db

/**
 * Device subtypes by name. The first seven follow the rowing machine's subtype codes 0 to 6 (see
 * getDeviceSubtypeName). 未知设备 sits at ordinal 11, a code that no device type uses, so a device
 * stored with its ordinal as subtype index reads back as 未知设备 for every type.
 */
enum class DeviceSubType {
    普通水阻,
    磁阻,
    迷你水阻,
    一般风阻,
    动态风阻,
    普通磁阻,
    立式水阻,
    中型水阻,
    乔山磁阻,
    小磁阻,
    大磁阻,
    未知设备,
    MBH3204,
    MBH3203,
    MBH3205,
    MBH3206,
    MBH3201,
    MEH3205,
    MEH3204,
    MEH3201,
    莫比有动力登山机,
    莫比无动力跑步机,
    艺维电控XX代工版,
    MTH0202_5,
    MTH0201
}
