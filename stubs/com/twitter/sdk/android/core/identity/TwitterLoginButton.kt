/*
 * Stand-in for Twitter Kit's login button (com.twitter.sdk.android.core.identity): a plain Button.
 * No Twitter service is here, so a click reports a failure through the callback, and
 * onActivityResult has nothing to pass on.
 */
package com.twitter.sdk.android.core.identity

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {

    var callback: Callback<TwitterSession>? = null

    init {
        setOnClickListener { callback?.failure(TwitterException("Twitter sign-in is not available")) }
    }

    /** android-all's TextView has this method (hidden in the SDK jar), hence the override. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
