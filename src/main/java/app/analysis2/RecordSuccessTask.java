/*
 * Parses a result string into a ReturnBean and, when handleResultWithToast returns false, passes
 * it to RecordLoader.notifyRecordSuccess. type is used both as the toast tag and as the listener
 * tag.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class RecordSuccessTask implements Runnable {
    final RecordLoader owner;
    final String type;

    RecordSuccessTask(RecordLoader owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            String result = "";
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResultWithToast(returnBean, type)) {
                // notifyRecordSuccess delivers this to each listener's onLoadError.
                owner.notifyRecordSuccess(returnBean, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
