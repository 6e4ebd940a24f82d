/*
 * Builds and drives the rows of a profile screen from a User and reports every result to a
 * ProfileEditView. setUser picks the layout: a full editable list for the signed-in user, or a
 * compact read-only list for someone else in which rows without content and sections left empty
 * are dropped. The same row objects live in allItems and, for some of them, in the text, tag and
 * preference subsets. A completeness percentage is kept in progress, seeded by loadUserOption, so
 * addScore and updateScore do nothing until that request has succeeded for the own profile.
 * Requests read queryParams and uploadParams, which callers fill before loadUser, uploadAvatar or
 * saveProfile.
 */
package app.ui.editalbum;

import android.text.TextUtils;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.EditInfoB;
import com.app.model.protocol.bean.OptionScore;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.StringUtil;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.editinfo.R;
import app.thread.ExecutorFacade;

@SuppressWarnings("unchecked")
public class ProfileEditPresenter extends BasePresenter {
    /**
     * Set only when setUser receives another user; null means the own profile is shown, which
     * getUserInfo and loadUserOption rely on.
     */
    public User                   user;
    public ProfileEditView        view;
    /**
     * Index into allItems; getSelectedItem returns null when it is out of range.
     */
    public int                    selectedIndex; // 当前选择的变化项
    public SocialApi              repository;
    public MiscApi                guideStore;
    /**
     * Every row in display order, section headers included; the three lists below hold some of the
     * same objects.
     */
    public List<EditInfoB>        allItems;
    public List<EditInfoB>        textItems;
    public List<EditInfoB>        tagItems;
    public List<EditInfoB>        preferenceItems;
    /**
     * Stays -1 unless buildCompactItems keeps at least one tag row; then it is the allItems index
     * where the tag sections begin.
     */
    public int                    tagSectionStart                    = -1;
    public UserOptionP            userOption; // 初始数据
    /**
     * Sent unchanged by loadUser; callers fill it through getQueryParams.
     */
    public Hashtable<String, String> queryParams                     = new Hashtable<>();
    /**
     * uploadAvatar reads "avatar" and "avatar_original_oss_url" and writes
     * "avatar_original_oss_url" and "avatar_oss_url"; saveProfile sends the whole map.
     */
    public Hashtable<String, String> uploadParams                    = new Hashtable<>();
    /**
     * May go past 100; only the value passed to the view is capped.
     */
    public int                    progress                           = 0;                                                          // 进度条默认从0开始
    /**
     * 用于表示用户资料完整度的积分系统
     *
     * 包括标签总分和动态的单项Score
     */
    public HashMap<String, OptionScore> scoreByType = new HashMap();
    /**
     * Per-field scores keyed by field name; stays null until applyProfileScores receives a
     * non-null map.
     */
    public HashMap<String, OptionScore> profileScores;

    /**
     * The lists start empty and are filled by setUser; both APIs come from ProtoProvider.
     */
    public ProfileEditPresenter(ProfileEditView view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
        guideStore = ProtoProvider.getMiscApi();
        allItems = new ArrayList<>();
        textItems = new ArrayList<>();
        tagItems = new ArrayList<>();
        preferenceItems = new ArrayList<>();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Sends queryParams as they stand; the progress shown here is dismissed before the response is
     * checked, so it closes on every reply.
     */
    public void loadUser() {
        view.showProgress();
        repository.fetchUserByParams(queryParams,
            new RequestCallback<User>() {
                @Override
                public void dataCallback(User data) {
                    view.requestDataFinish();
                    if (!handleProtocol(data, false)) {
                        return;
                    }
                    if (data.isErrorNone()) {
                        view.onProfileSaved();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }

            });
    }

    //上传头像到阿里云
    public void uploadAvatar() {
        view.showProgress(R.string.loading_upload, false, true);
        // computeToken returns its result directly, so it runs on a worker thread and UI work is
        // posted back to the main executor.
        new Thread(new Runnable() {
            @Override public void run() {
                String oss_response
                        = ProtoProvider.getMiscApi().computeToken(
                        uploadParams.get("avatar"), "user");
                // An empty result only dismisses the progress and stops, so saveProfile is never
                // called for a failed upload.
                if (TextUtils.isEmpty(oss_response)) {
                    MLog.i("ansen","阿里云上传失败");
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override public void run() {
                            view.requestDataFinish();
                        }
                    });
                    return;
                }
                //原图
                String avatar_original_oss_url = uploadParams
                        .get("avatar_original_oss_url");
                if (!TextUtils.isEmpty(avatar_original_oss_url)) {
                    avatar_original_oss_url = ProtoProvider.getMiscApi().computeToken(
                            avatar_original_oss_url, "user");
                    // If this second upload gives nothing, the key keeps the value the caller put
                    // in.
                    if (!TextUtils.isEmpty(avatar_original_oss_url)) {
                        uploadParams.put("avatar_original_oss_url", avatar_original_oss_url);
                    }
                    MLog.d("cody", "===========>" + avatar_original_oss_url);
                }
                uploadParams.put("avatar_oss_url", oss_response);
                // Runs on the worker thread; the request callback does the UI work.
                saveProfile();
            }
        }).start();
    }


    /**
     * A null user or one with the current user's id builds the full list from the current user and
     * leaves the user field as it was; any other user is stored and gets the compact list.
     */
    public void setUser(User user) {
        if (null == user
            || user.getId() == getCurrentUser().getId()) { // 我的资料
            buildFullItems(getCurrentUser());
        } else { // 他人资料
            this.user = user;
            buildCompactItems(user);
        }
    }

    public User getUser() {
        return user;
    }

    /** The user whose profile the list shows: the other user's, or else my own. */
    public User getUserInfo() {
        return user != null ? user : getCurrentUser();
    }

    public Hashtable<String, String> getUploadParams() {
        return uploadParams;
    }

    public Hashtable<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * Delegates with forse false.
     */
    public void selectScoreItem(String field) {
        addScore(field, false);
    }

    /**
     * 添加选中的field的分值
     */
    public void addScore(String field, boolean forse) {
        // Each early return leaves progress and the view untouched: no scores loaded, unknown
        // field, field without a type, or no group for that type.
        if (null == profileScores) {
            return;
        }
        OptionScore optionScore = profileScores.get(field);
        if (null == optionScore) {
            return;
        }
        if (TextUtils.isEmpty(optionScore.getType())) {
            return;
        }
        OptionScore itemScore = scoreByType.get(optionScore.getType());
        if (null == itemScore) {
            return;
        }
        // A field whose current_score has reached its score is already counted, so selecting it
        // again adds nothing.
        if (optionScore.getCurrent_score() >= optionScore.getScore()) {
            return;
        }

        // Points are capped at the group maximum: with max_score 30, total 25 and a field score of
        // 10, total becomes 35, so only the 5-point surplus is added to progress.
        int total = itemScore.getTotal() + optionScore.getScore();
        if (total > itemScore.getMax_score()) {
            int surplus = itemScore.getMax_score() - itemScore.getTotal();
            if (surplus > 0) {
                progress += surplus;
            }
        } else {
            progress += optionScore.getScore();
        }
        // The uncapped total is stored, so later fields of a full group give a surplus of zero or
        // less and add nothing.
        itemScore.setTotal(total);
        optionScore.setCurrent_score(optionScore.getScore());

        view.updateProgress(Math.min(progress, 100));
    }

    /**
     * Recomputes one field's share of progress: album fields are scored by the count in size,
     * while fields of any other type have their points taken out.
     */
    public void updateScore(String field, int size) {
        if (null == profileScores) {
            return;
        }
        OptionScore optionScore = profileScores.get(field);
        if (null == optionScore) {
            return;
        }
        if (TextUtils.isEmpty(optionScore.getType())) {
            return;
        }
        OptionScore itemScore = scoreByType.get(optionScore.getType());
        if (null == itemScore) {
            return;
        }
        // Album example: score 5, max_score 20, previous current_score 10, size 3 gives progress
        // minus 10 plus 15, and current_score becomes 15; size 5 would give 25, capped at 20.
        if (TextUtils.equals(itemScore.getType(), "albums")) {
            progress = progress - optionScore.getCurrent_score();
            int itemProcess = optionScore.getScore() * size;
            itemProcess = Math.min(itemProcess, optionScore.getMax_score());
            progress = progress + itemProcess;
            optionScore.setCurrent_score(itemProcess);
            // The group total is score times size without the cap.
            itemScore.setTotal(optionScore.getScore() * size);
        } else if (TextUtils.equals(itemScore.getType(), "tag")) {
            int prevTotal = itemScore.getTotal() - optionScore.getCurrent_score();
            if (itemScore.getTotal() >= itemScore.getMax_score()) {
                progress = progress - itemScore.getMax_score();
            } else {
                progress = progress - itemScore.getTotal();
            }
            int total = Math.min(prevTotal, itemScore.getMax_score());
            progress = progress + total;
            itemScore.setTotal(prevTotal);
            optionScore.setCurrent_score(0);
        } else {
            // Other types simply lose the field's current_score from both progress and the group
            // total.
            progress = progress - optionScore.getCurrent_score();
            int prevTotal = itemScore.getTotal() - optionScore.getCurrent_score();
            optionScore.setCurrent_score(0);
            itemScore.setTotal(prevTotal);
        }
        view.updateProgress(Math.min(progress, 100));
    }

    //请求是否可以有头像上传
    public void requestAvatarUpload() {
        // Asks whether the current user has the "upload_avatar" ability; handleProtocol is called
        // with true here, unlike the other requests.
        repository.fetchAbilitiesByType(getCurrentUser().getId(),
            "upload_avatar", new RequestCallback<AbilitiesP>() {
                @Override public void dataCallback(AbilitiesP p) {
                    if (!handleProtocol(p, true)) {
                        return;
                    }
                    // The whole AbilitiesP is passed on without checking its error state.
                    view.onAvatarUploaded(p);
                }
            });
    }

    /**
     * The reply is stored for getListField; progress and score groups are set up only when no
     * other user is shown.
     */
    public void loadUserOption() {
        repository.fetchUserOptions("", new RequestCallback<UserOptionP>() {
            @Override public void dataCallback(UserOptionP data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (!data.isErrorNone()) {
                    return;
                }
                userOption = data;
                if (getUser() == null) {
                    view.updateProgress(data.getInformation_progress());
                    applyProfileScores(data);
                }
            }
        });
    }

    /**
     * Unlike setSelectedIndex, this does not notify the view.
     */
    public void resetSelectedIndex() {
        this.selectedIndex = 0;
    }

    public EditInfoB getSelectedItem() {
        return getItem(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<EditInfoB> getPreferenceItems() {
        return preferenceItems;
    }

    public List<EditInfoB> getTagItems() {
        return tagItems;
    }

    public List<EditInfoB> getAllItems() {
        return allItems;
    }

    public EditInfoB getItem(int position) {
        return position >= 0 && position < allItems.size() ? allItems.get(position) : null;
    }

    public List<EditInfoB> getTextItems() {
        return textItems;
    }

    /**
     * Rows without a key, such as section headers, never count as changes.
     */
    public boolean hasChanges() {
        for (EditInfoB item : getAllItems()) {
            if (!TextUtils.isEmpty(item.getKey()) && item.hasChnaged()) {
                return true;
            }
        }
        return false;
    }

    // 实际的编辑资料项目
    public final void buildFullItems(User user) {
        tagItems.clear();
        textItems.clear();
        preferenceItems.clear();

        getAllItems().add(new EditInfoB(5, "头像", "avatar", user.getAvatar_url(),
            true));

        getAllItems().add(new EditInfoB(1, "我的相册", user.getSub_album_title()));
        getAllItems().add(new EditInfoB(6, "相册", "albums", user.getAvatar_url()));

        getAllItems().add(new EditInfoB(1, "封面视频", user.getSub_cover_title()));
        getAllItems().add(
            new EditInfoB(7, "封面视频", "cover", user.getCover_url(), true));

        getAllItems().add(new EditInfoB(1, "语音签名", user.getSub_audio_title()));
        // Built with an empty key argument; the key "audio" is set on the next line.
        EditInfoB editInfoB = new EditInfoB(2, "语音签名", "", true, false, true);
        editInfoB.setKey("audio");
        getAllItems().add(editInfoB);

        getAllItems().add(new EditInfoB(1, "个人信息", user.getSub_base_profile_title()));

        editInfoB = new EditInfoB(3, "昵称", "nickname", user.getNickname());
        textItems.add(editInfoB);
        editInfoB.setBorderRadius(true);
        getAllItems().add(editInfoB);
        getAllItems().add(new EditInfoB(3, "性别", user.getSex_text(), false, false, true));
        getAllItems().add(new EditInfoB(3, "年龄", "age", user.getAge_text()));
        // The height and weight hints depend on whether sex equals 1.
        getAllItems().add(new EditInfoB(3, "身高", "height", user.getHeight_text(),
            user.getSex() == 1 ? "170cm" : "160cm"));
        getAllItems().add(new EditInfoB(3, "体重", "weight", user.getWeight_text(),
            user.getSex() == 1 ? "60kg" : "50kg"));
        getAllItems().add(new EditInfoB(3, "魅力部位", "attractive_part", user.getAttractive_part()));
        getAllItems().add(new EditInfoB(3, "家乡",
            "home", user.getHome_province_name()+" "+user.getHome_city_name()));

        getAllItems().add(new EditInfoB(3, "所在地", user.getCity_name(), false, false, true));
        getAllItems().add(new EditInfoB(3, "学历", "education", user.getEducation()));
        getAllItems().add(new EditInfoB(3, "职业", "occupation", user.getOccupation()));
        getAllItems().add(new EditInfoB(3, "年收入", "income", user.getIncome()));
        getAllItems().add(new EditInfoB(3, "情感状态", "marriage", user.getMarriage()));

        editInfoB = new EditInfoB(3, "内心独白", "monologue", user.getMonologue());
        editInfoB.setBorderRadius(true);
        textItems.add(editInfoB);
        getAllItems().add(editInfoB);

        getAllItems().add(new EditInfoB(1, "我的标签", ""));
        EditInfoB item = new EditInfoB(4, R.mipmap.icon_tag_personal_tcwl,
                "personal_tags", "我的标签", "快来选择你的个性标签吧～", user.getPersonal_tags(),
                false);
        getAllItems().add(item);

        getAllItems().add(new EditInfoB(1, "兴趣爱好"));
        item = new EditInfoB(4, R.mipmap.icon_tag_sports_tcwl, "sports",
                "运动", "我喜欢的运动", user.getSports(), true);
        tagItems.add(item);
        getAllItems().add(item);
        getAllItems().add(new EditInfoB(4, R.mipmap.icon_tag_musics_tcwl,
                "musics", "音乐", "我喜欢的音乐", user.getMusics(), true));
        getAllItems().add(new EditInfoB(4, R.mipmap.icon_tag_foots_tcwl,
                "foots", "美食", "我喜欢的美食", user.getFoots(), true));
        getAllItems().add(new EditInfoB(4, R.mipmap.icon_tag_movies_tcwl,
                "movies", "电影", "我喜欢的电影", user.getMovies(), true));
        getAllItems().add(new EditInfoB(4, R.mipmap.icon_tag_books_tcwl,
                "books", "书籍", "我喜欢的书籍和动漫", user.getBooks(), true));

        item = new EditInfoB(4, R.mipmap.icon_tag_tours_tcwl,
                "tours", "旅行", "我的旅行足迹", user.getTours(), false);
        tagItems.add(item);
        getAllItems().add(item);

        getAllItems().add(new EditInfoB(1, "深入了解"));
        item = new EditInfoB(10, "居住情况", "living", user.getLiving());
        preferenceItems.add(item);
        getAllItems().add(item);
        getAllItems().add(new EditInfoB(10, "婚前同居", "cohabitation", user.getCohabitation()));
        getAllItems().add(new EditInfoB(10, "魅力部位", "attractive_part", user.getAttractive_part()));
        getAllItems().add(new EditInfoB(10, "情感状态", "marriage", user.getMarriage()));
        getAllItems().add(new EditInfoB(10, "接受约会", "appointment", user.getAppointment()));
        getAllItems().add(new EditInfoB(10, "是否购房",
            "house", user.getHouse()));
        item = new EditInfoB(10, "是否购车", "car", user.getCar());
        preferenceItems.add(item);
        getAllItems().add(item);
    }

    /**
     * Rows go through addEditItem, which drops those without content, so the other user's list
     * shows only filled fields.
     */
    public final void buildCompactItems(User user) {
        tagItems.clear();
        textItems.clear();
        preferenceItems.clear();

        EditInfoB editInfoB = null;
        // Headers are passed with add false, so they are always appended and removed afterwards if
        // nothing follows them.
        editInfoB = new EditInfoB(1, "个人信息", "personal_info", "");
        addEditItem(editInfoB, false, false);
        editInfoB = new EditInfoB(3, "昵称", "nickname", user.getNickname(), false,
            false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "性别", user.getSex_text(), false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "年龄", "age", user.getAge_text(), false,
            false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "身高", "height", user.getHeight_text(), false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "体重", "weight", user.getWeight_text(), false, false, true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(3, "魅力部位", user.getAttractive_part(), false,
            false, true);
        addEditItem(editInfoB, true, false);


        // Province and city are joined with a space; a city alone gives a leading space, and when
        // both are empty the row is skipped.
        String home = "";
        if (!TextUtils.isEmpty(user.getHome_province_name())) {
            home = user.getHome_province_name();
        }
        if (!TextUtils.isEmpty(user.getHome_city_name())) {
            home += " " + user.getHome_city_name();
        }
        if (!TextUtils.isEmpty(home)) {
            editInfoB = new EditInfoB(3, "家乡", "home",
                home, false, false, true);
            addEditItem(editInfoB, true, false);
        }
        editInfoB = new EditInfoB(3, "所在地", user.getCity_name(), false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "学历", "education", user.getEducation(),
            false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "职业", "occupation", user.getOccupation(),
            false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "年收入", "income", user.getIncome(), false, false, true);
        addEditItem(editInfoB, true, false);

        editInfoB = new EditInfoB(3, "情感状态", user.getMarriage(), false, false, true);
        addEditItem(editInfoB, true, false);


        editInfoB = new EditInfoB(3, "内心独白", "monologue", user.getMonologue(), false, false, true);
        addEditItem(editInfoB, true, false);
        // Where the tag sections would start; compared with the list size after them to set
        // tagSectionStart.
        int sizeItemStart = allItems.size();

        // 分组标题在其下没有条目时移除
        EditInfoB sectionHeader = new EditInfoB(1, "我的标签");
        addEditItem(sectionHeader, false, false);
        int index = allItems.size();
        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_personal_tcwl,
            "我的标签", user.getPersonal_tags(), false, false);
        // The key must be set before addEditItem, which uses it to keep this row out of tagItems.
        editInfoB.setKey("personal_tags");
        addEditItem(editInfoB, true, true);
        // The size is unchanged only when the tag row was dropped, so the header is removed.
        if (index == allItems.size()) {
            allItems.remove(sectionHeader);
        }

        sectionHeader = new EditInfoB(1, "兴趣爱好");
        addEditItem(sectionHeader, false, false);
        index = allItems.size();

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_sports_tcwl,
            "我喜欢的运动", user.getSports(), false, true);
        addEditItem(editInfoB, true, true);

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_musics_tcwl,
            "我喜欢的音乐", user.getMusics(), false, true);
        addEditItem(editInfoB, true, true);

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_foots_tcwl,
            "我喜欢的美食", user.getFoots(), false, true);
        addEditItem(editInfoB, true, true);

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_movies_tcwl,
            "我喜欢的电影", user.getMovies(), false, true);
        addEditItem(editInfoB, true, true);

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_books_tcwl,
            "我喜欢的书籍和动漫", user.getBooks(), false, true);
        addEditItem(editInfoB, true, true);

        editInfoB = new EditInfoB(4, R.mipmap.icon_tag_tours_tcwl,
            "我的旅行足迹", user.getTours(), false, false);
        addEditItem(editInfoB, true, true);

        if (index == allItems.size()) {
            allItems.remove(sectionHeader);
        }
        // With no tag rows kept both headers are gone, the size equals sizeItemStart and
        // tagSectionStart is not changed.
        if (allItems.size() > sizeItemStart) {
            this.tagSectionStart = sizeItemStart;
        }
        sectionHeader = new EditInfoB(1, "深入了解");
        addEditItem(sectionHeader, false, false);
        index = allItems.size();
        editInfoB = new EditInfoB(10, "居住情况", "living", user.getLiving(), false, false, true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "婚前同居", "cohabitation", user.getCohabitation(), false, false,
            true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "魅力部位", "attractive_part", user.getAttractive_part(), false, false, true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "情感状态", "marriage", user.getMarriage(),
            false, false, true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "接受约会", "appointment", user.getAppointment(), false, false,
            true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "是否购房", "house", user.getHouse(), false, false,
            true);
        addEditItem(editInfoB, true, false);
        editInfoB = new EditInfoB(10, "是否购车", "car", user.getCar(), false, false,
            true);
        addEditItem(editInfoB, true, false);
        if (index == allItems.size()) {
            allItems.remove(sectionHeader);
        }

    }

    /**
     * add false appends at once; otherwise hasItems chooses between a non-empty tag list and
     * non-empty content as the condition for keeping the row.
     */
    public final void addEditItem(EditInfoB editInfoB, boolean add, boolean hasItems) {
        if (!add) {
            allItems.add(editInfoB);
            return;
        }
        if (hasItems) {
            if (editInfoB.getTagData() != null && editInfoB.getTagData().getList() != null
                && editInfoB.getTagData().getList().size() > 0) {
                // Type 4 rows other than personal_tags go to tagItems as well.
                if(editInfoB.getType() == 4 && !TextUtils.equals("personal_tags",editInfoB.getKey())) {
                    tagItems.add(editInfoB);
                }
                allItems.add(editInfoB);
            }
        } else {
            if (!TextUtils.isEmpty(editInfoB.getContent())) {
                // Type 3 rows go to textItems and type 10 rows to preferenceItems; other types are
                // only added to allItems.
                if(editInfoB.getType() == 3) {
                    textItems.add(editInfoB);
                }else if(editInfoB.getType() == 10) {
                    preferenceItems.add(editInfoB);
                }
                allItems.add(editInfoB);
            }
        }
    }

    /**
     * progress takes the server value even when no scores came back.
     */
    public final void applyProfileScores(UserOptionP data) {
        HashMap<String, OptionScore> profileScores = data.getProfile_scores();
        progress = data.getInformation_progress();
        if (null == profileScores) {
            return;
        }
        this.profileScores = profileScores;

        for (Map.Entry<String, OptionScore> item : profileScores.entrySet()) {
            MLog.i("shizhe", item.getKey() + " ==> " + item.getValue());
            // Fields are grouped by type; a group takes its max_score from the first field seen
            // and sums current_score, so two album fields at 5 and 10 give a total of 15.
            OptionScore temp = scoreByType.get(item.getValue().getType());
            if (null == temp) {
                temp = new OptionScore();
                temp.setType(item.getValue().getType());
                temp.setMax_score(item.getValue().getMax_score());
                scoreByType.put(item.getValue().getType(), temp);
            }
            temp.setTotal(item.getValue().getCurrent_score() + temp.getTotal());
        }
    }
    /**
     * Unlike resetSelectedIndex, this also tells the view.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.view.onIndexSelected(selectedIndex);
    }
    public UserOptionP getUserOption() {
        return userOption;
    }
    /**
     * Calls, by reflection, the method named "get" followed by StringUtil.capitalize(fieldName) on
     * userOption; getDeclaredMethod finds only methods declared on that runtime class, not
     * inherited ones.
     */
    public List<String> getListField(String fieldName) {
        if(userOption == null) {
            return null;
        }
        Class userClass = userOption.getClass();
        Method method = null;
        try {
            String getMethodName = "get" + StringUtil.capitalize(fieldName);
            method = userClass.getDeclaredMethod(getMethodName);
            // Only the cast to List is checked here, so a method returning another type falls into
            // the catch; the element type is never checked.
            return (List<String>)method.invoke(userOption);
        } catch (Exception e) {
            // Any failure is printed and null is returned, the same as when no options are loaded.
            e.printStackTrace();
        }
        return null;
    }

    //保存个人信息
    public void saveProfile() {
        // Sends all of uploadParams; it is also called from uploadAvatar's worker thread.
        repository.updateUserByMap(uploadParams,
                new RequestCallback<User>(this) {
                    @Override
                    public void dataCallback(User data) {
                        view.requestDataFinish();
                        if (!handleProtocol(data, false)) {
                            return;
                        }
                        // On success only the avatar url, status and status text are copied into
                        // the current user before the view is told.
                        if (data.isErrorNone()) {
                            getCurrentUser().setAvatar_url(
                                    data.getAvatar_url());
                            getCurrentUser().setAvatar_status(
                                    data.getAvatar_status());
                            getCurrentUser().setAvatar_status_text(
                                    data.getAvatar_status_text());
                            view.onAvatarSaved();
                        } else {
                            view.showToast(data.getError_reason());
                        }
                    }
                });
    }

    /**
     * Returns a new list, so removing rows never alters the current user's albums; null when there
     * is no current user or album list.
     */
    public synchronized List<Album> getEditableAlbums() {
        if (getCurrentUser() == null
                || getCurrentUser().getAlbums() == null) {
            return null;
        }
        List<Album> albums = new ArrayList<>(getCurrentUser().getAlbums());
        Iterator<Album> iterator = albums.iterator();
        while (iterator.hasNext()) {
            Album album = iterator.next();
            // Avatar and cover video entries are left out.
            if (album.isAvatar()) {
                iterator.remove();
                continue;
            }
            if (album.isCoverVideo()) {
                iterator.remove();
            }
        }
        return albums;
    }

    public void closeMineRedTaskGuide() {
        // Each close method dismisses one notice by its fixed key.
        guideStore
                .dismissNotice("close_mine_red_task_guide");
    }

    public void closeProfileRedTaskGuide() {
        guideStore
                .dismissNotice("close_profile_red_task_guide");
    }

    /**
     * -1 when the compact list kept no tag rows or the full list was built.
     */
    public int getTagSectionStart() {
        return tagSectionStart;
    }
}
