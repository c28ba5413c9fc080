/*
 * Base of ResponseHandler: a Handler on the main looper, so replies and printer events reach the
 * listener on the main thread whichever thread built the port.
 */
package com.welvelin.sdk;

import android.os.Handler;
import android.os.Looper;

abstract class MyHandler extends Handler {
    MyHandler() {
        super(Looper.getMainLooper());
    }
}
