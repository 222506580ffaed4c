package com.quicksdk.apiadapter.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.baidu.gamesdk.BDGameSDK;

public class QuickImageView extends ImageView {
    /**
     * Static flag shared by all instances. It is set on construction or listener registration and
     * cleared after any click, or when UserAdapter.runAfterLoading starts the login that waited for it.
     */
    static boolean created = false;
    
    public QuickImageView(Context context) {
        super(context);
        created = true;
    }
    
    public QuickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        created = true;
    }
    
    public QuickImageView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        created = true;
    }

    public static boolean isCreate() {
        return created;
    }
    
    public void setOnClickListener(final OnClickListener listener) {
        created = true;
        super.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Looked up by resource name on every click. If the name is absent, getIdentifier
                // returns 0, which matches no view id.
                int closeId = getContext().getResources().getIdentifier("bd_iv_notice_close", "id", getContext().getPackageName());
                if (getId() == closeId) {
                    // Login starts before the wrapped listener runs, and only for the view
                    // carrying that id.
                    BDGameSDK.login(UserAdapter.getInstance().getLoginIResponse());
                }
                listener.onClick(view);
                created = false;
            }
        });
    }
}
