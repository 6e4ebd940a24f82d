/*
 * Screen callbacks fired after a tag or job group is chosen.
 */
package editinfo;

import app.view.BaseView;

public interface EditOccupationView extends BaseView{
    void onTagSelected(int position);
    void onJobSelected(int position);
    void onJobListChanged();
}
