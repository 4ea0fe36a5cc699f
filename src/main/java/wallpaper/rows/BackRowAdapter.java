/*
 * Binds three index-aligned string lists to back_row_item rows: titles supplies the text,
 * imageUrls the thumbnail loaded by Glide with the app icon as placeholder, and items the link a
 * tap opens. Each bind attaches a new BackRowClickListener holding this adapter and the bound
 * position. That listener reads items and context back from the adapter.
 */
package wallpaper.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BackRowAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * imageUrls comes before items here, unlike PopularRowAdapter and SplashRowAdapter; swapping
     * them would load links as images and open image URLs on tap. The given lists replace the
     * empty defaults by reference.
     */
    public BackRowAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> items, ArrayList<String> titles) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.items = items;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.back_row_item, viewGroup, false);
        return new BackRowViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BackRowViewHolder myViewHolder = (BackRowViewHolder) holder;
        // Selection lets the title scroll as a marquee when the layout sets marquee ellipsizing.
        myViewHolder.titleView.setSelected(true);
        myViewHolder.titleView.setText(this.titles.get(position));
        Glide.with(this.context).load(this.imageUrls.get(position)).placeholder(R.mipmap.icon).into(myViewHolder.thumbnailView);
        // A fresh listener on each bind ties the tap to the position this recycled holder now
        // shows.
        myViewHolder.itemView.setOnClickListener(new BackRowClickListener(this, position));
        System.gc();
    }

    @Override
    public int getItemCount() {
        // The count comes from items, so titles and imageUrls need at least as many entries. For
        // example, 5 items with 4 titles throws IndexOutOfBoundsException when binding position 4.
        return this.items.size();
    }

    public class BackRowViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView;

        public BackRowViewHolder(View itemView) {
            super(itemView);

            this.thumbnailView = itemView.findViewById(R.id.img_thumbnail);
            this.titleView = itemView.findViewById(R.id.tv_title);

        }

    }
}
