/*
 * Lets the user edit their friend-matching conditions (age and height ranges, education and
 * income) through wheel pickers, and saves those edits. Each confirmed pick updates three places:
 * the presenter's change map, the user's ConditionFriend, and the matching row TextView. The
 * presenter is created lazily in getPresenter, rows are inflated and cached in onCreateContent,
 * clicks are wired in addViewAction, and onAfterCreate asks the presenter to load data. The
 * presenter reports back through showUserCondition and onSaveSuccess. The back and save paths both
 * check the change map: when it is empty they just finish, otherwise they save, on back after a
 * confirm dialog.
 */
package com.torvedor.tmshipin.make_friend;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.ConditionFriend;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.torvedor.tmshipinauth.R;

import gl.ChatAdapter;
import gl.MakeFriendsConditionPresenter;

import java.util.List;

import app.gift.presenter.BasePresenter;
import app.popup.GeneralDialogCallbacks;
import listener.NormalClickListener;

/**
 * Acts as the view for MakeFriendsConditionPresenter, which reaches it through the ChatAdapter
 * callbacks showUserCondition and onSaveSuccess.
 */
public class MakeFriendsConditionWidgetAuthT extends BaseWidget implements ChatAdapter {
    /**
     * Only getPresenter assigns this, and no other method checks it for null, so getPresenter must
     * run before onAfterCreate, any click or any back/save call.
     */
    MakeFriendsConditionPresenter presenter;
    /**
     * Cached once in onCreateContent and read only through the private getters below.
     */
    private TextView ageView;
    private TextView heightView;
    private TextView educationView;
    private TextView incomeView;

    public MakeFriendsConditionWidgetAuthT(Context context) {
        super(context);
    }

    public MakeFriendsConditionWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MakeFriendsConditionWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        presenter.loadUserInfo();
        presenter.loadConditionData();
    }

    @Override
    public void onCreateContent() {
        // The layout has to be inflated before the findViewById calls, or they find nothing.
        loadLayout(R.layout.widget_make_friends_condtion_auth_t);
        ageView = findViewById(R.id.tv_age);
        heightView = findViewById(R.id.tv_height);
        educationView = findViewById(R.id.tv_education);
        incomeView = findViewById(R.id.tv_income);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on first request and reused afterwards, so every caller shares one presenter and
        // one change map.
        if (null == presenter) {
            presenter = new MakeFriendsConditionPresenter(this);
        }
        return presenter;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // All four rows share one listener, which branches on the clicked view's id.
        setViewOnClick(R.id.rl_age, clickListener);
        setViewOnClick(R.id.rl_height, clickListener);
        setViewOnClick(R.id.rl_education, clickListener);
        setViewOnClick(R.id.rl_income, clickListener);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Age and height are ranges and get the two-wheel picker; education and income are
            // single values and get the one-wheel picker.
            int id = v.getId();
            if (id == R.id.rl_age) {
                openPicker("condition_friend_age");
            } else if (id == R.id.rl_height) {
                openPicker("condition_friend_height");
            } else if (id == R.id.rl_education) {
                showSinglePicker("condition_friend_education");
            } else if (id == R.id.rl_income) {
                showSinglePicker("condition_friend_income");
            }
        }
    };

    private void openPicker(String picker) {
        showDoublePicker(picker);
    }

    public void showSinglePicker(final String key) {
        // If the option list for this key is null or empty, the method returns without showing a
        // picker.
        final List<String> list = presenter.getOptionList(key);
        if (null == list || list.isEmpty()) {
            return;
        }
        SinglePicker<String> picker = new SinglePicker<>(mActivity, list);

        // A missing ConditionFriend is created and attached to the user so the pick listener has
        // an object to write into; getUser itself must not return null.
        ConditionFriend conditionFriend = presenter.getUser().getCondition_friend();
        if (conditionFriend == null) {
            conditionFriend = new ConditionFriend();
            presenter.getUser().setCondition_friend(conditionFriend);
        }
        // findMinIndex returns -1 when the saved value is not in the list (indexOf); in that case
        // the wheel starts at 0. For example, a saved education missing from the options opens on
        // the first entry.
        int minIndex = findMinIndex(list, conditionFriend, key);
        if (minIndex != -1) {
            picker.setSelectedIndex(minIndex);
        } else {
            picker.setSelectedIndex(0);
        }

        picker.setLineSpaceMultiplier(3);
        picker.setDividerColor(0xffaeaeae);
        picker.setCancelTextColor(0xff999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xff0071fb);
        picker.setTextColor(0xff333333);

        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xff999999);
        picker.setDividerConfig(new WheelView.DividerConfig()
                .setThick(1f)
                .setColor(0xff999999)
                .setRatio(0f)
        );
        // An effectively final copy so the anonymous listener can capture the possibly replaced
        // object.
        final ConditionFriend finalConditionFriend = conditionFriend;
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // An empty selection is logged and changes nothing.
                if (TextUtils.isEmpty(item)) {
                    MLog.d("humian", "item值为 空");
                    return;
                }
                // The change-map key is the same string as the picker key, so saving later sees
                // exactly the keys the user touched.
                if (key.equals("condition_friend_education")) {
                    presenter.getChanges().put("condition_friend_education", item);
                    setEducationText(getEducationView(), item);
                    finalConditionFriend.setEducation(item);
                } else if (key.equals("condition_friend_income")) {
                    presenter.getChanges().put("condition_friend_income", item);
                    setIncomeText(getIncomeView(), item);
                    finalConditionFriend.setIncome(item);
                }
            }
        });
        // The submit button is restyled only after show(); any exception from that lookup is
        // logged and otherwise ignored.
        picker.show();
        try {
            picker.getSubmitButton().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } catch (Exception e) {
            MLog.e("e", e + "");
        }
    }

    private void showDoublePicker(String key) {
        final List<String> list = presenter.getOptionList(key);
        if (null == list || list.isEmpty()) {
            return;
        }
        // The same list feeds both wheels: the first is the lower bound, the second the upper
        // bound.
        DoublePicker picker = new DoublePicker(getActivity(), list, list);

        ConditionFriend conditionFriend = presenter.getUser().getCondition_friend();
        if (conditionFriend == null) {
            conditionFriend = new ConditionFriend();
            presenter.getUser().setCondition_friend(conditionFriend);
        }
        int minIndex = findMinIndex(list, conditionFriend, key);
        int maxIndex = findMaxIndex(list, conditionFriend, key);
        // Both indices are passed as soon as either was found, so a value missing on one side
        // reaches setSelectedIndex as -1. Without a saved max, age defaults to the position of
        // "不限" and height to "180cm".
        if (minIndex != -1 || maxIndex != -1) {
            picker.setSelectedIndex(minIndex, maxIndex);
        } else {
            picker.setSelectedIndex(0, 0);
        }

        picker.setLineSpaceMultiplier(3);
        picker.setDividerColor(0xffaeaeae);
        picker.setCancelTextColor(0xff999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xff0071fb);
        picker.setTextColor(0xff333333);

        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xff999999);

        final ConditionFriend finalConditionFriend = conditionFriend;
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                if(TextUtils.isEmpty(item)||item.equals("")){
                    MLog.d("humian", "item值为 空");
                    return;
                }
                // Moving the first wheel resets the second. For age it goes to "不限" if the first
                // is "不限", and to "80岁" otherwise. For height it goes to "200cm" when the first
                // index is at or past "180cm", and to "180cm" otherwise; e.g. with "180cm" at
                // index 30, first wheel 32 selects "200cm".
                if (key.equals("condition_friend_age")) {
                    if (item.equals("不限")) {
                        picker.setSelectedIndex(index, list.indexOf("不限"));
                    } else {
                        picker.setSelectedIndex(index, list.indexOf("80岁"));
                    }
                } else if (key.equals("condition_friend_height")) {
                    if (index >= list.indexOf("180cm")) {
                        picker.setSelectedIndex(index, list.indexOf("200cm"));
                    } else {
                        picker.setSelectedIndex(index, list.indexOf("180cm"));
                    }
                }
            }

            // Moving the upper wheel needs no adjustment, so this is intentionally empty.
            @Override
            public void onSecondWheeled(int index, String item) {

            }
        });
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int minIndex, int maxIndex) {
                // Negative indices mean nothing usable was picked and are ignored.
                if (minIndex >= 0 && maxIndex >= 0) {
                    // "不限" on both wheels records nothing, not even a change-map entry.
                    if (list.get(minIndex).equals("不限")
                            && list.get(maxIndex).equals("不限")) {
                        return;
                    }
                    //所选范围有误
                    if (minIndex > maxIndex && maxIndex > 0) {
                        // Reached only when the lower index exceeds the upper and the upper is not
                        // index 0. For example, min 5 with max 3 shows this toast, but min 5 with
                        // max 0 is accepted.
                        showToast("请重新选择范围");
                        return;
                    }
                    //转成检测需要的字段
                    String min = list.get(minIndex);
                    String max = list.get(maxIndex);
                    // The change map stores "min,max" joined by a comma, while the row text uses
                    // "-" for age and "~" for height. Picking A and B stores "A,B" and shows "A-B"
                    // or "A~B".
                    String str = min + "," + max;
                    if (key.equals("condition_friend_age")) {
                        presenter.getChanges().put("condition_friend_age", str);
                        setAgeText(getAgeView(), min + "-" + max);
                        finalConditionFriend.setMin_age(min);
                        finalConditionFriend.setMax_age(max);
                    } else if (key.equals("condition_friend_height")) {
                        presenter.getChanges().put("condition_friend_height", str);
                        setHeightText(getHeightView(), min + "~" + max);
                        finalConditionFriend.setMin_height(min);
                        finalConditionFriend.setMax_height(max);
                    }
                }
            }
        });
        picker.show();
    }

    //查找当前最小数据对应的index作为默认选择
    int findMinIndex(List<String> list, ConditionFriend conditionFriend, String key) {
        // Both callers create a ConditionFriend before calling, so this guard does not fire from
        // inside this class.
        if (conditionFriend == null) {
            return 0;
        }
        // With no saved value the result is 0; with a saved value absent from the list, indexOf
        // yields -1.
        switch (key) {
            case "condition_friend_education":
                return !TextUtils.isEmpty(conditionFriend.getEducation()) ?
                        list.indexOf(conditionFriend.getEducation())
                        : 0;
            case "condition_friend_income":
                return !TextUtils.isEmpty(conditionFriend.getIncome()) ?
                        list.indexOf(conditionFriend.getIncome())
                        : 0;
            case "condition_friend_age":
                return !TextUtils.isEmpty(conditionFriend.getMin_age()) ?
                        list.indexOf(conditionFriend.getMin_age())
                        : 0;
            case "condition_friend_height":
                return !TextUtils.isEmpty(conditionFriend.getMin_height()) ?
                        list.indexOf(conditionFriend.getMin_height())
                        : 0;
            default:
                return 0;
        }
    }

    /**
     * Only the range keys have an upper bound; other keys get 0. The defaults match those used by
     * the first-wheel listener.
     */
    int findMaxIndex(List<String> list, ConditionFriend conditionFriend, String key) {
        if (conditionFriend == null) {
            return 0;
        }
        switch (key) {
            case "condition_friend_age":
                return !TextUtils.isEmpty(conditionFriend.getMax_age()) ?
                        list.indexOf(conditionFriend.getMax_age())
                        : list.indexOf("不限");
            case "condition_friend_height":
                return !TextUtils.isEmpty(conditionFriend.getMax_height()) ?
                        list.indexOf(conditionFriend.getMax_height())
                        : list.indexOf("180cm");
            default:
                return 0;
        }
    }

    /**
     * Cancel finishes without saving. Confirm with tag "save_info" asks the presenter to save, and
     * closing then waits on onSaveSuccess.
     */
    GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {

        @Override
        public void onCancel(String tag) {
            finish();
        }

        @Override
        public void onConfirm(String tag, String value) {
            if (TextUtils.equals(tag, "save_info")) {
                presenter.saveCondition();
            }
        }

        @Override
        public void onDismiss(String tag) {
            // Dismissal is handed to the shared GeneralDialogCallbacks helper with this listener
            // and tag.
            GeneralDialogCallbacks.onDismiss(this, tag);
        }
    };

    /**
     * With unsaved changes the user is asked first; the "save_info" tag is what
     * dialogListener.onConfirm checks.
     */
    public void onBackPressedCheck() {
        if (presenter.getChanges().isEmpty()) {
            finish();
        } else {
            showConfirmDialog("", "是否对修改的资料进行保存", "取消", "保存", "save_info");
        }
    }

    /**
     * The title row is shown only for a non-empty title; onBackPressedCheck passes "", so its
     * dialog has no title.
     */
    public void showConfirmDialog(String title, String content, String cancel, String confirm, String tag) {
        GeneralDialog dialog = new GeneralDialog(getContext(), content, tag, dialogListener);
        dialog.setConfirmTextColor(getContext().getResources().getColor(R.color.main_button_bg_end));
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitleText(title);
            dialog.setViewVisibilityById(R.id.tv_title, View.VISIBLE);
        }
        dialog.setCancelText(cancel);
        dialog.setConfirmText(confirm);
        dialog.show();
    }

    /**
     * Unlike the back path, this saves without asking.
     */
    public void onSaveClick() {
        if (presenter.getChanges().isEmpty()) {
            finish();
        } else {
            presenter.saveCondition();
        }
    }

    @Override
    public void showUserCondition(User user) {
        // A null user closes the widget; a missing ConditionFriend leaves the rows as they are in
        // the layout.
        if (null == user) {
            finish();
            return;
        }
        ConditionFriend conditionFriend = user.getCondition_friend();
        if (null == conditionFriend) {
            return;
        }
        // Age and height are shown only when both bounds are present, using the same separators as
        // the pick listener.
        if (!TextUtils.isEmpty(conditionFriend.getMin_age()) && !TextUtils.isEmpty(conditionFriend.getMax_age())) {
            setAgeText(getAgeView(), conditionFriend.getMin_age() + "-" + conditionFriend.getMax_age());
        }
        if (!TextUtils.isEmpty(conditionFriend.getMin_height()) && !TextUtils.isEmpty(conditionFriend.getMax_height())) {
            setHeightText(getHeightView(), conditionFriend.getMin_height() + "~" + conditionFriend.getMax_height());
        }
        if (!TextUtils.isEmpty(conditionFriend.getIncome())) {
            setIncomeText(getIncomeView(), conditionFriend.getIncome());
        }
        if (!TextUtils.isEmpty(conditionFriend.getEducation())) {
            setEducationText(getEducationView(), conditionFriend.getEducation());
        }
    }

    @Override
    public void onSaveSuccess() {
        // Reached once the presenter has saved; it shows a toast and closes.
        showToast("保存成功");
        finish();
    }

    private TextView getAgeView() {
        return ageView;
    }

    /**
     * All four setters forward to the shared setText, so rows differ only in which view they pass.
     */
    private void setAgeText(View view, CharSequence value) {
        setText(view, value);
    }

    private TextView getHeightView() {
        return heightView;
    }

    private void setHeightText(View view, CharSequence value) {
        setText(view, value);
    }

    private TextView getEducationView() {
        return educationView;
    }

    private void setEducationText(View view, CharSequence value) {
        setText(view, value);
    }

    private TextView getIncomeView() {
        return incomeView;
    }

    private void setIncomeText(View view, CharSequence value) {
        setText(view, value);
    }
}
