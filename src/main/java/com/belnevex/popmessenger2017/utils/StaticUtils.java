/*
 * Static UI helpers that need only a Context. Two helpers build and show dialogs whose animations
 * start in their show listeners. The others open a video or a store page through an implicit
 * intent, falling back to a web URL. showFirebaseAd's accept button leads into gPlay with a URL
 * read from the first MessageModel row.
 */
package com.belnevex.popmessenger2017.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevex.popmessenger2017.R;
import com.belnevex.popmessenger2017.database_tables.MessageModel;

public class StaticUtils {

    /**
     * Shows a dialog from the animated_dialog layout in which v1 and v3 stretch horizontally and
     * v2 and v4 vertically, all from scale 0 to 30 together.
     */
    public static void callAnimatedDialog(Context ctx) {
        final Dialog di = new Dialog(ctx);
        di.setContentView(R.layout.animated_dialog);
        final View v1 = di.findViewById(R.id.v1);
        final View v2 = di.findViewById(R.id.v2);
        final View v3 = di.findViewById(R.id.v3);
        final View v4 = di.findViewById(R.id.v4);
        // The animation is started in onShow rather than before show(), so it runs only once the
        // dialog's views are on screen.
        di.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(v1, "scaleX", 0f, 30f);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(v2, "scaleY", 0f, 30f);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(v3, "scaleX", 0f, 30f);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(v4, "scaleY", 0f, 30f);
                AnimatorSet animSet = new AnimatorSet();
                // All four animators share the set's 1000 ms duration and ease in and out.
                animSet.setDuration(1000);
                animSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animSet.playTogether(anim1, anim2, anim3, anim4);
                animSet.start();
            }
        });

        di.show();
    }

    /**
     * Shows a transparent-background dialog that reveals its image, then after 500 ms fades the
     * image out while the buttons and text fade in over 1500 ms. The ok button opens the store
     * page for the first MessageModel row's url, and the no button only dismisses.
     */
    public static void showFirebaseAd(final Context ctx) {

        // Read once, before the dialog is built, so the ok button uses the url present at call
        // time. An empty MessageModel table throws here.
        final MessageModel mm = MessageModel.listAll(MessageModel.class).get(0);
        final Dialog dialog = new Dialog(ctx);
        // Clearing the window background leaves only the custom layout visible around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom);
        final ImageView iv = dialog.findViewById(R.id.image);
        // Touches outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        final TextView text = dialog.findViewById(R.id.text);
        final Button dialogButton1 = dialog.findViewById(R.id.ok);
        final Button dialogButton2 = dialog.findViewById(R.id.no);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                iv.setVisibility(View.VISIBLE);
                // The Handler binds to the thread running onShow, the UI thread, so the delayed
                // view changes run there.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialogButton1.setVisibility(View.VISIBLE);
                        dialogButton2.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        // The image fades from 1 to 0 while the buttons and text fade from 0 to 1.
                        // Their visibility is set first so the fade can be seen.
                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0f);
                        ObjectAnimator anim2 = ObjectAnimator.ofFloat(dialogButton1, "alpha", 0f, 1f);
                        ObjectAnimator anim3 = ObjectAnimator.ofFloat(dialogButton2, "alpha", 0f, 1f);
                        ObjectAnimator anim4 = ObjectAnimator.ofFloat(text, "alpha", 0f, 1f);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.setDuration(1500);
                        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animSet.playTogether(anim1, anim2, anim3, anim4);
                        animSet.start();

                    }
                }, 500);


            }
        });
        dialogButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the store intent starts, so it is not left open
                // behind the next screen.
                dialog.dismiss();
                StaticUtils.gPlay(ctx, mm.url);
            }
        });

        dialogButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.i("popdebug", "radi ovo");
            }
        });
        dialog.show();
    }

    /**
     * Opens a video by key, preferring an app that handles the vnd.youtube scheme. For key "abc",
     * that is "vnd.youtube:abc", and if nothing resolves it, the web URL ending "watch?v=abc" is
     * used instead.
     */
    public static void playVideo(Context ctx, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + key));
        // resolveActivity returns null when no installed activity accepts the intent, which
        // selects the browser fallback.
        if (intent.resolveActivity(ctx.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + key));
        }
        ctx.startActivity(intent);
    }

    public static void gPlay(Context ctx, String appPackageName) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // This second startActivity is outside any try, so its own ActivityNotFoundException
            // reaches the caller.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
