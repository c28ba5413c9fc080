/*
 * Stand-in for the core classes of Twitter Kit (com.twitter.sdk.android.core), which no registry
 * serves. Only what the app calls is here: setup through TwitterConfig and Twitter.initialize (which
 * does nothing), the guest client's account service, and the callback, result, session and error
 * types that identity.TwitterLoginButton reports through. No Twitter service is reachable, so
 * nothing here signs in.
 */
package com.twitter.sdk.android.core

import android.content.Context

class DefaultLogger(logLevel: Int)

class TwitterAuthConfig(consumerKey: String, consumerSecret: String)

class TwitterConfig private constructor() {
    class Builder(context: Context) {
        fun logger(logger: DefaultLogger) = this
        fun twitterAuthConfig(authConfig: TwitterAuthConfig) = this
        fun debug(debug: Boolean) = this
        fun build() = TwitterConfig()
    }
}

object Twitter {
    @JvmStatic
    fun initialize(config: TwitterConfig) {}
}

class TwitterCore private constructor() {
    /** Its account service is only read, never called. */
    val guestApiClient = TwitterApiClient()

    companion object {
        private val instance = TwitterCore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class TwitterApiClient {
    val accountService = Any()
}

abstract class Callback<T> {
    abstract fun success(result: Result<T>)
    abstract fun failure(exception: TwitterException)
}

class Result<T>(val data: T)

class TwitterAuthToken(val token: String, val secret: String)

class TwitterSession(val authToken: TwitterAuthToken, val userId: Long, val userName: String)

class TwitterException(message: String) : RuntimeException(message)
