// Stand-in for the Easemob customer-service (kefu) SDK (com.hyphenate), not the real SDK: there is no
// IM server, so register and login fail.
package com.hyphenate.helpdesk.model;

/** Who the visitor is, as shown to the service agent. */
public class VisitorInfo {
    private String name;
    private String nickName;
    private String phone;

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }
}
