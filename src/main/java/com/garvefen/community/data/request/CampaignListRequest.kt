/*
 * device_type follows page (default 0) and num (default 20), so a call that omits those two must
 * pass device_type by name.
 */
package com.garvefen.community.data.request

class CampaignListRequest(
    val mobi_id: Int,
    val page: Int = 0,
    val num: Int = 20,
    val device_type: Int
)
