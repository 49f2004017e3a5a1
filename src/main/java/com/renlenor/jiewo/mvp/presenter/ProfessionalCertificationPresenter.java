/*
 * Lets the user pick a certificate image and uploads image files for the view. onActivityResult
 * runs a two-step flow: a camera or gallery result is first sent to the crop screen, and the crop
 * result is then turned into a file path, shrunk with PhotoUtil and passed to the view through
 * getSelectImgUrl. postImage sends a list of files to the upload business object, and the outcome
 * reaches the view only through onError, where status 200 counts as success. The context must be
 * an Activity, because the picker steps cast it.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.renlenor.jiewo.mvp.Impl.CareerAttachsActivityImpl;
import com.renlenor.jiewo.mvp.iBiz.ICareerAttachsActivityBiz;
import com.renlenor.jiewo.mvp.view.IProcerView;
import com.renlenor.jiewo.utils.CaptureImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.PhotoUtil;

public class ProfessionalCertificationPresenter extends INetWorkCallBack {
    Context context;
    IProcerView iProcerView;
    ICareerAttachsActivityBiz iCareerAttachsActivityBiz;
    /**
     * 默认压缩文件不超过10K
     */
    protected int scalSize = 10240;
    List<File> mDatasFiles = new ArrayList<>();
    public ProfessionalCertificationPresenter(Context context, IProcerView iProcerView) {
        this.context = context;
        this.iProcerView = iProcerView;
        iCareerAttachsActivityBiz = new CareerAttachsActivityImpl();
    }

    /**
     * This presenter is the callback for the upload; its onSuccess does nothing, so the view hears
     * of the result only through onError.
     */
    public void postImage(List<File>files){
        iCareerAttachsActivityBiz.uploadImgsContract(context,this,files);
    }
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T responseBody, Class cls) {

    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {
        iProcerView.hideLoading();
        // Status 200 is the only code that reports success; any other code just hides the loading
        // indicator and shows no message.
        if (code == 200){
            iProcerView.postSuccessful();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled camera, gallery or crop screen ends here, so nothing is cropped or shown.
        // Request codes other than the three below fall through the switch and are ignored.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        Uri imgUri = null;
        switch (requestCode) {
            case CaptureImageUtil.REQUEST_CAMERA:
                // The camera photo is read from the Uri kept in CaptureImageUtil, not from data.
                if (CaptureImageUtil.imageUriFromCamera != null) {
                    CaptureImageUtil.cropImage((Activity) context,
                            CaptureImageUtil.imageUriFromCamera);
                }
                break;
            case CaptureImageUtil.REQUEST_GALLERY:
                if (data != null && data.getData() != null) {
                    CaptureImageUtil.cropImage((Activity) context,
                            data.getData());
                }
                break;
            case CaptureImageUtil.REQUEST_CROP:
                // The cropped image Uri is looked up in MediaStore for its DATA column to get a
                // file path, because PhotoUtil.scal takes a path.
                if (CaptureImageUtil.cropImageUri != null) {
                    ContentResolver cr = ((Activity) context).getContentResolver();
                    try {
                        imgUri = CaptureImageUtil.cropImageUri;
                        MediaStore.Images.Media.getBitmap(cr, imgUri);
                        String orgi_file_path = null;
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor actualimagecursor = ((Activity) context).managedQuery(imgUri, proj, null, null, null);
                            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            // Only the first row is read, since the query is for a single Uri.
                            actualimagecursor.moveToFirst();
                            orgi_file_path = actualimagecursor.getString(actual_image_column_index);
                        /*
                         * 基于原图生成小图
						 */
                        File file = PhotoUtil.scal(orgi_file_path, scalSize);
                        // scalSize is 10240, that is 10 × 1024 bytes, the 10K limit named on the
                        // field; the view receives the scaled copy, not the original file.
                        String select_file_path = file.getPath();
                        LogUtil.e("select_file_path=" + select_file_path, getClass());
                        iProcerView.getSelectImgUrl(select_file_path,file);

                    } catch (IOException e) {
                        // An IOException while loading the image is only logged; the view is not
                        // told, so no image appears for that pick.
                        Log.e("TAG-->Error", e.toString());
                    }
                }
                break;
        }
    }
}
