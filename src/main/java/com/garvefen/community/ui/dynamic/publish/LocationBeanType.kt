/*
 * Gson type token that captures LocationBean as a generic type.
 */
package com.garvefen.community.ui.dynamic.publish

import com.garvefen.community.data.request.LocationBean
import com.google.gson.reflect.TypeToken

class LocationBeanType: TypeToken<LocationBean>() {}
