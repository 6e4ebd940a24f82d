/*
 * Callbacks for when a medal page has loaded and when one medal's detail is ready.
 */
package medal;

import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.bean.Medals;

import app.view.BaseView;

public interface MedalView extends BaseView {
    void onMedalsLoaded(MedalsListP result);

    void showMedalDetail(Medals medal);
}
