package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.assemble.activity.MainActivity;
import com.draviria.family.detailnew.FamilyTreasureBoxView;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.family.chat.FamilyChatPresenter;
import k.i.w.i.m.assemble.activity.KiwiCreateFamilyActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyListPageActivity;

/**
 * The family jobs from the logged-in start: the family square and creating or joining a
 * family, the detail page with its members and management, the family chat, and tasks and rankings. Each screen
 * reached is printed with its visible texts; the server stand-in computes every answer from what it stored.
 */
public class FamilyJobsTest extends AppDriver {

    /** The family square (app://family/tab, the "我的" menu) lists other families; "加入" joins one at once. */
    @Test
    public void familySquareJoinsAFamily() {
        // A user with no phone number cannot be started with startAsMember, so this one acts only
        // through direct server requests.
        int owner = server.addUser(null, "星光族长", 1);
        int starId = createFamily(owner, "星光家族");
        server.addUser("13900420001", "小明", 1);
        Activity main = startAsMember("13900420001");
        Activity square = followLink("app://family/tab", main);
        assertEquals(KiwiFamilyListPageActivity.class, square.getClass());
        awaitText(square, "星光家族");
        print(square);
        // Climbs from the family's name text to the RecyclerView's direct child, the whole row, so
        // tapText hits the join button of this family and not of another row.
        View row = find(square.getWindow().getDecorView(), "星光家族");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(row, "加入");
        // No join condition or review is set on this family, so the join completes at once and the
        // toast confirms it.
        assertTrue(await(() -> toastText().equals("加入成功")));
        // The logged-in user's id was not kept when the user was added, so it is read back from
        // the running app.
        int memberId = me();
        assertEquals(starId, family(memberId).getIntValue("id"));
        // The role codes follow the asserts in these tests: 1 for the creator, 2 for a member made
        // manager, 3 for a plain member.
        assertEquals(3, family(memberId).getIntValue("role"));
    }

    /** The mistake the create form checks: an empty name is refused before anything is sent. */
    @Test
    public void createFamilyAsksForANameThenCreatesWithTheUploadedAvatar() throws IOException {
        server.addUser("13900420002", "小红", 0);
        Activity main = startAsMember("13900420002");
        Activity square = followLink("app://family/tab", main);
        awaitText(square, "创建家族");
        tapText(square.getWindow().getDecorView(), "创建家族");
        Activity create = follow(square);
        assertEquals(KiwiCreateFamilyActivity.class, create.getClass());
        // The avatar is picked before the name is typed, so the first commit is refused for the
        // name alone.
        byte[] avatar = pickImage(create, com.draviria.family.R.id.rl_avatar_upload);
        // The commit tap follows the avatar tap, and without the pause the app would drop it as a
        // double tap.
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        // The form stays open on this refusal; the chat screen is only reached after the second
        // commit.
        assertEquals("请输入家族昵称", toastText());
        type(create, com.draviria.family.R.id.edt_name, "月光家族");
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        Activity chat = follow(create);
        assertEquals(KiwiFamilyChatActivity.class, chat.getClass());
        JSONObject family = family(me());
        assertEquals("月光家族", family.getString("name"));
        assertEquals(1, family.getIntValue("role"));
        // The bytes stored under the family's avatar URL equal the picked PNG, which shows the app
        // uploaded the picked file itself.
        assertArrayEquals(avatar, server.file(family.getString("avatar_url")));
    }

    /**
     * The join rules: the patriarch sets a join condition (fortune level 2) and review; a user below the level is
     * refused, one above waits until the patriarch agrees on the requests screen.
     */
    @Test
    public void joinConditionsAndReviewDecideWhoJoins() {
        int me = server.addUser("13900420003", "阿强", 1);
        int familyId = createFamily(me, "强者家族");
        // Neither joiner starts with any level; only the gift below tells them apart.
        int poor = server.addUser(null, "小穷", 0);
        int rich = server.addUser(null, "小富", 0);
        // Sending the gift lifts the sender past fortune level 2, as the later joins show, while
        // the receiver stays below it.
        sendGift(rich, poor, "跑车");
        Activity main = startAsMember("13900420003");
        // Rows on this page act only after it has loaded the family, which managing waits for.
        Activity manage = managing(followLink("app://family/setting?family_id=" + familyId, main));
        tap(manage, R.id.rl_family_join_condition);
        Activity conditions = follow(manage);
        ((CheckBox) conditions.findViewById(R.id.cb_limit_join)).setChecked(true);
        // Only the fortune level is set; the charm level stays 0, which the refusal text below
        // repeats.
        type(conditions, R.id.et_fortune_level, "2");
        tap(conditions, R.id.tv_save);
        // The conditions screen finishes only after the save is answered, so its closing stands
        // for the setting being stored.
        assertTrue(await(conditions::isFinishing));
        pause();
        tap(manage, R.id.rl_apply_setting);
        // The manager option turns review on, which the profile reports as auth_type 1.
        tapText(shownDialog("join setting").getWindow().getDecorView(), "管理员权限");
        assertTrue(await(() -> profile(me, familyId).getIntValue("auth_type") == 1));
        // The low user is refused with the condition text, while the other gets the pending
        // message, so only that one appears on the requests screen.
        assertEquals("需财富等级2级、魅力等级0级才能加入该家族",
                server.request(poor, "/api/families/join", "id", "" + familyId).getString("error_reason"));
        assertEquals("申请已提交，请等待族长审核",
                server.request(rich, "/api/families/join", "id", "" + familyId).getString("error_reason"));
        // The requests list is opened by link on top of the management page.
        Activity requests = followLink("app://family/auth_list?family_id=" + familyId, manage);
        awaitText(requests, "小富");
        tap(requests, R.id.tv_agree);
        awaitText(requests, "已同意");
        assertEquals(familyId, family(rich).getIntValue("id"));
        // family answers an empty object when the user has none, so a missing id reads as 0.
        assertEquals(0, family(poor).getIntValue("id"));
    }

    /**
     * The detail page (app://family/detail) lists the members; the patriarch makes one a manager (elder), mutes
     * and kicks another, whose row the list drops at once; the list the server gives back on refresh shows the elder.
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
        // The members tab must be selected before member rows exist on the page.
        tapText(detail.getWindow().getDecorView(), "成员");
        awaitText(detail, "三李");
        print(detail);
        // Making a manager moves the member to role 2 on the server.
        memberAction(detail, "二李", "设为管理员");
        assertTrue(await(() -> profile(elder, familyId).getIntValue("role") == 2));
        memberAction(detail, "三李", "禁言");
        // The mute is checked by posting as the muted member; await repeats the post until the
        // server answers with the muted reason.
        assertTrue(await(() -> "你已被禁言".equals(server.request(noisy, "/api/family_chats/create", "family_id",
                "" + familyId, "content_type", "text/normal", "content", "大家好").getString("error_reason"))));
        memberAction(detail, "三李", "踢出家族");
        // Confirms the kick if the app asks; the member's family then reads as none.
        confirmIfAsked("kick out");
        assertTrue(await(() -> family(noisy).getIntValue("id") == 0));
        // The kicked row leaves the list before any refresh, so the page drops it locally.
        assertTrue(await(() -> !shows(detail.getWindow().getDecorView(), "三李")));
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        // Only the list reloaded from the server shows the new manager's title.
        awaitText(detail, "长老");
        print(detail);
    }

    /**
     * Management (the detail page's "more", app://family/setting): the patriarch renames the family, blacks a
     * member (who leaves and can't join again) and takes them off the black list, hands the family to another member,
     * and then, as a plain member, leaves it.
     */
    @Test
    public void managementRenamesBlacksTransfersAndLeaves() {
        int me = server.addUser("13900430002", "老王", 1);
        int familyId = createFamily(me, "王家班");
        int heir = server.addUser(null, "小王", 1);
        int pest = server.addUser(null, "捣蛋王", 0);
        join(heir, familyId);
        join(pest, familyId);
        Activity main = startAsMember("13900430002");
        Activity detail = followLink("app://family/detail?family_id=" + familyId, main);
        awaitText(detail, "王家班");
        tapText(detail.getWindow().getDecorView(), "成员");
        awaitText(detail, "捣蛋王");
        tap(detail, R.id.iv_more);
        // Opened from the detail page's more button; managing waits for the loaded family before
        // any row is tapped.
        Activity manage = managing(follow(detail));
        tap(manage, R.id.rl_edit_nickname);
        Activity rename = follow(manage);
        type(rename, R.id.edt_content, "王者家族");
        tap(rename, R.id.tv_commit);
        // The rename is checked through the family profile the server returns.
        assertTrue(await(() -> "王者家族".equals(profile(me, familyId).getString("name"))));

        // The black action is taken on the detail page, still open under the management page.
        memberAction(detail, "捣蛋王", "拉黑");
        // This dialog's confirm button is clicked by id, not through confirmIfAsked.
        shownDialog("black").findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> family(pest).getIntValue("id") == 0));
        // Being blacked both removes the member and blocks any new join.
        assertEquals("你已被该家族拉黑，无法加入",
                server.request(pest, "/api/families/join", "id", "" + familyId).getString("error_reason"));
        // The management page was last tapped before the black, so a pause keeps this tap from
        // being dropped.
        pause();
        tap(manage, R.id.rl_black_list);
        Activity blacks = follow(manage);
        awaitText(blacks, "捣蛋王");
        // Relieving removes the row at once; the join below, which asserts success, proves the
        // block is gone.
        tap(blacks, R.id.tv_relieve);
        assertTrue(await(() -> !shows(blacks.getWindow().getDecorView(), "捣蛋王")));
        join(pest, familyId);

        pause();
        tap(manage, R.id.rl_transfer_family);
        Activity transfer = follow(manage);
        awaitText(transfer, "小王");
        tapText(transfer.getWindow().getDecorView(), "小王");
        // Confirms the transfer if asked; the heir then holds role 1 and the former patriarch
        // drops to plain member role 3.
        confirmIfAsked("transfer");
        assertTrue(await(() -> profile(heir, familyId).getIntValue("role") == 1));
        assertEquals(3, profile(me, familyId).getIntValue("role"));

        // A fresh settings page is opened after the transfer, so it loads the family with the user
        // as a plain member.
        Activity again = followLink("app://family/setting?family_id=" + familyId, transfer);
        tap(again, R.id.rl_exit);
        confirmIfAsked("exit");
        // Leaving clears the user's family on the server before the screen change is checked.
        assertTrue(await(() -> family(me).getIntValue("id") == 0));
        // Having left, the user is taken back to the main screen.
        assertEquals(MainActivity.class.getName(), awaitStarted(again).getComponent().getClassName());
    }

    /**
     * The family chat (app://family/chats, the detail page's 群聊): the history the server keeps, a message sent
     * (stored and pushed to the other members on family_chats), one another member sends, and a recall.
     */
    @Test
    public void familyChatSendsReceivesAndRecalls() {
        int me = server.addUser("13900440001", "阿明", 1);
        int familyId = createFamily(me, "明月家族");
        int flower = server.addUser(null, "阿花", 0);
        join(flower, familyId);
        // Sent before the app starts, so it can only appear through the history the chat loads on
        // opening.
        say(flower, familyId, "大家晚上好");
        Activity main = startAsMember("13900440001");
        Activity chat = followLink("app://family/chats?family_id=" + familyId, main);
        awaitText(chat, "大家晚上好");
        type(chat, R.id.et_content, "今晚一起开黑");
        tap(chat, R.id.tv_send);
        // The sent text must reach the other member as a pushed frame, not only be stored.
        assertTrue(await(() -> server.waitingFrames(flower).stream().anyMatch(frame -> frame.contains("今晚一起开黑"))));
        awaitText(chat, "今晚一起开黑");
        // The message is recalled later by the id the app took from the server's answer.
        FamilyChatPresenter family = ((KiwiFamilyChatActivity) chat).chatWidget.presenter;
        // Status 1 marks a message the server accepted, and only such a message can be recalled.
        assertTrue(await(() -> family.getChatList().stream()
                .anyMatch(sent -> sent.getStatus() == 1 && sent.getContent().contains("今晚一起开黑"))));
        say(flower, familyId, "好呀");
        awaitText(chat, "好呀");
        // A while on, my next message goes out at once, and her quick reply, within 600 ms of it, shows too.
        await(() -> false, 120);
        type(chat, R.id.et_content, "几点");
        tap(chat, R.id.tv_send);
        // Sent right after my message, so it checks the quick reply is not lost.
        say(flower, familyId, "九点");
        awaitText(chat, "九点");
        print(chat);
        pause();
        // Long-pressing the message's text opens its menu as a popup window.
        find(chat.getWindow().getDecorView(), "今晚一起开黑").performLongClick();
        // Robolectric records the latest popup window, which is the message menu when it appears.
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        print("message menu", menu.getContentView());
        tapText(menu.getContentView(), "撤回");
        // Other members get the recall notice naming the sender, while the sender's own screen
        // says it was recalled by you.
        assertTrue(await(() -> server.waitingFrames(flower).stream().anyMatch(frame -> frame.contains("阿明撤回了一条消息"))));
        awaitText(chat, "你撤回了一条消息");
        // The recalled text must be gone from the screen, not only joined by a notice.
        assertTrue(!shows(chat.getWindow().getDecorView(), "今晚一起开黑"));
        print(chat);
    }

    /**
     * The detail page's task tab: the daily sign-in adds to the family's activity; with this week's activity past
     * the first treasure box's score, the box opens and its diamonds are credited; the family ranking (the square's
     * 家族榜) orders the families by their activity.
     */
    @Test
    public void familyTasksSignInOpenTheTreasureBoxAndRankFamilies() {
        int me = server.addUser("13900450001", "阿杰", 1);
        int familyId = createFamily(me, "杰出家族");
        int fan = server.addUser(null, "阿粉", 0);
        join(fan, familyId);
        // A family gift to the patriarch adds to the family's activity before the page opens.
        sendFamilyGift(fan, me, familyId, "爱心");
        int rivalOwner = server.addUser(null, "对手族长", 1);
        createFamily(rivalOwner, "对手家族");
        // The rival family gets one chat message, the only activity it has; the ranking later
        // shows it as 1.
        say(rivalOwner, server.request(rivalOwner, "/api/families/user").getJSONArray("families").getJSONObject(0)
                .getIntValue("id"), "加油");
        Activity main = startAsMember("13900450001");
        Activity detail = followLink("app://family/detail?family_id=" + familyId, main);
        awaitText(detail, "每日签到");
        print(detail);
        tapText(detail.getWindow().getDecorView(), "签到");
        // The sign-in is checked on the server before the page is waited on.
        assertTrue(await(() -> profile(me, familyId).getBooleanValue("sign_in")));
        awaitText(detail, "已签到");
        // The page waits for this progress text to show after the sign-in.
        awaitText(detail, "62/300");
        // Box 0 is the first treasure box, which the activity so far has reached.
        tapTreasureBox(detail.findViewById(R.id.treasure_box_view), 0);
        // Status 1 in the reward list marks the first box as opened.
        assertTrue(await(() -> server.request(me, "/api/families/reward", "family_id", "" + familyId)
                .getJSONObject("treasure_box").getJSONArray("list").getJSONObject(0).getIntValue("status") == 1));
        // This user was never credited before, so the 10 is the box's reward alone.
        assertEquals(10, server.request(me, "/api/users/profile", "id", "" + me).getJSONObject("gold_info")
                .getIntValue("amount"));

        // The square is opened by link from the detail page to reach its ranking tab.
        Activity square = followLink("app://family/tab", detail);
        awaitText(square, "家族榜");
        tapText(square.getWindow().getDecorView(), "家族榜");
        Activity ranking = follow(square);
        awaitText(ranking, "对手家族");
        print(ranking);
        // Each family shows today's activity; the podium puts the first in the middle (second, first, third).
        List<String> shown = texts(ranking.getWindow().getDecorView());
        // The text that follows each family name in screen order is its activity.
        assertEquals("活跃值 62", shown.get(shown.indexOf("杰出家族") + 1));
        assertEquals("活跃值 1", shown.get(shown.indexOf("对手家族") + 1));
        // Collects family names in screen order, leaving out the tab title that has the same
        // ending.
        List<String> podium = new ArrayList<>();
        for (String text : shown) {
            if (text.endsWith("家族") && !text.equals("家族榜")) {
                podium.add(text);
            }
        }
        // The podium shows second, first, third, so the top family sits at index 1.
        assertEquals("杰出家族", podium.get(1));
    }

    /** A family gift from a member to another, sent as the sender's app would (credited first). */
    private static void sendFamilyGift(int from, int to, int familyId, String name) {
        // Every gift with the name is sent, so a missing name sends nothing and fails nothing.
        for (Object item : server.request(from, "/api/families/gifts", "family_id", "" + familyId).getJSONArray("gifts")) {
            JSONObject gift = (JSONObject) item;
            if (gift.getString("name").equals(name)) {
                // The price is credited just before sending, so the balance always covers the
                // gift.
                server.credit(from, gift.getIntValue("price"));
                assertEquals(0, server.request(from, "/api/families/send_gift", "family_id", "" + familyId, "gift_id",
                        gift.getString("id"), "user_id", "" + to).getIntValue("error"));
            }
        }
    }

    /** Taps a box of the treasure strip where the view draws it (the view is drawn first, as on screen). */
    private static void tapTreasureBox(View view, int index) {
        // Drawing lets the view lay out its boxes; Math.max keeps the bitmap at least 1 by 1,
        // since createBitmap refuses a zero size before layout.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888)));
        float density = view.getResources().getDisplayMetrics().density;
        // getBoxX gives a box's left edge for a 40 dp box width, and adding 20 dp aims at its
        // centre; at density 2 that is left plus 40 px in an 80 px box.
        float x = ((FamilyTreasureBoxView) view).getBoxX(index, Math.round(40 * density)) + 20 * density;
        // Vertical middle of the view, moved down 3 dp.
        float y = view.getHeight() / 2f + 3 * density;
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted on the main looper before the caller checks the server.
        ShadowLooper.idleMainLooper();
    }

    /** A member's text message in the family chat, sent as the member's app would. */
    private static void say(int userId, int familyId, String text) {
        // Fails the test at once if the server refuses the message.
        assertEquals(0, server.request(userId, "/api/family_chats/create", "family_id", "" + familyId, "content_type",
                "text/normal", "content", text).getIntValue("error"));
    }

    /** The text view showing exactly the text. */
    private static View find(View root, String text) {
        // Matches only the whole text, so a longer text that contains it is passed over.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // Depth first in child order; the first match wins and null means no view shows the text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a member's row on the screen and picks the action from the menu that opens. */
    private static void memberAction(Activity activity, String member, String action) {
        // Paused first, because the last step may have been a tap on the same screen within half a
        // second.
        pause();
        tapText(activity.getWindow().getDecorView(), member);
        // The action is tapped in the dialog that opens for the member.
        tapText(shownDialog(member).getWindow().getDecorView(), action);
    }

    /** A user joins a family as the user's app would. */
    private static void join(int userId, int familyId) {
        // Asserts the immediate-join answer, so joining a family with review or a black entry
        // fails the test.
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

    /** The family's management page once it has the family (it then shows how applications are let in): its rows act then. */
    private static Activity managing(Activity manage) {
        // The apply-setting text is filled only once the family has loaded, so its length marks
        // the page as ready.
        assertTrue(await(() -> ((TextView) manage.findViewById(R.id.tv_apply_setting)).length() > 0));
        return manage;
    }

    /** A user's pause between two taps (the app drops a second tap within half a second). */
    private static void pause() {
        // One second is longer than the half second within which the app drops a repeat tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A family created by the user's own app (the avatar uploaded first); answers its id. */
    private static int createFamily(int owner, String name) {
        // The upload answers the stored file's URL, which the create request takes as the avatar.
        String avatar = server.upload(owner, "avatar.png", png());
        return server.request(owner, "/api/families/create", "name", name, "avatar_oss_url", avatar).getIntValue("id");
    }

    /** The logged-in user's family as the server answers it to that user (id 0: none). */
    private static JSONObject family(int userId) {
        JSONObject mine = server.request(userId, "/api/families/user");
        // No family gives an empty object, so getIntValue("id") answers 0.
        return mine.getJSONArray("families").isEmpty() ? new JSONObject() : mine.getJSONArray("families").getJSONObject(0);
    }

    private static int me() {
        // The id is held as a string by the app runtime and parsed here.
        return Integer.parseInt(app.config.AppRuntime.getInstance().getUserId());
    }

    private static byte[] png() {
        // A small solid PNG, encoded the same way each call, so the bytes can be compared after
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFA722FF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the view that opens the gallery and answers with a picked PNG, as the gallery would; answers its bytes. */
    private static byte[] pickImage(Activity activity, int id) throws IOException {
        // Permissions are granted up front so the app goes straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA);
        tap(activity, id);
        // Any dialog the app shows before opening the gallery is confirmed.
        confirmIfAsked("permission");
        // The gallery intent the app started is captured so a result can be returned for it.
        Intent gallery = awaitStarted(activity);
        byte[] bytes = png();
        // The picked file is written to the app's cache dir so the app can read it back as a local
        // path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        // The picked list is delivered as the gallery's OK result for the captured intent.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The bytes are returned so the caller can compare them with what the server stored.
        return bytes;
    }
}
