/*
 * Collects first-time profile data (sex, nickname, avatar, birth date and an optional invitation
 * code) and saves it through PerfectInfoPresenter. onCreateContent finds the views and builds the
 * date picker. onAfterCreate copies the runtime user into the presenter, or finishes if there is
 * none, then draws the sex choice and avatar. Clicks edit the presenter's user in place.
 * submitInfo validates the input, then either uploads a local avatar or saves directly, and
 * onSaveSuccess closes through the app router. onAfterCreate and updateAvatar use presenter and
 * imageLoader, both created in getPresenter.
 */
package k.i.w.i.m.perfectinformation;

import albert.ui.module.utils.ParseKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.braletia.shape.AnsenRelativeLayout;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.ProtoProvider;
import app.config.BaseRuntimeData;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.MvpPresenter;

import listener.NormalClickListener;

import perfectinfo.PerfectInfoPresenter;
import perfectinfo.PerfectInfoView;

public class PerfectInformationWidgetTcyhb extends BaseWidget implements PerfectInfoView {

    /**
     * Created in getPresenter. It holds the user that the clicks, onActivityResult and submitInfo
     * edit in place.
     */
    public PerfectInfoPresenter presenter;
    public TextView uploadTipView;
    public DatePicker datePicker;
    public ImageView avatarView;
    public ImageView avatarBgView;
    public EditText nicknameEdit;
    public EditText invitationEdit;
    public TextView finishView;

    public AnsenRelativeLayout boyLayout;
    public AnsenRelativeLayout girlLayout;
    /**
     * Holds the last sex confirmation dialog; each showSexDialog call replaces it.
     */
    public GeneralDialog dialog = null;

    /**
     * The birth year: initAgePicker starts it at the default year, onAgeSelected stores the picked
     * one, and submitInfo sends the age it gives.
     */
    public String age = "25";

    /**
     * Set in getPresenter, which makes a new ImageLoader(-1) on every call.
     */
    public ImageLoader imageLoader;

    /**
     * Routes all clicks by id. The age row and its tap overlay share one branch, and so do the
     * avatar image and its container.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_change_another_one) {
                    presenter.loadUser();
                } else if (id == R.id.rl_select_age || id == R.id.view_age_tap) {
                    if(datePicker != null) {
                        datePicker.show();
                    }
                } else if (id == R.id.iv_avatar || id == R.id.rl_avatar) {

                    selectAvatar();
                } else if (id == R.id.tv_finish) {
                    submitInfo();
                } else if (id == R.id.rl_boy) {
                    // Tapping the sex already chosen does nothing. Otherwise the code highlights
                    // it, stores it on the user, refreshes the placeholder when no avatar image is
                    // visible, and shows the sex dialog.
                    if (presenter.getUser().getSex() == 1) {
                        return;
                    }
                    updateSexSelection(1);
                    presenter.getUser().setSex(1);

                    // The placeholder image depends on sex, so it is redrawn only while no real
                    // avatar is showing.
                    if (avatarView.getVisibility() != VISIBLE) {
                        updateAvatar();
                    }
                    showSexDialog();

                } else if (id == R.id.rl_girl) {

                    if (presenter.getUser().getSex() == 0) {
                        return;
                    }
                    updateSexSelection(0);
                    presenter.getUser().setSex(0);

                    if (avatarView.getVisibility() != VISIBLE) {
                        updateAvatar();
                    }

                    showSexDialog();

                }
            }
        };

        /**
         * Has three outcomes. With no presenter or no user it shows the girl placeholder. A user
         * without avatar_url gets the placeholder for their sex. Otherwise the URL or local path
         * is loaded into avatarView. The two views swap between VISIBLE and INVISIBLE, so both
         * keep their layout space.
         */
        public final void updateAvatar(){
            if(presenter == null || presenter.getUser() == null){
                avatarBgView.setImageResource(R.mipmap.icon_upload_avatar_girl);
                avatarBgView.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.INVISIBLE);
            } else{
                User user = presenter.getUser();


                if(TextUtils.isEmpty(user.getAvatar_url())){

                    avatarBgView.setImageResource(user.isMan() ? R.mipmap.icon_upload_avatar_boy : R.mipmap.icon_upload_avatar_girl);
                    avatarBgView.setVisibility(View.VISIBLE);
                    avatarView.setVisibility(View.INVISIBLE);

                } else {
                    imageLoader.display(user.getAvatar_url(), avatarView);

                    avatarBgView.setVisibility(View.INVISIBLE);
                    avatarView.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * 1 selects boy and 0 selects girl; any other value leaves both layouts as they were. The
         * finish button is marked selected for every value except -1, so 0 or 1 gives true.
         */
        public final void updateSexSelection(int sex) {
            if (boyLayout == null || girlLayout == null) {
                return;
            }
            if (sex == 1) {
                boyLayout.setSelected(true);
                girlLayout.setSelected(false);
            } else if (sex == 0) {
                boyLayout.setSelected(false);
                girlLayout.setSelected(true);
            }

            if (finishView != null) {
                finishView.setSelected(sex != -1);
            }
        }

        @Override
        public void showNickname(String s) {
            // Empty names are ignored so the field is not cleared, and the cursor moves to the end
            // of the text.
            if (!TextUtils.isEmpty(s)) {
                nicknameEdit.setText(s);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());

            }
        }

    /**
         * 选择头像
         */
        public void selectAvatar() {

            PictureSelectUtil.selectAvatar();
        }

        /**
         * Subtracts age from the current calendar year and returns the result as text. For
         * example, age 25 gives the current year minus 25.
         */
        public static String birthYearOf(int age) {
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);  // This gets the Year

            return currentYear - age + "";
        }

        /**
         * An empty year is ignored. Otherwise age keeps only the year, while the label shows
         * year/month/day as the picker sends them.
         */
        private void onAgeSelected(String year, String month, String day) {
            if (!TextUtils.isEmpty(year)) {
                age = year;
                setText(R.id.et_age, year + "/" + month + "/" + day);
            }
        }

        /**
         * The picker's years run from 60 to 18 years before the current one, starting at 25
         * before. For example, with current year Y the range is Y-60/1/1 to Y-18/1/1, with
         * Y-25/1/1 preselected.
         */
        public final void initAgePicker() {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int defY = now.get(Calendar.YEAR) - 25;
            int minY = now.get(Calendar.YEAR) - 60;
            int maxY = now.get(Calendar.YEAR) - 18;

            datePicker = new DatePicker(getActivity());
            datePicker.setRangeStart(minY, 1, 1);
            datePicker.setRangeEnd(maxY, 1, 1);
            datePicker.setSelectedItem(defY, 1, 1);
            datePicker.setLineSpaceMultiplier(3.0f);
            datePicker.setDividerColor(0xFFAEAEAE);
            datePicker.setCancelTextColor(0xFF999999);
            datePicker.setCancelVisible(true);
            datePicker.setSubmitTextColor(0xFF965EFF);
            datePicker.setTextColor(0xFF965EFF);
            datePicker.setLabelTextColor(0xFF965EFF);  //文字的颜色
            datePicker.setTopLineVisible(true);
            datePicker.setTopLineColor(0xFF999999);
            WheelView.DividerConfig config = new WheelView.DividerConfig();
            config.setThick(1);
            config.setColor(0xFF999999);
            datePicker.setDividerConfig(config);
            datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                                                 @Override
                                                 public void onDatePicked(String year, String month, String day) {
                                                     onAgeSelected(year, month, day);
                                                 }
                                             }
            );
            // The label and the age field start at the default year.
            setText(R.id.et_age, defY + "/1/1");
            age = String.valueOf(defY);
        }

        /**
         * Shows the chosen sex's label with one confirm button and no listener. Nothing is shown
         * when there is no context, although the label is still read first.
         */
        public final void showSexDialog() {
            String sex = presenter.getUser().getSex() == 1 ? getString(R.string
                    .perfectinfo_sex_man) : getString(R.string.perfectinfo_sex_woman);

            if (getContext() != null) {
                String content = sex;
                dialog = new GeneralDialog(getContext(), null, content, getString(R.string.confirm),
                        "");
                dialog.show();
            }
        }

        /**
         * Checks, in order, that a sex is chosen (sex below 0 means none), that the trimmed
         * nickname is not blank, and that women have an avatar. The first failure shows a toast
         * and stops.
         */
        public final void submitInfo() {
            if (presenter == null || presenter.getUser() == null) {
                return;
            }
            String nick = nicknameEdit.getText().toString().trim();
            if (presenter.getUser().getSex() < 0) {
                showToast(R.string.please_check_sex);
                return;
            }

            if (TextUtils.isEmpty(nick)) {
                showToast(R.string.nickname_not_null);
                return;
            }

            if(presenter.getUser().isWomen() && TextUtils.isEmpty(presenter.getUser().getAvatar_url())){
                showToast("请上传头像");
                return;
            }

            // These fields are written to the presenter's user before the presenter is asked to
            // upload or save.
            presenter.getUser().setNickname(nick);

            if (!TextUtils.isEmpty(age)) {
                int ageInt = ParseKt.parseInt(age);
                presenter.getUser().setAge(birthYearOf(ageInt));
            }

            // The invitation code is set only when it is not blank; otherwise any earlier value on
            // the user stays.
            if (!TextUtils.isEmpty(invitationEdit.getText().toString().trim())) {
                presenter.getUser().setInvitation_code(invitationEdit.getText().toString().trim());
            }

            if (!TextUtils.isEmpty(presenter.getUser().getAvatar_url())) {
                //是图片的话需要先上传图片
                if (!presenter.getUser().getAvatar_url().startsWith("http://") && !presenter.getUser().getAvatar_url().startsWith("https://")) {
                    presenter.uploadAvatar();
                } else {
                    presenter.saveUser();
                }
            } else {
                presenter.saveUser();
            }
        }

        public PerfectInformationWidgetTcyhb(Context context) {
            super(context);
        }

        public PerfectInformationWidgetTcyhb(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PerfectInformationWidgetTcyhb(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void addViewAction() {
            setViewOnClick(avatarView, clickListener);
            setViewOnClick(R.id.rl_avatar, clickListener);
            setViewOnClick(boyLayout, clickListener);
            setViewOnClick(girlLayout, clickListener);
            setViewOnClick(R.id.rl_select_age, clickListener);
            setViewOnClick(R.id.view_age_tap, clickListener);
            setViewOnClick(R.id.tv_change_another_one, clickListener);
            setViewOnClick(R.id.tv_finish, clickListener);
        }

        @Override
        public MvpPresenter getPresenter() {
            if (presenter == null) {
                presenter = new PerfectInfoPresenter(this);
            }

            // Created on every call, after the presenter check.
            imageLoader = new ImageLoader(-1);

            return presenter;
        }

        @Override
        public void onSaveSuccess() {
            // Notifies the router with an empty string, then finishes the host activity.
            ProtoProvider.getAppRouter().finishPerfectInfo("");
            mActivity.finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // On a successful result with code 15, each picked path replaces avatar_url on the
            // user and is shown at once. With several picks, the last one stays. The upload waits
            // for submitInfo.
            if (Activity.RESULT_OK == resultCode && 15 == requestCode) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
                for (LocalMedia media : selectList) {
                    String path = media.getAvailablePath();
                    if (!TextUtils.isEmpty(media.getAvailablePath())) {
                        path = media.getAvailablePath();
                    }
                    MLog.i("devuser", "图片路径:" + path);

                    presenter.getUser().setAvatar_url(path);
                    updateAvatar();
                }
            }
        }

        @Override
        public void onAfterCreate() {
            super.onAfterCreate();
            // With no runtime user the page finishes before any setup that needs one.
            User u = BaseRuntimeData.getInstance().getUser();
            if (u == null) {
                finish();
                return;
            }
            // The nickname, the sex highlight and the avatar below are all drawn from this user.
            presenter.setUser(u);
            nicknameEdit.setText(u.getNickname());
            nicknameEdit.requestFocus();
            nicknameEdit.setSelection(nicknameEdit.getText().toString().length());

            updateSexSelection(u.getSex());

            updateAvatar();
        }

        @Override
        public void onCreateContent() {
            loadLayout(R.layout.widget_perfect_information_tcyhb);

            finishView = findViewById(R.id.tv_finish);

            avatarView = findViewById(R.id.iv_avatar);
            avatarBgView = findViewById(R.id.iv_avatar_bg);
            nicknameEdit = findViewById(R.id.et_nickname);

            boyLayout = findViewById(R.id.rl_boy);
            girlLayout = findViewById(R.id.rl_girl);

            EditText ageText = findViewById(R.id.et_age);
            invitationEdit = findViewById(R.id.et_invitation_code);

            // The picker is built after the views are found, because it writes the default date
            // into et_age.
            initAgePicker();

            uploadTipView = findViewById(R.id.tv_perfect_upload_tip);

            // The upload tip string is parsed as HTML before it is shown.
            uploadTipView.setText(Html.fromHtml(getString(R.string.perfectinfo_upload_tip)));

        }
    }
