/*
 * Carries a search keyword. fromTopic defaults to true, and both fields are mutable.
 */
package com.garvefen.community.event

class RefreshSearchKey(var keyword: String, var fromTopic: Boolean = true)
