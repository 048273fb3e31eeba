package com.velvadex.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every app request carries: a User-Agent naming the app, its version and the
 * Android release, and the Accept-Language of the current locale. Headers a request already set
 * are left as they are.
 */
@Singleton
public class RequestHeadersHttpInterceptor implements Interceptor {

    static final String HEADER_USER_AGENT = "User-Agent";
    static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

    private final String userAgent;

    @Inject
    public RequestHeadersHttpInterceptor(@ApplicationContext Context context) {
        this.userAgent = buildUserAgent(context);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header(HEADER_USER_AGENT) == null) {
            builder.header(HEADER_USER_AGENT, userAgent);
        }
        if (request.header(HEADER_ACCEPT_LANGUAGE) == null) {
            builder.header(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag());
        }
        return chain.proceed(builder.build());
    }

    private static String buildUserAgent(Context context) {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            MmfLogger.error(RequestHeadersHttpInterceptor.class, "Package info not found", e);
        }
        // Header values must be ASCII, so model names with other characters are replaced.
        String device = (Build.MANUFACTURER + " " + Build.MODEL).replaceAll("[^\\x20-\\x7E]", "?");
        return context.getPackageName() + "/" + versionName
                + " (Android " + Build.VERSION.RELEASE + "; " + device + ")";
    }
}
