package com.ralnerix.instantguess.component.htmlview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an HTML text (a recommendation reason) into styled text for a TextView; each &lt;img&gt;
 * is loaded with Picasso, scaled to the view's width at most, and shown when it arrives.
 */
public final class HtmlTextHelper {

    private HtmlTextHelper() {
    }

    public static CharSequence buildHtmlText(final Context context, final TextView textView, String html) {
        // The targets are kept on the view: Picasso holds them only weakly.
        final List<Target> targets = new ArrayList<>();
        textView.setTag(targets);
        return Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final ImageHolder holder = new ImageHolder();
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        BitmapDrawable image = new BitmapDrawable(context.getResources(), bitmap);
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        if (maxWidth > 0 && width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        image.setBounds(0, 0, width, height);
                        holder.image = image;
                        holder.setBounds(0, 0, width, height);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                targets.add(target);
                Picasso.with(context).load(source).into(target);
                return holder;
            }
        }, null);
    }

    /** Stands in the text for an image until it has loaded. */
    private static final class ImageHolder extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
