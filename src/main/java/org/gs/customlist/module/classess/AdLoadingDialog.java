/*
 * Shows a modal, untitled, non-cancelable dialog with adshowing_layout, sized to 60% of the screen
 * width and 30% of its height, and dismisses it on request.
 */
package org.gs.customlist.module.classess;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import customlist.res.R;

public class AdLoadingDialog {
    Activity activity;
    /**
     * Holds only the most recent dialog from show; dismiss acts on that one.
     */
    Dialog dialog;

    public AdLoadingDialog(Activity activity) {
        this.activity = activity;
    }


    public void dismiss() {
        try {
            // Skips dismissing while the activity is finishing.
            if (!activity.isFinishing()) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception ignored) {

        }
    }

    public void show() {
        try {
            // Refreshes AppConfig's static screen size first, since percentOfWidth and
            // percentOfHeight read it; on a 1080x1920 screen the dialog becomes 648x576.
            AppConfig.updateScreenSize(activity);

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.adshowing_layout);
            dialog.setCancelable(false);


            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.CENTER;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);


            dialog.getWindow().setLayout(AppConfig.percentOfWidth(60), AppConfig.percentOfHeight(30));
            dialog.show();
        } catch (Exception ignored) {

        }
    }
}
