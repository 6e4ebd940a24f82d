/*
 * onCreateContent inflates the layout and fills the edit box from the page parameter. save sends
 * the trimmed text and, once the server answers, updates the cached user before setResult hands
 * the text back. A progress indicator shows while the request is running.
 */
package k.i.w.i.m.subinfo.monologue;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;

import java.util.Collections;

import app.api.ProtoProvider;
import app.config.BaseRuntimeData;
import app.net.callbacks.RequestCallback;
import k.i.w.i.m.assemble.R;

/**
 * Edits the monologue passed as the page's title string. Saving sends it to the server as
 * "monologue"; once accepted, the current user takes it and the page returns it as the "str"
 * result.
 */
public class MonologueWidgetTcwl extends BaseWidget {

    public EditText contentEdit;

    public MonologueWidgetTcwl(Context context) {
        super(context);
    }

    public MonologueWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonologueWidgetTcwl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_monologue_tcwl);
        contentEdit = findViewById(R.id.et_content);
        String content = getParamStr();
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
            // Puts the cursor after the existing text so that typing appends to it.
            contentEdit.setSelection(contentEdit.getText().length());
        }
    }

    public void save() {
        // Captured before the request, so the value stored locally and returned is the one that
        // was sent, even if the box changes while waiting.
        final String content = contentEdit.getText().toString().trim();
        showProgress();
        ProtoProvider.getSocialApi().updateUserByMap(Collections.singletonMap("monologue", content), new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                hideProgress();
                // A null answer only ends the progress, with no message and no result.
                if (user == null) {
                    return;
                }
                if (!user.isSuccess()) {
                    showToast(user.getError_reason());
                    return;
                }
                User current = BaseRuntimeData.getInstance().getUser();
                // The cached user is updated only if one is loaded. The result is returned either
                // way once the server has accepted the change.
                if (current != null) {
                    current.setMonologue(content);
                }
                setResult(content);
            }
        });
    }
}
