/*
 * Declares two getContacts overloads: one takes a ready parameter map, the other a file list; both
 * take a tag and answer via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;

public interface IContactsBiz {
    void getContacts(Context context, INetWorkCallBack callBack, HashMap<String, Object> params, String tag);
    void getContacts(Context context, INetWorkCallBack callBack,List<File> files, String tag);
}
