package k.i.w.i.m.assemble.activity;

import com.torvedor.tmshipin.activity.LivingCameraActivityAuthT;

/**
 * Camera step of the real-person certification, opened for a result (21). The tree has one living
 * camera widget, so the regular skin uses the same page as the AuthT skin.
 */
public class KiwiLivingCameraActivity extends LivingCameraActivityAuthT {
}
