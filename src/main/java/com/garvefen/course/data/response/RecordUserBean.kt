/*
 * Wraps UserBeans in a CopyOnWriteArrayList, where each write copies the array and reads never
 * block.
 */
package com.garvefen.course.data.response

import java.util.concurrent.CopyOnWriteArrayList

data class RecordUserBean(val list: CopyOnWriteArrayList<UserBean>)
