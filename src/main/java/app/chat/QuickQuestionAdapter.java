/*
 * Lists the presenter's quick questions as tappable rows and sends a tapped question as a chat
 * text. convert stores each QuickQuestion as the tag of its text view. The shared listener reads
 * that tag back and passes the question's content and type to sendTextWithExtra.
 */
package app.chat;

import android.view.View;

import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;
import chat.ChatPresenter;

import k.i.w.i.m.chat.R;

public class QuickQuestionAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ChatPresenter chatPresenter;

    public QuickQuestionAdapter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User.QuickQuestion item = chatPresenter.getQuickQuestion(position);
        // A null item leaves the recycled row with its previous text, tag and listener.
        if (item == null) return;
        holder.setText(R.id.tv_content, item.getContent());
        holder.setTag(R.id.tv_content, item);
        holder.setOnClickListener(R.id.tv_content, quickQuestionListener);
    }

    @Override
    public int getItemCount() {
        if (chatPresenter.getQuickQuestions() != null) {
            return chatPresenter.getQuickQuestions().size();
        }
        // A null question list shows no rows.
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_system_issue;
    }


    public NormalClickListener quickQuestionListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            User.QuickQuestion question = (User.QuickQuestion) v.getTag();
            // A view with no question tag is ignored. Otherwise the type goes in the last argument
            // and both middle arguments are empty strings.
            if (question != null) {
                //快捷聊天问题
                chatPresenter.sendTextWithExtra(question.getContent(), "", "", question.getType());
            }
        }
    };
}
