/*
 * Wraps Google sign-in behind one shared instance. initGoogleLogin builds the sign-in options and
 * an auto-managed GoogleApiClient for a FragmentActivity, and stores that activity and a listener
 * for signIn, signOut and the result handlers to use. signIn launches the Google intent with
 * request code 10. The host activity must forward its onActivityResult to onGoogleActivityResult,
 * which turns the result into listener calls. When the registered activity is destroyed, the
 * stored activity, listener and client are dropped, so initGoogleLogin has to run again before the
 * next sign-in or sign-out.
 */
package com.qualavo.sdkkit.login;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

public class GoogleLogin implements GoogleApiClient.OnConnectionFailedListener {
    private static final String USER_INFO = "https://www.googleapis.com/auth/userinfo.profile";
    private static final String GENDER_SCOPE = "https://www.googleapis.com/auth/user.gender.read";
    /**
     * Created on first use by getInstance and shared by all callers, so each initGoogleLogin call
     * overwrites the state of the previous one.
     */
    private static GoogleLogin instance;
    public final String TAG = "GoogleLogin";
    public GoogleSignInOptions gso;
    /**
     * Null until initGoogleLogin runs, and null again once the registered activity is destroyed;
     * signIn and signOut pass it straight to the Google API.
     */
    public GoogleApiClient mGoogleApiClient;
    private FragmentActivity activity;
    private GoogleSignListener googleSignListener;

    public static GoogleLogin getInstance() {
        if (instance == null) {
            instance = new GoogleLogin();
        }
        return instance;
    }

    /**
     * Each call replaces the previous activity, listener, options and client. The ID token request
     * reads the server client ID from string resources, so that resource has to hold the right ID
     * for the account to carry a token.
     */
    public void initGoogleLogin(FragmentActivity activity, GoogleSignListener googleSignListener) {
        this.activity = activity;
        this.googleSignListener = googleSignListener;
        /*
         * Configure sign-in to request the user's ID, email address, and basic
         * profile. ID and basic profile are included in DEFAULT_SIGN_IN.
         */
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(activity.getString(com.qualavo.sdkkit.R.string.google_server_client_id))
                .requestScopes(new Scope(GENDER_SCOPE))
                .requestProfile()//获取并请求用户的基本个人资料。(google的use id)
                .build();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle and sends
        // connection failures to onConnectionFailed on this object.
        mGoogleApiClient = new GoogleApiClient.Builder(activity).enableAutoManage(activity, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Comparing with the stored activity stops the destruction of an older activity
                // from clearing state that a newer initGoogleLogin call registered.
                if (event == Lifecycle.Event.ON_DESTROY && GoogleLogin.this.activity == source) {
                    GoogleLogin.this.activity = null;
                    GoogleLogin.this.googleSignListener = null;
                    mGoogleApiClient = null;
                }
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed " + connectionResult.getErrorCode());
        // Only error code 9 reaches the listener, as googleLoginStatus(true); every other failure
        // is only logged.
        if(connectionResult.getErrorCode() == 9) {
            if (googleSignListener != null) {
                googleSignListener.googleLoginStatus(true);
            }
        }
    }


    /**
     * 登录授权，返回回调onActivityResult
     */
    public void signIn() {
        // Request code 10 must match the check in onGoogleActivityResult, or the result is ignored
        // there; activity must be non-null, so initGoogleLogin has to have run for a live
        // activity.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        activity.startActivityForResult(signInIntent, 10);
    }

    /**
     * 注销登出
     */
    public void signOut() {
        // The outcome arrives asynchronously, and nothing is reported if the listener was cleared
        // by activity destruction in the meantime.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    if (googleSignListener != null) {
                        googleSignListener.googleLogoutSuccess();
                        Log.d(TAG, "onResult: googleLogoutSuccess");
                    }
                } else {//注销失败
                    if (googleSignListener != null) {
                        Log.d(TAG, "onResult:googleLogoutFail ");
                        googleSignListener.googleLogoutFail();
                    }

                }
            }
        });
    }

    /**
     * Activity onActivityResult回调
     */
    public void onGoogleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are left for the host activity to handle.
        if (requestCode == 10) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }


    /**
     * call by onActivityResult
     */
    public String handleSignInResult(GoogleSignInResult result) {
        // Stays "-1" when sign-in fails. On success it becomes a readable summary of the account
        // fields, which onGoogleActivityResult discards, so only direct callers see it.
        String code = "-1";
        if (result.isSuccess()) {//登录成功
            GoogleSignInAccount acct = result.getSignInAccount();
            code = "登录成功用户名为：" + acct.getDisplayName() + "  邮箱为：" + acct.getEmail() + " token为：" + acct.getIdToken() + " 头像地址为：" + acct.getPhotoUrl() + " Id为：" + acct.getId() + "ServerAuthCode" + acct.getServerAuthCode() + " GrantedScopes为：" + acct.getGrantedScopes();
            Log.e("res","res:"+acct.getDisplayName());
            if (googleSignListener != null) {
                googleSignListener.googleLoginSuccess(acct);
            }

        } else {//登录失败
            if (googleSignListener != null) {
                googleSignListener.googleLoginFail();
            }
        }
        return code;
    }

    /**
     * Each method is called only while a listener is registered; googleLoginStatus is reached only
     * from onConnectionFailed.
     */
    public interface GoogleSignListener {
        void googleLoginSuccess(GoogleSignInAccount googleSignInAccount);

        void googleLoginFail();

        void googleLogoutSuccess();

        void googleLogoutFail();

        void googleLoginStatus(boolean status);
    }
}
