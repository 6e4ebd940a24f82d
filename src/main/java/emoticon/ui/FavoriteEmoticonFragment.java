/*
 * Shows the user's favorite image emoticons in a four-column grid with paged loading, lets the
 * user add one from the gallery, and reports picks to an outside listener.
 * FavoriteEmoticonPresenter owns the data. The fragment asks it to refresh, load more, add a local
 * image or toggle a favorite, and the presenter answers through onDataChanged, which hands
 * presenter.getEmoticons() to the adapter. Gallery picks use request code 41 both when the picker
 * opens and when onActivityResult matches the result. The UPDATE_COMMON_EMOTICON_LIST EventBus
 * event also triggers a refresh.
 */
package emoticon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.BaseConst;
import com.app.util.PictureSelectOption;
import com.app.util.PictureSelectUtil;
import com.app.views.WGridLayoutManager;
import com.chat.emoticon.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.emoticon.DataStateListener;
import app.gift.presenter.ProtocolPresenter;
import adapter.FavoriteEmoticonAdapter;
import emoticon.presenter.FavoriteEmoticonPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FavoriteEmoticonFragment extends BaseFragment implements DataStateListener {

    public SwipeRecyclerView recyclerView;
    public FavoriteEmoticonPresenter presenter;
    public FavoriteEmoticonAdapter adapter;

    public static FavoriteEmoticonFragment newInstance() {
        return new FavoriteEmoticonFragment();
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_favorite_emoticon);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so paging happens only through load-more, which onLoadMore
        // handles.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        recyclerView.setLayoutManager(new WGridLayoutManager(getContext(), 4));
        adapter = new FavoriteEmoticonAdapter();
        adapter.setListener(adapterListener);
        recyclerView.setAdapter(adapter);

        // presenter is assigned only inside getPresenter, so this relies on getPresenter having
        // run before onAfterCreate.
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Subscribe
    public void onEventMainThread(Integer type) {
        switch (type) {
            case BaseConst.EventBus.UPDATE_COMMON_EMOTICON_LIST:
                presenter.refresh();
                break;
        }
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity simpleCoreActivity) {
        // This registration is what routes the picker result to onActivityResult.
        simpleCoreActivity.registerActivityResult(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 41 matches the request code set in onLocalEmoticonClick; cancelled picks and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 41) {
            List<LocalMedia> selectMedia = PictureSelectUtil.getSelectResult(data);
            // Each picked file's available path goes to the presenter separately; the picker
            // allows one file, so this normally runs once.
            for (LocalMedia media : selectMedia) {
                String imagePath = media.getAvailablePath();
                presenter.addLocalEmoticon(imagePath);
            }
        }
    }


    public FavoriteEmoticonAdapter.FavoriteEmoticonListener adapterListener = new FavoriteEmoticonAdapter.FavoriteEmoticonListener() {
        @Override
        public void onRemoteEmoticonClick(EmoticonImage emoticon) {
            if (listener != null)
                listener.onImageSelected(emoticon);
        }

        // Opens the gallery picker for one croppable image with the camera off and a size filter
        // of 50 * 1024 * 1024 = 52,428,800 bytes.
        @Override
        public void onLocalEmoticonClick() {
            //打开相册
            PictureSelectOption option = new PictureSelectOption();
            option.setMax_select_num(1);
            option.setEnable_preview(true);
            option.setIs_camera(false);
            option.setEnable_crop(true);
            option.setRequest_code(41);
            option.setFilter_max_file_size(50 * 1024 * 1024);
            PictureSelectUtil.selectImage(option);
        }

        // Both favorite callbacks pass the id and adapter position straight to the presenter.
        @Override
        public void onEmoticonFavorite(String url_id, int position) {
            presenter.addFavorite(url_id, position);
        }

        @Override
        public void onEmoticonUnfavorite(String url_id, int position) {
            presenter.removeFavorite(url_id, position);
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily and kept, so every later call returns the same presenter.
        if (presenter == null) {
            presenter = new FavoriteEmoticonPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onDataChanged() {
        // Replaces the adapter's content with the presenter's current list.
        adapter.updateEmoticons(presenter.getEmoticons());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.loadMore();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Stops the load-more indicator once a request completes; the null check covers a call
        // made before the layout was found.
        if (smartRefreshLayout != null)
            smartRefreshLayout.finishLoadMore();
    }


    public OnImageSelectListener listener;

    public FavoriteEmoticonFragment setListener(OnImageSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnImageSelectListener {
        void onImageSelected(EmoticonImage photo);
    }
}
