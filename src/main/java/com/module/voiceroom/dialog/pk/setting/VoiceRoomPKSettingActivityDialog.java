/*
 * Screen with one switch that turns the room's acceptance of PK invitations on or off. The switch
 * starts from the page param's fight_invite_status. Each user toggle sends the new status to the
 * server at once and rolls the switch back if the request fails.
 */
package com.module.voiceroom.dialog.pk.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.voiceroom.R;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;

/**
 * PK setting of a voice room: whether other rooms may invite it to PK (fight_invite_status 0 allows
 * invites, 1 refuses them).
 */
public class VoiceRoomPKSettingActivityDialog extends BaseActivity {
    public FamilyLantaRenP lantaRen;

    @Override public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.item_whether_open_pk_settings);
        super.onCreateContent(savedInstanceState);
        lantaRen = (FamilyLantaRenP) getParam();
        if (lantaRen == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText("接受PK邀请");
        final SwitchButton switchButton = findViewById(R.id.sb_status);
        // Set without firing the change listener, so showing the stored status sends no request.
        switchButton.setCheckedImmediatelyNoEvent(lantaRen.getFight_invite_status() == 0);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                ProtoProvider.getLantaRenApi().getFamilyLantaRen(lantaRen.getId(), isChecked ? 0 : 1, new RequestCallback<FamilyLantaRenP>() {
                    @Override public void dataCallback(FamilyLantaRenP p) {
                        if (p == null || p.getError() != 0) {
                            // Example: a stored status of 0 shows the switch on, and turning it
                            // off sends 1. A null or error response then puts the switch back on,
                            // again without firing the listener.
                            switchButton.setCheckedImmediatelyNoEvent(!isChecked);
                        }
                        if (p != null) showToast(p.getError_reason());
                    }
                });
            }
        });
    }
}
