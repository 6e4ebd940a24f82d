// Stand-in for the QQ open SDK's IUiListener: told the answer of a QQ call or its error.
package com.tencent.tauth;

/**
 * Has no onCancel, which the SDK's IUiListener also declares for a call the user cancels.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);
}
