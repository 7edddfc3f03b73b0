// Stand-in for com.hjq.http.ssl.HttpSslConfig (EasyHttp library), written from the app's callers (not the real library).
package com.hjq.http.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** A socket factory and the trust manager it checks servers with, for OkHttpClient.Builder.sslSocketFactory. */
public final class HttpSslConfig {

    private final SSLSocketFactory mSslSocketFactory;
    private final X509TrustManager mTrustManager;

    HttpSslConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        mSslSocketFactory = sslSocketFactory;
        mTrustManager = trustManager;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return mSslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return mTrustManager;
    }
}
