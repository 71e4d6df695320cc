/*
 * A MediaController that hides the pause, fast-forward and rewind buttons of the platform
 * controller layout. Hiding runs after setAnchorView and after every show. Each time it runs after
 * the superclass call, so it acts on the controls the superclass has just built or refreshed.
 */
package com.prinolix.dyttcc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

public class CustomMediaController extends MediaController {
    
    public CustomMediaController(Context context) {
        super(context);
    }
    
    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        hideExtraControls();
    }
    
    @Override
    public final void show(int timeout) {
        super.show(timeout);
        hideExtraControls();
    }
    
    public final void hideExtraControls() {
        try {
            // 隐藏播放/暂停按钮
            View pauseButton = findViewById(getResources().getIdentifier("pause", "id", "android"));
            if (pauseButton != null) {
                pauseButton.setVisibility(View.GONE);
            }
            
            // 隐藏快进按钮
            View ffwdButton = findViewById(getResources().getIdentifier("ffwd", "id", "android"));
            if (ffwdButton != null) {
                ffwdButton.setVisibility(View.GONE);
            }
            
            // 隐藏后退按钮
            View rewButton = findViewById(getResources().getIdentifier("rew", "id", "android"));
            if (rewButton != null) {
                rewButton.setVisibility(View.GONE);
            }
            
        } catch (Exception e) {
            // Failures are only printed, so show and setAnchorView still complete when the hiding
            // step throws.
            e.printStackTrace();
        }
    }
}
