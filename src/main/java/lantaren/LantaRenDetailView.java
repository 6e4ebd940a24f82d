package lantaren;

import com.app.model.protocol.bean.LantaRenDetail;

import mvp.BaseView;

public interface LantaRenDetailView extends BaseView {

    /**
     * Called only after a successful detail response.
     */
    void onDetailLoaded(LantaRenDetail detail);

}
