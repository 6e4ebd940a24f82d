package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import k.i.w.i.m.assemble.activity.KiwiCreateFamilyActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyListPageActivity;

/**
 * The family jobs from the logged-in start (jobs.md §3 G, 42–45): the family square and creating or joining a
 * family, the detail page with its members and management, the family chat, and tasks and rankings. Each screen
 * reached is printed with its visible texts; the server stand-in computes every answer from what it stored.
 */
public class FamilyJobsTest extends AppDriver {

    /** 42: the family square (app://family/tab, the "我的" menu) lists other families; "加入" joins one at once. */
    @Test
    public void familySquareJoinsAFamily() {
        int owner = server.addUser(null, "星光族长", 1);
        int starId = createFamily(owner, "星光家族");
        server.addUser("13900420001", "小明", 1);
        Activity main = startAsMember("13900420001");
        Activity square = followLink("app://family/tab", main);
        assertEquals(KiwiFamilyListPageActivity.class, square.getClass());
        awaitText(square, "星光家族");
        print(square);
        tapText(square.getWindow().getDecorView(), "加入");
        assertTrue(await(() -> toastText().equals("加入成功")));
        int memberId = me();
        assertEquals(starId, family(memberId).getIntValue("id"));
        assertEquals(3, family(memberId).getIntValue("role"));
    }

    /** 42, the mistake the create form checks: an empty name is refused before anything is sent. */
    @Test
    public void createFamilyAsksForANameThenCreatesWithTheUploadedAvatar() throws IOException {
        server.addUser("13900420002", "小红", 0);
        Activity main = startAsMember("13900420002");
        Activity square = followLink("app://family/tab", main);
        awaitText(square, "创建家族");
        tapText(square.getWindow().getDecorView(), "创建家族");
        Activity create = follow(square);
        assertEquals(KiwiCreateFamilyActivity.class, create.getClass());
        byte[] avatar = pickImage(create, com.draviria.family.R.id.rl_avatar_upload);
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        assertEquals("请输入家族昵称", toastText());
        type(create, com.draviria.family.R.id.edt_name, "月光家族");
        pause();
        tap(create, com.draviria.family.R.id.tv_commit);
        Activity chat = follow(create);
        assertEquals(KiwiFamilyChatActivity.class, chat.getClass());
        JSONObject family = family(me());
        assertEquals("月光家族", family.getString("name"));
        assertEquals(1, family.getIntValue("role"));
        assertArrayEquals(avatar, server.file(family.getString("avatar_url")));
    }

    /** A user's pause between two taps (the app drops a second tap within half a second). */
    private static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A family created by the user's own app (the avatar uploaded first); answers its id. */
    private static int createFamily(int owner, String name) {
        String avatar = server.upload(owner, "avatar.png", png());
        return server.request(owner, "/api/families/create", "name", name, "avatar_oss_url", avatar).getIntValue("id");
    }

    /** The logged-in user's family as the server answers it to that user (id 0: none). */
    private static JSONObject family(int userId) {
        JSONObject mine = server.request(userId, "/api/families/user");
        return mine.getJSONArray("families").isEmpty() ? new JSONObject() : mine.getJSONArray("families").getJSONObject(0);
    }

    private static int me() {
        return Integer.parseInt(app.config.AppRuntime.getInstance().getUserId());
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFA722FF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the view that opens the gallery and answers with a picked PNG, as the gallery would; answers its bytes. */
    private static byte[] pickImage(Activity activity, int id) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA);
        tap(activity, id);
        confirmIfAsked("permission");
        Intent gallery = awaitStarted(activity);
        byte[] bytes = png();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return bytes;
    }
}
