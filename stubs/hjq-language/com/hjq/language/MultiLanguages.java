// Stand-in for com.hjq.language.MultiLanguages (MultiLanguages library), written from the app's callers (not the real library).
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps the app's own language in SharedPreferences (none stored = follow the system) and applies
 * it to the application, to each activity and to contexts passed through attach().
 */
public final class MultiLanguages {

    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static Application sApplication;
    private static OnLanguageListener sListener;
    private static Locale sSystemLocale;

    private MultiLanguages() {
    }

    /** Applies the stored language to every activity created from now on and watches the system language. */
    public static void init(Application application) {
        sApplication = application;
        sSystemLocale = systemLocale();
        applyLocale(application.getResources(), getAppLanguage(application));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applyLocale(activity.getResources(), getAppLanguage(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale newLocale = newConfig.getLocales().get(0);
                Locale oldLocale = sSystemLocale;
                if (newLocale == null || newLocale.equals(oldLocale)) {
                    return;
                }
                sSystemLocale = newLocale;
                if (isSystemLanguage(sApplication)) {
                    applyLocale(sApplication.getResources(), newLocale);
                }
                if (sListener != null) {
                    sListener.onSystemLocaleChange(oldLocale, newLocale);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }

    /** A context whose resources use the app's language. */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (locale.equals(config.getLocales().get(0))) {
            return context;
        }
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    /** The app's language: the stored one, or the system's when none is stored. */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null || language.isEmpty()) {
            return systemLocale();
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    /** Stores and applies the language; true when it differs from the one in use (screens need recreating). */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale oldLocale = getAppLanguage(context);
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        applyLocale(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            applyLocale(context.getApplicationContext().getResources(), locale);
        }
        if (locale.equals(oldLocale)) {
            return false;
        }
        if (sListener != null) {
            sListener.onAppLocaleChange(oldLocale, locale);
        }
        return true;
    }

    /** Forgets the stored language so the app follows the system; true when the language in use changes. */
    public static boolean clearAppLanguage(Context context) {
        Locale oldLocale = getAppLanguage(context);
        prefs(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).apply();
        Locale newLocale = systemLocale();
        applyLocale(context.getResources(), newLocale);
        if (context.getApplicationContext() != null) {
            applyLocale(context.getApplicationContext().getResources(), newLocale);
        }
        if (newLocale.equals(oldLocale)) {
            return false;
        }
        if (sListener != null) {
            sListener.onAppLocaleChange(oldLocale, newLocale);
        }
        return true;
    }

    /** Whether no language of the app's own is stored, so the system's is used. */
    public static boolean isSystemLanguage(Context context) {
        String language = prefs(context).getString(KEY_LANGUAGE, null);
        return language == null || language.isEmpty();
    }

    private static Locale systemLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        if (locale.equals(config.getLocales().get(0))) {
            return;
        }
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
