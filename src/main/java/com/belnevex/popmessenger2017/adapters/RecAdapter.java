/*
 * Shows an array of headings as rows in a RecyclerView and turns a tap on a row's container, image
 * or heading into navigation, with an optional interstitial ad shown first. The constructor
 * enables the ad only when the first stored FirebaseAdsSettings row has mAdmobMenu equal to
 * "true". It keeps one ad loaded by requesting a new one at start, after each failed load and
 * after each close. A tap records its position in positionIndicator and shows the ad if one is
 * loaded, and the ad's close callback then calls switching with that stored position; with no ad
 * ready, switching runs at once. switching maps the position and fragIndicator to a Details1
 * launch or a video played through StaticUtils.
 */
package com.belnevex.popmessenger2017.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevex.popmessenger2017.R;
import com.belnevex.popmessenger2017.database_tables.FirebaseAdsSettings;
import com.belnevex.popmessenger2017.details.Details1;
import com.belnevex.popmessenger2017.utils.StaticUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.MyViewHolder> {

    /**
     * Context used both to create the interstitial and to build and start every intent in
     * switching.
     */
    Context mContext;
    /**
     * One row per element; its length is the item count, and a row's index is the position that
     * switching dispatches on.
     */
    String[] headings;
    /**
     * Chooses the branch inside switching: 1 launches Details1 with caller "one", 2 with caller
     * "two", and 3 plays a video for positions 0 to 9; any other value does nothing for positions
     * 0 to 11.
     */
    int fragIndicator;
    // Clicked position, used to navigate once the interstitial is closed
    int positionIndicator = 0;
    /**
     * Stays null when the settings table is empty or the menu flag is not "true"; every click
     * handler checks it for null before use, so a null ad means taps navigate directly.
     */
    private InterstitialAd menuAd;

    public RecAdapter(Context con, String[] strings, int fragIndicator) {
        this.mContext = con;
        this.headings = strings;
        this.fragIndicator = fragIndicator;

        try {
            // listAll loads every stored settings row, but only the first is consulted; with an
            // empty table get(0) throws IndexOutOfBoundsException, which the catch absorbs,
            // leaving menuAd null.
            List<FirebaseAdsSettings> list = FirebaseAdsSettings.listAll(FirebaseAdsSettings.class);

            // Exact, case-sensitive string comparison: only the text "true" enables the ad, so
            // "True" or "1" leave it off.
            if (list.get(0).mAdmobMenu.equals("true")) {
                menuAd = new InterstitialAd(con);
                menuAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                menuAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Retry straight away after a failed load so a later tap may find an ad
                        // ready.
                        super.onAdFailedToLoad(i);
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdClosed() {
                        // Navigation for an ad-gated tap happens here, not in the click handler,
                        // using the position that handler saved; a new ad is then requested so the
                        // next tap can be gated too.
                        switching(positionIndicator);
                        requestNewInterstitial();
                        super.onAdClosed();
                    }
                });

                // First load, started at construction so an ad may be ready by the first tap;
                // until it loads, taps navigate without an ad.
                requestNewInterstitial();
            }
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Builds a request with default settings and starts an asynchronous load; if menuAd is null
     * the NullPointerException is caught and nothing is loaded.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        try {
            menuAd.loadAd(adRequest);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the returned view itself.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item, parent, false);

        // Return a new holder instance
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    /**
     * All three views of the row get the same handler logic; listeners are set on every bind, so a
     * recycled holder drops the handlers for its previous position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.heading.setText(headings[position]);
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before show() because onAdClosed runs later and reads this field to know
                // where to go.
                positionIndicator = position;
                // When no ad exists or it has not finished loading, the tap navigates at once
                // instead of waiting.
                if (menuAd != null && menuAd.isLoaded()) {
                    try {
                        menuAd.show();
                    } catch (NullPointerException n) {

                    }
                } else {
                    switching(position);
                }
            }
        });
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionIndicator = position;
                if (menuAd != null && menuAd.isLoaded()) {
                    try {
                        menuAd.show();
                    } catch (NullPointerException n) {

                    }
                } else {
                    switching(position);
                }
            }
        });
        holder.heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionIndicator = position;
                if (menuAd != null && menuAd.isLoaded()) {

                    try {
                        menuAd.show();
                    } catch (NullPointerException n) {

                    }

                } else {
                    switching(position);
                }
            }
        });
    }

    /**
     * Row count follows the headings array; switching only acts on positions 0 to 13, so a tap on
     * any later row does nothing.
     */
    @Override
    public int getItemCount() {
        return headings.length;
    }

    /**
     * Looks up the heading text, image and container views once per holder, so binding only sets
     * text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView heading;
        public ImageView iv;
        public RelativeLayout rel;

        public MyViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.heading);
            iv = itemView.findViewById(R.id.imageView);
            rel = itemView.findViewById(R.id.rel);
        }
    }

    /**
     * Each case sends indicator = position + 1. For example, position 4 with fragIndicator 2
     * starts Details1 with caller "two" and indicator 5, while with fragIndicator 3 it plays that
     * case's video instead. Only positions 0 to 9 have a video branch.
     */
    private void switching(int position) {
        switch (position) {
            case 0:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    // Every launch in this method carries the same two extras, a String "caller"
                    // and an int "indicator"; only their values differ from case to case.
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 1);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 1);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    // In this mode playVideo gets the context and the case's video id string, and
                    // no Details1 activity is started.
                    StaticUtils.playVideo(mContext, "uKiEZ_yynAs");
                }
                break;
            case 1:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 2);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 2);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "jzluLKF2ei4");
                }
                break;
            case 2:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 3);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 3);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "ntLUPb8fQUE");
                }
                break;
            case 3:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 4);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 4);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "bKkWxKJ-a_c");
                }
                break;
            case 4:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 5);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 5);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "zxMoZ5XxOU8");
                }
                break;
            case 5:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 6);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 6);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "I6pHRbXKeEo");
                }
                break;
            case 6:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 7);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 7);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "B5F1oZeeg9Y");
                }
                break;
            case 7:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 8);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 8);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "K9ifSSkgoyg");
                }

                break;
            case 8:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 9);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 9);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "TL2TJbugz_k");
                }
                break;
            case 9:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 10);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 10);
                    mContext.startActivity(it);
                } else if (fragIndicator == 3) {
                    StaticUtils.playVideo(mContext, "4ZYR80MnsfY");
                }
                break;
            // From position 10 on there is no fragIndicator 3 branch, so in that mode the tap
            // opens nothing.
            case 10:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 11);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 11);
                    mContext.startActivity(it);
                }
                break;
            case 11:
                if (fragIndicator == 1) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "one");
                    it.putExtra("indicator", 12);
                    mContext.startActivity(it);
                } else if (fragIndicator == 2) {
                    Intent it = new Intent(mContext, Details1.class);
                    it.putExtra("caller", "two");
                    it.putExtra("indicator", 12);
                    mContext.startActivity(it);
                }

                break;
            // Positions 12 and 13 ignore fragIndicator and always use caller "two", whatever list
            // the adapter shows.
            case 12:

                Intent it12 = new Intent(mContext, Details1.class);
                it12.putExtra("caller", "two");
                it12.putExtra("indicator", 13);
                mContext.startActivity(it12);
                break;
            case 13:

                Intent it13 = new Intent(mContext, Details1.class);
                it13.putExtra("caller", "two");
                it13.putExtra("indicator", 14);
                mContext.startActivity(it13);
                break;
        }
    }
}
