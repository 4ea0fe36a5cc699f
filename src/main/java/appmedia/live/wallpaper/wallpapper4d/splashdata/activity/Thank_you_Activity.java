package appmedia.live.wallpaper.wallpapper4d.splashdata.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import appmedia.live.wallpaper.wallpapper4d.R;

/**
 * The thank-you screen after Exit: shown for a short pause, then the app's task is finished.
 */
public class Thank_you_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
