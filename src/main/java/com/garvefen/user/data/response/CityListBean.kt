/*
 * Holds a reassignable list of strings for the city list.
 */
package com.garvefen.user.data.response

data class CityListBean(var list:List<String>)
