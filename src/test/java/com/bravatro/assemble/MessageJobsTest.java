package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.Recall;
import com.bravatro.kiwi.dialog.QuickReplyRemarkDialog;
import com.bravatro.kiwi.dialog.SelectTopicDialog;
import com.draviria.groupchat.chat.GroupChatWidget;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.message.MessageManager;
import chat.ChatPresenter;

import k.i.w.i.m.assemble.activity.KiwiCommondWordsActivity;
import k.i.w.i.m.chat.ChatWidgetKiwi;
import k.i.w.i.m.chat.SystemChatWidget;
import k.i.w.i.m.chat.dialog.ServiceEvaluationDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The message jobs from the logged-in start: the chat list (消息 tab) fed by the socket, one-to-one chat, emoticons,
 * quick replies and common words, chat settings, the system and service chats, greetings and group chat. Other
 * users act through the server as their apps would (LocalServer.request); what the app computed is checked on
 * screen and in the server's store.
 */
@Config(shadows = ShadowMicrophone.class)
public class MessageJobsTest extends AppDriver {
    private static final String MEMBER = "13900139001";
    /** A woman member: quick voice replies are hers to record and send (to men). */
    private static final String WOMAN = "13900139002";
    private static int member, woman;

    @BeforeClass
    public static void addMember() {
        member = server.addUser(MEMBER, "member", 1);
        woman = server.addUser(WOMAN, "woman member", 0);
    }

    /**
     * The app's socket (MessageManager) outlives each test's application: the member logs out (the app closes its
     * socket, the server ends the sessions), so that what the server sends before the next login waits for the
     * next test's app.
     */
    @After
    public void logOut() {
        MessageManager.getInstance().stopSocket();
        server.endSessions(member);
        server.endSessions(woman);
        assertTrue(await(() -> !server.online(member) && !server.online(woman)));
    }

    /** Another user's app sends the member a text. */
    private static void sendFrom(int userId, String text) {
        JSONObject answer = server.request(userId, "/api/chats/create", "user_id", "" + member,
                "content_type", "text/normal", "content", text);
        assertEquals(answer.getString("error_reason"), 0, answer.getIntValue("error_code"));
    }

    private static Activity openChatList() {
        Activity main = startAsMember(MEMBER);
        // The 消息 tab (tagged with its code "chat") may carry the unread count in its title.
        root(main).findViewWithTag("chat").performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Pushed messages make rows with unread counts and the tab badge; a row's menu deletes it. */
    @Test
    public void chatListShowsPushedMessagesAndDeletesAConversation() {
        int friend = server.addUser(null, "list friend", 0);
        Activity main = openChatList();
        sendFrom(friend, "在吗");
        sendFrom(friend, "一起聊聊");
        awaitText(main, "一起聊聊");
        print("chat list", root(main));
        assertTrue(shows(root(main), "消息 2"));

        longPressText(root(main), "一起聊聊");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        print("row menu", menu.getContentView());
        tapText(menu.getContentView(), "删除聊天");
        Dialog confirm = shownDialog("delete chat");
        confirm.findViewById(com.app.base.R.id.tv_confirm).performClick();
        assertTrue(await(() -> !shows(root(main), "一起聊聊")));
        print("chat list", root(main));
        assertTrue(await(() -> server.chats(member, friend).isEmpty()));
        assertEquals(2, server.chats(friend, member).size());
    }

    /** A pushed message naming its sender only by sender_id, from a user with no row yet, makes that user's row. */
    @Test
    public void chatListTakesAMessageNamingItsSenderOnlyById() {
        int friend = server.addUser(null, "known friend", 0);
        int stranger = server.addUser(null, "id only", 0);
        Activity main = openChatList();
        sendFrom(friend, "先打个招呼");
        awaitText(main, "先打个招呼");
        JSONObject sent = last(server.chats(member, friend));
        JSONObject bare = JSONObject.parseObject(sent.toJSONString()).fluentPut("id", sent.getLongValue("id") + 100000)
                .fluentPut("sender_id", stranger)
                .fluentPut("content", new JSONObject().fluentPut("content", "只带了发送者id").toJSONString());
        bare.remove("sender");
        server.push(member, "chat", bare);
        awaitText(main, "只带了发送者id");
        print("chat list", root(main));
    }

    /** Opens the chat with a user from the member's chat list row, as a tap on the row does. */
    private static Activity openChatFromList(Activity main, String rowText) {
        awaitText(main, rowText);
        tapText(root(main), rowText);
        Activity chat = follow(main);
        awaitText(chat, rowText);
        return chat;
    }

    /** The member, on the chat list, gets the user's text and opens their chat from its row. */
    private static Activity chatFrom(int userId, String text) {
        Activity main = openChatList();
        sendFrom(userId, text);
        Activity chat = openChatFromList(main, text);
        // The chat sends once it holds the other user's profile (/api/users/profile), as a phone does by then.
        assertTrue(await(() -> ((ChatWidgetKiwi) chat.findViewById(R.id.widget)).presenter.getChatUserInfo() != null));
        return chat;
    }

    /** A text goes to the server and the other user; the other's message is read (receipt); recall. */
    @Test
    public void chatSendsTextReadsAndRecalls() {
        int friend = server.addUser(null, "chat friend", 0);
        Activity chat = chatFrom(friend, "你好，我是小林");
        type(chat, R.id.et_content, "很高兴认识你");
        tap(chat, R.id.tv_send);
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("很高兴认识你")));
        awaitText(chat, "很高兴认识你");
        // The message can be recalled once the app has taken the server's answer (its id).
        ChatPresenter presenter = ((ChatWidgetKiwi) chat.findViewById(R.id.widget)).presenter;
        assertTrue(await(() -> presenter.getMessageList().stream().anyMatch(sent -> !TextUtils.isEmpty(sent.getId())
                && String.valueOf(sent.getContent()).contains("很高兴认识你"))));
        print(chat);
        // Opening the chat sent the read receipt for the friend's message.
        assertTrue(await(() -> server.chats(friend, member).get(0).getIntValue("status") == 3));

        longPressText(root(chat), "很高兴认识你");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        print("message menu", menu.getContentView());
        tapText(menu.getContentView(), "撤回");
        confirmIfAsked("recall");
        assertTrue(await(() -> "recall".equals(last(server.chats(friend, member)).getString("action"))));
        awaitText(chat, "你撤回了一条消息");
        assertFalse(shows(root(chat), "很高兴认识你"));
        print(chat);
    }

    /** The other user recalls a text: the member's stored message becomes the notice and keeps the text's type. */
    @Test
    public void chatTakesTheOtherUsersRecall() {
        int friend = server.addUser(null, "recall friend", 0);
        Activity chat = chatFrom(friend, "这句说错了");
        String id = last(server.chats(member, friend)).getString("id");
        JSONObject answer = server.request(friend, "/api/chats/recall", "id", id);
        assertEquals(answer.getString("error_reason"), 0, answer.getIntValue("error_code"));
        assertTrue(await(() -> ChatMsgDM.findFirstById(id) != null && ChatMsgDM.findFirstById(id).isRecall()));
        print(chat);
        Recall recall = ChatMsgDM.findFirstById(id).getRecall();
        assertTrue(recall.getOldContent().contains("这句说错了"));
        assertEquals(ChatMsgDM.ChatType.TYPE_TEXT, recall.getOldContentType());
    }

    /**
     * Cards the server sends into a chat: an activity invite with no subtitle shows its content, and a
     * tap on the fifth album of a data card (only four have a preview slot) leaves the chat as it is.
     */
    @Test
    public void chatShowsCardsTheServerSends() {
        int friend = server.addUser(null, "card friend", 0);
        Activity chat = chatFrom(friend, "看看这个活动");
        JSONObject sent = last(server.chats(member, friend));
        JSONObject invite = JSONObject.parseObject(sent.toJSONString()).fluentPut("id", sent.getLongValue("id") + 100000)
                .fluentPut("content_type", "activity/invite").fluentPut("content", new JSONObject(true)
                        .fluentPut("style", "normal").fluentPut("title", "周末派对").fluentPut("content", "周六晚八点不见不散")
                        .toJSONString());
        server.push(member, "chat", invite);
        awaitText(chat, "周六晚八点不见不散");

        List<JSONObject> albums = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            albums.add(new JSONObject(true).fluentPut("id", "" + (i + 1)).fluentPut("type", "image").fluentPut("file_url", ""));
        }
        JSONObject card = JSONObject.parseObject(sent.toJSONString()).fluentPut("id", sent.getLongValue("id") + 100001)
                .fluentPut("content_type", "card/data").fluentPut("content", new JSONObject(true)
                        .fluentPut("basic_info", new JSONObject(true).fluentPut("age_text", "24岁"))
                        .fluentPut("albums_info", new JSONObject(true).fluentPut("albums", albums)).toJSONString());
        server.push(member, "chat", card);
        assertTrue(await(() -> shows(root(chat), "24岁")));
        ViewGroup albumRow = root(chat).findViewById(R.id.ll_albuns);
        assertEquals(5, albumRow.getChildCount());
        albumRow.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(chat).getNextStartedActivity());
        print(chat);
    }

    private static JSONObject last(List<JSONObject> list) {
        return list.isEmpty() ? new JSONObject() : list.get(list.size() - 1);
    }

    /** A photo picked from the gallery is uploaded and sent; the server keeps the bytes the other user gets. */
    @Test
    public void chatSendsAPhotoFromTheGallery() throws Exception {
        int friend = server.addUser(null, "photo friend", 0);
        Activity chat = chatFrom(friend, "发张照片看看");
        allowGallery();
        tap(chat, R.id.iv_image);
        String photo = photo("sunset.png");
        pickFromGallery(chat, photo);
        assertTrue(await(() -> "image/normal".equals(last(server.chats(friend, member)).getString("content_type"))));
        JSONObject image = JSONObject.parseObject(last(server.chats(friend, member)).getString("content"));
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), download(image.getString("big_url")));
        print(chat);
    }

    /** Photos picked together are sent one after the other; the other user gets each of them. */
    @Test
    public void chatSendsEveryPhotoPickedTogether() throws Exception {
        int friend = server.addUser(null, "album friend", 0);
        Activity chat = chatFrom(friend, "多发几张");
        allowGallery();
        tap(chat, R.id.iv_image);
        pickFromGallery(chat, photo("beach.png"), photo("forest.png"));
        assertTrue(await(() -> server.chats(friend, member).stream()
                .filter(sent -> "image/normal".equals(sent.getString("content_type"))).count() == 2));
        print(chat);
    }

    /** The user has let the app read photos and use the camera and microphone. */
    private static void allowGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** A photo in the device's gallery: a small PNG of one colour that the name picks. */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The gallery picker that the screen opened hands back the photos, as the picker library does. */
    private static void pickFromGallery(Activity activity, String... paths) {
        Intent picker = awaitStarted(activity);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            System.out.println("[gallery] " + new File(path).getName());
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setMimeType("image/png");
            media.setWidth(64);
            media.setHeight(48);
            picked.add(media);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ShadowLooper.idleMainLooper();
    }

    /** The bytes the server serves at the URL. */
    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A voice message held on the record button (the microphone's stand-in records) is uploaded and sent. */
    @Test
    public void chatSendsAVoiceMessage() throws Exception {
        int friend = server.addUser(null, "voice friend", 0);
        Activity chat = chatFrom(friend, "说句话听听");
        allowGallery();
        tap(chat, R.id.iv_voice);
        View record = chat.findViewById(R.id.btn_voice);
        record.performLongClick();
        Dialog recording = shownDialog("recording");
        // Held until the recording panel counts a few seconds, then released at the foot of the screen, below the
        // panel (above it cancels).
        assertTrue(await(() -> texts(recording.getWindow().getDecorView()).stream()
                .anyMatch(shown -> shown.matches("([3-9]|[1-5]\\d)S"))));
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 180, 780, 0));
        assertTrue(await(() -> "audio/normal".equals(last(server.chats(friend, member)).getString("content_type"))));
        JSONObject voice = JSONObject.parseObject(last(server.chats(friend, member)).getString("content"));
        assertTrue(new String(download(voice.getString("audio_url"))).startsWith("#!AMR"));
        print(chat);
    }

    /** The member's position (the system's fix and address) picked on the location screen is sent. */
    @Test
    public void chatSendsTheMembersLocation() {
        int friend = server.addUser(null, "map friend", 0);
        Activity chat = chatFrom(friend, "你在哪儿");
        standAt(31.2304, 121.4737);
        tap(chat, R.id.iv_show_bottom);
        tapText(root(chat), "位置");
        confirmIfAsked("location permission");
        Activity picker = follow(chat);
        // The send button is on once the system's fix came in.
        assertTrue(await(() -> picker.findViewById(R.id.tv_send_location).isSelected()));
        print(picker);
        tap(picker, R.id.tv_send_location);
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("latitude")));
        JSONObject place = JSONObject.parseObject(last(server.chats(friend, member)).getString("content"));
        assertEquals(31.2304, place.getDoubleValue("latitude"), 1e-6);
        assertEquals(121.4737, place.getDoubleValue("longitude"), 1e-6);
        print(chat);
    }

    /** A text the server refused (the friend had blocked the member) is sent again once it is accepted. */
    @Test
    public void chatResendsAMessageThatFailed() {
        int friend = server.addUser(null, "busy friend", 0);
        Activity chat = chatFrom(friend, "先别找我");
        server.request(friend, "/api/friends/black", "user_id", "" + member);
        type(chat, R.id.et_content, "还在生气吗");
        tap(chat, R.id.tv_send);
        View failed = row(chat, "还在生气吗").findViewById(R.id.iv_resend);
        assertTrue(await(() -> failed.getVisibility() == View.VISIBLE));
        System.out.println("[send failed] " + toastText());
        assertFalse(last(server.chats(friend, member)).getString("content").contains("还在生气吗"));
        server.request(friend, "/api/friends/unblack", "user_id", "" + member);
        row(chat, "还在生气吗").findViewById(R.id.iv_resend).performClick();
        confirmIfAsked("resend");
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("还在生气吗")));
        assertTrue(await(() -> row(chat, "还在生气吗").findViewById(R.id.iv_resend).getVisibility() != View.VISIBLE));
        print(chat);
    }

    /** The other user typing shows in the open chat (input_status on the socket); an empty text is not sent. */
    @Test
    public void chatShowsTheOtherTypingAndSendsNoEmptyText() {
        int friend = server.addUser(null, "typing friend", 0);
        Activity chat = chatFrom(friend, "等我打完字");
        int before = server.chats(friend, member).size();
        tap(chat, R.id.tv_send);
        type(chat, R.id.et_content, "   ");
        tap(chat, R.id.tv_send);
        server.request(friend, "/api/chats/input_status", "user_id", "" + member, "status", "1", "type", "text");
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        print(chat);
        assertEquals(before, server.chats(friend, member).size());
    }

    /** A line break typed beside another makes one break, and the text after it stays and is sent. */
    @Test
    public void chatKeepsTheTextAfterADoubledLineBreak() {
        int friend = server.addUser(null, "lines friend", 0);
        Activity chat = chatFrom(friend, "写两行给我");
        type(chat, R.id.et_content, "早上好\n晚上见");
        EditText input = chat.findViewById(R.id.et_content);
        input.getText().insert(4, "\n");
        assertEquals("早上好\n晚上见", input.getText().toString());
        tap(chat, R.id.tv_send);
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("晚上见")));
        print(chat);
    }

    /** A text sent right after another, too soon for the send button, stays in the editor (or is sent). */
    @Test
    public void chatKeepsATextSentTooSoon() {
        int friend = server.addUser(null, "quick friend", 0);
        Activity chat = chatFrom(friend, "快回我");
        type(chat, R.id.et_content, "第一句");
        tap(chat, R.id.tv_send);
        type(chat, R.id.et_content, "第二句");
        tap(chat, R.id.tv_send);
        EditText input = chat.findViewById(R.id.et_content);
        assertTrue(await(() -> input.getText().toString().equals("第二句")
                || last(server.chats(friend, member)).getString("content").contains("第二句")));
        print(chat);
    }

    /**
     * From the chat's title menu (reached by the chat link a notification carries) the member gives the
     * friend a remark, which the chat shows as its title, then blocks the friend (the server refuses the friend's
     * messages) and unblocks.
     */
    @Test
    public void chatSettingsRemarkBlockAndUnblock() {
        int friend = server.addUser(null, "menu friend", 0);
        Activity main = startAsMember(MEMBER);
        Activity chat = followLink("app://chats/send?receiver_id=" + friend, main);
        awaitText(chat, "menu friend");
        tap(chat, R.id.iv_top_right);
        Activity menu = follow(chat);
        awaitText(menu, "添加备注名");
        tapText(root(menu), "添加备注名");
        Dialog remark = shownDialog("remark");
        ((EditText) remark.findViewById(R.id.et_remark)).setText("小林同学");
        remark.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "小林同学".equals(server.request(member, "/api/users/profile", "user_id", "" + friend)
                .getString("remark"))));
        print(menu);

        tapText(root(menu), "拉黑");
        confirmIfAsked("block");
        awaitText(menu, "移除黑名单");
        print(menu);
        JSONObject refused = server.request(friend, "/api/chats/create", "user_id", "" + member,
                "content_type", "text/normal", "content", "为什么拉黑我");
        assertEquals("对方已将你拉黑，消息无法送达", refused.getString("error_reason"));
        tapText(root(menu), "移除黑名单");
        confirmIfAsked("unblock");
        awaitText(menu, "拉黑");
        sendFrom(friend, "谢谢你原谅我");

        // Back in the chat, the title is the remark and the friend's message has come in.
        menu.finish();
        returnTo(chat);
        awaitText(chat, "小林同学");
        awaitText(chat, "谢谢你原谅我");
        print(chat);
    }

    /**
     * The system assistant's message makes a system row that opens the system chat; the online service
     * (app://online_service) answers a question with a request for a rating, which the member gives.
     */
    @Test
    public void systemChatAndRatingTheOnlineService() {
        Activity main = openChatList();
        server.sendSystemMessage(member, "您的头像已通过审核");
        Activity system = openChatFromList(main, "您的头像已通过审核");
        print(system);

        Activity service = followLink("app://online_service", main);
        assertTrue(await(() -> ((SystemChatWidget) service.findViewById(R.id.widget)).presenter.getChatUserInfo() != null));
        type(service, R.id.et_content, "怎么修改昵称？");
        tap(service, R.id.tv_send);
        awaitText(service, "您对本次服务满意吗");
        print(service);
        tapText(root(service), "评价");
        // The dialog opens once the server said the answer may be rated (/api/service/can_comment).
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ServiceEvaluationDialog));
        Dialog rating = shownDialog("service rating");
        // Submitting without a star is refused by the dialog itself.
        rating.findViewById(R.id.tv_confirm).performClick();
        assertTrue(shows(rating.getWindow().getDecorView(), "点亮星星后才可提交哦~"));
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(5);
        ((EditText) rating.findViewById(R.id.edit_text_content)).setText("回答很及时");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        rating.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> server.serviceComments().size() == 1));
        assertEquals(5, server.serviceComments().get(0).getIntValue("star"));
        assertEquals("回答很及时", server.serviceComments().get(0).getString("content"));
        awaitText(service, "已评价");
        print(service);
    }

    /**
     * The input's emoticon panel: a face from the emoticon set goes into the text and is sent; the GIF
     * panel shows the server's sets (/api/emoticon_gifs).
     */
    @Test
    public void emoticonsFromThePanelAreSent() {
        int friend = server.addUser(null, "emoji friend", 0);
        Activity chat = chatFrom(friend, "发个表情");
        tap(chat, R.id.iv_emoticon);
        RecyclerView faces = chat.findViewById(R.id.all_recyclerview);
        assertTrue(await(() -> faces.getChildCount() > 1));
        faces.getChildAt(1).performClick();
        // The face goes into the input as its tag, e.g. [微笑].
        String face = ((EditText) chat.findViewById(R.id.et_content)).getText().toString();
        assertTrue(face.matches("\\[.+]"));
        print(chat);
        // Send is tapped a moment later (the chat drops a second tap within half a second).
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tap(chat, R.id.tv_send);
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains(face)));

        tap(chat, R.id.iv_gif);
        awaitText(chat, "热门");
        print(chat);
    }

    /**
     * A GIF picked from the GIF panel is sent (the other user receives it); the member adds the sent GIF to
     * the favourites from its message's menu (/api/emoticon_favorites/favorite), and the favourites tab shows it.
     */
    @Test
    public void gifIsSentAndFavorited() {
        int friend = server.addUser(null, "gif friend", 0);
        Activity chat = chatFrom(friend, "来斗图");
        tap(chat, R.id.iv_emoticon);
        tap(chat, R.id.iv_gif);
        awaitText(chat, "热门");
        RecyclerView gifs = gifGrid(chat);
        assertTrue(await(() -> gifs.getChildCount() > 0));
        print("gif panel", gifs);
        gifs.getChildAt(0).performClick();
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("emoticon_id")));
        JSONObject gif = JSONObject.parseObject(last(server.chats(friend, member)).getString("content"));
        System.out.println("[sent gif] " + gif);
        assertTrue(String.join("", server.waitingFrames(friend)).contains(gif.getString("emoticon_id")));
        print(chat);

        RecyclerView messages = ((ChatWidgetKiwi) chat.findViewById(R.id.widget)).recyclerView;
        assertTrue(await(() -> lastImage(messages) != null));
        lastImage(messages).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        print("message menu", menu.getContentView());
        tapText(menu.getContentView(), "收藏");
        assertTrue(await(() -> server.request(member, "/api/emoticon_favorites").getJSONArray("emoticons").stream()
                .anyMatch(e -> gif.getString("emoticon_id").equals(((JSONObject) e).getString("id")))));
        assertTrue(await(() -> "收藏成功".equals(toastText())));

        // The favourites tab (the panel's second) shows the add cell and the GIF.
        tap(chat, R.id.iv_close);
        androidx.viewpager2.widget.ViewPager2 pages = chat.findViewById(R.id.vp2);
        pages.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView favorites = (RecyclerView) ((androidx.fragment.app.FragmentActivity) chat)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof emoticon.ui.FavoriteEmoticonFragment).findFirst()
                .map(f -> ((emoticon.ui.FavoriteEmoticonFragment) f).recyclerView).get();
        assertTrue(await(() -> favorites.getAdapter().getItemCount() == 2));
        print("favorites tab", favorites);
    }

    /** The image view of the chat's last picture message, or null. */
    private static View lastImage(RecyclerView messages) {
        for (int i = messages.getChildCount() - 1; i >= 0; i--) {
            View image = messages.getChildAt(i).findViewById(R.id.fl_image);
            if (image != null && image.getVisibility() == View.VISIBLE) return image;
        }
        return null;
    }

    /** The grid of the GIF panel's shown tab. */
    private static RecyclerView gifGrid(Activity chat) {
        androidx.fragment.app.Fragment tabs = ((androidx.fragment.app.FragmentActivity) chat)
                .getSupportFragmentManager().findFragmentByTag("gif_tab_fragment");
        assertTrue(await(() -> tabs.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof emoticon.ui.GifEmoticonFragment && f.isResumed())));
        return tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof emoticon.ui.GifEmoticonFragment && f.isResumed())
                .map(f -> ((emoticon.ui.GifEmoticonFragment) f).recyclerView).findFirst().get();
    }

    /**
     * The chat's topics (/api/chats/topics, drawn from the other's profile) offer a greeting, which picked is
     * sent; the chat input's common words (its topic button) list the server's words; the member adds one
     * (/api/fast_words/create), which the list then offers and which, picked, is sent in the chat.
     */
    @Test
    public void commonWordIsAddedAndSentInTheChat() {
        int friend = server.addUser(null, "words friend", 0);
        Activity chat = chatFrom(friend, "常聊常新");
        tap(chat, R.id.iv_select_topic);
        String greeting = "你好words friend，今天过得怎么样？";
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof SelectTopicDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), greeting)));
        Dialog topics = shownDialog("topics");
        tapText(topics.getWindow().getDecorView(), greeting);
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains(greeting)));
        tap(chat, R.id.iv_topic);
        Activity words = follow(chat);
        awaitText(words, "你好，很高兴认识你");
        tap(words, R.id.tv_manager);
        Dialog add = shownDialog("add common word");
        ((EditText) add.findViewById(R.id.et_common_word)).setText("周末一起去爬山吗");
        add.findViewById(R.id.tv_confirm).performClick();
        awaitText(words, "周末一起去爬山吗");
        print(words);
        tapText(root(words), "周末一起去爬山吗");
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("周末一起去爬山吗")));
        print(chat);
    }

    /** One's own common word, its row's delete (the swipe menu) tapped, is deleted on the server. */
    @Test
    public void commonWordIsDeleted() {
        server.request(member, "/api/fast_words/create", "content", "明天见");
        Activity words = start(new Intent(startAsMember(MEMBER), KiwiCommondWordsActivity.class));
        awaitText(words, "明天见");
        RecyclerView list = words.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "明天见")) {
                ((ViewGroup) list.getChildAt(i).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
            }
        }
        assertTrue(await(() -> server.request(member, "/api/fast_words").getJSONArray("fast_words").stream()
                .noneMatch(word -> "明天见".equals(((JSONObject) word).getString("content")))));
    }

    /**
     * On the quick replies page (app://users/quick_reply) a woman member records a voice reply through the
     * microphone and names it; her chat with a man then offers it in the input, and picked, it is sent to him.
     */
    @Test
    public void voiceQuickReplyIsRecordedAndSent() {
        int friend = server.addUser(null, "reply friend", 1);
        allowGallery();
        Activity main = startAsMember(WOMAN);
        Activity replies = followLink("app://users/quick_reply", main);
        tap(replies, R.id.tv_commit);
        Dialog recorder = shownDialog("record quick reply");
        // The recorder hands a clip on once the app has the server's quick-reply settings (its templates show).
        RecyclerView templates = recorder.findViewById(R.id.recyclerview);
        assertTrue(await(() -> templates.getChildCount() > 0));
        View record = recorder.findViewById(R.id.voice_record_view);
        tapText(record, "点击录音");
        // Recorded for a few seconds (the recorder counts them), then finished.
        assertTrue(await(() -> texts(record).stream().anyMatch(shown -> shown.matches("00:(0[3-9]|[1-5]\\d)"))));
        tapText(record, "点击完成");
        // The recorder hands the finished clip over, and the remark dialog opens.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof QuickReplyRemarkDialog));
        Dialog remark = shownDialog("remark");
        ((EditText) remark.findViewById(R.id.edit)).setText("晚上好呀");
        tapText(remark.getWindow().getDecorView(), "确定");
        assertTrue(await(() -> server.request(woman, "/api/quick_replies").getJSONArray("quick_replies").stream()
                .anyMatch(r -> "晚上好呀".equals(((JSONObject) r).getString("remark")))));
        awaitText(replies, "晚上好呀");
        print(replies);

        Activity chat = followLink("app://chats/send?receiver_id=" + friend, main);
        ChatWidgetKiwi widget = chat.findViewById(R.id.widget);
        // The input offers her quick replies once the chat has his profile and her replies.
        assertTrue(await(() -> widget.quickRepliesRecycler.isShown() && shows(widget.quickRepliesRecycler, "晚上好呀")));
        tapText(widget.quickRepliesRecycler, "晚上好呀");
        assertTrue(await(() -> "audio/normal".equals(last(server.chats(friend, woman)).getString("content_type"))));
        JSONObject voice = JSONObject.parseObject(last(server.chats(friend, woman)).getString("content"));
        assertTrue(new String(server.file(voice.getString("audio_url"))).startsWith("#!AMR"));
        assertTrue(String.join("", server.waitingFrames(friend)).contains("audio/normal"));
        // The chat shows it sent once the app has taken the server's answer (the message's id).
        assertTrue(await(() -> widget.presenter.getMessageList().stream()
                .anyMatch(sent -> !TextUtils.isEmpty(sent.getId()) && "audio/normal".equals(sent.getContent_type()))));
        print(chat);
    }

    /**
     * The chat list's 邂逅 row (app://users/meet_chance) lists the server's picks; the member writes a
     * greeting to one of them, who receives it.
     */
    @Test
    public void sayHelloGreetsAUserTheServerPicked() {
        int friend = server.addUser(null, "hello friend", 0);
        Activity main = openChatList();
        awaitText(main, "邂逅");
        tapText(root(main), "邂逅");
        Activity hello = follow(main);
        awaitText(hello, "hello friend");
        print(hello);
        row(hello, "hello friend").findViewById(R.id.tv_say_hello).performClick();
        Dialog dialog = shownDialog("say hello");
        dialog.findViewById(R.id.tv_change_text_voice).performClick();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("你好呀，交个朋友吧");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(await(() -> ("" + last(server.chats(friend, member)).getString("content")).contains("交个朋友吧")));
        assertTrue(String.join("", server.waitingFrames(friend)).contains("交个朋友吧"));
        print(hello);
    }

    /** 搭讪 on a user's profile greets the user (/api/chats/ring), who receives it; the button then offers 私信. */
    @Test
    public void profileSayHiGreetsTheUser() {
        int friend = server.addUser(null, "profile friend", 0);
        Activity main = startAsMember(MEMBER);
        openLink("app://users/profile?user_id=" + friend);
        Activity profile = startLaidOut(awaitStarted(main));
        awaitText(profile, "profile friend");
        TextView accost = profile.findViewById(R.id.tv_accost);
        System.out.println("[accost button] " + accost.getText());
        tap(profile, R.id.rl_accost);
        assertTrue(await(() -> last(server.chats(friend, member)).getIntValue("sender_id") == member));
        // The greeting went to the user the app named, from the member.
        assertTrue(String.join("", server.waitingFrames(friend)).contains("\"sender_id\":" + member));
        assertTrue(await(() -> "私信".contentEquals(accost.getText())));
        print(profile);
    }

    /**
     * From the group list (app://groups/list) the member enters a group where another user is, sends a
     * message the other receives on group_chats, reads the other's message, opens the members and leaves.
     */
    @Test
    public void groupChatEnterSendMembersAndLeave() {
        int other = server.addUser(null, "group friend", 0);
        JSONObject hall = server.request(other, "/api/groups").getJSONArray("groups").getJSONObject(0);
        String groupId = hall.getString("id");
        server.request(other, "/api/groups/enter", "id", groupId);
        int before = members(other, groupId);
        Activity main = startAsMember(MEMBER);
        Activity list = followLink("app://groups/list", main);
        awaitText(list, hall.getString("name"));
        tapText(root(list), hall.getString("name"));
        Activity group = follow(list);
        assertTrue(await(() -> members(other, groupId) == before + 1));
        // The screen sends once the app has the group the server entered it in.
        assertTrue(await(() -> ((GroupChatWidget) group.findViewById(R.id.widget)).presenter.getGroup() != null));

        type(group, R.id.et_content, "大家好，我是新来的");
        tap(group, R.id.tv_send);
        assertTrue(await(() -> String.join("", server.waitingFrames(other)).contains("大家好，我是新来的")));
        server.request(other, "/api/group_chats/create", "group_id", groupId, "content_type", "text/normal",
                "content", "欢迎欢迎");
        awaitText(group, "欢迎欢迎");
        print(group);

        tap(group, R.id.iv_title_member);
        Activity membersScreen = follow(group);
        awaitText(membersScreen, "group friend");
        print(membersScreen);

        // Leaving the group's screen (Back) exits the group.
        membersScreen.finish();
        group.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(group);
        assertTrue(await(() -> members(other, groupId) == before));
    }

    /** How many users the server counts in the group, as the group's members page asks. */
    private static int members(int asker, String groupId) {
        return server.request(asker, "/api/groups/users", "group_id", groupId).getJSONArray("users").size();
    }

    /** The screen is shown again (paused while another was in front, now resumed), as Back returns to it. */
    private static void returnTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }

    /** The row of a list that shows the text (the list's direct child that holds it). */
    private static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue("no row shows " + text, await(() -> rowOf(list, text) != null));
        return rowOf(list, text);
    }

    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The device stands at the place: the system's last GPS fix, which the app may read. */
    private static void standAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
