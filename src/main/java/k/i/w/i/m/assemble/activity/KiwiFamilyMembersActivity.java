/*
 * Shows the family member list through a FamilyMembersWidget kept in membersWidget. Each object
 * passed to customBus goes first to the base handler and then, once the widget is set, to the
 * widget as well.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.family.members.FamilyMembersWidget;

import k.i.w.i.m.assemble.R;

public class KiwiFamilyMembersActivity extends BaseActivity {
	public FamilyMembersWidget membersWidget;

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_kiwi_family_members);
		super.onCreateContent(savedInstanceState);
	}

	@Override
	public CoreWidget onCreateWidget() {
		membersWidget = findViewById(R.id.widget);
		membersWidget.start(this);
		return membersWidget;
	}

	@Override
	public void customBus(Object object) {
		super.customBus(object);
		if (membersWidget != null) membersWidget.customBus(object);
	}
}
