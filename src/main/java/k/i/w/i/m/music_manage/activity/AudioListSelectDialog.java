/*
 * The constructor wires up the list and both buttons, then scans the MediaStore on a new thread
 * and posts the result to the main looper, where it replaces musics and refreshes the adapter.
 * Each row toggles the select flag held in its LocalMusic, so the ticks live in the model rather
 * than the views and survive row recycling. Confirm gathers the ticked items in list order, passes
 * them on and dismisses; cancel only dismisses.
 */
package k.i.w.i.m.music_manage.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.LocalMusic;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import k.i.w.i.m.music_manage.R;

/**
 * Lists the device's music files (MediaStore) for the user to tick; "确定" hands the ticked ones to
 * OnSelectListener and closes. The scan runs off the main thread.
 */
public class AudioListSelectDialog extends BaseDialog {

    /**
     * Touched only on the main thread: it is filled by the posted scan result and read by the
     * adapter and the confirm button.
     */
    public final List<LocalMusic> musics = new ArrayList<>();
    public OnSelectListener listener;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_audio_list_select, parent, false);
            // An anonymous ViewHolder is enough because the row's views are looked up by id on
            // every bind.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMusic music = musics.get(position);
            // Duration is in milliseconds, so 185000 becomes 185 s and shows as 03:05. Minutes are
            // not capped at 59, so a 65-minute track reads 65:00.
            long seconds = music.getDuration() / 1000;
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(music.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_duration))
                    .setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            ((CheckBox) holder.itemView.findViewById(R.id.cb_select)).setChecked(music.isSelect());
            holder.itemView.setOnClickListener(v -> {
                music.setSelect(!music.isSelect());
                // Uses the holder's current position rather than the one it was bound at, so a row
                // that has moved still refreshes itself.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return musics.size();
        }
    };

    public AudioListSelectDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_audio_list_select);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setClickListenerById(R.id.tv_cancel, v -> dismiss());
        setClickListenerById(R.id.tv_confirm, v -> {
            // When nothing is ticked, an empty list is still passed to the listener.
            List<LocalMusic> selected = new ArrayList<>();
            for (LocalMusic music : musics) {
                if (music.isSelect()) {
                    selected.add(music);
                }
            }
            if (listener != null) {
                listener.onSelect(selected);
            }
            dismiss();
        });
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<LocalMusic> found = scan(context);
            // The scan blocks on a content query, so it runs off the main thread. The list is
            // swapped only on the main thread, so the RecyclerView sees the new data and the
            // notify call together.
            handler.post(() -> {
                musics.clear();
                musics.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public static List<LocalMusic> scan(Context context) {
        List<LocalMusic> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new LocalMusic(cursor.getString(0), cursor.getLong(1), cursor.getString(2)));
            }
        } catch (SecurityException e) {
            // Without the storage permission the list stays empty.
        }
        return list;
    }

    public interface OnSelectListener {
        void onSelect(List<LocalMusic> musics);
    }
}
