/* Stand-in for Matisse: reads the picked photo paths from the picker's result Intent. */
package com.zhihu.matisse;

import android.content.Intent;

import java.util.List;

public final class Matisse {

    /** The result extra: an ArrayList<String> of the picked files' paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
