/*
 * Negation of TextUtils.isEmpty, so both null and zero-length input yield false.
 */
package albert.ui.module.utils;

import android.text.TextUtils;

public final class CharSequenceKt {
    public static final boolean isNotEmpty(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence);
    }
}
