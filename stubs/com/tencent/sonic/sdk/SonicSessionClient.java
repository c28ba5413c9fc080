/*
 * Stand-in for VasSonic's SonicSessionClient: the WebView side of a Sonic session. The app only
 * names the type (in SonicRuntime.notifyError), so it carries nothing.
 */
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
}
