/*
 * Dialog fragment base that keeps a dismissable flag, clears it on dismiss and on destroy, and
 * passes destruction on to whatever presenter getPresenter returns, which is null unless a
 * subclass overrides it.
 */
package app.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.DialogFragment;

import app.gift.presenter.ProtocolPresenter;

@SuppressLint("ValidFragment")
public class BaseDialogFragment extends DialogFragment {

	public BaseDialogFragment() {
		getPresenter();
	}

	public boolean dismissable = true;

	public void setDismissable(boolean dismissable) {
		this.dismissable = dismissable;
	}

	@Override
	public void dismiss() {
		setDismissable(false);
		try {
			// Allowing state loss lets dismissal run after the host has saved its state, and an
			// IllegalStateException is swallowed.
			super.dismissAllowingStateLoss();
		}catch (IllegalStateException e){
		}
	}

	public boolean isDismissable() {
		return dismissable;
	}

	@Override
	public void onDestroy() {
		setDismissable(false);
		super.onDestroy();
		if (getPresenter() != null) {
			getPresenter().onDestroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public ProtocolPresenter getPresenter() {
		return null;
	}
}
