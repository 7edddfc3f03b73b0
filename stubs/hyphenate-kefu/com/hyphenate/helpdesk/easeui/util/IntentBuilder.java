// Stand-in for the Easemob customer-service (kefu) SDK (com.hyphenate), not the real SDK: there is no
// IM server, so register and login fail.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.VisitorInfo;

/** Builds the intent that opens the chat screen. */
public class IntentBuilder {
    private final Context context;
    private Class<?> targetClass;
    private VisitorInfo visitorInfo;
    private String serviceIMNumber;
    private String titleName;
    private boolean showUserNick;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("im_number", serviceIMNumber);
        intent.putExtra("title", titleName);
        intent.putExtra("show_nick", showUserNick);
        return intent;
    }
}
