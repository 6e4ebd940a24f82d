/*
 * setOnClickById resolves the id and hands the view to setViewOnClickListener, so the id path and
 * the reference path share one null check. setOnLongClickById does the same for long clicks.
 * setAccessibilityDelegate makes a single view ignore accessibility actions and events.
 */
package com.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the chat input bars (ChatInput2, VideoChatInput): wires click listeners to child views by id or by
 * reference. Views missing from the inflated layout are skipped; a null listener removes the click handling.
 */
public abstract class CoreChatInput extends LinearLayout {

    public CoreChatInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps accessibility services (auto clickers) from acting on the view or hearing its events. */
    public void setAccessibilityDelegate(View view) {
        // Replaces whatever delegate the view had before.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
                // Returning false without calling super means no action requested by an
                // accessibility service, such as a click, is carried out on this view.
                return false;
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
            }
        });
    }

    public void setViewOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setOnClickById(int id, View.OnClickListener listener) {
        // findViewById searches this bar and all its descendants.
        setViewOnClickListener(findViewById(id), listener);
    }

    public void setOnLongClickById(int id, View.OnLongClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
    }
}
