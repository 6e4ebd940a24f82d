/*
 * Binds the presenter's users into rows that show avatar, nickname, age, last visit text, a
 * verification badge and voice-clip length. initView gives each row one click listener. Taps on
 * the audio icon or label download the clip, then play the local file through one shared
 * AudioPlayManager and record the row in playingPosition. Taps on the avatar or the whole row open
 * that user's detail page. The hosting fragment calls stopPlayer to pause and releasePlayer to
 * free the player.
 */
package nortanex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DownloadUtil;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

import download.DownloadResult;

import listener.NormalClickListener;

import k.i.w.i.m.renlenex.R;

public class NortaNexAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

	public NortaNexPresenter presenter;
	public AudioPlayManager player;
	/**
	 * -1 means no row has started playback. It is set only when a clip begins and is not reset
	 * when playback stops.
	 */
	public int playingPosition = -1;

	public NortaNexAdapter(NortaNexPresenter presenter) {
		this.presenter = presenter;
		ImageLoader imageLoader = new ImageLoader(-1);
		player = new AudioPlayManager();
	}

	@Override
	public void convert(CommonViewHolder holder, int position) {
		User user = presenter.getUser(position);
		// getUser returns null for positions outside the list, so a stale position leaves the row
		// as it is instead of throwing.
		if (user == null) return;
		FrameAvatarView frameAvatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
		frameAvatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
		holder.setText(R.id.tv_nickname, user.getNickname());
		AnsenTextView tvAge = (AnsenTextView) holder.getView(R.id.tv_age);
		// tv_age is selected only when sex equals 1.
		tvAge.setSelected(user.getSex() == 1, true);
		holder.setText(R.id.tv_age, user.getAge());
		// Visit text shows only for a positive visit_at. Zero or negative hides the label with
		// GONE, so it takes no space.
		if (user.getVisit_at() > 0) {
			holder.setVisibility(R.id.tv_time, View.VISIBLE);
			holder.setText(R.id.tv_time, user.getVisit_at_text());
		} else holder.setVisibility(R.id.tv_time, View.GONE);

		holder.setVisibilityInvisible(R.id.iv_auth, user.isRealAuthPerson());

		// Both audio views change together: a null or empty URL hides them, otherwise the label
		// shows the formatted duration.
		if (TextUtils.isEmpty(user.getAudio_url())) {
			holder.setVisibility(R.id.iv_audio, View.GONE);
			holder.setVisibility(R.id.tv_audio, View.GONE);
		} else {
			holder.setVisibility(R.id.iv_audio,View.VISIBLE);
			holder.setVisibility(R.id.tv_audio,View.VISIBLE);
			holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(user.getAudio_duration()));
		}

	}

	/**
	 * Pauses, then releases the player; the fragment calls this from onDestroy.
	 */
	public void releasePlayer() {
		if (player != null) {
			player.pausePlayer();
			player.release();
		}
	}

	@Override public int getItemCount() {
		// The row count comes straight from the presenter's list. The adapter keeps no copy, so it
		// must be notified after that list changes.
		return presenter.getUserList().size();
	}

	@Override public int getItemLayoutId() {
		return R.layout.item_seen_who;
	}

	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	/**
	 * 正在播放的条目重新挂载到窗口时，暂停后恢复播放
	 */
	@Override public void onViewAttachedToWindow(CommonViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Both playingPosition's initial value and RecyclerView.NO_POSITION are -1, so a holder
		// with no position also matches here; then only the isPlaying check decides.
		if (holder.getAdapterPosition() == playingPosition) {
			if (player != null && player.isPlaying()) {
				player.pausePlayer();
				player.resumePlayer();
			}
		}
	}

	@Override public void initView(CommonViewHolder holder) {
		super.initView(holder);
		// The listener is made once per holder and reads the position at click time, so it stays
		// correct after the holder is rebound to another user.
		NortaNexClickListener listener = new NortaNexClickListener(holder);
		holder.setOnClickListener(R.id.tv_audio, listener);
		holder.setOnClickListener(R.id.iv_audio, listener);
		holder.setOnClickListener(R.id.iv_avatar, listener);
		// Registers the same listener for the whole row; onNormalClick handles that case under
		// view_holder_item_view_id.
		holder.setItemViewClickListener(listener,null);
	}

	/**
	 * Pauses without releasing, so the same player can play again later. The fragment calls this
	 * on pause and when it becomes hidden.
	 */
	public void stopPlayer() {
		if (player != null){
			player.pausePlayer();
		}
	}

	public class NortaNexClickListener extends NormalClickListener {

		public CommonViewHolder holder;

		public NortaNexClickListener(CommonViewHolder viewHolder) {
			this.holder = viewHolder;
		}

		@Override public void onNormalClick(View v) {
			int id = v.getId();
			int position = holder.getAdapterPosition();
			User user = presenter.getUser(position);
			// If the row was removed, getUser returns null and the click is ignored.
			if (user == null) return;
			if (id == R.id.tv_audio || id == R.id.iv_audio) {
				DownloadUtil.load(user.getAudio_url(), new WeexCallback() {
					@Override public void weexCallback(String params, DownloadResult downloadResult) {
						if (!TextUtils.isEmpty(params) && player != null) {
							ImageView imageView = holder.getImageView(R.id.iv_audio);
							// Posting to the icon view runs playback on the UI thread, whatever
							// thread the download callback used. The position is read again inside
							// because the row may have moved meanwhile.
							imageView.post(new Runnable() {
								@Override public void run() {
									// The outer check already required a non-null player; this
									// covers the player being cleared between posting and running.
									if (player == null) player = new AudioPlayManager();
									playingPosition = holder.getAdapterPosition();
									player.playWithOptions(mContext, "file://" + params,
											imageView, false, true);
								}
							});
						}
					}
				});
			} else if (id == R.id.iv_avatar) {
				// Avatar taps and whole-row taps both open the user detail by id.
				presenter.getAppRouter().openUserDetailById(user.getId());
			} else if (id == R.id.view_holder_item_view_id) {
				presenter.getAppRouter().openUserDetailById(user.getId());
			}
		}
	}
}
