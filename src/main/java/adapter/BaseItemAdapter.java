/*
 * Finds every position's message through actionListener, so the listener must be set before the
 * list asks for view types or binds rows. Creating a view records the parent's context, then
 * builds the holder through createBaseViewHolder and runs initView on it once.
 */
package adapter;

import android.view.ViewGroup;

import com.app.model.dao.bean.ChatMsgDM;
import com.chat.dialog.R;

import app.adapter.CommonViewHolder;
import app.chat.ChatItemLayoutProvider;

/**
 * Base of the dialog chat list: messages come from the ChatActionListener, each view type is the
 * message's layout id (as in ChatItemLayoutProvider, with the dialog's own data-card row), and
 * holders are made through createBaseViewHolder so subclasses can pick a holder per layout.
 */
public abstract class BaseItemAdapter extends ChatItemLayoutProvider {

    public ChatActionListener actionListener;

    @Override
    public ChatMsgDM getLayoutMessage(int position) {
        return actionListener.getChatMsg(position);
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only the shared data-card layout id is swapped for the dialog's own. Every other layout
        // id passes through unchanged and is used as the view type.
        return type == R.layout.item_msg_data_card ? R.layout.item_chat_dialog_msg_data_card : type;
    }

    public CommonViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new CommonViewHolder(getItemView(layoutResId, parent));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        CommonViewHolder holder = createBaseViewHolder(parent, viewType);
        initView(holder);
        return holder;
    }
}
