// Stand-in for the Umeng Push SDK (com.umeng.message), not the real SDK: nothing registers for push
// and no message ever arrives.
package com.umeng.message.entity;

/** A push message. */
public class UMessage {
    public String custom;
}
