/*
 * Shows a ToastSet's view as an overlay through the current activity's WindowManager and removes
 * it after the set's duration. show posts addView to the main thread. addView attaches the view
 * and schedules a Timer task, whose onTimeout posts removeView back to the main thread. The
 * showing flag stops a second hide and blocks a show once addView has run. removeView cancels the
 * timer, clears the layout params and unregisters the set from ToastManager, which init registered
 * it with.
 */
package toast

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import toastcore.ToastManager
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

internal class ToastWindow(private val toastSet: ToastSet) {
    /**
     * Timer tasks run on a background thread, which is why onTimeout hops back through the
     * main-thread handler.
     */
    private val timer = Timer()

    private val handler = Handler(Looper.getMainLooper())

    private var layoutParams: WindowManager.LayoutParams? = null

    private var showing = false

    private fun initLayoutParams() {
        layoutParams = WindowManager.LayoutParams()
        layoutParams?.apply {
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.format = PixelFormat.TRANSLUCENT
            // The window takes neither focus nor touches, so input keeps reaching the app
            // underneath. The screen stays on while it is shown.
            this.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            this.gravity = toastSet.getGravity()
            // Window animations are applied only when the set provides them.
            toastSet.getWindowAnimations()?.let { this.windowAnimations = it.toInt() }
            this.x = toastSet.getOffsetX()
            this.y = toastSet.getOffsetY()
        }
    }

    init {
        initLayoutParams()
        ToastManager.addToast(toastSet)
    }

    fun show() {
        // showing becomes true only once addView has run on the main thread.
        if (!showing) {
            handler.post(showRunnable)
        }
    }

    private fun getWindowManager(): WeakReference<WindowManager> = windowManagerHolder

    private fun onTimeout() {
        if (showing) {
            handler.post(hideRunnable)
        }
    }

    private val showRunnable = Runnable { addView(this) }

    private val hideRunnable = Runnable { removeView(this) }

    /**
     * Resolved from the activity current at first use and then reused for this window's lifetime.
     * The weak reference may yield null, so each use goes through get() with a safe call.
     */
    private val windowManagerHolder by lazy(WINDOW_MANAGER_PROVIDER)

    companion object {

        private val WINDOW_MANAGER_PROVIDER: WindowManagerProvider = ::getWindowManagerProviderImpl

        private fun getWindowManagerProviderImpl(): WeakReference<WindowManager> {
            val activeActivity = ToastManager.getCurrentActivity()
            // A null activity or a failed cast yields a reference to null, which makes later add
            // and remove calls do nothing.
            val windowManager = activeActivity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            return WeakReference<WindowManager>(windowManager)
        }

        private fun addView(window: ToastWindow) {
            val toastView = window.toastSet.getView() ?: return
            // On Q and later, attachment is checked against the global window views, and older
            // versions use isAttachedToWindow. Removing an existing attachment first keeps
            // WindowManager.addView from rejecting a view that already has a window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (toastView in WindowInspector.getGlobalWindowViews()) {
                    window.getWindowManager().get()?.removeViewImmediate(toastView)
                }
            } else {
                if (toastView.isAttachedToWindow) {
                    window.getWindowManager().get()?.removeViewImmediate(toastView)
                }
            }
            window.getWindowManager().get()?.addView(toastView, window.layoutParams)
            // The delay is getDuration in milliseconds, as Timer.schedule takes it.
            window.timer.schedule(object : TimerTask() {
                override fun run() {
                    window.onTimeout()
                }
            }, window.toastSet.getDuration())
            window.showing = true
        }

        private fun removeView(window: ToastWindow) {
            val toastView = window.toastSet.getView() ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (toastView in WindowInspector.getGlobalWindowViews()) {
                    window.getWindowManager().get()?.removeViewImmediate(toastView)
                }
            } else {
                if (toastView.isAttachedToWindow) {
                    window.getWindowManager().get()?.removeViewImmediate(toastView)
                }
            }
            // Listeners are told only after the view is detached.
            window.toastSet.getCallback()?.onHidden()
            window.showing = false
            // Cancelling ends the timer thread, and layout params are cleared along with it.
            window.timer.cancel()
            window.layoutParams = null
            ToastManager.removeToast(window.toastSet)
        }
    }
}

/**
 * Provider type used as the lazy initializer for the window manager reference.
 */
typealias WindowManagerProvider = () -> WeakReference<WindowManager>
