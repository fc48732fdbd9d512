// Stand-in for PersistentCookieJar's CookiePersistor (com.franmontiel.persistentcookiejar, not
// served by the registry): where a jar's lasting cookies are kept across restarts.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
}
