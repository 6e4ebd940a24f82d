/*
 * Game option screen that renders a MiniGameOptionListP launch parameter as an introduction
 * section and a two-column grid of games. onCreateContent and onNewIntent each read the parameter
 * and pass it to renderOptions, or show a toast and finish when it is missing. The view binding
 * comes from the delegate in the binding field, looked up with the property in bindingProperties.
 * Tapping a game opens it through the presenter's app router.
 */
package com.bravatro.minigame.fast.pre;

import albert.ui.module.utils.ActivityViewBindingProperty;
import albert.ui.module.utils.ViewBindingDelegate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivityK;
import com.app.model.protocol.bean.IntroductionInfo;
import com.app.model.protocol.bean.MiniGameOption;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.braletor.game.R;

import java.util.List;

import app.minigame.choose.MiniGameOptionAdapter;

import jk.MiniGameOptionPresenter;
import jk.MiniGameOptionView;
import jk.IntroductionAdapter;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.binding.ActivityGameOptionBinding;

import util.ObjectUtils;

public final class MiniMiniGameOptionActivity extends BaseActivityK implements MiniGameOptionView {

    // Property reference handed to the view binding delegate.
    public static final KProperty[] bindingProperties = {
            Reflection.property1(new PropertyReference1Impl(MiniMiniGameOptionActivity.class, "mBinding", "getMBinding()Lcom/braletor/game/databinding/ActivityGameOptionBinding;", 0))
    };

    public MiniGameOptionPresenter presenter;
    /**
     * Builds ActivityGameOptionBinding through ActivityBindingFactory for this activity when
     * getBinding reads it.
     */
    public final ViewBindingDelegate binding = new ActivityViewBindingProperty<>(new ActivityBindingFactory());

    public final ActivityGameOptionBinding getBinding() {
        return (ActivityGameOptionBinding) binding.getValue(this, bindingProperties[0]);
    }

    @NonNull
    @Override
    public MiniGameOptionPresenter getPresenter() {
        // Recreates the presenter when it is missing or no longer usable.
        if (presenter == null || ObjectUtils.isInvalid(presenter)) {
            presenter = new MiniGameOptionPresenter(this);
        }
        return presenter;
    }

    /**
     * Each call installs fresh layout managers and adapters, so a repeated call from onNewIntent
     * replaces the previous contents instead of adding to them; sections whose data is null keep
     * whatever they showed before.
     */
    public void renderOptions(@NonNull MiniGameOptionListP miniGameOptionListP) {
        if (miniGameOptionListP.getIntroduction_info() != null) {
            if (!TextUtils.isEmpty(miniGameOptionListP.getIntroduction_info().getTitle())) {
                getBinding().tvGameTips.setText(miniGameOptionListP.getIntroduction_info().getTitle());
            } else {
                // An empty or null title clears the text, so a title left from an earlier render
                // does not stay on screen.
                getBinding().tvGameTips.setText("");
            }
            List<IntroductionInfo> introductions = miniGameOptionListP.getIntroduction_info().getIntroductions();
            if (introductions != null) {
                getBinding().rvGameTips.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                IntroductionAdapter adapter = new IntroductionAdapter();
                adapter.setList(introductions);
                getBinding().rvGameTips.setAdapter(adapter);
            }
        }

        // Two columns, vertical, with the smooth scrollbar and nested scrolling off, the same grid
        // setup the choose dialog uses.
        if (miniGameOptionListP.getGames() != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(false);
            getBinding().rvGame.setLayoutManager(layoutManager);
            getBinding().rvGame.setNestedScrollingEnabled(false);
            MiniGameOptionAdapter gameAdapter = new MiniGameOptionAdapter();
            gameAdapter.setList(miniGameOptionListP.getGames());
            // The clicked item is read back from the adapter by position; a null item is ignored.
            gameAdapter.setOnItemClickListener((adapter, view, position) -> {
                MiniGameOption item = gameAdapter.getItem(position);
                if (item != null) {
                    presenter.getAppRouter().openMiniGame(item.getType());
                }
            });
            getBinding().rvGame.setAdapter(gameAdapter);
        }
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // The back icon just finishes the activity.
        getBinding().ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onCreateContent(@Nullable Bundle bundle) {
        super.onCreateContent(bundle);
        setContentView(R.layout.activity_game_option);
        StatusBarHelper.fullScreen(this);
        // The parameter object is cast to MiniGameOptionListP; here a null result is the only case
        // treated as an error, unlike onNewIntent, which also catches a failed cast.
        MiniGameOptionListP param = (MiniGameOptionListP) getParam(MiniGameOptionListP.class);
        if (param == null) {
            showToast("游戏信息获取错误，请重试");
            finish();
        } else {
            renderOptions(param);
        }
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Reads the parameter again for the new intent; a ClassCastException from the read or the
        // cast shows a toast, finishes the page and logs the exception message.
        try {
            MiniGameOptionListP param = (MiniGameOptionListP) getParam(MiniGameOptionListP.class);
            if (param == null) {
                showToast("游戏速配错误，请重试");
                finish();
            } else {
                renderOptions(param);
            }
        } catch (ClassCastException e) {
            showToast("游戏速配开启异常，请重试");
            finish();
            MLog.i("MiniMiniGameOptionActivity", String.valueOf(e.getMessage()));
        }
    }
}
