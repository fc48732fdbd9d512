/*
 * Carries a keyword for looking up users, empty by default.
 */
package com.garvefen.community.data.request

class FollowUserRequest(val keyword: String = "")
