/*
 * Builds the family-related HTTP calls and hands each one to the shared HttpManager. HttpManager
 * runs the call asynchronously and reports a response parsed into the given class through the
 * caller's RequestCallback. Endpoint paths are mostly resolved through AppRuntime.getUrl. Reads
 * send their arguments in the query string, while writes pass a NameValuePair list as request
 * parameters. Paged reads work out the next page number from the previous result object the caller
 * passes back in, so each response is meant to be fed into the next request for the same list.
 * Several methods only delegate to a sibling with a default argument, and the class keeps no state
 * besides its shared instance.
 */
package app.chat.api;

import android.text.TextUtils;

import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.FamilyDecorateP;
import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyTaskRewards;
import com.app.model.protocol.bean.FamilyTreasure;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.util.BeeProbeWrap;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the app.api.FamilyApi contract. Every method returns at once and delivers its outcome
 * only through the callback, either by calling HttpManager or by delegating to another method
 * here.
 */
public class FamilyApi implements app.api.FamilyApi {

    /**
     * Shared instance, null until getInstance first runs; being public and static, it can also be
     * read or replaced directly.
     */
    public static FamilyApi instance;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on each
     * later call.
     */
    public static FamilyApi getInstance(){
        if(instance==null){
            instance=new FamilyApi();
        }
        return instance;
    }

    @Override
    public void getFamilyByUrl(String url, RequestCallback<Family> callback) {
        url=url.replace("api://","/");
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void getUserFamilies(RequestCallback<FamilyListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/user");
        HttpManager.getInstance().getAsync(FamilyListP.class,url,callback);
    }

    @Override
    public void claimDailyBonus(String id, RequestCallback<Family> callback) {
        // Posts the family id as the only parameter. The trailing false is the flag of the
        // optional request variant that most write calls in this class use.
        String url= AppRuntime.getInstance().getUrl("/api/families/daily_bonus");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        HttpManager.getInstance().requestAsyncOptional(Family.class,url,param,callback,false);
    }

    @Override
    public void getMembersByFilter(int id, int sex, String order, String orderType, Family p, RequestCallback<Family> callback) {
        // Delegates with an empty type, so queryMembers leaves the type filter out of the query.
        queryMembers(id,sex,order,orderType,"",p,callback);
    }

    @Override
    public void kickMember(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/kick");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void getFamilyProfile(String id, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/profile");
        // The id is appended as given, as the only query parameter.
        url+="?id="+id;
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void disbandFamily(String id, String reason, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/disband");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        param.add(new NameValuePair("reason",reason));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void getFamilies(FamilyListP p, RequestCallback<FamilyListP> callback) {
        // Delegates with an empty from value, and loadFamilies adds no page number, so this
        // request carries no query parameters.
        loadFamilies(p,"",callback);
    }

    @Override
    public void getFamilyMembers(int id, Family p, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/members");
        // Paging rule shared by the list reads: with current_page 2 and total_page 5 the next
        // request asks for page 3.
        int page= 1;
        // p must be non-null, because its getters are called without a check. A null members list
        // or a current page of 0 means nothing has been loaded yet, so page 1 is requested.
        if(p.getMembers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            // Clamps to the last page: with current_page 5 and total_page 5, the computed 6
            // becomes 5. Loading again at the end therefore re-fetches the last page rather than
            // asking past it.
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void getRankingUsers(int id, String type, String time, UserListP p, RequestCallback<UserListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/ranking");
        int page= 1;
        // Unlike getFamilyMembers, a null p is accepted here and simply means page 1.
        if(p!=null&&p.getUsers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        // type always goes out as rank_period. time_period is added only when time is non-empty,
        // so getRankingUsersDefault, which passes an empty string, gets none.
        url+="&rank_period="+type;
        if(!TextUtils.isEmpty(time)){
            url+="&time_period="+time;
        }
        HttpManager.getInstance().getAsync(UserListP.class,url,callback);
    }

    @Override
    public void getFamilyListPage(String url, FamilyListP p, RequestCallback<FamilyListP> callback) {
        int page= 1;
        if(p!=null&&p.getFamilies()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        // Always opens the query with "?", so the url passed in must not already carry a query
        // string; loadFamilyPage is the variant that checks for one.
        url+="?page="+page;
        HttpManager.getInstance().getAsync(FamilyListP.class,url,callback);
    }

    @Override
    public void searchFamilies(String name, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/search");
        List<NameValuePair> param=new ArrayList<>();
        // The search term is posted under keyword, and the reply is parsed only as BaseProtocol.
        param.add(new NameValuePair("keyword",name));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void transferFamily(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/transfer");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void getFamilyReward(String s, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/reward");
        // The family id goes out under family_id here rather than id.
        url+="?family_id="+s;
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void updateVisitorPattern(String id, int forbidden, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/update");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        // Uses the shared update endpoint but sends only the visitor pattern status. updateFamily,
        // setAuthType and setJoinLimit post other fields to the same path.
        param.add(new NameValuePair("visitor_pattern_status",String.valueOf(forbidden)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void leaveFamily(String userId, String familyId, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/leave");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("user_id",userId));
        param.add(new NameValuePair("family_id",familyId));
        // Uses requestAsync without the optional flag and expects a Family back, unlike
        // exitFamily, which posts only the family id to the exit endpoint.
        HttpManager.getInstance().requestAsync(Family.class,url,param,callback);
    }

    @Override
    public void receiveTreasureBox(String id, FamilyTreasure box, RequestCallback<FamilyTaskRewards> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/receive_treasure_box");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        // box must be non-null; only its level is sent, as a decimal string, next to the family
        // id.
        param.add(new NameValuePair("level",String.valueOf(box.getLevel())));
        HttpManager.getInstance().requestAsync(FamilyTaskRewards.class,url,param,callback);
    }

    @Override
    public void createFamily(RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/create");
        // Plain GET to the create endpoint with no parameters; createFamilyWithInfo posts an
        // avatar and a name to the same path.
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void getBlackList(String id, UserListP p, RequestCallback<UserListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/black_list");
        int page= 1;
        // p must be non-null. The paging check reads getMembers on this UserListP, where
        // getRankingUsers reads getUsers.
        if(p.getMembers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        HttpManager.getInstance().getAsync(UserListP.class,url,callback);
    }

    @Override
    public void setElder(int id, int userId, int elder, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/set_elder");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        // The elder argument is posted under the status key, together with the family and user ids
        // as decimal strings.
        param.add(new NameValuePair("status",String.valueOf(elder)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void getFamilyFeeds(String family_id, DynamicListP p, RequestCallback<DynamicListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/feeds/family");
        int page= 1;
        // Same page rule as getFamilyMembers, driven here by the previously loaded feeds list; p
        // must be non-null.
        if(p.getFeeds()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&family_id="+family_id;
        HttpManager.getInstance().getAsync(DynamicListP.class,url,callback);
    }

    public void enterFamily(String id, RequestParam requestParam, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/enter");
        // Starts from the caller's parameter list and appends id to it. requestParam must
        // therefore be non-null, and everything it holds is posted along with the family id.
        List<NameValuePair> param=requestParam.toPost();
        param.add(new NameValuePair("id",id));
        // Writes the caller's parameters to the debug log before the request is sent.
        MLog.d("FUCK",requestParam.toString());
        HttpManager.getInstance().requestAsync(Family.class,url,param,callback);
    }

    /**
     * Requests the family list with no page number. from is added only when format is non-empty,
     * so format "home" gives the resolved /api/families URL followed by ?from=home.
     */
    public void loadFamilies(FamilyListP p,String format, RequestCallback<FamilyListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families");
        if(!TextUtils.isEmpty(format)){
            url+="?from="+format;
        }
        HttpManager.getInstance().getAsync(FamilyListP.class,url,callback);
    }

    @Override
    public void forbidUser(int id, int userId, RequestCallback<BaseProtocol> callback) {
        // forbidUser and permitUser post the same two fields, family id and user id, to separate
        // endpoints.
        String url= AppRuntime.getInstance().getUrl("/api/families/forbidden");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void permitUser(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/permit");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void reportFamily(int id, int room_id, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/report");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",String.valueOf(id)));
        // voice_room_id is sent only for a positive room id; 0 or a negative value reports the
        // family with no room attached.
        if(room_id>0) {
            param.add(new NameValuePair("voice_room_id",String.valueOf(room_id)));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void exitFamily(String id, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/exit");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void getLoveRanking(int id, LoveListP p, RequestCallback<LoveListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/love_ranking");
        int page= 1;
        // A null p, a null users list or a current page of 0 starts at page 1; otherwise the usual
        // clamped next page is used.
        if(p!=null&&p.getUsers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        HttpManager.getInstance().getAsync(LoveListP.class,url,callback);
    }

    @Override
    public void getChatMessages(String id, String chatId, RequestCallback<GroupChatMessageListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/family_chats");
        url+="?family_id="+id;
        // When chatId is non-empty it is sent as last_id; a null or empty chatId leaves it out,
        // since TextUtils.isEmpty treats both the same.
        if(!TextUtils.isEmpty(chatId)){
            url+="&last_id="+chatId;
        }
        HttpManager.getInstance().getAsync(GroupChatMessageListP.class,url,callback);
    }

    @Override
    @Deprecated
    public void enterFamilyWithPacket(String id, String s, RequestCallback<Family> callback) {
        // Builds a fresh parameter set and adds red_packet_id only when s is non-empty. It then
        // reuses enterFamily, which appends the family id after that parameter.
        RequestParam param= RequestParam.build();
        if(!TextUtils.isEmpty(s)) {
            param.put("red_packet_id",s);
        }
        enterFamily(id,param,callback);
    }

    @Override
    public void recallChat(String family_id, String id, RequestCallback<Chat> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/family_chats/recall");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("family_id",family_id));
        // The message id is posted as family_chat_id together with its family_id, and the reply is
        // parsed as a Chat.
        param.add(new NameValuePair("family_chat_id",id));
        HttpManager.getInstance().requestAsync(Chat.class,url,param,callback);
    }

    @Override
    public void deleteChat(String familyId, String chatId, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/family_chats/delete");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("family_id",familyId));
        param.add(new NameValuePair("family_chat_id",chatId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class,url,param,callback);
    }

    @Override
    public void sendChat(Chat chat, RequestCallback<Chat> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/family_chats/create");
        List<NameValuePair> param=new ArrayList<>();
        // Concatenating with an empty string turns the family id into its string form for the
        // pair.
        param.add(new NameValuePair("family_id",""+chat.getFamily_id()));
        param.add(new NameValuePair("content_type",chat.getContent_type()));
        // Only the first matching kind adds its payload. A chat that is none of text, audio or
        // image is sent with just family_id, content_type and the optional fields further down.
        if(chat.isText()){
            param.add(new NameValuePair("content",chat.getContentObject().getContent()));
        }else if(chat.isAudio()){
            Audio audio=chat.getAudio();
            param.add(new NameValuePair("file_oss_url",audio.getFile_oss_url()));
            param.add(new NameValuePair("duration",""+audio.getDuration()));
        }else if(chat.isImage()){
            Image image=chat.getImage();
            param.add(new NameValuePair("file_oss_url",image.getFile_oss_url()));
            param.add(new NameValuePair("size",image.getSize()));
            // emoticon_keyword is sent only together with a non-empty emoticon_id, while
            // emoticon_gif_tab_id is checked on its own.
            if(!TextUtils.isEmpty(image.getEmoticon_id())){
                param.add(new NameValuePair("emoticon_id",image.getEmoticon_id()));
                if(!TextUtils.isEmpty(image.getEmoticon_keyWord())){
                    param.add(new NameValuePair("emoticon_keyword",image.getEmoticon_keyWord()));
                }
            }
            if(!TextUtils.isEmpty(image.getEmoticon_gif_tab_id())){
                param.add(new NameValuePair("emoticon_gif_tab_id",image.getEmoticon_gif_tab_id()));
            }
        }
        // top is sent for any non-zero value, negatives included, whereas local_id below is sent
        // only when it is positive.
        if(chat.getTop()!=0){
            param.add(new NameValuePair("top",""+chat.getTop()));
        }
        if(chat.getLocal_id()>0){
            param.add(new NameValuePair("local_id",""+chat.getLocal_id()));
        }
        if(!TextUtils.isEmpty(chat.getMention_ids())){
            param.add(new NameValuePair("mention_ids",chat.getMention_ids()));
        }
        // The value from BeeProbeWrap is attached as ext only when it is non-empty.
        String ext=BeeProbeWrap.getInstance().getExt();
        if(!TextUtils.isEmpty(ext)){
            param.add(new NameValuePair("ext",ext));
        }
        HttpManager.getInstance().requestAsync(Chat.class,url,param,callback);
    }

    @Override
    public void getUserProfile(String id, String userId, RequestCallback<User> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/user_profile");
        url+="?family_id="+id;
        url+="&user_id="+userId;
        HttpManager.getInstance().getAsync(User.class,url,callback);
    }

    @Override
    public void getRankingUsersDefault(int id, String type, UserListP p, RequestCallback<UserListP> callback) {
        // Passes an empty time so getRankingUsers leaves out time_period.
        getRankingUsers(id,type,"",p,callback);
    }

    @Override
    public void updateFamily(String familyId, String avatar, String name, String notice, String from, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/update");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",familyId));
        // An empty avatar or name is left out, so a caller can update just one of them.
        if(!TextUtils.isEmpty(avatar)){
            param.add(new NameValuePair("avatar_oss_url",avatar));
        }
        if(!TextUtils.isEmpty(name)){
            param.add(new NameValuePair("name",name));
        }
        // The notice is tied to from. When from is non-empty, type=descriptions and the notice are
        // posted, even if the notice itself is empty. When from is empty, the notice is not sent
        // at all.
        if(!TextUtils.isEmpty(from)){
            param.add(new NameValuePair("type","descriptions"));
            param.add(new NameValuePair("descriptions",notice));
        }
        HttpManager.getInstance().requestAsyncOptional(Family.class,url,param,callback,false);
    }

    @Override
    public void joinFamily(String s, String s1, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/join");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",s));
        // from is optional here; joinFamilyById posts to the same endpoint with only the id.
        if(!TextUtils.isEmpty(s1)) {
            param.add(new NameValuePair("from", s1));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void setAuthType(String s, String s1, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/update");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",s));
        // auth_type is passed through unchanged to the shared update endpoint, and the reply is
        // parsed as a Family.
        param.add(new NameValuePair("auth_type",s1));
        HttpManager.getInstance().requestAsync(Family.class,url,param,callback);
    }

    @Override
    public void getDecorates(int id, String type, FamilyDecorateP p, RequestCallback<FamilyDecorateP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/decorates");
        int page= 1;
        // p must be non-null; type is appended to the query even when it is empty.
        if(p.getDecorates()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        url+="&type="+type;
        HttpManager.getInstance().getAsync(FamilyDecorateP.class,url,callback);
    }

    @Override
    public void blackUser(String familyId, int user_id, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/black");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",familyId));
        param.add(new NameValuePair("user_id",String.valueOf(user_id)));
        // blackUser and unblackUser use requestAsync rather than the optional variant used by most
        // other writes.
        HttpManager.getInstance().requestAsync(BaseProtocol.class,url,param,callback);
    }

    @Override
    public void getRecommendFamilies(FamilyListP p, RequestCallback<FamilyListP> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/recommend");
        // Delegates with an empty page level, so the resulting query reads ?page=N&page_level=
        // with no value after the last key.
        loadFamilyPage("",url,p,callback);
    }

    @Override
    public void authMembers(String id, String userIds, String status, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/auth");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        // userIds is posted as a single user_ids value, together with the status, and the reply is
        // parsed as a Family.
        param.add(new NameValuePair("user_ids",userIds));
        param.add(new NameValuePair("status",status));
        HttpManager.getInstance().requestAsyncOptional(Family.class,url,param,callback,false);
    }

    @Override
    public void getVisitors(int id, Family p, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/visitors");
        int page= 1;
        // Visitors page through the members list of the Family result; p must be non-null.
        if(p.getMembers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void queryMembers(int id,int sex, String order, String orderType, String type, Family p, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/members");
        int page= 1;
        // Same page rule as getFamilyMembers; p must be non-null.
        if(p.getMembers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        // sex, order and order_type are always appended, even when order or orderType is empty.
        // type is added only when it is non-empty.
        url+="&sex="+sex;
        url+="&order="+order;
        url+="&order_type="+orderType;
        if(!TextUtils.isEmpty(type)){
            url+="&type="+type;
        }
        HttpManager.getInstance().getAsync(Family.class,url,callback);
    }

    @Override
    public void unblackUser(String familyId, int userId, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/un_black");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",familyId));
        param.add(new NameValuePair("user_id",String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class,url,param,callback);
    }

    @Override
    public void joinFamilyById(String id, RequestCallback<BaseProtocol> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/join");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",id));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,url,param,callback,false);
    }

    @Override
    public void createFamilyWithInfo(String urlString, String string, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/create");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("avatar_oss_url",urlString));
        param.add(new NameValuePair("name",string));
        HttpManager.getInstance().requestAsyncOptional(Family.class,url,param,callback,false);
    }

    @Override
    public void loadFamilyPage(String type, String baseUrl, FamilyListP p, RequestCallback<FamilyListP> callback) {
        // Accepts any base URL, with or without an existing query string.
        String url=baseUrl;
        int page= 1;
        // A null p starts at page 1 and also skips last_id below.
        if(p!=null&&p.getFamilies()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        // Picks the separator so that a base URL's existing query is kept. A base ending in
        // ?from=x gets &page=2&page_level=..., while a base without a query gets
        // ?page=2&page_level=.... page_level is added even when type is empty.
        if(url.contains("?")){
            url+="&page="+page;
            url+="&page_level="+type;
        }else{
            url+="?page="+page;
            url+="&page_level="+type;
        }
        // When the previous result holds a last_id, it is forwarded in addition to the page
        // number.
        if(p!=null&&!TextUtils.isEmpty(p.getLast_id())){
            url+="&last_id="+p.getLast_id();
        }
        HttpManager.getInstance().getAsync(FamilyListP.class,url,callback);
    }

    @Override
    public void setJoinLimit(String s, int joinType, String ful, String cul, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/update");
        List<NameValuePair> param=new ArrayList<>();
        param.add(new NameValuePair("id",s));
        param.add(new NameValuePair("limit_join",""+joinType));
        // Level limits are posted only when joinType is 1. Any other join type sends limit_join
        // alone, and ful and cul are not sent.
        if(joinType==1) {
            param.add(new NameValuePair("limit_fortune_level", ful));
            param.add(new NameValuePair("limit_charm_level", cul));
        }
        HttpManager.getInstance().requestAsync(Family.class,url,param,callback);
    }

    @Override
    public void getAuthList(String id, String type, Family p, RequestCallback<Family> callback) {
        String url= AppRuntime.getInstance().getUrl("/api/families/auth_list");
        int page= 1;
        if(p.getMembers()!=null&&p.getCurrent_page()!=0) {
            page = p.getCurrent_page() + 1;
            if(page>=p.getTotal_page()){
                page=p.getTotal_page();
            }
        }
        url+="?page="+page;
        url+="&id="+id;
        url+="&type="+type;
        // The only read in this class that uses getAsyncOptional, with its flag set to false.
        HttpManager.getInstance().getAsyncOptional(Family.class,url,callback,false);
    }
}
