/*
 * Rewrites each outgoing OkHttp request so it carries a Language header and a bearer Authorization
 * header, then passes it on down the chain. The language comes from the device's system locale
 * when the stored "Follow" flag is true, and from the language chosen inside the app when it is
 * false. Both paths map the locale's language code onto the same fixed set of header values and
 * fall back to "en". The token is read through SPUtil on every request, so a newly stored token
 * applies to the next call without rebuilding the client.
 */
package com.qualavo.health.di;

import com.qualavo.health.app.App;
import com.qualavo.health.utils.SPUtil;
import com.blankj.utilcode.util.LanguageUtils;
import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The builder already starts from the original request, so setting the method and body
        // again leaves them as they were.
        builder.method(request.method(), request.body());
        Headers headers = request.headers();
        // header() replaces rather than appends, and Headers.get returns the last value for a
        // name, so a header sent twice, such as two Accept lines, ends up with only its last
        // value.
        for (String name : headers.names()) {
            builder.header(name, headers.get(name));
        }
        String token = SPUtil.getString(App.Companion.getCONTEXT(),"token");
        String systemLanguage = LanguageUtils.getSystemLanguage().getLanguage();
        // The stored value is cast to Boolean, so anything else stored under "Follow" fails here
        // with ClassCastException; false is passed as the fallback and selects the app-language
        // branch below.
        boolean follow = (Boolean) SPUtil.get(App.Companion.getCONTEXT(), "Follow", false);
        if(follow){
            // Only the language part of each locale is compared, never the country: a zh_TW device
            // still matches Locale.CHINA and sends "zh_cn", and de_AT matches Locale.GERMANY and
            // sends "de".
            if (systemLanguage.equals(Locale.CHINA.getLanguage())) {
                builder.header("Language","zh_cn");
            }else if (systemLanguage.equals(Locale.ENGLISH.getLanguage())) {
                builder.header("Language","en");
            }else if (systemLanguage.equals(Locale.JAPANESE.getLanguage())) {
                builder.header("Language","ja");
            }else if (systemLanguage.equals(Locale.KOREAN.getLanguage())) {
                builder.header("Language","ko");
            }else if (systemLanguage.equals(LocaleContract.getPortugalLocale().getLanguage())) {
                builder.header("Language","pt");
            }else if (systemLanguage.equals(LocaleContract.getSpainLocale().getLanguage())) {
                builder.header("Language","es");
            }else if (systemLanguage.equals(Locale.GERMANY.getLanguage())) {
                builder.header("Language","de");
            }else if (systemLanguage.equals(LocaleContract.getRussiaLocale().getLanguage())) {
                builder.header("Language","ru");
            }else if (systemLanguage.equals(Locale.FRANCE.getLanguage())) {
                builder.header("Language","fr");
            }else {
                builder.header("Language","en");
            }
        }else {
            // Same mapping as the branch above, keyed on the app-selected language from
            // MultiLanguages; each else-if asks MultiLanguages again instead of reusing one value.
            if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.CHINA.getLanguage())) {
                builder.header("Language","zh_cn");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                builder.header("Language","en");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.JAPANESE.getLanguage())) {
                builder.header("Language","ja");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.KOREAN.getLanguage())) {
                builder.header("Language","ko");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(LocaleContract.getPortugalLocale().getLanguage())) {
                builder.header("Language","pt");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(LocaleContract.getSpainLocale().getLanguage())) {
                builder.header("Language","es");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.GERMANY.getLanguage())) {
                builder.header("Language","de");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(LocaleContract.getRussiaLocale().getLanguage())) {
                builder.header("Language","ru");
            }else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).getLanguage().equals(Locale.FRANCE.getLanguage())) {
                builder.header("Language","fr");
            }else {
                builder.header("Language","en");
            }
        }
        // Set with header() after the Language header, so it overrides any Authorization the
        // caller already put on the request; the token is appended to "Bearer " exactly as SPUtil
        // returned it.
        builder.header("Authorization", "Bearer "+token);

        // Only the rebuilt request continues down the chain, so later interceptors and the server
        // see the added headers.
        return chain.proceed(builder.build());
    }
}
