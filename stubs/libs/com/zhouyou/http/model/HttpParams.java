/* Stand-in for RxEasyHttp's HttpParams: the form fields and file parts of a request. */
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps fields and file lists in insertion order. A second put under one key replaces the earlier
 * files, and null files are dropped. toString gives, for example, id=7&photo=file:a.jpg.
 */
public class HttpParams {

    private final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    /** A null value is kept here but left out of the request body. */
    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    /** The progress callback is not reported to. */
    public void put(String key, File file, ProgressResponseCallBack callBack) {
        if (file == null) {
            return;
        }
        List<FileWrapper> files = new ArrayList<>();
        files.add(new FileWrapper(file));
        fileParamsMap.put(key, files);
    }

    public void putFileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
        if (files == null || files.isEmpty()) {
            return;
        }
        List<FileWrapper> wrappers = new ArrayList<>();
        for (File file : files) {
            if (file != null) {
                wrappers.add(new FileWrapper(file));
            }
        }
        fileParamsMap.put(key, wrappers);
    }

    public Map<String, String> getUrlParamsMap() {
        return Collections.unmodifiableMap(urlParamsMap);
    }

    public Map<String, List<FileWrapper>> getFileParamsMap() {
        return Collections.unmodifiableMap(fileParamsMap);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> entry : fileParamsMap.entrySet()) {
            for (FileWrapper wrapper : entry.getValue()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(entry.getKey()).append("=file:").append(wrapper.getFile().getName());
            }
        }
        return sb.toString();
    }

    public static class FileWrapper {

        private final File file;

        public FileWrapper(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public String getFileName() {
            return file.getName();
        }
    }
}
