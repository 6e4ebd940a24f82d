/*
 * A chat input bar that inflates one of seven layouts chosen by a style attribute and reports what
 * the user does through ChatInputCallback. Its parts are the text field, a send button, and voice,
 * emoticon, more-menu and useful-phrase panels. Panels switch by setting or animating the height
 * of mRlBottom, by changing the window soft-input mode, and by a keyboard listener that moves
 * currentState between stateInput and statePanel. The send button, the IME send action and phrase
 * taps all go through sendMessage, which rate-limits, raises both send callbacks and clears the
 * quote. Typing an exact configured keyword loads matching emoticon images into an external
 * RecyclerView, and messageHandler clears that search after a delay.
 */
package com.braletia.chatinput;

import albert.ui.module.utils.ViewUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Size;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.EmoticonImageAdapter;
import app.chat.input.MoreMenuAdapter;
import app.chat.input.UsefulExpressionsAdapter;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import extension.ExtensionItem;
import menu.RedPointConfig;
import app.net.callbacks.RequestCallback;
import app.permission.PermissionView;
import svga.SvgaCallback;
import emoticon.EmoticonContentHelper;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;
import app.voice.VoiceRecordListenerAdapter;

import com.braletia.chatinput.keyboard.KeyboardLayout;
import com.braletia.chatinput.tagflow.FlowLayout;
import com.braletia.chatinput.tagflow.TagAdapter;
import com.braletia.chatinput.tagflow.UsefulExpressionsLayout;
import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.CoreListProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.params.RequestParam;
import com.app.svga.SVGAImageView;
import com.app.ui.CoreChatInput;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.views.EllipsizeTextView;
import com.app.views.HtmlTextView;
import com.bee.beeprobe.BeeProbe;
import com.chat.emoticon.ChatEmoticonView;
import com.kyleduo.switchbutton.SwitchButton;
import com.bravatro.giftview.GiftEntranceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.i.w.i.m.sendvoice.RecordButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 到底部的文字输入框
 */
public class ChatInput2 extends CoreChatInput implements View.OnLayoutChangeListener {

    /**
     * Static, so it is shared by every instance. sendMessage reads it through isFastDoubleClick,
     * so changing it changes the double-send window for all chat inputs at once.
     */
    public static long fastClickIntervalMs = 800L;

    /**
     * More-menu items per grid row. toggleMorePanel picks the taller panel height only when the
     * adapter holds more items than this.
     */
    private static final int MORE_MENU_COUNT_PER_ROW = 4;

    public List<String> mAlUeUsefulExpressionList;
    public UsefulExpressionsLayout mUeUsefulExpressionsPanel;
    public GridView mGvMorePanel;
    public ChatEmoticonView mViewEmoticonPanel;
    public MoreMenuAdapter menuAdapter;
    public EmoticonImageAdapter fastImageAdapter;
    /**
     * Keyword list that filterEmoticons matches the whole input text against. It is set through
     * setEmoticonKeywords and holds keywords, not lengths.
     */
    public List<String> rvMaxKeywordlength;
    /**
     * Upper bound on input length for keyword matching. It starts at 0, so until
     * setKeyword_max_length is called every non-empty text is too long and filterEmoticons never
     * loads images.
     */
    public int rvKeywordMaxLength;
    public SeekBar mSbRedPackage;
    public int viewStyle;
    /**
     * 上次点击时间
     */
    public long lastClickTime;
    public View giftView;
    public List<String> redPointKeys;
    public ChatInputCallback callback;
    public RecyclerView rvImage;
    public LinearLayout mLlQuoteContainer;
    public EmoticonEditText mPVREdtPanel;
    public ViewGroup etContentContainer;
    public TextView sendButton;
    public ImageView mIvPVREdtVoice;
    public ImageView mIvPVREdtEmoj;
    public ImageView mIvPVREdtPlus;
    public RecordButton voiceButton;
    public RelativeLayout mRlBottom;
    public SwitchButton barrageSwitch;
    public String defaultHint;
    public String checkHint;
    public KeyboardLayout keyboardLayout;
    public View rootView;
    /**
     * Three fixed slots in the order emoticon, more menu, useful phrases. A slot stays null when
     * its view is absent from the inflated layout, and the loops over it go through null-tolerant
     * helpers.
     */
    public View[] panels;
    public UsefulExpressionsAdapter usefulExpressionsAdapter;
    public RelativeLayout mRlUsefulExpressionsContainer;
    public View targetView;
    public AnsenTextView mAtvUsefulExpressionsMore;
    public RecyclerView mRvUsefulExpressionsRecycler;
    /**
     * Countdown for the red packet bar. setSbRedPackage and release cancel it before dropping it,
     * so a new packet never leaves the old countdown running.
     */
    public CountDownTimer timer;
    public TagAdapter<String> usefulExpressionsTagAdapter;
    public RedPacketProgress packetProgress;
    /**
     * Emoticon panel height used by emoticonSelect, 296dp converted to pixels.
     */
    public int defaultKeyboardHeight;
    public int morePanelHeight;
    public int smallMorePanelHeight;
    public int animDuration;
    public boolean isKeyboardVisible;
    public boolean showBottom;
    public boolean showVoiceBtn;
    public int userId;
    public int subId;
    public boolean showReplyList;
    public boolean haveOtherHint;
    public String lastSentText;
    public long lastSentTime;
    public ImageLoader rvImgcache;
    public EmoticonListP rvListdata;
    public List<EmoticonImage> rvImagedata;
    public String rvKeyword;
    /**
     * Message 1 resets the emoticon image search. It is sent with no delay to reset at once, or
     * with a 10000 ms delay so the image strip expires after idling.
     */
    public Handler messageHandler;
    public EmoticonImageAdapter.OnEmoticonSelectListener onRvImageClickListener;
    /**
     * stateInput and statePanel are fixed markers 1 and 2. currentState changes only in the
     * keyboard listener: it becomes statePanel when the keyboard appears and stateInput when the
     * keyboard hides.
     */
    public int stateInput;
    public int statePanel;
    public int currentState;
    public TextView.OnEditorActionListener editorActionListener;
    /**
     * Both arrays hold a 50-character LengthFilter. The barrage switch listener applies one or the
     * other only while enableRestoreState is true.
     */
    public InputFilter[] normalFilters;
    public InputFilter[] checkedFilters;
    public CompoundButton.OnCheckedChangeListener barrageCheckedListener;
    public boolean enableRestoreState;
    public TextWatcher textWatcher;
    public View.OnClickListener clickListener;
    public ChatEmoticonView.ChatEmoticonCallback emoticonPanelCallback;
    public boolean haveSwitchButton;
    public boolean canOpenUEPanel;
    /**
     * restoreBottom posts this 300 ms after it asks for the keyboard, so the panel collapses only
     * after the keyboard has had time to take its place.
     */
    public Runnable initAction;
    /**
     * Set once the red packet deadline has passed. hideRedPackageWhenOver reads it to remove the
     * bar.
     */
    public boolean isRedSbOver;
    public EmoticonEditText.LayoutCompleteListener etLayoutCompleteListener;
    public VoiceRecordListenerAdapter mVoiceRecordListener;
    /**
     * An empty string means no quote. showQuoteLayout and restoreDraft test for emptiness, and
     * sendMessage passes id and text as a Pair before clearing both.
     */
    public String quoteId;
    public String quoteText;

    public void onQuoteSelected(String id, String text) {
    }

    public void setVoiceListener(PermissionView listener) {
    }

    public void onVoicePermissionPrepare(Activity activity, String permission) {
    }

    public ChatInput2(Context context) {
        this(context, null);
    }

    public ChatInput2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every listener field is assigned here before initView runs, because initListener attaches
     * them to views. Calling initView earlier would register null listeners.
     */
    public ChatInput2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultKeyboardHeight = DisplayHelper.dp2px(296);
        DisplayHelper.dp2px(160);
        this.morePanelHeight = DisplayHelper.dp2px(180);
        this.smallMorePanelHeight = DisplayHelper.dp2px(100);
        this.animDuration = 100;
        this.isKeyboardVisible = false;
        this.showBottom = true;
        this.showVoiceBtn = true;
        this.userId = -1;
        this.subId = -1;
        this.showReplyList = false;
        this.haveOtherHint = false;
        this.lastSentText = "";
        this.lastSentTime = 0L;
        this.rvImgcache = new ImageLoader();
        this.rvListdata = new EmoticonListP();
        this.rvImagedata = new ArrayList<>();
        this.rvKeyword = "";
        // The no-argument Handler binds to the looper of the thread that constructs it, so the
        // reset runs on the thread that built this view.
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Resets the keyword image search: pull-to-refresh goes back on and load-more goes
                // off. Emoticons in rvListdata become null, which tells the next successful load
                // to replace rvImagedata instead of appending to it.
                if (msg.what == 1) {
                    if (ChatInput2.this.callback != null) {
                        ChatInput2.this.callback.setRefreshable(true);
                        ChatInput2.this.callback.setLoadMoreEnabled(false);
                    }

                    ChatInput2.this.rvListdata.setEmoticons(null);
                    ChatInput2.this.rvImagedata.clear();
                    ChatInput2.this.rvKeyword = "";
                }

            }
        };
        // Picking an image from the quick strip reports it, restores refresh, and queues an
        // immediate reset so the strip's data is cleared after the choice.
        this.onRvImageClickListener = (emoticon) -> {
            if (ChatInput2.this.callback != null) {
                ChatInput2.this.callback.onEmoticonImageSelected(emoticon);
                ChatInput2.this.callback.setRefreshable(true);
            }

            if (ChatInput2.this.messageHandler != null) {
                ChatInput2.this.messageHandler.sendEmptyMessageDelayed(1, 0L);
            }

        };
        this.stateInput = 1;
        this.statePanel = 2;
        this.currentState = 1;
        this.editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action triggers a send. The text is trimmed first, so "  hi "
                // goes out as "hi".
                if (actionId == EditorInfo.IME_ACTION_SEND && ChatInput2.this.mPVREdtPanel.getText() != null) {
                    String content = ChatInput2.this.mPVREdtPanel.getText().toString().trim();
                    ChatInput2.this.sendMessage(content);
                }
                // Returning false leaves the IME's default handling of the action in place.
                return false;
            }
        };
        this.normalFilters = new InputFilter[]{new InputFilter.LengthFilter(50)};
        this.checkedFilters = new InputFilter[]{new InputFilter.LengthFilter(50)};
        // The hint follows the switch state on every toggle. The filters are swapped only after
        // setFilterEnabled(true).
        this.barrageCheckedListener = (buttonView, isChecked) -> {
            ChatInput2.this.setHint(isChecked ? ChatInput2.this.getCheckedHintText() : ChatInput2.this.getDefaultHintText());
            if (ChatInput2.this.enableRestoreState) {
                ChatInput2.this.setFilters(isChecked ? ChatInput2.this.normalFilters : ChatInput2.this.checkedFilters);
            }

        };
        this.enableRestoreState = false;
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText re-enters this watcher with one of the two breaks removed. With "ab\n\ncd"
                // it becomes "ab\ncd" and the cursor moves to the end.
                if (s != null && s.toString().contains("\n\n")) {
                    int index = s.toString().indexOf("\n\n");
                    s = new SpannableStringBuilder(s).delete(index, index + 1);
                    ChatInput2.this.mPVREdtPanel.setText(s);
                    ChatInput2.this.moveCursorToEnd();
                }

                // tv_other_hint is shown only while the field is empty, so with haveOtherHint set
                // it acts as an overlay on the input.
                if (ChatInput2.this.haveOtherHint) {
                    View haveMessage = ChatInput2.this.findViewById(R.id.tv_other_hint);
                    if (haveMessage != null) {
                        if (s != null && !TextUtils.isEmpty(s.toString())) {
                            haveMessage.setVisibility(View.GONE);
                        } else {
                            haveMessage.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The callback receives the text after any double-break removal above, and keyword
                // matching then runs on the same text.
                if (ChatInput2.this.callback != null) {
                    ChatInput2.this.callback.onInputTextChanged(s);
                }

                ChatInput2.this.filterEmoticons(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty: "   " hides the send button and shows
                // cl_accost instead.
                if (!TextUtils.isEmpty(editable) && editable.toString().trim().length() > 0) {
                    ChatInput2.this.setViewVisibility(ChatInput2.this.sendButton, View.VISIBLE);
                    ChatInput2.this.setVisibilityById(R.id.cl_accost, View.GONE);
                } else {
                    ChatInput2.this.setViewVisibility(ChatInput2.this.sendButton, View.GONE);
                    ChatInput2.this.setVisibilityById(R.id.cl_accost, View.VISIBLE);
                }
                BeeProbe.instance().inputCounter();
            }
        };
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable;
                String content;
                // Send path: it stops early on null or empty text, queues a reset of the image
                // search, then sends.
                if (v.getId() == R.id.tv_send) {
                    editable = ChatInput2.this.mPVREdtPanel.getText();
                    if (editable == null) {
                        MLog.i("chatinput", "editable == null");
                        return;
                    }

                    if (TextUtils.isEmpty(editable.toString())) {
                        MLog.i("chatinput", "editable.toString().isEmpty");
                        return;
                    }

                    if (ChatInput2.this.messageHandler != null) {
                        ChatInput2.this.messageHandler.sendEmptyMessageDelayed(1, 0L);
                    }

                    // The text is read again after sendEmoticons, so whatever that call leaves in
                    // the field is what gets trimmed and passed to sendMessage.
                    ChatInput2.this.mPVREdtPanel.sendEmoticons(editable);
                    content = ChatInput2.this.mPVREdtPanel.getText().toString().trim();
                    ChatInput2.this.sendMessage(content);
                } else if (v.getId() == R.id.iv_voice) {
                    if (ChatInput2.this.mIvPVREdtVoice.isSelected()) {
                        ChatInput2.this.restoreBottom();
                    } else {
                        ChatInput2.this.showVoicePanel();
                    }
                } else if (v.getId() != R.id.iv_emoticon && v.getId() != R.id.iv_voice_emoticon) {
                    if (v.getId() == R.id.et_content) {
                        ChatInput2.this.restoreBottom();
                    } else if (v.getId() == R.id.iv_show_bottom) {//加号键
                        ChatInput2.this.toggleMorePanel();
                    } else if (v.getId() == R.id.atv_useful_expressions_more) {
                        ChatInput2.this.showUsefulExpressions();
                    } else if (v.getId() == R.id.tv_item) {//常用语
                        TextView tvItem = (TextView) v;
                        content = tvItem.getText().toString().trim();
                        ChatInput2.this.sendMessage(content);
                    } else if (v.getId() == R.id.iv_camera) {
                        // Toolbar icons reuse the more-menu listener with a fixed type string, so
                        // they share the handler of the matching grid items.
                        ChatInput2.this.setGvMorePanelViewOnClickListener("camera");
                    } else if (v.getId() == R.id.iv_online_system) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("online_system");
                    } else if (v.getId() == R.id.iv_image) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("image");
                    } else if (v.getId() == R.id.iv_lucky_bag) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("lucky_bag");
                    } else if (v.getId() == R.id.cl_call) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("conversation");
                    } else if (v.getId() == R.id.iv_gift) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("gift");
                    } else if (v.getId() == R.id.iv_send_redpacket) {
                        ChatInput2.this.setGvMorePanelViewOnClickListener("send_redpacket");
                    } else if (v.getId() == R.id.atv_common_words) {
                        if (ChatInput2.this.callback != null) {
                            ChatInput2.this.callback.onCommonWordsClick();
                        }
                    } else if (v.getId() == R.id.iv_topic) {
                        if (ChatInput2.this.callback != null) {
                            ChatInput2.this.callback.onTopicClick();
                        }
                    } else if (v.getId() == R.id.tv_other_hint) {
                        // The red packet hint reacts to both click and long click, each through
                        // handleRedPacketVoice.
                        ChatInput2.this.handleRedPacketVoice();
                    } else if (v.getId() == R.id.cl_accost) {
                        ChatInput2.this.notifyMoreClick();
                    } else if (v.getId() == R.id.iv_cancel_quote_msg) {
                        ChatInput2.this.clearQuote();
                    }

                } else {
                    // 标记表情已读，隐藏红点
                    SPManager.getInstance().putBoolean("is_show_emoticon_point", false);
                    ChatInput2.this.refreshEmoticonPoint();
                    ChatInput2.this.emoticonSelect();
                }

            }
        };
        // Relays emoticon panel events. Emoticon taps and deletes edit the text field; image picks
        // and panel visibility changes go to the callback.
        this.emoticonPanelCallback = new ChatEmoticonView.ChatEmoticonCallback() {
            @Override
            public void onEmoticonClick(Emoticon emoticon) {
                ChatInput2.this.mPVREdtPanel.insertEmoticon(emoticon);
            }

            @Override
            public void onEmoticonImageClick(EmoticonImage emoticon) {
                if (ChatInput2.this.callback != null) {
                    ChatInput2.this.callback.onEmoticonImageSelected(emoticon);
                }

            }

            @Override
            public void onDeleteClick() {
                ChatInput2.this.mPVREdtPanel.deleteBackward();
            }

            @Override
            public void onPanelHidden() {
                if (ChatInput2.this.callback != null) {
                    ChatInput2.this.callback.onPanelReset();
                }

            }

            @Override
            public void onPanelShown() {
                if (ChatInput2.this.callback != null) {
                    ChatInput2.this.callback.onEmoticonPanelOpened();
                }

            }
        };
        this.haveSwitchButton = false;
        this.canOpenUEPanel = false;
        this.initAction = () -> ChatInput2.this.hidePanelsImmediate();
        this.isRedSbOver = false;
        // Fires onViewReady once the text field finishes layout. setCallback and
        // onAttachedToWindow raise it too, so receivers can get it more than once.
        this.etLayoutCompleteListener = (layout) -> {
            if (ChatInput2.this.callback != null) {
                ChatInput2.this.callback.onViewReady();
            }

        };
        this.mVoiceRecordListener = null;
        this.quoteId = "";
        this.quoteText = "";

        this.initView(context, attrs, defStyleAttr);
    }

    /**
     * The styleable initialViewStyle values 0 to 6 select the layout. It reads -1 when unset, and
     * -1 or any value outside 0..6 falls back to the default layout.
     */
    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatInput2);
        this.viewStyle = a.getInt(R.styleable.ChatInput2_initialViewStyle, -1);
        int layoutId;
        switch (this.viewStyle) {
            case 0:
                layoutId = R.layout.layout_chat_input_default;
                break;
            case 1:
                layoutId = R.layout.layout_chat_input_live;
                break;
            case 2:
                layoutId = R.layout.layout_chat_input_dynamic;
                break;
            case 3:
                layoutId = R.layout.layout_chat_input_group;
                break;
            case 4:
                layoutId = R.layout.layout_chat_input_service;
                break;
            case 5:
                layoutId = R.layout.layout_chat_input_voice_room;
                break;
            case 6:
                layoutId = R.layout.layout_chat_input_quick_message;
                break;
            default:
                layoutId = R.layout.layout_chat_input_default;
                break;
        }
        // Inflating with attachToRoot true adds the layout under this view, so the lookups below
        // search it. An id missing from the chosen layout leaves its field null.
        this.rootView = LayoutInflater.from(this.getContext()).inflate(layoutId, this, true);
        mPVREdtPanel = (EmoticonEditText) this.findViewById(R.id.et_content);
        etContentContainer = (ViewGroup) this.findViewById(R.id.all_et_content_container);
        mIvPVREdtVoice = (ImageView) this.findViewById(R.id.iv_voice);
        voiceButton = (RecordButton) this.findViewById(R.id.btn_voice);
        giftView = this.findViewById(R.id.iv_gift);
        mViewEmoticonPanel = (ChatEmoticonView) this.findViewById(R.id.el_emoticon_panel);
        mIvPVREdtEmoj = (ImageView) this.findViewById(R.id.iv_emoticon);
        this.sendButton = (TextView) this.findViewById(R.id.tv_send);
        mIvPVREdtPlus = (ImageView) this.findViewById(R.id.iv_show_bottom);
        mGvMorePanel = (GridView) this.findViewById(R.id.gv_more_panel);
        this.barrageSwitch = (SwitchButton) this.findViewById(R.id.sb_barrage_switch);
        keyboardLayout = (KeyboardLayout) this.findViewById(R.id.keyboard_layout);
        mAtvUsefulExpressionsMore = (AnsenTextView) this.findViewById(R.id.atv_useful_expressions_more);
        mRvUsefulExpressionsRecycler = (RecyclerView) this.findViewById(R.id.rv_useful_expressions);
        mRlUsefulExpressionsContainer = (RelativeLayout) this.findViewById(R.id.rl_useful_expressions_container);
        mUeUsefulExpressionsPanel = (UsefulExpressionsLayout) this.findViewById(R.id.uel_useful_expressions_panel);
        mRlBottom = (RelativeLayout) this.findViewById(R.id.rl_bottom);
        mLlQuoteContainer = (LinearLayout) this.findViewById(R.id.ll_ec_container);

        // Panels are listed before the listeners are attached, and the TypedArray is recycled only
        // after its last read.
        this.initPanelList();
        this.initListener();
        a.recycle();
        BeeProbe.instance().resetCounter();
        refreshEmoticonPoint();
    }

    /**
     * Wires the click, text, focus and keyboard listeners. release clears most of them, so a
     * listener added here usually needs matching cleanup there.
     */
    public void initListener() {
        this.rootView.addOnLayoutChangeListener(this);
        this.setAccessibilityDelegate(this.voiceButton);
        this.setViewOnClickListener(this.mIvPVREdtPlus, this.clickListener);
        this.setViewOnClickListener(this.sendButton, this.clickListener);
        this.setViewOnClickListener(this.mIvPVREdtEmoj, this.clickListener);
        this.setOnClickById(R.id.iv_voice_emoticon, this.clickListener);
        this.setViewOnClickListener(this.mAtvUsefulExpressionsMore, this.clickListener);
        this.setViewOnClickListener(this.mIvPVREdtVoice, this.clickListener);
        this.setViewOnClickListener(this.mPVREdtPanel, this.clickListener);
        this.setOnClickById(R.id.iv_topic, this.clickListener);
        this.setOnClickById(R.id.cl_accost, this.clickListener);
        if (this.mViewEmoticonPanel != null) {
            this.mViewEmoticonPanel.setCallback(this.emoticonPanelCallback);
        }

        if (this.mPVREdtPanel != null) {
            this.setAccessibilityDelegate(this.mPVREdtPanel);
            this.mPVREdtPanel.addTextChangedListener(this.textWatcher);
            this.mPVREdtPanel.setOnEditorActionListener(this.editorActionListener);
            this.mPVREdtPanel.setOnLayoutComplete(this.etLayoutCompleteListener);
            // With haveOtherHint set, gaining focus hides the overlay hint, and losing focus shows
            // it again only when the field is empty.
            this.mPVREdtPanel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (ChatInput2.this.haveOtherHint) {
                        View haveMessage = ChatInput2.this.findViewById(R.id.tv_other_hint);
                        if (haveMessage == null) {
                            return;
                        }

                        if (hasFocus) {
                            haveMessage.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(ChatInput2.this.mPVREdtPanel.getText())) {
                            haveMessage.setVisibility(View.VISIBLE);
                        } else {
                            haveMessage.setVisibility(View.GONE);
                        }
                    }

                }
            });
        }

        if (this.barrageSwitch != null) {
            this.barrageSwitch.setOnCheckedChangeListener(this.barrageCheckedListener);
        }

        if (this.keyboardLayout != null) {
            // Tracks keyboard visibility. When the keyboard hides while in statePanel,
            // onPanelHidden fires only if no panel is showing, so a panel opening in place of the
            // keyboard is not reported as a hide.
            this.keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
                @Override
                public void onKeyboardChanged(boolean visible, int height) {
                    ChatInput2.this.isKeyboardVisible = visible;
                    if (ChatInput2.this.currentState == ChatInput2.this.statePanel && !visible) {
                        if (ChatInput2.this.callback != null && ChatInput2.this.getVisiblePanel() == null) {
                            ChatInput2.this.callback.onPanelHidden();
                        }

                        ChatInput2.this.currentState = ChatInput2.this.stateInput;
                        if (ChatInput2.this.callback != null) {
                            ChatInput2.this.callback.setRefreshable(true);
                        }
                    } else if (ChatInput2.this.currentState == ChatInput2.this.stateInput && visible) {
                        ChatInput2.this.currentState = ChatInput2.this.statePanel;
                    }

                }
            });
        }

        this.setOnClickById(R.id.iv_camera, this.clickListener);
        this.setOnClickById(R.id.iv_image, this.clickListener);
        this.setOnClickById(R.id.iv_lucky_bag, this.clickListener);
        this.setOnClickById(R.id.cl_call, this.clickListener);
        this.setOnClickById(R.id.iv_gift, this.clickListener);
        this.setOnClickById(R.id.atv_common_words, this.clickListener);
        this.setOnClickById(R.id.iv_send_redpacket, this.clickListener);
        this.setOnClickById(R.id.iv_cancel_quote_msg, this.clickListener);
        if (this.callback != null) {
            this.callback.onViewReady();
        }

        // A long click on the hint is consumed, so it does not also produce the click handled just
        // below.
        this.setOnLongClickById(R.id.tv_other_hint, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatInput2.this.handleRedPacketVoice();
                return true;
            }
        });
        this.setOnClickById(R.id.tv_other_hint, this.clickListener);
    }

    /**
     * Without an adapter or a listener the click is only logged, so setKeyboardMenus must run
     * first for these icons to act.
     */
    private void setGvMorePanelViewOnClickListener(String type) {
        if (this.menuAdapter == null) {
            MLog.r("devtag", "键盘菜单适配器没有初始化！");
            return;
        }

        MoreMenuAdapter.OnMenuItemClickListener listener = this.menuAdapter.getListener();
        if (listener == null) {
            MLog.r("devtag", "type ==" + type + "; position == -1 -->获取键盘菜单点击事件异常");
        } else {
            listener.onMenuItemClick(type);
        }

    }

    /**
     * Replaces every existing filter with a single cap of ems characters, dropping any filter set
     * earlier.
     */
    public void setMaxEms(int ems) {
        if (this.mPVREdtPanel != null) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(ems)};
            this.mPVREdtPanel.setFilters(filters);
        }

    }

    /**
     * show true hides iv_online_system and shows iv_voice; show false does the reverse.
     */
    public void setOnlineSystem(boolean show) {
        this.setVisibilityById(R.id.iv_online_system, show ? View.GONE : View.VISIBLE);
        this.setVisibilityById(R.id.iv_voice, show ? View.VISIBLE : View.GONE);
        this.setOnClickById(R.id.iv_online_system, this.clickListener);
    }

    /**
     * Attaches the horizontal image strip used by keyword search and makes it the targetView that
     * handleTouchDownOnView treats as part of the input.
     */
    public void setRvImage(RecyclerView listView) {
        this.rvImage = listView;
        if (listView != null) {
            this.fastImageAdapter = new EmoticonImageAdapter();
            listView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.fastImageAdapter.setListener(this.onRvImageClickListener);
            listView.setAdapter(this.fastImageAdapter);
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops the 10 s
                    // reset restarts, and while scrolling any pending reset is cancelled so the
                    // strip does not clear mid-scroll.
                    if (newState == 0) {
                        if (ChatInput2.this.messageHandler != null) {
                            ChatInput2.this.messageHandler.removeMessages(1);
                            ChatInput2.this.messageHandler.sendEmptyMessageDelayed(1, 10000L);
                        }
                    } else if (ChatInput2.this.messageHandler != null) {
                        ChatInput2.this.messageHandler.removeMessages(1);
                    }

                }
            });
            this.setTargetView(listView);
        }

    }

    public void setHaveSwitchButton(boolean haveSwitchButton) {
        this.haveSwitchButton = haveSwitchButton;
        if (this.barrageSwitch != null) {
            this.setViewVisibility(this.barrageSwitch, haveSwitchButton ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowBottom(boolean show) {
        this.showBottom = show;
        if (!show) {
            this.setViewVisibility(this.mIvPVREdtPlus, View.GONE);
        } else {
            this.setViewVisibility(this.mIvPVREdtPlus, View.VISIBLE);
        }

    }

    public void setShowReplyList(boolean show) {
        this.showReplyList = show;
    }

    public void setShowVoiceBtn(boolean show) {
        this.showVoiceBtn = show;
        if (!show) {
            this.setViewVisibility(this.mIvPVREdtVoice, View.GONE);
        } else {
            this.setViewVisibility(this.mIvPVREdtVoice, View.VISIBLE);
        }

    }

    public void setTargetView(View view) {
        this.targetView = view;
    }

    /**
     * Hands the listener to the record button only when both exist. A null listener leaves the
     * button's earlier callback in place.
     */
    public void setVoiceCallback(VoiceRecordListenerAdapter mVoiceRecordListener1) {
        this.mVoiceRecordListener = mVoiceRecordListener1;
        if (this.mVoiceRecordListener != null && this.voiceButton != null) {
            this.voiceButton.setCallBack(mVoiceRecordListener1);
        }

    }

    /**
     * Uses screen coordinates and measured size, with inclusive edges. Example: a view at (0,1000)
     * measuring 200 by 100 accepts x from 0 to 200 and y from 1000 to 1100.
     */
    public final boolean isTouchInsideView(View rvView, final int x, final int y) {
        if (rvView == null) {
            return false;
        } else {
            int[] location = new int[2];
            rvView.getLocationOnScreen(location);
            int rvX = location[0];
            int rvY = location[1];
            int rvWidth = rvView.getMeasuredWidth() + rvX;
            int rvHeight = rvView.getMeasuredHeight() + rvY;
            return y >= rvY && y <= rvHeight && x >= rvX && x <= rvWidth;
        }
    }

    public boolean getCanOpenUEPanelView() {
        return this.canOpenUEPanel;
    }

    public String getCheckedHintText() {
        return this.checkHint == null ? "" : this.checkHint;
    }

    public String getDefaultHintText() {
        return this.defaultHint == null ? "" : this.defaultHint;
    }

    public ImageView getEmoticonView() {
        return (ImageView) this.findViewById(R.id.iv_emoticon);
    }

    public EmoticonEditText getEtContent() {
        return this.mPVREdtPanel;
    }

    /**
     * Returns an empty string for a missing field or empty text, never null.
     */
    public String getEtContentText() {
        if (this.mPVREdtPanel != null) {
            Editable editable = this.mPVREdtPanel.getText();
            if (editable != null && editable.length() > 0) {
                return editable.toString();
            }
        }

        return "";
    }

    public View getFastImage() {
        return this.rvImage;
    }

    public boolean getHaveSwitchButton() {
        return this.haveSwitchButton;
    }

    public int getKeyword_max_length() {
        return this.rvKeywordMaxLength;
    }

    /**
     * Window coordinates of the voice icon, or -1,-1 when that view is absent.
     */
    public int[] getVoiceButtonLocation() {
        int[] location = new int[]{-1, -1};
        if (this.mIvPVREdtVoice != null) {
            this.mIvPVREdtVoice.getLocationInWindow(location);
        }

        return location;
    }

    /**
     * Drops the current quote when the message it points at is updated.
     */
    public void onChatMsgUpdated(ChatMsgDM msg) {
        if (TextUtils.equals(msg.getId(), this.quoteId)) {
            this.clearQuote();
        }
    }

    public void hideVoicePanelIfActive() {
        if (this.mIvPVREdtVoice.isSelected()) {
            this.restoreBottom();
        }
    }

    /**
     * Skips null slots and keepPanel; returns true when any other panel is visible.
     */
    public final boolean hasVisiblePanelExcept(View keepPanel) {
        for (View panel : this.panels) {
            if (panel != keepPanel && this.isViewVisible(panel)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Example: 5 menu items exceed 4 per row and get morePanelHeight (180dp); 4 or fewer get
     * smallMorePanelHeight (100dp). Without an adapter only the icon states change.
     */
    public final void toggleMorePanel() {
        this.setViewSelected(this.mIvPVREdtPlus, !this.mIvPVREdtPlus.isSelected());
        this.setViewSelected(this.mIvPVREdtEmoj, false);
        this.resetVoiceButton();
        //设置更多panel的高度
        if (this.mGvMorePanel != null && this.mGvMorePanel.getAdapter() != null) {
            boolean bigThanFourth = this.mGvMorePanel.getAdapter().getCount() > MORE_MENU_COUNT_PER_ROW;
            showPanel(this.mGvMorePanel, bigThanFourth ? this.morePanelHeight : this.smallMorePanelHeight, false);
        }
    }

    /**
     * Returns the first visible panel in panels order. When several are visible the emoticon panel
     * wins, then the more menu.
     */
    public final View getVisiblePanel() {
        for (View panel : this.panels) {
            if (this.isViewVisible(panel)) {
                return panel;
            }
        }

        return null;
    }

    /**
     * ADJUST_NOTHING keeps the window from resizing when the keyboard goes away beneath the panel.
     * The immediate path sets mRlBottom's height directly and hides the keyboard; the animated
     * path leaves the keyboard alone.
     */
    public final void applyPanelHeight(boolean animated, long duration, View panel, int targetHeight) {
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (animated) {
            this.animatePanelIn(panel, targetHeight, duration);
        } else {
            ViewGroup.LayoutParams lp = this.mRlBottom.getLayoutParams();
            lp.height = targetHeight;
            this.mRlBottom.setLayoutParams(lp);
            this.setViewVisibility(this.mRlBottom, View.VISIBLE);
            this.setViewVisibility(panel, View.VISIBLE);
            this.hideSoftInput(false);
        }

    }

    /**
     * Clears both quote fields and hides the quote view. sendMessage calls this after every
     * accepted send.
     */
    public void clearQuote() {
        this.quoteId = "";
        this.quoteText = "";
        this.hideQuoteContainer();
    }

    public final void hideQuoteContainer() {
        this.setVisibilityById(R.id.ll_quote_container, View.GONE);
        if (this.mLlQuoteContainer != null) {
            this.mLlQuoteContainer.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * True only when the raw touch is above this view's top on screen and outside rvView's visible
     * rect. A null rvView leaves the rect empty, so only the height test applies; a null event
     * gives false.
     */
    public final boolean isTouchOutsideKeyboard(MotionEvent event, View rvView) {
        Rect rc = new Rect();
        if (rvView != null) {
            rvView.getGlobalVisibleRect(rc);
        }

        boolean outside = false;
        if (event != null) {
            int[] location = new int[]{0, 0};
            this.getLocationOnScreen(location);
            if (this.getContext() == null) {
                return false;
            }

            if (rc.contains((int) event.getRawX(), (int) event.getRawY())) {
                return false;
            }

            outside = event.getRawY() < location[1];
        }

        return outside;
    }

    /**
     * Shows the more-menu dot when any configured key is unread. It never hides the dot;
     * refreshMorePoint does that.
     */
    public void updateMorePoint() {
        boolean isShow = false;
        if (this.redPointKeys != null && !this.redPointKeys.isEmpty()) {
            Iterator<String> iterator = this.redPointKeys.iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!this.isPointRead(key)) {
                    isShow = true;
                    break;
                }
            }
        }

        if (isShow) {
            this.setVisibilityById(R.id.view_more_point, View.VISIBLE);
        }

        if (this.menuAdapter != null) {
            this.menuAdapter.notifyDataSetChanged();
        }

    }

    public final void hidePanelsImmediate() {
        this.hidePanelsAnimated(false, 0L);
    }

    /**
     * Returns to keyboard input. With a panel open, the keyboard is requested after 100 ms and the
     * panel is removed at 300 ms; with the voice panel open, that panel is hidden and the text
     * field shown.
     */
    public void restoreBottom() {
        View view = this.getVisiblePanel();
        this.setViewSelected(this.mIvPVREdtPlus, false);
        this.setViewSelected(this.mIvPVREdtEmoj, false);
        this.resetVoiceButton();
        if (view != null) {
            if (this.initAction != null) {
                view.postDelayed(this.initAction, 300L);
            }

            this.setViewSelected(this.mIvPVREdtEmoj, false);
        } else {
            int resId = R.id.cl_voice_container;
            if (this.isViewVisible(this.findViewById(resId))) {
                //先隐藏语音面板
                this.resetVoiceButton();
                this.setVisibilityById(resId, View.GONE);
                this.setEtContainerVisible(true);
            }
        }
        this.showSoftInputDelayed();

    }

    /**
     * Hides only the first visible panel in panels order.
     */
    public final void hidePanelsAnimated(boolean animate, long duration) {
        for (View panel : this.panels) {
            if (this.isViewVisible(panel)) {
                this.hidePanelAnimated(animate, duration, panel);
                break;
            }
        }

    }

    /**
     * ADJUST_RESIZE lets the keyboard resize the window again once no panel holds the space.
     */
    public final void hidePanelAnimated(boolean animate, long duration, final View panel) {
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (animate) {
            // Animates mRlBottom from the panel's current height to 0. mRlBottom stays VISIBLE at
            // height 0, and the panel goes GONE when the animation ends.
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{panel.getHeight(), 0});
            this.addHeightAnimator(animator, this.mRlBottom);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                private void notifyHidden() {
                    if (ChatInput2.this.callback != null && ChatInput2.this.currentState == ChatInput2.this.stateInput) {
                        ChatInput2.this.callback.onPanelHidden();
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ChatInput2.this.setViewVisibility(panel, View.GONE);
                    // onPanelHidden is deferred 200 ms and sent only if currentState is then
                    // stateInput, so nothing is reported when the keyboard has just opened in the
                    // panel's place.
                    ChatInput2.this.postDelayed(this::notifyHidden, 200L);
                }
            });
            animator.start();
        } else if (this.mRlBottom.getVisibility() == View.VISIBLE) {
            this.setViewVisibility(this.mRlBottom, View.GONE);
            this.setViewVisibility(panel, View.GONE);
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ChatInput2.this.callback != null && ChatInput2.this.currentState == ChatInput2.this.stateInput) {
                        ChatInput2.this.callback.onPanelHidden();
                    }

                }
            }, 200L);
        }

    }

    public boolean handleTouchDown(MotionEvent ev) {
        return this.handleTouchDownOnView(ev, null);
    }

    /**
     * Handles ACTION_DOWN only. A touch above this view and outside excludedView hides a visible
     * panel and returns true. With the keyboard up in statePanel it returns true but closes the
     * keyboard only when the touch misses targetView. Every other touch returns false.
     */
    public boolean handleTouchDownOnView(MotionEvent ev, View excludedView) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            boolean inputHit = this.isTouchInsideView(this.targetView, (int) ev.getRawX(), (int) ev.getRawY());
            if (this.hasOpenPanel() && this.isTouchOutsideKeyboard(ev, excludedView)) {
                View panel = this.getVisiblePanel();
                if (panel != null) {
                    // The hide runs as a separate task on the main executor, not inside the
                    // current touch dispatch.
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            ChatInput2.this.setViewSelected(mIvPVREdtEmoj, false);
                            ChatInput2.this.setViewSelected(mIvPVREdtPlus, false);
                            ChatInput2.this.hidePanelsAnimated(true, animDuration);
                            ChatInput2.this.setEditFocusable(true);
                        }
                    });
                    return true;
                }

                if (this.isKeyboardVisible && this.currentState == this.statePanel) {
                    if (!inputHit) {
                        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                ChatInput2.this.closeKeyboard();
                            }
                        });
                    }

                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Only turns on or off the filter swap in the barrage switch listener; the current filters
     * stay until the switch toggles.
     */
    public void setFilterEnabled(boolean isChecked) {
        this.enableRestoreState = isChecked;
    }

    /**
     * Empty text leaves the view unchanged, so this never clears a label.
     */
    public final void setTextById(int resId, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView tv = (TextView) this.findViewById(resId);
            if (tv == null) {
                return;
            }

            tv.setText(text);
        }

    }

    public final void setViewSelectedById(int resId, boolean selected) {
        View view = this.findViewById(resId);
        this.setViewSelected(view, selected);
    }

    public final void setVisibilityById(int resId, int visibility) {
        View view = this.findViewById(resId);
        this.setViewVisibility(view, visibility);
    }

    public void setBarrageChecked(boolean isChecked) {
        if (this.barrageSwitch != null) {
            this.barrageSwitch.setChecked(isChecked);
        }

    }

    /**
     * Passing true to hideSoftInput also makes the field non-focusable until
     * setEditFocusable(false) runs again.
     */
    public void closeKeyboard() {
        this.hideSoftInput(true);
    }

    /**
     * Places the cursor after the last character; empty text is skipped.
     */
    public void moveCursorToEnd() {
        if (this.mPVREdtPanel.getText() != null && this.mPVREdtPanel.getText().length() > 0) {
            this.mPVREdtPanel.setSelection(this.mPVREdtPanel.getText().length());
        }

    }

    /**
     * Detaches listeners, stops the record button and timer, then removes every child. voiceButton
     * becomes null, so later calls through it are skipped by their null checks.
     */
    public void release() {
        this.mVoiceRecordListener = null;
        this.rootView.removeOnLayoutChangeListener(this);
        this.setViewOnClickListener(this.mIvPVREdtPlus, null);
        this.setViewOnClickListener(this.sendButton, null);
        this.setViewOnClickListener(this.mIvPVREdtEmoj, null);
        this.setViewOnClickListener(this.mAtvUsefulExpressionsMore, null);
        this.setViewOnClickListener(this.mIvPVREdtVoice, null);
        this.setViewOnClickListener(this.mPVREdtPanel, null);
        this.setOnClickById(R.id.iv_topic, null);
        if (this.voiceButton != null) {
            this.voiceButton.setOnLongClickListener(null);
            this.voiceButton.release();
            this.voiceButton = null;
        }

        if (this.barrageSwitch != null) {
            this.barrageSwitch.setOnCheckedChangeListener(null);
        }

        if (this.mViewEmoticonPanel != null) {
            this.mViewEmoticonPanel.setCallback(null);
        }

        if (this.mPVREdtPanel != null) {
            this.mPVREdtPanel.setOnEditorActionListener(null);
            this.mPVREdtPanel.setOnLayoutComplete(null);
        }

        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        this.removeAllViews();
        if (this.keyboardLayout != null) {
            this.keyboardLayout.setKeyboardListener(null);
        }

    }

    /**
     * Does nothing until restoreDraft has set userId. Keys join the prefix with userId and subId,
     * so user 12 with sub 3 stores its draft under "lastContent123".
     */
    public void saveDraft() {
        if (this.userId != -1) {
            if (this.mPVREdtPanel.getText() != null) {
                String checkText = this.mPVREdtPanel.getText().toString();
                SPManager.getInstance().putString("lastContent" + this.userId + this.subId, checkText);
            }

            SPManager.getInstance().putString("lastQuoteId" + this.userId + this.subId, this.quoteId);
            SPManager.getInstance().putString("lastQuoteText" + this.userId + this.subId, this.quoteText);
        }

    }

    /**
     * synchronized serialises sends on this view. The converted text is taken before
     * canSendMessage, because that call may clear the field.
     */
    public final synchronized void sendMessage(String editable) {
        String result = EmoticonContentHelper.Companion.getInstance().getEmoticonContent(this.mPVREdtPanel);
        if (this.isFastDoubleClick()) {
            MLog.i("chatinput", "isFastDoubleClick");
        } else if (!this.canSendMessage(editable)) {
            MLog.i("chatinput", "canSendMessage false");
        } else if (!TextUtils.isEmpty(editable) && this.callback != null) {
            // The barrage flag is 1 when the switch exists and is checked, else 0. Both send
            // callbacks fire for every accepted send, and the quote Pair holds empty strings when
            // nothing is quoted.
            this.callback.onSendMessage(this.barrageSwitch != null && this.barrageSwitch.isChecked() ? 1 : 0, editable, result);
            this.callback.onSendQuotedMessage(this.barrageSwitch != null && this.barrageSwitch.isChecked() ? 1 : 0, editable, result, new Pair<>(this.quoteId, this.quoteText));
            this.clearQuote();
        } else {
            MLog.i("chatinput", "content:" + editable + " callback:" + this.callback);
        }

    }

    /**
     * Each animation frame writes the animated int into the view's layout height.
     */
    public void addHeightAnimator(ValueAnimator animator, final View view) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = h;
                view.setLayoutParams(params);
            }
        });
    }

    public final void notifyMoreClick() {
        if (this.callback != null) {
            this.callback.onMoreClick();
        }

    }

    /**
     * Replaces the adapter on each call. The same listener also serves the toolbar icon clicks
     * routed through setGvMorePanelViewOnClickListener.
     */
    public void setKeyboardMenus(List<ExtensionItem> ems, MoreMenuAdapter.OnMenuItemClickListener listener) {
        this.menuAdapter = new MoreMenuAdapter(this.getContext(), ems);
        this.menuAdapter.setListener(listener);
        if (this.mGvMorePanel != null) {
            this.mGvMorePanel.setAdapter(this.menuAdapter);
        }

    }

    /**
     * Like setViewVisibility and isViewVisible, it ignores a null view, so ids missing from the
     * chosen layout do no harm.
     */
    public final void setViewSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * A panel missing from the layout leaves its slot null, but the array always has three slots.
     */
    public final void initPanelList() {
        this.panels = new View[3];
        if (this.mViewEmoticonPanel != null) {
            this.panels[0] = this.mViewEmoticonPanel;
        }

        if (this.mGvMorePanel != null) {
            this.panels[1] = this.mGvMorePanel;
        }

        if (this.mUeUsefulExpressionsPanel != null) {
            this.panels[2] = this.mUeUsefulExpressionsPanel;
        }

    }

    /**
     * Plays the accost animation once with iv_accost hidden. At frame 44 the container is
     * selected, and on finish the icon is selected and shown. Returns early when iv_svga_container
     * is missing.
     */
    public void initSvgaAccost() {
        final SVGAImageView svga_accost = findViewById(R.id.svga_accost);
        final AnsenConstraintLayout clAccost = findViewById(R.id.cl_accost);
        final AnsenTextView svgaContainer = findViewById(R.id.iv_svga_container);
        final AnsenImageView accost = (AnsenImageView) findViewById(R.id.iv_accost);
        if (svgaContainer == null) {
            MLog.d("viewtag", "svgaContainer==null");
            return;
        }

        setViewVisibility(accost, INVISIBLE);
        SvgaCallback callback = new SvgaCallback() {
            @Override
            public void onFinished() {
                setViewSelected(clAccost, true);
                setViewSelected(accost, true);
                setViewVisibility(accost, VISIBLE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 44) {
                    setViewSelected(svgaContainer, true);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        };
        svga_accost.setCallback(callback);
        svga_accost.setLoops(1);
        svga_accost.loadSource("svga_dynamic_accost.svga");
    }

    /**
     * Keys that were never stored count as unread.
     */
    public boolean isPointRead(String key) {
        return SPManager.getInstance().getBoolean(key, false);
    }

    /** Input events; each is a no-op unless the listener overrides it. */
    public interface ChatInputCallback {
        default void onInputShown() {}

        default void onEmoticonImageSelected(EmoticonImage image) {}

        default void onInputTextChanged(CharSequence text) {}

        default void onPanelHidden() {}

        default void onInputHidden() {}

        default void onEmoticonPanelOpened() {}

        default void onRedPacketFinished() {}

        default void onPanelShown(View panel) {}

        default void setRefreshable(boolean refreshable) {}

        default void onTopicClick() {}

        /**
         * barrage is 1 or 0, and convertedContent is the text produced by EmoticonContentHelper
         * from the field.
         */
        default void onSendMessage(int barrage, String content, String convertedContent) {}

        default void onCommonWordsClick() {}

        default void onViewReady() {}

        default void onLoadFinished() {}

        default void onPanelReset() {}

        /**
         * Fired right after onSendMessage for the same send, with the quote id and text as the
         * Pair.
         */
        default void onSendQuotedMessage(int barrage, String content, String convertedContent, Pair<String, String> quote) {}

        default void onMoreClick() {}

        default void onReset() {}

        default void setLoadMoreEnabled(boolean enabled) {}
    }

    public boolean isShowReplyList() {
        return this.showReplyList;
    }

    /**
     * Open means a panel is visible, or the keyboard is up while currentState is statePanel.
     */
    public boolean hasOpenPanel() {
        return this.getVisiblePanel() != null || this.isKeyboardVisible && this.currentState == this.statePanel;
    }

    public final boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public final boolean isViewSelected(View view) {
        return view != null && view.isSelected();
    }

    /**
     * Stores the key as read, then recounts, which can hide the more-menu dot.
     */
    public void markPointRead(String key) {
        SPManager.getInstance().putBoolean(key, true);
        this.refreshMorePoint();
        if (this.menuAdapter != null) {
            this.menuAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Example: 3 keys with 2 read leaves the dot visible; with all 3 read it becomes INVISIBLE. A
     * missing or empty key list leaves the dot as it is.
     */
    public void refreshMorePoint() {
        if (this.redPointKeys != null && !this.redPointKeys.isEmpty()) {
            int readCount = 0;
            for (String key : this.redPointKeys) {
                if (this.isPointRead(key)) {
                    readCount++;
                }
            }
            this.setVisibilityById(R.id.view_more_point, readCount >= this.redPointKeys.size() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void stopVoiceRecord() {
        if (this.voiceButton != null) {
            this.voiceButton.reset();
        }

    }

    /**
     * A rejected click keeps the old timestamp. Example with 800 ms: clicks at 1000 and 1500 ms
     * reject the second, and a third at 1900 ms passes because 900 ≥ 800.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - this.lastClickTime < fastClickIntervalMs) {
            MLog.i("chatinput", "isFastDoubleClick");
            return true;
        } else {
            this.lastClickTime = time;
            return false;
        }
    }

    /**
     * With no switch, or with the switch not selected, the send always passes and the field is
     * cleared. When selected, the same text within 2000 ms of the last send is refused and the
     * field kept. Example: "hi" at 0 ms then "hi" at 1500 ms is refused; at 2100 ms it passes.
     */
    public final boolean canSendMessage(String message) {
        if (this.barrageSwitch == null) {
            this.lastSentTime = System.currentTimeMillis();
            this.lastSentText = "";
            if (this.mPVREdtPanel != null) {
                this.mPVREdtPanel.setText("");
            }

            return true;
        } else if (this.barrageSwitch.isSelected()) {
            if (TextUtils.equals(message, this.lastSentText) && System.currentTimeMillis() - this.lastSentTime < 2000L) {
                return false;
            } else {
                this.lastSentTime = System.currentTimeMillis();
                this.lastSentText = message;
                return true;
            }
        } else {
            this.lastSentTime = System.currentTimeMillis();
            this.lastSentText = "";
            if (this.mPVREdtPanel != null) {
                this.mPVREdtPanel.setText("");
            }

            return true;
        }
    }

    /**
     * After 100 ms it makes the field focusable, requests focus, shows the IME and reports
     * onInputShown.
     */
    public void showSoftInputDelayed() {
        CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatInput2.this.setEditFocusable(false);
                InputMethodManager imm = (InputMethodManager) ChatInput2.this.getContext().getSystemService("input_method");
                if (imm == null) {
                    return;
                }

                imm.showSoftInput(ChatInput2.this.mPVREdtPanel, 0);
                if (ChatInput2.this.callback != null) {
                    ChatInput2.this.callback.onInputShown();
                }

            }
        }, 100L);
    }

    /**
     * Shows or hides rl_lucky_bga. With a URL, iv_lucky_tag shows that image, and a size read from
     * the URL, converted from dp, goes to ViewUtil.setViewTranslation; without one the tag is
     * hidden.
     */
    public void showValnoTo(boolean show, String tagUrl) {
        View rlLuckyBga = findViewById(R.id.rl_lucky_bga);
        ImageView ivLuckyTag = findViewById(R.id.iv_lucky_tag);
        rlLuckyBga.setVisibility(show ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(tagUrl)) {
            Size size = BaseUtil.getImageSizeByUrl(tagUrl);
            if (size != null) {
                ViewUtil.setViewTranslation(ivLuckyTag, DisplayHelper.dp2px(size.getWidth()),
                        DisplayHelper.dp2px(size.getHeight()));
            }
            this.rvImgcache.displayNoPlaceholder(tagUrl, ivLuckyTag);
            ivLuckyTag.setVisibility(VISIBLE);
        } else {
            ivLuckyTag.setVisibility(GONE);
        }
    }

    /**
     * The quote view is updated in a posted runnable, so it runs after pending layout. When
     * nothing is open, restoreBottom brings up the keyboard so the user can reply.
     */
    public void setQuote(String quoteId, final String quoteText) {
        this.quoteId = quoteId;
        this.quoteText = quoteText;
        final EllipsizeTextView quoteContent = (EllipsizeTextView) this.findViewById(R.id.tv_quote_content);
        if (quoteContent != null) {
            quoteContent.post(new Runnable() {
                @Override
                public void run() {
                    ChatInput2.this.showQuoteContainer();
                    quoteContent.setEmoticonMap(EmoticonUtil.getEmoticonMap(quoteContent.getContext()));
                    quoteContent.setHtmlText(quoteText);
                    quoteContent.setEnableEllipsizeWorkaround(true);
                }
            });
        }

        if (!this.hasOpenPanel()) {
            this.restoreBottom();
        }

    }

    /**
     * Acts only when a packet exists and its hint is active. Audio replies toggle the voice panel;
     * other packets return to keyboard input.
     */
    public final void handleRedPacketVoice() {
        if (this.packetProgress != null && this.haveOtherHint) {
            if (packetProgress.isAudioReply()) {
                if (mIvPVREdtVoice.isSelected()) {
                    restoreBottom();
                } else {
                    showVoicePanel();
                }
            } else {
                restoreBottom();
            }
        }

    }

    public final void showQuoteContainer() {
        this.setVisibilityById(R.id.ll_quote_container, View.VISIBLE);
    }

    /**
     * The flag is inverted: true makes the field non-focusable, false makes it focusable and
     * requests focus. showPanel passes !editable, so editable panels keep the field focused.
     */
    public final void setEditFocusable(boolean focusable) {
        this.mPVREdtPanel.setFocusable(!focusable);
        this.mPVREdtPanel.setFocusableInTouchMode(!focusable);
        if (!focusable) {
            this.mPVREdtPanel.requestFocus();
        }

    }

    public final void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);

    }

    /**
     * Hidden with GONE, so the voice panel can take the text field's space.
     */
    public final void setEtContainerVisible(boolean visible) {
        if (this.etContentContainer != null) {
            this.setViewVisibility(this.etContentContainer, visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * onViewReady fires at once when the text field exists, so a callback set late still receives
     * it.
     */
    public void setCallback(ChatInputCallback chatInputCallback) {
        this.callback = chatInputCallback;
        if (this.mPVREdtPanel != null && chatInputCallback != null) {
            chatInputCallback.onViewReady();
        }

    }

    public void setCanOpenUEPanelView(boolean canOpen) {
        this.canOpenUEPanel = canOpen;
    }

    /**
     * Triggers the text watcher, so the send button and keyword search update as if the text were
     * typed; null is ignored.
     */
    public void setContent(String content) {
        if (this.mPVREdtPanel != null && content != null) {
            this.mPVREdtPanel.setText(content);
        }

    }

    public void setDynamic(Dynamic dynamic) {
        if (dynamic != null) {
            this.setViewSelectedById(R.id.cl_accost, dynamic.isIs_ringed());
            this.setViewSelectedById(R.id.iv_accost, dynamic.isIs_ringed());
            this.setViewSelectedById(R.id.iv_svga_container, dynamic.isIs_ringed());
        }

    }

    public void setEmoticonKeywords(List<String> keywords) {
        this.rvMaxKeywordlength = keywords;
    }

    public void setFilters(InputFilter[] filters) {
        if (this.mPVREdtPanel != null && filters != null) {
            this.mPVREdtPanel.setFilters(filters);
        }

    }

    /**
     * Sets the flag and the hint's visibility together; the text watcher and focus listener keep
     * the hint in step afterwards.
     */
    public void setHaveOtherHint(boolean haveOtherHint) {
        this.haveOtherHint = haveOtherHint;
        this.setVisibilityById(R.id.tv_other_hint, haveOtherHint ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the phrase views. setCanOpenUEPanelView must come first, since the tag panel is
     * built only when it is true.
     */
    public void setHaveUsefulExpressions(List<String> data) {
        this.mAlUeUsefulExpressionList = data;
        this.refreshUsefulExpressions();
    }

    public void setHint(String hint) {
        if (this.mPVREdtPanel != null && hint != null) {
            this.mPVREdtPanel.setHint(hint);
        }

    }

    /**
     * Stores both hints for the barrage switch listener; only the default hint is applied now.
     */
    public void setHints(String defaultHint, String checkHint) {
        this.setHint(defaultHint);
        this.defaultHint = defaultHint;
        this.checkHint = checkHint;
    }

    public void setKeyword_max_length(int keyword_max_length) {
        this.rvKeywordMaxLength = keyword_max_length;
    }

    public interface LocationCallback {
        void onLocationResolved(int[] location);
    }

    /**
     * Reads the voice icon's window position 200 ms later and passes it on, or -1,-1 when the icon
     * is absent.
     */
    public void requestLocation(final LocationCallback locationCallback) {
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[]{-1, -1};
                if (ChatInput2.this.mIvPVREdtVoice != null) {
                    ChatInput2.this.mIvPVREdtVoice.getLocationInWindow(location);
                }

                if (locationCallback != null) {
                    locationCallback.onLocationResolved(location);
                }

            }
        }, 200L);
    }

    public void setImagePointVisible(boolean isShow) {
        this.setVisibilityById(R.id.view_image_point, isShow ? View.VISIBLE : View.GONE);
    }

    public void setBtnText(String btnText) {
        if (!TextUtils.isEmpty(btnText)) {
            this.sendButton.setText(btnText);
        }
    }

    /**
     * After 200 ms, a visible send button keeps cl_accost hidden whatever value is passed.
     */
    public void setAccostVisiblity(final int visiblity) {
        CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ChatInput2.this.sendButton != null && ChatInput2.this.sendButton.getVisibility() == View.VISIBLE) {
                    ChatInput2.this.setVisibilityById(R.id.cl_accost, View.GONE);
                } else {
                    ChatInput2.this.setVisibilityById(R.id.cl_accost, visiblity);
                }
            }
        }, 200L);

    }

    /**
     * Cancels any running timer and hides the other hint before rebuilding the bar. A null packet
     * hides the container.
     */
    @SuppressLint("DefaultLocale")
    public void setSbRedPackage(final RedPacketProgress packet) {
        this.setHaveOtherHint(false);
        this.packetProgress = packet;
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        if (packet == null) {
            this.setVisibilityById(R.id.rl_red_package_container, View.GONE);
            return;
        }

        // getEnd_at is in seconds and is scaled to ms here. A deadline 60 s from now gives 60000;
        // a past deadline clamps to 0 and marks the packet over.
        long end = Math.max(0L, packet.getEnd_at() * 1000L - System.currentTimeMillis());
        if (end <= 0L) {
            this.isRedSbOver = true;
        }

        this.mSbRedPackage = (SeekBar) this.findViewById(R.id.pb_red_package);
        if (this.mSbRedPackage == null) {
            return;
        }

        // Consuming every touch keeps the user from dragging the progress thumb.
        this.mSbRedPackage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        this.setVisibilityById(R.id.rl_red_package_container, View.VISIBLE);
        final TextView tvTime = (TextView) this.findViewById(R.id.tv_rp_sb_time);
        final HtmlTextView tvTip = (HtmlTextView) this.findViewById(R.id.tv_rp_sb_tip);
        if (tvTip != null) {
            if (TextUtils.isEmpty(packet.getTip())) {
                tvTip.setVisibility(GONE);
            } else {
                tvTip.setVisibility(VISIBLE);
                tvTip.setHtmlText(packet.getTip());
            }
        }
        // For a running packet, button_content becomes the tap hint that handleRedPacketVoice
        // reacts to.
        if (end > 0L) {
            if (TextUtils.isEmpty(packet.getButton_content())) {
                this.setHaveOtherHint(false);
            } else {
                this.setTextById(R.id.tv_other_hint, packet.getButton_content());
                this.setHaveOtherHint(true);
            }
            this.mSbRedPackage.setThumb(ContextCompat.getDrawable(getContext(), R.mipmap.icon_red_packet_sb));
            // Example: begin 0 and end 60 s give a total of 60000 ms. With 15000 ms left, onTick
            // computes (60000 - 15000) * 1000 / 60000 = 750, and tvTime shows (int) 15000 / 1000,
            // that is "15s".
            final float totalDuration = (packet.getEnd_at() - packet.getBegin_at()) * 1000L;
            final long startTime = Math.max(0L, packet.getEnd_at() * 1000L - System.currentTimeMillis());
            // Counts down from the remaining time, not the full span, so a bar opened part-way
            // starts partly filled. It ticks every 100 ms.
            this.timer = new CountDownTimer(startTime, 100L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    float remaining = millisUntilFinished;
                    float progress = (totalDuration - remaining) * 1000.0F / totalDuration;
                    if (tvTime != null) {
                        tvTime.setText(String.format("%ds", (int) remaining / 1000));
                        tvTime.setTextColor(Color.parseColor("#B43F44"));
                    }

                    if (ChatInput2.this.mSbRedPackage != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ChatInput2.this.mSbRedPackage.setProgress((int) progress, true);
                        } else {
                            ChatInput2.this.mSbRedPackage.setProgress((int) progress);
                        }
                    }

                }

                // Ends with the bar at 1000, a grey thumb, the end tip shown and the hint removed,
                // then fires onRedPacketFinished. The already-expired branch below sets the same
                // look but fires no callback.
                @Override
                public void onFinish() {
                    ChatInput2.this.isRedSbOver = true;

                    if (tvTip != null) {
                        if (TextUtils.isEmpty(packet.getEnd_tip())) {
                            tvTip.setVisibility(GONE);
                        } else {
                            tvTip.setVisibility(VISIBLE);
                            tvTip.setHtmlText(packet.getEnd_tip());
                        }
                    }

                    if (tvTime != null) {
                        tvTime.setText(String.format("%ds", 0));
                        tvTime.setTextColor(Color.parseColor("#9E9E9E"));
                    }

                    if (ChatInput2.this.mSbRedPackage != null) {
                        ChatInput2.this.mSbRedPackage.setProgress(1000);
                        ChatInput2.this.mSbRedPackage.setThumb(ContextCompat
                                .getDrawable(ChatInput2.this.getContext(), R.mipmap.icon_red_packet_sb_gary));
                    }
                    ChatInput2.this.setHaveOtherHint(false);
                    if (ChatInput2.this.callback != null) {
                        ChatInput2.this.callback.onRedPacketFinished();
                    }

                }
            };
            this.timer.start();
        } else {
            this.isRedSbOver = true;
            if (tvTip != null) {
                if (TextUtils.isEmpty(packet.getEnd_tip())) {
                    tvTip.setVisibility(GONE);
                } else {
                    tvTip.setVisibility(VISIBLE);
                    tvTip.setHtmlText(packet.getEnd_tip());
                }
            }
            if (tvTime != null) {
                tvTime.setText(String.format("%ds", 0));
                tvTime.setTextColor(Color.parseColor("#9E9E9E"));
            }

            if (this.mSbRedPackage != null) {
                this.mSbRedPackage.setProgress(1000);
                this.mSbRedPackage.setThumb(ContextCompat
                        .getDrawable(this.getContext(), R.mipmap.icon_red_packet_sb_gary));
            }

            this.setHaveOtherHint(false);
        }
    }

    /**
     * Rebuilds the key list from scratch, so keys whose flags are off are dropped. With red points
     * off or a null config the dot becomes INVISIBLE.
     */
    public void setShowRedPoint(RedPointConfig config) {
        this.redPointKeys = new ArrayList<>();
        if (config != null) {
            if (config.isShowRedPoint()) {
                if (config.isLoveFlower()) {
                    this.redPointKeys.add("love_flower_click");
                }
                if (config.isDrabeZa()) {
                    this.redPointKeys.add("wedding_room_click");
                }
                if (config.isGuard()) {
                    this.redPointKeys.add("guard_click");
                }
                if (config.isSummonInvite()) {
                    this.redPointKeys.add("summon_invite_click");
                }
                if (config.isMapLocation()) {
                    this.redPointKeys.add("map_location_click");
                }
                if (config.isMiniGame()) {
                    this.redPointKeys.add("mini_game_click");
                }
                if (config.isFamilyMiniGame()) {
                    this.redPointKeys.add("family_mini_game_click");
                }
                this.updateMorePoint();
            } else {
                this.setVisibilityById(R.id.view_more_point, View.INVISIBLE);
            }
        } else {
            this.setVisibilityById(R.id.view_more_point, View.INVISIBLE);
        }
    }

    /**
     * An empty URL hides the tag; otherwise the image loads with icon_video_call_tag as the
     * placeholder.
     */
    public void setVideoCallTag(String url) {
        if (TextUtils.isEmpty(url)) {
            this.setVisibilityById(R.id.iv_video_call_tag, View.GONE);
        } else {
            this.setVisibilityById(R.id.iv_video_call_tag, View.VISIBLE);
            this.rvImgcache.displayWithPlaceholder(url, (ImageView) this.findViewById(R.id.iv_video_call_tag), R.mipmap.icon_video_call_tag);
        }
    }

    /**
     * Binds the scene only when the gift view is a GiftEntranceView; other layouts ignore the
     * call.
     */
    public void updateGiftView(long giftEntranceTime, String giftEntranceScene, String giftEntranceIcon) {
        if (this.giftView instanceof GiftEntranceView) {
            ((GiftEntranceView) this.giftView).bindScene(giftEntranceTime, giftEntranceScene, giftEntranceIcon);
        }

    }

    /**
     * Loads the draft text and quote for this user and sub; an empty draft clears the field. The
     * quote is restored only when both id and text are non-empty, and the current quote is the
     * default when no draft key exists.
     */
    public void restoreDraft(int userId, int subuser) {
        this.userId = userId;
        this.subId = subuser;
        String lastContent = SPManager.getInstance().getString("lastContent" + userId + subuser);
        if (TextUtils.isEmpty(lastContent)) {
            this.mPVREdtPanel.setText("");
        } else {
            this.mPVREdtPanel.setText(lastContent);
        }

        this.moveCursorToEnd();
        String lastQuoteId = SPManager.getInstance().getString("lastQuoteId" + userId + subuser, this.quoteId);
        String lastQuoteText = SPManager.getInstance().getString("lastQuoteText" + userId + subuser, this.quoteText);
        if (!TextUtils.isEmpty(lastQuoteId) && !TextUtils.isEmpty(lastQuoteText)) {
            this.setQuote(lastQuoteId, lastQuoteText);
        }

    }

    /**
     * A fresh search asks for page 1. Load-more stops with onLoadFinished on the last page,
     * otherwise it asks for the next page clamped to total_page; with current 2 of 3 it asks for
     * 3.
     */
    public void loadEmoticonImages(final boolean loadMore) {
        int page = 1;
        if (loadMore) {
            if (this.rvListdata.isLastPaged()) {
                if (this.callback != null) {
                    this.callback.onLoadFinished();
                }
                return;
            }
            CoreListProtocol listProtocol = this.rvListdata;
            if (listProtocol != null && listProtocol.getCurrent_page() != 0) {
                page = 1 + this.rvListdata.getCurrent_page();
                if (page >= this.rvListdata.getTotal_page()) {
                    page = this.rvListdata.getTotal_page();
                }
            }
        }
        ProtoProvider.getChatApi().getEmoticonGifs(
                RequestParam.build().put("key_word", this.rvKeyword).put("user_id", this.userId).put("page", page),
                new RequestCallback<EmoticonListP>() {
                    private void refreshImages() {
                        ChatInput2.this.fastImageAdapter.setItems(ChatInput2.this.rvImagedata);
                    }

                    @Override
                    public void dataCallback(EmoticonListP result) {
                        if (ChatInput2.this.callback != null) {
                            ChatInput2.this.callback.onLoadFinished();
                        }
                        if (result == null) {
                            return;
                        }
                        if (!result.isSuccess()) {
                            return;
                        }
                        // Null emoticons mark the reset state, so the list is replaced; otherwise
                        // the new results are appended.
                        if (ChatInput2.this.rvListdata.getEmoticons() == null) {
                            ChatInput2.this.rvImagedata.clear();
                        }
                        ChatInput2.this.rvListdata = result;
                        if (result.getEmoticons() != null) {
                            ChatInput2.this.rvImagedata.addAll(result.getEmoticons());
                        }
                        // Images without content get the current keyword as their content.
                        for (EmoticonImage image : ChatInput2.this.rvImagedata) {
                            if (TextUtils.isEmpty(image.getContent())) {
                                image.setContent(ChatInput2.this.rvKeyword);
                            }
                        }
                        ChatInput2.this.rvImage.post(() -> refreshImages());
                        if (ChatInput2.this.callback != null) {
                            ChatInput2.this.callback.setLoadMoreEnabled(true);
                            ChatInput2.this.callback.setRefreshable(false);
                        }
                        if (!loadMore) {
                            ChatInput2.this.rvImage.scrollToPosition(0);
                        }
                        // Each successful load restarts the 10 s expiry of the strip.
                        ChatInput2.this.messageHandler.removeMessages(1);
                        ChatInput2.this.messageHandler.sendEmptyMessageDelayed(1, 10000L);
                    }
                });
    }

    /**
     * Matches the whole text exactly. With keywords ["hi"] and max length 4, "hi" loads images,
     * "hi!" queues a reset, and "hello" (5 > 4) returns with nothing queued. Empty text also
     * returns without a reset.
     */
    public final void filterEmoticons(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (this.rvImage == null) {
            return;
        }
        List<String> keywords = this.rvMaxKeywordlength;
        if (keywords == null) {
            return;
        }
        if (keywords.size() <= 0) {
            return;
        }
        if (text.length() > this.rvKeywordMaxLength) {
            MLog.d("viewtag", "输入内容超过最大长度,不匹配表情:" + this.rvKeywordMaxLength);
            return;
        }
        if (this.rvMaxKeywordlength.contains(text.toString())) {
            String keyword = this.rvKeyword = text.toString();
            if (this.fastImageAdapter != null) {
                this.fastImageAdapter.setKeyword(keyword);
            }
            this.loadEmoticonImages(false);
        } else if (this.messageHandler != null) {
            this.messageHandler.sendEmptyMessageDelayed(1, 0L);
        }
    }

    /**
     * The dot shows by default until an emoticon icon click stores false.
     */
    public final void refreshEmoticonPoint() {
        boolean isShow = SPManager.getInstance().getBoolean("is_show_emoticon_point", true);
        this.setVisibilityById(R.id.view_emoticon_point, isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    /**
     * Attaching to a window raises onViewReady again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.callback != null) {
            this.callback.onViewReady();
        }

    }

    /**
     * Tag clicks send the phrase at that position directly, bypassing the text field.
     */
    public final void setupUsefulExpressions() {
        this.usefulExpressionsTagAdapter = new TagAdapter<String>(mAlUeUsefulExpressionList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout uli = (RelativeLayout) LayoutInflater.from(ChatInput2.this.getContext()).inflate(R.layout.item_useful_expressions_item, ChatInput2.this.mUeUsefulExpressionsPanel, false);
                TextView tv = (TextView) uli.findViewById(R.id.tv_item);
                tv.setText(s);
                return uli;
            }
        };
        this.mUeUsefulExpressionsPanel.setAdapter(this.usefulExpressionsTagAdapter);
        this.mUeUsefulExpressionsPanel.setOnTagClickListener(new UsefulExpressionsLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ChatInput2.this.sendMessage(ChatInput2.this.mAlUeUsefulExpressionList.get(position));
                return true;
            }
        });
    }

    /**
     * Builds a horizontal row of phrases; item clicks reach clickListener as tv_item and are sent.
     * A null or empty list changes nothing.
     */
    public final void refreshUsefulExpressions() {
        if (this.mRvUsefulExpressionsRecycler != null && this.mAlUeUsefulExpressionList != null && !this.mAlUeUsefulExpressionList.isEmpty()) {
            this.usefulExpressionsAdapter = new UsefulExpressionsAdapter(this.mAlUeUsefulExpressionList, this.getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.mRvUsefulExpressionsRecycler.setLayoutManager(layoutManager);
            this.mRvUsefulExpressionsRecycler.setAdapter(this.usefulExpressionsAdapter);
            this.usefulExpressionsAdapter.setListener(this.clickListener);
            this.setViewVisibility(this.mRlUsefulExpressionsContainer, View.VISIBLE);
            this.setViewVisibility(this.mRvUsefulExpressionsRecycler, View.VISIBLE);
            this.setViewVisibility(this.mAtvUsefulExpressionsMore, this.getCanOpenUEPanelView() ? View.VISIBLE : View.GONE);
            if (this.getCanOpenUEPanelView()) {
                this.setupUsefulExpressions();
            }

        }
    }

    /**
     * Grows mRlBottom from 0 to targetHeight. Both views are made visible when the animation
     * starts, so the growth is seen.
     */
    public final void animatePanelIn(final View panel, int targetHeight, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, targetHeight});
        this.addHeightAnimator(animator, this.mRlBottom);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ChatInput2.this.setViewVisibility(ChatInput2.this.mRlBottom, View.VISIBLE);
                ChatInput2.this.setViewVisibility(panel, View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Only removes the bar once the countdown has ended or the packet arrived already expired.
     */
    public void hideRedPackageWhenOver() {
        if (this.isRedSbOver) {
            this.setVisibilityById(R.id.rl_red_package_container, View.GONE);
        }

    }

    /**
     * True for a missing field or empty text; whitespace counts as content.
     */
    public boolean etContentIsNull() {
        return this.mPVREdtPanel == null || TextUtils.isEmpty(this.mPVREdtPanel.getText());
    }

    /**
     * The flag goes straight to setEditFocusable, so true leaves the field non-focusable.
     * onInputHidden fires after the hide request.
     */
    public void hideSoftInput(boolean showEditFocus) {
        this.setEditFocusable(showEditFocus);
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService("input_method");
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(this.mPVREdtPanel.getWindowToken(), 0);
        if (this.callback != null) {
            this.callback.onInputHidden();
        }

    }

    /**
     * A context that is not an Activity fails the cast, and the catch leaves the mode as it was.
     * The window is updated only when the mode actually changes.
     */
    public final void setSoftInputMode(int mode) {
        try {
            Activity activity = (Activity) this.getContext();
            if (activity == null) {
                return;
            }
            if (!activity.isFinishing()) {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                if (attrs.softInputMode != mode) {
                    attrs.softInputMode = mode;
                    activity.getWindow().setAttributes(attrs);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cases in order: keyboard up pins the panel at full height at once; another panel open swaps
     * to this one with the enter animation; voice panel open swaps it out and animates in; same
     * panel open toggles it closed and returns without onPanelShown; otherwise animates in.
     */
    public final void showPanel(View panel, int targetHeight, boolean editable) {
        if (this.isKeyboardVisible) {                                 //软键盘弹出的时候
            this.applyPanelHeight(false, 0L, panel, targetHeight);    //主动把bottom高度顶起
        } else if (this.hasVisiblePanelExcept(panel)) {
            this.setEditFocusable(!editable);
            // A swap hides only the panel views and keeps mRlBottom expanded, so the bottom area
            // does not collapse between panels.
            this.hideVisiblePanels(true);                            //先隐藏所有的面板
            ViewGroup.LayoutParams lp = this.mRlBottom.getLayoutParams();//设置新打开面板的高度
            lp.height = targetHeight;
            this.mRlBottom.setLayoutParams(lp);
            this.setViewVisibility(panel, View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this.getContext(), R.anim.chatinput_bottom_enter);
            panel.startAnimation(anim);
        } else {
            int resId = R.id.cl_voice_container;
            if (this.isViewVisible(this.findViewById(resId))) {
                this.resetVoiceButton();
                this.setVisibilityById(resId, View.GONE);
                this.setEtContainerVisible(true);
                this.setEditFocusable(!editable);
                this.applyPanelHeight(true, this.animDuration, panel, targetHeight);
            } else if (this.isViewVisible(panel)) {
                this.hidePanelAnimated(true, this.animDuration, panel);
                return;
            } else {
                this.setEditFocusable(!editable);
                this.applyPanelHeight(true, this.animDuration, panel, targetHeight);
            }
        }

        if (this.callback != null) {
            this.callback.onPanelShown(panel);
        }

    }

    /**
     * Opens the 150dp phrase panel without editing focus, after clearing the other toolbar
     * selections.
     */
    public final void showUsefulExpressions() {
        this.setViewSelected(this.mIvPVREdtEmoj, false);
        this.resetVoiceButton();
        this.setViewSelected(this.mIvPVREdtPlus, false);
        this.showPanel(this.mUeUsefulExpressionsPanel, DisplayHelper.dp2px(150), false);
    }

    /**
     * Toggles: opens the emoticon panel with the field focused and posts
     * UPDATE_COMMON_EMOTICON_LIST, or returns to the keyboard if the emoticon icon is already
     * selected.
     */
    public void emoticonSelect() {
        this.closeKeyboard();
        if (this.isViewSelected(this.mIvPVREdtEmoj)) {
            this.restoreBottom();
            this.setViewSelected(this.mIvPVREdtEmoj, false);
        } else {
            this.showPanel(this.mViewEmoticonPanel, this.defaultKeyboardHeight, true);
            this.setViewSelected(this.mIvPVREdtEmoj, true);
            EventBus.getDefault().post(BaseConst.EventBus.UPDATE_COMMON_EMOTICON_LIST);
        }
        this.resetVoiceButton();
        this.setViewSelected(mIvPVREdtPlus, false);
    }

    /**
     * Hides the text field and takes its focus away. It closes the keyboard if open, otherwise
     * hides any open panel.
     */
    public void showVoicePanel() {
        this.setViewSelected(this.mIvPVREdtVoice, true);
        this.setViewSelected(this.mIvPVREdtPlus, false);
        this.setVisibilityById(R.id.cl_voice_container, View.VISIBLE);//显示语音面板
        this.setEtContainerVisible(false);
        this.setEditFocusable(true);
        if (this.isKeyboardVisible) {                                  //如果键盘是显示的，关闭键盘
            this.closeKeyboard();
        } else {
            this.setViewSelected(this.mIvPVREdtEmoj, false);
            this.hidePanelsAnimated(true, this.animDuration);
        }
    }

    /**
     * Closes whichever is open, keyboard or panel, then clears the voice, plus and emoticon
     * selections.
     */
    public void resetPanels() {
        if (this.isKeyboardVisible) {
            this.closeKeyboard();
        } else if (this.getVisiblePanel() != null) {
            this.hidePanelsAnimated(true, this.animDuration);
        }
        this.resetVoiceButton();
        this.setViewSelected(this.mIvPVREdtPlus, false);
        this.setViewSelected(this.mIvPVREdtEmoj, false);
    }

    /**
     * Leaving voice mode also brings back a pending quote.
     */
    public final void resetVoiceButton() {
        this.showQuoteLayout();
        this.setViewSelected(this.mIvPVREdtVoice, false);
    }

    /**
     * Uses gravity BOTTOM while a quote is shown; hideQuoteContainer sets CENTER_VERTICAL.
     */
    public final void showQuoteLayout() {
        if (!TextUtils.isEmpty(this.quoteId)) {
            this.setVisibilityById(R.id.ll_quote_container, View.VISIBLE);
            if (this.mLlQuoteContainer != null) {
                this.mLlQuoteContainer.setGravity(Gravity.BOTTOM);
            }
        }

    }

    /**
     * Hides panel views only; mRlBottom keeps its height and visibility.
     */
    public void hideVisiblePanels(boolean immediate) {
        for (View panel : this.panels) {     // 表情、加号、常用语
            if (isViewVisible(panel)) {
                setViewVisibility(panel, View.GONE);
            }
        }

    }
}
