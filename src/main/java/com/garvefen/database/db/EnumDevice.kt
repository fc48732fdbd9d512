package com.garvefen.database.db

/**
 * This maps a device code to a type. Any unknown code, including 0, falls back to ROWING_MACHINE.
 */
fun deviceCode2DeviceType(code:Int):DeviceType{
    return when(code){
        0X09->DeviceType.ROWING_MACHINE //划船机
        0X0A->DeviceType.BIKE//单车
        0X0B->DeviceType.ELLIPTICAL_MACHINE//椭圆机
        0X0C->DeviceType.TREADMILL//跑步机
        0X10->DeviceType.SMALL_EQUIPMENT//小器械
        else->DeviceType.ROWING_MACHINE
    }
}
/**
 * This takes an enum ordinal, not a value, and returns a device code. For example, BIKE has
 * ordinal 1, which maps to 0x0A, and deviceCode2DeviceType(0x0A) gives back BIKE. Unmatched input
 * returns 0x09.
 */
fun deviceType2DeviceCode(deviceType:Int):Int{
    return when(deviceType){
        DeviceType.ROWING_MACHINE.ordinal->0X09 //划船机
        DeviceType.BIKE.ordinal->0X0A//单车
        DeviceType.ELLIPTICAL_MACHINE.ordinal->0X0B//椭圆机
        DeviceType.TREADMILL.ordinal->0X0C//跑步机
        DeviceType.SMALL_EQUIPMENT.ordinal->0X10//小器械
        else->0X09
    }
}
/**
 * OTHER is matched by its value of 100 and the others by ordinal. Any unmatched number, for
 * example 5 or 7, returns "HEART_RATE".
 */
fun getDeviceTypeName(deviceType:Int):String{
    return if (deviceType==DeviceType.ROWING_MACHINE.ordinal) DeviceType.ROWING_MACHINE.name
    else if (deviceType==DeviceType.BIKE.ordinal) DeviceType.BIKE.name
    else if (deviceType==DeviceType.ELLIPTICAL_MACHINE.ordinal) DeviceType.ELLIPTICAL_MACHINE.name
    else if (deviceType==DeviceType.TREADMILL.ordinal) DeviceType.TREADMILL.name
    else if (deviceType==DeviceType.OTHER.value) DeviceType.OTHER.name
    else DeviceType.HEART_RATE.name
}
/**
 * The byte is sign-extended by toInt(), so bytes at or above 0x80 come out negative. They fall to
 * the default rowing icon.
 */
fun getDeviceImageID(deviceType:Int,deviceTypeDetail:Byte):String{
    return if (deviceType==DeviceType.ROWING_MACHINE.ordinal){
        when(deviceTypeDetail.toInt()){
            0->"http://app-resource.example/device_icon_rowing_00.png" //划船机 普通水阻0
            1->"http://app-resource.example/device_icon_rowing_01.png" //划船机 磁阻1
            2->"http://app-resource.example/device_icon_rowing_02.png" //划船机 迷你水阻2
            3->"http://app-resource.example/device_icon_rowing_03.png" //划船机 一般风阻3
            4->"http://app-resource.example/device_icon_rowing_04.png" //划船机 动态风阻4
            5->"http://app-resource.example/device_icon_rowing_05.png" //划船机 普通磁阻5
            6->"http://app-resource.example/device_icon_rowing_06.png" //划船机 立式水阻6
            7->"http://app-resource.example/device_icon_rowing_07.png" //划船机 EMS7
            8->"http://app-resource.example/device_icon_rowing_08.png" //划船机 普通磁阻-3204 MRH32048
            else->"http://app-resource.example/device_icon_rowing_00.png"//划船机 普通水阻0
        }
    }else if (deviceType==DeviceType.BIKE.ordinal){
        "http://app-resource.example/device_icon_bike.png" //单车
    }else if (deviceType==DeviceType.ELLIPTICAL_MACHINE.ordinal){
        "http://app-resource.example/device_icon_elliptical.png" //椭圆机
    }else if (deviceType==DeviceType.TREADMILL.ordinal){
        "http://app-resource.example/device_icon_treadmill.png" //跑步机
    }else if (deviceType==DeviceType.HEART_RATE.ordinal){
        "http://app-resource.example/device_icon_hrm.png" //心率
    }else if (deviceType==DeviceType.SMALL_EQUIPMENT.ordinal){
        "http://app-resource.example/device_icon_small_eq.png" //小智能器械
    }else{
        "http://app-resource.example/device_icon_box.png" //开箱
    }
}

/**
 * Subtype codes only make sense within their device type. For example, 1 means 磁阻 for a rowing
 * machine but 小磁阻 for a bike.
 */
fun getDeviceSubtypeName(deviceType:Int,deviceSubType:Int):String{
    return if (deviceType==DeviceType.ROWING_MACHINE.ordinal){
        when(deviceSubType){
            0->DeviceSubType.普通水阻.name //划船机 普通水阻
            1->DeviceSubType.磁阻.name //划船机 磁阻
            2->DeviceSubType.迷你水阻.name//划船机 迷你水阻
            3->DeviceSubType.一般风阻.name //划船机 一般风阻
            4->DeviceSubType.动态风阻.name //划船机 动态风阻
            5->DeviceSubType.普通磁阻.name //划船机 普通磁阻-3206A
            6->DeviceSubType.立式水阻.name //划船机 立式水阻
            7->"EMS磁阻 MRH3208" //划船机 EMS磁阻
            8->DeviceSubType.普通磁阻.name+" MRH3204"//划船机 普通磁阻 MRH3204
            9->DeviceSubType.普通水阻.name+" MRH1105A"//划船机 普通水阻 MRH1105A
            10->DeviceSubType.普通磁阻.name+" MRH3202"//划船机 普通磁阻 MRH3202
            // This matches the unsigned value 255: MobiDeviceType passes the FTMS subtype byte -1 as 255.
            0XFF->"FTMS 划船机"//划船机
            else->DeviceSubType.未知设备.name //划船机 未知设备
        }
    }else if (deviceType==DeviceType.BIKE.ordinal){
        when(deviceSubType){
            1->DeviceSubType.小磁阻.name//单车 小磁阻
            18->DeviceSubType.大磁阻.name //单车 大磁阻
            19->DeviceSubType.MBH3204.name //单车 MBH3204
            20->DeviceSubType.MBH3203.name //单车 MBH3203
            21->DeviceSubType.MBH3205.name //单车 MBH3205
            22->DeviceSubType.MBH3206.name //单车 MBH3206
            23->DeviceSubType.MBH3201.name //单车 MBH3201
            24->"动感单车 MBH3208" //单车 动感单车 MBH3208
            25->"风扇车 MBH2201" //单车 风扇车 MBH2201
            32->"动感单车"
            33->"健身车 MBH3207"
            0XFF->"FTMS 智能单车"//单车
            else->DeviceSubType.未知设备.name //单车 未知设备
        }
    }else if (deviceType==DeviceType.ELLIPTICAL_MACHINE.ordinal){
        when(deviceSubType){
            1->DeviceSubType.小磁阻.name //椭圆机 小磁阻
            17->DeviceSubType.磁阻.name //椭圆机 磁阻
            18->DeviceSubType.MEH3205.name //椭圆机 MEH3205
            19->DeviceSubType.MEH3204.name //椭圆机 MEH3204
            20->DeviceSubType.MEH3201.name //椭圆机 MEH3201
            21->"前置椭圆机" //椭圆机 前置椭圆机
            22->"MEH3206"//椭圆机 MEH3206
            0XFF->"FTMS 椭圆机"//椭圆机
            else->DeviceSubType.未知设备.name //椭圆机 未知设备
        }
    }else if (deviceType==DeviceType.TREADMILL.ordinal){
        when(deviceSubType){
            //普通跑步机
            0->DeviceSubType.莫比有动力登山机.name //跑步机 有动力登山机
            1->DeviceSubType.莫比无动力跑步机.name //跑步机 无动力跑步机
            17->DeviceSubType.艺维电控XX代工版.name //跑步机 电控代工版
            18->DeviceSubType.MTH0202_5.name //跑步机 MTH0202-5
            19->DeviceSubType.MTH0201.name//跑步机 MTH0201
            20->"MTH0203" //跑步机 MTH0203
            21->"小莫ramp" //跑步机 小莫ramp
            0XFF->"FTMS 跑步机"//跑步机
            else->DeviceSubType.未知设备.name //跑步机 未知设备
        }
    }else if (deviceType==DeviceType.SMALL_EQUIPMENT.ordinal){
        // Codes 1 and 2 match the values of SmallEquipment.
        when(deviceSubType){
            1->"智能跳绳"
            2->"智能可调节哑铃"
            else->"智能小器械"
        }
    }else{
        DeviceSubType.未知设备.name//未知设备
    }
}
