/*
 * Runs the account-appeal screen: it reads a TypeForm passed as a parameter, hands it to an
 * AppealPresenter and asks the presenter to load the complaint. The loaded complaint comes back
 * through onComplainLoaded, which fills the avatar, name, content, type and reason fields. The
 * presenter also holds the chosen images: the image grid's adapter is built on it, and the picker
 * count, picker results and previews all go through it. A text watcher keeps a character counter
 * and the confirm button's selected state in step with the reason field. Tapping confirm sends the
 * trimmed reason to the presenter, and success arrives in onSubmitted, which closes the screen.
 */
package k.i.w.i.m.appeal;

import albert.ui.module.utils.ActivityViewBindingProperty;
import albert.ui.module.utils.ViewBindingDelegate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appeal.AppealImageAdapter;
import appeal.AppealPresenter;
import appeal.AppealView;

import com.app.activity.BaseActivity;
import com.app.form.TypeForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.PunishComplain;
import com.app.model.protocol.bean.User;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import k.i.w.i.m.report.databinding.ActivityAppealBinding;

import java.util.List;

import k.i.w.i.m.report.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import util.ObjectUtils;

public final class AppealActivity extends BaseActivity implements AppealView {

    /**
     * Property metadata for binding, handed to the delegate's getValue in getBinding; index 0 is
     * its only entry.
     */
    public static final KProperty[] bindingProperties = {
            Reflection.property1(new PropertyReference1Impl(AppealActivity.class, "binding", "getBinding()Lk/i/w/i/m/report/databinding/ActivityAppealBinding;", 0))};
    /**
     * Delegate built from a BindingFactory; getBinding reads the view binding through it.
     */
    public final ViewBindingDelegate binding;
    /**
     * Lazy holder for the image adapter; its initializer reads presenter, so the first getAdapter
     * call must come after presenter is set, or it throws.
     */
    public final Lazy adapter;
    /**
     * Assigned only in getPresenter; the other methods read it directly and throw Kotlin's
     * uninitialized-property exception while it is still null.
     */
    public AppealPresenter presenter;

    public AppealActivity() {
        final class AdapterInitializer extends Lambda<AppealImageAdapter> implements Function0<AppealImageAdapter> {
            @Override
            public final AppealImageAdapter invoke() {
                // Goes through the static accessor, so the null check has to be done here.
                AppealPresenter presenter = AppealActivity.getPresenterOf(AppealActivity.this);
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }
                return new AppealImageAdapter(presenter);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        this.adapter = LazyKt.lazy((Function0)(new AdapterInitializer()));
        this.binding = new ActivityViewBindingProperty((Function1) (new BindingFactory()));
    }

    public final ActivityAppealBinding getBinding() {
        return (ActivityAppealBinding)this.binding.getValue(this, bindingProperties[0]);
    }

    public final AppealImageAdapter getAdapter() {
        return (AppealImageAdapter)this.adapter.getValue();
    }

    /**
     * Opens the image selector, limited to the number of images the presenter still allows; the
     * selection is read back in onActivityResult.
     */
    public final void openImagePicker() {
        AppealPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }

        PictureSelectUtil.selectImage(presenter.getRemainingImageCount(), true, false);
    }

    @Override
    public void onSubmitted(BaseProtocol obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // A successful submission closes the screen; the returned protocol object is not read.
        this.finish();
    }

    @Override
    public void onImageRemoved(int index) {
        // Redraws the whole grid rather than one item, so the removed index is not used here.
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        final ActivityAppealBinding viewBinding = this.getBinding();
        AppealActivity activity = this;
        // The binding and the activity are captured once and passed to the static onSubmitClick on
        // each tap.
        viewBinding.tvConfirm.setOnClickListener(view -> onSubmitClick(viewBinding, activity, view));
    }

    @Override
    public void onComplainLoaded(PunishComplain obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        ActivityAppealBinding viewBinding = this.getBinding();
        EditText reasonEdit = viewBinding.etReason;
        InputFilter[] filters = new InputFilter[1];
        AppealPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }

        // Caps the reason field at the presenter's maximum length, the same limit the counter in
        // reasonTextWatcher shows.
        filters[0] = new InputFilter.LengthFilter(presenter.getReasonMaxNum());
        reasonEdit.setFilters(filters);
        User user = obj.getUser();
        String avatar_url = user.getAvatar_url();
        (new ImageLoader()).displayWithFallback(avatar_url, viewBinding.ivAvatar, -1);
        viewBinding.tvName.setText((CharSequence)obj.getUser().getShowName());
        // Content and type text are rendered as HTML, while the name and the saved reason are set
        // as plain text.
        viewBinding.tvContent.setText(Html.fromHtml(obj.getContent()));
        // Setting this text fires reasonTextWatcher, so the counter and confirm state follow the
        // loaded reason.
        viewBinding.etReason.setText((CharSequence)obj.getReason_text());
        viewBinding.tvType.setText(Html.fromHtml(obj.getType_text()));
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Returns the existing presenter unless it is missing or ObjectUtils asks for a new
        // one. In that case views keep no stale instance, since later code always rereads this
        // field.
        if (this.presenter == null || ObjectUtils.shouldRecreate(this.presenter)) {
            this.presenter = new AppealPresenter((AppealView)this);
        }

        AppealPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        } else {
            return (ProtocolPresenter)presenter;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results leave the images and the grid untouched.
        if (resultCode == -1) {
            // Only request code 15 adds the selected media to the presenter, but the grid is
            // refreshed for any OK result.
            if (requestCode == 15) {
                List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
                AppealPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }

                Intrinsics.checkNotNullExpressionValue(selectList, "selectList");
                presenter.addImages(selectList);
            }

            this.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Sets the top-bar title text and a dark grey title colour.
        this.setText(R.id.txt_top_center, (CharSequence)"账号申诉");
        this.setTitleTextColor(Color.parseColor("#333333"));
        // The left icon acts as a back button and closes the screen.
        this.setLeftPic(R.mipmap.icon_back_black, (new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                AppealActivity.this.finish();
            }
        }));
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        this.setContentView(R.layout.activity_appeal);
        // Without a TypeForm parameter the screen finishes at once, before the grid, the watcher
        // or the complaint load are set up.
        Object result = this.getParam(TypeForm.class);
        if (result != null) {
            TypeForm form = (TypeForm)result;
            AppealPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                presenter = null;
            }

            presenter.setForm(form);
            // Unit marks the found case so that the null check below can tell it apart from the
            // missing one.
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            this.finish();
        } else {
            ActivityAppealBinding viewBinding = this.getBinding();
            RecyclerView recyclerView = viewBinding.rvImages;
            // Attaching the adapter triggers its lazy creation, which reads presenter.
            recyclerView.setAdapter(this.getAdapter());
            // Four columns, laid out vertically, not reversed.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false));
            // The watcher is attached before loadComplain, so a reason filled in by
            // onComplainLoaded also updates the counter.
            viewBinding.etReason.addTextChangedListener(this.reasonTextWatcher);
            AppealPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                presenter = null;
            }

            presenter.loadComplain();
        }
    }

    /** Taps on the last (add) slot open the picker, other slots preview the chosen images. */
    @Override
    public void showPreview(int index) {
        AppealPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }

        // The slot one past the last image is the add slot: with two images, index 2 opens the
        // picker, while 0 and 1 are previewed.
        if (index == presenter.getMediaList().size()) {
            this.openImagePicker();
        } else {
            AppealPresenter currentPresenter = this.presenter;
            if (currentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                currentPresenter = null;
            }

            List mediaList = currentPresenter.getMediaList();
            PictureSelectUtil.preview(index, mediaList);
        }

    }

    /**
     * Keeps tv_reason_num showing length/max and toggles the selected state of tv_confirm; only
     * onTextChanged does any work.
     */
    public final TextWatcher reasonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            AppealPresenter presenter;
            // Empty text shows 0 and sets tv_confirm selected; any text clears that selection.
            if (TextUtils.isEmpty(s)) {
                AppealActivity activity = AppealActivity.this;
                int reasonNumId = R.id.tv_reason_num;
                StringBuilder builder = (new StringBuilder()).append("0/");
                presenter = AppealActivity.this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }

                activity.setText(reasonNumId, (CharSequence)builder.append(presenter.getReasonMaxNum()).toString());
                AppealActivity.this.setSelected(R.id.tv_confirm, true);
            } else {
                AppealActivity activity = AppealActivity.this;
                int reasonNumId = R.id.tv_reason_num;
                // For three characters and a maximum of 200, this builds the text 3/200.
                StringBuilder builder = (new StringBuilder()).append(s.length()).append('/');
                presenter = AppealActivity.this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }

                activity.setText(reasonNumId, (CharSequence)builder.append(presenter.getReasonMaxNum()).toString());
                AppealActivity.this.setSelected(R.id.tv_confirm, false);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
        }
    };

    /**
     * Static helpers forward to the activity's setText, setSelected and presenter field so that
     * code outside an instance can reach them.
     */
    public static final void setTextById(AppealActivity activity, int id, CharSequence text) {
        activity.setText(id, (CharSequence) text);
    }

    /**
     * Click handler for tv_confirm: an empty reason shows a prompt toast instead of submitting.
     */
    public static final void onSubmitClick(ActivityAppealBinding viewBinding, AppealActivity activity, View view) {
        Intrinsics.checkNotNullParameter(viewBinding, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!TextUtils.isEmpty((CharSequence) viewBinding.etReason.getText()))  {
            // Surrounding whitespace is trimmed before the reason is passed to submitComplaint.
            String reason = String.valueOf(viewBinding.etReason.getText()).trim();
            AppealPresenter presenter = activity.presenter;
            if (presenter == null) {
                // Throws when presenter is null, so the call below only runs on a set presenter.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            presenter.submitComplaint(reason);
        } else {
            activity.showToast("请填写申诉理由");
        }

    }

    /**
     * Returns the field without a null check, so the adapter initializer checks it itself.
     */
    public static final AppealPresenter getPresenterOf(AppealActivity activity) {
        return activity.presenter;
    }

    /**
     * Same forwarding as setTextById, for the selected state.
     */
    public static final void setSelectedById(AppealActivity activity, int id, boolean selected) {
        activity.setSelected(id, selected);
    }
}
