package com.app.model.protocol.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class ChatTest {

    /** The recall notice of a text keeps the text's JSON, quotes and line breaks included, as old_content. */
    @Test
    public void recallJsonKeepsTheOldContentWhole() {
        Chat chat = new Chat();
        chat.setContent("{\"content\":\"他说\\\"好\\\"\\n明天见\"}");
        JSONObject recall = JSON.parseObject(chat.getRecallJson());
        assertEquals("您撤回了一条消息", recall.getString("content"));
        assertEquals(chat.getContent(), recall.getString("old_content"));
    }
}
