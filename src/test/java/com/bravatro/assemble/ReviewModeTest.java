package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.assemble.activity.MainActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.lorretec.cameraview.CameraxView;
import com.torvedor.tmshipin.activity.AuthMyAuthActivityT;
import com.torvedor.tmshipin.activity.ChatActivityAuthT;
import com.torvedor.tmshipin.activity.CreateDynamicActivityAuthT;
import com.torvedor.tmshipin.activity.DynamicDetailActivityAuthT;
import com.torvedor.tmshipin.activity.DynamicNotifyActivityAuthT;
import com.torvedor.tmshipin.activity.LivingCertifActivityAuthT;
import com.torvedor.tmshipin.activity.LivingCertifResultActivityAuthT;
import com.torvedor.tmshipin.activity.MineDynamicActivityAuthT;
import com.torvedor.tmshipin.activity.MySettingActivityAuthT;
import com.torvedor.tmshipin.activity.SystemChatActivityAuthT;
import com.torvedor.tmshipin.activity.TelriNexActivityAuthT;
import com.torvedor.tmshipin.activity.UserDetailActivityAuthT;
import com.torvedor.tmshipin.activity.UserDynamicActivityAuthT;
import com.torvedor.tmshipin.dynamic.detail.DynamicDetailWidgetAuthT;
import com.torvedor.tmshipin.mailbox.chat.KiwiChatWidgetAuthT;
import com.torvedor.tmshipin.mailbox.chat.KiwiSystemChatWidgetAuthT;
import com.torvedor.tmshipin.telrinex.TelriNexWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import camera.PictureCallback;
import k.i.w.i.m.live.seelive.au.SeeLiveBlockAuActivity;
import k.i.w.i.m.live.seelive.au.SeeLiveWidgetBlockAu;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Review mode from the start: the server's client config asks for the review build (is_auth_version) from a
 * blocked district (is_auth_block_district); the main screen takes its own layout, and the router opens the
 * reduced AuthT twins of the usual screens (package com.torvedor.tmshipin).
 */
public class ReviewModeTest extends AppDriver {
    /**
     * Phone number of the member who logs in for most tests; addUsers registers it once for the
     * class.
     */
    private static final String MEMBER = "13600136000";
    /**
     * Nickname of the second user; several tests await this exact text on screen as proof that
     * server data has loaded.
     */
    private static final String NEIGHBOUR = "reviewer";
    /**
     * Image bytes uploaded as the live room's poster in liveRoomOpensInBlockMode; only the value
     * the upload returns is used afterwards.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * Server ids of the two shared users, set once in addUsers and then used by every test that
     * calls the server on their behalf.
     */
    private static int memberId;
    private static int neighbourId;

    @BeforeClass
    public static void addUsers() {
        // Every user that later logs in through startAsMember is added with 1 as the third
        // argument; the neighbour and the live anchor, who never log in, are added with 0.
        memberId = server.addUser(MEMBER, "member", 1);
        // A null phone: this user never logs in and is only acted for through server.request.
        neighbourId = server.addUser(null, NEIGHBOUR, 0);
    }

    @Before
    public void reviewMode() {
        // Set before the app starts in each test, because the test's first screen already depends
        // on these flags; normalMode resets them so that later classes sharing the server start in
        // normal mode.
        server.setReviewMode(true);
        // The second flag stays false here; only liveRoomOpensInBlockMode sets it to true to reach
        // the live room's block mode.
        server.setBlockedDistrict(true, false);
    }

    @After
    public void normalMode() {
        server.setReviewMode(false);
        server.setBlockedDistrict(false, false);
    }

    /** The launcher leads the member to the review main screen (no location prompt there); each tab opens. */
    @Test
    public void reviewMainScreenOpensItsTabs() {
        MainActivity main = startAsMember(MEMBER);
        assertTrue(main.isAuthBlockDistrict());
        assertFalse(main.showLocationRequest);
        // Awaiting the neighbour's name makes sure the first page holds server data before any tab
        // is tapped.
        awaitText(main, NEIGHBOUR);
        // Each tab and a text its page shows: the feed's menus, the empty live list, the member's own name.
        String[][] tabs = {{"动态", "关注"}, {"直播", "暂无直播"}, {"消息", "消息"}, {"我的", "member"}};
        // Each pair is tapped and then awaited in order, so each page must have loaded before the
        // next tab is tapped.
        for (String[] tab : tabs) {
            tapText(main.getWindow().getDecorView(), tab[0]);
            awaitText(main, tab[1]);
            print("review main: " + tab[0], main.getWindow().getDecorView());
        }
    }

    /** Settings (app://users/setting) open as MySettingActivityAuthT; its recommendation switch is saved on the server. */
    @Test
    public void settingsTwinSavesTheRecommendationSwitch() {
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        assertEquals(MySettingActivityAuthT.class, settings.getClass());
        SwitchButton recommend = settings.findViewById(R.id.sb_close_recommend);
        // The switch starts checked, so the first click must turn recommend_close_status into 1
        // and the second turn it back to 0. Each assertion waits for the server before the next
        // click, so the two saves cannot overlap.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        assertTrue(await(() -> server.request(memberId, "/api/users/profile").getIntValue("recommend_close_status") == 1));
        recommend.performClick();
        assertTrue(await(() -> server.request(memberId, "/api/users/profile").getIntValue("recommend_close_status") == 0));
    }

    /**
     * A user's profile (app://users/profile) opens as UserDetailActivityAuthT with the server's user; its private
     * chat opens ChatActivityAuthT, whose text reaches the other user.
     */
    @Test
    public void profileTwinLeadsToTheChatTwinWhichSendsAText() {
        Activity main = startAsMember(MEMBER);
        Activity profile = followLink("app://users/profile?user_id=" + neighbourId, main);
        assertEquals(UserDetailActivityAuthT.class, profile.getClass());
        awaitText(profile, NEIGHBOUR);
        tap(profile, R.id.ll_private_chat);
        Activity chat = follow(profile);
        assertEquals(ChatActivityAuthT.class, chat.getClass());
        // The chat sends once it holds the other user's profile from the server.
        KiwiChatWidgetAuthT widget = chat.findViewById(R.id.widget);
        assertTrue(await(() -> widget.host.getChatUserInfo() != null));
        type(chat, R.id.et_content, "review hello");
        tap(chat, R.id.tv_send);
        // The text is looked for among the frames waiting for the neighbour rather than in the
        // chat view, so this checks delivery to the other user, not just local display.
        assertTrue(await(() -> server.waitingFrames(neighbourId).stream().anyMatch(f -> f.contains("review hello"))));
    }

    /** The profile twin's "more", tapped before the server has answered with the user, does nothing yet. */
    @Test
    public void profileTwinMoreBeforeTheUserArrives() {
        Activity main = startAsMember(MEMBER);
        // Only the link is opened here; awaitStarted hands back the intent that main issued, so
        // the screen can be built by hand inside holdingAnswers.
        openLink("app://users/profile?user_id=" + neighbourId);
        Intent request = awaitStarted(main);
        // The screen is built and iv_more is tapped while the server's answer is held back, so the
        // tap meets a profile without a user. Reaching awaitText afterwards shows that the tap did
        // not crash the screen and that the held answer still arrives.
        Activity profile = server.holdingAnswers(() -> {
            Activity screen = Robolectric.buildActivity(intentClass(request), request).setup().get();
            tap(screen, R.id.iv_more);
            return screen;
        });
        awaitText(profile, NEIGHBOUR);
    }

    /** The review feed editor (app://feeds/create) asks for a picture before it publishes; nothing is stored. */
    @Test
    public void createDynamicTwinAsksForAPicture() {
        Activity main = startAsMember(MEMBER);
        Activity create = followLink("app://feeds/create", main);
        assertEquals(CreateDynamicActivityAuthT.class, create.getClass());
        type(create, R.id.et_content, "no picture");
        // view_top_right is the publish action; with text but no picture it must stop at the
        // toast.
        tap(create, R.id.view_top_right);
        assertEquals("发动态需图片哦～", toastText());
        // The member's own feed list must not contain the typed text, which proves nothing was
        // published.
        assertFalse(server.request(memberId, "/api/feeds/user", "user_id", "" + memberId).toJSONString()
                .contains("no picture"));
    }

    /**
     * A feed's detail (app://feeds/detail) opens as DynamicDetailActivityAuthT; its comment is stored on the feed,
     * counted on the comments tab and shown in its list.
     */
    @Test
    public void dynamicDetailTwinCommentsOnTheFeed() {
        // The neighbour creates the feed directly on the server, so the member comments on someone
        // else's feed, identified by the id the server assigned.
        String feedId = server.request(neighbourId, "/api/feeds/create", "content", "review feed").getString("id");
        Activity main = startAsMember(MEMBER);
        Activity detail = followLink("app://feeds/detail?feed_id=" + feedId, main);
        assertEquals(DynamicDetailActivityAuthT.class, detail.getClass());
        awaitText(detail, "review feed");
        type(detail, R.id.et_content, "nice feed");
        tap(detail, R.id.tv_send);
        // Once the app has the server's answer, the comments tab lists the comment and counts it.
        DynamicDetailWidgetAuthT widget = detail.findViewById(R.id.widget);
        // recyclerView is null until the comments fragment has built its views, so it is checked
        // before calling shows, which would otherwise fail on a null list.
        assertTrue(await(() -> widget.commentFragment.recyclerView != null
                && shows(widget.commentFragment.recyclerView, "nice feed")));
        // The tab title carries the comment count, so the single comment must show as 评论(1).
        awaitText(detail, "评论(1)");
        assertTrue(server.request(memberId, "/api/feeds/comment_list", "feed_id", feedId).toJSONString()
                .contains("nice feed"));
        print(detail);
    }

    /**
     * My verification (app://users/my_auth) opens as AuthMyAuthActivityT with the server's statuses; its real-person
     * row leads to LivingCertifActivityAuthT, whose photo is uploaded from LivingCertifResultActivityAuthT and held
     * by the server for review, and the verification page then shows it under review.
     */
    @Test
    public void myAuthTwinSubmitsTheRealPersonPhoto() {
        // Granted up front so that the camera screen can start without a permission prompt
        // blocking the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A fresh user whose verification has never been started, so the page must first show 未认证.
        int userId = server.addUser("13600136001", "checked", 1);
        Activity main = startAsMember("13600136001");
        Activity myAuth = followLink("app://users/my_auth", main);
        assertEquals(AuthMyAuthActivityT.class, myAuth.getClass());
        awaitText(myAuth, "未认证");
        tap(myAuth, R.id.rl_real_name_auth);
        // The real-name row stays locked until real-person verification is done, so tapping it
        // only shows this toast and starts no screen.
        assertEquals("请先完成真人认证", toastText());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(myAuth, R.id.rl_real_person_auth);
        Activity certif = follow(myAuth);
        assertEquals(LivingCertifActivityAuthT.class, certif.getClass());
        tap(certif, R.id.tv_auth);
        Activity camera = follow(certif);
        tap(camera, R.id.tv_take_camera);
        // The camera hardware (no CameraX camera under Robolectric): a frame, the saved photo, the next frame.
        PictureCallback lens = ((CameraxView) camera.findViewById(R.id.cameraview)).getCallback();
        lens.onBitmapReady(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        lens.onPictureSuccess(picture(camera).getAbsolutePath());
        lens.onBitmapReady(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        Activity result = follow(camera);
        assertEquals(LivingCertifResultActivityAuthT.class, result.getClass());
        awaitText(result, "认证照片已提交，请等待审核");
        JSONObject me = server.request(userId, "/api/users/profile");
        // Status 0 together with a stored file behind real_person_image means the photo was
        // received and is now waiting, since this user had no photo before.
        assertEquals(0, me.getIntValue("real_person_status"));
        assertNotNull(server.file(me.getString("real_person_image")));
        // The page is opened anew from main, because the first instance loaded its statuses before
        // the upload and still shows 未认证.
        Activity again = followLink("app://users/my_auth", main);
        awaitText(again, "审核中");
    }

    /**
     * The feed tab's notice row opens DynamicNotifyActivityAuthT (its own presenter) with another's comment on my
     * dynamic; a tap on it opens the reply box, and the reply is stored as an answer to that comment.
     */
    @Test
    public void noticeTwinRepliesToAComment() {
        int userId = server.addUser("13600136002", "noticed", 1);
        String feedId = server.request(userId, "/api/feeds/create", "content", "my review feed").getString("id");
        // The neighbour's comment on this user's feed is what gives the feed tab its notice row.
        String commentId = server.request(neighbourId, "/api/feeds/comment", "feed_id", feedId, "message", "nice one")
                .getString("id");
        MainActivity main = startAsMember("13600136002");
        tapText(main.getWindow().getDecorView(), "动态");
        // The row is looked up again on every check, because it may not exist until the feed page
        // is built; isShown also requires every parent to be visible.
        assertTrue(await(() -> main.findViewById(R.id.rl_dynamic_unread) != null
                && main.findViewById(R.id.rl_dynamic_unread).isShown()));
        tap(main, R.id.rl_dynamic_unread);
        Activity notices = follow(main);
        assertEquals(DynamicNotifyActivityAuthT.class, notices.getClass());
        awaitText(notices, "nice one");
        // Tapping the comment text, not a button, is what opens chat_input, the reply box.
        tapText(notices.getWindow().getDecorView(), "nice one");
        assertTrue(await(() -> notices.findViewById(R.id.chat_input).isShown()));
        type(notices, R.id.et_content, "thank you");
        tap(notices, R.id.tv_send);
        assertTrue(await(() -> replies(userId, feedId, commentId).contains("thank you")));
        JSONObject reply = JSON.parseObject(replies(userId, feedId, commentId)).getJSONArray("feed_reply_comments")
                .getJSONObject(0);
        // The reply answers the neighbour's comment, so the server records the neighbour as
        // reply_user_id.
        assertEquals(neighbourId, reply.getIntValue("reply_user_id"));
        // The reply box closes once the app has the server's answer.
        assertTrue(await(() -> !notices.findViewById(R.id.chat_input).isShown()));
    }

    /** My info twin (app://users/edit_profile): a nickname changed and then changed back is saved as it was. */
    @Test
    public void editInfoTwinSavesANicknameChangedBack() {
        // A separate user, so renaming cannot touch MEMBER, whose name
        // reviewMainScreenOpensItsTabs and the like test await as "member".
        int me = server.addUser("13600136044", "member44", 1);
        Activity edit = followLink("app://users/edit_profile", startAsMember("13600136044"));
        RecyclerView rows = edit.findViewById(R.id.recyclerview);
        // Scrolls two positions at a time until the 昵称 row is bound, stopping at the adapter's
        // end. Rows the RecyclerView has not laid out have no views, so shows cannot find them.
        for (int i = 0; !shows(rows, "昵称") && i < rows.getAdapter().getItemCount(); i += 2) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        // The name goes away and comes back: after the final save the server must hold member44,
        // not the intermediate member45.
        for (String name : new String[] {"member45", "member44"}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            tapText(rows, "昵称");
            Dialog dialog = shownDialog("nickname");
            ((TextView) dialog.findViewById(R.id.et_nick_name)).setText(name);
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapText(edit.getWindow().getDecorView(), "保存");
        // Saving finishes the screen, so the server is only checked once the save has completed.
        assertTrue(await(edit::isFinishing));
        assertEquals("member44", server.request(me, "/api/users/profile").getString("nickname"));
    }

    /** My dynamics (app://users/feeds) open as MineDynamicActivityAuthT with my feeds; a row's delete removes it. */
    @Test
    public void mineDynamicTwinDeletesADynamic() {
        int userId = server.addUser("13600136003", "poster", 1);
        String kept = server.request(userId, "/api/feeds/create", "content", "kept feed").getString("id");
        // Two feeds, so the test can show that deleting removes only the chosen one.
        String gone = server.request(userId, "/api/feeds/create", "content", "feed to delete").getString("id");
        Activity main = startAsMember("13600136003");
        Activity mine = followLink("app://users/feeds", main);
        assertEquals(MineDynamicActivityAuthT.class, mine.getClass());
        awaitText(mine, "kept feed");
        awaitText(mine, "feed to delete");
        // row climbs from the text to that feed's own list row, so tv_delete is the delete button
        // of this feed rather than of the first row.
        row(mine, "feed to delete").findViewById(R.id.tv_delete).performClick();
        confirmIfAsked("delete dynamic");
        // Ids are matched together with their quotes, so an id such as 1 cannot match inside 12.
        assertTrue(await(() -> !feedsOf(userId).contains("\"" + gone + "\"")));
        assertTrue(feedsOf(userId).contains("\"" + kept + "\""));
        assertTrue(await(() -> !shows(mine.getWindow().getDecorView(), "feed to delete")));
        assertTrue(shows(mine.getWindow().getDecorView(), "kept feed"));
    }

    /** Another's dynamics (app://users/feeds?user_id=) open as UserDynamicActivityAuthT; a like is counted. */
    @Test
    public void userDynamicTwinLikesTheirDynamic() {
        String feedId = server.request(neighbourId, "/api/feeds/create", "content", "their feed").getString("id");
        Activity main = startAsMember(MEMBER);
        Activity theirs = followLink("app://users/feeds?user_id=" + neighbourId, main);
        assertEquals(UserDynamicActivityAuthT.class, theirs.getClass());
        awaitText(theirs, "their feed");
        View row = row(theirs, "their feed");
        row.findViewById(R.id.rl_like).performClick();
        // The like list is read as the neighbour and must name the liker; the quotes match the
        // whole nickname value.
        assertTrue(await(() -> server.request(neighbourId, "/api/feeds/like_list", "feed_id", feedId).toJSONString()
                .contains("\"member\"")));
        // The row view was captured before the click, and its count text must become exactly 1.
        assertTrue(await(() -> "1".equals(((TextView) row.findViewById(R.id.tv_like)).getText().toString())));
        print(theirs);
        tap(theirs, R.id.iv_top_left);
        // Going back through iv_top_left finishes the screen at once, with no wait needed.
        assertTrue(theirs.isFinishing());
    }

    /**
     * Quick calls (app://dialogs/fast) open as TelriNexActivityAuthT, which shows the users waiting in the server's
     * queue and, unlike the usual screen, does not join it.
     */
    @Test
    public void quickCallTwinShowsWhoWaits() {
        // The neighbour joins the audio queue first, so the member has someone to see. The finally
        // block takes the neighbour out again, so later tests find the queue empty.
        server.request(neighbourId, "/api/dialogs/fast", "type", "audio");
        try {
            Activity main = startAsMember(MEMBER);
            Activity quick = followLink("app://dialogs/fast?type=audio", main);
            assertEquals(TelriNexActivityAuthT.class, quick.getClass());
            awaitText(quick, "语音匹配中");
            TelriNexWidgetAuthT widget = quick.findViewById(R.id.widget);
            assertTrue(await(() -> widget.userGroups != null));
            // userGroups is a list of lists; the neighbour, the only user waiting, must be the
            // first entry of the first group.
            assertEquals(neighbourId, widget.userGroups.get(0).get(0).getId());
            // The member did not join the queue: the waiting user sees nobody else there.
            assertTrue(server.request(neighbourId, "/api/dialogs/fast_prepare", "type", "audio").getJSONArray("users")
                    .isEmpty());
            tap(quick, R.id.view_top_left);
            assertTrue(quick.isFinishing());
        } finally {
            server.request(neighbourId, "/api/dialogs/fast_close", "type", "audio", "action", "close");
        }
    }

    /** A comment's replies as the server lists them. */
    private static String replies(int userId, String feedId, String commentId) {
        // Read as the given user; callers either search the JSON text or parse it.
        return server.request(userId, "/api/feeds/comment_reply_list", "feed_id", feedId, "comment_id", commentId)
                .toJSONString();
    }

    /**
     * The system assistant's message makes a chat list row that opens SystemChatActivityAuthT; the online service
     * (app://online_service) opens the same twin with its input, whose question reaches the service and is answered.
     */
    @Test
    public void systemChatTwinShowsTheNoticeAndAsksTheService() {
        int userId = server.addUser("13600136004", "asker", 1);
        MainActivity main = startAsMember("13600136004");
        // The chat tab is found by its view tag rather than by its title text.
        main.getWindow().getDecorView().findViewWithTag("chat").performClick();
        // The message is sent after the chat tab is open, so it must reach a list that is already
        // showing.
        server.sendSystemMessage(userId, "review notice");
        awaitText(main, "review notice");
        tapText(main.getWindow().getDecorView(), "review notice");
        Activity system = follow(main);
        assertEquals(SystemChatActivityAuthT.class, system.getClass());
        awaitText(system, "review notice");
        // Opened from main rather than from the system chat, yet the router must choose the same
        // class.
        Activity service = followLink("app://online_service", main);
        assertEquals(SystemChatActivityAuthT.class, service.getClass());
        // The chat sends once it knows its partner (the service's profile), as the one-to-one chats do.
        assertTrue(await(() -> ((KiwiSystemChatWidgetAuthT) service.findViewById(R.id.widget)).presenter
                .getChatUserInfo() != null));
        type(service, R.id.et_content, "how to rename?");
        tap(service, R.id.tv_send);
        assertTrue(await(() -> server.chats(userId, 2).toString().contains("how to rename?")));
        // The service's automatic answer must appear on screen, showing that the question made a
        // round trip.
        awaitText(service, "您对本次服务满意吗");
        print(service);
    }

    /**
     * When the server's client config blocks the district for live (is_block_district), the 直播 tab's room card
     * opens the live room's block mode, SeeLiveBlockAuActivity, which enters the room; its barrage reaches the anchor.
     */
    @Test
    public void liveRoomOpensInBlockMode() {
        // With both flags true, the second flag sends the live room card into block mode for this
        // test only; normalMode clears it afterwards.
        server.setBlockedDistrict(true, true);
        int anchorId = server.addUser(null, "review anchor", 0);
        // The value returned by the poster upload is passed unchanged as poster_oss_url when the
        // room is created.
        String roomId = server.request(anchorId, "/live/rooms/create", "poster_oss_url",
                server.upload(anchorId, "poster.png", PNG)).getString("id");
        try {
            MainActivity main = startAsMember(MEMBER);
            tapText(main.getWindow().getDecorView(), "直播");
            awaitText(main, "review anchor");
            tapText(main.getWindow().getDecorView(), "review anchor");
            // Held by its controller, so that the test can close it as the system does after back.
            Intent started = awaitStarted(main);
            // The class comes from the started intent, so the assertion below checks which
            // activity the router chose.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(intentClass(started), started).setup();
            Activity room = screen.get();
            assertEquals(SeeLiveBlockAuActivity.class, room.getClass());
            // The member must appear among the room's online users, proving that block mode still
            // enters the room.
            assertTrue(await(() -> server.request(anchorId, "/live/rooms/online_user", "room_id", roomId)
                    .getJSONArray("users").toJSONString().contains("\"member\"")));
            // Once the app holds the room it entered (the server's answer), a barrage typed there reaches the anchor.
            SeeLiveWidgetBlockAu widget = ((SeeLiveBlockAuActivity) room).widget;
            assertTrue(await(() -> roomId.equals(widget.presenter.getRoomId())));
            // The fake input box must be tapped first, so that the real et_content becomes
            // available for typing.
            tap(room, R.id.item_inputbox_fake);
            type(room, R.id.et_content, "hello anchor");
            tap(room, R.id.tv_send);
            assertTrue(await(() -> server.waitingFrames(anchorId).stream().anyMatch(f -> f.contains("hello anchor"))));
            print(room);
            // Back leaves the room.
            room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // shownDialog gives null when no exit dialog is up, in which case back alone must
            // finish the room.
            Dialog stay = shownDialog("exit live");
            if (stay != null) {
                // After a while in the room, the app asks once more before leaving.
                stay.findViewById(R.id.tv_exit).performClick();
            }
            assertTrue(await(room::isFinishing));
            // Destroyed, the room stops listening for the app's refresh events (the event bus outlives the test).
            screen.pause().stop().destroy();
        } finally {
            // Closed even when an assertion fails, so the room does not stay open on the shared
            // server.
            server.request(anchorId, "/live/rooms/close", "room_id", roomId);
        }
    }

    /** The user's feeds as the server lists them. */
    private static String feedsOf(int userId) {
        return server.request(userId, "/api/feeds/user", "user_id", "" + userId).toJSONString();
    }

    /** The list row (the list's child) that shows the text. */
    private static View row(Activity activity, String text) {
        // Fails the test with a message, instead of hitting a NullPointerException in the climb
        // below, when no view shows the text.
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        // Climbs parents until the next one is a RecyclerView, so the result is the row itself. A
        // text outside any list would throw once the climb passes the window's top view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given one, or null. Partial matches do not count.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small JPEG picture in the app's cache, as a camera leaves one. */
    private static File picture(Activity activity) {
        // nanoTime in the name keeps repeated calls from overwriting one another's files.
        File picture = new File(activity.getCacheDir(), "picture-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64 by 48 bitmap written as JPEG at quality 90; an IOException fails the test as an
            // AssertionError.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return picture;
    }
}
