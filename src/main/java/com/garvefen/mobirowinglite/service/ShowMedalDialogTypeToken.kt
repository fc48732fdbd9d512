/*
 * Subclass of the imported TypeToken that fixes its type argument to a list of MedalBean.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.user.data.response.MedalDetailResponse
import w6.a_2 as TypeToken

class ShowMedalDialogTypeToken : TypeToken<List<MedalDetailResponse.MedalDetailBean.MedalBean>>()
