// Stand-in for com.example.lib_skin.SkinManager (the app's skin module), written from the app's callers (not the real library).
package com.example.lib_skin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;

/**
 * Skins are apks holding images under the same names as the app's. getMipMap gives the skin's
 * image when a skin is loaded and has one, otherwise the app's own. The loaded skin's path is kept
 * so tryInitSkin can load it again after a restart.
 */
public final class SkinManager {

    private static final String TAG = "SkinManager";
    private static final String PREFS = "skin";
    private static final String KEY_PATH = "skin_path";

    private static final SkinManager INSTANCE = new SkinManager();

    private Application mApplication;
    private Resources mSkinResources;
    private String mSkinPackage;

    private SkinManager() {
    }

    public static void init(Application application) {
        INSTANCE.mApplication = application;
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /** Whether a skin file is there to load. */
    public boolean checkPath(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /** Loads the skin apk at path and remembers it; false (and no skin) when it cannot be read. */
    public boolean loadSkin(String path, Activity activity) {
        Context context = activity != null ? activity : mApplication;
        if (!checkPath(path)) {
            Log.w(TAG, "no skin at " + path);
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, 0);
            if (info == null || info.applicationInfo == null) {
                Log.w(TAG, "not a skin package: " + path);
                return false;
            }
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            mSkinResources = pm.getResourcesForApplication(appInfo);
            mSkinPackage = info.packageName;
        } catch (Exception e) {
            Log.w(TAG, "cannot load skin " + path, e);
            mSkinResources = null;
            mSkinPackage = null;
            return false;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PATH, path).apply();
        return true;
    }

    /** Goes back to the app's own images and forgets the skin. */
    public void reset(Activity activity) {
        mSkinResources = null;
        mSkinPackage = null;
        Context context = activity != null ? activity : mApplication;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_PATH).apply();
    }

    /** Loads the remembered skin if there is one and none is loaded yet. */
    public void tryInitSkin(Activity activity) {
        if (mSkinResources != null) {
            return;
        }
        String path = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PATH, null);
        if (path != null) {
            loadSkin(path, activity);
        }
    }

    /** The image with this name (mipmap, else drawable) from the skin, else from the app; null if neither has it. */
    public Drawable getMipMap(String name) {
        if (mSkinResources != null) {
            Drawable drawable = find(mSkinResources, mSkinPackage, name);
            if (drawable != null) {
                return drawable;
            }
        }
        return find(mApplication.getResources(), mApplication.getPackageName(), name);
    }

    private static Drawable find(Resources resources, String pkg, String name) {
        int id = resources.getIdentifier(name, "mipmap", pkg);
        if (id == 0) {
            id = resources.getIdentifier(name, "drawable", pkg);
        }
        return id == 0 ? null : resources.getDrawable(id, null);
    }
}
