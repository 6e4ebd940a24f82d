/*
 * Shows one page of the presenter's topic list, chosen by currentPage and pageSize. getTopic maps
 * a row position to an absolute index, treating page 1 as the first page, and getItemCount works
 * out how many rows this page holds. convert fills the title and subtitle, loads the tag icon
 * asynchronously and stores the topic as a keyed tag on the row. The listener attached once per
 * holder in initView reads that tag at click time and routes to the topic's URL or its page.
 */
package dynamic.list;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.PritaDex;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.dynamiclist.R;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import app.dynamic6.DynamicPresenter;

public class PritaDexAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public int currentPage = 0;

    public DynamicPresenter presenter;

    public int pageSize = 0;

    public PritaDexAdapter(DynamicPresenter presenter, int currentPage, int pageSize) {
        this.presenter = presenter;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    @Override
    public void convert(final CommonViewHolder holder, final int position) {
        PritaDex topic = getTopic(position);
        if (topic == null) {
            return;
        }

        ImageLoader imageLoader = new ImageLoader(-1);
        final ImageView ivRiceName = (ImageView) holder.getView(R.id.iv_topic_tag);
        if (!TextUtils.isEmpty(topic.getTag_url())) {
            // The bitmap arrives later in the callback; the captured ImageView is resized only
            // when a non-null bitmap comes back.
            imageLoader.loadBitmapAsync(topic.getTag_url(), new RequestCallback<Bitmap>(){
                @Override
                public void dataCallback(Bitmap bitmap) {
                    super.dataCallback(bitmap);
                    if (bitmap != null) {
                        ivRiceName.setImageBitmap(bitmap);
                        //设置大小
                        ViewGroup.LayoutParams layoutParams = ivRiceName.getLayoutParams();
                        // A landscape icon gets 24 by 11 dp and anything else gets 11 by 13 dp, so
                        // a square bitmap takes the second branch.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            layoutParams.width = DisplayHelper.dp2px(24);
                            layoutParams.height = DisplayHelper.dp2px(11);
                        } else {
                            layoutParams.width = DisplayHelper.dp2px(11);
                            layoutParams.height = DisplayHelper.dp2px(13);
                        }
                        ivRiceName.setLayoutParams(layoutParams);
                    }
                }
            });
            // Visibility is set at once, before the bitmap has loaded, so the view shows its
            // previous layout size until the callback runs.
            ivRiceName.setVisibility(View.VISIBLE);
        } else {
            ivRiceName.setVisibility(View.GONE);
        }
        // click listener
        holder.itemView.setTag(R.id.tv_title, topic);

        holder.setText(R.id.tv_title, topic.getName());
        // The subtitle is written when it is non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(topic.getSub_title())){
            holder.setText(R.id.tv_descriptions, topic.getSub_title());
        } else {
            holder.setText(R.id.tv_descriptions, "");
        }

    }


    @Override
    public int getItemCount() {
        int size = 0;
        if (presenter.getTopicList() != null){
            size = presenter.getTopicList().size();
        }
        // Worked example with 10 topics and pageSize 4: size exceeds pageSize and 10 % 4 is 2.
        // While getTopicPageCount(4) is greater than currentPage the page shows 4 rows; otherwise
        // it shows the remaining 2. With 8 topics every page shows 4. pageSize is expected to be
        // positive once the list has items, since size % pageSize would divide by zero.
        if (size <= pageSize){
            return size;
        }else {
            if (size % pageSize == 0) {
                return pageSize;
            }else {
                if (presenter.getTopicPageCount(pageSize) > (currentPage)) {
                    return pageSize;
                }else {
                    return size % pageSize;
                }
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic_square;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // Attached once per holder rather than on each bind; because it reads the topic from the
        // tag on click, rebinding only has to update the tag.
        holder.itemView.setOnClickListener(new TopicClickListener(holder));
    }

    /**
     * With currentPage 2, pageSize 4 and position 1 the index is (2 - 1) * 4 + 1 = 5.
     */
    public final PritaDex getTopic(int position){
        int n = (currentPage - 1) * pageSize + position;
        return presenter.getTopic(n);
    }

    public class TopicClickListener extends NormalClickListener{
        public CommonViewHolder holder;

        public TopicClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The tag is read with the same key, R.id.tv_title, that convert writes it under,
            // which keeps it separate from the view's plain tag.
            if (holder.itemView.getTag(R.id.tv_title) instanceof PritaDex) {
                PritaDex topic = (PritaDex) holder.itemView.getTag(R.id.tv_title);
                if (topic == null) {
                    return;
                }
                // A topic with a click URL is routed through it; only a topic without one opens
                // its own page through showPritaDex.
                if(!TextUtils.isEmpty(topic.getClick_url())) {
                    presenter.getAppRouter().handleUrl(topic.getClick_url());
                }else {
                    presenter.getAppRouter().showPritaDex(topic);
                }
            }
        }
    }
}
