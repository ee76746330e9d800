/* Stand-in for AndroidAutoSize's CustomAdapt: the per-screen adaptation settings a page declares. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
