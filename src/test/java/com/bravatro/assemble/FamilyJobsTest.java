package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import k.i.w.i.m.assemble.activity.KiwiCreateFamilyActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyListPageActivity;

/**
 * The family jobs from the logged-in start (jobs.md §3 G, 42–45): the family square and creating or joining a
 * family, the detail page with its members and management, the family chat, and tasks and rankings. Each screen
 * reached is printed with its visible texts; the server stand-in computes every answer from what it stored.
 */
public class FamilyJobsTest extends AppDriver {

    /** 42: the family square (app://family/tab, the "我的" menu) lists other families; "加入" joins one at once. */
    @Test
    public void familySquareJoinsAFamily() {
        int owner = server.addUser(null, "星光族长", 1);
        int starId = createFamily(owner, "星光家族");
        server.addUser("13900420001", "小明", 1);
        Activity main = startAsMember("13900420001");
        Activity square = followLink("app://family/tab", main);
        assertEquals(KiwiFamilyListPageActivity.class, square.getClass());
        awaitText(square, "星光家族");
        print(square);
        tapText(square.getWindow().getDecorView(), "加入");
        assertTrue(await(() -> toastText().equals("加入成功")));
        int memberId = me();
        assertEquals(starId, family(memberId).getIntValue("id"));
        assertEquals(3, family(memberId).getIntValue("role"));
    }

    /** 42, the mistake the create form checks: an empty name is refused before anything is sent. */
    @Test
    public void createFamilyAsksForANameThenCreatesWithTheUploadedAvatar() throws IOException {
        server.addUser("13900420002", "小红", 0);
        Activity main = startAsMember("13900420002");
        Activity square = followLink("app://family/tab", main);
        awaitText(square, "创建家族");
        tapText(square.getWindow().getDecorView(), "创建家族");
        Activity create = follow(square);
        assertEquals(KiwiCreateFamilyActivity.class, create.getClass());
        byte[] avatar = pickImage(create, com.draviria.family.R.id.rl_avatar_upload);
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        assertEquals("请输入家族昵称", toastText());
        type(create, com.draviria.family.R.id.edt_name, "月光家族");
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        Activity chat = follow(create);
        assertEquals(KiwiFamilyChatActivity.class, chat.getClass());
        JSONObject family = family(me());
        assertEquals("月光家族", family.getString("name"));
        assertEquals(1, family.getIntValue("role"));
        assertArrayEquals(avatar, server.file(family.getString("avatar_url")));
    }

    /**
     * 42, the join rules: the patriarch sets a join condition (fortune level 2) and review; a user below the level is
     * refused, one above waits until the patriarch agrees on the requests screen.
     */
    @Test
    public void joinConditionsAndReviewDecideWhoJoins() {
        int me = server.addUser("13900420003", "阿强", 1);
        int familyId = createFamily(me, "强者家族");
        int poor = server.addUser(null, "小穷", 0);
        int rich = server.addUser(null, "小富", 0);
        sendGift(rich, poor, "跑车");
        Activity main = startAsMember("13900420003");
        Activity manage = followLink("app://family/setting?family_id=" + familyId, main);
        tap(manage, R.id.rl_family_join_condition);
        Activity conditions = follow(manage);
        ((CheckBox) conditions.findViewById(R.id.cb_limit_join)).setChecked(true);
        type(conditions, R.id.et_fortune_level, "2");
        tap(conditions, R.id.tv_save);
        assertTrue(await(conditions::isFinishing));
        pause();
        tap(manage, R.id.rl_apply_setting);
        tapText(shownDialog("join setting").getWindow().getDecorView(), "管理员权限");
        assertTrue(await(() -> profile(me, familyId).getIntValue("auth_type") == 1));
        assertEquals("需财富等级2级、魅力等级0级才能加入该家族",
                server.request(poor, "/api/families/join", "id", "" + familyId).getString("error_reason"));
        assertEquals("申请已提交，请等待族长审核",
                server.request(rich, "/api/families/join", "id", "" + familyId).getString("error_reason"));
        Activity requests = followLink("app://family/auth_list?family_id=" + familyId, manage);
        awaitText(requests, "小富");
        tap(requests, R.id.tv_agree);
        awaitText(requests, "已同意");
        assertEquals(familyId, family(rich).getIntValue("id"));
        assertEquals(0, family(poor).getIntValue("id"));
    }

    /**
     * 43: the detail page (app://family/detail) lists the members; the patriarch makes one a manager (elder), mutes
     * and kicks another, and the list the server gives back on refresh shows each change.
     */
    @Test
    public void familyDetailListsMembersAndThePatriarchManagesThem() {
        int me = server.addUser("13900430001", "大李", 1);
        int familyId = createFamily(me, "李家班");
        int elder = server.addUser(null, "二李", 1);
        int noisy = server.addUser(null, "三李", 0);
        join(elder, familyId);
        join(noisy, familyId);
        Activity main = startAsMember("13900430001");
        Activity detail = followLink("app://family/detail?family_id=" + familyId, main);
        awaitText(detail, "李家班");
        awaitText(detail, "三李");
        print(detail);
        memberAction(detail, "二李", "设为管理员");
        assertTrue(await(() -> profile(elder, familyId).getIntValue("role") == 2));
        memberAction(detail, "三李", "禁言");
        assertTrue(await(() -> "你已被禁言".equals(server.request(noisy, "/api/family_chats/create", "family_id",
                "" + familyId, "content_type", "text/normal", "content", "大家好").getString("error_reason"))));
        memberAction(detail, "三李", "踢出家族");
        confirmIfAsked("kick out");
        assertTrue(await(() -> family(noisy).getIntValue("id") == 0));
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(await(() -> !shows(detail.getWindow().getDecorView(), "三李")));
        awaitText(detail, "长老");
        print(detail);
    }

    /** Taps a member's row on the screen and picks the action from the menu that opens. */
    private static void memberAction(Activity activity, String member, String action) {
        pause();
        tapText(activity.getWindow().getDecorView(), member);
        tapText(shownDialog(member).getWindow().getDecorView(), action);
    }

    /** A user joins a family as the user's app would. */
    private static void join(int userId, int familyId) {
        assertEquals("加入成功", server.request(userId, "/api/families/join", "id", "" + familyId).getString("error_reason"));
    }

    /** The family's profile as the server answers it to the user. */
    private static JSONObject profile(int userId, int familyId) {
        return server.request(userId, "/api/families/profile", "id", "" + familyId);
    }

    /** One of the server's gifts, sent by one user to another as the sender's app would (credited first). */
    private static void sendGift(int from, int to, String name) {
        for (Object item : server.request(from, "/api/gifts").getJSONArray("gifts")) {
            JSONObject gift = (JSONObject) item;
            if (gift.getString("name").equals(name)) {
                server.credit(from, gift.getIntValue("price"));
                assertEquals(0, server.request(from, "/api/gifts/send", "gift_id", gift.getString("id"), "user_id", "" + to)
                        .getIntValue("error"));
            }
        }
    }

    /** A user's pause between two taps (the app drops a second tap within half a second). */
    private static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A family created by the user's own app (the avatar uploaded first); answers its id. */
    private static int createFamily(int owner, String name) {
        String avatar = server.upload(owner, "avatar.png", png());
        return server.request(owner, "/api/families/create", "name", name, "avatar_oss_url", avatar).getIntValue("id");
    }

    /** The logged-in user's family as the server answers it to that user (id 0: none). */
    private static JSONObject family(int userId) {
        JSONObject mine = server.request(userId, "/api/families/user");
        return mine.getJSONArray("families").isEmpty() ? new JSONObject() : mine.getJSONArray("families").getJSONObject(0);
    }

    private static int me() {
        return Integer.parseInt(app.config.AppRuntime.getInstance().getUserId());
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFA722FF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the view that opens the gallery and answers with a picked PNG, as the gallery would; answers its bytes. */
    private static byte[] pickImage(Activity activity, int id) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA);
        tap(activity, id);
        confirmIfAsked("permission");
        Intent gallery = awaitStarted(activity);
        byte[] bytes = png();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return bytes;
    }
}
