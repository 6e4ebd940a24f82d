/*
 * Gives the live screens one shared list sheet. The constructor fixes a bottom-anchored,
 * full-width window half the screen tall, and layoutId names the shared layout. Subclasses call
 * initList, and optionally showButton, from initViewAction after the base has run; each subclass's
 * presenter fills its own data and uses setEmptyState to redraw the rows and toggle the empty
 * note.
 */
package k.i.w.i.m.live.liveonlineuser;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;

import k.i.w.i.m.live.R;

/**
 * Bottom sheet of the live screens holding a titled list (dialog_live_list_kiwi), an empty note
 * and an optional button under the list.
 */
public abstract class LiveListDialogKiwi extends BaseDialogK {

    public LiveListDialogKiwi(Context context) {
        // Height is half the display in pixels, rounded down by integer division: 1920 gives 960,
        // and 2341 gives 1170.
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_live_list_kiwi;
    }

    /** Sets the title and the list's adapter. */
    public void initList(String title, RecyclerView.Adapter<?> adapter) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the button under the list with this text and click action. */
    public void showButton(String text, View.OnClickListener listener) {
        TextView button = findViewById(R.id.tv_confirm);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    public void setEmptyState(boolean isEmpty) {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Before initList has run there is no list or adapter, and nothing changes, not even the
        // empty note.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            findViewById(R.id.tv_empty).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
