/*
 * Each subclass decides what managing means for its own tab. This base holds no state.
 */
package manage;

import androidx.fragment.app.Fragment;

/**
 * A tab page of the topic group dialog whose content the user can manage; the dialog's manage
 * button calls onManageClick on it.
 */
public abstract class ManageFragment extends Fragment {
    public abstract void onManageClick();
}
