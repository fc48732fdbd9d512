/*
 * Wraps ChatBeans in a CopyOnWriteArrayList, whose iterators never throw on concurrent changes.
 */
package com.garvefen.course.data.response

import java.util.concurrent.CopyOnWriteArrayList

data class RecordChatBean(val list: CopyOnWriteArrayList<ChatBean>)
