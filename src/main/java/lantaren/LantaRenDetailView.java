/*
 * Receives the room detail once the finish presenter has loaded it.
 */
package lantaren;

import com.app.model.protocol.bean.LantaRenDetail;

import app.view.BaseView;

public interface LantaRenDetailView extends BaseView {

    void onDetailLoaded(LantaRenDetail detail);

}
