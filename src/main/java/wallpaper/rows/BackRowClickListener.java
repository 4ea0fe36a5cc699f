package wallpaper.rows;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this row's string from items as a VIEW intent. The position is fixed when the listener is
 * made at bind time.
 */
public class BackRowClickListener implements View.OnClickListener {
    public final BackRowAdapter adapter;
    public final int position;

    public BackRowClickListener(BackRowAdapter backRowAdapter, int i) {
        this.adapter = backRowAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(this.adapter.items.get(this.position));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            Context context = this.adapter.context;
            Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
