/* Stand-in for RxEasyHttp's PersistentCookieStore: keeps the cookies of the shared OkHttp client; persistent ones also go to SharedPreferences. */
package com.zhouyou.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in an insertion-ordered map keyed by name@domain+path, and writes persistent ones
 * as JSON into SharedPreferences, which the constructor reads back. Expired cookies are dropped on
 * load, on add and while get scans. A session cookie stays in memory and removes any stored copy
 * under its key.
 */
public class PersistentCookieStore {

    private static final String PREFS_NAME = "easyhttp_cookies";

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    /** With a null context the store lives in memory only. */
    public PersistentCookieStore(Context context) {
        prefs = context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs != null) {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                Cookie cookie = decode(String.valueOf(entry.getValue()));
                if (cookie != null && !isExpired(cookie)) {
                    cookies.put(entry.getKey(), cookie);
                }
            }
        }
    }

    public synchronized void add(HttpUrl url, Cookie cookie) {
        String key = keyOf(cookie);
        if (isExpired(cookie)) {
            remove(key);
            return;
        }
        cookies.put(key, cookie);
        if (prefs != null) {
            if (cookie.persistent()) {
                prefs.edit().putString(key, encode(cookie)).apply();
            } else {
                prefs.edit().remove(key).apply();
            }
        }
    }

    /** The unexpired cookies that an HTTP request to this url carries. */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (isExpired(cookie)) {
                it.remove();
                if (prefs != null) {
                    prefs.edit().remove(entry.getKey()).apply();
                }
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** Every unexpired cookie in the store. */
    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (!isExpired(cookie)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized boolean removeAll() {
        cookies.clear();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
        return true;
    }

    private void remove(String key) {
        cookies.remove(key);
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }

    private static String keyOf(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String encode(Cookie cookie) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /**
     * An unreadable or invalid entry gives null, and the constructor skips it.
     */
    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(json.getString("domain"));
            } else {
                builder.domain(json.getString("domain"));
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
