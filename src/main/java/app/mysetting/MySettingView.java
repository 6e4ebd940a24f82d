/*
 * Callbacks MySettingPresenter uses to show quit-guide, binding and menu results.
 */
package app.mysetting;

import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.QuitGuide;

import app.view.BaseView;

public interface MySettingView extends BaseView {
    void showQuitGuide(QuitGuide quitGuide);

    void showQuitError();

    void onWeixinBound();

    void onMenuSelected(Menu menu);
}
