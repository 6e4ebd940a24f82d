/*
 * Intercepts span clicks on group-entry links and turns them into a room id plus request
 * parameters for the host. showNews passes each Televisions item through post, so setData runs on
 * the view's thread. release clears the host and the timers.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;

import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.params.RequestParam;

import k.i.w.i.m.live.tvnews.TvScrollViewNew;

/**
 * The TV-news ticker of the group chat. Unlike TvScrollViewNew, which opens a tapped group link as
 * a new group chat screen, it hands group links to the host so the host can enter that group in
 * place; without a host it behaves like TvScrollViewNew.
 */
public class TVNewsView extends TvScrollViewNew {

    public interface TVNewsListener {
        /** A group link was tapped; requestParam carries its red_packet_id. */
        void onEnterRoom(String roomId, RequestParam requestParam);
    }

    /**
     * Null until setCallBack is called, and null again after release; onSpanClick checks it before
     * use.
     */
    private TVNewsListener callBack;

    public TVNewsView(Context context) {
        super(context);
    }

    public TVNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(TVNewsListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSpanClick(String url) {
        // All three conditions must hold. A null url, any other link, or a missing host falls
        // through to the superclass.
        if (callBack != null && url != null && url.startsWith("app://groups/enter")) {
            ClientUrl clientUrl = new ClientUrl(url);
            // The room id is the link's "id" query value; the "red_packet_id" query value is
            // copied into the RequestParam under the same key.
            callBack.onEnterRoom(clientUrl.getQuery("id"), new RequestParam().put("red_packet_id", clientUrl.getQuery("red_packet_id")));
            // Returning here keeps the superclass from also opening the link.
            return;
        }
        super.onSpanClick(url);
    }

    /** Adds one news item to the ticker, on the main thread (callers may be on a pool thread). */
    public void showNews(final Televisions televisions) {
        post(new Runnable() {
            @Override
            public void run() {
                // The single item is wrapped in an immutable one-element list.
                setData(Collections.singletonList(televisions));
            }
        });
    }

    /** Drops the host and stops the presenter and every item's countdown. */
    public void release() {
        callBack = null;
        cancelAllTimers();
    }
}
