/*
 * Edits one promotion entry. initView reads the entry's id, name and image from the launching
 * Intent and shows them. A tap on the picture opens a bottom sheet for picking a photo from the
 * gallery or taking one with the camera, and onActivityResult turns the result into imgFile and
 * displays it. Saving URL-encodes the typed title, or the original name when the field is empty,
 * and sends id, imgFile and title through the terminal presenter. A state of "1" offers to close
 * the screen; any other state shows the server message.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GlideUtils;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 编辑-宣传管理
 */

public class EditorPropagandaManagementActivity extends BaseActivity {
    @BindView(R.id.title_back)//返回键
    LinearLayout titleBack;
    @BindView(R.id.title_title)//标题名
    TextView titleTitle;
    @BindView(R.id.title_right)//右键
    Button titleRight;
    @BindView(R.id.iv_propaganda_picture)//宣传图片
    ImageView ivPropagandaPicture;
    @BindView(R.id.et_propaganda_title)//宣传管理标题
    EditText etPropagandaTitle;
    @BindView(R.id.btn_save_editor)//保存编辑
    Button btnSaveEditor;
    /**
     * Name passed in by the caller. It is shown as the title hint and used as the title when the
     * field is left empty.
     */
    private String propagandaName;//宣传名称
    /**
     * Set only in onActivityResult. It stays null when the user saves without choosing a new
     * picture, and is handed as is to the presenter.
     */
    private File imgFile; //图片
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private static final int RESULT_LOAD_IMAGE = 100;//相册
    private static final int RESULT_CAMERA_IMAGE = 101;//相机
    /**
     * Absolute path of the file created for the camera to write into. It is set before the camera
     * starts and read when its result arrives.
     */
    private String mCurrentPhotoPath; //相机图片路径
    /**
     * Entry id from the Intent extra "id", or 0 when the extra is missing. It is sent as a string,
     * so 12 becomes "12".
     */
    private int id;//编辑id
    /**
     * URL-encoded title, filled in just before uploadEdit runs.
     */
    private String title;//标题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_propaganda_management;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresent getPresenter() {
        // Returns the same cast presenter as getTerminalPresenter, so newP must keep returning a
        // TerminalPresenterImpl.
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("编辑宣传管理");
        // Only the hint is set, not the text, so an untouched field reads as empty and the save
        // step falls back to propagandaName.
        id = getIntent().getIntExtra("id", 0);
        propagandaName = getIntent().getStringExtra("name");
        String img = getIntent().getStringExtra("img");
        etPropagandaTitle.setHint(propagandaName);
        GlideUtils.setImageSrc(activity, ivPropagandaPicture, img);
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * The cast works only because newP creates a TerminalPresenterImpl.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.et_propaganda_title, R.id.btn_save_editor, R.id.title_back, R.id.iv_propaganda_picture})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a rapid second click on this view.
        if (super.isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.title_back://返回键
                finish();
                break;
            case R.id.iv_propaganda_picture://宣传图片
                showPopupWindow();
                break;
            // A tap on the title field needs no action here.
            case R.id.et_propaganda_title://宣传名称
                break;
            case R.id.btn_save_editor://保存编辑
                // Example: a field holding "  Spring Sale " is trimmed to "Spring Sale", and an
                // empty field uses propagandaName. The result is URL-encoded as UTF-8, so the
                // space becomes "+".
                String title1 = etPropagandaTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title1)) {
                    title1 = propagandaName;
                }
                try {
                    title = URLEncoder.encode(title1, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // Java platforms must support UTF-8, so this branch should not run in
                    // practice. If it did, the title sent would be a single space.
                    title = " ";
                    ToastUtils.showShort("请再次点击搜索");
                }
                uploadEdit();
                break;
            default:
                break;
        }
    }

    private void uploadEdit() {
        // id is sent as its decimal string. imgFile is null when only the title changed.
        getTerminalPresenter().getEditorPropagandaManagement(id + "", imgFile, title, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // State "1" counts as success. The dialog closes the screen only on the positive
                // button; the negative button just dismisses the dialog.
                if ("1".equals(response.getState())) {
                    new MaterialDialog.Builder(EditorPropagandaManagementActivity.this).canceledOnTouchOutside(false)
                            .title("提示").content("编辑成功，是否返回上一页面？")
                            .iconRes(R.drawable.icon_dlg_err)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .backgroundColorRes(R.color.white)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText("是").negativeText("否")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .build().show();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any network or API error shows a fixed message. The entered data stays on
                // screen, so the user can save again.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    /**
     * The sheet takes the full screen width and a third of its height and sits at the bottom; for
     * example, 1080x1920 gives 1080x640.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(this, R.layout.pop_camera, null);
        Button btnAlbum = contentView.findViewById(R.id.btn_pop_album);
        Button btnCamera = contentView.findViewById(R.id.btn_pop_camera);
        Button btnCancel = contentView.findViewById(R.id.btn_pop_cancel);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels / 3;
        PopupWindow popupWindow = new PopupWindow(contentView, widthPixels, heightPixels);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
        // sheet, which runs the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // Dims the activity window to half opacity while the sheet is open. The same LayoutParams
        // object is restored to 1 in the dismiss listener, so every way of closing the sheet
        // undims the screen.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // The gallery picker returns a content Uri that onActivityResult resolves to a file path.
        btnAlbum.setOnClickListener(v -> {//相册
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        btnCamera.setOnClickListener(v -> {//相机
            takeCamera();
            popupWindow.dismiss();
        });
        btnCancel.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
    }

    /**
     * 调用本地相机
     */
    private void takeCamera() {
        // The camera starts only when some app can handle the capture Intent; otherwise the tap
        // does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile;
            photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile needs a provider declared with the authority packageName +
                // ".FileProvider" that covers this directory. The camera writes its full-size
                // image to this Uri.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            // Without a file, the Intent goes out with no EXTRA_OUTPUT.
            startActivityForResult(takePictureIntent, RESULT_CAMERA_IMAGE);
        }
    }

    /**
     * Creates an empty file in the public DCIM directory, named from generateFileName plus a
     * random part added by createTempFile, so two shots in the same second do not collide. Returns
     * null if creation fails.
     */
    private File createImageFile() {
        File imageFile = null;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        try {
            imageFile = File.createTempFile(
                    generateFileName(),  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is recorded only when the file exists, so a failed creation leaves the previous
        // value.
        if (imageFile != null) {
            mCurrentPhotoPath = imageFile.getAbsolutePath();
        }
        return imageFile;
    }

    /**
     * 根据系统时间，生成图片文件名前缀
     *
     * @return 由"JPEG_"和系统时间组成的字符串
     */
    public static String generateFileName() {
        // A new formatter is made on each call and uses the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "JPEG_" + simpleDateFormat.format(new Date()) + "_";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looks up the MediaStore DATA column for the picked Uri to get a filesystem path. If the
        // provider returns no cursor, no row or no such column, the picture and imgFile stay
        // unchanged.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {//相册
            Uri imageUri = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            if (imageUri != null) {
                Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndex(projection[0]);
                            // getColumnIndex returns -1 when the column is absent, so idx is
                            // checked before reading.
                            String filePath = idx >= 0 ? cursor.getString(idx) : null;
                            if (filePath != null) {
                                GlideUtils.setImageSrc(activity, ivPropagandaPicture, filePath);
                                imgFile = new File(filePath);
                            }
                        }
                    } finally {
                        // finally closes the cursor even if reading the row throws.
                        cursor.close();
                    }
                }
            }
        }
        // The returned Intent may be null when EXTRA_OUTPUT was set, so the path saved by
        // createImageFile is used instead of data.
        if (requestCode == RESULT_CAMERA_IMAGE && resultCode == RESULT_OK && mCurrentPhotoPath != null) {//相机
            GlideUtils.setImageSrc(activity, ivPropagandaPicture, mCurrentPhotoPath);
            imgFile = new File(mCurrentPhotoPath);
        }
    }

}
