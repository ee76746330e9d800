/*
 * Deletes a file or a whole directory tree given a path string and logs each outcome. delete picks
 * deleteFile or deleteDirectory by what the path is, and deleteDirectory calls itself for
 * subdirectories. A missing target or a failed deletion gives false.
 */
package com.zalrobex.warehouse.utils;

import android.util.Log;

import java.io.File;

public class DeleteFileUtils {
    /**
     * 删除单个文件或目录
     */
    public static boolean delete (String path) {
        File file = new File(path);
        // A missing path returns false at once.
        if ( !file.exists()) {
            Log.e("TAG", "DeleteFileUtils delete()删除文件失败:" + path + "不存在！");
            return false;
        } else {
            if ( file.isFile()) {
                return deleteFile(path);
            } else {
                return deleteDirectory(path);
            }
        }
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteFile (String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // Directories are rejected too, so deleteFile on a folder returns false without deleting
        // anything.
        if ( file.exists() && file.isFile()) {
            if ( file.delete()) {
                flag = true;
                Log.e("TAG", "DeleteFileUtils deleteFile()删除单个文件" + sPath + "成功！");
            } else {
                Log.e("TAG", "DeleteFileUtils deleteFile()删除单个文件" + sPath + "失败！");
            }
        } else {
            Log.e("TAG", "DeleteFileUtils deleteFile()删除单个文件失败：" + sPath + "不存在！");
        }
        return flag;
    }


    /**
     * 删除目录（文件夹）以及目录下的文件
     */
    public static boolean deleteDirectory (String path) {
        //如果path不以文件分隔符结尾，自动添加文件分隔符
        if ( !path.endsWith(File.separator)) {
            // E.g. "/sdcard/tmp" becomes "/sdcard/tmp/"; the File still names the same directory.
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if ( !dirFile.exists() || !dirFile.isDirectory()) {
            Log.e("TAG", "DeleteFileUtils deleteDirectory()删除目录失败：" + path + "不存在！");
            return false;
        }
        // An empty directory skips the loop with flag still true and is deleted directly.
        boolean flag = true;
        //删掉目录下的所有文件
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error, which is reported as a failure.
        if ( files == null) return false;
        for ( int i = 0; i < files.length; i++) {
            if ( files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // Stops at the first failure, so entries already removed stay deleted and the rest
                // remain.
                if ( !flag) break;//如果删除失败，退出循环
            } else if ( files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if ( !flag) break;
            }
        }
        if ( !flag) {
            Log.e("TAG", "DeleteFileUtils deleteDirectory()删除目录失败！");
            return false;
        }
        //删除当前目录
        if ( dirFile.delete()) {
            Log.e("TAG", "DeleteFileUtils deleteDirectory()删除目录" + path + "成功！");
            return true;
        } else {
            // The directory itself is removed only after its contents; this delete fails if
            // anything is left, such as an entry that is neither a file nor a directory.
            return false;
        }
    }
}
