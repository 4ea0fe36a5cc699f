/*
 * Shows a list of apps, each with a name, a link and an icon, in two grids: a single horizontal
 * row for the first three and a three-column grid for the rest. The back press opens an exit
 * dialog instead of closing the activity. The list comes from JSON cached in PreferenceStore under
 * "exit_json". checkSplashTimeAndLoad reuses that cache when it was fetched less than six hours
 * ago or when the device is offline; otherwise it starts fetchExitJson on a new thread. A
 * successful fetch stores the body and a timestamp, then reruns checkSplashTimeAndLoad, which
 * finds a fresh cache and parses it into the static lists and the adapters.
 */
package appmedia.live.wallpaper.wallpapper4d.splashdata.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.R;

import splash.ads.BackAdListener;
import wallpaper.rows.BackRowAdapter;
import wallpaper.rows.PopularRowAdapter;
import apps.more.promo.exit.splash.utils.ApiClient;
import apps.more.promo.exit.splash.utils.LinkConfig;
import apps.more.promo.exit.splash.utils.PreferenceStore;

import c.d.b.a.a.d;
import c.d.b.a.a.i;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackActivity extends AppCompatActivity {
    /**
     * Static, so these lists are shared by every instance and outlive the activity;
     * loadAppsFromJson clears and refills the popular and all-apps lists on each parse of a
     * non-empty array, and onCreate clears the startup pair.
     */
    public static ArrayList<String> startupNames = new ArrayList<>();
    public static ArrayList<String> startupLinks = new ArrayList<>();
    public static ArrayList<String> popularIconUrls = new ArrayList<>();
    public static ArrayList<String> popularNames = new ArrayList<>();
    public static ArrayList<String> popularLinks = new ArrayList<>();
    public static ArrayList<String> allAppsIconUrls = new ArrayList<>();
    public static ArrayList<String> allAppsNames = new ArrayList<>();
    public static ArrayList<String> allAppsLinks = new ArrayList<>();
    public RecyclerView allAppsGrid;
    public PreferenceStore preferences;
    public RecyclerView popularAppsGrid;

    public i interstitialAd;
    /**
     * Whole hours since the cached JSON was stored, rounded toward zero; set to 0 when the stored
     * time can't be parsed, which sends the load to the cache.
     */
    public int hoursSinceSplash;
    /**
     * Set by the first successful fetch and never reset, so after that an empty cache or an empty
     * data array no longer starts another fetch.
     */
    public boolean dataLoaded = false;
    /**
     * Milliseconds between now and the stored fetch time, at whole-second precision because both
     * dates pass through the same text format.
     */
    public long elapsedMillis = 0;

    /**
     * Static route into an instance's exit dialog for code that holds only a BackActivity
     * reference.
     */
    public static void showExitDialogFor(BackActivity backActivity) {
        backActivity.showExitDialog();
    }


    // Adds equal spacing between the items of a grid
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // With spacing 15, span 3 and edges included, columns 0, 1 and 2 get left/right
            // offsets of 15/5, 10/10 and 5/15, so each inner gap adds up to 15 and both outer
            // edges are 15; when the spacing isn't a multiple of the span, integer division rounds
            // each share down.
            int position = recyclerView.getChildAdapterPosition(view);
            int span = this.spanCount;
            int column = position % span;
            if (this.includeEdge) {
                rect.left = this.spacing - ((this.spacing * column) / span);
                rect.right = ((column + 1) * this.spacing) / span;
                // Only the first row gets top spacing, but every item gets bottom spacing, so rows
                // are exactly one spacing apart.
                if (position < span) {
                    rect.top = this.spacing;
                }
                rect.bottom = this.spacing;
                return;
            }
            // Without edges, column 0 starts flush and the last column ends flush: with 15 and 3
            // the left/right pairs are 0/10, 5/5 and 10/0, and only rows after the first get top
            // spacing.
            rect.left = (this.spacing * column) / span;
            rect.right = this.spacing - (((column + 1) * this.spacing) / span);
            if (position >= span) {
                rect.top = this.spacing;
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);
        this.interstitialAd = new i(this);
        this.interstitialAd.a(getResources().getString(R.string.google_interstitial_id));
        d adRequest = new d.a_2().a();
        this.interstitialAd.a_5.a(adRequest.a);
        this.interstitialAd.a(new BackAdListener(this));
        // The startup lists are emptied on every creation, while the popular and all-apps lists
        // keep their earlier contents until a new parse clears them.
        startupNames.clear();
        startupLinks.clear();
        // Must be set before checkSplashTimeAndLoad at the end of onCreate, which reads the stored
        // time and JSON through it.
        preferences = PreferenceStore.getInstance(this);
        popularAppsGrid = findViewById(R.id.grid_Popular_App);
        allAppsGrid = findViewById(R.id.grid_All_Apps);
        // The popular strip is laid out as one horizontal row. The full list uses a
        // three-column vertical grid matching the decoration below.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        popularAppsGrid.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        allAppsGrid.setLayoutManager(gridLayoutManager2);
        // 5dp becomes 15px on a density-3.0 screen, rounded to the nearest pixel.
        int spacingInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        // The span of 3 must match the grid's span count so the column positions line up; true
        // adds spacing on the outer edges as well.
        allAppsGrid.addItemDecoration(new GridSpacingDecoration(3, spacingInPixels, true));
        allAppsGrid.setItemAnimator(new DefaultItemAnimator());

        checkSplashTimeAndLoad();
    }

    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives false; a connection that is still being set up counts as
        // connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public final void checkSplashTimeAndLoad() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // Now is formatted and then parsed back, so both dates share the same seconds-precision
        // format.
        String currentTime = simpleDateFormat.format(calendar.getTime());
        String savedTime = preferences.getString("time_of_get_app_splash");

        Date date1, date2;
        try {
            date1 = simpleDateFormat.parse(currentTime);
            date2 = simpleDateFormat.parse(savedTime);
            elapsedMillis = date1.getTime() - date2.getTime();

            // Example: a gap of 5 h 59 min is 21,540,000 ms, which divides to 5 and still counts
            // as fresh; a gap of 6 h gives 6 and triggers a fetch when online.
            hoursSinceSplash = (int) (elapsedMillis / (60 * 60 * 1000));

        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, including an absent or malformed saved time, is treated as a
            // fresh cache.
            hoursSinceSplash = 0;
        }

        // A negative value, from a saved time later than now, fails the first test, so it fetches
        // when online; offline always uses the cache, whatever its age.
        if ((hoursSinceSplash >= 0 && hoursSinceSplash < 6) || !isNetworkConnected()) {
            // Use saved JSON data for apps
            loadAppsFromJson();
        } else {
            // Fetch fresh apps data from server
            fetchExitJson();
        }
    }

    /**
     * Called from onSuccess just before checkSplashTimeAndLoad is rerun, so the stored time marks
     * when the cached JSON was last replaced.
     */
    public void saveSplashTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = simpleDateFormat.format(calendar.getTime());

        // Save time to preferences
        preferences.putString("time_of_get_app_splash", formattedDate);
    }

    public final void loadAppsFromJson() {
        // The raw response body, exactly as the last successful fetch stored it.
        String jsonSaved = preferences.getString("exit_json");
        if (TextUtils.isEmpty(jsonSaved)) {
            // After a fetch that answered with an empty body, no further fetch starts.
            if (!dataLoaded) {
                fetchExitJson();
            }
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonSaved);

            // The links from the JSON, where it has them
            if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                LinkConfig.acLink = jsonObject.optString("ac_link");
            }
            if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                LinkConfig.privacyLink = jsonObject.optString("privacy_link");
            }

            // A missing "data" array throws JSONException, which is caught below, and the lists
            // and grids stay as they were.
            JSONArray jArray = jsonObject.getJSONArray("data");

            Log.e("---array", "" + jArray.toString());

            if (jArray.length() != 0) {
                // The lists are cleared only when the new array has entries, so an empty array
                // keeps whatever an earlier parse loaded.
                popularIconUrls.clear();
                popularNames.clear();
                popularLinks.clear();
                allAppsIconUrls.clear();
                allAppsNames.clear();
                allAppsLinks.clear();

                // The first three entries fill the popular row. With fewer than three, they all go
                // there and the all-apps grid stays empty.
                for (int i = 0; i < Math.min(3, jArray.length()); i++) {
                    JSONObject obj = jArray.getJSONObject(i);
                    // getString throws on a missing key, which stops the parse at that item; the
                    // lists cleared above then hold only the entries read so far.
                    String appName = obj.getString("application_name");
                    String appLink = obj.getString("application_link");
                    String iconUrl = obj.getString("icon");

                    // The icon field holds a file name, which is joined to a fixed image base
                    // path.
                    popularIconUrls.add("http://promo-host.example/images/" + iconUrl);
                    popularNames.add(appName);
                    popularLinks.add(appLink);
                }

                // Adapters get copies, so a later load that clears the static lists off the UI
                // thread leaves the rows that a grid already shows as they are.
                PopularRowAdapter popularRowAdapter = new PopularRowAdapter(this, new ArrayList<>(popularLinks), new ArrayList<>(popularIconUrls), new ArrayList<>(popularNames));
                // Posted through runOnUiThread because this method is also reached from the fetch
                // callback, which may not run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popularAppsGrid.setAdapter(popularRowAdapter);
                    }
                });

                // Entries from index 3 onward go to the all-apps grid; with three or fewer entries
                // this loop doesn't run, and that grid gets an empty adapter.
                for (int i = 3; i < jArray.length(); i++) {
                    JSONObject obj = jArray.getJSONObject(i);
                    String appName = obj.getString("application_name");
                    String appLink = obj.getString("application_link");
                    String iconUrl = obj.getString("icon");

                    allAppsIconUrls.add("http://promo-host.example/images/" + iconUrl);
                    allAppsNames.add(appName);
                    allAppsLinks.add(appLink);
                }

                BackRowAdapter backRowAdapter = new BackRowAdapter(this, new ArrayList<>(allAppsIconUrls), new ArrayList<>(allAppsLinks), new ArrayList<>(allAppsNames));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        allAppsGrid.setAdapter(backRowAdapter);
                    }
                });

            } else {
                // An empty array seen before any fetch has succeeded starts one fetch; after that,
                // nothing more is requested.
                if (!dataLoaded) {
                    fetchExitJson();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity by itself; leaving goes through
        // the dialog's exit button.
        showExitDialog();

    }

    public final void fetchExitJson() {
        // Each call starts a new thread, and ApiClient.request is made from that thread rather
        // than from the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.request("", "exit_18/" + 339, false, new ApiClient.Callback() {
                    @Override
                    public void onSuccess(int code, String response) {
                        // Set before the response is stored, whatever the code or body, so even an
                        // empty body counts as loaded.
                        dataLoaded = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + code);
                        preferences.putString("exit_json", response);

                        saveSplashTime();

                        // The rerun now sees a gap of about zero hours, so it reads the body just
                        // stored instead of fetching again.
                        checkSplashTimeAndLoad();
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        // error case
                    }
                });
            }
        }).start();


    }

    public final void showExitDialog() {
        Dialog exit_dialog = new Dialog(BackActivity.this, R.style.BackDialogStyle1);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.exit_app_dialog);
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // close it.
        exit_dialog.setCancelable(false);

        exit_dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_dialog.dismiss();
                // This activity is not finished here, so with default launch behaviour it stays
                // beneath FirstActivity.
                startActivity(new Intent(BackActivity.this, FirstActivity.class));
            }
        });

        exit_dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared LinkConfig flags before leaving, so whatever reads them next
                // sees both as false.
                LinkConfig.isActive = false;
                LinkConfig.isLoaded = false;
                exit_dialog.dismiss();
                startActivity(new Intent(BackActivity.this, Thank_you_Activity.class));
                finish();

                // Runs after finish() has been called; finish doesn't end this method, so the
                // check still executes.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a_5.c();
                }
            }
        });

        exit_dialog.show();
    }


}
