/*
 * Subclasses Gson's TypeToken to carry the RowingInstantData type.
 */
package com.garvefen.sport.ui.main.customview

import com.garvefen.mobi.device.data.RowingInstantData

import com.google.gson.reflect.TypeToken

class RowingInstantDataToken1 : TypeToken<RowingInstantData>()
