package k.i.w.i.m.authinfo;

import k.i.w.i.m.assemble.activity.KiwiRealNameAuthenticationActivity;

/**
 * ID card upload opened with an AuthInfoForm (taking or choosing the photos): the real name
 * authentication page, whose widget reads the form as its param.
 */
public class AuthInfoActivityKiwi extends KiwiRealNameAuthenticationActivity {
}
