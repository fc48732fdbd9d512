/*
 * Declares following a user given their id, nickname and avatar URL.
 */
package com.garvefen.fitnessbase.spi

interface IFriend {

    fun follow(userId: Int, nickName: String, avatarUrl: String)

}
