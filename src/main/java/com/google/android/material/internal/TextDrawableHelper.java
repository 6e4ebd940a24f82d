package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

/* TextDrawableHelper keeps the paint and the measured width of text drawn by drawables. */
public class TextDrawableHelper {
  // Cached width of the last measured text.
  public float textWidth;

  public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  public TextAppearance textAppearance;

  public final TextAppearanceFontCallback fontCallback =
      new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int resId) {
          // A failed retrieval still makes the cached width stale and triggers a redraw, just as a
          // late success does.
          widthDirty = true;
          TextDrawableDelegate delegate = delegateRef.get();
          if (delegate != null) {
            delegate.invalidate();
          }
        }

        @Override
        public void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
          // A synchronously resolved font marks nothing dirty and invalidates nothing here.
          // setTextAppearance sets widthDirty and invalidates after its own update calls. Only
          // fonts that arrive later need this path.
          if (fontResolvedSynchronously) {
            return;
          }
          widthDirty = true;
          TextDrawableDelegate delegate = delegateRef.get();
          if (delegate != null) {
            delegate.invalidate();
          }
        }
      };

  public boolean widthDirty = true;
  /**
   * The reference is weak, so the helper never keeps the delegate alive. Every get() must be
   * null-checked. It stays empty until setDelegate runs.
   */
  public WeakReference<TextDrawableDelegate> delegateRef = new WeakReference<>(null);

  /** Callback to notify when the drawable needs to be invalidated. */
  public interface TextDrawableDelegate {
    // Hint that the drawable should be invalidated.
    void invalidate();

    // Returns a int[] if the drawable has a state that affects the text's render state.
    int[] getState();

    // Notifies the delegate that the state() has changed. Returns true if one or more states
    // changed.
    boolean onStateChange(int[] state);
  }

  public TextDrawableHelper(TextDrawableDelegate delegate) {
    setDelegate(delegate);
  }

  public void setDelegate(TextDrawableDelegate delegate) {
    this.delegateRef = new WeakReference<>(delegate);
  }

  public void setTextAppearance(TextAppearance textAppearance, Context context) {
    // Passing the same instance again is a no-op. A null appearance skips the paint updates but
    // still invalidates and notifies the delegate.
    if (this.textAppearance != textAppearance) {
      this.textAppearance = textAppearance;
      if (textAppearance != null) {
        textAppearance.updateMeasureState(context, textPaint, fontCallback);
        TextDrawableDelegate delegate = delegateRef.get();
        if (delegate != null) {
          // This must sit between the measure and draw updates, so that updateDrawState reads the
          // delegate's current drawable state.
          textPaint.drawableState = delegate.getState();
        }
        textAppearance.updateDrawState(context, textPaint, fontCallback);
        widthDirty = true;
      }

      TextDrawableDelegate delegate = delegateRef.get();
      if (delegate != null) {
        delegate.invalidate();
        delegate.onStateChange(delegate.getState());
      }
    }
  }

  public TextAppearance getTextAppearance() {
    return textAppearance;
  }

  public void setWidthDirty(boolean dirty) {
    widthDirty = dirty;
  }

  public TextPaint getTextPaint() {
    return textPaint;
  }

  /**
   * The cache ignores the argument. While widthDirty is false, the previous width comes back even
   * for different text, so callers set the flag when the text changes.
   */
  public float getTextWidth(String text) {
    if (!widthDirty) {
      return textWidth;
    }

    textWidth = measureText(text);
    widthDirty = false;
    return textWidth;
  }

  public final float measureText(CharSequence text) {
    // Null text measures as 0 rather than failing.
    return (text == null) ? 0 : textPaint.measureText(text, 0, text.length());
  }

  public void updateTextPaint(Context context) {
    // This requires a non-null textAppearance.
    textAppearance.updateDrawState(context, textPaint, fontCallback);
  }
}
