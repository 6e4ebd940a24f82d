/*
 * Screen for appealing a permanent ban. It needs a request parameter from its launch form, hands
 * it to PermanentBanPresenter and shows the loaded complaint, then collects an appeal reason,
 * contact fields and three identity photos. Each photo tile opens the picture selector with its
 * own request code, and onActivityResult uses that code to choose which bitmap, path and cover
 * view to fill. The confirm button checks every input in a fixed order and only then passes the
 * three photo paths and the trimmed text to uploadIdCard. A successful submit result closes the
 * screen.
 */
package k.i.w.i.m.appeal;

import albert.ui.module.utils.ActivityViewBindingProperty;
import albert.ui.module.utils.ViewBindingDelegate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import appeal.AppealView;
import appeal.PermanentBanPresenter;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseActivity;
import com.app.form.TypeForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.PunishComplain;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.util.ImageUtil;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import k.i.w.i.m.report.R;
import k.i.w.i.m.report.databinding.ActivityPermanentBanBinding;

import kotlin.reflect.KProperty;

import listener.NormalClickListener;

import util.ObjectUtils;
import span.SpanTextUtils;
import util.ViewVisibility;

public final class PermanentBanActivity extends BaseActivity implements AppealView {
    /**
     * Metadata for the delegated "binding" property; getBinding passes element 0 to the delegate
     * so it can resolve the view binding.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            PermanentBanActivity.class, "binding", "getBinding()Lk/i/w/i/m/report/databinding/ActivityPermanentBanBinding;", 0))};

    /**
     * Built with ActivityBindingFactory, which binds ActivityPermanentBanBinding to the activity's
     * view; read only through getBinding.
     */
    public final ViewBindingDelegate bindingDelegate = new ActivityViewBindingProperty<>(new ActivityBindingFactory());
    /**
     * Created, or replaced when ObjectUtils reports it invalid, by getPresenter.
     */
    public PermanentBanPresenter presenter;
    /**
     * Decoded previews of the chosen photos; submit requires each to be non-null alongside its
     * path.
     */
    public Bitmap avatarBitmap;
    public Bitmap backBitmap;
    public Bitmap holdBitmap;
    /**
     * File paths of the chosen photos, set in onActivityResult; these paths, not the bitmaps, are
     * what uploadIdCard receives.
     */
    public String avatarImagePath;
    public String backImagePath;
    public String holdImagePath;

    /**
     * Keeps the character counter under the reason box in step with the text and switches the
     * selected state of the confirm button.
     */
    public final TextWatcher reasonTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "");
            // Empty text marks the confirm button selected and shows a zero count; any text clears
            // that state and shows the current length, so if the presenter's maximum were 200,
            // twelve characters would show 12/200.
            if (TextUtils.isEmpty(s)) {
                setText(R.id.tv_reason_num, Intrinsics.stringPlus("0/", presenter.getReasonMaxLength()));
                setSelected(R.id.tv_confirm, true);
            } else {
                setText(R.id.tv_reason_num, s.length() + "/" + presenter.getReasonMaxLength());
                setSelected(R.id.tv_confirm, false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "");
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "");
        }
    };

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            Intrinsics.checkNotNullParameter(v, "view");
            // The three photo tiles share this listener; the view id picks the request code that
            // onActivityResult later matches: 23 for the hand-held photo, 24 for the front side,
            // 35 for the back side.
            int id = v.getId();
            if (id == R.id.rl_hold_identity_authentication) {
                pickImage(23);
            } else if (id == R.id.rl_identity_authentication_avatar) {
                pickImage(24);
            } else if (id == R.id.rl_identity_authentication_back) {
                pickImage(35);
            }
        }
    };

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        setContentView(R.layout.activity_permanent_ban);

        TypeForm form = (TypeForm) getParam(TypeForm.class);
        RequestParam param = form == null ? null : form.getRequestParam();
        // Without a launch form or its request parameter the screen finishes at once, and the
        // return keeps the presenter and binding untouched.
        if (param == null) {
            finish();
            return;
        }
        // The parameter has to reach the presenter before resubmitRequest runs at the end of this
        // method.
        presenter.setRequestParam(param);
        ActivityPermanentBanBinding binding = getBinding();
        EditText editText = binding.etReason;
        editText.addTextChangedListener(reasonTextWatcher);

        SpanTextUtils.setSpans(binding.tvImg, new String[]{},
                new int[]{}, null, new int[]{});
        SpanTextUtils.setSpans(binding.tvReason, new String[]{},
                new int[]{}, null, new int[]{});
        SpanTextUtils.setSpans(binding.tvEtPhone, new String[]{},
                new int[]{}, null, new int[]{});
        SpanTextUtils.setSpans(binding.tvEtQq, new String[]{},
                new int[]{}, null, new int[]{});
        SpanTextUtils.setSpans(binding.tvEtIdcard, new String[]{},
                new int[]{}, null, new int[]{});
        // Starts the presenter's request only after the parameter and the text watcher are in
        // place.
        presenter.resubmitRequest();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setText(R.id.txt_top_center, "");
        setTitleTextColor(Color.parseColor("#333333"));
        // The left title icon closes the screen without submitting anything.
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Lazily creates the presenter and also replaces one that ObjectUtils reports invalid, so
        // an invalid instance is never handed out again.
        if (presenter == null || ObjectUtils.isInvalid(presenter)) {
            presenter = new PermanentBanPresenter(this);
        }
        return presenter;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // All three photo tiles share clickListener, which branches on the view id.
        setViewOnClick(R.id.rl_hold_identity_authentication, clickListener);
        setViewOnClick(R.id.rl_identity_authentication_avatar, clickListener);
        setViewOnClick(R.id.rl_identity_authentication_back, clickListener);

        ActivityPermanentBanBinding binding = getBinding();
        // The agreement box toggles its own selected state; the confirm handler reads that state
        // as consent.
        binding.ivAgree.setOnClickListener(v -> {
            binding.ivAgree.setSelected(!binding.ivAgree.isSelected());
        });
        // Checks run in this order and stop at the first failure with a toast: reason, QQ, WeChat,
        // phone, front photo, back photo, hand-held photo, then the agreement box. A photo counts
        // only when both its path and its decoded bitmap are set.
        binding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etReason.getText() == null ? null : binding.etReason.getText().toString())) {
                showToast("请填写申诉说明");
                return;
            }
            if (TextUtils.isEmpty(binding.etQq.getText() == null ? null : binding.etQq.getText().toString())) {
                showToast("");
                return;
            }
            if (TextUtils.isEmpty(binding.etWechat.getText() == null ? null : binding.etWechat.getText().toString())) {
                showToast("");
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText() == null ? null : binding.etPhone.getText().toString())) {
                showToast("请填写手机号码");
                return;
            }
            if (TextUtils.isEmpty(avatarImagePath) || avatarBitmap == null) {
                showToast(R.string.please_select_identity_authentication_avatar);
                return;
            }
            if (TextUtils.isEmpty(backImagePath) || backBitmap == null) {
                showToast(R.string.please_select_identity_back_photo);
                return;
            }
            if (TextUtils.isEmpty(holdImagePath) || holdBitmap == null) {
                showToast(R.string.please_select_hold_identity_authentication_avatar);
                return;
            }
            if (!getBinding().ivAgree.isSelected()) {
                showToast("请勾选同意后再提交");
                return;
            }
            // Text is trimmed only after the checks pass; uploadIdCard takes the hand-held, front
            // and back paths in that order, then reason, phone, WeChat and QQ.
            String reason = binding.etReason.getText().toString().trim();
            String mobile = binding.etPhone.getText().toString().trim();
            String wechat = binding.etWechat.getText().toString().trim();
            String qqNumber = binding.etQq.getText().toString().trim();
            presenter.uploadIdCard(holdImagePath, avatarImagePath, backImagePath, reason, mobile, wechat, qqNumber);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code reach only the superclass call above.
        super.onActivityResult(requestCode, resultCode, data);
        // A selection result may hold several items; each one passes the previous bitmap to
        // releaseBitmap before decoding the next, so only the last item stays in the field and on
        // screen.
        if (requestCode == 23) { // 手持证件照
            for (LocalMedia localMedia : PictureSelectUtil.getSelectResult(data)) {
                ImageUtil.releaseBitmap(holdBitmap);
                holdBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                getBinding().ivHold.setImageBitmap(holdBitmap);
                holdImagePath = localMedia.getAvailablePath();
                // The cover view over the tile becomes visible once a photo is set.
                setVisibility(R.id.iv_hold_cover, View.VISIBLE);
            }
        } else if (requestCode == 24) { // 证件照正面
            for (LocalMedia localMedia : PictureSelectUtil.getSelectResult(data)) {
                ImageUtil.releaseBitmap(avatarBitmap);
                avatarBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                getBinding().ivFront.setImageBitmap(avatarBitmap);
                avatarImagePath = localMedia.getAvailablePath();
                setVisibility(R.id.iv_avatar_cover, View.VISIBLE);
            }
        } else if (requestCode == 35) { // 证件照反面
            for (LocalMedia localMedia : PictureSelectUtil.getSelectResult(data)) {
                ImageUtil.releaseBitmap(backBitmap);
                backBitmap = ImageUtil.getRightBitmap(localMedia.getAvailablePath());
                getBinding().ivBack.setImageBitmap(backBitmap);
                backImagePath = localMedia.getAvailablePath();
                setVisibility(R.id.iv_back_cover, View.VISIBLE);
            }
        }
    }

    @Override
    public void onComplainLoaded(PunishComplain obj) {
        ActivityPermanentBanBinding binding = getBinding();
        // The reason box is capped at the same maximum the counter displays, so the count cannot
        // pass its denominator.
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(presenter.getReasonMaxLength())});
        User user = obj.getUser();
        // Loads the user's avatar URL into the header image through ImageLoader.
        new ImageLoader().displayWithFallback(user.getAvatar_url(), binding.ivAvatar, -1);
        binding.tvName.setText(obj.getUser().getShowName());
        // Reason and title are rendered as HTML; an empty value hides its text view instead.
        if (TextUtils.isEmpty(obj.getReason())) {
            ViewVisibility.hide(binding.tvTips);
        } else {
            binding.tvTips.setText(Html.fromHtml(obj.getReason()));
        }
        if (TextUtils.isEmpty(obj.getTitle())) {
            ViewVisibility.hide(binding.tvDesc);
        } else {
            binding.tvDesc.setText(Html.fromHtml(obj.getTitle()));
        }
    }

    @Override
    public void onSubmitted(BaseProtocol obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // A failed result leaves the screen open with all inputs and photos kept, so the user can
        // submit again.
        if (obj.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onImageRemoved(int code) {
        // Both of these forward to the default behaviour in AppealView.DefaultImpls; this screen
        // adds nothing of its own.
        AppealView.DefaultImpls.onImageRemoved(this, code);
    }

    @Override
    public void showPreview(int code) {
        AppealView.DefaultImpls.showPreview(this, code);
    }

    /**
     * Opens the picture selector with the given request code, which onActivityResult uses to route
     * the result to the matching tile.
     */
    public final void pickImage(int requestCode) {
        PictureSelectUtil.selectImage(1, true, false, true, requestCode);
    }

    public final ActivityPermanentBanBinding getBinding() {
        // Reads the binding through the delegate, using the property metadata in
        // delegatedProperties.
        return (ActivityPermanentBanBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
