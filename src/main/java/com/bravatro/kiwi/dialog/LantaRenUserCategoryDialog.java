/*
 * Builds a bottom sheet card for another user in a voice room: avatar, frame, nickname, age,
 * badges, medals, nameplates and tags, with a grid of action categories below. The constructor
 * binds everything from the User and the room source string, and decides which buttons and
 * sections are visible. Tapping manage opens a popup, built on first use, that lists a second set
 * of categories. Both lists use the same inner adapter, and picking any item closes the popup and
 * the dialog before the choice goes to the registered listener. The medal header instead hands the
 * listener a UserForm built from the user.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.DisplayHelper;
import com.app.util.DividerItemDecoration;
import com.app.views.LevelView;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.view.UidUserDetailTagView;

import java.util.List;

import k.i.w.i.m.user_tag_m.UserNameplateTagsView;

import app.gift.presenter.ImageLoader;

import app.adapter2.TagAdapter;

import app.ui.ChatViewUtils;

import app.config.BaseRuntimeData;

import app.api.ServiceProvider;

import app.api.ProtoProvider;
import listener.NormalClickListener;

import medal.MedalAdapter;

public class LantaRenUserCategoryDialog extends BaseDialog {

    private ImageLoader imageLoader;
    private TextView nicknameView;
    private AnsenTextView ageView;
    private TextView manageView,lookDetailsView;
    private List<Category> categories;
    private List<Category> popup_categories;
    private RecyclerView medalView;
    private TextView medalTitleView;
    private LevelView levelView;
    private RecyclerView bigTagsView;

    private Context mContext;
    private RecyclerView categoryView;
    /**
     * Receives category picks and medal-header taps. It may stay null, in which case a category
     * tap only closes the views and a medal-header tap does nothing.
     */
    OnCategoryActionListener listener;
    private User user;
    private PopupWindow popupWindow;
    private RecyclerView popupRecyclerView;
    private CategoryAdapter popupAdapter;
    /**
     * Color resource id handed to the divider decoration between popup rows.
     */
    private int dividerColor = R.color.dialog_select_category_item_split_pop;
    /**
     * Set when the manage popup is first opened and never cleared. The shared adapter reads it at
     * bind time, so every row bound afterwards gets the popup's smaller white text, including rows
     * of the main grid.
     */
    private boolean poPShown=false;
    public LantaRenUserCategoryDialog(Context context, List<Category> categories, List<Category> popup_categories, User user, String roomSource, boolean isShowMedal) {
        super(context, R.style.bottom_dialog);
        // Users with a noble level above zero get the noble layout. Both layouts must provide
        // every id looked up below, because the frame view is the only lookup checked for null.
        setContentView(user.getNoble_level() > 0 ? R.layout.dialog_voice_room_user_category_noble : R.layout.dialog_voice_room_user_category);
        this.imageLoader = new ImageLoader(-1);
        this.mContext = context;
        this.user = user;
        this.categories = categories;
        this.popup_categories = popup_categories;

        /*头像*/
        ImageView avatarView = findViewById(R.id.iv_avatar);
        imageLoader.displayWithPlaceholder(user.getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
        /*VIP背景*/
        ImageView bgView = findViewById(R.id.iv_noble_bg);
        ChatViewUtils.setUserCategoryBg(user.getNoble_level(), bgView);
        /*头像框*/
        ImageView avatarBgView = findViewById(R.id.iv_avatar_bg);
        // The frame view may be absent from the chosen layout, and it is only shown when a frame
        // URL exists; otherwise it keeps the visibility the layout gives it.
        if(avatarBgView != null && !TextUtils.isEmpty(user.getNoble_frame_url())){
            imageLoader.displayNoPlaceholder(user.getNoble_frame_url(), avatarBgView);
            avatarBgView.setVisibility(View.VISIBLE);
        }
        /*真人验证头像*/
        ImageView auth_image = findViewById(R.id.iv_auth);
        if(user.isRealAuthPerson()) {
            auth_image.setVisibility(View.VISIBLE);
        } else {
            auth_image.setVisibility(View.GONE);
        }
        /*昵称*/
        nicknameView = findViewById(R.id.tv_nickname);
        // The nickname is parsed as HTML, so any markup in it is rendered rather than shown as
        // text.
        nicknameView.setText(Html.fromHtml(user.getNickname()));
        /*年龄、性别*/
        ageView = findViewById(R.id.tv_age);
        /*查看详情按钮*/
        lookDetailsView = findViewById(R.id.tv_look_details);
        /*管理按钮*/
        manageView = findViewById(R.id.tv_manage);
        ageView.setText(user.getAge());
        ageView.setSelected(user.isMan(), true);
        manageView.setOnClickListener(clickListener);
        lookDetailsView.setOnClickListener(clickListener);
        // Manage is hidden when its popup would have nothing to list. In a full voice room it is
        // shown only for members, and everywhere else it is shown; the self check below can still
        // hide it.
        if (popup_categories == null || popup_categories.isEmpty()) {
            manageView.setVisibility(View.GONE);
        }else if(TextUtils.equals("full_voice_room",roomSource)){
            if(!user.isIs_member()){
                manageView.setVisibility(View.GONE);
            } else {
                manageView.setVisibility(View.VISIBLE);
            }
        } else {
            manageView.setVisibility(View.VISIBLE);
        }
        // On the signed-in user's own card, both manage and look-details are hidden. The id is
        // turned into a string for the compare, so user id 123 matches a runtime id of "123".
        if(TextUtils.equals(
                BaseRuntimeData.getInstance().getUserId(), user.getId() + "")){
            manageView.setVisibility(View.GONE);
            lookDetailsView.setVisibility(View.GONE);
        }



        // Pins the dialog to the bottom at full width with its height fitting the content; outside
        // taps and back close it.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        bigTagsView = findViewById(R.id.rv_big_tags);
        medalView = findViewById(R.id.rv_medal);
        medalTitleView = findViewById(R.id.tv_medal_title);
        levelView = findViewById(R.id.level_designation);
        categoryView = findViewById(R.id.recyclerview);
        categoryView.setItemAnimator(null);
        categoryView.setHasFixedSize(true);
        // The span count equals the number of categories, so all of them share one row.
        // GridLayoutManager rejects a span count below one, so categories must not be empty.
        categoryView.setLayoutManager(new GridLayoutManager(context, categories.size()));
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, R.layout.item_select_category_v1, categories);
        categoryView.setAdapter(categoryAdapter);
        List<Medals> medals = user.getMedals();
        // The medal section is shown only when isShowMedal is false and the user has not hidden
        // medals; both other cases hide it.
        if (!isShowMedal) {
            if (!user.isHiddenMedal()) {
                /*勋章*/

                medalTitleView.setText(
                        ChatViewUtils.buildStyledSpannable(
                                "荣耀殿堂",
                                "\n已收集" + user.getMedal_num() + "枚",
                                "#E68B20",
                                "#C09C69",
                                14,
                                11,
                                true,
                                false
                        ));

                setViewVisibilityById(R.id.arl_medal, View.VISIBLE);
                MedalAdapter medalAdapter = new MedalAdapter(getContext(), medals);
                // Reverse layout on a horizontal list, so in a left-to-right locale the first
                // medal sits at the right edge.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
                linearLayoutManager.setStackFromEnd(true);
                medalView.setLayoutManager(linearLayoutManager);
                medalView.setAdapter(medalAdapter);
            }else{
                setViewVisibilityById(R.id.arl_medal, View.GONE);
            }
        } else {
            setViewVisibilityById(R.id.arl_medal, View.GONE);
        }

        // Tapping the medal header hands a UserForm for this user to the listener.
        findViewById(R.id.view_medal_top_click).setOnClickListener(clickListener);

        /*名牌*/
        UserNameplateTagsView untv = findViewById(R.id.untv);
        untv.setTags(user.getNameplate_urls());

        /*V等级标签*/
        if (user.getNoble_big_tags() != null && user.getNoble_big_tags().size() > 0) {
            setViewVisibilityById(R.id.rv_big_tags, View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(user.getNoble_big_tags(), null);
            bigTagsView.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.HORIZONTAL, false));
            bigTagsView.setAdapter(tagAdapter);
        }
        else
            setViewVisibilityById(R.id.rv_big_tags, View.GONE);
        // The id tag is bound with its copy control turned off.
        UidUserDetailTagView uid_tag_view = findViewById(R.id.uid_tag_view);
        uid_tag_view.setCopyVisible(false);
        uid_tag_view.setFixedTag(true);
        uid_tag_view.bindUser(user);
        // The designation badge appears only on cards opened from a family source, and only when
        // the user has a designation.
        if (TextUtils.equals(roomSource, "from_family") && user.getDesignation() != null) {
            setViewVisibilityById(R.id.level_designation, View.VISIBLE);
            levelView.setDesignation(user.getDesignation(), true);
        } else {
            setViewVisibilityById(R.id.level_designation, View.GONE);
        }
    }

    /**
     * Routes taps by view id. Look-details opens the user's profile through the app router, manage
     * opens the category popup, and the medal header submits a UserForm.
     */
    NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId()==R.id.tv_look_details) {
                ProtoProvider.getAppRouter().handleUrl(
                        "app://users/profile?user_id=" + user.getId());
            }
            else if (v.getId()==R.id.tv_manage) {
                showCategoryPopup(v);
            } else if (v.getId() == R.id.view_medal_top_click) {
                submitUserForm();
            }
        }
    };


    /**
     * Copies id, sex, nickname and avatar URL into a new form. Without a listener the form is
     * simply dropped.
     */
    private void submitUserForm() {
        UserForm userForm = new UserForm();
        userForm.setUserid(user.getId());
        userForm.setSex(user.getSex());
        userForm.setNickName(user.getNickname());
        userForm.setAvatar_url(user.getAvatar_url());
        if (listener != null)
            listener.onUserFormSubmit(userForm);
    }

    public void setListener(OnCategoryActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when there are no popup categories. It sets poPShown first, so rows bound from
     * then on get popup styling. The first call inflates the list and creates an 80dp-wide
     * focusable popup that closes on outside taps. Later calls reuse that popup, reload its
     * adapter with popup_categories and redraw every row.
     */
    public void showCategoryPopup(View anchorView) {
        if (popup_categories == null || popup_categories.isEmpty()) {
            return;
        }
        poPShown=true;
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_dynamic_item, null);
            popupRecyclerView = popupView.findViewById(R.id.recyclerview);
            popupRecyclerView.setItemAnimator(null);
            popupRecyclerView.setHasFixedSize(true);
            popupRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            popupAdapter = new CategoryAdapter(mContext, R.layout.item_select_category, popup_categories);
            popupRecyclerView.setAdapter(popupAdapter);
            popupRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, dividerColor, 0.5f));
            popupWindow = new PopupWindow(popupView, DisplayHelper.dp2px(80),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
        } else {
            popupAdapter.setCategories(popup_categories);
            popupAdapter.notifyDataSetChanged();
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // An x offset of -40dp puts the popup's left edge 40dp left of the anchor's left edge.
        // That is half the popup's 80dp width, so the popup's center lines up with the anchor's
        // left edge.
        int offsetX = -DisplayHelper.dp2px(40);
        popupWindow.showAsDropDown(anchorView,
                offsetX, 0, 0);
    }

    @Override
    public synchronized void dismiss() {
        // Closes the popup first so it does not outlive the dialog. Clearing the field makes the
        // next showCategoryPopup build a fresh popup.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.dismiss();
    }

    /**
     * Callback for the dialog's owner. It gets either a picked category with its position and the
     * shown user, or the form built from a medal-header tap.
     */
    public interface OnCategoryActionListener {
        void onCategorySelected(int position, Category optionSelected, User user);

        void onUserFormSubmit(UserForm userForm);
    }

    /**
     * Binds Category items into rows of the given layout; one instance backs the grid and another
     * backs the popup. Each row layout must contain tv_name, tv_tip, iv_image and
     * category_main_container, because the holder uses all four without null checks.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        private Context context;
        private List<Category> categories;
        private int layoutResId;

        CategoryAdapter(Context context, int layoutResId, List<Category> categories) {
            this.context = context;
            this.categories = categories;
            this.layoutResId = layoutResId;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            Category option = categories.get(position);
            holder.titleView.setText(option.getText());

            if (TextUtils.isEmpty(option.getTip())) {
                holder.tipView.setVisibility(View.GONE);
            } else {
                holder.tipView.setText(option.getTip());
                holder.tipView.setVisibility(View.VISIBLE);
            }
            // Popup styling gives a white 12sp title and a grey 9sp tip. Later steps in this
            // method can still replace the title color.
            if(poPShown) {
                holder.titleView.setTextColor(ResourceHelper.getColor(R.color.white_normal));
                holder.tipView.setTextColor(Color.parseColor("#ADAFBB"));
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                holder.tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            }
            // The send-gift entry is recognised by comparing its shown text with the send_gift
            // string; it turns red and its container is marked selected. Every other row is
            // unselected explicitly, because recycled holders keep their earlier state.
            if(option.getText().equals(context.getString(R.string.send_gift))) {
                holder.titleView.setTextColor(Color.parseColor("#FF3636"));
                holder.containerView.setSelected(true);
            }else {
                holder.containerView.setSelected(false);
            }
            // An icon or text color of -1 means none. The text color check runs last, so a
            // send-gift row that has its own color ends up with that color instead of red.
            if(option.getIcon() != -1) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(option.getIcon());
            }
            else
                holder.iconView.setVisibility(View.GONE);
            if (option.getTextCorlor() != -1) {
                holder.titleView.setTextColor(ResourceHelper.getColor(option.getTextCorlor()));
            }

            // The position is captured at bind time. The tap calls the outer dialog's dismiss,
            // which closes both the popup and the dialog before the listener hears of the choice.
            holder.itemView.setOnClickListener(v -> {
                dismiss();
                if (listener != null)
                    listener.onCategorySelected(position, categories.get(position), user);
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        /**
         * Only swaps the list reference; the caller must notify the adapter before rows change.
         */
        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        private class CategoryViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView tipView;
            ImageView iconView;
            ViewGroup containerView;

            CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_name);
                tipView = itemView.findViewById(R.id.tv_tip);
                iconView = itemView.findViewById(R.id.iv_image);
                containerView = itemView.findViewById(R.id.category_main_container);
            }
        }
    }
}
