/*
 * View callback that receives a loaded emoticon list to display.
 */
package app.emoticon;

import com.app.model.protocol.EmoticonListP;

import app.view.BaseView;

public interface EmoticonView extends BaseView {

    void showEmoticons(EmoticonListP emoticons);

}
