/*
 * Wraps a single record_id in a Request subclass, matching Quest's record_id field.
 */
package com.garvefen.credit.data.response

import com.garvefen.net.bean.Request

data class QuestComplete(val record_id: Int) : Request()
