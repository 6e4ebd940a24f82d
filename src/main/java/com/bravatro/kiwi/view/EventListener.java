/*
 * A PopupWindow whose content is a vertical RecyclerView of the given rows, bound through
 * PopupListAdapter to the caller's item click listener.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.PopupList;

import java.util.List;

import app.adapter2.PopupListAdapter;

/**
 * Drop-down menu of PopupList rows; a tap is reported to the given listener with the row's
 * position (the caller dismisses the menu).
 */
public class EventListener extends PopupWindow {

    public EventListener(Context context, List<PopupList> items, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PopupListAdapter(items, itemClickListener));
        setContentView(list);
        // Both dimensions wrap the list, so the menu sizes itself to its rows.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a touch outside the window, or the back key,
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent drawable gives the window a background without a visible colour; on older
        // Android versions, outside-touch dismissal works only when a background is set.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
