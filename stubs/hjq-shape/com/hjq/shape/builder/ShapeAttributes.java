// Stand-in for com.hjq.shape (ShapeView library): reads the shape_* layout attributes (not the real library).
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads attributes by name. The names are looked up as attr resources of the app (which declares
 * them in its values); names the app does not declare are simply absent.
 */
public final class ShapeAttributes {

    private final TypedArray mArray;
    private final Map<String, Integer> mIndex = new HashMap<>();

    private ShapeAttributes(Context context, AttributeSet attrs, String... names) {
        String pkg = context.getPackageName();
        int[] ids = new int[names.length];
        int n = 0;
        Map<Integer, String> byId = new HashMap<>();
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "attr", pkg);
            if (id != 0 && !byId.containsKey(id)) {
                byId.put(id, name);
                ids[n++] = id;
            }
        }
        ids = Arrays.copyOf(ids, n);
        // obtainStyledAttributes expects the ids in ascending order.
        Arrays.sort(ids);
        for (int i = 0; i < ids.length; i++) {
            mIndex.put(byId.get(ids[i]), i);
        }
        mArray = attrs == null || ids.length == 0 ? null : context.obtainStyledAttributes(attrs, ids);
    }

    public static ShapeAttributes read(Context context, AttributeSet attrs, String... names) {
        return new ShapeAttributes(context, attrs, names);
    }

    public boolean has(String name) {
        Integer i = mIndex.get(name);
        return mArray != null && i != null && mArray.hasValue(i);
    }

    public int getColor(String name, int def) {
        return has(name) ? mArray.getColor(mIndex.get(name), def) : def;
    }

    public ColorStateList getColorStateList(String name) {
        return has(name) ? mArray.getColorStateList(mIndex.get(name)) : null;
    }

    public int getDimensionPixelSize(String name, int def) {
        return has(name) ? mArray.getDimensionPixelSize(mIndex.get(name), def) : def;
    }

    public float getDimension(String name, float def) {
        return has(name) ? mArray.getDimension(mIndex.get(name), def) : def;
    }

    public int getInt(String name, int def) {
        return has(name) ? mArray.getInt(mIndex.get(name), def) : def;
    }

    public void recycle() {
        if (mArray != null) {
            mArray.recycle();
        }
    }
}
