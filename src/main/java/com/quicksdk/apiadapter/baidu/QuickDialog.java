/*
 * A dialog that, once flagged through the static setter, starts the waiting login through
 * UserAdapter.runAfterLoading on dismiss, before it closes; all instances share the flag.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Dialog;
import android.content.Context;

public class QuickDialog extends Dialog {
    private static boolean noticeLoadingDialog = false;
    
    public QuickDialog(Context context) {
        super(context);
    }

    public void dismiss() {
        if (noticeLoadingDialog) {
            UserAdapter.getInstance().runAfterLoading();
        }
        super.dismiss();
    }
    
    public static void setIsNotcieLoadingDialog(boolean param) {
        noticeLoadingDialog = param;
    }
    
}
