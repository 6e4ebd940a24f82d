/*
 * Binds each voice-guidance template string from the presenter into a row with a single text view;
 * the adapter keeps no list of its own.
 */
package app.adapter2;

import android.content.Context;

import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.presenter.QuickReplyPresenter;

/**
 * 语音引导的模板的适配器
 *
 **/
public class AudioTemplateAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public QuickReplyPresenter presenter;

    public AudioTemplateAdapter(Context context, QuickReplyPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_audio_template;
    }


    @Override
    public int getItemCount() {
        // The count is read live from the presenter, so a changed template list needs only a
        // refresh of this adapter.
        return presenter.getTemplates().size();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        String template = presenter.getTemplate(realPosition);
        helper.setText(R.id.tv_tmplate, template);
    }
}
