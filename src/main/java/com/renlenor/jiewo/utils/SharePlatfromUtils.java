/*
 * Maps a share terminal code to a Umeng platform and shares a web link card, or hands address-book
 * and QR-code sharing to the caller's listener, which also gets Umeng's share result callbacks.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.Context;

import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.SharePlatformBeans;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import utils.MySharedData;

public class SharePlatfromUtils {

	/**
	 * One object handles both platform share results and the two share modes this class leaves to
	 * the caller.
	 */
	public interface ShareListener extends UMShareListener {
        //通讯录分享
        void shareAddressBook(SharePlatformBeans.BodyBean mShareDate);
        //二维码分享
        void shareQRCode();
    }
	/**
	 * 选择分享平台
	 * @param mContext
	 * @param mShareData
	 */
	public static void chooesePlatfromShare(Context mContext, SharePlatformBeans.BodyBean mShareData, final ShareListener mShareListenter) {
		// The context must be an Activity, or this cast throws ClassCastException.
		ShareAction mShareAction = new ShareAction((Activity)mContext);
		//分享平台
		String shareId = mShareData.getShareTerminal();
        // A null code makes this switch throw; an unknown code sets no platform, so nothing is
        // shared.
        switch (shareId) {
        case "100097"://微信分享
        	mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            break;
        case "100098"://微信朋友圈分享
        	mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            break;
        case "100099"://QQ分享
        	mShareAction.setPlatform(SHARE_MEDIA.QQ);
            break;
        case "100101"://QQ空间分享
        	mShareAction.setPlatform(SHARE_MEDIA.QZONE);
            break;
        case "100100"://通讯录分享
        	mShareListenter.shareAddressBook(mShareData);
            break;
        case "100085"://二维码分享
        	mShareListenter.shareQRCode();
            break;
        }
		PassWordBean allData = MySharedData.getAllDate(mContext, new PassWordBean());
        // Only the four social-platform cases set a platform, so the address-book and QR cases
        // skip the web share.
        if(mShareAction.getPlatform() != null){
        	UMImage image = new UMImage(mContext, mShareData.getImgUrl());//网络图片
        	image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        	 // The stored plainNum from MySharedData is appended as a code query parameter.
        	 UMWeb web = new UMWeb(mShareData.getShareLink()+"?code="+allData.getPlainNum());
	         web.setTitle(mShareData.getShreaTitle());//标题
	         web.setDescription(mShareData.getContent());//描述
	         web.setThumb(image);
	         mShareAction.withMedia(web);
        	mShareAction.setCallback(mShareListenter);
        	mShareAction.share();
        }
	}
}
