// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (not served; the served opensdk uses
// another package).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
