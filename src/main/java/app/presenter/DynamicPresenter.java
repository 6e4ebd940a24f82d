/*
 * Drives a picture or feed detail screen. The view hands in a PictureForm through setForm, and
 * copyFormToDynamic mirrors the form's like and ring state into a local Dynamic. The click
 * handlers then send follow, ring and like requests through SocialApi, and each callback updates
 * that shared Dynamic, saves it with saveDynamic and then notifies the DynamicView. The form's
 * fromType picks the path: the three dynamic values go to feed endpoints, and "from_album" goes to
 * album or avatar endpoints. setForm must come first, since isFromDynamic and isFromAlbum read the
 * form without a null check.
 */
package app.presenter;

import android.text.TextUtils;

import com.app.form.PictureForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.DynamicView;

public class DynamicPresenter extends BasePresenter{
    public DynamicView view;
    public SocialApi userController;
    /**
     * Set by setAlbums and read only by getAlbumCount and getAlbums; the like and ring paths use
     * the form's own album list instead.
     */
    public List<Album> albums;
    public Dynamic dynamic;
    public String[] picUrls;
    public PictureForm form;
    /**
     * Kept for the view through setPosition and getPosition; onLikeClicked takes its own position
     * argument instead.
     */
    public int position = 0;

    /**
     * Shared by both ring requests in onRingClicked. On success it marks the Dynamic as rung, and
     * also marks the form when hasAlbums holds and the form's user when one is present. It then
     * copies the new see-count text, saves the Dynamic and tells the view. A failed ring toasts
     * the error reason.
     */
    public final RequestCallback<Ring> ringCallback = new RequestCallback<Ring>() {
        @Override
        public void dataCallback(Ring ring) {
            if(handleProtocol(ring, true)){
                if(ring.isSuccess()){
                    // 更新打招呼状态
                    dynamicOf(DynamicPresenter.this).setIs_ringed(true);
                    if (hasAlbums())
                        getForm().setRinged(true);
                    if(formOf(DynamicPresenter.this).getUser() != null)
                        formOf(DynamicPresenter.this).getUser().setIs_ringed(true);
                    dynamicOf(DynamicPresenter.this).setSee_num_text(ring.getSee_num_text());
                    // 更新数据
                    saveDynamic(dynamicOf(DynamicPresenter.this));
                    // 更新视图
                    viewOf(DynamicPresenter.this).onRingSucceeded(dynamicOf(DynamicPresenter.this));
                }else{
                    viewOf(DynamicPresenter.this).showToast(ring.getError_reason());
                }
            }
        }
    };

    public DynamicPresenter(DynamicView view){
        super();
        this.view = view;
        userController = ProtoProvider.getSocialApi();
        // Starts as an empty Dynamic so the callbacks have an object to update even before
        // copyFormToDynamic fills it.
        dynamic = new Dynamic();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    // 关注
    public void follow(User user){
        // Success is error 0: the passed-in user is marked as followed, stored in the Dynamic and
        // saved before the view gets onFollowStateChanged(true). The error reason is toasted
        // whether or not the request succeeds.
        userController.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>(){
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if(handleProtocol(baseProtocol, true)){
                    viewOf(DynamicPresenter.this).showToast(baseProtocol.getError_reason());
                    if(baseProtocol.getError() == 0){
                        user.setFollowing(true);
                        dynamicOf(DynamicPresenter.this).setUser(user);
                        saveDynamic(dynamicOf(DynamicPresenter.this));
                        viewOf(DynamicPresenter.this).onFollowStateChanged(true);
                    }
                    viewOf(DynamicPresenter.this).showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    // 取消关注
    public void unfollow(User user){
        // Mirror of follow: error 0 clears the following flag, stores and saves the user, and
        // reports false to the view.
        userController.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if(handleProtocol(baseProtocol, true)){
                    viewOf(DynamicPresenter.this).showToast(baseProtocol.getError_reason());
                    if(baseProtocol.getError() == 0){
                        user.setFollowing(false);
                        dynamicOf(DynamicPresenter.this).setUser(user);
                        saveDynamic(dynamicOf(DynamicPresenter.this));
                        viewOf(DynamicPresenter.this).onFollowStateChanged(false);
                    }
                    viewOf(DynamicPresenter.this).showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    // 关注和取消关注
    public void onFollowClicked(User user){
        if(user == null){
            return;
        }
        // The user's current isFollowing flag picks the request: true unfollows, false follows.
        if(user.isFollowing()){
            unfollow(user);
        }else{
            follow(user);
        }
    }

    // 点击打招呼
    public void onRingClicked(){
        if(form == null || dynamic == null){
            return;
        }
        // Feed pictures not yet rung send a "feed" ring with the user id and item id. Album
        // pictures not yet rung send an "album" ring with the user id only. Anything already rung,
        // or with another fromType, opens a chat with the form's user instead.
        if(isFromDynamic() && !dynamic.isIs_ringed()){
            userController.fetchRing("feed", form.getUserId(), form.getId(), ringCallback);
        }else if(isFromAlbum() && !form.isRinged()){
            userController.fetchRingByType("album", form.getUserId(), ringCallback);
        }else{
            getAppRouter().showChatWithUser(new com.app.model.form.UserForm(form.getUserId(), "", "dialog_chat"));
        }
    }

    public void onLikeClicked(final int position){

        if(form == null){
            return;
        }
        // The album path indexes form.getAlbums() by position, so a null list or an out-of-range
        // position throws, is caught here, and nothing is sent.
        try{
            if(isFromDynamic()){
		   		/* 
		   		 * fromType值为 from_dynamic 或 from_dynamic_list 或 from_dynamic_detail 时都走同一个接口
		   		 */
                likeDynamic(form.getId(), position);
            }else if(isFromAlbum()){
                // Avatar entries go to the avatar like endpoint; other entries go to the dynamic
                // like endpoint with that album entry's id.
                if(form.getAlbums().get(position).isAvatar()) {
                    likeAvatar(form.getAlbums().get(position).getId(), position);
                }else{
                    likeDynamic(form.getAlbums().get(position).getId(), position);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the id with the form's fromType. On success it copies the see and like counts into the
     * Dynamic, marks it liked, saves it, and passes the like-count text and the position back to
     * the view.
     */
    public final void likeDynamic(String id, final int postion){
        userController.likeItem(id, form.getFromType(), new RequestCallback<Like>(){
            @Override
            public void dataCallback(Like like) {
                if(handleProtocol(like, false)){
                    if(like.isSuccess()){
                        dynamicOf(DynamicPresenter.this).setSee_num_text(like.getSee_num_text());
                        dynamicOf(DynamicPresenter.this).setLike_num(like.getLike_num());
                        dynamicOf(DynamicPresenter.this).setLike_num_text(like.getLike_num_text());
                        dynamicOf(DynamicPresenter.this).setIs_like(true);
                        saveDynamic(dynamicOf(DynamicPresenter.this));
                        viewOf(DynamicPresenter.this).onLiked(like.getLike_num_text(),
                                like.getSee_num_text(), postion);
                    }else{
                        viewOf(DynamicPresenter.this).showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    public final void likeAvatar(String id,final int postion){
        RequestCallback<Like> callback = new RequestCallback<Like>(){

            @Override
            public void dataCallback(Like like) {
                if(handleProtocol(like, false)){
                    if(like.isSuccess()){
                        dynamicOf(DynamicPresenter.this).setSee_num_text(like.getSee_num_text());
                        dynamicOf(DynamicPresenter.this).setLike_num(like.getLike_num());
                        dynamicOf(DynamicPresenter.this).setLike_num_text(like.getLike_num_text());
                        dynamicOf(DynamicPresenter.this).setIs_like(true);
                        saveDynamic(dynamicOf(DynamicPresenter.this));
                        // Unlike likeDynamic, the view gets the avatar like count here, although
                        // the Dynamic still stores the general like fields.
                        viewOf(DynamicPresenter.this).onLiked(like.getAvatar_like_num(),
                                like.getSee_num_text(), postion);

                    }else{
                        viewOf(DynamicPresenter.this).showToast(like.getError_reason());
                    }
                }
            }

        };

        userController.likeByPair(id, "avatar", callback);
    }

    /**
     * True only for a non-empty album list on a form whose fromType is "from_album"; ringCallback
     * uses it to decide whether to mark the form as rung.
     */
    public boolean hasAlbums(){
        return getForm()!=null && getForm().getAlbums() !=null && !getForm().getAlbums().isEmpty()
                && TextUtils.equals("from_album", getForm().getFromType());
    }

    /**
     * Any of the three dynamic fromType values counts; TextUtils.equals lets a null fromType match
     * none of them.
     */
    public final boolean isFromDynamic() {
        return TextUtils.equals(form.getFromType(),
                "from_dynamic") || TextUtils.equals(form.getFromType(),
                "from_dynamic_list") || TextUtils.equals(form.getFromType(),
                "from_dynamic_detail");
    }

    public final boolean isFromAlbum(){
        return TextUtils.equals(form.getFromType(), "from_album");
    }

    public void copyFormToDynamic() {
        PictureForm form2 = getForm();
        Dynamic dynamic2 = getDynamic();
        // Does nothing without a form id, so the Dynamic keeps whatever state it had.
        if (dynamic2 == null || form2 == null || TextUtils.isEmpty(getForm().getId())) {
            return;
        }
        dynamic2.setId(form2.getId());
        dynamic2.setIs_like(form2.isLike());
        dynamic2.setIs_ringed(form2.isRinged());
        dynamic2.setLike_num(form2.getLikeNum());
        // The same getLikeNum value feeds both the like count and its display text.
        dynamic2.setLike_num_text(form2.getLikeNum());
        dynamic2.setUser_id(form2.getUserId());
    }

    public void setForm(PictureForm form){
        this.form = form;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPicUrls(String [] urls){this.picUrls = urls;}

    public void setAlbums(final List<Album> list) {
        albums=list;
    }

    public PictureForm getForm() {
        return form;
    }
    
    public int getPosition() {
        return position;
    }

    public String[] getPicUrls() {
        return picUrls;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    /**
     * Returns 0 for a null or empty list.
     */
    public int getAlbumCount(){
        if(albums != null && !albums.isEmpty()){
            return albums.size();
        }
        return 0;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    /**
     * These static accessors let the anonymous callbacks reach the presenter's form, Dynamic and
     * view.
     */
    public static PictureForm formOf(DynamicPresenter dynamicPresenter) {
        return dynamicPresenter.form;
    }

    public static Dynamic dynamicOf(DynamicPresenter dynamicPresenter) {
        return dynamicPresenter.dynamic;
    }

    public static DynamicView viewOf(DynamicPresenter dynamicPresenter) {
        return dynamicPresenter.view;
    }

}
