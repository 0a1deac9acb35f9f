/*
 * Collects the images of every AlbumHelper bucket into one list sorted by modification time and
 * shows them in a grid through PhotoPickerAdapter. The selected-path list and the send button are
 * handed to the adapter, so the activity reads whatever selection is in imgPath when send is
 * pressed. Send returns those paths with RESULT_OK, and at least one is required. A photo result
 * with request code 101 is appended to the list, the selection is reset and a new adapter is
 * built. Every exit path clears the bucket lists before finishing.
 */
package com.qk.plugin.photopicker.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.qk.plugin.customservice.utils.CommonUtils;
import com.qk.plugin.customservice.utils.QKResourceUtil;
import com.qk.plugin.photopicker.adapter.PhotoPickerAdapter;
import com.qk.plugin.photopicker.utils.AlbumHelper;
import com.qk.plugin.photopicker.utils.ImageBucket;
import com.qk.plugin.photopicker.utils.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PhotoPickerActivity extends Activity implements View.OnClickListener {

    private List<ImageBucket> contentList;
    /**
     * Shared by reference with the adapter. It is returned as the result and emptied after a new
     * photo.
     */
    private ArrayList<String> imgPath;
    private Button btnBack;
    private Button btnSend;
    private PhotoPickerAdapter adapter;
    private AlbumHelper helper;
    private GridView gvPhotoPicker;
    private ArrayList<ImageItem> imageItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before setPhotoGrid, because it creates the lists and finds the grid
        // and send button that the adapter constructor receives.
        setContentView(QKResourceUtil.getLayoutId(this,"qk_cs_activity_photo_picker"));
        initViews();
        setPhotoGrid();
    }

    private void setPhotoGrid() {
        // Builds a new adapter on each call, so calling again after a photo redraws the grid from
        // the current lists.
        adapter = new PhotoPickerAdapter(this, imageItems, imgPath, btnSend,gvPhotoPicker,getIntent().getIntExtra("currentColor",0));
        gvPhotoPicker.setAdapter(adapter);
    }

    private void initViews() {
        View titleLayout = findViewById(QKResourceUtil.getID(this,"rl_photo_picker_title"));
        // The currentColor extra is used as a background resource id. When it is absent the
        // default 0 removes the background.
        titleLayout.setBackgroundResource(getIntent().getIntExtra("currentColor",0));
        imageItems = new ArrayList<>();
        imgPath = new ArrayList<>();
        btnBack = (Button) findViewById(QKResourceUtil.getID(this,"btn_photo_picker_back"));
        btnBack.setOnClickListener(this);
        btnSend = (Button) findViewById(QKResourceUtil.getID(this,"btn_photo_picker_send"));
        btnSend.setOnClickListener(this);
        gvPhotoPicker = (GridView) findViewById(QKResourceUtil.getID(this,"gv_photo_picker"));
        helper = AlbumHelper.getHelper();
        helper.init(this);
        contentList = helper.getImagesBucketList(true);
        for(int i=0;i<contentList.size();i++){
            // Copies the references into imageItems, so clearing the bucket lists later does not
            // empty this list.
            imageItems.addAll(contentList.get(i).imageList);
        }

        System.out.println();

        // 1.按照修改时间进行排序
        Collections.sort(imageItems, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem o1, ImageItem o2) {
                // Delegates to ImageItem.compareTo, giving ascending modified order.
                // Collections.sort is stable, so items with equal times keep their bucket order.
                return o1.compareTo(o2);
            }
        });

        System.out.println();
    }



    @Override
    public void onClick(View v) {
        // The ids are resolved by name at runtime, so they are compared with if/else instead of a
        // switch.
        if(v.getId()==QKResourceUtil.getID(this,"btn_photo_picker_back")){
            exit();
        }else if(v.getId()==QKResourceUtil.getID(this,"btn_photo_picker_send")){
            // With nothing selected a toast is shown and the activity stays open.
            if(imgPath.size()<=0){
                CommonUtils.showToast(this, this.getResources().getString(QKResourceUtil.getStringId(this,"qk_cs_at_least_one")));
            }else{
                Intent intent = new Intent();
                intent.putStringArrayListExtra("photo_picker_photo_url",imgPath);
                setResult(Activity.RESULT_OK, intent);
                exit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Asks the media scanner to index the new picture file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, adapter.getPhotoUri()));
            ImageItem pictureItem = new ImageItem();
            pictureItem.setImagePath(adapter.getTakePhotoPath());
            // The new item carries only its path, with modified left at 0. It is appended to the
            // end without re-sorting.
            imageItems.add(pictureItem);
            clearPath();
            setPhotoGrid();
        }
    }

    private void clearPath() {
        imgPath.clear();
        btnSend.setBackgroundResource(QKResourceUtil.getDrawableId(this,"qk_cs_shape_button_reply_button_unclickable"));
        btnSend.setTextColor(this.getResources().getColor(QKResourceUtil.getColorId(this,"qk_cs_reply_button_text_disable")));
        String sendStr = this.getResources().getString(QKResourceUtil.getStringId(this,"qk_cs_send")) ;
        String mainStr = String.valueOf(imgPath.size());
        // Resets the button to its disabled look and the label send(0/9).
        btnSend.setText(sendStr+"("+mainStr+"/9)");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity. exit still clears the buckets and
        // applies the exit animation.
        exit();
    }

    private void exit() {
        for(ImageBucket bucket : contentList){
            bucket.imageList.clear();
        }
        finish();
        // Called after finish so the remain and slide-out-to-bottom animations replace the default
        // transition.
        overridePendingTransition(QKResourceUtil.getAnimId(this,"qk_cs_remain"), QKResourceUtil.getAnimId(this,"qk_cs_out_from_bottom"));
    }
}
