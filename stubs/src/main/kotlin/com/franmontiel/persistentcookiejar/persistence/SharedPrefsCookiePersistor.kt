// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.franmontiel.persistentcookiejar,
// not served by the registry): keeps cookies in the SharedPreferences file "CookiePersistence",
// one entry a cookie, as JSON.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores each cookie as JSON under a key of scheme, domain, path and name, unlike the library,
 * which stores a hex string of the serialized cookie; entries that fail to parse are skipped on
 * load.
 */
class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    override fun loadAll(): List<Cookie> = preferences.all.values.mapNotNull { decode(it as? String) }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) editor.putString(key(cookie), encode(cookie))
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) editor.remove(key(cookie))
        editor.apply()
    }

    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name

    private fun encode(cookie: Cookie) = JSONObject()
        .put("name", cookie.name).put("value", cookie.value).put("expiresAt", cookie.expiresAt)
        .put("domain", cookie.domain).put("path", cookie.path).put("secure", cookie.secure)
        .put("httpOnly", cookie.httpOnly).put("hostOnly", cookie.hostOnly).toString()

    private fun decode(text: String?): Cookie? = try {
        val json = JSONObject(text ?: return null)
        val builder = Cookie.Builder().name(json.getString("name")).value(json.getString("value"))
            .expiresAt(json.getLong("expiresAt")).path(json.getString("path"))
        if (json.getBoolean("hostOnly")) builder.hostOnlyDomain(json.getString("domain")) else builder.domain(json.getString("domain"))
        if (json.getBoolean("secure")) builder.secure()
        if (json.getBoolean("httpOnly")) builder.httpOnly()
        builder.build()
    } catch (e: JSONException) {
        null
    }
}
