/*
 * Runs a one-shot shower of bitmaps that drift down across the view. start() draws amount random
 * bitmaps from the caller's elementList and gives each sprite a random spot above the top edge and
 * a random velocity. onDraw then moves and paints every sprite each frame and asks for the next
 * frame with postInvalidate. Once a frame finds no sprite left inside the view, the next onDraw
 * fires FinishListener, hides the view and recycles bitmaps. setElementList must be called before
 * start(), since sprites take their bitmaps from the list that pickBitmaps fills.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import animation.SpriteItem;

public final class KeyWordAnimationView extends View {
    public Paint paint;
    public Matrix matrix;
    public boolean running;
    public Random random;
    /**
     * Number of sprites per run: pickBitmaps draws this many bitmaps, and start() creates this
     * many sprites.
     */
    public int amount = 30;
    public List<SpriteItem> elements = new ArrayList<>();
    public List<Bitmap> bitmaps = new ArrayList<>();

    public KeyWordAnimationView.FinishListener callback;

    /**
     * Spawn x is nextInt(width - spawnWidthMargin) + spawnXOffset, so on a 1080 px view sprites
     * start between x 100 and 979; the view must be wider than the margin or nextInt throws.
     */
    public int spawnWidthMargin = 200;
    public int spawnXOffset = 100;
    /**
     * Horizontal speed per frame is nextInt(speedXRange) + speedXOffset, -2 to 1 px with the
     * defaults; vertical speed likewise spans 4 to 7 px, so every sprite moves downward.
     */
    public int speedXRange = 4;
    public int speedXOffset = -2;
    public int speedYRange = 4;
    public int speedYOffset = 4;
    public List<Bitmap> elementList;
    /**
     * Set by start() and cleared by the first onDraw after the run ends, so the finish branch
     * there runs once per run.
     */
    private boolean started;

    public KeyWordAnimationView(Context context) {
        this(context, null, 0);
    }

    public KeyWordAnimationView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public KeyWordAnimationView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initResources();
    }

    /**
     * Draws with replacement, so one source bitmap can appear several times; nothing is added
     * while elementList is null.
     */
    public final void pickBitmaps() {
        Random random = new Random();
        int picCount = 0;
        while (picCount < amount) {
            picCount += 1;
            if (elementList != null) {
                Bitmap bitmap = elementList.get(random.nextInt(elementList.size()));
                this.bitmaps.add(bitmap);
            }
        }
    }


    public final void initResources() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        matrix = new Matrix();
        random = new Random();

    }

    /**
     * Clears the previous run first, then reads bitmaps.get(i) for each index, so count may not
     * exceed amount.
     */
    public final void createElements(int count) {
        recycleBitmaps();
        pickBitmaps();
        for (int i = 0; i < count; i++) {
            SpriteItem item = new SpriteItem();
            item.bitmap = bitmaps.get(i);
            int w = getWidth();
            int h = getHeight();
            // Before the first layout the view reports 0x0, so the display size is used as the
            // spawn area.
            if (w == 0 || h == 0) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                w = dm.widthPixels;
                h = dm.heightPixels;
            }
            item.x = random.nextInt(w - spawnWidthMargin) + spawnXOffset;
            // A negative y puts each sprite up to one view height above the top edge, which
            // staggers when sprites enter.
            item.y = -random.nextInt(h);
            item.speedX = random.nextInt(speedXRange) + speedXOffset;
            item.speedY = random.nextInt(speedYRange) + speedYOffset;
            elements.add(item);
        }

    }

    /**
     * Recycles only bitmaps absent from elementList, so the shared source bitmaps stay usable for
     * a later start(); both lists are emptied afterwards.
     */
    public final void recycleBitmaps() {
        if (elements.size() > 0) {
            for (SpriteItem it : elements) {
                if (it.bitmap != null && !it.bitmap.isRecycled()
                        && (elementList == null || !elementList.contains(it.bitmap))) {
                    Bitmap bitmap = it.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
            elements.clear();
        }
        if (bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                if (!bitmap.isRecycled() && (elementList == null || !elementList.contains(bitmap))) {
                    bitmap.recycle();
                }
            }
            bitmaps.clear();
        }
    }

    /**
     * Ignored while a run is in progress; the invalidate triggers the first animated onDraw.
     */
    public final void start() {
        if (running) {
            return;
        }
        running = true;
        started = true;
        createElements(amount);
        invalidate();
    }


    public final FinishListener getCallback() {
        return this.callback;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view detached mid-run while still visible takes the same end-of-run steps as onDraw:
        // notify the listener, hide, recycle.
        int visibility = getVisibility();
        if (visibility == VISIBLE) {
            FinishListener listener = getCallback();
            if (listener != null) {
                listener.onFinished();
            }
            setVisibility(View.GONE);
            recycleBitmaps();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            // keeps animating while at least one element is still inside the view
            boolean isRunning = false;
            for (int i = 0; i < elements.size(); i++) {
                // Sprites whose bitmap was recycled are neither moved, drawn nor counted as still
                // on screen.
                if (!elements.get(i).bitmap.isRecycled()) {
                    matrix.reset();
                    elements.get(i).x = elements.get(i).x + elements.get(i).speedX;
                    elements.get(i).y = elements.get(i).y + elements.get(i).speedY;
                    matrix.postTranslate(elements.get(i).x, elements.get(i).y);
                    Bitmap bitmap = elements.get(i).bitmap;
                    canvas.drawBitmap(bitmap, matrix, paint);
                    // Only the right and bottom edges are tested, so a sprite drifting past the
                    // left edge still counts as inside.
                    if (elements.get(i).y <= getHeight() && elements.get(i).x <= getWidth()){
                        isRunning = true;
                    }

                }
            }
            running = isRunning;
            // Requests another frame even after the last sprite leaves, so the following onDraw
            // sees running false and takes the finish branch.
            postInvalidate();
        } else if (started) {
            started = false;
            FinishListener listener = getCallback();
            if (listener != null) {
                listener.onFinished();
            }
            setVisibility(View.GONE);
            recycleBitmaps();
        }

    }

    public final void setAmount(int amount) {
        this.amount = amount;

    }

    public final void setCallback(FinishListener listener) {
        callback = listener;
    }

    public final void setElementList(List<Bitmap> list) {
        elementList = list;
    }

    public interface FinishListener {
        void onFinished();
    }


}
