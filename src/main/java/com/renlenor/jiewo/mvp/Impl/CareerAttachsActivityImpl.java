/*
 * Uploads the career photos by putting the whole List<File> into the parameter map under "files"
 * and posting it to CareerAttachsUrl. The reply is read as a StatusBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ICareerAttachsActivityBiz;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 上传职业认证照片（multipart，每个文件一段 "files"）。
 */
public class CareerAttachsActivityImpl implements ICareerAttachsActivityBiz {
    @Override
    public void uploadImgsContract(Context context, INetWorkCallBack callBack, List<File> fileLists) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("files", fileLists);
        // The tag is always empty, so a shared callback can't tell this reply from other untagged
        // ones by tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.CareerAttachsUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
