/*
 * Holds the feed list and paging state for DynamicAdapter and talks to the social API. refresh and
 * loadMore share one callback that either replaces or extends the list, while like, delete and
 * detail actions work on single items and notify DynamicView. Each successful response replaces
 * the request parameters, so the next loadMore sends the previous page back as its paging cursor.
 * refresh must clear feeds before requesting, because the callback treats a null feeds field as
 * the signal to replace rather than append.
 */
package app.dynamic;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.view.BaseView;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

public class DynamicListPresenter extends BasePresenter {

    public DynamicView view;
    public User currentUser; // 当前登录用户
    public RequestCallback<DynamicListP> listCallback; // 列表请求回调
    public SocialApi repository; // 业务请求接口
    // 列表请求参数 -上一页信息
    public DynamicListP listParams =new DynamicListP();
    // 数据源
    public List<Dynamic> dynamics = new ArrayList<Dynamic>();

    /**
     * 创建 presenter
     * @param view 相关试图
     */
    public DynamicListPresenter(DynamicView view) {
        this.view = view;
        this.repository = ProtoProvider.getSocialApi();
        this.currentUser = BaseRuntimeData.getInstance().getUser();
        // requestDataFinish runs before the protocol check, so the loading indicator stops even
        // when the response is rejected.
        listCallback = new RequestCallback<DynamicListP>(false, true) {

            @Override
            public void dataCallback(final DynamicListP p) {
                super.dataCallback(p);
                view.requestDataFinish();
                if (!handleProtocol(p, false))
                    return;

                if (p.isSuccess()) {
                    // A null feeds field in the old parameters marks a refresh, so the list is
                    // cleared; otherwise the new page is appended.
                    if (listParams.getFeeds() == null)
                        dynamics.clear();
                    // 保存本页返回的列表参数
                    listParams = p;
                    if (p.getFeeds() != null) {
                        dynamics.addAll(p.getFeeds());
                    }
                    view.setEmptyState(dynamics.isEmpty(), -1);
                } else {
                    view.showToast(p.getError_reason());
                }
            }
        };
    }

    /**
     * 刷新动态点赞状态
     */
    public void refreshLikeStates() {
        // For user 12 and dynamic 34 the lookup key is "12_34"; items with no saved state keep
        // their current counts and flags.
        for (Dynamic dynamic : dynamics) {
            // 键 = 当前用户ID_动态ID
            String targetId = getCurrentUser().getId() + "_" + dynamic.getId();
            Dynamic state = getAppRouter()
                    .getDynamicByUrl(targetId);
            if (state != null) {
                // 更新点赞状态
                dynamic.setIs_like(state.isIs_like());
                dynamic.setLike_num(state.getLike_num());
                dynamic.setComment_num(state.getComment_num()); // 同步评论数
                dynamic.setIs_ringed(state.isIs_ringed());      // 同步铃铛状态
            }
        }
    }

    /**
     * 刷新列表，拉取最新数据
     */
    public void refresh() {
        // Without a logged-in user no request is made.
        if (currentUser == null) return;
        // Clearing feeds makes the shared callback replace the list instead of appending to it.
        listParams.setFeeds(null);
        listParams.setUserId(currentUser.getId());
        view.showProgress();
        repository.fetchDynamicListByKeyword("", listParams, listCallback);
    }

    public Dynamic getDynamic(int position) {
        // Out-of-range positions, including RecyclerView's -1 for a row without a position, give
        // null instead of throwing.
        if (position >= dynamics.size() || position < 0) return null;
        return dynamics.get(position);
    }

    public List<Dynamic> getDynamicList() {
        return dynamics;
    }

    public DynamicListP getListParams() {
        return listParams;
    }

    public void onLikeClick(int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) return;
        requestLike(position, dynamic.getId());
    }

    /**
     * 刷新动态点赞状态
     * @param isOwner 要设置的点赞状态
     * @param data 点赞结果
     * @param position 刷新点赞的位置
     */
    public void applyLikeResult(boolean isOwner, Like data, int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) return;
        // The server's like count replaces the local one and the flag is set from isOwner; the
        // item is then saved before the view refreshes that row.
        dynamic.setLike_num(data.getLike_num());
        dynamic.setIs_like(isOwner);
        saveDynamic(dynamic);
        view.refreshLike(true, position);
    }

    public void deleteDynamic(String id, final int position) {
        repository.deleteByKey(id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true))
                    return;

                if (baseProtocol.getError_code() == 0) {
                    view.showToast(baseProtocol.getError_reason());
                    // The removal is wrapped so that a position that no longer exists is ignored
                    // instead of throwing.
                    try {
                        getDynamicList().remove(position);
                    } catch (Exception e) {}
                    view.setEmptyState(false, -1);
                } else {
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void loadMore() {
        // 已经加载完所有数据
        if (listParams.isLastPaged()) {
            // On the last page no request is made; the view is only told that loading has
            // finished.
            view.requestDataFinish();
            return;
        }
        // Reuses the parameters from the previous response as the paging cursor.
        listParams.setUserId(currentUser.getId());
        repository.fetchDynamicListByKeyword("", listParams, listCallback);
    }

    public void setFollow(int position,boolean isFollow) {
        // Opens the post's detail with the flag the adapter chose: true for the comment count,
        // false for other row clicks.
        UserForm userForm =new UserForm(getDynamic(position).getId(),isFollow);
        getAppRouter().showDynamicDetail(userForm);
    }

    public void requestLike(final int position, String id) {
        // The item is saved before the request is sent.
        saveDynamic(getDynamic(position));

        ProtoProvider.getSocialApi().likeItem(id, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (!handleProtocol(like, false)) return;

                if (like.isSuccess()) {
                    // A successful response always marks the item liked and applies the count from
                    // the response.
                    applyLikeResult(true, like, position);
                } else {
                    view.showToast(like.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
