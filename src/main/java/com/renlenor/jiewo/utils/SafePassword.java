/*
 * Hashes passwords through Md5Utils and masks mobile numbers.
 */
package com.renlenor.jiewo.utils;

/**
 * 功能:密码安全
 */
public class SafePassword {
	//对密码进行MD5加密
	public static String savePassword(String content){
		return Md5Utils.getMd5Value(content);
	}
	
	// 加密后的手机号
    public static String encryptionPhoneNum(String real){
    	String encr = "";
    	if (ValidationUtils.isMobile(real)) {
			// Keeps the first three and last four characters, so 13812345678 becomes 138****5678;
			// input failing isMobile comes back unchanged.
			String firstHalf = real.substring(0,3);
			String secondHalf = real.substring(7,11);
			encr = firstHalf+"****"+secondHalf;
    	}else{
    		encr = real;
    	}
    	return encr;
    }
}
