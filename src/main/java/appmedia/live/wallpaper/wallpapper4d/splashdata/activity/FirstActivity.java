/*
 * Runs the app's home menu. When online it loads a native ad; offline it shows a fallback banner
 * layout instead. It also starts a one-time launch task guarded by the "gm" preference, wires the
 * five menu buttons and fills a two-column grid of other apps. checkSplashTime decides whether
 * that grid comes from the cached JSON or from a fresh request; fetchSplashData fetches on a
 * worker thread, stores the body and its time, then calls checkSplashTime again, which now reads
 * the cache. loadCachedSplashData parses the cache into the static lists and posts an adapter to
 * the UI thread, and isResponseFetched keeps fetch and load from cycling.
 */
package appmedia.live.wallpaper.wallpapper4d.splashdata.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.R;
import appmedia.live.wallpaper.wallpapper4d.appdata.WallpaperListActivity;

import splash.ads.FirstAdListener;
import splash.ads.NativeAdListener;
import wallpaper.rows.SplashRowAdapter;
import app.shared.base.common.splash.util.ApiClient;
import app.shared.base.common.splash.util.FirstLaunchTask;
import app.shared.base.common.splash.util.PrefsStore;
import app.shared.base.common.splash.util.SplashConfig;

import c.d.b.a.a.k;
import c.d.b.a.a.n.f;
import c.d.b.a.b.l.d;
import c.d.b.a.f.a.g9;
import c.d.b.a.f.a.h3;
import c.d.b.a.f.a.m12;
import c.d.b.a.f.a.r02;
import c.d.b.a.f.a.t1;
import c.d.b.a.f.a.t12;
import c.d.b.a.f.a.w0;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    public static SharedPreferences.Editor editor;
    public static ArrayList<String> loadedItems = new ArrayList<>();
    /**
     * These three static lists run in parallel by index (icon, name and link of one app).
     * loadCachedSplashData clears and refills them on each non-empty load, possibly off the UI
     * thread, and they outlive any single activity instance.
     */
    public static ArrayList<String> appIcons = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    /**
     * Both are written by checkSplashTime: the gap between now and the stored fetch time, and that
     * gap in whole hours, truncated.
     */
    public long elapsedMilliSeconds = 0;
    public boolean isResponseFetched = false;
    public int hours = 0;
    public int startCount = 0;
    public ImageView startButton;
    public ImageView rateButton;
    public ImageView shareButton;
    public ImageView privacyButton;
    public ImageView moreButton;
    public RecyclerView moreAppsGrid;
    public PrefsStore splashStore;
    public SharedPreferences prefs;
    /**
     * Holds the "gm" preference: empty before the first launch, "0" once that launch has been
     * recorded, "1" once the launch task has been started.
     */
    public String gmFlag;
    public LinearLayout adContainer;
    public LinearLayout banner_layout;

    /**
     * Splits a fixed spacing over the columns so that every cell keeps the same width, whichever
     * column it is in.
     */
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
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 10 and edges on, column 0 gets left 10 and right 5,
                // and column 1 gets left 5 and right 10. The outer edges get the full spacing and
                // the inner gap adds up to 10. Integer division truncates when spacing is not a
                // multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // With edges, only the first row gets a top margin and every row gets a bottom
                // one, so the rows are spaced evenly top to bottom.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same example gives column 0 left 0, right 5 and column 1 left
                // 5, right 0, so only the inner gap remains. Rows after the first get a top gap
                // instead of a bottom one.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first);

        adContainer = findViewById(R.id.adsize);
        banner_layout = findViewById(R.id.banner_layout);

        // Online, the native ad slot is shown and the banner layout hidden; offline, the reverse.
        // Each builder step below may throw RemoteException; the failure is only logged and the
        // following steps still run.
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            banner_layout.setVisibility(View.GONE);
            final String GOOGLE_NATIVE_ID = getString(R.string.admob_native_advance);
            Preconditions.checkNotNull(this, "context cannot be null");
            t12 builder = m12.j.b.a(this, GOOGLE_NATIVE_ID, new g9());
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            try {
                builder.a(new h3(nativeAdListener));
            } catch (RemoteException e) {
                d.d("Failed to add app install ad listener", e);
            }
            c.d.b.a.a.l.a_2 videoOptionsBuilder = new c.d.b.a.a.l.a_2();
            c.d.b.a.a.l videoOptions = new c.d.b.a.a.l(videoOptionsBuilder, null);
            c.d.b.a.a.n.c_2.a_2 adOptionsBuilder = new c.d.b.a.a.n.c_2.a_2();
            adOptionsBuilder.a(videoOptions);
            c.d.b.a.a.n.c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new w0(adOptions));
            } catch (RemoteException e) {
                d.d("Failed to specify native ad options", e);
            }
            // NativeAdListener and FirstAdListener both receive this activity, so they can call
            // back into it through the static bridges below.
            FirstAdListener adListener = new FirstAdListener(this);
            try {
                builder.a(new r02(adListener));
            } catch (RemoteException e) {
                d.d("Failed to set AdListener.", e);
            }
            c.d.b.a.a.c_2 adLoader;
            try {
                adLoader = new c.d.b.a.a.c_2(this, builder.s0());
            } catch (RemoteException e) {
                d.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            c.d.b.a.a.d adRequest = new c.d.b.a.a.d.a_2().a();
            adLoader.a(adRequest);
        } else {
            adContainer.setVisibility(View.GONE);
            banner_layout.setVisibility(View.VISIBLE);
        }
        loadedItems.clear();
        splashStore = PrefsStore.getInstance(this);
        String appName = getResources().getString(R.string.app_name);
        // These private preferences are named after the package. showRateDialog's "isRated"
        // check reads the same file.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // "gm" marks whether the first-launch task has already run
        gmFlag = prefs.getString("gm", "");
        // startCount is still 0 here, so this fires whenever "gm" is empty. The value is committed
        // synchronously and read back so the block below sees "0" on this same launch.
        if (startCount == 0 && gmFlag.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmFlag = prefs.getString("gm", "");
        }
        // The task runs only when online and "gm" is "0". An offline first launch leaves the flag
        // at "0", so a later online launch starts it then. The flag becomes "1" only after execute
        // returns without throwing; this also assigns the static editor field.
        if (isNetworkAvailable()) {
            try {
                if (gmFlag.equals("0")) {
                    new FirstLaunchTask(getApplicationContext()).execute(appName);
                    editor = prefs.edit();
                    editor.putString("gm", "1");
                    editor.commit();
                }
            } catch (Exception e) {
            }
        }
        startButton = findViewById(R.id.ivStart);
        rateButton = findViewById(R.id.ivRate);
        shareButton = findViewById(R.id.ivShare);
        privacyButton = findViewById(R.id.ivPrivacy);
        moreButton = findViewById(R.id.ivMore);
        moreAppsGrid = findViewById(R.id.grid_More_Apps);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        moreAppsGrid.setLayoutManager(layoutManager);
        // 5dp converted to pixels for the current screen: at a density of 3.0 this gives 15px of
        // grid spacing.
        int spacingInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        moreAppsGrid.addItemDecoration(new GridSpacingDecoration(2, spacingInPixels, true));
        moreAppsGrid.setItemAnimator(new DefaultItemAnimator());
        startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // This is called last because the cache load sets the adapter on moreAppsGrid, which must
        // already be found and given its layout manager.
        checkSplashTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog reappears on each resume until "isRated" is true. askLater is static, so "ask
        // me later" suppresses it only for the rest of this process.
        if (SplashConfig.rateEnabled && !SplashConfig.askLater) {
            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            boolean isRated = prefs.getBoolean("isRated", false);
            if (!isRated) {
                showRateDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts BackActivity without calling super or finish, so this screen stays on the back
        // stack under it.
        startActivity(new Intent(FirstActivity.this, BackActivity.class));
    }

    /**
     * Binds the headline, icon and call-to-action views to the ad's data, then picks the media
     * view or the plain image depending on vc.a(). A RemoteException while reading a text leaves
     * that view with null text rather than failing. setNativeAd comes last, after every asset view
     * has been registered on adView.
     */
    public final void populateNativeAd(f nativeAd,
                                       NativeAppInstallAdView adView) {
        k vc = nativeAd.d();
        vc.a(new k.a_2() {
            @Override
            public void a() {
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        TextView headlineView = (TextView) adView.getHeadlineView();
        t1 nativeAppInstallAd = (t1) nativeAd;
        String callToAction = null;
        String headline;
        try {
            headline = nativeAppInstallAd.a.r();
        } catch (RemoteException e) {
            d.c("", e);
            headline = null;
        }
        headlineView.setText(headline);
        Button callToActionView = (Button) adView.getCallToActionView();
        try {
            callToAction = nativeAppInstallAd.a.p();
        } catch (RemoteException e) {
            d.c("", e);
        }
        callToActionView.setText(callToAction);
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.c_4.b);
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);
        // When vc.a() is true the media view is registered and the image view hidden; otherwise
        // the first entry of b supplies the image and the media view is hidden.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAppInstallAd.b.get(0).b);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Static entry points that let the ad listeners built in onCreate reach this instance's
     * methods.
     */
    public static void startWallpaperList(FirstActivity activity) {
        activity.openWallpaperList();
    }

    public static void showNativeAd(FirstActivity activity, f nativeAd, NativeAppInstallAdView adView) {
        activity.populateNativeAd(nativeAd, adView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStart:
                // On API 23 and above, Start and Share first ask for the storage permissions at
                // run time, passing "1" or "2" to say which action follows; older versions run the
                // action directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsThen("1");
                } else {
                    openWallpaperList();
                }
                break;
            case R.id.ivRate:
                rateApp();
                break;
            case R.id.ivShare:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsThen("2");
                } else {
                    shareApp();
                }
                break;
            case R.id.ivPrivacy:
                // Both the privacy page and the more-apps link need a connection, so offline they
                // only show a toast.
                if (isNetworkAvailable()) {
                    Intent webIntent = new Intent(getApplicationContext(), WebActivity.class);
                    startActivity(webIntent);
                } else
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ivMore:
                if (isNetworkAvailable()) {
                    // moreAppsLink may already have been replaced by "ac_link" from the cached
                    // JSON.
                    Uri uri = Uri.parse(SplashConfig.moreAppsLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Sends the request on a new thread. A failure is ignored, so the cache and its time stay
     * unchanged and nothing retries until the next launch. On success, the body is stored, the
     * time is saved and checkSplashTime runs again; since the saved time is now current, hours is
     * 0 and the fresh cache is loaded.
     */
    public final void fetchSplashData() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                ApiClient.request("", "splash_18/" + 339, false, new ApiClient.ResponseListener() {
                    @Override
                    public void onFailure(int code, String response) {
                    }

                    @Override
                    public void onResponse(int code, String response) {
                        // Set before the data is stored, so loadCachedSplashData will not fetch
                        // again if the response or its "data" array is empty. Without it, the two
                        // methods could loop.
                        isResponseFetched = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + code);
                        splashStore.put("splash1_json", response);
                        saveSplashTime();
                        checkSplashTime();
                    }
                });
            }
        };
        new Thread(r).start();
    }

    /**
     * Opening the wallpaper list requires a connection; offline it only shows a toast.
     */
    public final void openWallpaperList() {
        if (isNetworkAvailable()) {
            Intent intent = new Intent(getApplicationContext(), WallpaperListActivity.class);
            startActivity(intent);
        } else
            Toast.makeText(this, "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();
    }

    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK together with CLEAR_TASK opens the store page in its own task. If no app
        // handles the market: scheme, a toast is shown instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent); // launch rate app intent
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the banner drawable into the shared image store on every call and shares its content
     * URI together with the text. This is why the share path asks for storage permissions on API
     * 23 and above.
     */
    public void shareApp() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_TEXT,
                "4D Wallpaper" +
                        "\nCreated By : https://play.google.com/store/apps/details?id=appmedia.live.wallpaper.wallpapper4d");

        String path = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), null, null);
        Uri screenshotUri = Uri.parse(path);
        i.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(i, "Share App using"));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network; a network still connecting
        // also counts as available.
        return nInfo != null && nInfo.isConnectedOrConnecting();
    }


    /**
     * Returns the whole hours since the last saved fetch, truncated. A fetch saved at 10:00 gives
     * 5 hours at 15:59 (use the cache) and 6 at 16:00 (fetch again). A negative gap from a clock
     * set back also fetches. When the stored time is missing or unparsable, the exception path
     * sets hours to 0 and the cache is used. Offline, the cache is always used.
     */
    public final void checkSplashTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String lastTimeStamp = sdf.format(cal.getTime());
        String savedTime = splashStore.get("time_of_get_app_splash");
        Date d1 = null;
        Date d2 = null;
        try {
            // The current time is formatted and parsed back so both dates have the same
            // whole-second precision.
            d1 = sdf.parse(lastTimeStamp);
            d2 = sdf.parse(savedTime);
            elapsedMilliSeconds = d1.getTime() - d2.getTime();
            hours = (int) (elapsedMilliSeconds / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            hours = 0;
        }
        if ((hours >= 0 && hours < 6) || !isNetworkAvailable()) {
            loadCachedSplashData();
        } else {
            fetchSplashData();
        }
    }

    /**
     * This must use the same pattern that checkSplashTime parses, or every later check falls into
     * the exception path.
     */
    public void saveSplashTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedtime = sdf.format(cal.getTime());
        splashStore.put("time_of_get_app_splash", formattedtime);
    }

    /**
     * The dialog cannot be cancelled with Back and fills the whole real display, system bars
     * included; getRealMetrics needs API 17, hence the lint suppression. Both the button and the
     * layout behind it mark the app as rated and open the store. "Ask me later" sets the static
     * askLater flag and stores false.
     */
    @SuppressLint("NewApi")
    public void showRateDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        double d_height = 0;
        double d_width = 0;
        dialog.setCancelable(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        d_height = dm.heightPixels * (1.0);
        d_width = dm.widthPixels * (1.0);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);
        dialog.getWindow().setLayout((int) d_width, (int) d_height);

        dialog.setContentView(R.layout.rate_dialog);

        LinearLayout layRate = dialog.findViewById(R.id.layRate);
        Button ivRateIt = dialog.findViewById(R.id.ivRateIt);
        Button ivAskMe = dialog.findViewById(R.id.ivAskMeLater);

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
        ivRateIt.setAnimation(myAnim);

        ivRateIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashConfig.updatePreferences(FirstActivity.this, "isRated", true);
                openPlayStore();
                dialog.dismiss();
            }
        });

        ivAskMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashConfig.askLater = true;
                SplashConfig.updatePreferences(FirstActivity.this, "isRated", false);
                dialog.cancel();
            }
        });

        layRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashConfig.updatePreferences(FirstActivity.this, "isRated", true);
                openPlayStore();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void loadCachedSplashData() {
        String jsonString = splashStore.get("splash1_json");
        // An empty cache triggers a fetch, unless this instance has already fetched one. That
        // fetch calls back into this method through checkSplashTime.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jObject = new JSONObject(jsonString);
                // optString gives "" for a missing key, so an absent or empty link keeps whatever
                // SplashConfig already holds.
                if (jObject.optString("ac_link") != null && !TextUtils.isEmpty(jObject.optString("ac_link"))) {
                    SplashConfig.moreAppsLink = jObject.optString("ac_link");
                }
                if (jObject.optString("privacy_link") != null && !TextUtils.isEmpty(jObject.optString("privacy_link"))) {
                    SplashConfig.privacyLink = jObject.optString("privacy_link");
                }
                // A cache without a "data" array throws here and is only logged, with no fetch.
                // Each entry needs all three keys; a missing one aborts the loop with the lists
                // partly filled and no adapter set.
                JSONArray jArray = jObject.getJSONArray("data");
                Log.e("---array", "" + jArray.toString());
                if (jArray.length() != 0) {
                    appIcons.clear();
                    appNames.clear();
                    appLinks.clear();

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonObject = jArray.getJSONObject(i);
                        String name = jsonObject.getString("application_name");
                        String link = jsonObject.getString("application_link");
                        String icon = jsonObject.getString("icon");
                        // Each icon field is a file name that is appended to this fixed image base
                        // URL.
                        appIcons.add("http://media.example/files/images/" + icon);
                        appNames.add(name);
                        appLinks.add(link);
                    }
                    // The adapter gets copies, so a later load that clears the static lists off
                    // the UI thread leaves the rows that a grid already shows as they are.
                    final SplashRowAdapter adapter = new SplashRowAdapter(this, new ArrayList<>(appLinks), new ArrayList<>(appIcons), new ArrayList<>(appNames));
                    // This method can run on the fetch thread, so the adapter is attached through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);
                        }
                    });
                } else {
                    if (!isResponseFetched) {
                        fetchSplashData();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!isResponseFetched) {
            fetchSplashData();
        }
    }

    /**
     * Asks for read and write external storage through Dexter and runs the action only when every
     * permission is granted: "1" opens the wallpaper list and "2" shares the app. A denial or any
     * other code does nothing. When a rationale is due, the request simply continues without
     * showing one.
     */
    public void checkPermissionsThen(final String whatNext) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (whatNext.equals("1")) {
                                openWallpaperList();
                            } else if (whatNext.equals("2")) {
                                shareApp();
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

}
