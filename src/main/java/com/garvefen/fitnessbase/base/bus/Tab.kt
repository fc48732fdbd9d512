/*
 * Five tab identifiers used as the message type of BottomBus and TopBus.
 */
package com.garvefen.fitnessbase.base.bus

enum class Tab {HOME,MEDIA,SPORTS,CREDIT,MY}
