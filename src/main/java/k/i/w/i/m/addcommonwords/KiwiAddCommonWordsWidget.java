/*
 * Editor page for adding a common phrase. The text box is prefilled from the activity's parameter
 * string, and a watcher keeps a length counter and the save button colour in step with the text.
 * Saving sends the content through ReportPresenter.submitReport, and the page closes when
 * onReportSuccess arrives. The back key and the top-left icon both close the page without saving.
 */
package k.i.w.i.m.addcommonwords;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.activity.BaseWidget;

import k.i.w.i.m.commonwords.R;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

import report.ReportPresenter;
import report.ReportView;

import span.SpanTextUtils;

public class KiwiAddCommonWordsWidget extends BaseWidget implements ReportView {
    private ReportPresenter presenter;
    private EditText editText;
    private TextView countView;

    public KiwiAddCommonWordsWidget(Context context) {
        super(context);
    }

    public KiwiAddCommonWordsWidget(Context context,
                                    AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KiwiAddCommonWordsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_top_left) { // 返回页面
                closePage();
            } else if (v.getId() == R.id.tv_save) { // 保存常用语
                saveCommonWord();
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text shows the length in dark grey followed by /20 in light grey, and
            // darkens Save; typing hello gives 5/20. Empty text shows the counter resource with 0
            // and turns Save grey.
            if (editText.getText().length() > 0) {
                setTextColor(R.id.tv_save, Color.parseColor("#333333"));
                SpanTextUtils.setSpanText(countView, new String[]{
                                String.valueOf(editText.getText().length()),
                                "/20"},
                        new int[]{0xFF333333, 0xFF999999});
                return;
            }
            countView.setText(getContext().getString(R.string.commondwords_count,
                    0));
            setTextColor(R.id.tv_save, Color.parseColor("#999999"));
        }
    };

    /**
     * 关闭页面
     */
    public void closePage() {
        this.finish();
    }

    /**
     * 保存
     */
    public void saveCommonWord(){
        String content = editText.getText().toString();
        // Content made only of whitespace is rejected with a toast. Otherwise the untrimmed text
        // is submitted.
        if(TextUtils.isEmpty(content.trim())){
            showToast("常用语不能为空");
            return;
        }
        presenter.submitReport(content);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_add_commonwords_kiwi);
        editText = findViewById(R.id.et_commondwords);
        countView = findViewById(R.id.tv_count);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // When present, the parameter string prefills the box for editing, and the cursor moves to
        // its end.
        String params = getActivity().getParamStr();
        if (!TextUtils.isEmpty(params)) {
            editText.setText(params);
            editText.setSelection(editText.getText().toString().length());
        }
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.tv_save, clickListener);
        //字数变化
        editText.addTextChangedListener(textWatcher);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the page closes through closePage; other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily; its submitReport call is what saves the phrase.
        if (null == presenter) {
            presenter = new ReportPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onReportSuccess() {
        // Closes the page once the presenter reports a successful save.
        this.finish();
    }
}
