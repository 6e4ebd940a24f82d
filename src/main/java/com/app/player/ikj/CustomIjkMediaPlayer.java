/*
 * An IjkPlayer whose native libraries are loaded through a custom loader, which prefers files from
 * a plugin and falls back to the system library path. initPlayer builds the native player with
 * that loader, sets the native log level from the player config, and applies options. It then
 * wires each native callback to a listener field. Those listeners forward error, completion, info,
 * prepared and size events to mPlayerEventListener, and keep the latest buffering percentage for
 * getBufferedPercentage.
 */
package com.app.player.ikj;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.dueeeke.videoplayer.ijk.IjkPlayer;
import com.dueeeke.videoplayer.player.VideoViewManager;

import app.config.AppRuntime;

import java.io.File;

import nativelib.FileInstaller;

import pluginloader.PluginManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkLibLoader;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CustomIjkMediaPlayer extends IjkPlayer {

    /**
     * Updated only by bufferingListener; it stays 0 until the first buffering update.
     */
    public int bufferedPercentage;

    public CustomIjkMediaPlayer(Context context) {
        super(context);
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public void initPlayer() {
        mMediaPlayer = new tv.danmaku.ijk.media.player.IjkMediaPlayer(new IjkLibLoader() {

            @Override
            public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
                // Called once per native library name. With no plugin, or an empty plugin path,
                // System.loadLibrary is used instead.
                PluginB plugin=  PluginManager.getInstance().getIjkPlayerPlugin();
                String so_path="";
                if(plugin!=null){
                    plugin.load(null);
                    try {
                        // Waits 200 ms after plugin.load before reading the plugin's path; an
                        // interrupt is printed and ignored.
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    so_path=   plugin.getFilePath();
                    MLog.i("ijkplayer"," 如果是空的值表示还没下载完成，path:"+so_path);
                }
                // 插件路径为空时加载系统自带的库
                if(TextUtils.isEmpty(so_path)){
                    System.loadLibrary(libName);
                }else{
                    // With a plugin path, the directory is prepared with the app context, and the
                    // file lib plus the name plus .so under it (name x gives libx.so) is passed to
                    // FileInstaller.moveInto.
                    File dir=new File(so_path);
                    FileInstaller.prepare(AppRuntime.getInstance().getContext(),dir);
                    File file=new File(so_path+"/lib"+libName+".so");
                    FileInstaller.moveInto(file,so_path);
                }
            }
        });

        // The log level is taken from the global VideoViewManager config each time a player is
        // initialized.
        if (VideoViewManager.getConfig().mIsEnableLog) {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_INFO);
        } else {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        }
        // setOptions runs after the native player exists and before any listener is attached.
        setOptions();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnErrorListener(errorListener);
        mMediaPlayer.setOnCompletionListener(completionListener);
        mMediaPlayer.setOnInfoListener(infoListener);
        mMediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mMediaPlayer.setOnPreparedListener(preparedListener);
        mMediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mMediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int i, Bundle bundle) {
                // Every native invoke request is answered true without inspecting its code or
                // bundle.
                return true;
            }
        });
    }

    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // The error codes are not passed on; the listener is notified and the error is
            // reported as handled.
            mPlayerEventListener.onError();
            return true;
        }
    };

    public IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(IMediaPlayer mp) {
            mPlayerEventListener.onCompletion();
        }
    };

    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            mPlayerEventListener.onInfo(what, extra);
            return true;
        }
    };

    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            bufferedPercentage = percent;
        }
    };

    public IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            mPlayerEventListener.onPrepared();
        }
    };

    public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            // The size is read back from the player rather than taken from the callback arguments,
            // and a zero width or height is not forwarded.
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
            }
        }
    };
}
