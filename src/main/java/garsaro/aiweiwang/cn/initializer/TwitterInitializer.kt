/*
 * Startup step that initializes the Twitter SDK about one second after initialize is called. It
 * uses consumer credentials from string resources and has debug logging on.
 */
package garsaro.aiweiwang.cn.initializer

import android.content.Context
import android.util.Log

import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import garsaro.aiweiwang.cn.R

class TwitterInitializer @Inject constructor(private val context: Context) : Initializer {

    override fun initialize() {
        // initialize returns at once. The GlobalScope coroutine waits 1000 ms on IO, then calls
        // initTwitter on the main thread, so Twitter is not ready during that second and the job
        // is never cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                initTwitter()
            }
        }
    }

    private fun initTwitter() {
        val twitterConsumerKey = context.getString(R.string.twitter_consumer_key)
        val twitterConsumerSecret = context.getString(R.string.twitter_consumer_secret)

        // Builds the config with a DEBUG-level DefaultLogger and debug mode on, then passes it to
        // Twitter.initialize.
        val config = TwitterConfig.Builder(context)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(
                TwitterAuthConfig(
                    twitterConsumerKey, twitterConsumerSecret
                )
            )
            .debug(true)
            .build()
        Twitter.initialize(config)
    }
}
