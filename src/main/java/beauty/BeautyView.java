/*
 * Integer levels arrive together in updateBeauty; the single selected value comes as a float.
 */
package beauty;

import app.view.BaseView;

/**
 * View side of the beauty panel: receives all three levels after a change, and the stored level
 * of a newly selected option.
 */
public interface BeautyView extends BaseView {
    void updateBeauty(int lightening, int smoothness, int redness);

    void setBeautyValue(float value);
}
