/*
 * Binds each feed post into a RecyclerView row: user info, text, likes, and either a sized video
 * player or a picture grid with an optional voice clip, all read from DynamicListPresenter by
 * position. initView gives each row one DynamicClickListener, which reads the row's position when
 * clicked. A voice clip goes through download, AudioDownloadCallback and AudioStartRunnable. That
 * runnable writes currentHolder and playingPosition here, so resetAudioViews can restore the
 * previous row. Every row shares one AudioPlayManager.
 */
package app.dynamic2;

import com.app.model.form.UserForm;
import app.api.ProtoProvider;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio3.AudioPlayManager;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.dynamic7.AlbumAdapter;
import app.ui.TimeFormatUtils;

import com.braletia.shape.AnsenImageView;
import com.app.form.PictureForm;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.player.PrepareView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.torvedor.tmshipinauth.R;

import app.gift.presenter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import videocall.CallDialogManager;
import listener.NormalClickListener;

public class DynamicListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
	/**
	 * Source of posts and routing; getItemCount and every bind read the same list through it.
	 */
	public DynamicListPresenter listener;
	public ImageLoader scrollTracker;
	public Context context;
	public AudioPlayManager audioPlayer;
	/**
	 * Row whose audio views were last set to playing; written by AudioStartRunnable and reset by
	 * resetAudioViews.
	 */
	public CommonViewHolder currentHolder;
	/**
	 * Adapter position of the row playing audio; -1 until a clip first starts.
	 */
	public int playingPosition = -1;

	public DynamicListAdapter(Context context, DynamicListPresenter listener) {
		new SpanTextView.SpanClickListener() {
			@Override
			public void onSpanClick(View widget, String url) {
				if (widget.getTag() instanceof Dynamic) {
					Dynamic dynamic = (Dynamic) widget.getTag();
					if (TextUtils.equals("app://topic/list", url)) {
						if (dynamic.getTalk() != null && dynamic.getTalk().isCan_click()) {
							ProtoProvider.getAppRouter().showPritaDex(dynamic.getTalk());
						}
					} else if (TextUtils.equals("app://feeds/detail", url)) {
						DynamicListAdapter.this.listener.getAppRouter().showDynamicDetail(new UserForm(dynamic.getId(), false));
					}
				}
			}
		};
		this.context = context;
		this.listener = listener;

		this.scrollTracker = new ImageLoader(-1);
		this.audioPlayer = new AudioPlayManager();
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.item_dynamic_all_auth_t;
	}

	@Override
	public int getItemCount() {
		return listener.getDynamics().size();
	}

	@Override
	public void convert(CommonViewHolder holder, int position) {
		// A null post or a null user stops binding for this row.
		Dynamic dynamic = listener.getDynamicAt(position);
		if (dynamic == null) return;
		User user = listener.getDynamicAt(position).getUser();
		if (user == null) return;

		StringBuilder info = new StringBuilder();
		info.append(String.format("", user.getAge()));
		if (!TextUtils.isEmpty(user.getHeight_text()))
			info.append(String.format("", user.getHeight_text()));
		if (!TextUtils.isEmpty(user.getOccupation()))
			info.append(String.format("", user.getOccupation()));
		if (!TextUtils.isEmpty(user.getCity_name()))
			info.append(String.format("", user.getCity_name()));
		holder.setText(R.id.tv_age, info);

		FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
		avatarView.setAvatar(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());

		holder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
		holder.setText(R.id.tv_watch, dynamic.getComment_num());
		holder.setText(R.id.tv_time, dynamic.getShow_at_text());
		holder.setText(R.id.tv_like, dynamic.getLike_num());
		holder.setSelected(R.id.iv_like, dynamic.isIs_like());
		holder.setVisibility(R.id.rl_accost, View.GONE);
		holder.setTextOrGone(R.id.tv_location, dynamic.getCity_name());
		//动态圆 SVGAImageView
		holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());

		if (!TextUtils.isEmpty(dynamic.getContent())) {
			holder.setTextOrGone(R.id.tv_content, dynamic.getContent());
		} else {
			holder.setVisibility(R.id.tv_content, View.GONE);
		}

		// Stored on the holder because its click listener is built once in initView and must read
		// the position of whatever post is bound now.
		holder.position = position;
		holder.itemView.setTag(holder);
		// bindVideo runs first. For a video it hides the audio and picture views, and bindImages
		// then returns at once. For other posts it hides the player and cover, and bindImages
		// fills in the rest.
		bindVideo(holder, position, dynamic);
		bindImages(holder, position, dynamic);
	}

	/**
	 * Opens the full-size picture viewer at index p of the post's file_urls, not the preview urls
	 * shown in the grid, after saving the post through the presenter. An index past the end is
	 * ignored: with 3 urls, p = 3 returns since 3 > 2.
	 */
	private void showPicturePreview(int position, Dynamic dynamic, User user, int p) {
		String urls[] = listener.getDynamicAt(position).getFile_urls();
		if (urls == null || p > urls.length - 1) return;
		listener.saveDynamic(dynamic);
		PictureForm form = new PictureForm(user.getId(), dynamic.getId(), "from_dynamic", dynamic.isIs_like(), position, dynamic.getLike_num(), p, urls);
		form.setNickname(user.getNickname());
		listener.getAppRouter().showPicture(form);
	}

	public final void bindImages(CommonViewHolder holder, int position, Dynamic dynamic) {
		if (dynamic.isVideo()) return;
		User user = dynamic.getUser();
		// The voice chip shows only when both url and duration are set. Duration must parse as an
		// int, or Integer.parseInt throws NumberFormatException during binding.
		if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
			holder.setVisibility(R.id.tv_audio_container, View.VISIBLE);
			holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
		} else {
			holder.setVisibility(R.id.tv_audio_container, View.GONE);
		}
		String previewUrl[] = dynamic.getPreview_urls();
		if (previewUrl == null) {
			holder.setVisibility(R.id.rv_image, View.GONE);
			return;
		}
		holder.setVisibility(R.id.rv_image, View.VISIBLE);
		RecyclerView rvImage = holder.getView(R.id.rv_image);
		List<Album> pictures = new ArrayList<>();
		for (String url : previewUrl) {
			pictures.add(new Album(url));
		}
		final int size = pictures.size();
		// Six columns, so span 3 puts two pictures per row and span 2 puts three. With 2 or 4
		// pictures rows hold two each, so 4 gives 2×2. Any other count fills rows of three, so 5
		// gives 3 + 2.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				if (size == 4) {
					return 3;
				} else if (size == 2) {
					return 3;
				}
				return 2;
			}
		});
		// The outer feed list handles scrolling; the inner grid does not take part in nested
		// scrolling.
		rvImage.setNestedScrollingEnabled(false);
		rvImage.setLayoutManager(layoutManager);
		AlbumAdapter albumAdapter = new AlbumAdapter(pictures);
		rvImage.setAdapter(albumAdapter);
		// The grid reports the tapped picture index p; position, dynamic and user are the ones
		// captured at this bind.
		albumAdapter.setListener(p -> {
			showPicturePreview(position, dynamic, user, p);
		});
	}

	@Override
	public void initView(CommonViewHolder holder) {
		super.initView(holder);
		// One listener per row, shared by its clickable views and the row itself; it tells them
		// apart by view id.
		NormalClickListener clickListener = new DynamicClickListener(holder);
		holder.setOnClickListener(R.id.rl_like, clickListener);
		holder.setOnClickListener(R.id.view_video_cover, clickListener);
		holder.setOnClickListener(R.id.iv_avatar, clickListener);
		holder.setOnClickListener(R.id.tv_audio_container, clickListener);
		holder.setOnClickListener(R.id.tv_watch, clickListener);
		holder.itemView.setOnClickListener(clickListener);
	}

	public final void bindVideo(CommonViewHolder holder, int position, Dynamic dynamic) {
		if (!dynamic.isVideo()) {
			holder.setVisibility(R.id.player_container, View.GONE);
			holder.setVisibility(R.id.view_video_cover, View.GONE);
			return;
		} else {
			//隐藏录音视图和图片视图
			holder.setVisibility(R.id.tv_audio_container, View.GONE);
			holder.setVisibility(R.id.rv_image, View.GONE);

			holder.setVisibility(R.id.player_container, View.VISIBLE);
			holder.setVisibility(R.id.view_video_cover, View.VISIBLE);
			// Player, thumbnail and cover get the same box, scaled from a 375-wide design (296 ×
			// 221) minus 15dp. On a 1080 px screen where dp2px(15) is 45: width 1080*296/375 =
			// 852, minus 45 = 807; height 1080*221/375 = 636, minus 45 = 591. Integer division
			// truncates.
			int videoWidth = DisplayHelper.getWidthPixels() * 296 / 375 - DisplayHelper.dp2px(15);
			int videoHeight = DisplayHelper.getWidthPixels() * 221 / 375 - DisplayHelper.dp2px(15);

			RelativeLayout playerView = holder.getView(R.id.player_container);
			ViewGroup.LayoutParams params = playerView.getLayoutParams();
			params.width = videoWidth;
			params.height = videoHeight;
			playerView.setLayoutParams(params);

			PrepareView prepareView = holder.getView(R.id.prepare_view);
			ViewGroup.LayoutParams prepareParams = prepareView.getLayoutParams();
			prepareParams.width = videoWidth;
			prepareParams.height = videoHeight;
			prepareView.setLayoutParams(prepareParams);

			View coverView = holder.getView(R.id.view_video_cover);
			ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
			coverParams.width = videoWidth;
			coverParams.height = videoHeight;
			coverView.setLayoutParams(coverParams);

			ImageView imageView = prepareView.getThumbView();
			scrollTracker.displayWithFallback(dynamic.getVideoPreviewUrl(), imageView, R.mipmap.icon_home_default);
		}
	}

	public class DynamicClickListener extends NormalClickListener {
		public CommonViewHolder holder;

		public DynamicClickListener(CommonViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onNormalClick(View v) {
			final int id = v.getId();
			// Read when the click happens, so it is the position set by the latest convert.
			final int position = holder.position;
			Dynamic dynamic = listener.getDynamicAt(position);
			if (dynamic == null) return;
			User user = dynamic.getUser();
			MLog.d("", "viewHolder.getAdapterPosition(): " + position);
			if (id == R.id.rl_like) {
				listener.likeAt(position);
			} else if (id == R.id.view_video_cover) {
				listener.getAppRouter().showVideo(dynamic.getVideoForm());
			} else if (id == R.id.iv_avatar) { //点头像
				listener.getAppRouter().openUserDetailById(user.getId());
			} else if (v.getId() == R.id.tv_audio_container) { //点击播放语音
				// When the call check returns true the clip is not downloaded or played.
				if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
					return;
				}
				downloadAndPlayAudio(dynamic.getAudio_url(), audioPlayer, holder);
			} else if (id == R.id.tv_watch) {
				listener.submitUserForm(position, true);
			} else {
				// Any other view, including the row itself, submits the form with false; only
				// tv_watch passes true.
				listener.submitUserForm(position, false);
			}
		}
	}

	/**
	 * Pauses the shared player and leaves the rows' animation views as they are.
	 */
	public void stopAudio() {
		if (audioPlayer != null) {
			audioPlayer.pausePlayer();
		}
	}

	public boolean isAudioPlaying() {
		if (audioPlayer != null) {
			return audioPlayer.isPlaying();
		} else {
			return false;
		}
	}

	@Override
	public void onViewAttachedToWindow(CommonViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		//是否正在播放
		if (holder.getAdapterPosition() == playingPosition) {
			//check if the player is playing
			if (audioPlayer != null && audioPlayer.isPlaying()) {
				//pause player and resume for the state for this position which the player is playing
				audioPlayer.pausePlayer();
				audioPlayer.resumePlayer();
			}
		}
	}

	/**
	 * Playback starts only after DownloadUtil hands the result to AudioDownloadCallback. The
	 * player argument is passed on as given, not read from the field.
	 */
	public final void downloadAndPlayAudio(String url, AudioPlayManager audioPlayer, CommonViewHolder holder) {
		DownloadUtil.load(url, new AudioDownloadCallback(this, holder, audioPlayer));
	}


	/**
	 * Returns the last playing row to idle: stops its animation, shows the placeholder image and
	 * deselects the speaker icon. Each view is null-checked before use.
	 */
	public void resetAudioViews() {
		if (currentHolder != null) {
			SVGAImageView svgaView = currentHolder.getView(R.id.svga_audio_play);
			AnsenImageView speakerView = currentHolder.getView(R.id.iv_audio);
			if (svgaView != null) {
				svgaView.stopAnimation(true);
				svgaView.setImageResource(R.mipmap.audio_play_placeholder);
			}
			if (speakerView != null) {
				speakerView.setSelected(false);
			}
		}
	}

	/**
	 * Same pause as stopAudio, through the shared player.
	 */
	public void pauseAudio() {
		if (audioPlayer != null) {
			audioPlayer.pausePlayer();
		}
	}
}
