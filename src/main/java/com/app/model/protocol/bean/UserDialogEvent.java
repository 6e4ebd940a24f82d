/*
 * Immutable once built, because the constructor fills three final fields. The is-methods compare
 * type with the three constants, so any other type makes all of them false. getUserId parses the
 * user_id value out of url again on every call.
 */
package com.app.model.protocol.bean;

/**
 * EventBus event asking the screen of the given kind to show a user's card. url carries the
 * user_id; fetch_url is the path the card is loaded from.
 */
public class UserDialogEvent {
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_LANTAREN = 3;

    private final String url;
    private final String fetch_url;
    private final int type;

    public UserDialogEvent(String url, String fetch_url, int type) {
        this.url = url;
        this.fetch_url = fetch_url;
        this.type = type;
    }

    /**
     * The user_id query value of url, or 0 when url has none.
     */
    public int getUserId() {
        String id = new ClientUrl(url).getQuery("user_id");
        try {
            // For example, "42" gives 42 and "-5" gives -5, while a null id gives 0. "4a", or
            // "99999999999", which overflows int, throws NumberFormatException and also gives 0.
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getSceneID() {
        return fetch_url;
    }

    public boolean isLive() {
        return type == TYPE_LIVE;
    }

    public boolean isGroup() {
        return type == TYPE_GROUP;
    }

    public boolean isLantaRen() {
        return type == TYPE_LANTAREN;
    }
}
