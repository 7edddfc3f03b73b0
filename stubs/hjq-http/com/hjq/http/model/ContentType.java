// Stand-in for com.hjq.http.model.ContentType (EasyHttp library), written from the app's callers (not the real library).
package com.hjq.http.model;

import okhttp3.MediaType;

/** Media types of request bodies. */
public final class ContentType {

    private ContentType() {
    }

    /** JSON text in UTF-8. */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
}
