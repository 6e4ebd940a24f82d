/*
 * Centered, non-cancelable dialog that shows the avatar from an InterAction. It has a close icon
 * and a button that opens the interaction's click_url through the app router. The constructor
 * stores the interaction and creates an image loader. initViewAction wires both buttons, show
 * loads the avatar or closes at once when there is no interaction, and dismiss drops the loader.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.InterAction;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.api.ProtoProvider;

public final class TelriNexGuideDialog
  extends BaseDialogK
{
  public ImageLoader avatarLoader;
  public final InterAction interAction;
  
  public TelriNexGuideDialog(Context paramContext, InterAction paramInterAction)
  {
    super(paramContext, R.style.base_dialog, android.view.Gravity.CENTER, -1, -2);
    this.interAction = paramInterAction;
    this.avatarLoader = new ImageLoader();
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }
  
  /**
   * Adapts a click to the Function1 form that setSafeClickListenerById takes. invoke casts its
   * argument to View, runs the action and returns Unit.INSTANCE.
   */
  final class CloseButtonAction
    implements Function1
  {
    public final void onClick(View it)
    {
      TelriNexGuideDialog.this.dismiss();
    }
    
    @Override
    public Object invoke(Object o)
    {
      onClick((View)o);
      return Unit.INSTANCE;
    }
    
    public CloseButtonAction()
    {
      super();
    }
  }
  
  final class GotoButtonAction
    implements Function1
  {
    public final void onClick(View it)
    {
      // Does nothing when the interaction or its click_url is null. The dialog stays open after
      // the URL is routed.
      Object localObject1 = TelriNexGuideDialog.this.getInterAction();
      if (localObject1 != null)
      {
        localObject1 = ((InterAction)localObject1).getClick_url();
        if (localObject1 != null)
        {
          ProtoProvider.getAppRouter().handleUrl((String)localObject1);
        }
      }
    }
    
    @Override
    public Object invoke(Object o)
    {
      onClick((View)o);
      return Unit.INSTANCE;
    }
    
    public GotoButtonAction()
    {
      super();
    }
  }
  
  @Override
  public int layoutId()
  {
    return R.layout.dialog_speed_dating_guide;
  }
  
  public final InterAction getInterAction()
  {
    return this.interAction;
  }
  
  @Override
  public void initViewAction()
  {
    super.initViewAction();
    setSafeClickListenerById(R.id.iv_close, (Function1)new CloseButtonAction());
    setSafeClickListenerById(R.id.tv_goto, (Function1)new GotoButtonAction());
  }
  
  @Override
  public void show()
  {
    // super.show runs first, so with no interaction the dialog appears and is then dismissed at
    // once.
    super.show();
    InterAction localInterAction = this.interAction;
    if (localInterAction == null)
    {
      dismiss();
      return;
    }
    Object localObject = this.avatarLoader;
    if (localObject != null) {
      ((ImageLoader)localObject).displayNoPlaceholder(localInterAction.getAvatar_url(), (ImageView)findViewById(R.id.iv_avatar));
    }
  }
  
  @Override
  public void dismiss()
  {
    super.dismiss();
    // After a dismiss the loader is null, so showing the same instance again skips the avatar
    // load.
    this.avatarLoader = (ImageLoader)null;
  }
}
