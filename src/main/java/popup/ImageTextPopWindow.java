package popup;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;

import app.popup.CommonPopWindow;

/**
 * The picture-and-text notice: CommonPopWindow with a picture, a text, one button (onConfirm)
 * and a close mark (onCancel).
 */
public class ImageTextPopWindow extends CommonPopWindow {

    /** Told which of the button (onConfirm) and the close mark (onCancel) closed it. */
    public interface ActionListener extends ActionDialogListener {
    }

    private String imageUrl;
    private String loadedUrl;

    public ImageTextPopWindow() {
        setHasTitle(false);
        setCancelVisible(false);
        setHasArrow(true);
    }

    /** The text under the picture and the button's text. */
    @Override
    public void setContent(String content, String buttonName) {
        setMessage(content);
        setConfirmText(TextUtils.isEmpty(buttonName) ? "我知道了" : buttonName);
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        refreshView();
    }

    @Override
    protected void apply() {
        super.apply();
        imageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equals(loadedUrl)) {
            loadedUrl = imageUrl;
            Picasso.with(context).load(imageUrl).into(imageView);
        }
    }

    @Override
    protected void onCloseClicked() {
        close(CANCEL);
    }
}
