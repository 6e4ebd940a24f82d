/*
 * Holds the tab menu passed to FamilyRecommendFragment through TitleFragment.setParams and read
 * back in onCreateContent.
 */
package app.family3;

import com.app.model.protocol.bean.BaseTabMenu;

public class FamilyFragmentArgs {
    public BaseTabMenu tabMenu;
    public FamilyFragmentArgs(BaseTabMenu baseTabMenu, String _cammel) {
        this.tabMenu = baseTabMenu;
    }

    public BaseTabMenu getTabMenu(){
        return this.tabMenu;
    }

    public FamilyFragmentArgs() {}
}
