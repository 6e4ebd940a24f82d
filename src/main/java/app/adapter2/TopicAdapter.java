/*
 * Lists topics held by TopicPresenter, showing each topic's content. A tap on a row forwards that
 * row's position to presenter.onTabSelected.
 */
package app.adapter2;

import android.view.View;

import com.app.model.protocol.bean.Topic;
import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.presenter.TopicPresenter;

public class TopicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public TopicPresenter presenter;

    public TopicAdapter(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {

        Topic topic = presenter.getTopic(position);
        if (topic == null)
            return;
        holder.setText(R.id.tv_content, topic.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                presenter.onTabSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // getTopicList must not return null, because its size is read without a guard.
        return presenter.getTopicList().size();
    }

    @Override
    public int getItemLayoutId()  {
        return R.layout.item_topic;
    }

}
