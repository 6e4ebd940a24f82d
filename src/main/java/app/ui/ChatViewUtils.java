/*
 * Static helpers for chat screens that map a user's numeric level or category to drawables, SVGA
 * file names and text colours, and that also build two-part styled text, copy to the clipboard,
 * save bitmaps to files or the shared gallery, and slide views in and out. Several level mappings
 * share one shape: separate branches for 4 to 7, one branch for 8 and above, and a fallback below
 * 4. setAudioBubbleWithInfo combines several of them: it sizes the bubble, picks a built-in or
 * server-supplied background, then sets the audio icon from getAudioIconRes. The toggleSlide
 * overloads each pass control down to toggleSlideAnimated, which does the work.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import ninepatch.NinePatchUtils;

import com.app.activity.CoreApplication;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import app.config.AppRuntime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

/**
 * Holds no fields and every method is static, so callers need no setup; the four slide methods are
 * synchronized on this class.
 */
public class ChatViewUtils {

    /**
     * Returns 0f for null or empty text and for any text Float.parseFloat rejects, so a real zero
     * cannot be told apart from bad input; e.g. "1.5" gives 1.5f and "abc" gives 0f.
     */
    public static float parseFloatSafe(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
            }
        }
        return 0f;
    }

    /**
     * Reaches the clipboard through the application context held by AppRuntime, and swallows any
     * exception so callers get no error signal.
     */
    @SuppressLint("NewApi")
    public static void copyToClipboard(String text) {
        try {
            // Newer API levels use android.content.ClipboardManager with a ClipData; the older
            // branch uses the legacy android.text.ClipboardManager, which takes plain text
            // directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                ClipboardManager clipboard = (ClipboardManager) AppRuntime.getInstance().getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The same text serves as both the clip label and its content.
                ClipData clip = ClipData.newPlainText(text, text);
                clipboard.setPrimaryClip(clip);
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                        AppRuntime.getInstance().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Levels 4 to 7 each get their own icon and 8 or above reuses the level-7 monarch icon,
     * whichever side the bubble is on; only below 4 (including 0 and negatives) does is_right pick
     * right or left. E.g. level 2 with is_right false gives icon_audio_left.
     */
    public static int getAudioIconRes(int level, boolean is_right) {
        int audio_icon = R.mipmap.icon_audio_right;

        if (level == 4) {
            audio_icon = R.mipmap.icon_audio_marquis;
        } else if (level == 5) {
            audio_icon = R.mipmap.icon_audio_duke;
        } else if (level == 6) {
            audio_icon = R.mipmap.icon_audio_king;
        } else if (level == 7) {
            audio_icon = R.mipmap.icon_audio_monarch;
        } else if (level >= 8) {
            audio_icon = R.mipmap.icon_audio_monarch;
        } else {
            if (is_right) {
                audio_icon = R.mipmap.icon_audio_right;
            } else {
                audio_icon = R.mipmap.icon_audio_left;
            }
        }

        return audio_icon;
    }

    /**
     * Levels 4 to 7 each map to their own background, 8 or more share one, and anything lower,
     * negatives included, gets the default.
     */
    public static int getNobleBarrageBg(int level) {
        int nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_default;
        if (level == 4) {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_four;
        } else if (level == 5) {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_five;
        } else if (level == 6) {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_six;
        } else if (level == 7) {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_seven;
        } else if (level >= 8) {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_eight;
        } else {
            nobleBarrage_bg = R.mipmap.bg_noble_barrage_bg_default;
        }
        return nobleBarrage_bg;
    }

    /**
     * Concatenates both texts and gives each part its own colour and size: spans cover [0,
     * length1) and [length1, length1 + length2). Color.parseColor throws IllegalArgumentException
     * on an unparseable colour, and a null text1 throws on length().
     */
    @Deprecated
    public static SpannableStringBuilder buildColoredSpannable(String text1, String text2,
                                                               String color1, String color2,
                                                               int size1, int size2) {
        int length1 = text1.length();
        // A null text2 counts as length 0 for the spans, while the string concatenation below
        // still appends the characters "null" with no span over them.
        int length2 = TextUtils.isEmpty(text2) ? 0 : text2.length();

        SpannableStringBuilder spanStr = new SpannableStringBuilder(text1 + text2);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor(color1));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(color2));
        spanStr.setSpan(colorSpan1, 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(colorSpan2, length1, length1 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with dip set to true reads size1 and size2 as dp, so they scale with
        // screen density.
        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), 0, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size2, true), length1, length1 + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Works like buildColoredSpannable, with an optional bold StyleSpan on either part; the
     * colour, bold and size spans stack over the same two ranges.
     */
    @Deprecated
    public static SpannableStringBuilder buildStyledSpannable(String text1, String text2,
                                                              String color1, String color2,
                                                              int size1, int size2,
                                                              boolean bold1, boolean bold2) {
        int length1 = text1.length();
        int length2 = TextUtils.isEmpty(text2) ? 0 : text2.length();

        SpannableStringBuilder spanStr = new SpannableStringBuilder(text1 + text2);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor(color1));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(color2));
        spanStr.setSpan(colorSpan1, 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(colorSpan2, length1, length1 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //字体样式加粗
        if (bold1) {
            // Bold is added per part, so either half can be bold on its own, e.g. a bold name
            // followed by plain message text.
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold2) {
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), length1, length1 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), 0, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size2, true), length1, length1 + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * A null view is ignored. Categories 1 to 7 each get their own badge and 8 or above shares
     * one; zero or negative hides the view with INVISIBLE, so it keeps its layout space. The
     * positive branches only set the image and leave visibility as it is.
     */
    public static void setUserCategoryBg(int category, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (category > 0) {
            if (category == 1) {
                imageView.setImageResource(R.mipmap.bg_user_category_one);
            } else if (category == 2) {
                imageView.setImageResource(R.mipmap.bg_user_category_two);
            } else if (category == 3) {
                imageView.setImageResource(R.mipmap.bg_user_category_three);
            } else if (category == 4) {
                imageView.setImageResource(R.mipmap.bg_user_category_four);
            } else if (category == 5) {
                imageView.setImageResource(R.mipmap.bg_user_category_five);
            } else if (category == 6) {
                imageView.setImageResource(R.mipmap.bg_user_category_six);
            } else if (category == 7) {
                imageView.setImageResource(R.mipmap.bg_user_category_seven);
            } else if (category >= 8) {
                imageView.setImageResource(R.mipmap.bg_user_category_eight);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes bmp as a JPEG at quality 100 into the directory named by filename, using the current
     * millisecond time as the file name, and returns the absolute path, or null on IOException.
     * E.g. filename "/x/y" yields "/x/y/" followed by the millisecond count and ".jpg".
     */
    public static String saveBitmapToFile(Bitmap bmp, String filename) {
        File file = null;
        try {
            file = new File(filename + "/" + System.currentTimeMillis() + ".jpg");
            // The mkdirs and createNewFile results are ignored; if either fails, the IOException
            // comes from opening the FileOutputStream and is turned into null by the catch.
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.getParentFile().mkdirs();
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e("tag", "saveBitmap: " + e.getMessage());
            return null;
        }

        Log.i("tag", "saveBitmap success: " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * 系统图库添加图片
     */
    public static boolean saveBitmapToGallery(Bitmap bmp) {
        // Builds a DCIM path named by the current millisecond time; two specific brand values get
        // a Camera subfolder and all others write straight into DCIM. The first brand comparison
        // is case-sensitive and the second is not.
        String path = "";
        String brand = Build.BRAND;
        if (brand.equals("xiaomi")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        } else if (brand.equalsIgnoreCase("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + System.currentTimeMillis() + ".jpg";
        }
        // On API 29 (Q) and above, the path built above is not written: the bitmap goes through
        // saveBitmapToMediaStore instead, and true is returned even when that insert fails,
        // because saveBitmapToMediaStore swallows its errors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToMediaStore(bmp);
            return true;
        }
        Log.v("saveBitmap brand", "" + brand);
        File file = new File(path);
        // Any file already at this path is deleted first, so two saves in the same millisecond
        // leave only the second image.
        if (file.exists())
            file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            // The stream is flushed and closed, and the image registered through
            // MediaStore.Images.Media.insertImage, only when compress reports success; a false
            // result still reaches the broadcast and returns true.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                MediaStore.Images.Media.insertImage(CoreApplication.getApplication().getContentResolver(), file.getAbsolutePath(), path, null);
            }
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        }

        // 最后通知图库更新
        CoreApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        return true;
    }

    /**
     * Inserts a MediaStore row named by the current millisecond time with a JPEG MIME type, then
     * opens the returned content URI and compresses the bitmap into it at quality 90. On Q and
     * above RELATIVE_PATH puts it under DCIM; below Q the DATA column is set to the public
     * Pictures directory. A null URI or stream, or any exception, ends the call silently with
     * nothing written.
     */
    public static void saveBitmapToMediaStore(Bitmap bitmap) {
        try {
            // 1. 插入到MediaStore
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }

            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

            Uri uri = CoreApplication.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = CoreApplication.getApplication().getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // 写入bitmap数据
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes a null style, so the built-in level backgrounds and icons always apply.
     */
    public static void setAudioBubble(View bubbleView,
                                      long time,
                                      ImageView iconCarLevelImageView,
                                      int userCategory,
                                      String carLevelUrl,
                                      boolean isOwner) {
        setAudioBubbleWithInfo(bubbleView, time, iconCarLevelImageView, userCategory, carLevelUrl, isOwner, null);
    }

    /**
     * 设置语音气泡样式
     *
     * @param bubbleView              气泡容器视图
     * @param time                    语音时长
     * @param chatBubbleStyleApiModel 气泡样式（用于覆盖默认样式）
     */
    public static void setAudioBubbleWithInfo(View bubbleView,
                                      long time,
                                      ImageView iconCarLevelImageView,
                                      int userCategory,
                                      String carLevelUrl,
                                      boolean isOwner,
                                      BubbleBoxInfo chatBubbleStyleApiModel) {
        // Only a null level icon view stops the method; bubbleView, its tv_audio_time child and
        // its svga_audio_play child are dereferenced without checks and must exist.
        if (iconCarLevelImageView == null) {
            return;
        }
        // 设置气泡宽度（根据语音时长）
        int bubbleWidthDp;
        // Maps time to a bubble width in dp: 10 or less, negatives included, gives 131, then each
        // band adds 8 dp up to 179 for 51 to 60, and anything above 60 falls back to the narrower
        // 115. E.g. time 25 lands in the 20 to 30 band and gives 155 dp.
        if (time <= 5) {
            bubbleWidthDp = 131;
        } else if (time > 5 && time <= 10) {
            bubbleWidthDp = 131;
        } else if (time > 10 && time <= 15) {
            bubbleWidthDp = 139;
        } else if (time > 15 && time <= 20) {
            bubbleWidthDp = 147;
        } else if (time > 20 && time <= 30) {
            bubbleWidthDp = 155;
        } else if (time > 30 && time <= 40) {
            bubbleWidthDp = 163;
        } else if (time > 40 && time <= 50) {
            bubbleWidthDp = 171;
        } else if (time > 50 && time <= 60) {
            bubbleWidthDp = 179;
        } else {
            bubbleWidthDp = 115; // 默认
        }

        // The width is converted with DisplayHelper.dp2px and set back through setLayoutParams so
        // the new width takes effect; getLayoutParams must not return null, so the view needs
        // existing layout params.
        ViewGroup.LayoutParams layoutParams = bubbleView.getLayoutParams();
        layoutParams.width = DisplayHelper.dp2px(bubbleWidthDp);
        bubbleView.setLayoutParams(layoutParams);

        // This loader is the app.gift.presenter ImageLoader class, not the app.imageloader
        // interface; a new one is created on each call and shared by the background and icon loads
        // below.
        ImageLoader imageLoader = new ImageLoader(-1);
        TextView tv_voice_time = bubbleView.findViewById(R.id.tv_audio_time);
        // 如果有API样式，使用9宫格气泡
        if (chatBubbleStyleApiModel == null || TextUtils.isEmpty(chatBubbleStyleApiModel.getImage_url())) {

            // With no server image URL, levels 4 to 7 and 8 or above each show the level icon
            // loaded from carLevelUrl, pick a left or right background by isOwner, and set a fixed
            // time-text colour; lower levels hide the icon with GONE and use the plain bubble.
            if (userCategory == 4) {
                iconCarLevelImageView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(carLevelUrl, iconCarLevelImageView);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_marquis_right
                        : R.mipmap.icon_msg_bubble_marquis_left);
                tv_voice_time.setTextColor(0xFF00578A);
            } else if (userCategory == 5) {
                iconCarLevelImageView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(carLevelUrl, iconCarLevelImageView);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_duke_right
                        : R.mipmap.icon_msg_bubble_duke_left);
                tv_voice_time.setTextColor(0xFF480971);
            } else if (userCategory == 6) {
                iconCarLevelImageView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(carLevelUrl, iconCarLevelImageView);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_king_right
                        : R.mipmap.icon_msg_bubble_king_left);
                tv_voice_time.setTextColor(0xFF6D3304);
            } else if (userCategory == 7) {
                iconCarLevelImageView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(carLevelUrl, iconCarLevelImageView);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_monarch_right
                        : R.mipmap.icon_msg_bubble_monarch_left);
                tv_voice_time.setTextColor(0xFFFFE396);
            } else if (userCategory >= 8) {
                iconCarLevelImageView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(carLevelUrl, iconCarLevelImageView);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_eight_right
                        : R.mipmap.icon_msg_bubble_eight_left);
                tv_voice_time.setTextColor(0xFFFFE396);
            } else {
                iconCarLevelImageView.setVisibility(View.GONE);
                bubbleView.setBackgroundResource(isOwner
                        ? R.mipmap.icon_msg_bubble_right
                        : R.mipmap.icon_msg_bubble_left);
                // The plain bubble colours the time text by side, purple for the owner and dark
                // grey for others.
                tv_voice_time.setTextColor(isOwner ? 0xFF480971 : 0xFF333333);
            }
        } else {
            // The server-style path loads asynchronously, so the background and text colour change
            // only after this method has returned and after the audio icon below has been set.
            // Until the callback runs the view keeps its previous background, and if the bitmap is
            // null nothing changes, including the level icon's visibility.
            imageLoader.loadBitmapAsync(chatBubbleStyleApiModel.getImage_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    super.dataCallback(bitmap);
                    if (bitmap != null) {
                        // 使用 NinePatchUtils 创建9宫格图片
                        bubbleView.setBackground(NinePatchUtils.createNinePatchDrawable(bubbleView.getContext(), bitmap, null));

                        iconCarLevelImageView.setVisibility(View.GONE);
                        // The time text keeps its current colour unless the style supplies one;
                        // the value must be in a form Color.parseColor accepts, such as #RRGGBB,
                        // or it throws inside the callback.
                        if (!TextUtils.isEmpty(chatBubbleStyleApiModel.getColor())) {
                            tv_voice_time.setTextColor(Color.parseColor(chatBubbleStyleApiModel.getColor()));
                        }
                    }
                }
            });
        }

        // The svga_audio_play child serves as the audio icon: a server icon URL is drawn through
        // the loader; otherwise the static level icon from getAudioIconRes is set.
        SVGAImageView voicePlaySVGA = bubbleView.findViewById(R.id.svga_audio_play);

        // 加载语音图标（优先使用API返回的，否则使用默认资源）
        if (chatBubbleStyleApiModel != null && !TextUtils.isEmpty(chatBubbleStyleApiModel.getAudio_icon_url())) {
            imageLoader.displayNoPlaceholder(chatBubbleStyleApiModel.getAudio_icon_url(), voicePlaySVGA);
        } else {
            int audioIconRes = getAudioIconRes(userCategory, isOwner);
            voicePlaySVGA.setImageResource(audioIconRes);
        }
        // Stores userCategory as the view's tag whichever icon path ran, so code that later
        // handles this view can read the level.
        voicePlaySVGA.setTag(userCategory);

    }

    /**
     * 设置左侧Drawable
     */
    @Deprecated
    public static void setLeftDrawable(TextView textView, int resId) {
        // Position 3 is the left slot in setDrawableAt.
        setDrawableAt(textView, resId, 3);
    }

    /**
     * 设置指定位置的Drawable
     * @param textView 目标TextView
     * @param resId Drawable资源ID（-1表示移除）
     * @param position 0=top, 1=right, 2=bottom, 3=left
     */
    @Deprecated
    public static void setDrawableAt(TextView textView, int resId, int position) {
        // A null view is ignored, and resId -1 clears all four compound drawables, not just the
        // one at position.
        if (textView == null) return;
        if (resId == -1) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = textView.getContext().getResources().getDrawable(resId);
        // setCompoundDrawables does not size drawables, so the bounds must be set first; here they
        // are the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Each call replaces all four slots: the chosen slot gets the drawable and the other three
        // are cleared. Any position other than 0, 2 or 3, such as 1 or 7, goes to the right slot.
        if (position == 0) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (position == 2) {
            textView.setCompoundDrawables(null, null, null, drawable);
        } else if (position == 3) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 设置顶部Drawable
     */
    @Deprecated
    public static void setTopDrawable(TextView textView, int resId) {
        // Position 0 is the top slot in setDrawableAt.
        setDrawableAt(textView, resId, 0);
    }

    /**
     * 设置房间聊天背景样式
     */
    public static void setRoomChatBg(int userCategory, View backgroundView) {
        // Only levels 4 and above change the background; lower levels leave the existing
        // background, so a view reused for a lower level keeps its previous one. backgroundView
        // must not be null.
        if (userCategory == 4) {
            backgroundView.setBackgroundResource(R.mipmap.bg_room_chat_four);
        } else if (userCategory == 5) {
            backgroundView.setBackgroundResource(R.mipmap.bg_room_chat_five);
        } else if (userCategory == 6) {
            backgroundView.setBackgroundResource(R.mipmap.bg_room_chat_six);
        } else if (userCategory == 7) {
            backgroundView.setBackgroundResource(R.mipmap.bg_room_chat_seven);
        } else if (userCategory >= 8) {
            backgroundView.setBackgroundResource(R.mipmap.bg_room_chat_eight);
        }
    }

    /**
     * 设置 SVGA 或图标
     */
    public static void setSvgaOrImage(SVGAImageView imageView, String url) {
        // The loader is created before the null check on imageView.
        ImageLoader ImgLoader = new ImageLoader(-1);
        if (imageView == null) return;

        // 获取尺寸并设置 LayoutParams
        Size size = BaseUtil.getImageSizeByUrl(url);
        // A non-null size from BaseUtil.getImageSizeByUrl is read as dp for both width and height;
        // a null size leaves the layout params unchanged.
        if (size != null) {
            android.view.ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = DisplayHelper.dp2px(size.getWidth());
            lp.height = DisplayHelper.dp2px(size.getHeight());
            imageView.setLayoutParams(lp);
        }

        // 加载资源
        imageView.setClearsAfterStop(true);
        // A null or empty URL hides the view with GONE; otherwise the view is shown before loading
        // starts.
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            // Any URL that contains ".svga" anywhere, not only at the end, is played through
            // loadSource; every other URL is shown as a static image.
            if (url.contains(".svga")) {
                imageView.loadSource(url);
            } else {
                ImgLoader.displayNoPlaceholder(url, imageView);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换View滑动显示/隐藏（带动画效果）
     * @param view 目标View
     * @param isShow true-显示，false-隐藏
     */
    public static synchronized void toggleSlide(View view, boolean isShow) {
        // Delegates through toggleSlideWithFlag and toggleSlideWithOptions, ending with
        // checkLeftEdge true and a 200 ms duration.
        toggleSlideWithFlag(view, isShow, false);
    }

    /**
     * 切换View滑动显示/隐藏（带动画效果）
     * @param view 目标View
     * @param isShow true-显示，false-隐藏
     * @param useAbsoluteOffset 未使用
     */
    public static synchronized void toggleSlideWithFlag(View view, boolean isShow, boolean useAbsoluteOffset) {
        // 直接调用toggleSlideWithOptions，使用默认动画时长200ms
        toggleSlideWithOptions(view, isShow, false, true);
    }

    /**
     * 切换View滑动显示/隐藏（带动画效果）
     * @param view 目标View
     * @param isShow true-显示，false-隐藏
     * @param useAbsoluteOffset 未使用
     * @param checkLeftEdge 为true且View左边距小于100时反向偏移
     */
    public static synchronized void toggleSlideWithOptions(View view, boolean isShow,
                                                          boolean useAbsoluteOffset,
                                                          boolean checkLeftEdge) {
        // 使用默认动画时长200ms
        int duration = 200;
        // Passes the caller's checkLeftEdge together with the fixed 200 ms; every slide overload
        // ends in toggleSlideAnimated.
        toggleSlideAnimated(view, isShow, false, checkLeftEdge, duration);
    }

    /**
     * 切换View滑动显示/隐藏（带动画效果，完整参数）
     * @param view 目标View
     * @param isShow true-显示，false-隐藏
     * @param useAbsoluteOffset 未使用
     * @param checkLeftEdge 为true且View左边距小于100时反向偏移
     * @param duration 动画时长（毫秒）
     */
    public static synchronized void toggleSlideAnimated(View view, boolean isShow,
                                                       boolean useAbsoluteOffset,
                                                       boolean checkLeftEdge,
                                                       int duration) {
        // A null view is ignored; no animation starts and visibility is untouched.
        if (view == null) {
            return;
        }

        // 获取View的宽度
        int width = view.getMeasuredWidth();

        // 计算实际偏移量
        int offset = width;
        // The offset is one measured width to the right; with checkLeftEdge and a left coordinate
        // under 100 px it flips to the left. E.g. width 300 at left 40 slides in from -300 to 0. A
        // view not yet measured has width 0, so it covers no distance and only the visibility
        // change shows.
        if (checkLeftEdge && view.getLeft() < 100) {
            // 靠近左侧时反向偏移
            offset = -width;
        }

        // Showing sets VISIBLE from onAnimationStart; hiding sets GONE only in onAnimationEnd, so
        // the view stays visible while it slides out. TranslateAnimation moves only the drawn
        // image, not the layout position.
        if (isShow) {
            // 显示动画：从右侧滑入
            TranslateAnimation animation = new TranslateAnimation(offset, 0, 0, 0);
            animation.setDuration(duration);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            view.startAnimation(animation);
        } else {
            // 隐藏动画：向右侧滑出
            TranslateAnimation animation = new TranslateAnimation(0, offset, 0, 0);
            animation.setDuration(duration);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Base64编码转Bitmap
     */
    public static Bitmap decodeBase64Bitmap(String str) {
        // Returns null when Base64.decode throws on malformed input, since the catch leaves bitmap
        // unset, and also when BitmapFactory cannot decode the bytes, because it returns null for
        // those.
        Bitmap bitmap = null;
        try {
            byte[] decode = Base64.decode(str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 设置在线状态图标
     */
    public static void setOnlineStatusIcon(TextView textView, int status, boolean isReceived) {
        // Statuses 0 to 3 map to leave, online, busy and do-not-disturb, and any other value keeps
        // the leave icon.
        if (textView == null) return;
        int iconRes = R.mipmap.icon_status_leave;
        if (status == 0) {
            iconRes = R.mipmap.icon_status_leave; // 离开
        } else if (status == 1) {
            iconRes = R.mipmap.icon_status_online; // 在线
        } else if (status == 2) {
            iconRes = R.mipmap.icon_status_busy; // 忙碌
        } else if (status == 3) {
            iconRes = R.mipmap.icon_status_not_disturb; // 勿扰
        }

        // The icon is set on the left only for received messages; when isReceived is false the
        // TextView's existing compound drawables stay as they are.
        if (isReceived) {
            setLeftDrawable(textView, iconRes);
        }
    }

    /**
     * 获取音频 SVGA 动画名称
     */
    public static String getAudioSvgaName(int userCategory, boolean isSelf) {
        // Levels below 4 fall back to the level-5 asset, and the result depends on userCategory
        // alone, not on isSelf.
        String svgaName = "chat_audio_duke.svga"; // 默认公爵等级
        if (userCategory == 4) {
            svgaName = "chat_audio_marqui.svga"; // 侯爵等级
        } else if (userCategory == 5) {
            svgaName = "chat_audio_duke.svga"; // 公爵等级
        } else if (userCategory == 6) {
            svgaName = "chat_audio_king.svga"; // 国王等级
        } else if (userCategory == 7) {
            svgaName = "chat_audio_monarch.svga"; // 君主等级
        } else if (userCategory >= 8) {
            svgaName = "chat_audio_eight.svga"; // 八级及以上
        }
        return svgaName;
    }

}
