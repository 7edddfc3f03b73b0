/*
 * Reads the user id from a JWT by Base64-decoding its payload segment, logging the JSON and
 * mapping it to JwtBean with Gson.
 */
package com.qualavo.health.utils;

import android.util.Base64;
import android.util.Log;

import com.qualavo.health.ui.login.bean.JwtBean;
import com.google.gson.Gson;

public class JwtUtil {

    public static Integer parseToken(String jwtToken) {
        String[] split = jwtToken.split("\\.");
        // A token with no dot makes split[1] throw; an empty payload decodes to "", which Gson
        // maps to null, so the method returns -1.
        String payload = split[1];
        String json = new String(Base64.decode(payload, Base64.DEFAULT));
        Log.i("GETTOKEN_Token", json);
        Gson gson = new Gson();
        JwtBean bean = gson.fromJson(json, JwtBean.class);
        if (bean != null)
            return bean.getUid();
        else
            return -1;
    }

}
