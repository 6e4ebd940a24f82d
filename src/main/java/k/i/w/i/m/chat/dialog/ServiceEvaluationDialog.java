/*
 * Shows a bottom dialog that collects a 1–5 star score and optional text about one target, given
 * by id and name. Star changes update `score` and a label above the stars, and the text watcher
 * keeps a character counter current. Confirm is refused while `score` is 0. Otherwise it passes
 * id, name, text and score to the listener set through `setSubmitListener` and dismisses. The
 * close button dismisses without any callback.
 */
package k.i.w.i.m.chat.dialog;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braletia.shape.AnsenEditText;
import com.app.dialog.BaseDialog;
import com.bravatro.kiwi.view.RatingBar;

import k.i.w.i.m.chat.R;

import listener.NormalClickListener;

public class ServiceEvaluationDialog extends BaseDialog {

    public int targetId;
    public String targetName;
    public OnSubmitListener submitListener;
    /**
     * Only the star listener writes this; it stays 0 until a star is picked, and the confirm check
     * relies on that.
     */
    public int score;   //评分 1-5 依次增长，0 为未选中

    /**
     * Indexed by score minus one, so a score of 1 picks the first entry and 5 the last.
     */
    public String[] ratingLabels = {"不满意", "一般", "较满意", "满意", "非常满意"};

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only shows the current length against 200; nothing here stops longer input.
            setTextById(R.id.tv_content_num, s.length() + "/200");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public RatingBar ratingBar;
    public AnsenEditText contentEditText;
    public TextView ratingTitle;

    public RatingBar.OnRatingChangeListener ratingChangeListener = new RatingBar.OnRatingChangeListener() {
        @Override
        public void onRatingChanged(float rating) {
            // The cast truncates, so a rating of 3.5 becomes score 3.
            int ratingNumber = (int) rating;
            int ratingIndex = ratingNumber - 1;
            score = ratingNumber;
            // The bounds check stops a rating of 0 or above 5 from indexing past the array, but
            // `score` has already been stored either way.
            if (ratingIndex >= 0 && ratingIndex < ratingLabels.length) {
                setTextById(R.id.rating_title, ratingLabels[ratingIndex]);
                setViewVisibilityById(R.id.rating_title, View.VISIBLE);
                // Restores the normal colour, because a refused confirm may have turned this label
                // red.
                ratingTitle.setTextColor(ResourceHelper.getColor(R.color.title_color));
            }
        }
    };

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Close and confirm share this listener; only confirm runs the score check.
            if (v.getId() == R.id.tv_confirm) {
                if (score <= 0) {
                    setTextById(R.id.rating_title, "点亮星星后才可提交哦~");
                    setViewVisibilityById(R.id.rating_title, View.VISIBLE);
                    ratingTitle.setTextColor(ResourceHelper.getColor(R.color.red_color));
                    // Returning early keeps the dialog open so the user can still pick a star.
                    return;
                }
                if (submitListener != null) {
                    submitListener.onSubmit(targetId, targetName, contentEditText.getText().toString(), score);
                }
            }
            // Reached by close, and by confirm once it passes the score check.
            dismiss();
        }
    };

    public ServiceEvaluationDialog(Context context, int targetId, String targetName) {
        super(context, R.style.base_bottom_dialog);
        this.targetId = targetId;
        this.targetName = targetName;
        setContentView(R.layout.dialog_service_evaluation);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the window and anchors it to the bottom, as the bottom dialog style expects.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Back key and outside touches cannot dismiss it, so the close and confirm buttons are the
        // only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // These must be looked up before the listeners can fire, since both listeners call
        // `ratingTitle` directly.
        ratingBar = findViewById(R.id.rating_bar);
        contentEditText = findViewById(R.id.edit_text_content);
        ratingTitle = findViewById(R.id.rating_title);
        // 内容输入框
        contentEditText.addTextChangedListener(textWatcher);
        // 评分
        ratingBar.setOnRatingChangeListener(ratingChangeListener);

        setClickListenerById(R.id.iv_close, clickListener);
        setClickListenerById(R.id.tv_confirm, clickListener);
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * 点击提交的回调接口
     */
    public interface OnSubmitListener {
        /**
         * @param content     内容
         * @param serviceRank 评分
         */
        void onSubmit(int targetId, String targetName, String content, int serviceRank);
    }
}
