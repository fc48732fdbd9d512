package com.garvefen.user

import com.garvefen.core.bus.BaseBus

//PK发送,接收
object CompetitionBus : BaseBus<Any>() {
}
