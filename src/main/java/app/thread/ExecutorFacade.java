/*
 * Deprecated, lazily created singleton whose getters and startThread all delegate straight to
 * CoreExecutor.instance, so it exposes the same shared pools and keeps no state of its own.
 */
package app.thread;

import java.util.concurrent.ThreadPoolExecutor;

@Deprecated
public class ExecutorFacade  {

    /**
     * Stays null until the first getInstance call.
     */
    public static ExecutorFacade instance;

    public static ExecutorFacade getInstance() {
        if(instance == null) {
            synchronized(ExecutorFacade.class) {
                instance = new ExecutorFacade();
            }
        }
        return instance;
    }

    public TrackingThreadPool getBackPool() {

        return CoreExecutor.instance.getBackPool();
    }

    public ThreadPoolExecutor getLightPool() {
        return CoreExecutor.instance.getLightPool();
    }

    public MainThreadExecutor getMainExecutor() {
        return CoreExecutor.instance.getMainExecutor();
    }

    public Thread startThread(Runnable runnable) {
        return CoreExecutor.instance.startThread(runnable);
    }

	public ThreadPoolExecutor getSerializedPool() {
		return CoreExecutor.instance.getSerializedPool();
	}
}
