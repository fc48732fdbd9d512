/*
 * Report carrying a type and text; mobiId and clubId stay -1 until set.
 */
package com.garvefen.community.data.request

class FeedReportRequest(val feed: Int, val report_type: Int, val content: String){
    var mobiId: Int = -1
    var clubId: Int = -1
}
