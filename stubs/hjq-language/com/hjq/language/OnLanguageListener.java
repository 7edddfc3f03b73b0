// Stand-in for com.hjq.language.OnLanguageListener (MultiLanguages library), written from the app's callers (not the real library).
package com.hjq.language;

import java.util.Locale;

/** Told when the app's language is changed, or when the system language changes. */
public interface OnLanguageListener {

    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
