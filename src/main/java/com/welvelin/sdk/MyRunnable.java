/*
 * Base of ResponseLoop: a Runnable that the reply reader runs on its own thread.
 */
package com.welvelin.sdk;

abstract class MyRunnable implements Runnable {
}
