/*
 * Bottom sheet with a grid of the room's emoticons. Each show() refetches the list into the shared
 * emoticons list and refreshes the grid adapter, which reads that list directly for its count and
 * rows. Tapping a row sends that emoticon with the room id. Success closes the sheet, and failure
 * toasts the server's reason.
 */
package com.module.voiceroom.dialog.setting.emoticons;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.EmoticonImage;
import com.module.voiceroom.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;

/**
 * Provoke emoticons of a voice room: the room's emoticons are loaded on every show; tapping one
 * sends it to the room as a barrage and closes the sheet once the server accepts it.
 */
public class ProvokeEmoticonsDialog extends BaseDialog {
    public final int roomId;
    /**
     * Backs the adapter directly and changes only in the load callback. That callback clears and
     * refills it, then notifies the adapter, so the count and the rows stay in step.
     */
    public final List<EmoticonImage> emoticons = new ArrayList<>();
    public GridView gridView;
    public ImageLoader imageLoader = new ImageLoader(-1);

    public ProvokeEmoticonsDialog(Context context, int roomId) {
        super(context, R.style.bottom_dialog);
        this.roomId = roomId;
        setContentView(R.layout.dialog_voice_room_emoticons);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // A zero dim amount leaves the screen behind the sheet undimmed.
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        gridView = (GridView) findViewById(R.id.gv_emoticons);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emoticons.size();
            }

            @Override
            public Object getItem(int position) {
                return emoticons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row view when the grid offers one and inflates a new row
                // otherwise.
                View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_room_emoticon, parent, false);
                final EmoticonImage item = emoticons.get(position);
                ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
                imageLoader.displayNoPlaceholder(item.getImage_url(), (ImageView) view.findViewById(R.id.iv_emoticon));
                // The listener is replaced on every bind, so a recycled row sends the emoticon it
                // now shows, not the one it held before.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        send(item);
                    }
                });
                return view;
            }
        });
    }

    public void send(EmoticonImage item) {
        ProtoProvider.getLantaRenApi().getBarrageMessage(roomId, item.getId(), new RequestCallback<BarrageMessage>() {
            @Override
            public void dataCallback(BarrageMessage data) {
                // A null response is ignored and the sheet stays open.
                if (data == null) {
                    return;
                }
                if (data.isSuccess()) {
                    dismiss();
                } else {
                    showToast(data.getError_reason());
                }
            }
        });
    }

    @Override
    public synchronized void show() {
        // The sheet appears first and is filled later. Until the response arrives, the grid shows
        // the list from the last successful load, or nothing on the first show.
        super.show();
        ProtoProvider.getLantaRenApi().getEmoticonList(roomId, new RequestCallback<EmoticonListP>() {
            @Override
            public void dataCallback(EmoticonListP data) {
                // A failed or null response, or one without a list, leaves the current list in
                // place instead of clearing it.
                if (data == null || !data.isSuccess() || data.getEmoticons() == null) {
                    return;
                }
                emoticons.clear();
                emoticons.addAll(data.getEmoticons());
                ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
            }
        });
    }
}
