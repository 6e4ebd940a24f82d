/*
 * Extends UserForm with extra page data: a ring popup description, a client URL, a media item from
 * the picture library, a topic id and name, and a countdown value. Each field is a plain holder
 * that is set and read through its own accessor, with no checks and no link between the fields.
 */
package com.app.form;

import com.app.model.form.UserForm;
import com.app.model.protocol.bean.RingPopupInfo;
import com.luck.picture.lib.entity.LocalMedia;

public class BaseUserForm extends UserForm {

  private RingPopupInfo ringPopupInfo;
  private String client_url;

  public String getClient_url() {
    return client_url;
  }

  public RingPopupInfo getRingPopupInfo() {
    return ringPopupInfo;
  }

  public void setClient_url(String client_url) {
    this.client_url = client_url;
  }

  public void setRingPopupInfo(RingPopupInfo ringPopupInfo) {
    this.ringPopupInfo = ringPopupInfo;
  }

  private LocalMedia localMedia;

  public LocalMedia getLocalMedia() {
    return localMedia;
  }

  public void setLocalMedia(LocalMedia localMedia) {
    this.localMedia = localMedia;
  }

  private int topicId;

  public int getTopicId() {
    return topicId;
  }

  public void setTopicId(int topicId) {
    this.topicId = topicId;
  }

  private String topicName;

  public String getTopicName() {
    return topicName;
  }

  public void setTopicName(String topicName) {
    this.topicName = topicName;
  }

  /**
   * Held as a long with no unit given in the code; it stays 0 until set.
   */
  private long countdown_time;

  public void setCountdown_time(long countdown_time) {
    this.countdown_time = countdown_time;
  }

  public long getCountdown_time() {
    return countdown_time;
  }
}
