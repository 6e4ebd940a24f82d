/*
 * Page parameters for an image preview: a user id and a creation time. The shorter constructors
 * chain to the full one and default each missing value to zero.
 */
package com.app.form;

import app.page.PageParams;

public final class ImagePreviewForm extends PageParams {
  private int userId;
  private long createAt;

  public final long getCreateAt() {
    return this.createAt;
  }

  public final int getUserId() {
    return this.userId;
  }

  public final void setCreateAt(long createAt) {
    this.createAt = createAt;
  }

  public final void setUserId(int userId) {
    this.userId = userId;
  }

  public ImagePreviewForm(int userId, long createAt) {
    this.userId = userId;
    this.createAt = createAt;
  }

  public ImagePreviewForm() {
    this(0, 0L);
  }

  public ImagePreviewForm(int userId) {
    this(userId, 0L);
  }
}
