// Stand-in for the iFlytek speech SDK (com.iflytek.cloud) that lets the app run without it.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
