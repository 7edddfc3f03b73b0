/*
 * Runs PayKit's Alipay and PayPal channels under Robolectric. Each callback is recorded as a "kind
 * code" string, so one equality check shows both which callback fired and with what code. The
 * Alipay test polls the main looper until a result is posted. The PayPal test first checks that
 * nothing is reported before the button is clicked.
 */
package com.qualavo.sdkkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.qualavo.sdkkit.pay.IPayCallback;
import com.qualavo.sdkkit.pay.PayKit;
import com.qualavo.sdkkit.pay.paypal.PayViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The pay channels report their outcome through IPayCallback; the stand-in SDKs never pay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayKitTest {

    /**
     * Callbacks append here in the order they arrive; a test expecting one entry also catches a
     * duplicate report.
     */
    private final List<String> results = new ArrayList<>();

    private final IPayCallback callback = new IPayCallback() {
        @Override
        public void onPaySuccess(int code, String message) {
            results.add("success " + code);
        }

        @Override
        public void onPayFail(int code, String message) {
            results.add("fail " + code);
        }

        @Override
        public void onPayCancel(int code, String message) {
            results.add("cancel " + code);
        }
    };

    @Test
    public void aliPayReportsCancelFromTheCashier() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayKit.AliPay(activity, "order_info", callback);
        // The cashier runs on its own thread and posts its result to the main thread.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 6001 is the resultStatus PayTask.payV2 returns, and PayKit is expected to pass it
        // unchanged to onPayCancel.
        assertEquals(List.of("cancel 6001"), results);
    }

    @Test
    public void payPalButtonReportsCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPalButton button = new PayPalButton(activity);
        PayKit.PayPal(activity.getApplication(), "com.qualavo.health", button, PayViewType.PAY_TYPE_OWN_BUTTON, "order-1", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Setting up the button must not report anything; an outcome may come only after a click.
        assertEquals(List.of(), results);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must lead to exactly one cancel callback with code 1.
        assertEquals(List.of("cancel 1"), results);
    }
}
