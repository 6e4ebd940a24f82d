/*
 * Form widget over FamilyLimitPresenter. onAfterCreate hands the Family param to the presenter and
 * fills the switch and the two level fields from it. Save copies the fields back into the
 * presenter with readInputs and asks it to save. onFamilyUpdated then closes the page. isChanged
 * compares the same read-back values with the family's stored ones.
 */
package k.i.w.i.m.familyjoincondition;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Family;

import app.gift.presenter.ProtocolPresenter;
import family2.FamilyLimitPresenter;
import family2.FamilyLimitView;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Edits the family's join conditions (the page param): the join switch and the least fortune and
 * charm levels; save sends them and closes the page when the server accepts.
 */
public class FamilyJoinConditionWidget extends BaseWidget implements FamilyLimitView {
    public FamilyLimitPresenter presenter;
    public CheckBox limitJoinBox;
    public EditText fortuneLevelText, charmLevelText;

    public FamilyJoinConditionWidget(Context context) {
        super(context);
    }

    public FamilyJoinConditionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FamilyJoinConditionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            // Created lazily and kept, so every caller shares the one presenter that holds the
            // family and the edited limits.
            presenter = new FamilyLimitPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_family_join_condition);
        limitJoinBox = findViewById(R.id.cb_limit_join);
        fortuneLevelText = findViewById(R.id.et_fortune_level);
        charmLevelText = findViewById(R.id.et_charm_level);
    }

    @Override
    public void onAfterCreate() {
        Family family = (Family) getParam();
        if (family == null) {
            finish();
            return;
        }
        presenter.setFamily(family);
        // Any non-zero limit_join shows as checked.
        limitJoinBox.setChecked(family.getLimit_join() != 0);
        fortuneLevelText.setText(String.valueOf(family.getLimit_fortune_level()));
        charmLevelText.setText(String.valueOf(family.getLimit_charm_level()));
    }

    @Override
    public void addViewAction() {
        findViewById(R.id.tv_save).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                readInputs();
                // readInputs has to run first, because saveLimits sends whatever limits the
                // presenter holds.
                presenter.saveLimits();
            }
        });
    }

    /** Copies the inputs into the presenter; an empty level means no limit (0). */
    public void readInputs() {
        // A checked box keeps the family's own non-zero join mode.
        presenter.setLimitJoin(limitJoinBox.isChecked() ? Math.max(1, presenter.getFamily().getLimit_join()) : 0);
        presenter.setLimitFortuneLevel(parseLevel(fortuneLevelText));
        presenter.setLimitCharmLevel(parseLevel(charmLevelText));
    }

    /**
     * Turns a field into a level, using 0 for anything not a plain digit string. "12" gives 12,
     * while "", "-3" and "1234567890" give 0. The isEmpty check is needed because isDigitsOnly
     * accepts an empty string. The length limit of 9 digits keeps parseInt below
     * Integer.MAX_VALUE.
     */
    public int parseLevel(EditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isDigitsOnly(text) && !text.isEmpty() && text.length() < 10 ? Integer.parseInt(text) : 0;
    }

    /** Whether the inputs differ from the family's saved conditions. */
    public boolean isChanged() {
        Family family = presenter.getFamily();
        if (family == null)
            return false;
        // Writes the current inputs into the presenter as a side effect, so a later save sends the
        // same values.
        readInputs();
        return presenter.limitJoin != family.getLimit_join() || presenter.limitFortuneLevel != family.getLimit_fortune_level()
                || presenter.limitCharmLevel != family.getLimit_charm_level();
    }

    @Override
    public void onFamilyUpdated(Family family) {
        // Reached only when the presenter reports an update, so a failed save leaves the page open
        // for another try.
        finish();
    }
}
