/*
 * Plain JUnit tests of ClientUrl.getQuery on app links, and of UserDialogEvent reading user_id
 * from its link.
 */
package com.app.model.protocol.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClientUrlTest {

    @Test
    public void readsTheDecodedValueOfANamedQueryPair() {
        // The content value uses percent-escapes and a '+' for a space, and the fragment after #
        // must not stick to the last value.
        ClientUrl url = new ClientUrl("app://users/dialog?user_id=42&content=%E4%BD%A0%E5%A5%BD+a&from=chat#top");
        assertEquals("42", url.getQuery("user_id"));
        assertEquals("你好 a", url.getQuery("content"));
        assertEquals("chat", url.getQuery("from"));
    }

    @Test
    public void missingPairOrQueryGivesNull() {
        assertNull(new ClientUrl("app://users/dialog?user_id=42").getQuery("from"));
        // Empty and null links both yield null rather than throwing.
        assertNull(new ClientUrl("").getQuery("from"));
        assertNull(new ClientUrl(null).getQuery("from"));
    }

    @Test
    public void userDialogEventTakesTheUserIdFromItsUrl() {
        UserDialogEvent event = new UserDialogEvent("app://users/dialog?user_id=7", "/api/users/card", UserDialogEvent.TYPE_LIVE);
        assertEquals(7, event.getUserId());
        // A link without user_id gives an id of 0.
        assertEquals(0, new UserDialogEvent("app://users/dialog", null, UserDialogEvent.TYPE_GROUP).getUserId());
    }
}
