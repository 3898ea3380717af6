/*
 * Builds a text screen from two intent extras and then loads a banner ad below it. onCreate reads
 * the string extra "caller" and the int extra "indicator". A switch on the indicator creates
 * TextViews, fills each from a string resource, and appends them in order to the LinearLayout with
 * id lin. In cases 1 to 12 the caller value "one" or "two" chooses between two sets of strings,
 * while cases 13 and 14 ignore the caller. After the text, an AdView is created and asked for a
 * banner, but it joins the frame layout only when its listener reports a load. onDestroy releases
 * the banner and back closes the screen.
 */
package com.belnevex.popmessenger2017.details;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevex.popmessenger2017.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * All visible text is rebuilt from the starting intent every time onCreate runs, so a recreated
 * instance shows the same list again from the same extras.
 */
public class Details1 extends AppCompatActivity {
    /**
     * Container from the layout with id frame that receives the banner; it holds no ad until the
     * first onAdLoaded callback adds one.
     */
    private FrameLayout mAdFrameLayout;
    /**
     * Banner built in code rather than inflated; it is attached to mAdFrameLayout only after a
     * successful load, and onDestroy releases it.
     */
    private AdView mAdView;
    /**
     * Package-private selector between the two string sets, written and read only in onCreate; it
     * stays null when the starting intent carried no caller extra.
     */
    String caller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide a LinearLayout with id lin and a FrameLayout with id frame, and
        // both are looked up after this call, so setContentView has to come first.
        setContentView(R.layout.details1);
        try {
            // getStringExtra returns null instead of throwing when the extra is absent, so a
            // missing caller passes quietly through this block and only shows up later as a
            // NullPointerException inside the switch.
            caller = getIntent().getStringExtra("caller");
        } catch (Exception e) {}


        try {
            // A missing indicator defaults to 1, so an intent carrying only a caller shows the
            // first entry; for example, sending just caller "two" yields the two lines of case 1.
            int indicator = getIntent().getIntExtra("indicator", 1);

            // Views appear on screen in the order of the addView calls, so within each case the
            // first view added is the top line. The TextViews get no layout params of their own
            // and take the defaults the LinearLayout generates.
            switch (indicator) {

                case 1:


                        // In cases 1 to 12, a caller that is neither "one" nor "two" matches
                        // neither branch, so no text is added and no error is raised.
                        if (caller.equals("one")) {
                            TextView tv;
                            LinearLayout lin = findViewById(R.id.lin);

                            // Each view is created with the activity as its context, so it takes
                            // the text appearance from the activity theme; no size, colour or
                            // padding is set here.
                            tv = new TextView(this);

                            tv.setText(getResources().getString(R.string.string1_1_1));


                            lin.addView(tv);

                        } else if (caller.equals("two")) {
                            // For indicators 1 to 7 the "two" caller always gets exactly two
                            // lines, while "one" gets a single line in cases 1 to 5.
                            LinearLayout lin = findViewById(R.id.lin);

                            TextView tv7, tv8;
                            tv7 = new TextView(this);
                            tv8 = new TextView(this);
                            tv7.setText(getResources().getString(R.string.string2_1_1));
                            tv8.setText(getResources().getString(R.string.string2_1_2));

                            lin.addView(tv7);
                            lin.addView(tv8);
                        }

                    // Without this break, control would fall through into case 2 and append that
                    // entry's views below these.
                    break;

                case 2:

                    // Cases 2 to 5 follow the same shape as case 1 with their own resources: one
                    // view for "one" and two for "two".
                    if (caller.equals("one")) {
                        TextView tv;
                        LinearLayout lin = findViewById(R.id.lin);

                        tv = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_2_1));


                        lin.addView(tv);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_2_1));
                        tv8.setText(getResources().getString(R.string.string2_2_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;

                case 3:

                    if (caller.equals("one")) {
                        TextView tv;
                        LinearLayout lin = findViewById(R.id.lin);

                        tv = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_3_1));


                        lin.addView(tv);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_3_1));
                        tv8.setText(getResources().getString(R.string.string2_3_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;

                case 4:

                    if (caller.equals("one")) {
                        TextView tv;
                        LinearLayout lin = findViewById(R.id.lin);

                        tv = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_4_1));


                        lin.addView(tv);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_4_1));
                        tv8.setText(getResources().getString(R.string.string2_4_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;
                case 5:

                    // Case 5 is the last case with a single line for "one"; from case 6 on, the
                    // "one" lists grow longer.
                    if (caller.equals("one")) {
                        TextView tv;
                        LinearLayout lin = findViewById(R.id.lin);

                        tv = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_5_1));


                        lin.addView(tv);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_5_1));
                        tv8.setText(getResources().getString(R.string.string2_5_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;
                case 6:

                    // Case 6 gives "one" eight lines from eight distinct resources, while "two"
                    // keeps its usual pair.
                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5, tv6,tv1604,tv1605;

                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);
                        tv6 = new TextView(this);
                        tv1604 = new TextView(this);
                        tv1605 = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_6_1));
                        tv2.setText(getResources().getString(R.string.string1_6_2));
                        tv3.setText(getResources().getString(R.string.string1_6_3));
                        tv4.setText(getResources().getString(R.string.string1_6_4));
                        tv5.setText(getResources().getString(R.string.string1_6_5));
                        tv6.setText(getResources().getString(R.string.string1_6_6));
                        // tv1604 and tv1605 hold the seventh and eighth strings and are added
                        // last, so they sit at the bottom of the list.
                        tv1604.setText(getResources().getString(R.string.string1_6_7));
                        tv1605.setText(getResources().getString(R.string.string1_6_8));



                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);
                        lin.addView(tv1604);
                        lin.addView(tv1605);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_6_1));
                        tv8.setText(getResources().getString(R.string.string2_6_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;

                case 7:

                    // Case 7 gives five lines for "one" and two for "two".
                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5;

                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);


                        tv.setText(getResources().getString(R.string.string1_7_1));
                        tv2.setText(getResources().getString(R.string.string1_7_2));
                        tv3.setText(getResources().getString(R.string.string1_7_3));
                        tv4.setText(getResources().getString(R.string.string1_7_4));
                        tv5.setText(getResources().getString(R.string.string1_7_5));



                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);

                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv7, tv8;
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv7.setText(getResources().getString(R.string.string2_7_1));
                        tv8.setText(getResources().getString(R.string.string2_7_2));

                        lin.addView(tv7);
                        lin.addView(tv8);
                    }
                    break;
                case 8:

                    // In cases 8 to 10 the balance is reversed: "one" gets two lines, and "two"
                    // gets five, six and four lines respectively.
                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2;

                        tv = new TextView(this);
                        tv2 = new TextView(this);



                        tv.setText(getResources().getString(R.string.string1_8_1));
                        tv2.setText(getResources().getString(R.string.string1_8_2));




                        lin.addView(tv);
                        lin.addView(tv2);


                    } else if (caller.equals("two")) {
                        // These names reuse tv through tv5, but they are declared inside this
                        // branch's block, so they are separate from the variables in the "one"
                        // branch.
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);

                        tv.setText(getResources().getString(R.string.string2_8_1));
                        tv2.setText(getResources().getString(R.string.string2_8_2));
                        tv3.setText(getResources().getString(R.string.string2_8_3));
                        tv4.setText(getResources().getString(R.string.string2_8_4));
                        tv5.setText(getResources().getString(R.string.string2_8_5));


                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);

                    }
                    break;

                case 9:

                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2;

                        tv = new TextView(this);
                        tv2 = new TextView(this);



                        tv.setText(getResources().getString(R.string.string1_9_1));
                        tv2.setText(getResources().getString(R.string.string1_9_2));




                        lin.addView(tv);
                        lin.addView(tv2);


                    } else if (caller.equals("two")) {
                        // Six lines for "two" in case 9, each from its own resource.
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5, tv6;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);
                        tv6 = new TextView(this);

                        tv.setText(getResources().getString(R.string.string2_9_1));
                        tv2.setText(getResources().getString(R.string.string2_9_2));
                        tv3.setText(getResources().getString(R.string.string2_9_3));
                        tv4.setText(getResources().getString(R.string.string2_9_4));
                        tv5.setText(getResources().getString(R.string.string2_9_5));
                        tv6.setText(getResources().getString(R.string.string2_9_6));


                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);

                    }
                    break;

                case 10:

                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2;

                        tv = new TextView(this);
                        tv2 = new TextView(this);



                        // From case 10 on, the resource names have a double underscore; a lookup
                        // must match the generated R field exactly, or the build fails.
                        tv.setText(getResources().getString(R.string.string1__10_1));
                        tv2.setText(getResources().getString(R.string.string1__10_2));




                        lin.addView(tv);
                        lin.addView(tv2);


                    } else if (caller.equals("two")) {


                        LinearLayout lin = findViewById(R.id.lin);

                        // Only tv to tv4 are attached below, so case 10 shows four lines for
                        // "two".
                        TextView tv, tv2, tv3, tv4;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);


                        tv.setText(getResources().getString(R.string.string2__10_1));
                        tv2.setText(getResources().getString(R.string.string2__10_2));
                        tv3.setText(getResources().getString(R.string.string2__10_3));
                        tv4.setText(getResources().getString(R.string.string2__10_4));
                        new TextView(this);


                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);

                    }
                    break;
                case 11:

                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        // Twelve views in total for "one" in case 11.
                        TextView tv, tv2, tv3, tv4,tv5, tv6,tv7,tv8, tv9, tv10, tv11, tv12;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);
                        tv6 = new TextView(this);
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv9 = new TextView(this);
                        tv10 = new TextView(this);
                        tv11 = new TextView(this);
                        tv12 = new TextView(this);




                        // The first ten views alternate between string1__11_1 and string1__11_2,
                        // so each of those two texts appears five times, in order 1, 2, 1, 2 and
                        // so on, before the two distinct closing lines.
                        tv.setText(getResources().getString(R.string.string1__11_1));
                        tv2.setText(getResources().getString(R.string.string1__11_2));
                        tv3.setText(getResources().getString(R.string.string1__11_1));
                        tv4.setText(getResources().getString(R.string.string1__11_2));
                        tv5.setText(getResources().getString(R.string.string1__11_1));
                        tv6.setText(getResources().getString(R.string.string1__11_2));
                        tv7.setText(getResources().getString(R.string.string1__11_1));
                        tv8.setText(getResources().getString(R.string.string1__11_2));
                        tv9.setText(getResources().getString(R.string.string1__11_1));
                        tv10.setText(getResources().getString(R.string.string1__11_2));
                        tv11.setText(getResources().getString(R.string.string1__11__11));
                        tv12.setText(getResources().getString(R.string.string1__11__12));




                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);
                        lin.addView(tv7);
                        lin.addView(tv8);
                        lin.addView(tv9);
                        lin.addView(tv10);
                        lin.addView(tv11);
                        lin.addView(tv12);


                    } else if (caller.equals("two")) {
                        // For "two", case 11 uses six distinct resources, one per view.
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5, tv6;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);
                        tv6 = new TextView(this);


                        tv.setText(getResources().getString(R.string.string2__11_1));
                        tv2.setText(getResources().getString(R.string.string2__11_2));
                        tv3.setText(getResources().getString(R.string.string2__11_3));
                        tv4.setText(getResources().getString(R.string.string2__11_4));
                        tv5.setText(getResources().getString(R.string.string2__11_5));
                        tv6.setText(getResources().getString(R.string.string2__11_6));


                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);

                    }
                    break;
                case 12:

                    if (caller.equals("one")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        // Case 12 follows the pattern of case 11 with its own resources: ten
                        // alternating views, five of each text, then four distinct lines, fourteen
                        // in all.
                        TextView tv, tv2, tv3, tv4,tv5, tv6,tv7,tv8, tv9, tv10, tv11, tv12;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);
                        tv6 = new TextView(this);
                        tv7 = new TextView(this);
                        tv8 = new TextView(this);
                        tv9 = new TextView(this);
                        tv10 = new TextView(this);
                        tv11 = new TextView(this);
                        tv12 = new TextView(this);
                        // tv13 and tv14 are declared apart from the shared declaration line, which
                        // makes no difference at runtime; they are still added last.
                        TextView tv13 = new TextView(this);
                        TextView tv14 = new TextView(this);



                        tv.setText(getResources().getString(R.string.string1__12_1));
                        tv2.setText(getResources().getString(R.string.string1__12_2));
                        tv3.setText(getResources().getString(R.string.string1__12_1));
                        tv4.setText(getResources().getString(R.string.string1__12_2));
                        tv5.setText(getResources().getString(R.string.string1__12_1));
                        tv6.setText(getResources().getString(R.string.string1__12_2));
                        tv7.setText(getResources().getString(R.string.string1__12_1));
                        tv8.setText(getResources().getString(R.string.string1__12_2));
                        tv9.setText(getResources().getString(R.string.string1__12_1));
                        tv10.setText(getResources().getString(R.string.string1__12_2));
                        tv11.setText(getResources().getString(R.string.string1__12__11));
                        tv12.setText(getResources().getString(R.string.string1__12__12));
                        tv13.setText(getResources().getString(R.string.string1__12__13));
                        tv14.setText(getResources().getString(R.string.string1__12__14));



                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);
                        lin.addView(tv7);
                        lin.addView(tv8);
                        lin.addView(tv9);
                        lin.addView(tv10);
                        lin.addView(tv11);
                        lin.addView(tv12);
                        lin.addView(tv13);
                        lin.addView(tv14);


                    } else if (caller.equals("two")) {
                        LinearLayout lin = findViewById(R.id.lin);

                        // Five lines for "two" in case 12.
                        TextView tv, tv2, tv3, tv4, tv5;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5 = new TextView(this);



                        tv.setText(getResources().getString(R.string.string2__12_1));
                        tv2.setText(getResources().getString(R.string.string2__12_2));
                        tv3.setText(getResources().getString(R.string.string2__12_3));
                        tv4.setText(getResources().getString(R.string.string2__12_4));
                        tv5.setText(getResources().getString(R.string.string2__12_5));



                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);


                    }
                    break;
                // Cases 13 and 14 never read caller, so they show their string2 resources even
                // when caller is null or holds any other value.
                case 13:

                    {
                        // The bare braces give the case its own scope; without them, lin would be
                        // declared in the switch body and clash with the declaration of the same
                        // name in case 14.
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);




                        tv.setText(getResources().getString(R.string.string2__13_1));
                        tv2.setText(getResources().getString(R.string.string2__13_2));
                        tv3.setText(getResources().getString(R.string.string2__13_3));




                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);



                    }
                    break;

                case 14:

                    {
                        // Case 14 shows seven lines, the same for every caller.
                        LinearLayout lin = findViewById(R.id.lin);

                        TextView tv, tv2, tv3, tv4, tv5, tv6,tv7;
                        tv = new TextView(this);
                        tv2 = new TextView(this);
                        tv3 = new TextView(this);
                        tv4 = new TextView(this);
                        tv5= new TextView(this);
                        tv6= new TextView(this);
                        tv7= new TextView(this);




                        tv.setText(getResources().getString(R.string.string2__14_1));
                        tv2.setText(getResources().getString(R.string.string2__14_2));
                        tv3.setText(getResources().getString(R.string.string2__14_3));
                        tv4.setText(getResources().getString(R.string.string2__14_4));
                        tv5.setText(getResources().getString(R.string.string2__14_5));
                        tv6.setText(getResources().getString(R.string.string2__14_6));
                        tv7.setText(getResources().getString(R.string.string2__14_7));




                        lin.addView(tv);
                        lin.addView(tv2);
                        lin.addView(tv3);
                        lin.addView(tv4);
                        lin.addView(tv5);
                        lin.addView(tv6);
                        lin.addView(tv7);




                    }
                    break;

                // Any indicator outside 1 to 14, including 0 or negative values, leaves lin empty
                // and continues to the ad setup.
                default:
                    break;
            }
        } catch (NullPointerException e) {}

        // Reached whether or not the switch threw. With a null caller in cases 1 to 12, the first
        // caller.equals throws before any view is created, and the catch above swallows it, so the
        // list stays empty. Only NullPointerException is caught; any other exception ends onCreate
        // before the ad is set up.
        mAdFrameLayout = findViewById(R.id.frame);

        // initialize adView
        mAdView = new AdView(this);
        // Listener callbacks arrive after onCreate has returned. Only onAdLoaded adds behaviour;
        // the other overrides simply defer to AdListener.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Show the banner once it has loaded
                try {
                    // Clearing the frame first allows a later onAdLoaded for the same AdView to
                    // attach it again. addView would throw IllegalStateException if mAdView still
                    // had this frame as its parent, and that exception is not caught here;
                    // clearing also removes anything the layout had placed in the frame.
                    mAdFrameLayout.removeAllViews();
                    mAdFrameLayout.addView(mAdView);
                } catch (NullPointerException npe) {

                }
            }
        });
        // The unit id and the size both have to be set before loadAd is called.
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // BANNER is the fixed 320 by 50 dp ad size.
        mAdView.setAdSize(AdSize.BANNER);

        // A default request with no extra targeting; loading runs asynchronously and reports back
        // through the listener set above.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Called last, so the listener, unit id and size are all in place before any callback can
        // fire.
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, which otherwise keeps its content and this screen alive
        mAdView.destroy();
        // mAdView is non-null here whenever onCreate finished, because onCreate assigns it before
        // returning; destroying it before super.onDestroy releases the banner while this activity
        // still exists.
        super.onDestroy();
    }
/**
 * Public, void and taking one View, which is the signature a click handler named in layout XML
 * needs. It ignores the view and finishes this activity, which leads to onDestroy and so to the
 * banner being released.
 */
public void back(View v){
    finish();
}

}
