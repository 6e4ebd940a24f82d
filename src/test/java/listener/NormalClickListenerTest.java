/*
 * Checks NormalClickListener's debounce by moving Robolectric's clock by hand between two onClick
 * calls. With debounce on, the second click reaches onNormalClick only once MIN_INTERVAL
 * milliseconds have passed; with it off, both clicks pass.
 */
package listener;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NormalClickListenerTest {
    private int clicks;

    /**
     * JUnit makes a new instance for each test, so clicks starts at zero and the view belongs to
     * that test's application.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    private NormalClickListener counting(boolean debounce) {
        return new NormalClickListener(debounce) {
            @Override
            public void onNormalClick(View v) {
                clicks++;
            }
        };
    }

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        NormalClickListener listener = counting(true);
        listener.onClick(view);
        // A gap of MIN_INTERVAL - 1 ms is the largest that must still be dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NormalClickListener.MIN_INTERVAL - 1));
        listener.onClick(view);
        assertEquals(1, clicks);
    }

    @Test
    public void aClickAfterTheIntervalPasses() {
        NormalClickListener listener = counting(true);
        listener.onClick(view);
        // A gap of exactly MIN_INTERVAL must let the click through, so the boundary counts as
        // passed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NormalClickListener.MIN_INTERVAL));
        listener.onClick(view);
        assertEquals(2, clicks);
    }

    @Test
    public void withoutDebounceEveryClickPasses() {
        NormalClickListener listener = counting(false);
        listener.onClick(view);
        // No time passes between these clicks, so only the disabled debounce lets the second one
        // reach onNormalClick.
        listener.onClick(view);
        assertEquals(2, clicks);
    }
}
