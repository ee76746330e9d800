/*
 * Stand-in for the camera scanner's scan screen. There is no camera here: the person types the
 * code that the camera would read and presses 扫码; each code goes to the open session's
 * OnScanDelegate. In continuous mode the screen stays open for the next code, otherwise it
 * closes after one.
 */
package com.scan;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScanActivity extends Activity {

    /** View ids of the code field and the scan button, for whoever drives the screen. */
    public static final int ID_CODE = 0x5ca0001;
    public static final int ID_SCAN = 0x5ca0002;

    private ScannerNew session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ScannerNew.getActive();
        if (session == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText(session.getTitle());
        title.setTextSize(18);
        root.addView(title);

        TextView notice = new TextView(this);
        notice.setText(session.getScanNoticeText());
        root.addView(notice);

        EditText code = new EditText(this);
        code.setId(ID_CODE);
        code.setHint("输入要扫的码");
        code.setSingleLine(true);
        root.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button scan = new Button(this);
        scan.setId(ID_SCAN);
        scan.setText("扫码");
        scan.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            code.setText("");
            boolean continuous = session.isContinuous();
            ScannerNew.deliver(text);
            if (!continuous) {
                finish();
            }
        });
        root.addView(scan);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (session != null && ScannerNew.getActive() == session) {
            ScannerNew.close();
        }
    }
}
