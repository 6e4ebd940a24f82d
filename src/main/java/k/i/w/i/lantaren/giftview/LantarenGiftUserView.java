/*
 * Builds a seat cell in code and keeps its checked look in step with the bound SeatUser's select
 * flag. bindUser and clearUser change which user the cell holds, while setChecked writes the flag
 * into that user, so anything sharing the SeatUser object sees the same selection.
 */
package k.i.w.i.lantaren.giftview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.SeatUser;
import com.app.util.DisplayHelper;

import app.gift.presenter.ImageLoader;

/**
 * One seat in the gift panel's receiver row: the seated user's avatar over the seat title. A tap
 * toggles the user's selection and reports it through the CallBack; a checked seat shows in full,
 * an unchecked one faded.
 */
public class LantarenGiftUserView extends LinearLayout {

    public interface CallBack {
        void onUserSelected(SeatUser user);
    }

    public int seatNumber;
    public SeatUser user;
    public CallBack callBack;
    public final ImageView avatarView;
    public final TextView titleView;
    public final ImageLoader imageLoader = new ImageLoader();

    public LantarenGiftUserView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The avatar is a 32dp square, and size / 8 gives 4dp of padding on each side.
        int size = DisplayHelper.dp2px(32);
        setPadding(size / 8, 0, size / 8, 0);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatarView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(10);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            // An empty seat ignores taps.
            if (user == null) {
                return;
            }
            // The flag flips before the callback runs, so onUserSelected sees the new state.
            setChecked(!user.isSelect());
            if (callBack != null) {
                callBack.onUserSelected(user);
            }
        });
        // A new cell starts faded, with no user to update.
        setChecked(false);
    }

    public void setUserInfo(int seatNumber, String title) {
        this.seatNumber = seatNumber;
        titleView.setText(title);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void bindUser(SeatUser user) {
        this.user = user;
        // user must not be null here; the cell takes the user's own select flag rather than
        // resetting it.
        imageLoader.displayWithFallback(user.getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
        setChecked(user.isSelect());
    }

    public void clearUser() {
        // The user is dropped first, so setChecked(false) leaves the old user's flag untouched.
        user = null;
        avatarView.setImageDrawable(null);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        if (user != null) {
            user.setSelect(checked);
        }
        setSelected(checked);
        avatarView.setAlpha(checked ? 1f : 0.5f);
    }
}
