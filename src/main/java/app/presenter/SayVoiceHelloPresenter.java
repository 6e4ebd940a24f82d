/*
 * Loads the audio quick replies and keeps them in one list for the view to pick from. It also
 * sends either typed text or a chosen voice reply to the user at a given position in users. Both
 * sends build a ChatMsgDM with a negative group id, post it through the chat API, and store it
 * locally only on success. They then report the user and the free chat count to the view. Progress
 * is shown before each send and hidden first in every reply callback.
 */
package app.presenter;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.QuickReply;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import app.view.callback.UserView;
import json.JsonUtil;
import kotlin.jvm.internal.Intrinsics;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class SayVoiceHelloPresenter extends BasePresenter {

    public final UserView view;
    public final ChatApi api;
    public QuickReplyListP replyList;

      /**
       * Set through setUsers before getUsers or either send method is used. Until then getUsers
       * throws.
       */
      public  List<User>  users;
    /**
     * The same list object is kept for the presenter's whole life. The callback clears and refills
     * it instead of replacing it, so a view holding getReplies() sees the updates.
     */
    public  final List<QuickReply> replies;
    /**
     * Only stored and returned; neither send method reads it.
     */
    public QuickReply selectedReply;
    public final RequestCallback<QuickReplyListP> replyCallback;

   public final QuickReply getSelectedReply(){
        return  this.selectedReply;
    }

    // 加载
    public final void loadReplies(){
        // Clearing this marks a fresh load. The callback clears replies only when the previous
        // result has no list, so a response without this reset is appended instead.
        this.replyList.setQuick_replies(null);
        // The request is sent with the arguments "audio" and "chat", and the response arrives in
        // replyCallback.
        this.api.getQuickReplyList("audio","chat",replyCallback);
    }

    @Override
    public UserView getView(){
        return this.view ;
    }



    public SayVoiceHelloPresenter(UserView iView) {
        super ();
        Intrinsics.checkNotNullParameter ( iView,"iView" );
        this.view=iView;
        this.api =ProtoProvider.getChatApi();
        this.replyList=new QuickReplyListP ();
        this.replies=new ArrayList<QuickReply>();
        this.replyCallback = new RequestCallback<QuickReplyListP>(false, true, this) {

            @Override
            public void dataCallback(QuickReplyListP quickReplyListP) {
                // Called before any check, so the loading state ends even when the response fails.
                view.requestDataFinish ();
                // When handleProtocol returns false, nothing else happens, not even a toast.
                if (handleProtocol ( quickReplyListP,true )) {
                    Intrinsics.checkNotNull ( quickReplyListP );
                    if (quickReplyListP.isSuccess ()) {
                        // This must run before replyList is reassigned below, because it tests the
                        // previous response rather than this one.
                        if (replyList.getQuick_replies()==null) {
                            getReplies().clear ();
                        }
                        SayVoiceHelloPresenter.this.replyList=quickReplyListP;
                          // A success without a list leaves replies as they stood after the
                          // optional clear.
                          if(quickReplyListP.getQuick_replies ()!=null){
                              List<QuickReply> list = getReplies();
                              List<QuickReply> quickReplies = quickReplyListP.getQuick_replies ();
                              Intrinsics.checkNotNullExpressionValue ( quickReplies, "obj.quick_replies" );
                              list.addAll ( quickReplies );
                          }
                        // The view gets true when the merged list is empty.
                        view.onRepliesLoaded(getReplies().isEmpty());
                    }else{
                        view.showToast(quickReplyListP.getError_reason());
                    }
                }
            }
        };
    }



    /**
     * Returns null for a negative or too-large position instead of throwing.
     */
    public  final  QuickReply getReplyAt(int position) {
        if (position>=0&&position<replies.size ()) {
            return (QuickReply)this.replies.get(position);
        } else {
            return null;
        }
    }
    public  final  List<QuickReply> getReplies(){
        return  this.replies;
    }

    public final List<User> getUsers(){
        List<User> users = this.users;
        if (users == null) {
            // throwUninitializedPropertyAccessException always throws, so the return is reached
            // only with a non-null list.
            Intrinsics.throwUninitializedPropertyAccessException("users");
        }

           return users;
    }

    // 发送文字
   public final void sendTextMessage(final String content, final int position){
       this.view.showProgress ();
       final ChatMsgDM chatMsg = new ChatMsgDM ();
       // Type 0 carries the text wrapped in a Content object and serialized to JSON.
       chatMsg.setType ( 0 );
       Content content3 = new Content ();
       content3.setContent ( content );
       chatMsg.setContent ( JsonUtil.toJSONString ( content3 ) );
       // The group id is the receiver's id negated, so user 42 gives -42. MessageResendManager
       // selects rows by this negative group id.
       chatMsg.setGroupId ( -((User)this.getUsers ().get ( position )).getId () );
       chatMsg.setReceiver ( (User)this.getUsers().get ( position ) );
       // getCurrentUser comes from BasePresenter and supplies both the sender id and the sender
       // object.
       chatMsg.setSender_id ( this.getCurrentUser ().getId () );
       chatMsg.setSender ( this.getCurrentUser () );
       this.api.sendChatMessage ( chatMsg,new RequestCallback<Chat> () {
           public void dataCallback(Chat chat) {
               view.hideProgress ();
               // A false from handleProtocol skips everything here, including the toast. The voice
               // send adds a toast of its own for that case.
               if(handleProtocol ( chat,true )){
                   Intrinsics.checkNotNull ( chat );
                   if(chat.isSuccess ()){
                       // The message is saved locally with status 1 only after the server accepts
                       // it, using the server's id and time.
                       chatMsg.setStatus ( 1 );
                       chatMsg.setCreated_at ( chat.getCreated_at () );
                       chatMsg.setId ( chat.getId () );
                       // Only this branch calls create, so a failed send is never stored locally.
                       // The next update reads users at position again, so that index must still
                       // exist when the reply arrives.
                       chatMsg.create ();
                       // 回调给view层  成功了
                       view.onUserUpdated((User)getUsers().get(position ),chat.getFree_chat_num());

                   }
                   // The toast shows the error reason on success as well.
                   view.showToast(chat.getError_reason());
               }
           }
       } );

   }


   public final void sendVoiceReply(QuickReply quickreply,final int position ){
       Intrinsics.checkNotNullParameter(quickreply, "quickreply");
       // Ids below 1 are logged and dropped, with no progress shown and no request sent.
       if(quickreply.getId () < 1){
           MLog.i(Intrinsics.stringPlus("SayVoiceHelloDialogPresenter greetVoice quickreply.id < 1 ",Integer.valueOf(quickreply.getId ())));
           return;
       }
       // Runs first so that a missing users list throws before progress is shown.
       this.getUsers();
       this.view.showProgress();
       ChatMsgDM chatMsg = new ChatMsgDM();
       // Type 4 sends only the duration and the quick reply id, not audio data.
       chatMsg.setType(4);
       Audio content = new Audio();
       content.setDuration(quickreply.getDuration ());
       content.setQuick_reply_id(quickreply.getId ());
       chatMsg.setContent ( JsonUtil.toJSONString ( content ) );
       chatMsg.setGroupId ( -((User)this.getUsers ().get ( position )).getId () );
       chatMsg.setReceiver ( (User)this.getUsers().get ( position ) );
       chatMsg.setSender_id ( this.getCurrentUser().getId ());
       chatMsg.setSender ( this.getCurrentUser () );
       this.api.sendChatMessage (chatMsg,new RequestCallback<Chat>(){
           public void dataCallback(Chat chat) {
               view.hideProgress ();
               if(handleProtocol ( chat,true )){
                   Intrinsics.checkNotNull ( chat );
                   if(chat.isSuccess ()){
                       chatMsg.setId ( chat.getId () );
                       chatMsg.setCreated_at ( chat.getCreated_at () );
                       // On success the server's content, tag, sender and receiver replace the
                       // local values before saving.
                       chatMsg.setContent ( chat.getContent () );
                       chatMsg.setStatus ( 1 );
                       chatMsg.setChat_tag ( chat.getChat_tag () );
                       chatMsg.setSender ( chat.getSender() );
                       chatMsg.setReceiver ( chat.getReceiver() );
                       chatMsg.create ();
                       // 回调给View层
                       view.onUserUpdated ( (User)getUsers().get ( position ),chat.getFree_chat_num () );
                   }
                   // The return keeps the fallback toast below from firing a second time.
                   view.showToast(chat.getError_reason ());
                   return;
               }
               // Reached only when handleProtocol rejects the reply.
               UserView returnView =view;
               // The reason is null when no response arrived.
               String reason=chat==null ? null:chat.getError_reason ();
               returnView.showToast(reason);
           }
       } );
   }

    public final void setUsers(List<User> users) {
        // Null is rejected through checkNotNullParameter. An empty list is accepted and fails only
        // later, at get(position).
        Intrinsics.checkNotNullParameter(users, "<set-?>");
        this.users = users;
    }
    public final  void setSelectedReply(QuickReply reply){
        // Null is accepted and clears the selection.
        this.selectedReply=reply;

    }

}
