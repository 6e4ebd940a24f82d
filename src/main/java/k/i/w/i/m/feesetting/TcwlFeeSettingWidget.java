package k.i.w.i.m.feesetting;

import android.content.Context;
import android.util.AttributeSet;

import app.config.BaseRuntimeData;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;

import k.i.w.i.m.mysetting.R;

/**
 * Fee settings page: shows the logged-in user's chat, audio and video prices as the server
 * words them (e.g. "2晶币/条"); no user leaves the rows empty.
 */
public class TcwlFeeSettingWidget extends BaseWidget {

    public TcwlFeeSettingWidget(Context context) {
        super(context);
    }

    public TcwlFeeSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlFeeSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_tcwl_fee_setting);
        User user = BaseRuntimeData.getInstance().getUser();
        if (user == null) {
            return;
        }
        setText(R.id.tv_chat_price, user.getChat_price_text());
        setText(R.id.tv_audio_price, user.getAudio_price_text());
        setText(R.id.tv_video_price, user.getVideo_price_text());
    }
}
