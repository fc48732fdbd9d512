package com.garvefen.credit.data.request

import com.garvefen.net.bean.Request

/**
 * Asks for the club of the user in mobi_id (the base Request's fields are all it sends).
 */
class ClubDetailRequest : Request()
