/*
 * Declares the callback-based requests for users, dynamics, comments, likes and related data.
 * Almost every method is void and passes its result to a RequestCallback typed with the class the
 * caller receives. List queries usually take the current list object, such as DynamicListP or
 * UserListP, and deliver the same type back. createAlbum and getCurrentUser are the two members
 * that return a value directly, and saveUser takes no callback at all. Many methods share
 * identical parameter and result types, so only the method name decides which request a caller
 * makes.
 */
package app.api;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.AirDropListP;
import com.app.model.protocol.AlbumListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.PellaTixListP;
import com.app.model.protocol.FeedBackTypeListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.GuardListP;
import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.PluginUpdateP;
import com.app.model.protocol.SignInListP;
import com.app.model.protocol.PritaDexDetailP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.ApiResult;
import com.app.model.protocol.bean.CometUrl;
import com.app.model.protocol.bean.CommentParams;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.FeedsListP;
import com.app.model.protocol.bean.GreetCheck;
import com.app.model.protocol.bean.GuardRemove;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.QuitGuide;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.model.protocol.bean.ReportForm;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.SignIn;
import com.app.model.protocol.bean.SmsToken;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.model.protocol.bean.PritaDexP;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.UploadIdCard;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;
import com.app.model.protocol.form.UploadIdCardForm;

import java.util.HashMap;
import java.util.Map;

import app.net.callbacks.RequestCallback;

public interface SocialApi {

    /**
     * Same parameter and result types as likeByPair; the two differ only by name.
     */
    void likeItem(String id_name, String id, RequestCallback<Like> callback);

    /**
     * Receives a DynamicListP and delivers a DynamicListP. fetchDynamicListPage,
     * fetchDynamicListSorted, fetchDynamicListByTag, fetchDynamicListFromSource and
     * fetchDynamicListByRange add one or two Strings after the list object, while
     * fetchDynamicListByKeyword and fetchDynamicListByUser put their String before it.
     */
    void fetchDynamicList(DynamicListP dynamicListP, RequestCallback<DynamicListP> callback);

    /**
     * Four String arguments come before the list object; since they share one type, only the
     * caller keeps their order right.
     */
    void fetchDynamicListFiltered(String sourceType, String pageKeyName, String name, String token, DynamicListP dynamicListP, RequestCallback<DynamicListP> callback);

    void fetchDynamicById(int id, RequestCallback<Dynamic> callback);

    /**
     * fetchFollowList, refreshUserList, fetchUserListByQuery and fetchUserListByFilter have this
     * exact signature as well, so the name alone selects the request.
     */
    void fetchUserList(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchUserByFlag(boolean online, RequestCallback<User> callback);

    void fetchUserByFields(String uids, String user_id, String username, String page_p, RequestCallback<User> callback);

    void fetchDynamicListByKeyword(String keyword, DynamicListP dynamicListP, RequestCallback<DynamicListP> callback);

    void removeGuard(int user_id, String status_str, int value, RequestCallback<GuardRemove> callback);

    /**
     * Takes a Map<String, String>; updateUserByMap, submitMapResult and deleteItem take the same
     * Map type but deliver a User, a GeneralResultP and a BaseProtocol respectively.
     */
    void fetchUserByParams(Map<String, String> map, RequestCallback<User> callback);

    void fetchPritaDexDetail(int status, FeedsListP feedsListP, RequestCallback<PritaDexDetailP> callback);

    void fetchPellaTixList(PellaTixListP pellaTixListP, RequestCallback<PellaTixListP> callback);

    /**
     * resetByKey, removeItem, removeItemByKey, deleteByKey, deleteByName and submitKeyRequest all
     * take one String and deliver a BaseProtocol, so only the name separates them.
     */
    void resetByKey(String user_id, RequestCallback<BaseProtocol> callback);

    /**
     * Returns an AlbumListP directly instead of through a callback, so the value exists when the
     * call returns; fetchAlbumList delivers the same type asynchronously.
     */
    AlbumListP createAlbum(String key);

    void fetchGuardList(int limit, GuardListP guardListP, RequestCallback<GuardListP> callback);

    void submitMapResult(Map<String, String> map, RequestCallback<GeneralResultP> callback);

    void fetchPritaDex(String key, RequestCallback<PritaDexP> callback);

    void updateFlag(String key, int flag, RequestCallback<BaseProtocol> callback);

    void fetchDynamicListPage(DynamicListP dynamicListP, String id, RequestCallback<DynamicListP> callback);

    void fetchGiftList(String value, String key, RequestCallback<GiftListP> callback);

    void fetchMedalsList(String key, MedalsListP medalsListP, RequestCallback<MedalsListP> callback);

    void fetchRing(String key, int unique_key, String name, RequestCallback<Ring> callback);

    void fetchInteractions(RequestCallback<InterAction> callback);

    void fetchUserProfile(RequestCallback<User> callback);

    void fetchHomeResult(RequestCallback<GeneralResultP> callback);

    void fetchRandomNickname(RequestCallback<User> callback);

    /**
     * No callback, so the caller learns nothing of whether saving worked.
     */
    void saveUser(User user);

    /**
     * fetchAbilitiesByType takes the same type and scene but no is_need_auth; both deliver an
     * AbilitiesP.
     */
    void fetchAbilities(int type, String scene, String is_need_auth, RequestCallback<AbilitiesP> callback);

    void updateUserProfile(String first, String second, String third, RequestCallback<User> callback);

    void fetchGreet(String userId, String type, RequestCallback<GreetCheck> callback);

    void checkGreetByUser(String userId, RequestCallback<GreetCheck> callback);

    /**
     * Delivers the User through the callback, unlike getCurrentUser, which returns one at once;
     * fetchUserProfile has this same signature.
     */
    void fetchCurrentUser(RequestCallback<User> callback);

    void removeItem(String key, RequestCallback<BaseProtocol> callback);

    void fetchDynamicListByUser(String userId, DynamicListP dynamicListP, RequestCallback<DynamicListP> callback);

    void fetchOnlineMatching(RequestCallback<OnlineMatching> callback);

    void loginWithThirdParty(ThirdLogin thirdLogin, RequestCallback<User> callback);

    void fetchDynamicListByTag(DynamicListP dynamicListP, String key, RequestCallback<DynamicListP> callback);

    void submitIntResult(int code, RequestCallback<GeneralResultP> callback);

    /**
     * deleteById, deleteByIndex and deleteByCode each take a single int and deliver a
     * BaseProtocol.
     */
    void deleteById(int code, RequestCallback<BaseProtocol> callback);

    /**
     * uploadIdCard shares this signature, just as fetchUploadIdCard and fetchUploadIdCardStatus
     * share theirs with only a callback.
     */
    void submitIdCard(UploadIdCardForm uploadIdCardForm, RequestCallback<UploadIdCard> callback);

    void likeWithReason(String status, String url, String unlike_str, RequestCallback<Like> callback);

    void updateItemStatus(String key, int status, RequestCallback<BaseProtocol> callback);

    void fetchUserByPage(String key, String value, int index, RequestCallback<User> callback);

    void fetchDynamicListSorted(DynamicListP dynamicListP, String page_key_name, RequestCallback<DynamicListP> callback);

    /**
     * Returns the User directly; with no callback, a failure cannot be reported through this call.
     */
    User getCurrentUser();

    /**
     * Seven arguments precede the callback: the int config, five Strings, then the int status, so
     * swapped Strings still compile. publishDynamicDetailed takes eight arguments in a different
     * order.
     */
    void publishDynamic(int config, String content, String referrerUrl, String content_type, String page_name, String show_type, int status, RequestCallback<Dynamic> callback);

    void logout(RequestCallback<BaseProtocol> callback);

    void fetchPellaTixListByType(PellaTixListP pellaTixListP, String content_type, RequestCallback<PellaTixListP> callback);

    void updateUserField(User user, String key, RequestCallback<User> callback);

    /**
     * Takes the comment as five separate Strings; submitComment carries its data in one
     * CommentParams instead, and both deliver a DynamicComment.
     */
    void submitDynamicComment(String feed_id, String user_id, String reply_user_id, String comment_id, String message, RequestCallback<DynamicComment> callback);

    void fetchUploadIdCard(RequestCallback<UploadIdCard> callback);

    void fetchUserOptions(String key, RequestCallback<UserOptionP> callback);

    void fetchGeneralResult(RequestCallback<GeneralResultP> callback);

    void fetchAbilitiesByType(int type, String scene, RequestCallback<AbilitiesP> callback);

    /**
     * If one class implements both this interface and MiscApi, this Map version and MiscApi's
     * String version of deleteItem become overloads, chosen at compile time by the argument's
     * static type.
     */
    void deleteItem(Map<String, String> map, RequestCallback<BaseProtocol> callback);

    void fetchDynamicByRange(int start, int end, RequestCallback<Dynamic> callback);

    void fetchDynamicConfiguration(RequestCallback<DynamicConfiguration> callback);

    void deleteComment(String id, RequestCallback<DynamicComment> callback);

    /**
     * Same signature as submitIntResult: one int in, a GeneralResultP out.
     */
    void submitIntCode(int id, RequestCallback<GeneralResultP> callback);

    void updateUserByMap(Map<String, String> param, RequestCallback<User> callback);

    void fetchUserByAccount(String code, RequestCallback<User> callback);

    void fetchUserByTriple(String first, String second, String third, RequestCallback<User> callback);

    /**
     * The timestamp is a long, so values beyond the int range pass through unchanged.
     */
    void fetchDynamicListSince(String key, String value, long timestamp, RequestCallback<DynamicListP> callback);

    void updateStatusByCode(String url, int status, RequestCallback<BaseProtocol> callback);

    void likeByPair(String id_name, String id, RequestCallback<Like> callback);

    void updateRange(int start, int end, RequestCallback<BaseProtocol> callback);

    void removeItemByKey(String key, RequestCallback<BaseProtocol> callback);

    void fetchSignInList(RequestCallback<SignInListP> callback);

    void fetchUserByPair(String key, String userID, RequestCallback<User> callback);

    void fetchQuitGuide(RequestCallback<QuitGuide> callback);

    void fetchDynamicConfigByKey(String key, RequestCallback<DynamicConfiguration> callback);

    void submitTripleBaseRequest(String key, String url, String value, RequestCallback<BaseProtocol> callback);

    void updateWithCode(String key, String column, int who_can_input, RequestCallback<BaseProtocol> callback);

    void fetchDynamicListByRange(DynamicListP dynamicListP, String source_type, String status_str, RequestCallback<DynamicListP> callback);

    void fetchApiResult(String user_id, RequestCallback<ApiResult> callback);

    void fetchFollowList(UserListP userListP, RequestCallback<UserListP> callback);

    void submitPairBaseRequest(String key, String value, RequestCallback<BaseProtocol> callback);

    void fetchMedalsByKey(String key, MedalsListP medalsListP, RequestCallback<MedalsListP> callback);

    void fetchUserByName(String name, RequestCallback<User> callback);

    void checkPluginUpdate(UpgradeForm pluginUpgradeForm, RequestCallback<PluginUpdateP> callback);

    /**
     * fetchGeneralByValue, fetchGeneralByCode, fetchGeneralByName and fetchGeneralByTag share this
     * one-String, GeneralResultP signature.
     */
    void fetchGeneralByKey(String query, RequestCallback<GeneralResultP> callback);

    void fetchGuardListByKey(String key, GuardListP guardListP, RequestCallback<GuardListP> callback);

    void fetchBaseProtocol(RequestCallback<BaseProtocol> callback);

    void fetchMedals(String request_id, String ua, RequestCallback<Medals> callback);

    void fetchAirDrop(String key, RequestCallback<AirDrop> callback);

    void checkPluginUpdateByKey(String url, RequestCallback<PluginUpdateP> callback);

    void fetchGeneralByValue(String value, RequestCallback<GeneralResultP> callback);

    void fetchAirDropList(String calendar, String key, String calendar_id, RequestCallback<AirDropListP> callback);

    void submitComment(CommentParams commentParams, RequestCallback<DynamicComment> callback);

    void fetchUploadIdCardStatus(RequestCallback<UploadIdCard> callback);

    void fetchAirDropActivities(String id, String ua, RequestCallback<AirDropActivities> callback);

    void fetchGeneralByCode(String url, RequestCallback<GeneralResultP> callback);

    void fetchRingByType(String key, int type, RequestCallback<Ring> callback);

    void deleteByKey(String key, RequestCallback<BaseProtocol> callback);

    void uploadIdCard(UploadIdCardForm uploadIdCardForm, RequestCallback<UploadIdCard> callback);

    /**
     * Takes who_can_input before column, both as Strings, whereas updateWithCode takes column
     * first and who_can_input as an int; mixing up the two orders still compiles.
     */
    void reportDynamic(String key, String who_can_input, String column, long input_timestamp, RequestCallback<BaseProtocol> callback);

    /**
     * The only method here whose callback comes before another argument; the int
     * offset_compensation is last.
     */
    void fetchCometUrl(RequestCallback<CometUrl> callback, int offset_compensation);

    void submitGeneralForm(String key, String allToString, String page_name, RequestCallback<GeneralResultP> callback);

    void fetchDynamicByKey(String key, RequestCallback<Dynamic> callback);

    void submitReport(ReportForm reportForm, RequestCallback<BaseProtocol> callback);

    /**
     * Requires a HashMap rather than any Map, so a caller holding another Map implementation has
     * to copy it into a HashMap first.
     */
    void fetchRingByMap(HashMap<String, String> ringParam, RequestCallback<Ring> callback);

    void fetchSmsToken(String operator, String ua, String security, RequestCallback<SmsToken> callback);

    void deleteByName(String key, RequestCallback<BaseProtocol> callback);

    void fetchAlbumList(String key, RequestCallback<AlbumListP> callback);

    void fetchGeneralByName(String name, RequestCallback<GeneralResultP> callback);

    void fetchUserListByPage(int page_p, UserListP userListP, RequestCallback<UserListP> callback);

    void deleteByIndex(int index, RequestCallback<BaseProtocol> callback);

    void fetchUpgradedFortune(String key, RequestCallback<UpgradedFortune> callback);

    /**
     * UserListApi declares the same method, so a class implementing both interfaces satisfies both
     * with one method.
     */
    void fetchUserListByFilter(UserListP userListP, RequestCallback<UserListP> callback);

    void publishDynamicDetailed(int configId, String content, String referrerUrl, String pageId, String source_type, String scene_from, int pageNum, String sns, RequestCallback<Dynamic> callback);

    void submitRealPersonAuth(String unique_key, String unlike_count_str, String activity_type_str, String description_str, RequestCallback<RealPersonAuth> callback);

    void refreshUserList(UserListP userListP, RequestCallback<UserListP> callback);

    void cancelItem(String pay_id, RequestCallback<BaseProtocol> callback);

    void fetchUserByTokens(String first, String second, String third, RequestCallback<User> callback);

    void fetchSignIn(RequestCallback<SignIn> callback);

    void fetchDynamicByPair(String name, String value, RequestCallback<Dynamic> callback);

    void fetchGeneralByTag(String key, RequestCallback<GeneralResultP> callback);

    void fetchUserListByQuery(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchDynamicListFromSource(DynamicListP dynamicListP, String key, String value, RequestCallback<DynamicListP> callback);

    void fetchFeedBackTypes(RequestCallback<FeedBackTypeListP> callback);

    void submitKeyRequest(String key, RequestCallback<BaseProtocol> callback);

    void deleteByCode(int code, RequestCallback<BaseProtocol> callback);
}
