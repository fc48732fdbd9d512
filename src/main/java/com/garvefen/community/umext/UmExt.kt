/*
 * Builds a hyphen-separated Chinese label for a post: a text flag, a media kind, then a link flag
 * and a location flag, both taken from linkList.
 */
package com.garvefen.community.umext

import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean

fun getContentFrameSB(content: String, resourceList: List<DynamicResourceBean>, linkList: List<DynamicLinkBean>): StringBuilder {
    val sb = StringBuilder()
    sb.append(if (content.isEmpty()) "无" else "有")
    sb.append("文本")
    sb.append("-")
    // Media kind comes only from the first resource: resource_type 0 reads as image, anything else
    // as video. For example, text, one type-0 resource and no links give 有文本-单图-无链接-无定位.
    if (resourceList.isEmpty()) {
        sb.append("无")
    } else if (resourceList.size == 1) {
        if (resourceList[0].resource_type == 0) {
            sb.append("单图")
        } else {
            sb.append("单视频")
        }
    } else {
        if (resourceList[0].resource_type == 0) {
            sb.append("多图")
        } else {
            sb.append("多视频")
        }
    }
    sb.append("-")
    if (linkList.isEmpty()) {
        sb.append("无")
    } else {
        sb.append("有")
    }
    sb.append("链接")
    sb.append("-")
    if (linkList.isEmpty()) {
        sb.append("无")
    } else {
        sb.append("有")
    }
    sb.append("定位")
    return sb
}
