// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq (not served).
package com.tencent.mm.sdk.modelpay;

import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    /** 5 is the pay command type. */
    @Override
    public int getType() {
        return 5;
    }

    /** Every field of the order must be filled. */
    @Override
    public boolean checkArgs() {
        for (String value : new String[]{appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign}) {
            if (TextUtils.isEmpty(value)) return false;
        }
        return true;
    }
}
