/*
 * Builds chat page parameters as a UserForm subclass with an extra message text. The static
 * factory copies a chosen set of fields from any existing UserForm, so a chat page can be opened
 * from another user page's arguments.
 */
package com.app.form;

import com.app.model.form.UserForm;

public class ChatForm extends UserForm {

  public ChatForm() {

  }

  /**
   * Fields not copied here keep their defaults, and content stays null. A null form throws
   * NullPointerException at the first field read.
   */
  public static ChatForm createByUserForm(UserForm form) {
    ChatForm chatForm = new ChatForm();
    chatForm.closeCurrentPage = form.closeCurrentPage;
    chatForm.isOpenNewTask = form.isOpenNewTask;
    chatForm.action = form.action;
    chatForm.from = form.from;
    chatForm.userid = form.userid;
    chatForm.family_id = form.family_id;
    chatForm.dynamicid = form.dynamicid;
    chatForm.isNeedStartShowSofterInput = form.isNeedStartShowSofterInput;
    chatForm.setSex(form.getSex());
    chatForm.setAvatar_url(form.getAvatar_url());
    chatForm.setAuth_chat_bg_url(form.getAuth_chat_bg_url());
    chatForm.setSecretlySee(form.isSecretlySee());
    chatForm.setPos(form.getPos());

    chatForm.setFormChat(form.getFormChat());
    chatForm.setNickName(form.getNickName());
    chatForm.setForm(form.getForm());
    return chatForm;
  }

  @Deprecated
  public static ChatForm createChatForm(UserForm userForm) {
    return createByUserForm(userForm);
  }

  public ChatForm(int userId, String from, String action) {
    super(userId, from, action);
  }

  public String content;
}
