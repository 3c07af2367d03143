/*
 * Parses a result string into a ReturnBean and, when handleResultWithToast returns false, passes
 * it to RecordLoader.notifyRecordFailure. type serves as both the toast tag and the listener tag.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class RecordFailureTask implements Runnable {
    final RecordLoader owner;
    final String type;

    RecordFailureTask(RecordLoader owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            String result = "";
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResultWithToast(returnBean, type)) {
                // notifyRecordFailure delivers this to each listener's onLoadSuccess.
                owner.notifyRecordFailure(returnBean, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
