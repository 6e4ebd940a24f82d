/*
 * Shows a horizontal row of two game entries, a guessing game and dice, spaced 30 dp apart, and
 * turns a tap into the matching GameListener call. onAfterCreate builds the GameItem list and the
 * ExtensionTypeAdapter. The adapter reports the type string of the tapped item, and
 * adapterListener maps that string to a listener method.
 */
package emoticon.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.activity.BaseFragment;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WLinearLayoutManager;
import com.chat.emoticon.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.ExtensionTypeAdapter;

public class GuessDiceFragment extends BaseFragment {
    public List<GameItem> games = new ArrayList<>();
    public ExtensionTypeAdapter adapter;
    public SwipeRecyclerView recyclerView;

    public static GuessDiceFragment newInstance() {
        GuessDiceFragment fragment = new GuessDiceFragment();
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_guess_dice);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.guess_dice_recyclerview);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // These names are also the type keys compared in onTypeSelected, so changing a string here
        // but not there silences that entry.
        games.add(new GameItem("guessing_game", R.mipmap.icon_chat_guessing_game));
        games.add(new GameItem("dice", R.mipmap.icon_chat_dice));
        adapter = new ExtensionTypeAdapter(games);
        adapter.setListener(adapterListener);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(30)));
        recyclerView.setAdapter(adapter);
    }


    public ExtensionTypeAdapter.OnExtensionTypeSelectListener adapterListener = new ExtensionTypeAdapter.OnExtensionTypeSelectListener() {
        @Override
        public void onTypeSelected(String type) {
            // Unknown type strings are ignored, as is any tap while no listener is set.
            if (TextUtils.equals(type, "guessing_game")) {
                if (listener != null)
                    listener.onGuessingGameSelected();
            } else if (TextUtils.equals(type, "dice")) {
                if (listener != null)
                    listener.onDiceSelected();
            }
        }
    };

    public GameListener listener;

    public GuessDiceFragment setListener(GameListener listener) {
        this.listener = listener;
        return this;
    }

    public interface GameListener {
        void onGuessingGameSelected();

        void onDiceSelected();
    }

    /**
     * Plain holder: name is the key compared when an entry is tapped, and iconRes is a mipmap
     * resource id.
     */
    public static class GameItem {
        public String name;
        public int iconRes;

        public GameItem(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }
    }
}
