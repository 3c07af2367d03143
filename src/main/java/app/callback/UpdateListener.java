/*
 * Single callback delivering an update as result bean plus error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface UpdateListener {
    void onUpdate(ReturnBean result, String errorCode);
}
