/*
 * Test screen that wires five buttons to different ways of starting a VAP animation through
 * VapAnimView. onCreate builds one VapInfo with an image and a text replacement, each keyed by a
 * bracketed placeholder tag. The first, second and fifth buttons play that info, while the third
 * and fourth play straight from a URL.
 */
package com.tellevio.videovap

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import java.util.Random

class TestVapActivity : AppCompatActivity() {

    private lateinit var vapAnimView: VapAnimView
    private lateinit var tv_test1: Button
    private lateinit var tv_test2: Button
    private lateinit var tv_test3: Button
    private lateinit var tv_test4: Button
    private lateinit var tv_test5: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_vap)
        vapAnimView = findViewById(R.id.vapAnimView)
        tv_test1 = findViewById(R.id.tv_test1)
        tv_test2 = findViewById(R.id.tv_test2)
        tv_test3 = findViewById(R.id.tv_test3)
        tv_test4 = findViewById(R.id.tv_test4)
        tv_test5 = findViewById(R.id.tv_test5)

        val info = VapInfo()
        info.setLocal_path("")
        info.fileName = "vapx.mp4"
        val video_info = arrayListOf<VapReplaceData>()
        video_info.add(VapReplaceData.newImgData(R.mipmap.icon_circle_avatar_default,"[sImg1]"))
        // nextInt(8999) gives 0 to 8998, and the number is appended after "No.1000", so 42 yields
        // "No.100042"; it is drawn once here, not per click.
        video_info.add(VapReplaceData.newTextData("恭喜 No.1000${Random().nextInt(8999)}用户  升 天","[sTxt1]"))
        info.setVideo_infos(video_info)
        info.url = "https://media.example/upload/feed/sample.mp4"

        tv_test1.setOnClickListener { vapAnimView.startPlayAnimator(info) }
        //队列加入效果
        tv_test2.setOnClickListener {
            // Each of the three calls passes the same info object.
            vapAnimView.addQueueAndPlay(info)
            vapAnimView.addQueueAndPlay(info)
            vapAnimView.addQueueAndPlay(info)
        }
        // 从url播放
        tv_test3.setOnClickListener {
            vapAnimView.startAnimatorFromUrl("https://media.example/upload/feed/sample.mp4")
        }
        tv_test4.setOnClickListener {
            vapAnimView.startAnimatorFromUrl("https://media.example/upload/feed/sample.mp4")
        }

        tv_test5.setOnClickListener {
            val newImgData = VapReplaceData.newImgData(
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.0599new.com%2Fzb_users%2Fupload%2F2021%2F01%2F20210118212910161097655088369.jpeg&refer=http%3A%2F%2Fwww.0599new.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1666924322&t=1895a689db7ae21967763fc1967c8872",
                "[sImg1]"
            )
            // Index 0 puts the new image entry ahead of the others, and every click inserts
            // another one, so repeated clicks leave several "[sImg1]" entries in video_info.
            video_info.add(0,newImgData)
            vapAnimView.startPlayAnimator(info)
        }
    }

}
