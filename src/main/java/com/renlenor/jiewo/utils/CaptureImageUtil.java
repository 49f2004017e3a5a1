/*
 * Starts camera, gallery and crop activities and keeps the output locations of camera and crop in
 * static fields. The result handler reads the REQUEST_CAMERA file from imageUriFromCamera and the
 * REQUEST_CROP file from cropImageUri. A gallery pick writes no file; its image comes back in the
 * result intent. Each camera or crop call overwrites its field, so only the latest location is
 * kept.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照 / 相册选图 / 裁剪。结果在 onActivityResult 中按请求码区分：
 * 拍照 {@link #REQUEST_CAMERA}、相册 {@link #REQUEST_GALLERY}、裁剪 {@link #REQUEST_CROP}。
 * 拍照与裁剪的输出都先在相册库（MediaStore）中登记一条图片记录，其 DATA 列即文件路径。
 */
public class CaptureImageUtil {

    /**
     * The three codes only need to differ from each other and from any other request codes the
     * activity uses.
     */
    public static final int REQUEST_CAMERA = 5001;
    public static final int REQUEST_GALLERY = 5002;
    public static final int REQUEST_CROP = 5003;

    /** 拍照输出的图片 */
    public static Uri imageUriFromCamera;
    /** 裁剪输出的图片 */
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        // Set before launching, so the field already holds the target when the result arrives.
        imageUriFromCamera = createImagePathUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public static void cropImage(Activity activity, Uri srcUri) {
        cropImageUri = createImagePathUri(activity);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        // Grants the crop activity read and write access to srcUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to cropImageUri rather than
        // returned as a bitmap in the result.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 在相册库登记一张待写入的 jpg，文件放在公共图片目录下。
     */
    private static Uri createImagePathUri(Activity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATA holds the absolute path of the new file in the public Pictures directory, named
        // from the current time in milliseconds.
        values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
