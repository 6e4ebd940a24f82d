/*
 * Shows a centred, cancellable card inviting the user into a family. The constructor fills it from
 * the Family with the avatar, name, description and, when a URL exists, the level icon. Close
 * dismisses the card, and the accept view calls the family API's joinFamily with the id as a
 * string and the family's from value. A successful reply closes the dialog and routes to the
 * family's info, a failed reply shows its error reason, and a null reply does nothing.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.callbacks.RequestCallback;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;
import com.bravatro.kiwi.R;
import app.gift.presenter.ImageLoader;
import app.api.ProtoProvider;

public class InvitationJoinFamilyDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * Shared by the avatar and the level icon.
	 */
	public ImageLoader avatarLoader = new ImageLoader(-1);
	public Family family;

	public InvitationJoinFamilyDialog(Context context, Family f) {
		this(context, R.style.base_dialog, f);
	}

	/**
	 * Builds the whole dialog immediately, so f must be non-null here.
	 */
	public InvitationJoinFamilyDialog(Context context, int theme, Family f) {
		super(context, theme);
		setContentView(R.layout.dialog_invitation_join_family);
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		winParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		winParams.gravity = Gravity.CENTER;
		win.setAttributes(winParams);

		setCancelable(true); // 用户可以点击后退键关闭Dialog
		setCanceledOnTouchOutside(true); // 用户可以点击空白处关闭Dialog

		this.family = f;

		ImageView iv_avatar = findViewById(R.id.iv_avatar);
		avatarLoader.displayNoPlaceholder(f.getAvatar_url(), iv_avatar);

		TextView tv_name = findViewById(R.id.tv_name);
		tv_name.setText(f.getName());
		TextView tv_descriptions = findViewById(R.id.tv_descriptions);
		tv_descriptions.setText(f.getDescriptions());
        // The level icon is loaded and made visible only for a non-empty URL; otherwise it keeps
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(f.getLevel_icon_url())) {
			ImageView iv_level = findViewById(R.id.iv_level);
            avatarLoader.displayNoPlaceholder(f.getLevel_icon_url(), iv_level);
            iv_level.setVisibility(View.VISIBLE);
        }
		findViewById(R.id.iv_close).setOnClickListener(this);
		findViewById(R.id.tv_receive_invitation).setOnClickListener(this);
	}

	/**
	 * Sends the join request for the family given to the constructor; the reply decides whether
	 * the dialog closes or shows an error.
	 */
	public void acceptInvitation() {
		ProtoProvider.getFamilyApi().joinFamily(String.valueOf(family.getId()), family.getFrom(), new RequestCallback<BaseProtocol>() {
			@Override
			public void dataCallback(BaseProtocol baseProtocol) {
				if (baseProtocol != null) {
					if (baseProtocol.isSuccess()) {
						dismiss();
						// 通知加入家族
						ProtoProvider.getAppRouter().showFamilyInfo(family);
					} else {
						showToast(baseProtocol.getError_reason());
					}
				}
			}
		});
	}

	/**
	 * Registered only on the close and accept views; any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_close) {
			dismiss();
		} else {
			if (v.getId() == R.id.tv_receive_invitation) {
				acceptInvitation();
			}
		}
	}
}
