/*
 * LiveEvent implementation with no members, so its instances carry no data beyond their type.
 */
package com.garvefen.community.data.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class PublishFeed : LiveEvent
