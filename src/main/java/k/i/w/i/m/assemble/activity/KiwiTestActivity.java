/*
 * A test screen for a guide overlay and a tab strip. onCreateContent sets the layout, binds the
 * text view and guide view, fills a CommonTabLayout with three generated tabs and logs a recolored
 * rich-text sample. addViewAction sets the title and the click handling. Tapping the text view
 * runs showGuideView, which places five views on the guide view as pixel rectangles built from the
 * screen width and dp sizes.
 */
package k.i.w.i.m.assemble.activity;

import listener.NormalClickListener;
import tab.TabEntity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.GuideView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.assemble.R;

public class KiwiTestActivity extends BaseActivity {
    List<Object> reportEntities = new ArrayList<>();
    /**
     * One listener serves both the back icon and the text view, and it dispatches on the view id.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            }
            else if (v.getId() == R.id.tv_text) {
                handleTextClick();
            }
        }
    };
    private TextView tvText;
    private GuideView guideView;
    private void handleTextClick() {
        showGuideView();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

    }
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_test);
        super.onCreateContent(savedInstanceState);

        tvText = findViewById(R.id.tv_text);
        guideView = findViewById(R.id.guide_view);
        tabLayout = findViewById(com.bravatro.kiwi.R.id.commonTabLayout);
        ArrayList<CustomTabEntity> tabEntityArrayList = new ArrayList<>();
        // Builds three tabs, with both constructor arguments set to tab0, tab1 and tab2 in turn.
        for (int index = 0; index < 3; index++) {
            TabEntity tabEntity0 = new TabEntity("tab" + index, "tab" + index);
            tabEntityArrayList.add(tabEntity0);
        }
        tabLayout.setTabData(tabEntityArrayList);

        SVGAImageView svgaImageView = findViewById(R.id.svga);

        logColoredText();
    }
    CommonTabLayout tabLayout;

    public void logColoredText(){
        String str ="<font color='#75FFFE'><a href='app://users/profile?user_id=10000001'>@示例用户</a></font>";
        // The lazy .+? stops at the first closing quote, so each color attribute is replaced on
        // its own by the fixed value rather than one match spanning several attributes.
        str = str.replaceAll("color='.+?'", "color='#999999'");
        MLog.d("snn"," str "+str);
    }

    @Override
    public void addViewAction() {

        setTitle("引导图层");
        setLeftPic(R.mipmap.icon_back_black,clickListener);
        setViewOnClick(R.id.tv_text,clickListener);
    }

    private void showGuideView() {
        // Rectangles are absolute pixels within the guide view. The width is the screen width and
        // the height is the guide view's bottom edge.
        int guideViewWidth = DisplayHelper.getWidthPixels();
        int guideViewHeight = guideView.getBottom();
        // 黑框
        int topOffset = DisplayHelper.dp2px(0), leftOffset = DisplayHelper.dp2px(0);
        // The top box spans the full width from 0 to 180dp with a translucent black fill. The 300
        // by 115dp image placed next starts at 44dp inside it.
        int itemWidth = guideViewWidth, itemHeight = DisplayHelper.dp2px(180);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(0x99000000);
        guideView.placeView(new Rect(leftOffset, topOffset, leftOffset + itemWidth, topOffset + itemHeight), imageView);

        // 女神图片
        topOffset = DisplayHelper.dp2px(44);
        // Right-aligns the 300dp image with a 10dp margin. At 1080px wide and 3px per dp: left =
        // 1080 - 30 - 900 = 150 and right = 1050.
        leftOffset = guideViewWidth - DisplayHelper.dp2px(10) - DisplayHelper.dp2px(300);
        itemWidth = DisplayHelper.dp2px(300);
        itemHeight = DisplayHelper.dp2px(115);
        imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.icon_video_goddess_guide_kiwi);
        guideView.placeView(new Rect(leftOffset, topOffset, leftOffset + itemWidth, topOffset + itemHeight), imageView);

        // banner
        topOffset = DisplayHelper.dp2px(180);
        leftOffset = DisplayHelper.dp2px(0);
        itemWidth = guideViewWidth;
        itemHeight = DisplayHelper.dp2px(115);
        // No image or background is set, so the banner band from 180dp to 295dp has no fill.
        imageView = new ImageView(this);
        guideView.placeView(new Rect(leftOffset, topOffset, leftOffset + itemWidth, topOffset + itemHeight), imageView);

        // 下面黑框框，一直到引导层底部
        topOffset = DisplayHelper.dp2px(180 + 115);
        leftOffset = DisplayHelper.dp2px(0);
        itemWidth = guideViewWidth;
        itemHeight = guideViewHeight;
        imageView = new ImageView(this);
        imageView.setBackgroundColor(0x99000000);
        // The lower box starts at 295dp, where the top box and the banner end. Unlike the others,
        // its bottom edge is itemHeight itself rather than topOffset plus it, so the box runs down
        // to the guide view's bottom.
        guideView.placeView(new Rect(leftOffset, topOffset, leftOffset + itemWidth, itemHeight), imageView);

        // 知道了图片
        topOffset = topOffset + DisplayHelper.dp2px(20);
        // topOffset is now 315dp, 20dp below the lower box's top, and the 100dp image is centred.
        // At 1080px and 3px per dp: left = (1080 - 300) / 2 = 390 and right = 690.
        leftOffset = (guideViewWidth - DisplayHelper.dp2px(100)) / 2;
        itemWidth = DisplayHelper.dp2px(100);
        itemHeight = DisplayHelper.dp2px(45);
        imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.icon_video_goddess_know_guide_kiwi);
        guideView.placeView(new Rect(leftOffset, topOffset, leftOffset + itemWidth, topOffset + itemHeight), imageView);
    }
}
