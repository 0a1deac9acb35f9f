/*
 * Hosts the customer-service chat screen around a WebView shared through QKService, where the web
 * page does the chatting and this activity supplies native input, emotion paging, photo picking
 * and navigation. User actions turn into javascript: calls on the WebView (sendMessage,
 * closeEvent, endFromOutPage). The page reports back through local broadcasts that
 * registerReceiver routes to handlers for connection state, images, links and closing.
 * connectState decides whether leaving goes through the page's closeEvent or finishes at once, and
 * the static isOpen flag is true from onCreate until onDestroy.
 */
package com.qk.plugin.customservice.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.customview.EmotionInputDetector;
import com.qk.plugin.customservice.customview.ScrollWebView;
import com.qk.plugin.customservice.service.QKService;
import com.qk.plugin.customservice.utils.CommonUtils;
import com.qk.plugin.customservice.utils.QKResourceUtil;
import com.qk.plugin.customservice.viewpager.EmotionAdapter;
import com.qk.plugin.customservice.viewpager.GlobalOnItemClickManager;
import com.qk.plugin.photopicker.view.PhotoPickerActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ChatActivity extends FragmentActivity implements View.OnClickListener, ScrollWebView.OnScrollChangeListener
{
    /**
     * These codes match the numeric strings in QK_CS_JS_CONNECT_STATE_CHANGED broadcasts, which
     * changeConnectStatusForAndroid parses, and QKService.getConnectState() is compared against
     * them too.
     */
    private static final int Connecting = 1;
    private static final int ConnectSuccess = 2;
    private static final int ConnectBreak = 3;

    private CustomServiceBean customServiceBean;
    private ImageView emotionButton, uploadPicButton;
    private EditText editText;
    private ScrollWebView webView;
    private Button btnSend, btnUserDetail, btnBack;
    private FrameLayout emotionView;
    private RadioGroup rgTipPoints;
    private RadioButton rbPoint;
    private String msgType;
    private int curColorId;
    private TextView txtTitle;
    private LinearLayout llTitle ,WetChatRL;
    private RelativeLayout rlTitleColor;
    private BroadcastReceiver receiver;
    private EmotionInputDetector mEmotion;
    private static final int PhotoPickerRequestCode = 201;
    private static final int BackFromOutPage = 202;
    /**
     * Starts as ConnectBreak, so until a state arrives, back and the back button finish the
     * activity directly instead of calling closeEvent.
     */
    private int connectState = ConnectBreak;
    /**
     * Static, so it reflects the latest instance: onCreate sets it and onDestroy clears it.
     */
    private static boolean isOpen;

    /**
     * Type tags passed as the second argument of the page's sendMessage; msgType takes one of them
     * before each send.
     */
    private static final String MessageString = "1";
    private static final String MessagePic = "2";
    /**
     * Number of emoticons on one ViewPager page, which fixes the page count in
     * setUpEmotionViewPager.
     */
    private static final int emsNumOfEveryFragment = 20;

    /**
     * Reuses the connection codes only as show/hide commands for the upload button;
     * onRequestPermissionsResult calls handleMessage directly rather than posting.
     */
    Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case Connecting:
                    uploadPicButton.setVisibility(View.GONE);
                    break;
                case ConnectSuccess:
                    uploadPicButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Layouts, ids, drawables and strings are all looked up by name through QKResourceUtil,
        // never through R constants.
        setContentView(QKResourceUtil.getLayoutId(this, "qk_cs_activity_chat"));
        ChatActivity.isOpen = true;
        customServiceBean = CustomServiceBean.getFromSharedPreferences(this);
        // The WebView belongs to QKService, so the chat page and its state carry over between
        // activity instances; it must be assigned before initViews, which sets its scroll listener
        // and reparents it.
        webView = QKService.getWebView();
        initViews();
        registerReceiver();
        // Without a network this client is not installed, so links then follow whatever client the
        // shared WebView already has.
        if (CommonUtils.isNetworkAvailable(this))
        {
            webView.setWebViewClient(new WebViewClient()
            {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    openUrlOnNewActivity(url);
                    return true;
                }
            });
        }
        // Catches up with a connection that succeeded before this screen existed, since that
        // broadcast would have been missed.
        if (QKService.getConnectState() == ConnectSuccess)
        {
            changeConnectStatusForAndroid("2");
        }
    }

    /**
     * Registered after initViews because the handlers touch views such as btnUserDetail and
     * txtTitle that must already be bound. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
     * from this app.
     */
    private void registerReceiver()
    {
        receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String action = intent.getAction();
                // Separate ifs rather than else-if; each intent has one action, so at most one
                // branch runs.
                if ("QK_CS_JS_CLOSE_WINDOW".equals(action))
                {
                    String msg = intent.getStringExtra("msg");
                    closeWindow(msg);
                }
                if ("QK_CS_JS_CONNECT_STATE_CHANGED".equals(action))
                {
                    String state = intent.getStringExtra("state");
                    changeConnectStatusForAndroid(state);
                }
                if ("QK_CS_JS_OPEN_IMAGE".equals(action))
                {
                    String url = intent.getStringExtra("url");
                    openImageForAndroid(url);
                }
                if ("QK_CS_JS_OPEN_URL".equals(action))
                {
                    String url = intent.getStringExtra("url");
                    openUrlForAndroid(url);
                }
                if ("QK_CS_JS_SHOW_CLICK_HOT".equals(action))
                {
                    btnUserDetail.setBackgroundResource(QKResourceUtil.getDrawableId(ChatActivity.this, "qk_cs_contacts_click_hot"));
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("QK_CS_JS_CLOSE_WINDOW");
        filter.addAction("QK_CS_JS_CONNECT_STATE_CHANGED");
        filter.addAction("QK_CS_JS_OPEN_IMAGE");
        filter.addAction("QK_CS_JS_OPEN_URL");
        filter.addAction("QK_CS_JS_SHOW_CLICK_HOT");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Any exception from unregistering, such as a receiver that is not registered, is printed and
     * swallowed so onDestroy still completes.
     */
    private void unregisterReceiver()
    {
        try
        {
            if (null != receiver)
            {
                unregisterReceiver(receiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void openUrlOnNewActivity(String url)
    {
        Intent intent = new Intent(ChatActivity.this, OtherActivity.class);
        intent.putExtra("load_url", url);
        startActivityForResult(intent, BackFromOutPage);
        overridePendingTransition(QKResourceUtil.getAnimId(this, "qk_cs_in_from_right"), QKResourceUtil.getAnimId(this, "qk_cs_remain"));
    }

    /**
     * Binds views, wires listeners and the emotion detector, then moves the shared WebView into
     * this layout's container.
     */
    private void initViews()
    {
        rlTitleColor = (RelativeLayout) findViewById(QKResourceUtil.getID(this, "rl_chat_title"));
        emotionView = (FrameLayout) findViewById(QKResourceUtil.getID(this, "emotion_layout"));
        webView.setOnScrollChangeListener(this);
        editText = (EditText) findViewById(QKResourceUtil.getID(this, "edit_text"));
        editText.addTextChangedListener(new ButtonBtnWatcher());
        emotionButton = (ImageView) findViewById(QKResourceUtil.getID(this,"img_reply_layout_emotion"));
        uploadPicButton = (ImageView) findViewById(QKResourceUtil.getID(this, "img_reply_layout_add"));
        try
        {
            // Without read-storage permission the upload button is hidden and a request goes out
            // with code 1; onRequestPermissionsResult shows it again only if the first result is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                uploadPicButton.setVisibility(View.GONE);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
        catch (Exception e)
        {
            uploadPicButton.setVisibility(View.GONE);
        }

        uploadPicButton.setOnClickListener(this);
        btnSend = (Button) findViewById(QKResourceUtil.getID(this, "btn_send"));
        btnSend.setOnClickListener(this);
        // The detector ties the emotion panel, edit text and button to the WebView content;
        // onBackPressed, sendTextMsg and doJSQuit all rely on this instance or on emotionView.
        mEmotion = EmotionInputDetector.with(this)
                .setEmotionView(emotionView)
                .bindToContent(webView)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .build();
        setUpEmotionViewPager();
        setUpExtendView();
        txtTitle = (TextView) findViewById(QKResourceUtil.getID(ChatActivity.this, "txt_chat_title"));
        llTitle = (LinearLayout) findViewById(QKResourceUtil.getID(ChatActivity.this, "ll_chat_connect"));
        btnUserDetail = (Button) findViewById(QKResourceUtil.getID(ChatActivity.this, "btn_chat_user_detail"));
        btnUserDetail.setOnClickListener(this);
        btnBack = (Button) findViewById(QKResourceUtil.getID(this, "btn_chat_back"));
        btnBack.setOnClickListener(this);
        WetChatRL = (LinearLayout) findViewById(QKResourceUtil.getID(this, "rl_wb_chat"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A view can have only one parent, and the shared WebView may still be attached to an
        // earlier screen's container, so it is detached before being added; the cast assumes that
        // parent is a LinearLayout.
        if (webView.getParent() != null)
        {
            LinearLayout parent = (LinearLayout) webView.getParent();
            parent.removeView(webView);
        }
        WetChatRL.addView(webView, params);
    }

    private void setUpEmotionViewPager()
    {
        // One less than the asset count in ems, then a ceiling division by 20: 41 assets give 40,
        // so 2 pages; 42 give 41, so 3 pages; a count of 1 gives 0 pages and no tip points.
        int fileCount = CommonUtils.getSizeOfAssetsCertainFolder(this,"ems") - 1;
        int fragmentCount = (fileCount % emsNumOfEveryFragment == 0) ? (fileCount / emsNumOfEveryFragment) : (fileCount / emsNumOfEveryFragment + 1);
        EmotionAdapter adapter = new EmotionAdapter(getSupportFragmentManager(),fragmentCount);
        ViewPager viewPager = (ViewPager) findViewById(QKResourceUtil.getID(this, "pager"));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        GlobalOnItemClickManager globalOnItemClickManager = GlobalOnItemClickManager.getInstance();
        // Emoticon clicks from every page go through the shared GlobalOnItemClickManager into the
        // same edit text the user types in.
        globalOnItemClickManager.attachToEditText((EditText) findViewById(QKResourceUtil.getID(ChatActivity.this, "edit_text")));
        setUpTipPoints(fragmentCount,viewPager);
    }

    /**
     * The extension panel's picture button opens the same picker as uploadPicButton.
     */
    private void setUpExtendView()
    {
        Button btnPic = (Button) findViewById(QKResourceUtil.getID(this, "btn_replay_layout_pic"));
        btnPic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                launchPhotoPicker();
            }
        });
    }

    /**
     * Adds one 30x30 dot per page, with the page index as its id, so onPageSelected can call
     * check(i) with the page number; dots are not clickable, so only paging moves the selection.
     */
    private void setUpTipPoints(int fragmentCount,ViewPager viewPager)
    {
        rgTipPoints = (RadioGroup) findViewById(QKResourceUtil.getID(this,"rg_reply_layout"));
        for (int i = 0; i < fragmentCount; i++)
        {
            rbPoint = new RadioButton(ChatActivity.this);
            RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(30, 30);
            p.setMargins(10, 0, 10, 0);
            rbPoint.setLayoutParams(p);
            rbPoint.setId(i);
            rbPoint.setButtonDrawable(getResources().getDrawable(QKResourceUtil.getColorId(this, "qk_cs_transparent")));
            rbPoint.setBackgroundResource(QKResourceUtil.getDrawableId(this, "qk_cs_emotion_tip_points_selector"));
            rbPoint.setClickable(false);
            if (i == 0)
            {
                rbPoint.setChecked(true);
            }
            else
            {
                rbPoint.setChecked(false);
            }
            rgTipPoints.addView(rbPoint);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int i)
            {
                rgTipPoints.check(i);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Forwards the lifecycle to the WebView, which pauses and resumes its own work, such as
        // timers and media.
        if (webView != null)
        {
            webView.onResume();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (webView != null)
        {
            webView.onPause();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back falls through to doJSQuit only when interceptBackPress returns false.
        if (!mEmotion.interceptBackPress())
        {
            doJSQuit();
        }
    }

    /**
     * While connected, it hides the keyboard and emotion panel and after 250 ms asks the page to
     * run closeEvent; it does not finish here, since in this class finishing then happens through
     * closeWindow on a QK_CS_JS_CLOSE_WINDOW broadcast. In any other state it finishes at once.
     */
    private void doJSQuit()
    {
        if (connectState == ConnectSuccess)
        {
            if (webView != null)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                emotionView.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        webView.loadUrl("javascript:closeEvent()");
                    }
                }, 250);
            }
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Ids are compared with values resolved by name at run time, because they are not
        // compile-time constants and cannot be switch cases.
        if (v.getId() == QKResourceUtil.getID(ChatActivity.this, "btn_chat_back"))
        {
            doJSQuit();
        }
        else if (v.getId() == QKResourceUtil.getID(this, "btn_send"))
        {
            sendTextMsg();
        }
        else if (v.getId() == QKResourceUtil.getID(this, "img_reply_layout_add"))
        {
            launchPhotoPicker();
        }
        else if (v.getId() == QKResourceUtil.getID(ChatActivity.this, "btn_chat_user_detail"))
        {
            // Clears the highlight that QK_CS_JS_SHOW_CLICK_HOT set, then opens the user detail
            // screen.
            btnUserDetail.setBackgroundResource(QKResourceUtil.getDrawableId(ChatActivity.this, "qk_cs_contacts"));
            Intent intent = new Intent(ChatActivity.this, UserDetailActivity.class);
            intent.putExtra("currentColor", curColorId);
            startActivity(intent);
            overridePendingTransition(QKResourceUtil.getAnimId(this, "qk_cs_in_from_right"), QKResourceUtil.getAnimId(this, "qk_cs_remain"));
        }
    }

    private void launchPhotoPicker()
    {
        // Sets the type before the picker opens, because onActivityResult sends each image with
        // whatever msgType holds at that time.
        msgType = MessagePic;
        Intent intent = new Intent(ChatActivity.this, PhotoPickerActivity.class);
        intent.putExtra("currentColor", curColorId);
        startActivityForResult(intent, PhotoPickerRequestCode);
        overridePendingTransition(QKResourceUtil.getAnimId(this, "qk_cs_in_from_bottom"), QKResourceUtil.getAnimId(this, "qk_cs_remain"));
    }

    private void sendTextMsg()
    {
        msgType = MessageString;
        String msg = editText.getText().toString();
        // Whitespace-only input is neither sent nor cleared; the check uses the trimmed text, but
        // the untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(msg.trim()))
        {
            editText.setText("");
            // quote the user text as a JS string literal so quotes in it cannot break the script
            webView.loadUrl("javascript:sendMessage(" + JSONObject.quote(msg) + ",'" + msgType + "',1);");
            // The same detector call used for back presses, made here after a successful send.
            mEmotion.interceptBackPress();
        }
    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt)
    {
    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt)
    {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // Hides input only when the vertical offset does not grow: oldt 500 and t 420 give -80, so
        // the keyboard and panel close; scrolling down from 500 to 560 gives 60 and leaves them
        // alone.
        if (t - oldt <= 0)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            emotionView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Picked photos are sent one at a time: each path is Base64-encoded and passed to
        // sendMessage with the picture type.
        if (resultCode == RESULT_OK && requestCode == PhotoPickerRequestCode)
        {
            if (data != null)
            {
                ArrayList<String> pathList = data.getStringArrayListExtra("photo_picker_photo_url");
                for (String imgUrl : pathList)
                {
                    String result = CommonUtils.imgToBase64(imgUrl);
                    webView.loadUrl("javascript:sendMessage('" + result + "','" + msgType + "',1);");
                }
            }
        }
        else if (resultCode == RESULT_OK && requestCode == BackFromOutPage)
        {
            // Passes OtherActivity's msg extra to the page, then scrolls to one view height past
            // the current offset, for example height 800 and scrollY 1200 give 2000.
            webView.loadUrl("javascript:endFromOutPage('" + data.getStringExtra("msg") + "')");
            webView.scrollTo(0, webView.getHeight() + webView.getScrollY());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // requestCode is not checked, so any permission result controls the upload button through
        // the handler's two codes.
        Message msg = new Message();
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            Log.e("qk.cs", "Request Permission Successed");
            msg.what = ConnectSuccess;
            handler.handleMessage(msg);
        }
        else
        {
            Log.e("qk.cs", "Request Permission Failed, Please Open Setting");
            msg.what = Connecting;
            handler.handleMessage(msg);
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        isOpen = false;
        unregisterReceiver();
    }

    private void changeConnectStatusForAndroid(String state)
    {
        // Takes the numeric state strings "1", "2" and "3"; other numbers fall to default and
        // change nothing. View changes go through runOnUiThread so they reach the UI thread.
        switch (Integer.valueOf(state))
        {
            case Connecting:
                connectState = Connecting;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        txtTitle.setVisibility(View.GONE);
                        llTitle.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case ConnectSuccess:
                connectState = ConnectSuccess;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Shows the success text for 1000 ms, then switches the title back to
                        // qk_cs_title; setText is given a resource id here, so the string is
                        // resolved from it.
                        txtTitle.setText(getResources().getString(QKResourceUtil.getStringId(ChatActivity.this, "qk_cs_connect_success")));
                        txtTitle.setVisibility(View.VISIBLE);
                        llTitle.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                txtTitle.setText(QKResourceUtil.getStringId(ChatActivity.this, "qk_cs_title"));
                            }
                        }, 1000);
                    }
                });
                break;
            case ConnectBreak:
                connectState = ConnectBreak;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Resources resource = getResources();
                        // Connection loss leaves a persistent failure title and hides the
                        // connecting indicator.
                        txtTitle.setText(resource.getString(QKResourceUtil.getStringId(ChatActivity.this, "qk_cs_connect_fail")));
                        txtTitle.setVisibility(View.VISIBLE);
                        llTitle.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * A url containing http anywhere is loaded over the network by Picasso with a placeholder; any
     * other non-empty value is decoded as Base64 image data. Either way the image is shown full
     * screen in a zoomable PhotoView.
     */
    private void openImageForAndroid(String url)
    {
        if (null != url && url.length() > 0)
        {
            final PhotoView photoView = new PhotoView(ChatActivity.this);
            if (url.contains("http"))
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Picasso.get().load(url).placeholder(QKResourceUtil.getDrawableId(ChatActivity.this, "qk_cs_default_pic")).into(photoView);
                        CommonUtils.showFullScreenPic(ChatActivity.this, photoView);
                    }
                });
            }
            else
            {
                Bitmap bitmap = CommonUtils.Base64ToBitmap(url);
                photoView.setImageBitmap(bitmap);
                CommonUtils.showFullScreenPic(ChatActivity.this, photoView);
            }
        }
        else
        {
            Log.e("qk.cs", "img url is empty");
        }
    }

    /**
     * The msg extra is received but not used; the broadcast just closes the screen.
     */
    private void closeWindow(String msg)
    {
        ChatActivity.this.finish();
    }

    /**
     * Same launch as openUrlOnNewActivity with the same request code, so results from
     * page-requested links reach the BackFromOutPage branch of onActivityResult.
     */
    private void openUrlForAndroid(final String url)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(ChatActivity.this, OtherActivity.class);
                intent.putExtra("load_url", url);
                startActivityForResult(intent, BackFromOutPage);
                overridePendingTransition(QKResourceUtil.getAnimId(ChatActivity.this, "qk_cs_in_from_right"), QKResourceUtil.getAnimId(ChatActivity.this, "qk_cs_remain"));
            }
        });
    }

    /**
     * Only restyles the send button: any non-empty text, even spaces, shows the clickable look.
     * The button always stays clickable, and sendTextMsg does its own trimmed check.
     */
    class ButtonBtnWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            String editTextString = editText.getText().toString();
            if (!TextUtils.isEmpty(editTextString))
            {
                btnSend.setBackgroundResource(QKResourceUtil.getDrawableId(ChatActivity.this, "qk_cs_shape_button_reply_button_clickable"));
                btnSend.setTextColor(ChatActivity.this.getResources().getColor(QKResourceUtil.getColorId(ChatActivity.this, "qk_cs_light_white")));
            }
            else
            {
                btnSend.setBackgroundResource(QKResourceUtil.getDrawableId(ChatActivity.this, "qk_cs_shape_button_reply_button_unclickable"));
                btnSend.setTextColor(ChatActivity.this.getResources().getColor(QKResourceUtil.getColorId(ChatActivity.this, "qk_cs_reply_button_text_disable")));
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }

    /**
     * Returns the static flag, which is true only between an instance's onCreate and onDestroy.
     */
    public static boolean isOpen()
    {
        return isOpen;
    }

}
