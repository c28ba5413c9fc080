/*
 * Stand-in for PersistentCookieJar's CookieCache: the in-memory cookie store of a
 * PersistentCookieJar; iterating it may remove cookies.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
