/*
 * Maps each of the three expand states to a localized title and a drawable: EXPAND and FOLD get
 * their own, while DEFAULT shares the fallback branch with any other case, giving the detail title
 * and the right-arrow icon.
 */
package k.i.w.i.m.userdetail;

import albert.ui.module.utils.ResourceHelper;

public enum ExpandMode {
    DEFAULT,
    EXPAND,
    FOLD;

    public final String getTitle() {
        switch (this) {
            case EXPAND:
                return ResourceHelper.getString(R.string.authentication_expand);
            case FOLD:
                return ResourceHelper.getString(R.string.authentication_fold);
            case DEFAULT:
            default:
                return ResourceHelper.getString(R.string.authentication_detail);
        }
    }

    public final int getIconRes() {
        switch (this) {
            case EXPAND:
                return R.drawable.icon_status_expand;
            case FOLD:
                return R.drawable.icon_status_fold;
            case DEFAULT:
            default:
                return R.drawable.icon_auth_option_arrow_right;
        }
    }

    /**
     * Builds a new array on every call, in declaration order, so a caller that changes its copy
     * affects no other caller.
     */
    public static ExpandMode[] getAll() {
        return new ExpandMode[]{DEFAULT, EXPAND, FOLD};
    }
}
