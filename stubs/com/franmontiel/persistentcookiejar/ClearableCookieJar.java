/*
 * Stand-in for PersistentCookieJar's ClearableCookieJar: an OkHttp CookieJar that can drop its
 * session cookies (clearSession) or every cookie it holds (clear).
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
