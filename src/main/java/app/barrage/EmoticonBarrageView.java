/*
 * Adds two result callbacks to BaseView: the emoticon list to display and the barrage message that
 * was just sent.
 */
package app.barrage;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.EmoticonImage;

import app.view.BaseView;

import java.util.List;

/**
 * Callbacks the presenter uses to show emoticons and confirm a sent barrage.
 */
public interface EmoticonBarrageView extends BaseView {
    void showEmoticons(List<EmoticonImage> emoticons);

    void onBarrageSent(BarrageMessage p);
}
