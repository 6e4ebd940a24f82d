/*
 * Supplies the personal center's data: it fetches the current user from the social API and builds
 * a fixed local list of menu shortcuts, then pushes both to the PersonalCenterView. The menu list
 * belongs to this presenter and is read directly by PersonalMenuAdapter through getMenuCount and
 * getMenu. A successfully fetched user is cached and preferred over runtime data.
 */
package app.personal.center;

import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.User;
import com.torvedor.tmshipinauth.R;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterPresenter extends BasePresenter{
    public SocialApi repository;
    public PersonalCenterView view;
    /**
     * Created empty in the constructor and rebuilt in place by loadMenus, so the adapter's
     * reference never changes.
     */
    public List<AppMenu> menus;
    /**
     * Null until the first successful fetch in loadUserInfo.
     */
    public User user;

    public PersonalCenterPresenter(PersonalCenterView view){
        this.view=view;
        this.repository= ProtoProvider.getSocialApi();
        ProtoProvider.getAppApi();
        menus=new ArrayList<>();
    }


    public User getFetchedOrCurrentUser(){
        // Before any successful fetch this returns the runtime data's user instead.
        return user==null?BaseRuntimeData.getInstance().getUser():user;
    }

    public void loadMenus(){
        // Clearing first keeps repeated calls, which happen on every resume, from adding duplicate
        // entries.
        menus.clear();
        AppMenu topUp=new AppMenu();
        topUp.setResid(R.mipmap.icon_my_top_up_auth_t);
        topUp.setTitle("充值");
        topUp.setUrl("url://m/products/diamond");
        AppMenu realMenu=new AppMenu();
        realMenu.setResid(R.mipmap.icon_my_real_auth_t);
        realMenu.setTitle("我的认证");
        realMenu.setUrl("app://users/my_auth");

        AppMenu audioService=new AppMenu();
        audioService.setResid(R.mipmap.icon_audio_service_auth_t);
        audioService.setTitle("在线客服");
        audioService.setUrl("app://online_service");

        AppMenu lookMeService=new AppMenu();
        lookMeService.setResid(R.mipmap.icon_my_lookme_auth_t);
        lookMeService.setTitle("谁看过我");
        lookMeService.setUrl("app://users/visitors");

        AppMenu vipService=new AppMenu();
        vipService.setResid(R.mipmap.icon_my_vip_auth_t);
        vipService.setTitle("会员中心");
        vipService.setUrl("url://m/users/my_noble");

        AppMenu settingService=new AppMenu();
        settingService.setResid(R.mipmap.icon_my_setting_auth_t);
        settingService.setTitle("我的设置");
        settingService.setUrl("app://users/setting");

        AppMenu textService=new AppMenu();
        textService.setResid(R.mipmap.icon_my_dynamic_auth_t);
        textService.setTitle("我的动态");
        textService.setUrl("app://users/feeds");

        // The order in which items are added sets their grid position, from top-left across rows
        // of four.
        menus.add(topUp);
        menus.add(realMenu);
        menus.add(audioService);
        menus.add(lookMeService);
        menus.add(vipService);
        menus.add(settingService);
        menus.add(textService);
        view.showMenus(menus);
    }


    public int getMenuCount(){
        // Returns 0 for an empty list, so the grid shows no items.
        if(menus==null||menus.size()<1) return 0;
        return menus.size();
    }

    public AppMenu getMenu(int position){
        if(menus==null||menus.size()<1) return null;
        // A position past the end makes List.get throw IndexOutOfBoundsException; callers use
        // positions below getMenuCount.
        return menus.get(position);
    }
    public void loadUserInfo(){
        repository.fetchUserByPair("","personal_center",new RequestCallback<User>(){
            @Override
            public void dataCallback(User result){
                // The result is used only when handleProtocol accepts it; a failed result shows
                // its error reason as a toast.
                if(handleProtocol(result,false)){
                    if(result.isSuccess()){
                        // Cached so getFetchedOrCurrentUser prefers it over runtime data.
                        user=result;
                        view.showUserInfo(result);
                    }else{
                        view.showToast(result.getError_reason());
                    }
                }
                // Runs after every response, whether or not handleProtocol accepted it.
                view.requestDataFinish();
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
