/*
 * Nickname editing page: onCreateContent fills the edit box from the page parameter and keeps that
 * value as oldNickname, and save checks the trimmed text against it before anything is sent. A
 * changed name is put into the presenter's request params under "nickname", and then saveNickname
 * is called. When the presenter reports success through onSaved, that same params entry is read
 * back as the page result. The request params are therefore the state that save and onSaved share.
 */
package k.i.w.i.m.subinfo.nickname;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.activity.BaseWidget;
import com.app.model.protocol.UserOptionP;

import app.gift.presenter.ProtocolPresenter;
import k.i.w.i.m.assemble.R;
import profile.nickname.NicknamePresenter;
import profile.nickname.NicknameView;

/**
 * Edits the nickname passed in the page's UserOptionP. Saving sends it to the server; once the
 * server accepts it the page returns it as the "str" result.
 */
public class NicknameWidgetTcwl extends BaseWidget implements NicknameView {

    public NicknamePresenter presenter;
    public EditText nicknameEdit;
    public String oldNickname;

    public NicknameWidgetTcwl(Context context) {
        super(context);
    }

    public NicknameWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NicknameWidgetTcwl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new NicknamePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_nickname_tcwl);
        nicknameEdit = findViewById(R.id.et_nickname);
        UserOptionP option = getParam();
        // A missing parameter gives an empty old name, so any non-empty entry counts as a change.
        oldNickname = option == null ? "" : option.getNickname();
        if (!TextUtils.isEmpty(oldNickname)) {
            nicknameEdit.setText(oldNickname);
            // Puts the cursor after the last character so typing continues the existing name.
            nicknameEdit.setSelection(nicknameEdit.getText().length());
        }
    }

    /** An empty name is refused; an unchanged one just closes the page. */
    public void save() {
        // Trimmed, so a box holding only spaces is refused as empty, and outer spaces never count
        // as a change.
        String nickname = nicknameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.nickname_not_null);
            return;
        }
        if (TextUtils.equals(nickname, oldNickname)) {
            finish();
            return;
        }
        presenter.getRequestParams().put("nickname", nickname);
        presenter.saveNickname();
    }

    @Override
    public void onSaved() {
        // The result is the exact value that was sent, read back from the request params rather
        // than from the edit box.
        setResult(presenter.getRequestParams().get("nickname"));
    }
}
