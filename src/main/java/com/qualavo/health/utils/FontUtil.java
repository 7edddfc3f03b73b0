package com.qualavo.health.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Map;

public class FontUtil {
    /**
     * Makes the font in the asset the app's typeface for the named family ("SERIF", "MONOSPACE",
     * ...): it replaces the Typeface constant of that name and the system font map entry that
     * views resolve the family through.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        replaceFont(staticTypefaceFieldName, regular);
    }

    @SuppressWarnings("unchecked")
    private static void replaceFont(String staticTypefaceFieldName, Typeface newTypeface) {
        try {
            Field mapField = Typeface.class.getDeclaredField("sSystemFontMap");
            mapField.setAccessible(true);
            Map<String, Typeface> fontMap = (Map<String, Typeface>) mapField.get(null);
            if (fontMap != null) {
                fontMap.put(staticTypefaceFieldName.toLowerCase(), newTypeface);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A platform without the map keeps its families; the constant below still changes.
        }
        try {
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, newTypeface);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A JVM (unlike Android's runtime) keeps static final fields unchanged; the map above
            // still serves the family.
        }
    }
}
