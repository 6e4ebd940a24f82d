/*
 * Shows a full-width dialog for leaving a live room, with exit, follow-and-exit and cancel
 * buttons, and passes the tapped choice to an ExitLiveListener before closing. The constructor
 * inflates the layout and binds all three buttons to one shared click listener. When the room is
 * already followed, it hides the follow option and its divider and changes the prompt. The setter
 * methods restyle the buttons after construction, and setFollowExitText also makes the follow
 * button visible again. Set the listener before the user can tap, because a tap with no listener
 * only dismisses.
 */
package k.i.w.i.m.live.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Room;

import k.i.w.i.m.live.R;

public class ExitLiveDialogKiwi extends BaseDialog {

    public TextView contentText;
    public TextView exitText;
    public TextView cancelText;
    public TextView followExitText;

    /**
     * Null until setListener is called. Every callback site checks for null, so the dialog still
     * dismisses without a listener.
     */
    public ExitLiveListener listener;


    /**
     * Each callback matches one button. onCancel fires only for the cancel button, not for a back
     * press or an outside touch, because those close the dialog without going through the click
     * listener.
     */
    public interface ExitLiveListener {
        void onExit();

        void onFollowExit();

        void onCancel();
    }

    public ExitLiveDialogKiwi(Context context, Room room) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_exit_live_kiwi);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度为屏幕全宽
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        contentText = findViewById(R.id.tv_content);
        exitText = findViewById(R.id.tv_exit);
        cancelText = findViewById(R.id.tv_cancel_exit);
        followExitText = findViewById(R.id.tv_follow_exit);
        // A null room is treated like an unfollowed one, so the follow-and-exit button and its
        // divider stay shown.
        if (room != null && room.isFollowing()) {
            followExitText.setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.GONE);

            contentText.setText("确定要退出吗？\n" + "要不再看一会儿吧！");
        }
        exitText.setOnClickListener(clickListener);
        followExitText.setOnClickListener(clickListener);
        // Looks the cancel view up again instead of using cancelText; both point to the same view
        // id.
        findViewById(R.id.tv_cancel_exit).setOnClickListener(clickListener);
    }

    public void setListener(ExitLiveListener listener) {
        this.listener = listener;
    }


    /**
     * One handler serves all three buttons. It picks the callback by view id and then dismisses in
     * every case, even when no listener is set.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_exit) {
                if (listener != null) {
                    listener.onExit();
                }
            } else if (v.getId() == R.id.tv_follow_exit) {
                if (listener != null) {
                    listener.onFollowExit();
                }
            } else if (v.getId() == R.id.tv_cancel_exit) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
            dismiss();
        }
    };

    public void setCancelText(String text) {
        if (cancelText != null) {
            cancelText.setText(text);
        }
    }

    public void setCancelTextColor(int color) {
        if (cancelText != null) {
            cancelText.setTextColor(color);
        }
    }

    public void setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
        }
    }

    public void setExitText(String text) {
        if (exitText != null) {
            exitText.setText(text);
        }
    }

    public void setExitTextColor(int color) {
        if (exitText != null) {
            exitText.setTextColor(color);
        }
    }

    /**
     * Showing the button here undoes the hiding the constructor does for followed rooms, but the
     * divider line keeps whatever visibility it had.
     */
    public void setFollowExitText(String text) {
        if (followExitText != null) {
            followExitText.setText(text);
            followExitText.setVisibility(View.VISIBLE);
        }
    }

    public void setFollowExitTextColor(int color) {
        if (followExitText != null) {
            followExitText.setTextColor(color);
        }
    }

    /**
     * Unlike the text setters, this looks the views up on each call and toggles the divider
     * together with the button, which keeps the two in step.
     */
    public void setFollowExitVisible(boolean isFollow) {
        if (isFollow) {
            findViewById(R.id.tv_follow_exit).setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_follow_exit).setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
        }
    }

}
