/*
 * Turns the rematch dialog's incoming mode into a three-way answer. The constructor wraps the base
 * click listener so that any button tap sets clicked first, and setCallback then maps the base
 * results, reading clicked to tell a tapped refusal from one that came without a tap. show clears
 * clicked, so each showing starts untapped.
 */
package k.i.w.i.m.live.dialog.pk_invite;

import android.content.Context;
import android.view.View;

import com.app.model.protocol.bean.LiveFight;

import k.i.w.i.m.live.dialog.InviteAgainDialog;

/**
 * Another anchor's PK invite, in the incoming mode of the rematch dialog: accept, refuse, or let
 * the fight's seconds run out, which cancels the invite.
 */
public class LiveInviteConfirmDialog extends InviteAgainDialog {
    public boolean clicked;

    public interface Callback {
        void onAccept(LiveFight liveFight);

        void onRefuse(LiveFight liveFight);

        void onCancel(LiveFight liveFight);
    }

    public LiveInviteConfirmDialog(Context context) {
        super(context);
        final View.OnClickListener buttonListener = clickListener;
        // The buttons still hold the old listener, so the wrapper is set on both again below;
        // otherwise taps would never set clicked.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = true;
                buttonListener.onClick(v);
            }
        };
        acceptText.setOnClickListener(clickListener);
        refuseText.setOnClickListener(clickListener);
    }

    public void setFight(LiveFight fight) {
        setIncoming(true);
        bindLiveFight(fight);
    }

    public void setCallback(final Callback callback) {
        setListener(new InviteAgainListener() {
            @Override
            public void onAccepted(LiveFight fight) {
                callback.onAccept(fight);
            }

            @Override
            public void onRefused(LiveFight fight) {
                if (clicked) {
                    callback.onRefuse(fight);
                } else {
                    callback.onCancel(fight);
                }
            }

            // A play-again result counts as accepting the invite.
            @Override
            public void onPlayAgain(LiveFight fight) {
                callback.onAccept(fight);
            }
        });
    }

    @Override
    public synchronized void show() {
        clicked = false;
        super.show();
    }
}
