/*
 * Wraps BeeProbe info lookups behind a single instance created on first use. getExt queues a
 * refresh on a single background thread and immediately returns the cached value, so the first
 * call returns an empty string and later calls see an earlier refresh's result. getExt_1 and
 * getExt_2 query synchronously with other flag pairs, returning an empty string on any exception.
 */
package com.app.util;

import com.bee.beeprobe.BeeProbe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BeeProbeWrap {
    private static BeeProbeWrap mSelf;
    private final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    private BeeProbeWrap() {
    }

    public static BeeProbeWrap getInstance() {
        if (mSelf == null) {
            synchronized (BeeProbeWrap.class) {
                mSelf = new BeeProbeWrap();
            }
        }
        return mSelf;
    }


    private void updateExt() {
        singleExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String info = BeeProbe.instance().getInfo(false, false);
                    ext = info;
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Written only by the executor task in updateExt; stays empty until the first refresh
     * finishes.
     */
    private String ext = "";

    public String getExt() {
        updateExt();
        return ext;
    }

    public String getExt_1(){
        try {
            return BeeProbe.instance().getInfo(false, true);
        }catch (Exception e){
            return "";
        }
    }

    public String getExt_2(){
        try {
            return BeeProbe.instance().getInfo(true,true);
        }catch (Exception e){
            return "";
        }
    }
}
