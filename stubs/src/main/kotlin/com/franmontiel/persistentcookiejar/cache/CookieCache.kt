// Stand-in for PersistentCookieJar's CookieCache (com.franmontiel.persistentcookiejar, not served
// by the registry): the cookies a jar holds in memory.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    /** Adds the cookies, each in place of a held one with the same name, domain and path. */
    fun addAll(cookies: Collection<Cookie>)
}
