/*
 * Binds a list of ImageModel entries to a RecyclerView. Each row inflates image_item and shows its
 * model's drawable; a tap starts SetAsWallpaperActivity with the model's name in the "image@#"
 * extra. The adapter keeps the caller's list itself, not a copy, so later changes to that list
 * appear only after the adapter is notified.
 */
package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.MainScreens.SetAsWallpaperActivity;
import com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers.R;

import java.util.List;

/**
 * Shows each wallpaper in an image_item; a tap opens its preview, as MainActivity.onSliderClick
 * does for the slides.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start the preview activity, so it must be a context that
     * can start activities.
     */
    Context context;
    List<ImageModel> images;

    public ImageAdapter(Context context, List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener below captures this row's model. A recycled holder gets a new listener on
        // its next bind, which replaces the old one.
        ImageModel model = images.get(position);
        holder.ivImage.setImageResource(model.getImage());
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SetAsWallpaperActivity.class);
                // The key must match the one SetAsWallpaperActivity reads. WallpaperListActivity
                // supplies names such as wallpaper_4.
                intent.putExtra("image@#", model.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Caches the ImageView lookup, so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }
}
