package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The message jobs from the logged-in start: the chat list (消息 tab) fed by the socket, one-to-one chat, emoticons,
 * quick replies and common words, chat settings, the system and service chats, greetings and group chat. Other
 * users act through the server as their apps would (LocalServer.request); what the app computed is checked on
 * screen and in the server's store.
 */
public class MessageJobsTest extends AppDriver {
    private static final String MEMBER = "13900139001";
    private static int member;

    @BeforeClass
    public static void addMember() {
        member = server.addUser(MEMBER, "member", 1);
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

    /** Job 17: pushed messages make rows with unread counts and the tab badge; a row's menu deletes it. */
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

    /** Opens the chat with a user from the member's chat list row, as a tap on the row does. */
    private static Activity openChatFromList(Activity main, String rowText) {
        awaitText(main, rowText);
        tapText(root(main), rowText);
        Activity chat = follow(main);
        awaitText(chat, rowText);
        return chat;
    }

    /** Job 18: a text goes to the server and the other user; the other's message is read (receipt); recall. */
    @Test
    public void chatSendsTextReadsAndRecalls() {
        int friend = server.addUser(null, "chat friend", 0);
        sendFrom(friend, "你好，我是小林");
        Activity chat = openChatFromList(openChatList(), "你好，我是小林");
        type(chat, R.id.et_content, "很高兴认识你");
        tap(chat, R.id.tv_send);
        assertTrue(await(() -> last(server.chats(friend, member)).getString("content").contains("很高兴认识你")));
        awaitText(chat, "很高兴认识你");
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

    private static JSONObject last(List<JSONObject> list) {
        return list.isEmpty() ? new JSONObject() : list.get(list.size() - 1);
    }
}
