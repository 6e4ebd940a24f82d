/*
 * Adds only a one-argument constructor to the library's BaseVideoController, passing the context
 * straight to it and overriding nothing.
 */
package com.app.player;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The app's bare controller: no views of its own, the control components callers add do the showing.
 */
public class MyVideoController extends BaseVideoController {

    public MyVideoController(Context context) {
        super(context);
    }
}
