/*
 * Keeps the user shown on a detail screen, builds that user's profile tags for TagAdapter, and
 * makes the gift requests. setUser stores the user and its string id, and sendGift needs that id.
 * buildTags fills one tag list that stays the same object, so a TagAdapter built with this
 * presenter sees each rebuild when it is refreshed. Responses from the gift API come back through
 * two RequestCallback fields, which report to the GiftPresenterView.
 */
package app.userdetail2;

import android.text.TextUtils;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.userdetail.R;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public class UserDetailPresenter extends BasePresenter {

    public GiftPresenterView view;
    public String userId;
    public User user;
    /**
     * Created once in the constructor and only cleared and refilled after that, never replaced.
     */
    public List<TagInfo> tags;

    public UserDetailPresenter(GiftPresenterView view) {
        this.view = view;
        tags = new ArrayList<>();
    }

    /**
     * Sends nothing if setUser has not given a non-empty id yet or the gift is null; the scene
     * "user_detail" goes with the user id, gift id and count.
     */
    public void sendGift(Gift gift, Integer count) {
        if (TextUtils.isEmpty(userId) || gift == null)
            return;
        ProtoProvider.getGiftApi().sendGiftWithoutScene("user_detail", userId, gift.getId(), count, giftErrorCallback);
    }

    /**
     * Used by sendGift; when handleProtocol lets the response through, it shows a toast only on
     * failure and gives no notice of success.
     */
    public RequestCallback<Gift> giftErrorCallback = new RequestCallback<Gift>() {
        @Override
        public void dataCallback(Gift data) {
            if (!handleProtocol(data, false))
                return;
            if (!data.isSuccess()) {
                view.showToast(data.getError_reason());
            }
        }
    };

    /**
     * Used by requestGift; after handleProtocol, a successful response goes to view.onGiftSent and
     * a failure is shown as a toast.
     */
    public RequestCallback<Gift> giftSendCallback = new RequestCallback<Gift>() {
        @Override
        public void dataCallback(Gift data) {
            if (!handleProtocol(data, false))
                return;
            if (data.isSuccess()) {
                view.onGiftSent(data);
            } else {
                view.showToast(data.getError_reason());
            }
        }

    };

    public void requestGift(String id) {
        ProtoProvider.getGiftApi().getGiftDetail(id, giftSendCallback);
    }

    /**
     * The user must not be null, since its id is read at once.
     */
    public void setUser(User user) {
        this.user = user;
        this.userId = user.getStrId();
    }

    public User getUser() {
        return user;
    }

    public List<TagInfo> getTags() {
        return tags;
    }

    /**
     * A null user returns early and leaves the old tags in place. Otherwise the list is cleared
     * and refilled in a fixed order, adding a tag only when its field is non-empty.
     */
    public void buildTags(User user) {
        if (user == null)
            return;
        tags.clear();
        if (!TextUtils.isEmpty(user.getAge()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_age, "年龄", user.getAge()));
        if (!TextUtils.isEmpty(user.getHeight_text()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_height, "身高", user.getHeight_text()));
        if (!TextUtils.isEmpty(user.getWeight_text()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_widget, "体重", user.getWeight_text()));
        if (!TextUtils.isEmpty(user.getPhysique()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_physique, "体型", user.getPhysique()));
        if (!TextUtils.isEmpty(user.getAttractive_part()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_attractive_part, "魅力部位", user.getAttractive_part()));
        if (!TextUtils.isEmpty(user.getMarriage()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_marriage, "情感", user.getMarriage()));
        if (!TextUtils.isEmpty(user.getCity_name()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_city, "城市", user.getCity_name()));
        // The hometown tag needs both parts and joins them with a dash: province "A" and city "B"
        // give "A-B"; if either part is empty, the tag is left out.
        if (!TextUtils.isEmpty(user.getHome_province_name()) && !TextUtils.isEmpty(user.getHome_city_name()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_home_city, "故乡", user.getHome_province_name()
                    + "-" + user.getHome_city_name()));
        if (!TextUtils.isEmpty(user.getEducation()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_education, "学历", user.getEducation()));
        if (!TextUtils.isEmpty(user.getIncome()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_income, "年收入", user.getIncome()));
        if (!TextUtils.isEmpty(user.getOccupation()))
            tags.add(new TagInfo(R.mipmap.icon_user_details_occupation, "职业", user.getOccupation()));
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Guards against a null list and an out-of-range index by returning null instead of throwing;
     * for example, position 3 in a list of 3 tags returns null.
     */
    public TagInfo tagAt(int position) {
        if (tags != null && position >= 0 && position < tags.size())
            return tags.get(position);
        return null;
    }
}
