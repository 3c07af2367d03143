package banner;

import android.content.Context;
import android.view.View;

/**
 * One page of an MZBannerView: builds the page view once, then binds the item at a position.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
