/*
 * Picks matching rows out of the local chat table and posts each one through the chat API with its
 * re-send flag set. inFlight holds local ids under the instance lock; a key is added before a send
 * and removed when the reply arrives. Because of this, repeated resend calls skip a message until
 * its reply comes back. The reply's outcome and server id are written onto the same row object,
 * which is then saved with update.
 */
package app.message;

import android.text.TextUtils;

import app.net.callbacks.RequestCallback;
import com.app.greendaoadapter.IDBQuery;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ChatMsgDMDao;
import com.app.model.protocol.bean.Chat;
import com.app.util.MLog;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ProtoProvider;

/**
 * Sends again the one-to-one messages left in the sending state (status 0) of the last 10 minutes, e.g. when
 * the app was closed while a send was in flight. BaseActivity calls resend on resume when the client config
 * enables it. Messages whose media was never uploaded are left to the chat screen's own resend; a message
 * already on its way is not sent twice. The reply sets status 1 (sent) or -1 (failed) as the chat screen does.
 */
public class MessageResendManager {
    private static MessageResendManager instance;
    private final Set<String> inFlight = new HashSet<>();

    public static synchronized MessageResendManager getInstance() {
        if (instance == null) {
            instance = new MessageResendManager();
        }
        return instance;
    }

    public synchronized void resend() {
        // Ten minutes is 600000 ms, so only rows created after now minus 600000 are fetched.
        final long since = System.currentTimeMillis() - 10 * 60 * 1000L;
        List<ChatMsgDM> pending = ChatMsgDM.dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                // A negative group id marks a one-to-one chat. SayVoiceHelloPresenter stores the
                // receiver's id negated in the same field.
                builder.where(ChatMsgDMDao.Properties.GroupId.lt(0),
                        ChatMsgDMDao.Properties.Status.eq(ChatMsgDM.ChatStatus.SEND_DELIVERING),
                        ChatMsgDMDao.Properties.Created_at.gt(since));
            }
        });
        if (pending == null) {
            return;
        }
        for (final ChatMsgDM message : pending) {
            final String key = String.valueOf(message.getLocalId());
            // A skipped message gets no inFlight entry, so a later resend call checks it again.
            if (inFlight.contains(key) || !isUploaded(message)) {
                continue;
            }
            inFlight.add(key);
            message.setRe_send(true);
            MLog.i("chat", "resend pending message " + key);
            ProtoProvider.getChatApi().sendChatMessage(message, new RequestCallback<Chat>() {
                @Override
                public void dataCallback(Chat chat) {
                    // Removal takes the same lock that resend holds while it reads and adds keys.
                    synchronized (MessageResendManager.this) {
                        inFlight.remove(key);
                    }
                    // A null reply or a nonzero error code is stored as a failure.
                    if (chat != null && chat.getError() == 0) {
                        message.setStatus(ChatMsgDM.ChatStatus.SEND_SUCCESS);
                        message.setId(chat.getId());
                    } else {
                        message.setStatus(ChatMsgDM.ChatStatus.SEND_FAIL);
                    }
                    message.update();
                }
            });
        }
    }

    /**
     * A media message passes only when its audio, image or video object carries a non-empty
     * file_oss_url. Every other type always passes.
     */
    private static boolean isUploaded(ChatMsgDM message) {
        if (message.isAudio()) {
            return message.getAudio() != null && !TextUtils.isEmpty(message.getAudio().getFile_oss_url());
        }
        if (message.isImage() || message.isFlashImage() || message.isPrivateImage()) {
            return message.getImage() != null && !TextUtils.isEmpty(message.getImage().getFile_oss_url());
        }
        if (message.isPrivateVideo()) {
            return message.getVideo() != null && !TextUtils.isEmpty(message.getVideo().getFile_oss_url());
        }
        return true;
    }
}
