/* Stand-in for RxEasyHttp's ProgressResponseCallBack: upload progress listener type (the project passes null). */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
