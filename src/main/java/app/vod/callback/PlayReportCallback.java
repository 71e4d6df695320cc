package app.vod.callback;

import android.util.Log;

import java.io.IOException;

import i3.ResponseWrapper;
import k6.BaseCallback;
import okhttp3.Response;

public final class PlayReportCallback extends BaseCallback {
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
            switch (this.type){
                case 0:
                    json = (String) wrapper.data;
                    break;
                case 1:
                    json = (String) wrapper.data;
                    break;
                case 2:
                    json = (String) wrapper.data;
                    break;
                case 3:
                    json = (String) wrapper.data;
                    break;
                case 4:
                    json = (String) wrapper.data;
                    break;
                case 5:
                    break;
                case 6:
                    json = (String) wrapper.data;
                    break;
                default:
                    json = (String) wrapper.data;
                    Log.d("reportPlayError", json);
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFinish(ResponseWrapper wrapper) {
        switch (type) {
            case 0: {
                closeResource(wrapper.body);
                break;
            }
            case 1: {
                closeResource(wrapper.body);
                break;
            }
            case 2: {
                closeResource(wrapper.body);
                break;
            }
            case 3: {
                closeResource(wrapper.body);
                break;
            }
            case 4: {
                closeResource(wrapper.body);
                break;
            }
            case 5: {
                closeResource(wrapper.body);
                break;
            }
            case 6: {
                closeResource(wrapper.body);
                break;
            }
            default: {
                closeResource(wrapper.body);
                break;
            }
        }
    }
}
