/*
 * Shows the feedback screen with the feedback title and a back icon that finishes the activity.
 * The page itself is the FeedBackWidgetKiwi found under R.id.widget and started with this
 * activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.feedback.FeedBackWidgetKiwi;
import listener.NormalClickListener;

public class KiwiFeedBackActivity extends BaseActivity {
	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_kiwi_feedback);
		super.onCreateContent(savedInstanceState);
	}

	@Override
	public void onAfterCreate(Bundle savedInstanceState) {
		className = "FeedBackActivity";
		super.onAfterCreate(savedInstanceState);
		setTitle(R.string.feedback);
		setLeftPic(R.mipmap.icon_back_black,new NormalClickListener() {
			@Override
			public void onNormalClick(View v) {
				finish();
			}
		});
	}

	@Override
	public CoreWidget onCreateWidget() {
		// findViewById returns null if the layout has no R.id.widget, and start would then throw
		// NullPointerException.
		FeedBackWidgetKiwi feedBackWidget = findViewById(R.id.widget);
		feedBackWidget.start(this);
		return feedBackWidget;
	}

}
