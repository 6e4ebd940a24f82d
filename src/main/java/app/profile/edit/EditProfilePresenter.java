/*
 * Drives a profile edit screen by building the list of EditInfoB rows the screen shows, tracking a
 * profile completeness percentage and sending the collected form values to the server. setUser
 * chooses between editable rows for the signed-in user and read-only rows for someone else.
 * loadUserOption fetches the per-field score table, and only after it runs with user still null do
 * completeItem and updateItemCount change the percentage. Callers fill formParams; saveProfile
 * sends it, either directly or after uploadAvatarThenSave swaps local avatar paths for remote
 * names on a background thread.
 */
package app.profile.edit;

import android.text.TextUtils;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.EditInfoB;
import com.app.model.protocol.bean.OptionScore;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.StringUtil;
import com.torvedor.tmshipinauth.R;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class EditProfilePresenter extends BasePresenter {

    public EditProfileView view;
    //网络请求对象
    public SocialApi api;
    //网络请求参数
    public Hashtable<String, String> formParams = new Hashtable<String, String>();
    //具体参数属性列表
    public List<EditInfoB> editItems;
    //当前被点击的Item位置
    public int position;

    public UserOptionP userOption;
    /**
     * Set only when setUser receives a user other than the signed-in one; it stays null while the
     * signed-in user edits their own profile, and loadUserOption uses that null to decide whether
     * to compute scores.
     */
    public User user;

    public EditProfilePresenter(EditProfileView view) {
        this.view = view;
        api = ProtoProvider.getSocialApi();
        editItems = new ArrayList<EditInfoB>();
    }

    /**
     * 定义标签开始位置
     */
    public int tagStartIndex = -1;

    public int getTagStartIndex() {
        return tagStartIndex;
    }

    /**
     * Returns null when position is outside editItems.
     */
    public EditInfoB getCurrentItem() {
        return getEditItem(position);
    }

    public int getPosition() {
        return position;
    }

    public List<EditInfoB> getEditItems() {
        return editItems;
    }

    public EditInfoB getEditItem(int position) {
        if (position < 0 || position >= editItems.size()) {
            return null;
        }

        return editItems.get(position);
    }

    /**
     * Changes the user's album list in place: a leading avatar entry is removed, and each call
     * removes at most one entry.
     */
    public synchronized List<Album> getAlbumList() {
        if (getCurrentUser() == null || getCurrentUser().getAlbums() == null) {
            return null;
        }

        List<Album> albums = getCurrentUser().getAlbums();
        if (!albums.isEmpty() && albums.get(0).isAvatar()) {
            albums.remove(0);
        }

        return albums;
    }

    public User getUser() {
        return user;
    }


    @Override
    public BaseView getView() {
        return view;
    }

    public Hashtable<String, String> getFormParamsMap() {
        return formParams;
    }

    public UserOptionP getUserOption() {
        return userOption;
    }

    /**
     * 请求用户资料参数
     */
    public void loadUserOption() {
        api.fetchUserOptions("", new RequestCallback<UserOptionP>() {
            @Override
            public void dataCallback(UserOptionP model) {
                // A false result from handleProtocol ends the callback without storing the
                // options.
                if (!handleProtocol(model, false)) {
                    return;
                }

                if (model.isErrorNone()) {
                    userOption = model;
                    // Scores and progress text only apply to the signed-in user's own profile,
                    // which leaves user null.
                    if (user == null) {
                        view.showProgressText(model.getInformation_progress_text());
                        computeScores(model);
                    }
                }
            }
        });
    }


    /**
     * 是否含有头像
     */
    public boolean hasAvatar() {
        // True only once a caller has put a non-empty "avatar" value into formParams.
        return !TextUtils.isEmpty(formParams.get("avatar"));
    }

    /**
     * 参数是否发生改变
     */
    public boolean hasChanges() {
        // Rows with no key, such as section titles, cannot hold edits and are skipped.
        for (EditInfoB item : editItems) {
            if (TextUtils.isEmpty(item.getKey())) {
                continue;
            }
            if (item.hasChnaged()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置编辑资料的对象
     */
    public void setUser(User user) {
        // A null user or one with the current user's id gives the editable rows; user stays null
        // in that case. editItems is never cleared, so a second call appends another full set of
        // rows.
        if (user == null || user.getId() == getCurrentUser().getId()) {
            fillDefaultItems(getCurrentUser());
        } else {
            this.user = user;
            buildProfileItems(user);
        }
    }

    /**
     * 添加默认参数
     */
    public final void fillDefaultItems(User user) {
        // Every editable row is added even when its value is empty, so the screen can prompt for
        // missing fields.
        editItems.add(new EditInfoB(5, "头像",
                "avatar", user.getAvatar_url(), true));
        editItems.add(new EditInfoB(3, "昵称",
                "nickname", user.getNickname()));
        editItems.add(new EditInfoB(3, "年龄",
                "age", user.getAge_text()));
        editItems.add(new EditInfoB(3, "家乡",
                "home", user.getHome_province_name() + " " + user.getHome_city_name()));
        // The location row uses the keyless constructor, so hasChanges never looks at it.
        editItems.add(new EditInfoB(3, "所在地",
                user.getCity_name(), false, false, true));
        // Height and weight pass a sex-dependent default: sex 1 gives "170cm" and "60kg", and any
        // other value gives "160cm" and "50kg".
        editItems.add(new EditInfoB(3, "身高",
                "height", user.getHeight_text(), (user.getSex() == 1 ? "170cm" : "160cm")));
        editItems.add(new EditInfoB(3, "魅力部位",
                "attractive_part", user.getAttractive_part()));
        editItems.add(new EditInfoB(3, "职业",
                "occupation", user.getOccupation()));
        editItems.add(new EditInfoB(3, "体重",
                "weight", user.getWeight_text(), (user.getSex() == 1 ? "60kg" : "50kg")));
        editItems.add(new EditInfoB(3, "学历",
                "education", user.getEducation()));
        editItems.add(new EditInfoB(3, "情感状态",
                "marriage", user.getMarriage()));
        editItems.add(new EditInfoB(3, "年收入",
                "income", user.getIncome()));
        editItems.add(new EditInfoB(8, "个性签名",
                "monologue", user.getMonologue()));
    }


    /**
     * 构建用户资料导入参数
     */
    public final void buildProfileItems(User user) {
        // Section titles are added unconditionally, text rows only when their content is
        // non-empty, and tag rows only when they hold at least one tag. A title whose section
        // gains no rows is removed again.
        addItem(new EditInfoB(1, "基本资料"), false, false);

        addItem(new EditInfoB(3, "昵称", user.getNickname(), false, false, true), true, false);

        addItem(new EditInfoB(3, "性别", user.getSex_text(), false, false, true), true, false);

        addItem(new EditInfoB(3, "年龄", user.getAge_text(), false, false, true), true, false);

        addItem(new EditInfoB(3, "身高", user.getHeight_text(), false, false, true), true, false);

        addItem(new EditInfoB(3, "体重", user.getWeight_text(), false, false, true), true, false);

        addItem(new EditInfoB(3, "体型", user.getPhysique(), false, false, true), true, false);

        addItem(new EditInfoB(3, "魅力部位", user.getAttractive_part(), false, false, true), true, false);

        // The hometown joins province and city with a space. When only the city is present, the
        // result starts with a space (for example " X"), which still counts as non-empty, so the
        // row is kept.
        String home = "";
        if(!TextUtils.isEmpty(user.getHome_province_name())){
            home = user.getHome_province_name();
        }
        if(!TextUtils.isEmpty(user.getHome_city_name())){
            home = home + " " +user.getHome_city_name();
        }
        if(!TextUtils.isEmpty(home)) {
            addItem(new EditInfoB(3, "家乡", home, false, false, true), true, false);
        }

        addItem(new EditInfoB(3, "所在地", user.getCity_name(), false, false, true), true, false);

        addItem(new EditInfoB(3, "学历", user.getEducation(), false, false, true), true, false);

        addItem(new EditInfoB(3, "职业", user.getOccupation(), false, false, true), true, false);

        addItem(new EditInfoB(3, "年收入", user.getIncome(), false, false, true), true, false);

        addItem(new EditInfoB(3, "情感状态", user.getMarriage(), false, false, true), true, false);

        addItem(new EditInfoB(3, "内心独白",
                user.getMonologue(), false, false, true), true, false);

        // previousSize is the index where the first tag section title lands, which becomes
        // tagStartIndex if any tag section survives.
        int previousSize = editItems.size();
        EditInfoB interestTitle = new EditInfoB(1, "我的标签");
        addItem(interestTitle, false, false);

        int personalSize = editItems.size();

        addItem(new EditInfoB(4, R.mipmap.icon_tag_personal_auth_t, "我的个性标签",
                user.getPersonal_tags(), false, false), true, true);
        // If the personal tag row was skipped, the list size did not grow past the title, so the
        // empty section's title is dropped.
        if (personalSize == editItems.size()) {
            editItems.remove(interestTitle);
        }

        interestTitle = new EditInfoB(1, "兴趣爱好");
        addItem(interestTitle, false, false);
        personalSize = editItems.size();


        addItem(new EditInfoB(4, R.mipmap.icon_tag_sports_auth_t, "运动",
                user.getSports(), false, true), true, true);
        addItem(new EditInfoB(4, R.mipmap.icon_tag_musics_auth_t, "我喜欢的音乐",
                user.getMusics(), false, true), true, true);

        addItem(new EditInfoB(4, R.mipmap.icon_tag_foots_auth_t, "我喜欢的美食",
                user.getFoots(), false, true), true, true);


        addItem(new EditInfoB(4, R.mipmap.icon_tag_movies_auth_t, "我喜欢的电影",
                user.getMovies(), false, true), true, true);


        addItem(new EditInfoB(4, R.mipmap.icon_tag_books_auth_t, "我喜欢的书籍和动漫",
                user.getBooks(), false, true), true, true);

        addItem(new EditInfoB(4, R.mipmap.icon_tag_tours_auth_t, "我的旅行足迹",
                user.getTours(), false, false), true, true);

        // The same size check removes the hobby title when none of its six tag rows had tags.
        if (personalSize == editItems.size()) {
            editItems.remove(interestTitle);
        }

        // Example: previousSize 12. The personal title goes in at 12 and is removed again, the
        // hobby title lands at 12 and two rows follow, so the size is 15 and tagStartIndex is 12.
        // If neither section keeps rows, the size returns to 12 and tagStartIndex stays -1.
        if (editItems.size() > previousSize) {
            tagStartIndex = previousSize;
        }


        // This section reuses the title-then-check pattern but runs after tagStartIndex is set, so
        // it never affects that index.
        interestTitle = new EditInfoB(1, "深入了解");
        addItem(interestTitle, false, false);
        personalSize = editItems.size();

        addItem(new EditInfoB(3, "居住情况", user.getLiving(), false, false, true), true, false);
        addItem(new EditInfoB(3, "婚前同居", user.getCohabitation(), false, false, true), true, false);
        addItem(new EditInfoB(3, "接受约会", user.getAppointment(), false, false, true), true, false);
        addItem(new EditInfoB(3, "是否购房", user.getHouse(), false, false, true), true, false);
        addItem(new EditInfoB(3, "是否购车", user.getCar(), false, false, true), true, false);

        if (personalSize == editItems.size()) {
            editItems.remove(interestTitle);
        }
    }

    /**
     * 添加参数列表
     */
    public final void addItem(EditInfoB item, boolean ignoreEmpty, boolean ignoreTagList) {
        // When ignoreEmpty is false the item is always added. Otherwise, ignoreTagList selects
        // whether emptiness is judged by the tag list or by the text content.
        if (!ignoreEmpty) {
            editItems.add(item);
        } else {
            if (ignoreTagList) {
                // Each link in the chain is checked for null before the list size is read.
                if (item.getTagData() != null && item.getTagData().getList() != null && item.getTagData().getList().size() > 0) {
                    editItems.add(item);
                }
            } else {
                if (!TextUtils.isEmpty(item.getContent())) {
                    editItems.add(item);
                }
            }
        }
    }

    /**
     * 定义资料完善值获取参数
     */
    public HashMap<String, OptionScore> profileScores;

    /**
     * One aggregate per score type. Its max_score comes from the first entry of that type seen,
     * and its total is the sum of the current scores.
     */
    public HashMap<String, OptionScore> scoreByType = new HashMap<String, OptionScore>();
    /**
     * Can rise above 100 internally; the displayed text clamps it with Math.min.
     */
    public int completeness = 0;

    /**
     * 计算用户资料完善程度
     */
    @SuppressWarnings("unchecked")
    public final void computeScores(UserOptionP protocol) {
        HashMap<String, OptionScore> scores = protocol.getProfile_scores();

        // 计算资料完善程度
        this.completeness = protocol.getInformation_progress();

        if (scores == null) {
            return;
        }

        this.profileScores = scores;
        // 计算每种分数类型的总分
        for (Map.Entry<String, OptionScore> entry : scores.entrySet()) {
            MLog.i("score_dev", entry.getKey() + " ==> " + entry.getValue());
            // Entries are grouped by type. Example: two "tag" entries with current scores 5 and 10
            // give a tag total of 15. scoreByType is never cleared, so totals add onto whatever a
            // previous call left.
            OptionScore score = scoreByType.get(entry.getValue().getType());
            if (score == null) {
                score = new OptionScore();
                score.setType(entry.getValue().getType());
                score.setMax_score(entry.getValue().getMax_score());
                scoreByType.put(entry.getValue().getType(), score);
            }


            score.setTotal(entry.getValue().getCurrent_score() + score.getTotal());

        }

        MLog.d("score_dev", "================================");
        for (Map.Entry<String, OptionScore> entry : scoreByType.entrySet()) {
            MLog.d("score_dev", entry.getKey() + " ==> " + entry.getValue());
        }
    }

    /**
     * Unlike setPositionSilently and resetPosition, this also notifies the view.
     */
    public void setPosition(int position) {
        this.position = position;
        view.onPositionChanged(position);
    }

    /**
     * 默认的位置
     */
    public void setPositionSilently(int position) {
        this.position = position;
    }

    public void resetPosition() {
        this.position = 0;
    }

    /**
     * 资料条目完成了，更新进度
     */
    public void completeItem(String key) {
        completeItemWithFlag(key, false);
    }

    /**
     * 资料条目完成了或者增加了。更新进度
     */
    public void completeItemWithFlag(String key, boolean isNewSelect) {
        if (profileScores == null) {
            return;
        }
        OptionScore score = profileScores.get(key);
        // Fields with no score entry or no type leave the percentage unchanged.
        if (score == null || TextUtils.isEmpty(score.getType())) {
            return;
        }

        OptionScore typeScore = scoreByType.get(score.getType());

        if (typeScore == null) {
            return;
        }

        // 如果是重复填写相同的东西
        if (score.getCurrent_score() >= score.getScore()) {
            return;
        }


        int sum = typeScore.getTotal() + score.getScore();

        // A type's gain is capped at its remaining room. Example: max 20, total 15, field score 10
        // gives sum 25, gap 5, so completeness rises by 5. If the total were already 22, the gap
        // would be negative and nothing would be added. The stored total keeps the uncapped 25.
        if (sum > typeScore.getMax_score()) {
            // 超出最大值,
            int gap = typeScore.getMax_score() - typeScore.getTotal();

            if (gap > 0) {
                completeness += gap;
            }

        } else {
            completeness += score.getScore();
        }
        typeScore.setTotal(sum);

        // 重新赋值
        score.setCurrent_score(score.getScore());

        // The percent sign is appended outside String.format because a bare "%" in a format string
        // would be read as a conversion.
        String text = String.format("资料完成度%d", Math.min(completeness, 100)) + "%";
        view.showProgressText(text);
    }

    /**
     * 增加或者减少条目
     */
    public void updateItemCount(String itemKey, int itemCount) {
        if (profileScores == null) {
            return;
        }

        OptionScore score = profileScores.get(itemKey);

        if (score == null || TextUtils.isEmpty(score.getType())) {
            return;
        }

        OptionScore typeScore = scoreByType.get(score.getType());

        if (typeScore == null) {
            return;
        }

        if (TextUtils.equals(typeScore.getType(), "albums")) {
            completeness = completeness - score.getCurrent_score();
            // Example: score 2 per album, 4 albums, field max 6 gives min(8, 6) = 6, which
            // replaces the field's old contribution. The type total is set to the uncapped 8.
            int total = Math.min(score.getScore() * itemCount, score.getMax_score());
            completeness = completeness + total;
            score.setCurrent_score(total);

            typeScore.setTotal(score.getScore() * itemCount);
        } else if (TextUtils.equals(typeScore.getType(), "tag")) {
            // tempTotal is the tag total without this field. The percentage first removes the
            // type's old capped share, then adds back the new capped share. Example: max 20, total
            // 25, field current 10 gives tempTotal 15, so completeness changes by -20 and then
            // +15.
            int tempTotal = typeScore.getTotal() - score.getCurrent_score();

            if (typeScore.getTotal() >= typeScore.getMax_score()) {
                completeness = completeness - typeScore.getMax_score();
            } else {
                completeness = completeness - typeScore.getTotal();
            }


            completeness = completeness + Math.min(tempTotal, typeScore.getMax_score());

            typeScore.setTotal(tempTotal);

            score.setCurrent_score(0);
        } else {
            // Other types simply lose this field's current score from both the percentage and the
            // type total.
            completeness = completeness - score.getCurrent_score();

            int tempTotal = typeScore.getTotal() - score.getCurrent_score();

            score.setCurrent_score(0);

            typeScore.setTotal(tempTotal);
        }


        String text = String.format("资料完成度%d", Math.min(completeness, 100)) + "%";
        view.showProgressText(text);
    }

    /**
     * Sends every entry in formParams. requestDataFinish runs before handleProtocol so the
     * progress indicator is dismissed even when the protocol check stops the callback.
     */
    public void saveProfile() {
        view.showProgress();
        api.fetchUserByParams(formParams, new RequestCallback<User>() {
            @Override
            public void dataCallback(User model) {
                view.requestDataFinish();
                if (!handleProtocol(model, false)) {
                    return;
                }

                if (model.isErrorNone()) {
                    view.onSaveSuccess();
                } else {
                    view.showToast(model.getError_reason());
                }
            }
        });
    }

    /**
     * 保存用户信息
     */
    public void uploadAvatarThenSave() {
        // computeToken runs on a new thread; its result is used as the remote name of the uploaded
        // avatar file.
        view.showProgress(R.string.loading, false, true);
        new Thread(new Runnable() {

            @Override
            public void run() {
                String remoteName = ProtoProvider.getMiscApi().computeToken(formParams.get("avatar"), "user");

                // A missing remote name is logged; the code below does not branch on it.
                if (TextUtils.isEmpty(remoteName)) {
                    MLog.i("upload_dev", "阿里云上传失败");
                }

                // The original image path is optional. It is replaced by its remote name only when
                // that upload returns a non-empty name; otherwise the local path stays in
                // formParams.
                String path = formParams.get("avatar_original_oss_url");

                if (!TextUtils.isEmpty(path)) {
                    String originalRemoteName = ProtoProvider.getMiscApi().computeToken(path, "user");
                    if (!TextUtils.isEmpty(originalRemoteName)) {
                        formParams.put("avatar_original_oss_url", originalRemoteName);
                    }
                    MLog.d("oss_dev", "===========>" + originalRemoteName);
                }


                formParams.put("avatar_oss_url", remoteName);
                // saveProfile is called from this worker thread after both uploads have returned.
                saveProfile();
            }
        }).start();
    }

    public void uploadAvatar() {
        // Requests the "upload_avatar" ability record for the signed-in user and passes it to the
        // view. handleProtocol is called with true here, unlike the other callbacks.
        api.fetchAbilitiesByType(getCurrentUser().getId(), "upload_avatar", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP model) {
                if (!handleProtocol(model, true)) {
                    return;
                }
                view.onAvatarUploaded(model);
            }
        });
    }

    /**
     * Reads a List<String> getter from userOption by reflection. "get" is prefixed to fieldName
     * after StringUtil.capitalize, and getDeclaredMethod finds only methods declared on the
     * runtime class itself. Any failure, including a missing method or a non-List return value, is
     * printed and gives null.
     */
    public List<String> getListField(String fieldName) {
        if (userOption == null) {
            return null;
        }

        Class<?> clazz = userOption.getClass();

        String methodName = "get" + StringUtil.capitalize(fieldName);
        try {
            Method method = clazz.getDeclaredMethod(methodName);

            @SuppressWarnings("unchecked")
            List<String> list = (List<String>) method.invoke(userOption);

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
