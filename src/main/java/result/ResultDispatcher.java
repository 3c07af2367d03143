package result;

import app.messages.ResultCallback;
import app.messages.ResultHandler;

/**
 * ResultHandler under the name the basketball screen holds it by.
 */
public class ResultDispatcher extends ResultHandler {

    public ResultDispatcher(ResultCallback listener) {
        super(listener);
    }
}
