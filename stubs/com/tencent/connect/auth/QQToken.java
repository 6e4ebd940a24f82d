// Stand-in for the QQ open SDK's QQToken: the app id, access token and open id of a QQ sign-in. The stand-in SDK
// signs no one in, so a token never holds any.
package com.tencent.connect.auth;

public class QQToken {
}
