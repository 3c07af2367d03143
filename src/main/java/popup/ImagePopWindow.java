package popup;

import android.text.TextUtils;

import com.squareup.picasso.Picasso;

import app.popup.CommonPopWindow;

/**
 * The picture notice: CommonPopWindow showing only a picture and a close mark. The close mark
 * is onConfirm; a tap on the picture is {@link ActionListener#onOpenDetail()}.
 */
public class ImagePopWindow extends CommonPopWindow {

    /** Adds the tap on the picture. */
    public interface ActionListener extends ActionDialogListener {
        default void onOpenDetail() {
        }
    }

    private static final int OPEN = 4;

    private String imageUrl;
    private String loadedUrl;

    public ImagePopWindow() {
        setHasTitle(false);
        setMessageVisible(false);
        setConfirmVisible(false);
        setCancelVisible(false);
        setHasArrow(true);
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        refreshView();
    }

    @Override
    protected void apply() {
        super.apply();
        imageView.setVisibility(android.view.View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equals(loadedUrl)) {
            loadedUrl = imageUrl;
            Picasso.with(context).load(imageUrl).into(imageView);
        }
    }

    @Override
    protected void onCloseClicked() {
        close(CONFIRM);
    }

    @Override
    protected void onImageClicked() {
        close(OPEN);
    }

    @Override
    protected void report(int which) {
        if (which == OPEN) {
            if (listener instanceof ActionListener) {
                ((ActionListener) listener).onOpenDetail();
            }
            return;
        }
        super.report(which);
    }
}
