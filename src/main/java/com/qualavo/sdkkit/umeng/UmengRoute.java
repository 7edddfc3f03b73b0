/*
 * Route table for push messages. Each entry pairs a type number with a package and a class name,
 * and the type numbers run 0 to 3 in declaration order, matching ordinal().
 */
package com.qualavo.sdkkit.umeng;

/**
 * @Description: 推送路由表
 */
public enum UmengRoute {
    ROUTE_TO_MESSAGE_FRAGMENT(0, "com.czwl.ppq.ui.fragment", "MessageFragment"),
    ROUTE_TO_MESSAGE_CIRCLE_ACTIVITY(1, "com.czwl.ppq.ui.activity", "MessageCircleActivity"),
    ROUTE_TO_MESSAGE_SYSTEM_ACTIVITY(2, "com.czwl.ppq.ui.activity", "MessageSysActivity"),
    ROUTE_TO_MESSAGE_GIFT_ACTIVITY(3, "com.czwl.ppq.ui.activity", "MessageGiftActivity");

    private final int type;
    private final String packageName;
    private final String mRouteDesc;

    /**
     * The third argument is stored as mRouteDesc and read through getmRouteDesc. In every entry it
     * holds a class simple name.
     */
    UmengRoute(int type, String packageName, String RouteDesc) {
        this.type = type;
        this.packageName = packageName;
        this.mRouteDesc = RouteDesc;
    }

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getmRouteDesc() {
        return mRouteDesc;
    }
}
