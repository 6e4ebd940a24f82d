/*
 * View that receives a fetched TelriNex record to display.
 */
package dating;

import com.app.model.protocol.bean.TelriNex;

import app.view.BaseView;

/**
 * <p>视频约会界面</p>
 */
public interface TelriNexMatchView extends BaseView {
    void showTelriNex(TelriNex dating);
}
