/*
 * Shows one user's medal wall as a three-column grid inside a pull-to-refresh layout. The UserForm
 * page parameter supplies the title nickname and the user id handed to MedalPresenter, and without
 * a usable form nothing loads. Pull-down reloads through loadMedals and pull-up calls loadMore. A
 * medal's detail dialog reports back through a listener that triggers an automatic refresh, so the
 * grid reflects changes made there.
 */
package k.i.w.i.m.medal;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.form.UserForm;
import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.bean.Medals;
import com.app.util.SpaceItemDecoration;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.module.medal.R;
import com.bravatro.kiwi.dialog.MedalDetialDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import medal.MedalPresenter;
import medal.MedalView;

import medaladapter.MedalAdapter;

import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

/**
 * 单个人的所有勋章墙
 *
 * 参数
 * UserForm
 */
public class MedalWidgetKiwi extends BaseWidget implements MedalView {
     public RecyclerView recyclerView;
     public MedalPresenter presenter;
     public MedalDetialDialog detailDialog;
     public MedalDetialDialog.MedalResultListener detailDialogListener=new MedalDetialDialog.MedalResultListener() {
          @Override
          public void onResult(int Code) {
               // Any result code triggers the refresh, and autoRefresh leads to onRefresh below,
               // which reloads the medals.
               if(null!=smartRefreshLayout){
                    smartRefreshLayout.autoRefresh();
               }
          }
     };

     public NormalClickListener clickListener = new NormalClickListener() {
          @Override
          public void onNormalClick(View v) {
               if(v.getId()== R.id.view_top_left){
                    finish();
               }
          }
     };

     public MedalWidgetKiwi(Context context) {
          super(context);
     }

     public MedalWidgetKiwi(Context context, AttributeSet attrs) {
          super(context, attrs);
     }

     public MedalWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
          super(context, attrs, defStyle);
     }

     @Override
     public void addViewAction() {
          // This widget is both the refresh and the load-more listener, routing to onRefresh and
          // onLoadMore below.
          smartRefreshLayout.setOnRefreshLoadMoreListener(this);
          setViewOnClick(R.id.view_top_left,clickListener);
     }

     @Override
     public void onCreateContent() {
          this.loadLayout(R.layout.widget_medal_kiwi);
          //toolbar设置顶栏
          StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent,true);
          StatusBarHelper.setStatusBarDarkMode(getActivity());
          smartRefreshLayout = findViewById(R.id.refreshLayout);
          recyclerView = findViewById(R.id.recyclerview);
          View toolBarLayout=findViewById(R.id.layout_title);
          toolBarLayout.setBackgroundColor(ResourceHelper.getColor(R.color.picture_color_transparent));
          ImmersiveBar.getInstance().fitTitleBar(getActivity(), toolBarLayout);
          this.setupMedalGrid();
     }

     public void setupMedalGrid(){
          // Three items per row, with 5 dp spacing converted to pixels; the adapter receives
          // whatever presenter the field holds at this moment.
          recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
          recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(5.0f), 0,1));
          recyclerView.setAdapter(new MedalAdapter(presenter));
     }

     @Override
     public ProtocolPresenter getPresenter() {
          if (presenter == null) {
               presenter = new MedalPresenter(this);
          }
          return presenter;
     }

     @Override
     public void onAfterCreate() {
          super.onAfterCreate();
          UserForm form=null;
          try {
               // A wrong parameter type throws here; the exception is logged and form stays null,
               // so the page stops before loading anything.
               form=(UserForm)getParam();
          }catch (Exception e){
               e.printStackTrace();
          }
          if(null==form){
               return;
          }
          if(!TextUtils.isEmpty(form.getNickName())){
               // A nickname such as "abc" gives the title "abc的勋章", while an empty or null one
               // falls back to "勋章墙".
               setText(R.id.txt_top_center,form.getNickName()+"的勋章");
          }else{
               setText(R.id.txt_top_center,"勋章墙");
          }
          // The user id must be set before loadMedals below, because both the first load and
          // later pull-to-refresh use it. For example, userid 123 is passed as "123".
          presenter.setUserId(String.valueOf(form.userid));
          setTextColor(R.id.txt_top_center, ResourceHelper.getColor(R.color.white_normal));
          setImageResource(R.id.iv_top_left,R.mipmap.icon_chat_white_back);
          //加载数据
          presenter.loadMedals();
     }


     /**
      * 下拉刷新
      */
     @Override
     public void onRefresh(RefreshLayout refreshLayout) {
          // Reloads from the start for the same user id set in onAfterCreate.
          presenter.loadMedals();
     }


     /**
      * 上拉加载更多
      */
     @Override
     public void onLoadMore(RefreshLayout refreshLayout) {
          presenter.loadMore();
     }

     /**
      * 请求网络数据的回调
      */
     @Override
     public void onMedalsLoaded(MedalsListP medalsListP) {

     }

     /**
      *  相应的弹窗
      */
     @Override
     public void showMedalDetail(Medals medals) {
          // One dialog is built on first use and then reused; bindMedals swaps in the tapped medal
          // each time, so the constructor's medals only matter for the first show.
          if(null==detailDialog) {
               detailDialog = new MedalDetialDialog(getActivity(),medals,detailDialogListener);
          }
          detailDialog.bindMedals(medals);
          detailDialog.show();
     }
}
