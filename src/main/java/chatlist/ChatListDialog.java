/*
 * Shows the chat list as a bottom sheet covering two thirds of the real window height, with a
 * dimmed, transparent background and a close button. The list itself is a ChatListFragment in
 * dialog mode, hosted as a child fragment in the R.id.fragment container. onViewCreated adds the
 * child, or reuses the one the child manager restored, and onDestroyView removes it, so each new
 * view gets exactly one list.
 */
package chatlist;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.BaseDialogFragment;

import com.app.util.DisplayHelper;
import com.draviria.chatlist.R;

public class ChatListDialog extends BaseDialogFragment {

    public ChatListFragment chatListFragment;
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A normal-style dialog with a material action-bar overlay theme; window size and position
        // are set later in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.ThemeOverlay_Material_ActionBar);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chat_list, container);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.Float_Up_Down_Translucent);
                WindowManager.LayoutParams params = window.getAttributes();
                // A transparent background lets the layout's own shape show, while dimAmount 0.5
                // still darkens the screen behind.
                window.setBackgroundDrawable(new ColorDrawable(0));
                params.gravity = Gravity.BOTTOM;
                //宽度
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //高度
                params.height = DisplayHelper.getWindowRealHeight(getContext()) * 2 / 3;
                //设置透明度
                params.dimAmount = 0.5f;
                window.setAttributes(params);
            }
            //点击空白处 是否消失
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The child list is removed with the view. A later onViewCreated can then add the kept
        // instance again without it already being attached.
        if (chatListFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(chatListFragment)
                    .commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no held reference, a restored child is found in the container and reused as it is.
        // Otherwise a fresh dialog-mode list is created and added.
        if (chatListFragment == null) {
            // After a restore the child manager already holds the fragment, so it is reused.
            Fragment restored = getChildFragmentManager().findFragmentById(R.id.fragment);
            if (restored instanceof ChatListFragment) {
                chatListFragment = (ChatListFragment) restored;
                return;
            }
            chatListFragment = ChatListFragment.newInstance(ChatListPresenter.ChatListMode.DIALOG);
        }
        // State loss is allowed so the add does not throw if it runs after the host state has been
        // saved.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.fragment, chatListFragment);
        ft.show(chatListFragment);
        ft.commitAllowingStateLoss();

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
