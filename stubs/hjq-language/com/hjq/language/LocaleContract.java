// Stand-in for com.hjq.language.LocaleContract (MultiLanguages library), written from the app's callers (not the real library).
package com.hjq.language;

import java.util.Locale;

/** Locales that java.util.Locale has no constant for. */
public final class LocaleContract {

    private LocaleContract() {
    }

    public static Locale getPortugalLocale() {
        return new Locale("pt", "PT");
    }

    public static Locale getSpainLocale() {
        return new Locale("es", "ES");
    }

    public static Locale getRussiaLocale() {
        return new Locale("ru", "RU");
    }

    public static Locale getArabicLocale() {
        return new Locale("ar");
    }
}
