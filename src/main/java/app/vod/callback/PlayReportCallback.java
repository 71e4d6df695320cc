/*
 * Receives responses to play-report requests, whose kind is the int type fixed at construction.
 * The body is read as text. On success, only a type outside 0 to 6 does anything visible: it logs
 * the body under the reportPlayError tag, while types 0 to 6 just read it. Every error, whatever
 * the type, goes to the base class handleError, and nothing is posted back to callers.
 */
package app.vod.callback;

import android.util.Log;

import java.io.IOException;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import okhttp3.Response;

public final class PlayReportCallback extends BaseCallback {
    /**
     * Picks the branch in both handlers; 0 to 6 have their own cases and any other value falls to
     * default.
     */
    public final int type;
    public PlayReportCallback(int type) {
        super(0);
        this.type = type;
    }

    // Unused no-op handler.
    private final void ignoreResponse(ResponseWrapper wrapper) {}

    @Override
    public final String convertResponse(Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        try {
            String json;
            // Type 5 leaves json unassigned. In the other branches the cast throws
            // ClassCastException if the body is not a String, and the catch swallows it.
            switch (this.type){
                case 0:
                    json = (String) wrapper.body;
                    break;
                case 1:
                    json = (String) wrapper.body;
                    break;
                case 2:
                    json = (String) wrapper.body;
                    break;
                case 3:
                    json = (String) wrapper.body;
                    break;
                case 4:
                    json = (String) wrapper.body;
                    break;
                case 5:
                    break;
                case 6:
                    json = (String) wrapper.body;
                    break;
                default:
                    json = (String) wrapper.body;
                    Log.d("reportPlayError", json);
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onError(ResponseWrapper wrapper) {
        // Every case makes the same call, so the type never changes how errors are handled.
        switch (type) {
            case 0: {
                handleError(wrapper.error);
                break;
            }
            case 1: {
                handleError(wrapper.error);
                break;
            }
            case 2: {
                handleError(wrapper.error);
                break;
            }
            case 3: {
                handleError(wrapper.error);
                break;
            }
            case 4: {
                handleError(wrapper.error);
                break;
            }
            case 5: {
                handleError(wrapper.error);
                break;
            }
            case 6: {
                handleError(wrapper.error);
                break;
            }
            default: {
                handleError(wrapper.error);
                break;
            }
        }
    }
}
