/*
 * Holds the base service address as a mutable property visible across the module.
 */
package com.garvefen.mobirowinglite.di

object SysConfig {
    internal var MOBI_NET_ENVIRONMENT = "https://api.sportsapp.example/"
}
