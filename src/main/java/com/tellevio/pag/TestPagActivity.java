/*
 * Inflates a test layout, casts its pag_view to PagView, and builds replacements: two network
 * images for image slots 2 and 3 and one string for text slot 1.
 */
package com.tellevio.pag;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class TestPagActivity extends AppCompatActivity {
	private PagView pagView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_pag);
		View findViewById_ = findViewById(R.id.pag_view);
		pagView = (PagView) findViewById_;
		List<PagReplaceData> replaceData = new ArrayList<>();

		// Image and text indices count separately, so the text entry's 1 and the image slots 2 and
		// 3 point into different lists.
		PagReplaceData pagReplace = PagReplaceData.newImgData("https://assets.example/default_avatars/female/25.png@!small", 2);
		replaceData.add(pagReplace);
		pagReplace = PagReplaceData.newImgData("https://assets.example/default_avatars/female/21.png@!small", 3);
		replaceData.add(pagReplace);

		PagReplaceData textReplace = PagReplaceData.newTextData("nihellodfdsa", 1);

		replaceData.add(textReplace);

	}
}
