/*
 * Report screen. The user picks a complaint reason from a tag flow and, for the voice room scene,
 * a sub type. They also write an explanation, attach evidence images and choose whether to also
 * block, then submit through ReportPresenter. The presenter is created only in getPresenter, and
 * both onCreateContent and onAfterCreate dereference it, so it must exist first. onAfterCreate
 * also uses views bound in onCreateContent, so that method must run first. After success, the
 * block choice is returned as the result string "true" or "false" after a 200 ms delay, and the
 * pending task is cancelled in onDestroy.
 */
package k.i.w.i.m.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.tagflow.FlowLayout;
import com.braletia.chatinput.tagflow.TagAdapter;
import com.braletia.chatinput.tagflow.UsefulExpressionsLayout;
import com.app.activity.BaseWidget;
import com.app.model.form.UserForm;
import com.app.util.PictureSelectUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;

import app.report.MediaAdapter;
import app.report.ReportPresenter;
import app.report.ReportType;
import app.report.ReportView;
import app.report.SubTypeAdapter;

import app.thread.ExecutorFacade;
import app.thread.SoftRefTask;

import java.lang.ref.SoftReference;
import java.util.List;

import app.gift.presenter.ProtocolPresenter;

public class ReportWidgetKiwi extends BaseWidget implements ReportView, View.OnClickListener {

  public ReportPresenter presenter;

  public TextView phoneText;
  public EditText explainEdit;//举报说明
  public UsefulExpressionsLayout tagFlowLayout;
  public TextView imageNumberText;//举报的图片数量
  public RecyclerView mediaRecyclerView;
  public MediaAdapter imageAdapter;
  public SwitchButton pullBlackSwitch;
  public RecyclerView reportTypeList;
  public SubTypeAdapter reasonAdapter;
  public UserForm form;
  /**
   * Refreshes the length counter on every edit: null or empty text shows 0/50, and 12 characters
   * show 12/50.
   */
  public TextWatcher explainWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (TextUtils.isEmpty(s)) {
        setText(R.id.tv_explain_length, "0/50");
      } else {
        setText(R.id.tv_explain_length, s.length() + "/50");
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  public ReportWidgetKiwi(Context context) {
    super(context);
  }

  public ReportWidgetKiwi(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ReportWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onReportSuccess() {
    // Delays delivering the result by 200 ms on the main executor. This same task object is what
    // onDestroy cancels.
    ExecutorFacade.getInstance().getMainExecutor().postDelayed(weakCallback, 200L);
  }

  public void submitReport() {
    // Both strings are trimmed. The phone goes to the presenter in a separate call before the
    // upload, which receives the explanation and the block flag as 1 or 0.
    String content = explainEdit.getText().toString().trim();
    String phone = phoneText.getText().toString().trim();
    presenter.setMobile(phone);
    int pullBlack = pullBlackSwitch.isChecked() ? 1 : 0;
    presenter.uploadAndReport(content, pullBlack);
  }

  /**
   * 初始化举报类型列表
   */
  public final void initReasonList() {
    // The sub-type row shows only when the form map's "scene" entry equals voice_room. A null map
    // or any other scene hides the row and leaves reasonAdapter unset.
    if (form.getForm() != null && TextUtils.equals("voice_room", (CharSequence) form.getForm().get("scene"))) {
      setVisibility(R.id.ll_report_type, View.VISIBLE);

      reportTypeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
      reasonAdapter = new SubTypeAdapter(presenter, presenter.loadSubTypes());
      reportTypeList.setAdapter(reasonAdapter);
    } else {
      setVisibility(R.id.ll_report_type, View.GONE);
    }
  }

  /**
   * 选择证据图
   */
  public final void pickImages() {
    // Requests only the free slots: with a max of 4 and 1 image attached, the picker allows 3.
    PictureSelectUtil.selectImage(presenter.getMaxMediaCount() - presenter.getMediaList().size(), true, false);
  }

  @Override
  public void updateEmptyView(boolean isEmpty) {
    // isEmpty is not read. The grid is refreshed and the counter is recomputed from the current
    // list size.
    if (imageAdapter != null) {
      imageAdapter.notifyDataSetChanged();
    }
    setReportImageNumber(presenter.getMediaList().size());
  }

  @Override
  public void addViewAction() {
    setViewOnClick(R.id.tv_report, this);
    explainEdit.addTextChangedListener(explainWatcher);
  }

  @Override
  public void previewMedia(int position) {
    // A position equal to the list size is the add-button cell, so it opens the picker instead of
    // a preview.
    if (position == presenter.getMediaList().size()) {//添加按钮
      pickImages();
      return;
    }

    PictureSelectUtil.preview(position, presenter.getMediaList());
  }

  @Override
  public void selectReason(int position) {
    // The selection is stored in the presenter, then the whole list is redrawn so the highlight
    // moves.
    presenter.selectSubType(position);
    reasonAdapter.notifyDataSetChanged();
  }

  @Override
  public ProtocolPresenter getPresenter() {
    // Created once on the first call, and the same instance is returned afterwards.
    if (presenter == null) {
      presenter = new ReportPresenter(this);
    }
    return presenter;
  }

  @Override
  public void onItemRemoved(int position) {
    // Clears the submit button's selected state once the last image is removed.
    if (presenter.getMediaList().isEmpty()) {
      findViewById(R.id.tv_report).setSelected(false);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that are not OK are ignored, and the grid is not refreshed.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // Only request code 15 is read as a picker result. Its items are appended to the media list
    // and the max is set to 4.
    if (requestCode == 15) {
      List<LocalMedia> lst =
          PictureSelectUtil.getSelectResult(data);
      for (LocalMedia m : lst) {
        presenter.getMediaList().add(m);
      }
      presenter.setMaxMediaCount(4);

    }
    // Runs for every OK result, so the grid and counter refresh for other request codes too.
    updateEmptyView(presenter.getMediaList().isEmpty());
  }

  @Override
  public void onAfterCreate() {
    super.onAfterCreate();
    // Reset first so that a failed getParam or cast leaves form null, which finishes the widget
    // before anything reads it.
    form = null;
    try {
      form = (UserForm) getParam();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (form == null) {
      finish();
      return;
    }
    presenter.setUserForm(form);
    initReasonList();
    // The counter starts at 0 out of the presenter's max, because no images are attached yet.
    setReportImageNumber(0);
    mediaRecyclerView = findViewById(R.id.recyclerview);
    // A four-column vertical grid for the evidence images and the add cell.
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL,
            false);
    mediaRecyclerView.setLayoutManager(gridLayoutManager);
    imageAdapter = new MediaAdapter(getContext(), presenter);
    mediaRecyclerView.setAdapter(imageAdapter);

    // Family and voice room reports hide the block row and uncheck the switch without firing
    // events, so the result is "false". Other sources keep the default checked state set in
    // onCreateContent.
    if (TextUtils.equals(form.getFrom(), "report_family")
        || TextUtils.equals(form.getFrom(), "report_voice_room")) {
      setVisibility(R.id.rl_black,View.GONE);
      pullBlackSwitch.setCheckedNoEvent(false);
    } else {
      setVisibility(R.id.rl_black,View.VISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_report) {
      submitReport();
    }
  }

  /**
   * A switch that was never bound reports "false".
   */
  private String getMeanWhilePullBlackStatus() {
    if (pullBlackSwitch == null) {
      return "false";
    }
    return pullBlackSwitch.isChecked() ? "true" : "false";
  }

  public final SoftRefTask<ReportWidgetKiwi> weakCallback =
      new SoftRefTask<ReportWidgetKiwi>(this) {

        @Override
        public void runWithRef(SoftReference<ReportWidgetKiwi> ref) {
          // Delivers the block choice as this widget's result string.
          setResult(getMeanWhilePullBlackStatus());
        }
      };

  @Override
  public void onCreateContent() {
    // The layout must be loaded before any of the findViewById lookups below.
    loadLayout(R.layout.report_widget_kiwi);
    explainEdit = findViewById(R.id.et_explain);
    imageNumberText = findViewById(R.id.tv_report_image_number);
    pullBlackSwitch = findViewById(R.id.sb_meanwhile_pull_black);
    // Blocking defaults to on without triggering the switch's change listener.
    pullBlackSwitch.setCheckedNoEvent(true);
    TextView explainText = findViewById(R.id.tv_report_explain);
    phoneText = findViewById(R.id.et_phone);
    tagFlowLayout = findViewById(R.id.tfl_tag_view);
    reportTypeList = findViewById(R.id.rv_report_type);

    // Complaint reasons come from the presenter, so the presenter must already exist at this
    // point.
    List<ReportType> reportTypeList = presenter.getComplaintTypes();
    final TagAdapter<ReportType> tagAdapter = new TagAdapter<ReportType>(reportTypeList) {
      @Override
      public View getView(FlowLayout parent, int position, ReportType reportType) {
        // Each tag inflates its own row, and the text's selected state mirrors the model's
        // isSelected flag.
        LinearLayout labelView = (LinearLayout) LayoutInflater.from(getContext())
            .inflate(R.layout.item_report_reason, tagFlowLayout, false);
        TextView reasonTV = labelView.findViewById(R.id.tv_content);
        reasonTV.setText(reportType.getName());
        reasonTV.setSelected(reportType.isSelected());
        return labelView;
      }
    };
    tagFlowLayout.setAdapter(tagAdapter);
    tagFlowLayout.setOnTagClickListener(new UsefulExpressionsLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Stores the choice in the presenter, then rebuilds every tag so the selected state is
        // redrawn. Returning true consumes the click.
        presenter.selectComplaintType(position);
        tagAdapter.notifyDataChanged();
        return true;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the delayed result so it cannot fire after the widget is destroyed.
    ExecutorFacade.getInstance().getMainExecutor().cancel(weakCallback);
  }

  public void setReportImageNumber(int number) {
    // For example, 2 images with a max of 4 display "2/4".
    imageNumberText.setText(number + "/" + presenter.getMaxMediaCount());
  }
}
