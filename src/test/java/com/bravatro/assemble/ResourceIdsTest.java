/*
 * Checks under Robolectric how resource ids from several packages' R classes map onto one
 * application resource table. A layout inflated through one package is searched with ids from two
 * other packages. A mipmap and a colour are each loaded through two different ids, and the results
 * are compared.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource table holds the numbers that the first commit's package R classes hold. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void layoutViewsAreFoundThroughTwoPackagesIds() {
        // Inflated with a null parent, so the root of the row itself is returned, and findViewById
        // searches that row's own children.
        View row = LayoutInflater.from(app).inflate(com.app.base.R.layout.item_select_number, null);
        TextView content = row.findViewById(com.bravatro.kiwi.R.id.tv_content);
        TextView number = row.findViewById(k.i.w.i.m.chat.R.id.tv_number);
        assertNotNull(content);
        assertNotNull(number);
        // Pins the id to a fixed number, so a renumbered table fails here even when both R classes
        // still agree with each other on the next line.
        assertEquals(2131364906, content.getId());
        assertEquals(k.i.w.i.m.chat.R.id.tv_content, com.bravatro.kiwi.R.id.tv_content);
    }

    @Test
    public void mipmapAndColourLoadThroughBothNumbers() {
        int chat = k.i.w.i.m.chat.R.mipmap.icon_default_avatar;
        int kiwi = com.bravatro.kiwi.R.mipmap.icon_default_avatar;
        // The two packages give the avatar different ids, yet the bitmaps must match pixel for
        // pixel, so both ids must lead to entries holding the same image.
        assertNotEquals(chat, kiwi);
        Bitmap image = ((BitmapDrawable) app.getDrawable(kiwi)).getBitmap();
        assertTrue(image.sameAs(((BitmapDrawable) app.getDrawable(chat)).getBitmap()));

        int userdetail = k.i.w.i.m.userdetail.R.color.white_normal;
        assertNotEquals(userdetail, com.bravatro.kiwi.R.color.white_normal);
        assertEquals(0xFFFFFFFF, app.getColor(userdetail));
        assertEquals(0xFFFFFFFF, app.getColor(com.bravatro.kiwi.R.color.white_normal));
    }
}
