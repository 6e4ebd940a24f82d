/*
 * Shows the screen for changing a family's join conditions and guards leaving it. The title-bar
 * back icon (through exitFromListener) and the system back key both go to showExitConfirm. If
 * joinConditionWidget reports no change it finishes at once; otherwise it shows a confirm dialog
 * whose confirm button finishes the activity. onCreateWidget must set joinConditionWidget before
 * any back press, since showExitConfirm reads it without a null check.
 */
package k.i.w.i.m.assemble.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.dialog.CustomConfirmDialog;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.familyjoincondition.FamilyJoinConditionWidget;
import listener.ConfirmListener;
import listener.NormalClickListener;

public class KiwiFamilyJoinConditionActivity extends BaseActivity {
	public FamilyJoinConditionWidget joinConditionWidget;

	@Override
	public void onAfterCreate(Bundle savedInstanceState) {
		this.className = "FamilyJoinConditionActivity";
		super.onAfterCreate(savedInstanceState);
		setTitle("更改家族条件");
		setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
			@Override
			public void onNormalClick(View v) {
				exitFromListener(KiwiFamilyJoinConditionActivity.this);
			}
		});
	}

	/**
	 * 按返回／标题栏返回键出现提示框，二次确认是否退出
	 */
	public static void exitFromListener(KiwiFamilyJoinConditionActivity activity) {
		activity.showExitConfirm();
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_kiwi_family_join_condition);
		super.onCreateContent(savedInstanceState);
	}

	@Override
	public CoreWidget onCreateWidget() {
		joinConditionWidget = findViewById(R.id.widget);
		joinConditionWidget.start(this);
		return joinConditionWidget;
	}

	@Override
	public void onBackPressed() {
		showExitConfirm();
	}

	/**提示框*/
	public final void showExitConfirm() {
		if (joinConditionWidget.isChanged()) {
			//条件有改动时先确认再退出
			CustomConfirmDialog confirmDialog = new CustomConfirmDialog(getActivity(),
					"退出更改家族加入条件", "确认放弃对家族加入条件的修改吗？");
			confirmDialog.setCancelTextString(getString(R.string.cancel));
			confirmDialog.setConfirmText(getString(R.string.confirm));
			confirmDialog.setListener(confirmListener);
			confirmDialog.show();
		} else finish();
	}
	/**
	 * Only confirm is handled, and it finishes the activity whatever dialog is passed in.
	 */
	public ConfirmListener confirmListener = new ConfirmListener() {
		@Override
		public void confirm(Dialog dialog) {
			finish();
		}
	};
}
