// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify), not the real SDK: no carrier
// verification is available, so every token request fails.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A token result as the listeners receive it in JSON: code, msg and token. */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public static UMTokenRet fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        UMTokenRet ret = new UMTokenRet();
        ret.code = o.optString("code", null);
        ret.msg = o.optString("msg", null);
        ret.token = o.optString("token", null);
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
