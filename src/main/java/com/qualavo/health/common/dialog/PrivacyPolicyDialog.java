/*
 * Centered popup that asks the user to accept the user agreement and privacy policy. Confirm
 * stores "1" under the "frist" preference key and then calls next() on the hosting SplashActivity;
 * cancel exits the whole app. onCreate picks a Chinese or English sentence, and addClickablePart
 * turns two fixed character ranges of it into links. Each link opens BrowserActivity at a URL
 * chosen by the app language, falling back to the system language. The constructor's context must
 * be a SplashActivity, because confirm casts it.
 */
package com.qualavo.health.common.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.qualavo.health.R;
import com.qualavo.health.app.App;
import com.qualavo.health.manager.ActivityManager;
import com.qualavo.health.ui.media.BrowserActivity;
import com.qualavo.health.ui.splash.SplashActivity;
import com.qualavo.health.utils.CommonUtils;
import com.qualavo.health.utils.SPUtil;
import com.blankj.utilcode.util.LanguageUtils;
import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

public class PrivacyPolicyDialog extends CenterPopupView {

    /**
     * Used three ways: for the preference write, as the SplashActivity to continue, and as the
     * launch context for BrowserActivity.
     */
    private Context mContext;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The flag is written before next() is called. The cast throws ClassCastException if the
        // dialog is shown from any other context.
        findViewById(R.id.confirm).setOnClickListener(view -> {
            //进行下一步逻辑
            SPUtil.putString(mContext, "frist", "1");
            ((SplashActivity) mContext).next();
        });

        findViewById(R.id.cancel).setOnClickListener(view -> {
            // Declining does not just dismiss the dialog; it ends the app, so there is no path
            // forward without accepting.
            ActivityManager.Companion.getInstance().exitApp();
        });

        TextView textView = findViewById(R.id.tv_privacy);
        String showString = "";
        // addClickablePart repeats this same language check to pick its substring offsets. Both
        // checks and both literals must change together, or the spans land on the wrong
        // characters.
        if (CommonUtils.INSTANCE.isChineseLanguage()) {
            showString = "我已阅读并同意《样例小助手用户协议》、《样例小助手隐私政策》";

        } else {
            showString = "You can read the complete \"Sample App User Agreement\" and \"Sample App Privacy Policy\"";

        }
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(addClickablePart(showString), TextView.BufferType.SPANNABLE);
    }


    /**
     * Copies str into a builder and attaches one ClickableSpan to each of two ranges cut from str
     * at hard-coded offsets. The spans are set as span 0 and span 1.
     */
    private SpannableStringBuilder addClickablePart(String str) {
        ClickableSpan clickableSpan;
        // spanStr is empty, so its length, added to the offsets below, is 0. Indexes found in str
        // therefore equal indexes in spannable.
        SpannableString spanStr = new SpannableString("");
        SpannableStringBuilder spannable = new SpannableStringBuilder(spanStr);
        spannable.append(str);
        // 按固定位置截取两段可点击的文字
        String planText;
        String privacy;
        if (CommonUtils.INSTANCE.isChineseLanguage()) {
            // In the 30-character Chinese sentence, 7..18 is the bracketed agreement title.
            // substring(18) starts at the "、" separator and runs to the end, so the second link
            // includes that separator.
            planText = str.substring(7, 18);
            privacy = str.substring(18);
        } else {
            // In the English sentence, index 26 is the opening quote before "Sample App User
            // Agreement", and 54 stops just after the following space. Index 58 is the opening
            // quote of the privacy title.
            planText = str.substring(26, 54);
            privacy = str.substring(58);
        }
        Log.d("TAG", planText + "****" + privacy);

        // A span's position in this array decides which URL family its click uses: index 0 opens
        // the root pages, index 1 the "uagree" pages.
        String[] clickText = {planText, privacy};
        for (int i = 0; i < 2; i++) {
            // The anonymous class needs an effectively final copy of the loop counter to know
            // which link it is.
            final int finalI = i;
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    Log.d("TAG", "finalI：" + finalI);
                    /**
                     * 服务协议跳转
                     */
                    if (finalI == 0) {
                        // The match uses Locale.equals, so country counts wherever the constant
                        // has one. For example, zh_TW does not equal Locale.CHINA (zh_CN) and
                        // falls through to the system-language fallback.
                        if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.CHINA)) {
                            BrowserActivity.start(mContext, "http://source.example/", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.ENGLISH)) {
                            BrowserActivity.start(mContext, "http://source.example/en", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.JAPANESE)) {
                            BrowserActivity.start(mContext, "http://source.example/app/ja", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.KOREAN)) {
                            BrowserActivity.start(mContext, "http://source.example/app/ko", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getPortugalLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/pt", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getSpainLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/es", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.GERMANY)) {
                            BrowserActivity.start(mContext, "http://source.example/app/de", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getRussiaLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/ru", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.FRANCE)) {
                            BrowserActivity.start(mContext, "http://source.example/app/fr", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getArabicLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/ar", null);
                        } else {
                            // The fallback compares only language codes. A system language of "zh"
                            // gets the Chinese page; everything else gets English.
                            if (LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.CHINA.getLanguage())) {
                                BrowserActivity.start(mContext, "http://source.example/", null);
                            } else {
                                BrowserActivity.start(mContext, "http://source.example/en", null);
                            }
                        }
                    }
                    /**
                     * 隐私政策跳转
                     */
                    if (finalI == 1) {
                        // This chain mirrors the one above with "/uagree" appended. Adding a
                        // language means editing both chains.
                        if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.CHINA)) {
                            BrowserActivity.start(mContext, "http://source.example/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.ENGLISH)) {
                            BrowserActivity.start(mContext, "http://source.example/en/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.JAPANESE)) {
                            BrowserActivity.start(mContext, "http://source.example/app/ja/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.KOREAN)) {
                            BrowserActivity.start(mContext, "http://source.example/app/ko/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getPortugalLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/pt/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getSpainLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/es/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.GERMANY)) {
                            BrowserActivity.start(mContext, "http://source.example/app/de/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getRussiaLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/ru/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(Locale.FRANCE)) {
                            BrowserActivity.start(mContext, "http://source.example/app/fr/uagree", null);
                        } else if (MultiLanguages.getAppLanguage(App.Companion.getCONTEXT()).equals(LocaleContract.getArabicLocale())) {
                            BrowserActivity.start(mContext, "http://source.example/app/ar/uagree", null);
                        } else {
                            if (LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.CHINA.getLanguage())) {
                                BrowserActivity.start(mContext, "http://source.example/uagree", null);
                            } else {
                                BrowserActivity.start(mContext, "http://source.example/en/uagree", null);
                            }
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {//覆盖此方法，去掉超链接的样式。
                    // super runs first so the default link paint settings stay in place before the
                    // color is replaced and the underline removed.
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.c_5b74ff));
                    ds.setUnderlineText(false);
                }
            };
            // indexOf returns the first occurrence. The two texts differ, so each range is found
            // once. For the Chinese sentence the spans are 7..18 and 18..30.
            int startIndex = str.indexOf(clickText[i]) + spanStr.length();//开始下标

            int endIndex = startIndex + clickText[i].length();//结束下标
            spannable.setSpan(clickableSpan, startIndex, endIndex, 0);//设置给SpannableStringBuilder
        }
        spannable.append("");
        return spannable;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the confirm, cancel and tv_privacy views that onCreate looks
        // up; a missing one gives a null view and a crash in onCreate.
        return R.layout.dialog_privacy_policy;
    }
}
