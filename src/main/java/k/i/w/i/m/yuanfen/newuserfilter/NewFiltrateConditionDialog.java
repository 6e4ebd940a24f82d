/*
 * Bottom dialog for picking an age range with a two-thumb seek bar. The current range lives in
 * leftValue and rightValue. setRange updates both and the age label, and it runs when the bar
 * reports a change and when the content view is built. The confirm button passes the stored range
 * to OnFiltrateListener.onConfirm and the close icon calls close; both then dismiss the dialog.
 * The coroutine context comes from a MainScope held in a field.
 */
package k.i.w.i.m.yuanfen.newuserfilter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.CoroutineContext;

import app.ui.ChatViewUtils;

import com.app.dialog.BaseDialogK;
import com.app.util.MLog;

import app.yuanfen.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NewFiltrateConditionDialog extends BaseDialogK implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public TextView tvAge;

    public BidirectionalIndicatorSeekBar seekBar;

    public OnFiltrateListener listener;

    public int leftValue;
    public int rightValue;

    public final BidirectionalIndicatorSeekBar.OnRangeChangedListener rangeListener;

    public final View.OnClickListener clickListener;

    public NewFiltrateConditionDialog(Context context) {
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, -1, -2);
        // Both listeners are created once here and reused, so the seek bar and both buttons route
        // through onRangeChanged and onViewClick.
        rangeListener = (left, right) -> onRangeChanged(left, right);
        clickListener = view -> onViewClick(view);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_new_filtrate_condition_dialog;
    }

    private void onRangeChanged(int left, int right) {
        MLog.d("leftValue-->  " + left + " rightValue--> " + right);
        setRange(left,right);
    }

    private void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_confirm) {
            if (listener != null) {
                // Sends the range last stored by setRange: the bar's most recent report, or the
                // starting values if the thumbs never moved.
                listener.onConfirm(leftValue,rightValue);
            }
            dismiss();
        } else if (i == R.id.iv_close) {
            if (listener != null) {
                listener.close();
            }
            dismiss();
        }
    }

    @Override
    public void initContentView() {
        super.initContentView();
        View viewById = findViewById(R.id.tv_age);
        this.tvAge = (TextView) viewById;
        View viewById2 = findViewById(R.id.seek_bar);
        this.seekBar = (BidirectionalIndicatorSeekBar) viewById2;
        seekBar.setOnChanged(rangeListener);
        // Whatever the fields hold when the view is built becomes both the label and the bar's
        // bounds. For example, setRange(18, 60) called earlier gives bounds 18 to 60; if setRange
        // was never called, both are 0.
        setRange(leftValue,rightValue);
        seekBar.setMinValue(leftValue);
        seekBar.setMaxValue(rightValue);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setClickListenerById(R.id.tv_confirm, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    public final void setRange(int left,int right){
        updateAgeText(left,right);
        // The label is drawn from the arguments, so it can update before the fields do. Before the
        // view exists, only the fields change.
        this.leftValue = left;
        this.rightValue = right;
    }

    public final void updateAgeText(int leftValue, int rightValue) {
        // 视图尚未创建时不更新
        if (this.tvAge != null) {
            String grayText = "年龄";
            String contentText = leftValue + "~" + rightValue;
            tvAge.setText(ChatViewUtils.buildStyledSpannable(grayText,contentText,"#333333","#9C50FE",14,20,false,true));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public interface OnFiltrateListener {
        void onConfirm(int leftValue, int rightValue);

        void close();
    }
}
