/*
 * Plain class that holds a single immutable Int id.
 */
package com.garvefen.community.data.request

class BaseID(val id: Int)
