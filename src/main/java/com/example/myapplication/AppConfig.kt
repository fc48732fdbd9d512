package com.example.myapplication

/**
 * The app's id and signing key on the backend, which FitnessBaseNetProvider adds to and signs
 * each request with. Placeholders, like the other keys of this build.
 */
class AppConfig {
    fun getAppId() = "YOUR_APP_ID"

    fun getSignKey() = "YOUR_SIGN_KEY"
}
