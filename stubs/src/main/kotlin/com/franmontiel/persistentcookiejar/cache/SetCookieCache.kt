// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel.persistentcookiejar, not
// served by the registry): cookies kept one per name, domain, path, secure and host-only flag.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) {
            val key = listOf(cookie.name, cookie.domain, cookie.path, cookie.secure, cookie.hostOnly).joinToString("|")
            this.cookies.remove(key)
            this.cookies[key] = cookie
        }
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
